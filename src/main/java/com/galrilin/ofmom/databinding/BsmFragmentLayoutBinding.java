/*
 * Wraps an inflated bsm_fragment_layout view tree so callers reach its views through typed fields
 * instead of repeated lookups. inflate builds the tree and hands it to bind. bind resolves each id
 * below the root, wraps the title bar include in its own HomeTitlebarLayoutBinding, and passes
 * everything to the private constructor, which only stores it. The fields hold the views found at
 * bind time, so a view swapped in later is not reflected until bind runs again.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.HomePageScrollView;
import com.galrilin.ofmom.widgets.HomeToolsMenuView;
import com.youth.banner.Banner;

/**
 * Binding for bsm_fragment_layout (the older blood-sugar tab, BSMFragment) with a LinearLayout
 * root. Every field is a view found by id, except bsmTopLayout, which is itself a binding object.
 */
public final class BsmFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBloodSugar;

  @NonNull
  public final Banner advertisementBanner;

  @NonNull
  public final TextView bloodSugarValue;

  /**
   * Not a view but the binding of the included title bar, built from the view with id
   * bsm_top_layout, so its children are reached as this object's fields.
   */
  @NonNull
  public final HomeTitlebarLayoutBinding bsmTopLayout;

  @NonNull
  public final TextView controlTargetValue;

  @NonNull
  public final TextView diningStage;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final HomeToolsMenuView homeToolsMenu;

  @NonNull
  public final HomePageScrollView homepageScrollLayout;

  @NonNull
  public final TextView lastRecordTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private BsmFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addBloodSugar,
      @NonNull Banner advertisementBanner, @NonNull TextView bloodSugarValue,
      @NonNull HomeTitlebarLayoutBinding bsmTopLayout, @NonNull TextView controlTargetValue,
      @NonNull TextView diningStage, @NonNull FrameLayout fragmentContainerView,
      @NonNull HomeToolsMenuView homeToolsMenu, @NonNull HomePageScrollView homepageScrollLayout,
      @NonNull TextView lastRecordTime) {
    this.rootView = rootView;
    this.addBloodSugar = addBloodSugar;
    this.advertisementBanner = advertisementBanner;
    this.bloodSugarValue = bloodSugarValue;
    this.bsmTopLayout = bsmTopLayout;
    this.controlTargetValue = controlTargetValue;
    this.diningStage = diningStage;
    this.fragmentContainerView = fragmentContainerView;
    this.homeToolsMenu = homeToolsMenu;
    this.homepageScrollLayout = homepageScrollLayout;
    this.lastRecordTime = lastRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsmFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the root have no container to resolve against;
    // use the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsmFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when asked to attach, so that parent still supplies layout params
    // while the root itself, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.bsm_fragment_layout, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss, so the thrown message names only that
   * one id.
   */
  @NonNull
  public static BsmFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup when the block is left, so the message below names the view
    // that was missing.
    int id;
    // A labeled block: each failed lookup breaks out to the throw, and only the path where every
    // view is found reaches the return inside.
    missingId: {
      id = R.id.add_blood_sugar;
      TextView addBloodSugar = rootView.findViewById(id);
      if (addBloodSugar == null) {
        break missingId;
      }

      id = R.id.advertisement_banner;
      Banner advertisementBanner = rootView.findViewById(id);
      if (advertisementBanner == null) {
        break missingId;
      }

      id = R.id.blood_sugar_value;
      TextView bloodSugarValue = rootView.findViewById(id);
      if (bloodSugarValue == null) {
        break missingId;
      }

      id = R.id.bsm_top_layout;
      View bsmTopLayout = rootView.findViewById(id);
      if (bsmTopLayout == null) {
        break missingId;
      }
      // The include is first found as a plain View and then wrapped, so the field exposes the
      // title bar's children rather than its root.
      HomeTitlebarLayoutBinding binding_bsmTopLayout = HomeTitlebarLayoutBinding.bind(bsmTopLayout);

      id = R.id.control_target_value;
      TextView controlTargetValue = rootView.findViewById(id);
      if (controlTargetValue == null) {
        break missingId;
      }

      id = R.id.dining_stage;
      TextView diningStage = rootView.findViewById(id);
      if (diningStage == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FrameLayout fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.home_tools_menu;
      HomeToolsMenuView homeToolsMenu = rootView.findViewById(id);
      if (homeToolsMenu == null) {
        break missingId;
      }

      id = R.id.homepage_scroll_layout;
      HomePageScrollView homepageScrollLayout = rootView.findViewById(id);
      if (homepageScrollLayout == null) {
        break missingId;
      }

      id = R.id.last_record_time;
      TextView lastRecordTime = rootView.findViewById(id);
      if (lastRecordTime == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException here even when every id was found.
      return new BsmFragmentLayoutBinding((LinearLayout) rootView, addBloodSugar,
          advertisementBanner, bloodSugarValue, binding_bsmTopLayout, controlTargetValue,
          diningStage, fragmentContainerView, homeToolsMenu, homepageScrollLayout, lastRecordTime);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
