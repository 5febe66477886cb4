/*
 * Exposes the single text view of the food_search_activity_flexbox_item layout together with its
 * ConstraintLayout root. The inflate overloads inflate the layout and then call bind, which fails
 * with a NullPointerException naming the id if the text view is absent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class FoodSearchActivityFlexboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchFlexboxItemTv;

  private FoodSearchActivityFlexboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchFlexboxItemTv) {
    this.rootView = rootView;
    this.searchFlexboxItemTv = searchFlexboxItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSearchActivityFlexboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSearchActivityFlexboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root, so bind sees the expected
    // ConstraintLayout and not the container.
    View root = inflater.inflate(R.layout.food_search_activity_flexbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSearchActivityFlexboxItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource id uses mixed case, unlike the underscore style of the field name derived
      // from it.
      id = R.id.search_flexbox_itemTv;
      TextView searchFlexboxItemTv = rootView.findViewById(id);
      if (searchFlexboxItemTv == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after the
      // text view lookup has passed.
      return new FoodSearchActivityFlexboxItemBinding((ConstraintLayout) rootView,
          searchFlexboxItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
