/*
 * Binds the record screen's view tree: a scroll view, a title bar, a data panel, a no-data panel,
 * a tab layout, an image and an included sub-layout that gets its own
 * IncludeDiabetesRecordBinding. The inflate overloads build the tree and hand its root to bind.
 * bind resolves the ids in a fixed order, creates the nested binding along the way, and either
 * returns a complete binding or throws, naming the first id it could not find. All references are
 * fixed at construction.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;
import com.galrilin.ofmom.widgets.XtTjShadowLinearLayout;

public final class ActivityRecordBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, and bind casts to that type, so a layout with a different top
   * element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView childfeedRecordStatisticsActivityScrollview;

  @NonNull
  public final AppTitleBar childfeedRecordStatisticsActivityTitlebar;

  @NonNull
  public final XtTjShadowLinearLayout diabetesRecordActivityDataLl;

  @NonNull
  public final ConstraintLayout diabetesRecordActivityNodataCl;

  /**
   * Holds a nested binding instead of a view, so the included layout's children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final IncludeDiabetesRecordBinding includeDiabetesRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView xuetangNoListLayoutIv;

  private ActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView childfeedRecordStatisticsActivityScrollview,
      @NonNull AppTitleBar childfeedRecordStatisticsActivityTitlebar,
      @NonNull XtTjShadowLinearLayout diabetesRecordActivityDataLl,
      @NonNull ConstraintLayout diabetesRecordActivityNodataCl,
      @NonNull IncludeDiabetesRecordBinding includeDiabetesRecord, @NonNull TabLayout tabLayout,
      @NonNull ImageView xuetangNoListLayoutIv) {
    this.rootView = rootView;
    this.childfeedRecordStatisticsActivityScrollview = childfeedRecordStatisticsActivityScrollview;
    this.childfeedRecordStatisticsActivityTitlebar = childfeedRecordStatisticsActivityTitlebar;
    this.diabetesRecordActivityDataLl = diabetesRecordActivityDataLl;
    this.diabetesRecordActivityNodataCl = diabetesRecordActivityNodataCl;
    this.includeDiabetesRecord = includeDiabetesRecord;
    this.tabLayout = tabLayout;
    this.xuetangNoListLayoutIv = xuetangNoListLayoutIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the layout root as the value handed
    // to bind, while the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.childfeed_record_statistics_activity_scrollview;
      NestedScrollView childfeedRecordStatisticsActivityScrollview = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityScrollview == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_activity_titlebar;
      AppTitleBar childfeedRecordStatisticsActivityTitlebar = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityTitlebar == null) {
        break missingId;
      }

      id = R.id.diabetes_record_activity_data_ll;
      XtTjShadowLinearLayout diabetesRecordActivityDataLl = rootView.findViewById(id);
      if (diabetesRecordActivityDataLl == null) {
        break missingId;
      }

      id = R.id.diabetes_record_activity_nodata_cl;
      ConstraintLayout diabetesRecordActivityNodataCl = rootView.findViewById(id);
      if (diabetesRecordActivityNodataCl == null) {
        break missingId;
      }

      id = R.id.include_diabetes_record;
      // Looked up as a plain View because only its presence is checked here; it is then handed to
      // IncludeDiabetesRecordBinding.bind as that binding's root.
      View includeDiabetesRecord = rootView.findViewById(id);
      if (includeDiabetesRecord == null) {
        break missingId;
      }
      // The nested binding is built before tab_layout and the image are checked, so if either of
      // those is missing, this object is dropped and the exception names that later id.
      IncludeDiabetesRecordBinding binding_includeDiabetesRecord = IncludeDiabetesRecordBinding.bind(includeDiabetesRecord);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.xuetang_no_list_layout_iv;
      ImageView xuetangNoListLayoutIv = rootView.findViewById(id);
      if (xuetangNoListLayoutIv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded, so every argument is non-null.
      return new ActivityRecordBinding((LinearLayout) rootView,
          childfeedRecordStatisticsActivityScrollview, childfeedRecordStatisticsActivityTitlebar,
          diabetesRecordActivityDataLl, diabetesRecordActivityNodataCl,
          binding_includeDiabetesRecord, tabLayout, xuetangNoListLayoutIv);
    }
    // Resolves id to its package:type/entry name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
