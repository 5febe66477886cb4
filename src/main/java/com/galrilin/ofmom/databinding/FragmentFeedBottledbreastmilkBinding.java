/*
 * Holds typed references into the tree inflated from fragment_feed_bottledbreastmilk: a CellView,
 * two text views, a save button, five guidelines, a ConstraintLayout, a description text and an
 * SWheelView, under a LinearLayout root. Callers get an instance only through the inflate
 * overloads or bind; bind resolves all eleven ids in declaration order and either returns a
 * complete binding or throws, naming the first absent id. The binding only stores references and
 * sets no listeners or values, so configuring the views is left to the code that holds it.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.managetools.widgets.CellView;
import com.galrilin.ofmom.activity.managetools.widgets.SWheelView;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor
 * from views that bind has already checked for null.
 */
public final class FragmentFeedBottledbreastmilkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellView fragmentFeedBottledbreastmilkCellVFeedTime;

  @NonNull
  public final TextView fragmentFeedBottledbreastmilkFeedNumTv;

  @NonNull
  public final Button fragmentFeedBottledbreastmilkFlSave;

  /**
   * Guidelines are kept as fields like any other view with an id, so they too must be present;
   * removing one from the layout makes bind throw even if nothing else changes.
   */
  @NonNull
  public final Guideline fragmentFeedBottledbreastmilkLine1;

  @NonNull
  public final Guideline fragmentFeedBottledbreastmilkLine2;

  @NonNull
  public final Guideline fragmentFeedBottledbreastmilkLine3;

  @NonNull
  public final Guideline fragmentFeedBottledbreastmilkLine4;

  @NonNull
  public final Guideline fragmentFeedBottledbreastmilkLine5;

  @NonNull
  public final ConstraintLayout fragmentFeedBottledbreastmilkNaiping;

  @NonNull
  public final TextView fragmentFeedBottledbreastmilkNumdesc;

  @NonNull
  public final SWheelView fragmentFeedBottledbreastmilkPickerNum;

  /**
   * Takes the root followed by the eleven children in the order bind finds them; reordering the
   * parameters means changing the call in bind to match.
   */
  private FragmentFeedBottledbreastmilkBinding(@NonNull LinearLayout rootView,
      @NonNull CellView fragmentFeedBottledbreastmilkCellVFeedTime,
      @NonNull TextView fragmentFeedBottledbreastmilkFeedNumTv,
      @NonNull Button fragmentFeedBottledbreastmilkFlSave,
      @NonNull Guideline fragmentFeedBottledbreastmilkLine1,
      @NonNull Guideline fragmentFeedBottledbreastmilkLine2,
      @NonNull Guideline fragmentFeedBottledbreastmilkLine3,
      @NonNull Guideline fragmentFeedBottledbreastmilkLine4,
      @NonNull Guideline fragmentFeedBottledbreastmilkLine5,
      @NonNull ConstraintLayout fragmentFeedBottledbreastmilkNaiping,
      @NonNull TextView fragmentFeedBottledbreastmilkNumdesc,
      @NonNull SWheelView fragmentFeedBottledbreastmilkPickerNum) {
    this.rootView = rootView;
    this.fragmentFeedBottledbreastmilkCellVFeedTime = fragmentFeedBottledbreastmilkCellVFeedTime;
    this.fragmentFeedBottledbreastmilkFeedNumTv = fragmentFeedBottledbreastmilkFeedNumTv;
    this.fragmentFeedBottledbreastmilkFlSave = fragmentFeedBottledbreastmilkFlSave;
    this.fragmentFeedBottledbreastmilkLine1 = fragmentFeedBottledbreastmilkLine1;
    this.fragmentFeedBottledbreastmilkLine2 = fragmentFeedBottledbreastmilkLine2;
    this.fragmentFeedBottledbreastmilkLine3 = fragmentFeedBottledbreastmilkLine3;
    this.fragmentFeedBottledbreastmilkLine4 = fragmentFeedBottledbreastmilkLine4;
    this.fragmentFeedBottledbreastmilkLine5 = fragmentFeedBottledbreastmilkLine5;
    this.fragmentFeedBottledbreastmilkNaiping = fragmentFeedBottledbreastmilkNaiping;
    this.fragmentFeedBottledbreastmilkNumdesc = fragmentFeedBottledbreastmilkNumdesc;
    this.fragmentFeedBottledbreastmilkPickerNum = fragmentFeedBottledbreastmilkPickerNum;
  }

  /**
   * Returns the LinearLayout given to bind, narrowed from the View type that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root is neither given parent-based
   * layout params nor attached anywhere.
   */
  @NonNull
  public static FragmentFeedBottledbreastmilkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBottledbreastmilkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent while keeping the attach step under this method's control.
    View root = inflater.inflate(R.layout.fragment_feed_bottledbreastmilk, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBottledbreastmilkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first, so after a break id names the view that was not found; a
    // successful pass returns inside this block and never reaches the code after it.
    missingId: {
      // findViewById searches the root and every descendant, so a child is found however deeply it
      // is nested in the layout.
      id = R.id.fragment_feed_bottledbreastmilk_cellV_feedTime;
      CellView fragmentFeedBottledbreastmilkCellVFeedTime = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkCellVFeedTime == null) {
        break missingId;
      }

      id = R.id.fragment_feed_bottledbreastmilk_feedNum_tv;
      TextView fragmentFeedBottledbreastmilkFeedNumTv = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkFeedNumTv == null) {
        break missingId;
      }

      id = R.id.fragment_feed_bottledbreastmilk_fl_save;
      Button fragmentFeedBottledbreastmilkFlSave = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkFlSave == null) {
        break missingId;
      }

      id = R.id.fragment_feed_bottledbreastmilk_line1;
      Guideline fragmentFeedBottledbreastmilkLine1 = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkLine1 == null) {
        break missingId;
      }

      id = R.id.fragment_feed_bottledbreastmilk_line2;
      Guideline fragmentFeedBottledbreastmilkLine2 = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkLine2 == null) {
        break missingId;
      }

      id = R.id.fragment_feed_bottledbreastmilk_line3;
      Guideline fragmentFeedBottledbreastmilkLine3 = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkLine3 == null) {
        break missingId;
      }

      id = R.id.fragment_feed_bottledbreastmilk_line4;
      Guideline fragmentFeedBottledbreastmilkLine4 = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkLine4 == null) {
        break missingId;
      }

      // If, say, line5 were absent, the seven lookups before it would have matched, naiping,
      // numdesc and pickerNum would not be searched, and the message would name
      // fragment_feed_bottledbreastmilk_line5.
      id = R.id.fragment_feed_bottledbreastmilk_line5;
      Guideline fragmentFeedBottledbreastmilkLine5 = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkLine5 == null) {
        break missingId;
      }

      id = R.id.fragment_feed_bottledbreastmilk_naiping;
      ConstraintLayout fragmentFeedBottledbreastmilkNaiping = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkNaiping == null) {
        break missingId;
      }

      id = R.id.fragment_feed_bottledbreastmilk_numdesc;
      TextView fragmentFeedBottledbreastmilkNumdesc = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkNumdesc == null) {
        break missingId;
      }

      id = R.id.fragment_feed_bottledbreastmilk_pickerNum;
      SWheelView fragmentFeedBottledbreastmilkPickerNum = rootView.findViewById(id);
      if (fragmentFeedBottledbreastmilkPickerNum == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // LinearLayout, else a ClassCastException is thrown here instead of the missing-id
      // exception.
      return new FragmentFeedBottledbreastmilkBinding((LinearLayout) rootView,
          fragmentFeedBottledbreastmilkCellVFeedTime, fragmentFeedBottledbreastmilkFeedNumTv,
          fragmentFeedBottledbreastmilkFlSave, fragmentFeedBottledbreastmilkLine1,
          fragmentFeedBottledbreastmilkLine2, fragmentFeedBottledbreastmilkLine3,
          fragmentFeedBottledbreastmilkLine4, fragmentFeedBottledbreastmilkLine5,
          fragmentFeedBottledbreastmilkNaiping, fragmentFeedBottledbreastmilkNumdesc,
          fragmentFeedBottledbreastmilkPickerNum);
    }
    // Maps the id back to its package:type/entry resource name so the exception text identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
