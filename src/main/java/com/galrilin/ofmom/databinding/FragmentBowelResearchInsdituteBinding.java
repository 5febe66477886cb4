/*
 * Binds the fragment_bowel_research_insditute layout, a LinearLayout root containing a
 * SegmentTabLayout, an included title bar and a ViewPager2. Both inflate overloads inflate the
 * layout and call bind, which casts the root first and then looks up each child, stopping with a
 * NullPointerException at the first id not found. The title bar is not stored as a raw view; its
 * view is passed to ViewTitleBarBinding.bind and that binding is kept. The root layout is also
 * exposed under a second field name.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aries.ui.view.tab.SegmentTabLayout;
import com.galrilin.ofmom.R;

public final class FragmentBowelResearchInsdituteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, since bind passes the root for both; it is not looked
   * up by id.
   */
  @NonNull
  public final LinearLayout childfeedRemindCustomVItemCL;

  @NonNull
  public final SegmentTabLayout segmentTab;

  /**
   * Stores the title bar's own binding rather than the view, so callers reach the title bar's
   * children through it.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentBowelResearchInsdituteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childfeedRemindCustomVItemCL,
      @NonNull SegmentTabLayout segmentTab, @NonNull ViewTitleBarBinding titleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.childfeedRemindCustomVItemCL = childfeedRemindCustomVItemCL;
    this.segmentTab = segmentTab;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBowelResearchInsdituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBowelResearchInsdituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures bind receives the inflated LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_bowel_research_insditute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBowelResearchInsdituteBinding bind(@NonNull View view) {
    // Breaks out with the id of the first missing view.
    LinearLayout rootView = (LinearLayout) view;
    // Because view was cast on the previous line, a root that is not a LinearLayout fails with
    // ClassCastException before any lookup runs.
    int id;
    missingId: {
      id = R.id.segment_tab;
      SegmentTabLayout segmentTab = rootView.findViewById(id);
      if (segmentTab == null) {
        break missingId;
      }

      // The title bar is fetched as a plain View because only its id is checked here; its typed
      // access comes from ViewTitleBarBinding.bind below.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView fills both the root and childfeedRemindCustomVItemCL parameters, so getRoot() and
      // that field return the same object; the cast repeats the one already made before the block.
      return new FragmentBowelResearchInsdituteBinding((LinearLayout) rootView, rootView,
          segmentTab, binding_titleBar, viewPager2);
    }
    // The message names whichever of segment_tab, title_bar or view_pager2 was the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
