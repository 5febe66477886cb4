/*
 * Binds the three tab text views of view_fixed_count_3_tab_layout. Unlike the other bindings, it
 * inflates straight into a required parent and treats that parent as the root. So getRoot returns
 * the caller's ViewGroup, typed only as View, and tab lookups search the whole parent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

import java.util.Objects;

public final class ViewFixedCount3TabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  private ViewFixedCount3TabLayoutBinding(@NonNull View rootView, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFixedCount3TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before any inflation when no parent is
    // given.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent adds the inflated content to parent, so no
    // separate addView step exists here.
    inflater.inflate(R.layout.view_fixed_count_3_tab_layout, parent);
    // Binding the parent rather than a separate inflated root keeps getRoot equal to the container
    // the tabs were placed in.
    return bind(parent);
  }

  @NonNull
  public static ViewFixedCount3TabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first tab not found, the break leaves id set to that tab's ID for the message below.
    missingId: {
      id = R.id.tab1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      // No cast is made, so any View can serve as root as long as it contains tab1, tab2 and tab3.
      return new ViewFixedCount3TabLayoutBinding(rootView, tab1, tab2, tab3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
