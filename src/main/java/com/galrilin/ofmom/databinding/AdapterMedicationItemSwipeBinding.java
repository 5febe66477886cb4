/*
 * Binds the adapter_medication_item_swipe row, a SwipeMenuLayout root that holds a content item
 * and a delete Button. bind first finds the content container and delegates to
 * AdapterMedicationInfoBinding.bind for its inner views, then finds the delete button, then casts
 * the root. Both getRoot and adapterMedicationItemSwipeParent return the same SwipeMenuLayout
 * object.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class AdapterMedicationItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Nested binding for the included content view; its own children are reached through this field.
   */
  @NonNull
  public final AdapterMedicationInfoBinding adapterMedicationItemSwipeContentitem;

  @NonNull
  public final Button adapterMedicationItemSwipeDelete;

  @NonNull
  public final SwipeMenuLayout adapterMedicationItemSwipeParent;

  private AdapterMedicationItemSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AdapterMedicationInfoBinding adapterMedicationItemSwipeContentitem,
      @NonNull Button adapterMedicationItemSwipeDelete,
      @NonNull SwipeMenuLayout adapterMedicationItemSwipeParent) {
    this.rootView = rootView;
    this.adapterMedicationItemSwipeContentitem = adapterMedicationItemSwipeContentitem;
    this.adapterMedicationItemSwipeDelete = adapterMedicationItemSwipeDelete;
    this.adapterMedicationItemSwipeParent = adapterMedicationItemSwipeParent;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicationItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicationItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_medication_item_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicationItemSwipeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.adapter_medication_item_swipe_contentitem;
      // Looked up as a plain View because the nested bind performs its own typed lookups and root
      // cast.
      View adapterMedicationItemSwipeContentitem = rootView.findViewById(id);
      if (adapterMedicationItemSwipeContentitem == null) {
        break missingId;
      }
      // If a child inside the content item is missing, the nested bind throws its own
      // NullPointerException naming that inner ID, before the delete button is checked.
      AdapterMedicationInfoBinding binding_adapterMedicationItemSwipeContentitem = AdapterMedicationInfoBinding.bind(adapterMedicationItemSwipeContentitem);

      id = R.id.adapter_medication_item_swipe_delete;
      Button adapterMedicationItemSwipeDelete = rootView.findViewById(id);
      if (adapterMedicationItemSwipeDelete == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than a missing-view error.
      SwipeMenuLayout adapterMedicationItemSwipeParent = (SwipeMenuLayout) rootView;

      return new AdapterMedicationItemSwipeBinding((SwipeMenuLayout) rootView,
          binding_adapterMedicationItemSwipeContentitem, adapterMedicationItemSwipeDelete,
          adapterMedicationItemSwipeParent);
    }
    // Reached only by a break; id then holds whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
