/*
 * Exposes twenty-one views of the activity_ble_connect layout as typed, non-null fields beside its
 * ConstraintLayout root, so callers avoid repeated findViewById calls and casts. Both inflate
 * overloads create the tree and route it to bind. bind checks each id in a fixed order and aborts
 * on the first absent one with a NullPointerException that names it. A binding object therefore
 * exists only once all twenty-one lookups have succeeded. Its fields point at the live views of
 * that tree, so changes made through them show on screen.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public final class ActivityBleConnectBinding implements ViewBinding {
  /**
   * Held privately and returned unchanged by getRoot, which is the one member the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bleConnectActivityBleDesc;

  @NonNull
  public final ImageView bleConnectActivityBleIcon;

  @NonNull
  public final LinearLayoutCompat bleConnectActivityBleLayout1Llc;

  @NonNull
  public final FrameLayout bleConnectActivityBleLayout2Fl;

  @NonNull
  public final ConstraintLayout bleConnectActivityBleListHeaddescCl;

  @NonNull
  public final ImageView bleConnectActivityBleListHeaddescIcon;

  /**
   * A loading view from the QMUI library; because bind casts to this class, the layout must
   * declare it or a subclass under this id.
   */
  @NonNull
  public final QMUILoadingView bleConnectActivityBleListHeaddescLoadview;

  @NonNull
  public final TextView bleConnectActivityBleListHeaddescTv;

  /**
   * Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView bleConnectActivityBleListRv;

  @NonNull
  public final LinearLayoutCompat bleConnectActivityBleLlc;

  @NonNull
  public final Button bleConnectActivityBottomBtn2;

  @NonNull
  public final ConstraintLayout bleConnectActivityBottomCl;

  @NonNull
  public final Button bleConnectActivityBottomSave;

  /**
   * Declared as plain View, so bind accepts any view class for this id without a cast.
   */
  @NonNull
  public final View bleConnectActivityLine;

  @NonNull
  public final ImmersionStatusBarLayout bleConnectActivityStatusbar;

  @NonNull
  public final ConstraintLayout bleConnectActivityTitlebarCL;

  @NonNull
  public final FrameLayout bleConnectActivityTitlebarCLBack;

  @NonNull
  public final TextView bleConnectActivityTitlebarCLTitleTv;

  @NonNull
  public final TextView bleConnectActivityTitlebarCLUse;

  @NonNull
  public final TextView bleConnectActivityValue;

  @NonNull
  public final TextView bleConnectActivityValueUnit;

  private ActivityBleConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bleConnectActivityBleDesc, @NonNull ImageView bleConnectActivityBleIcon,
      @NonNull LinearLayoutCompat bleConnectActivityBleLayout1Llc,
      @NonNull FrameLayout bleConnectActivityBleLayout2Fl,
      @NonNull ConstraintLayout bleConnectActivityBleListHeaddescCl,
      @NonNull ImageView bleConnectActivityBleListHeaddescIcon,
      @NonNull QMUILoadingView bleConnectActivityBleListHeaddescLoadview,
      @NonNull TextView bleConnectActivityBleListHeaddescTv,
      @NonNull RecyclerView bleConnectActivityBleListRv,
      @NonNull LinearLayoutCompat bleConnectActivityBleLlc,
      @NonNull Button bleConnectActivityBottomBtn2,
      @NonNull ConstraintLayout bleConnectActivityBottomCl,
      @NonNull Button bleConnectActivityBottomSave, @NonNull View bleConnectActivityLine,
      @NonNull ImmersionStatusBarLayout bleConnectActivityStatusbar,
      @NonNull ConstraintLayout bleConnectActivityTitlebarCL,
      @NonNull FrameLayout bleConnectActivityTitlebarCLBack,
      @NonNull TextView bleConnectActivityTitlebarCLTitleTv,
      @NonNull TextView bleConnectActivityTitlebarCLUse, @NonNull TextView bleConnectActivityValue,
      @NonNull TextView bleConnectActivityValueUnit) {
    this.rootView = rootView;
    this.bleConnectActivityBleDesc = bleConnectActivityBleDesc;
    this.bleConnectActivityBleIcon = bleConnectActivityBleIcon;
    this.bleConnectActivityBleLayout1Llc = bleConnectActivityBleLayout1Llc;
    this.bleConnectActivityBleLayout2Fl = bleConnectActivityBleLayout2Fl;
    this.bleConnectActivityBleListHeaddescCl = bleConnectActivityBleListHeaddescCl;
    this.bleConnectActivityBleListHeaddescIcon = bleConnectActivityBleListHeaddescIcon;
    this.bleConnectActivityBleListHeaddescLoadview = bleConnectActivityBleListHeaddescLoadview;
    this.bleConnectActivityBleListHeaddescTv = bleConnectActivityBleListHeaddescTv;
    this.bleConnectActivityBleListRv = bleConnectActivityBleListRv;
    this.bleConnectActivityBleLlc = bleConnectActivityBleLlc;
    this.bleConnectActivityBottomBtn2 = bleConnectActivityBottomBtn2;
    this.bleConnectActivityBottomCl = bleConnectActivityBottomCl;
    this.bleConnectActivityBottomSave = bleConnectActivityBottomSave;
    this.bleConnectActivityLine = bleConnectActivityLine;
    this.bleConnectActivityStatusbar = bleConnectActivityStatusbar;
    this.bleConnectActivityTitlebarCL = bleConnectActivityTitlebarCL;
    this.bleConnectActivityTitlebarCLBack = bleConnectActivityTitlebarCLBack;
    this.bleConnectActivityTitlebarCLTitleTv = bleConnectActivityTitlebarCLTitleTv;
    this.bleConnectActivityTitlebarCLUse = bleConnectActivityTitlebarCLUse;
    this.bleConnectActivityValue = bleConnectActivityValue;
    this.bleConnectActivityValueUnit = bleConnectActivityValueUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root has no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not parent, which bind needs; passing
    // parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.activity_ble_connect, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleConnectBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out with break, leaving id set to the missing view's id. The block
    // ends in a return, so it never falls through to the throw.
    missingId: {
      id = R.id.ble_connect_activity_ble_desc;
      TextView bleConnectActivityBleDesc = (TextView) rootView.findViewById(id);
      if (bleConnectActivityBleDesc == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_ble_icon;
      ImageView bleConnectActivityBleIcon = (ImageView) rootView.findViewById(id);
      if (bleConnectActivityBleIcon == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_ble_layout1_llc;
      LinearLayoutCompat bleConnectActivityBleLayout1Llc = (LinearLayoutCompat) rootView.findViewById(id);
      if (bleConnectActivityBleLayout1Llc == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_ble_layout2_fl;
      FrameLayout bleConnectActivityBleLayout2Fl = (FrameLayout) rootView.findViewById(id);
      if (bleConnectActivityBleLayout2Fl == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_ble_list_headdesc_cl;
      ConstraintLayout bleConnectActivityBleListHeaddescCl = (ConstraintLayout) rootView.findViewById(id);
      if (bleConnectActivityBleListHeaddescCl == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_ble_list_headdesc_icon;
      ImageView bleConnectActivityBleListHeaddescIcon = (ImageView) rootView.findViewById(id);
      if (bleConnectActivityBleListHeaddescIcon == null) {
        break missingId;
      }

      // Lookups follow field order. If both this loading view and the bottom save button were
      // missing, the message would name ble_connect_activity_ble_list_headdesc_loadview, since it
      // is checked first.
      id = R.id.ble_connect_activity_ble_list_headdesc_loadview;
      QMUILoadingView bleConnectActivityBleListHeaddescLoadview = (QMUILoadingView) rootView.findViewById(id);
      if (bleConnectActivityBleListHeaddescLoadview == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_ble_list_headdesc_tv;
      TextView bleConnectActivityBleListHeaddescTv = (TextView) rootView.findViewById(id);
      if (bleConnectActivityBleListHeaddescTv == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_ble_list_rv;
      // A view under this id that is not a RecyclerView fails with ClassCastException here rather
      // than with the missing-view message.
      RecyclerView bleConnectActivityBleListRv = (RecyclerView) rootView.findViewById(id);
      if (bleConnectActivityBleListRv == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_ble_llc;
      LinearLayoutCompat bleConnectActivityBleLlc = (LinearLayoutCompat) rootView.findViewById(id);
      if (bleConnectActivityBleLlc == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_bottom_btn2;
      Button bleConnectActivityBottomBtn2 = (Button) rootView.findViewById(id);
      if (bleConnectActivityBottomBtn2 == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_bottom_cl;
      ConstraintLayout bleConnectActivityBottomCl = (ConstraintLayout) rootView.findViewById(id);
      if (bleConnectActivityBottomCl == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_bottom_save;
      Button bleConnectActivityBottomSave = (Button) rootView.findViewById(id);
      if (bleConnectActivityBottomSave == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_line;
      // There is no cast, so this step only checks that some view carries the id.
      View bleConnectActivityLine = rootView.findViewById(id);
      if (bleConnectActivityLine == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_statusbar;
      ImmersionStatusBarLayout bleConnectActivityStatusbar = (ImmersionStatusBarLayout) rootView.findViewById(id);
      if (bleConnectActivityStatusbar == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_titlebarCL;
      ConstraintLayout bleConnectActivityTitlebarCL = (ConstraintLayout) rootView.findViewById(id);
      if (bleConnectActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_titlebarCL_back;
      FrameLayout bleConnectActivityTitlebarCLBack = (FrameLayout) rootView.findViewById(id);
      if (bleConnectActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_titlebarCL_titleTv;
      TextView bleConnectActivityTitlebarCLTitleTv = (TextView) rootView.findViewById(id);
      if (bleConnectActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_titlebarCL_use;
      TextView bleConnectActivityTitlebarCLUse = (TextView) rootView.findViewById(id);
      if (bleConnectActivityTitlebarCLUse == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_value;
      TextView bleConnectActivityValue = (TextView) rootView.findViewById(id);
      if (bleConnectActivityValue == null) {
        break missingId;
      }

      id = R.id.ble_connect_activity_value_unit;
      TextView bleConnectActivityValueUnit = (TextView) rootView.findViewById(id);
      if (bleConnectActivityValueUnit == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's root is a ConstraintLayout; a different root
      // type throws ClassCastException even after all twenty-one lookups pass.
      return new ActivityBleConnectBinding((ConstraintLayout) rootView, bleConnectActivityBleDesc,
          bleConnectActivityBleIcon, bleConnectActivityBleLayout1Llc, bleConnectActivityBleLayout2Fl,
          bleConnectActivityBleListHeaddescCl, bleConnectActivityBleListHeaddescIcon,
          bleConnectActivityBleListHeaddescLoadview, bleConnectActivityBleListHeaddescTv,
          bleConnectActivityBleListRv, bleConnectActivityBleLlc, bleConnectActivityBottomBtn2,
          bleConnectActivityBottomCl, bleConnectActivityBottomSave, bleConnectActivityLine,
          bleConnectActivityStatusbar, bleConnectActivityTitlebarCL,
          bleConnectActivityTitlebarCLBack, bleConnectActivityTitlebarCLTitleTv,
          bleConnectActivityTitlebarCLUse, bleConnectActivityValue, bleConnectActivityValueUnit);
    }
    // getResourceName converts the int id left by the failed step into its package:type/entry
    // name. The exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
