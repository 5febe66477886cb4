/*
 * Binds the blood-sugar notice layout. inflate builds R.layout.activity_measure_bloodsugar_notice
 * and passes its root to bind. bind finds an AppTitleBar, a MagicIndicator and a ViewPager by id
 * and stores them with the LinearLayout root. The lookups run in that order, and the first one
 * that fails aborts with a NullPointerException naming its id, so a returned binding has all three
 * fields set.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMeasureBloodsugarNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar typeRecordTabActivityTitlebar;

  @NonNull
  public final MagicIndicator typeRecordTabIndicator;

  @NonNull
  public final ViewPager typeRecordTabViewpager;

  private ActivityMeasureBloodsugarNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar typeRecordTabActivityTitlebar,
      @NonNull MagicIndicator typeRecordTabIndicator, @NonNull ViewPager typeRecordTabViewpager) {
    this.rootView = rootView;
    this.typeRecordTabActivityTitlebar = typeRecordTabActivityTitlebar;
    this.typeRecordTabIndicator = typeRecordTabIndicator;
    this.typeRecordTabViewpager = typeRecordTabViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBloodsugarNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBloodsugarNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; the view is attached below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_measure_bloodsugar_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBloodsugarNoticeBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id just searched for, and the error path below reports it by
    // name.
    missingId: {
      id = R.id.type_record_tab_activity_titlebar;
      // A view of another type at this id throws ClassCastException here rather than reaching the
      // missing-view message.
      AppTitleBar typeRecordTabActivityTitlebar = (AppTitleBar) rootView.findViewById(id);
      if (typeRecordTabActivityTitlebar == null) {
        break missingId;
      }

      id = R.id.type_record_tab_indicator;
      MagicIndicator typeRecordTabIndicator = (MagicIndicator) rootView.findViewById(id);
      if (typeRecordTabIndicator == null) {
        break missingId;
      }

      id = R.id.type_record_tab_viewpager;
      ViewPager typeRecordTabViewpager = (ViewPager) rootView.findViewById(id);
      if (typeRecordTabViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type surfaces as ClassCastException once the lookups have succeeded.
      return new ActivityMeasureBloodsugarNoticeBinding((LinearLayout) rootView,
          typeRecordTabActivityTitlebar, typeRecordTabIndicator, typeRecordTabViewpager);
    }
    // If only the viewpager id is absent, the first two lookups pass, id equals
    // R.id.type_record_tab_viewpager, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
