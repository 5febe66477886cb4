/*
 * Binds the activity_knowledge_lib layout's back button, tab segment, title text and pager into
 * final fields. Unlike a ConstraintLayout-rooted binding, this one casts its root to
 * LinearLayoutCompat, so bind fails with ClassCastException on any other root type. Both inflate
 * overloads end in bind, which looks up the four ids in order. It constructs an instance only when
 * all four are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galrilin.ofmom.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class ActivityKnowledgeLibBinding implements ViewBinding {
  /**
   * Its declared type sets what getRoot returns; changing the layout's root element means changing
   * this field, the constructor, getRoot and the cast in bind together.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout knowledgeLibBack;

  @NonNull
  public final QMUITabSegment2 knowledgeLibQmtab;

  @NonNull
  public final TextView knowledgeLibTitle;

  @NonNull
  public final ViewPager2 knowledgeLibVp2;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityKnowledgeLibBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout knowledgeLibBack, @NonNull QMUITabSegment2 knowledgeLibQmtab,
      @NonNull TextView knowledgeLibTitle, @NonNull ViewPager2 knowledgeLibVp2) {
    this.rootView = rootView;
    this.knowledgeLibBack = knowledgeLibBack;
    this.knowledgeLibQmtab = knowledgeLibQmtab;
    this.knowledgeLibTitle = knowledgeLibTitle;
    this.knowledgeLibVp2 = knowledgeLibVp2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller receives a detached root.
   */
  @NonNull
  public static ActivityKnowledgeLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and makes it return the layout root. If
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_knowledge_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeLibBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in order back, tab segment, title, pager, so with both the title and the pager
    // absent the message names knowledge_lib_title.
    missingId: {
      id = R.id.knowledge_lib_back;
      FrameLayout knowledgeLibBack = rootView.findViewById(id);
      if (knowledgeLibBack == null) {
        break missingId;
      }

      id = R.id.knowledge_lib_qmtab;
      QMUITabSegment2 knowledgeLibQmtab = rootView.findViewById(id);
      if (knowledgeLibQmtab == null) {
        break missingId;
      }

      id = R.id.knowledge_lib_title;
      TextView knowledgeLibTitle = rootView.findViewById(id);
      if (knowledgeLibTitle == null) {
        break missingId;
      }

      id = R.id.knowledge_lib_vp2;
      ViewPager2 knowledgeLibVp2 = rootView.findViewById(id);
      if (knowledgeLibVp2 == null) {
        break missingId;
      }

      // Both the cast and the constructor run only once all four views are found.
      return new ActivityKnowledgeLibBinding((LinearLayoutCompat) rootView, knowledgeLibBack,
          knowledgeLibQmtab, knowledgeLibTitle, knowledgeLibVp2);
    }
    // getResourceName turns the int id into its package:type/entry form so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
