/*
 * Binds the fragment_knowledge_lib layout, which has a FrameLayout root and one required
 * RecyclerView. inflate creates the views detached, adds them to the given parent if asked, and
 * passes the root to bind. bind returns a binding only when the list view is found and otherwise
 * throws naming its ID.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class FragmentKnowledgeLibBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentKnowledgeLibRv;

  private FragmentKnowledgeLibBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentKnowledgeLibRv) {
    this.rootView = rootView;
    this.fragmentKnowledgeLibRv = fragmentKnowledgeLibRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the returned binding's root is the inflated
    // FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_knowledge_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeLibBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported below.
    int id;
    missingId: {
      id = R.id.fragment_knowledge_lib_rv;
      // With a single lookup, the missing-ID message can only name fragment_knowledge_lib_rv.
      RecyclerView fragmentKnowledgeLibRv = rootView.findViewById(id);
      if (fragmentKnowledgeLibRv == null) {
        break missingId;
      }

      // The cast assumes the root element is a FrameLayout and throws ClassCastException
      // otherwise.
      return new FragmentKnowledgeLibBinding((FrameLayout) rootView, fragmentKnowledgeLibRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
