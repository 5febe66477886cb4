/*
 * Binds the feed_statistics_item_layout view tree to typed, final view fields so callers skip
 * repeated lookups. Both inflate overloads end in bind, which resolves each of twelve required
 * child ids under one root. It calls the private constructor only after every lookup succeeds. A
 * binding therefore never holds a null view, and its fields keep pointing at the one view tree it
 * was built from. A tree lacking any required id makes bind throw instead of returning a partial
 * binding.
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

/**
 * getRoot hands out the root ConstraintLayout, which is the view a caller places on screen; the
 * twelve public fields are descendants found under it.
 */
public final class FeedStatisticsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedStatisticsItemDescTv;

  @NonNull
  public final ConstraintLayout feedStatisticsItemDetail;

  @NonNull
  public final ConstraintLayout feedStatisticsItemDetailC1;

  @NonNull
  public final TextView feedStatisticsItemDetailC1DescTv;

  @NonNull
  public final TextView feedStatisticsItemDetailC1DuringTv;

  @NonNull
  public final ConstraintLayout feedStatisticsItemDetailC2;

  @NonNull
  public final TextView feedStatisticsItemDetailC2DescTv;

  @NonNull
  public final TextView feedStatisticsItemDetailC2DuringTv;

  @NonNull
  public final TextView feedStatisticsItemDuringTv;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View feedStatisticsItemLeftIcon;

  @NonNull
  public final TextView feedStatisticsItemTimeTv;

  @NonNull
  public final ConstraintLayout feedStatisticsItemTop;

  private FeedStatisticsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedStatisticsItemDescTv, @NonNull ConstraintLayout feedStatisticsItemDetail,
      @NonNull ConstraintLayout feedStatisticsItemDetailC1,
      @NonNull TextView feedStatisticsItemDetailC1DescTv,
      @NonNull TextView feedStatisticsItemDetailC1DuringTv,
      @NonNull ConstraintLayout feedStatisticsItemDetailC2,
      @NonNull TextView feedStatisticsItemDetailC2DescTv,
      @NonNull TextView feedStatisticsItemDetailC2DuringTv,
      @NonNull TextView feedStatisticsItemDuringTv, @NonNull View feedStatisticsItemLeftIcon,
      @NonNull TextView feedStatisticsItemTimeTv,
      @NonNull ConstraintLayout feedStatisticsItemTop) {
    this.rootView = rootView;
    this.feedStatisticsItemDescTv = feedStatisticsItemDescTv;
    this.feedStatisticsItemDetail = feedStatisticsItemDetail;
    this.feedStatisticsItemDetailC1 = feedStatisticsItemDetailC1;
    this.feedStatisticsItemDetailC1DescTv = feedStatisticsItemDetailC1DescTv;
    this.feedStatisticsItemDetailC1DuringTv = feedStatisticsItemDetailC1DuringTv;
    this.feedStatisticsItemDetailC2 = feedStatisticsItemDetailC2;
    this.feedStatisticsItemDetailC2DescTv = feedStatisticsItemDetailC2DescTv;
    this.feedStatisticsItemDetailC2DuringTv = feedStatisticsItemDetailC2DuringTv;
    this.feedStatisticsItemDuringTv = feedStatisticsItemDuringTv;
    this.feedStatisticsItemLeftIcon = feedStatisticsItemLeftIcon;
    this.feedStatisticsItemTimeTv = feedStatisticsItemTimeTv;
    this.feedStatisticsItemTop = feedStatisticsItemTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params, and the root's layout_width
   * and layout_height attributes take effect only once a container adds it.
   */
  @NonNull
  public static FeedStatisticsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedStatisticsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to
    // that parent while leaving attachment to the next step. A true attachToParent therefore needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.feed_statistics_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twelve ids, but the root itself must be a
   * ConstraintLayout or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FeedStatisticsItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id.
    int id;
    // id is assigned before each lookup so that after a break it still holds the failing one. For
    // example, if feed_statistics_item_detail_c1 is absent, the block stops there, the nine later
    // ids are never checked, and the message names detail_c1.
    missingId: {
      id = R.id.feed_statistics_item_DescTv;
      // The generic findViewById result is cast to TextView at this assignment, so a view with
      // this id but another class throws ClassCastException rather than taking the missing-id
      // path.
      TextView feedStatisticsItemDescTv = rootView.findViewById(id);
      if (feedStatisticsItemDescTv == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_detail;
      ConstraintLayout feedStatisticsItemDetail = rootView.findViewById(id);
      if (feedStatisticsItemDetail == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_detail_c1;
      ConstraintLayout feedStatisticsItemDetailC1 = rootView.findViewById(id);
      if (feedStatisticsItemDetailC1 == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_detail_c1_DescTv;
      TextView feedStatisticsItemDetailC1DescTv = rootView.findViewById(id);
      if (feedStatisticsItemDetailC1DescTv == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_detail_c1_duringTv;
      TextView feedStatisticsItemDetailC1DuringTv = rootView.findViewById(id);
      if (feedStatisticsItemDetailC1DuringTv == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_detail_c2;
      ConstraintLayout feedStatisticsItemDetailC2 = rootView.findViewById(id);
      if (feedStatisticsItemDetailC2 == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_detail_c2_DescTv;
      TextView feedStatisticsItemDetailC2DescTv = rootView.findViewById(id);
      if (feedStatisticsItemDetailC2DescTv == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_detail_c2_duringTv;
      TextView feedStatisticsItemDetailC2DuringTv = rootView.findViewById(id);
      if (feedStatisticsItemDetailC2DuringTv == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_duringTv;
      TextView feedStatisticsItemDuringTv = rootView.findViewById(id);
      if (feedStatisticsItemDuringTv == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_leftIcon;
      View feedStatisticsItemLeftIcon = rootView.findViewById(id);
      if (feedStatisticsItemLeftIcon == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_timeTv;
      TextView feedStatisticsItemTimeTv = rootView.findViewById(id);
      if (feedStatisticsItemTimeTv == null) {
        break missingId;
      }

      id = R.id.feed_statistics_item_top;
      ConstraintLayout feedStatisticsItemTop = rootView.findViewById(id);
      if (feedStatisticsItemTop == null) {
        break missingId;
      }

      return new FeedStatisticsItemLayoutBinding((ConstraintLayout) rootView, feedStatisticsItemDescTv,
          feedStatisticsItemDetail, feedStatisticsItemDetailC1, feedStatisticsItemDetailC1DescTv,
          feedStatisticsItemDetailC1DuringTv, feedStatisticsItemDetailC2,
          feedStatisticsItemDetailC2DescTv, feedStatisticsItemDetailC2DuringTv,
          feedStatisticsItemDuringTv, feedStatisticsItemLeftIcon, feedStatisticsItemTimeTv,
          feedStatisticsItemTop);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout id (for example, one ending in id/feed_statistics_item_top) instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
