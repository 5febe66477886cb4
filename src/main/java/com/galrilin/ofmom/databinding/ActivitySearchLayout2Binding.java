/*
 * Maps the ten required children of the activity_search_layout2 layout onto typed public fields.
 * They are a SmartRefreshLayout, a ClassicsHeader, a LinearLayout, two FrameLayouts, a TextView,
 * an EditText, two RecyclerViews and an ImmersionStatusBarLayout. Inflation goes through the
 * inflate overloads into bind, which resolves each id in turn. The binding is built only when
 * every lookup succeeds; otherwise bind throws NullPointerException carrying the resource name of
 * the first absent view.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById is confined to this root, so another layout using a view with the same id name
   * does not affect which view lands here.
   */
  @NonNull
  public final ClassicsHeader homepageFragmentClassicHeader;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final LinearLayout searchActivityTitleLayout2;

  @NonNull
  public final FrameLayout searchActivityTitleLayout2Back;

  @NonNull
  public final TextView searchActivityTitleLayout2ContentDesc;

  /**
   * Two fields share the RecyclerView type and are told apart only by id. Swapping the two ids in
   * the layout would swap these references without any error from bind.
   */
  @NonNull
  public final RecyclerView searchActivityTitleLayout2ContentRecyclerview;

  @NonNull
  public final EditText searchActivityTitleLayout2Et;

  @NonNull
  public final RecyclerView searchActivityTitleLayout2Flowlayout;

  @NonNull
  public final FrameLayout searchActivityTitleLayout2Search;

  @NonNull
  public final ImmersionStatusBarLayout searchActivityTitleLayout2StatusBar;

  /**
   * Private, so every instance comes from bind with all ten references non-null.
   */
  private ActivitySearchLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsHeader homepageFragmentClassicHeader, @NonNull SmartRefreshLayout refreshView,
      @NonNull LinearLayout searchActivityTitleLayout2,
      @NonNull FrameLayout searchActivityTitleLayout2Back,
      @NonNull TextView searchActivityTitleLayout2ContentDesc,
      @NonNull RecyclerView searchActivityTitleLayout2ContentRecyclerview,
      @NonNull EditText searchActivityTitleLayout2Et,
      @NonNull RecyclerView searchActivityTitleLayout2Flowlayout,
      @NonNull FrameLayout searchActivityTitleLayout2Search,
      @NonNull ImmersionStatusBarLayout searchActivityTitleLayout2StatusBar) {
    this.rootView = rootView;
    this.homepageFragmentClassicHeader = homepageFragmentClassicHeader;
    this.refreshView = refreshView;
    this.searchActivityTitleLayout2 = searchActivityTitleLayout2;
    this.searchActivityTitleLayout2Back = searchActivityTitleLayout2Back;
    this.searchActivityTitleLayout2ContentDesc = searchActivityTitleLayout2ContentDesc;
    this.searchActivityTitleLayout2ContentRecyclerview = searchActivityTitleLayout2ContentRecyclerview;
    this.searchActivityTitleLayout2Et = searchActivityTitleLayout2Et;
    this.searchActivityTitleLayout2Flowlayout = searchActivityTitleLayout2Flowlayout;
    this.searchActivityTitleLayout2Search = searchActivityTitleLayout2Search;
    this.searchActivityTitleLayout2StatusBar = searchActivityTitleLayout2StatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root passed to bind.
    // The optional parent is used only to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_search_layout2, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so it names the first
    // missing view in the order below.
    missingId: {
      id = R.id.homepage_fragment_classic_header;
      // The assignment casts to ClassicsHeader, so a view with this id of another class throws
      // ClassCastException instead of reaching the null check.
      ClassicsHeader homepageFragmentClassicHeader = rootView.findViewById(id);
      if (homepageFragmentClassicHeader == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search_activity_titleLayout2;
      LinearLayout searchActivityTitleLayout2 = rootView.findViewById(id);
      if (searchActivityTitleLayout2 == null) {
        break missingId;
      }

      id = R.id.search_activity_titleLayout2_back;
      FrameLayout searchActivityTitleLayout2Back = rootView.findViewById(id);
      if (searchActivityTitleLayout2Back == null) {
        break missingId;
      }

      id = R.id.search_activity_titleLayout2_contentDesc;
      TextView searchActivityTitleLayout2ContentDesc = rootView.findViewById(id);
      if (searchActivityTitleLayout2ContentDesc == null) {
        break missingId;
      }

      id = R.id.search_activity_titleLayout2_contentRecyclerview;
      RecyclerView searchActivityTitleLayout2ContentRecyclerview = rootView.findViewById(id);
      if (searchActivityTitleLayout2ContentRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_activity_titleLayout2_et;
      EditText searchActivityTitleLayout2Et = rootView.findViewById(id);
      if (searchActivityTitleLayout2Et == null) {
        break missingId;
      }

      id = R.id.search_activity_titleLayout2_flowlayout;
      // Declared as RecyclerView regardless of what the id suggests; the view with this id must be
      // a RecyclerView or a subclass, or the assignment throws ClassCastException.
      RecyclerView searchActivityTitleLayout2Flowlayout = rootView.findViewById(id);
      if (searchActivityTitleLayout2Flowlayout == null) {
        break missingId;
      }

      id = R.id.search_activity_titleLayout2_search;
      FrameLayout searchActivityTitleLayout2Search = rootView.findViewById(id);
      if (searchActivityTitleLayout2Search == null) {
        break missingId;
      }

      id = R.id.search_activity_titleLayout2_statusBar;
      ImmersionStatusBarLayout searchActivityTitleLayout2StatusBar = rootView.findViewById(id);
      if (searchActivityTitleLayout2StatusBar == null) {
        break missingId;
      }

      // All ten lookups succeeded here. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivitySearchLayout2Binding((ConstraintLayout) rootView,
          homepageFragmentClassicHeader, refreshView, searchActivityTitleLayout2,
          searchActivityTitleLayout2Back, searchActivityTitleLayout2ContentDesc,
          searchActivityTitleLayout2ContentRecyclerview, searchActivityTitleLayout2Et,
          searchActivityTitleLayout2Flowlayout, searchActivityTitleLayout2Search,
          searchActivityTitleLayout2StatusBar);
    }
    // The resource name, e.g. com.galrilin.ofmom:id/refresh_view, makes the exception say which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
