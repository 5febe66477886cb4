/*
 * Binds the activity_knowledge_lib_child layout's back button, tab segment, title text and pager
 * into final fields, using ids prefixed knowledge_lib_child. Callers inflate through either
 * inflate overload or hand an existing tree to bind, which resolves the four ids in a fixed order.
 * An instance is built only when every lookup succeeds, so its fields are never null. A missing id
 * produces a NullPointerException naming it, and a root that is not a LinearLayoutCompat produces
 * a ClassCastException.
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

public final class ActivityKnowledgeLibChildBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayoutCompat, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout knowledgeLibChildBack;

  @NonNull
  public final QMUITabSegment2 knowledgeLibChildQmtab;

  @NonNull
  public final TextView knowledgeLibChildTitle;

  @NonNull
  public final ViewPager2 knowledgeLibChildVp2;

  /**
   * Private: construction only happens in bind, so callers cannot build an instance with unchecked
   * views.
   */
  private ActivityKnowledgeLibChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout knowledgeLibChildBack,
      @NonNull QMUITabSegment2 knowledgeLibChildQmtab, @NonNull TextView knowledgeLibChildTitle,
      @NonNull ViewPager2 knowledgeLibChildVp2) {
    this.rootView = rootView;
    this.knowledgeLibChildBack = knowledgeLibChildBack;
    this.knowledgeLibChildQmtab = knowledgeLibChildQmtab;
    this.knowledgeLibChildTitle = knowledgeLibChildTitle;
    this.knowledgeLibChildVp2 = knowledgeLibChildVp2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment; the returned root has no parent
   * and no layout params taken from a container.
   */
  @NonNull
  public static ActivityKnowledgeLibChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeLibChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root rather than the parent, which bind
    // then receives.
    View root = inflater.inflate(R.layout.activity_knowledge_lib_child, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException after the
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeLibChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. The return
    // at the block's end runs only when all four views were found.
    missingId: {
      id = R.id.knowledge_lib_child_back;
      FrameLayout knowledgeLibChildBack = rootView.findViewById(id);
      if (knowledgeLibChildBack == null) {
        break missingId;
      }

      id = R.id.knowledge_lib_child_qmtab;
      QMUITabSegment2 knowledgeLibChildQmtab = rootView.findViewById(id);
      if (knowledgeLibChildQmtab == null) {
        break missingId;
      }

      id = R.id.knowledge_lib_child_title;
      TextView knowledgeLibChildTitle = rootView.findViewById(id);
      if (knowledgeLibChildTitle == null) {
        break missingId;
      }

      id = R.id.knowledge_lib_child_vp2;
      ViewPager2 knowledgeLibChildVp2 = rootView.findViewById(id);
      if (knowledgeLibChildVp2 == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayoutCompat, independent of whether the
      // four ids resolved.
      return new ActivityKnowledgeLibChildBinding((LinearLayoutCompat) rootView,
          knowledgeLibChildBack, knowledgeLibChildQmtab, knowledgeLibChildTitle,
          knowledgeLibChildVp2);
    }
    // The message carries the full package:type/entry name of the first missing id, for example
    // one ending in id/knowledge_lib_child_vp2 when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
