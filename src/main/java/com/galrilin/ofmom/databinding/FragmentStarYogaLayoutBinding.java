/*
 * Binds the star yoga layout: a ConstraintLayout root and one RecyclerView, fragment_star_yoga_rv.
 * Both inflate overloads end in bind, which returns the holder only when that list exists under
 * the root and throws otherwise.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class FragmentStarYogaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentStarYogaRv;

  private FragmentStarYogaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentStarYogaRv) {
    this.rootView = rootView;
    this.fragmentStarYogaRv = fragmentStarYogaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarYogaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarYogaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets layout params follow parent's type. Attaching is
    // manual and assumes a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_star_yoga_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarYogaLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragment_star_yoga_rv;
      // findViewById searches the root and its descendants. A view of another class at this id
      // throws ClassCastException on assignment.
      RecyclerView fragmentStarYogaRv = rootView.findViewById(id);
      if (fragmentStarYogaRv == null) {
        break missingId;
      }

      return new FragmentStarYogaLayoutBinding((ConstraintLayout) rootView, fragmentStarYogaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
