/*
 * Binds the activity_status_input_info view tree, whose root is a LinearLayout holding a
 * MagicIndicator, an AppTitleBar and a ViewPager. inflate creates the tree and bind looks up the
 * three children by id, throwing with the missing view's name if any is absent.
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

public final class ActivityStatusInputInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator statusIndicator;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStatusInputInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator statusIndicator, @NonNull AppTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.statusIndicator = statusIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout here, so callers get that class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityStatusInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, which is what bind expects;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusInputInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_indicator;
      MagicIndicator statusIndicator = rootView.findViewById(id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // view_pager is looked up last, so it is reported only when status_indicator and titleBar
      // were both found.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root class fails this cast with
      // ClassCastException.
      return new ActivityStatusInputInfoBinding((LinearLayout) rootView, statusIndicator, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
