/*
 * Wraps the view tree inflated from the sport_of_4_fragment_layout resource. It holds typed
 * references to twenty-three child views plus the NestedScrollView root, so callers read them as
 * fields instead of repeating findViewById lookups. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind directly on a root that is already inflated.
 * bind looks each child up by resource ID in a fixed order and constructs the object only when
 * every lookup succeeds; the first missing ID aborts with a NullPointerException naming that
 * resource. Once built, every field is final and points into the same hierarchy that getRoot
 * returns.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.NewRadarView;

/**
 * The constructor is private, so instances exist only through bind, which means every public field
 * was found in the tree before construction.
 */
public final class SportOf4FragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView yundongGrayBushuValueTv;

  @NonNull
  public final TextView yundongGrayShichangValueTv;

  @NonNull
  public final TextView yundongGrayXiaohaoValueTv;

  @NonNull
  public final RecyclerView yundongListRv;

  @NonNull
  public final ConstraintLayout yundongListRvCl;

  @NonNull
  public final NewRadarView yundongNewRadarView;

  /**
   * Each of the five LinearLayoutCompat fields comes with a label TextView and a value TextView
   * sharing its name prefix; bind fetches each triple in container, label, value order.
   */
  @NonNull
  public final LinearLayoutCompat yundongbushuLlc;

  @NonNull
  public final TextView yundongbushuTv;

  @NonNull
  public final TextView yundongbushuValueTv;

  @NonNull
  public final LinearLayoutCompat yundongcishuLlc;

  @NonNull
  public final TextView yundongcishuTv;

  @NonNull
  public final TextView yundongcishuValueTv;

  @NonNull
  public final LinearLayoutCompat yundongshichangLlc;

  @NonNull
  public final TextView yundongshichangTv;

  @NonNull
  public final TextView yundongshichangValueTv;

  @NonNull
  public final LinearLayoutCompat yundongtianshuLlc;

  @NonNull
  public final TextView yundongtianshuTv;

  @NonNull
  public final TextView yundongtianshuValueTv;

  @NonNull
  public final LinearLayoutCompat yundongxiaohaoLlc;

  @NonNull
  public final TextView yundongxiaohaoTv;

  @NonNull
  public final TextView yundongxiaohaoValueTv;

  @NonNull
  public final TextView zhengtiqushiTv;

  private SportOf4FragmentLayoutBinding(@NonNull NestedScrollView rootView, @NonNull View lineView,
      @NonNull TextView yundongGrayBushuValueTv, @NonNull TextView yundongGrayShichangValueTv,
      @NonNull TextView yundongGrayXiaohaoValueTv, @NonNull RecyclerView yundongListRv,
      @NonNull ConstraintLayout yundongListRvCl, @NonNull NewRadarView yundongNewRadarView,
      @NonNull LinearLayoutCompat yundongbushuLlc, @NonNull TextView yundongbushuTv,
      @NonNull TextView yundongbushuValueTv, @NonNull LinearLayoutCompat yundongcishuLlc,
      @NonNull TextView yundongcishuTv, @NonNull TextView yundongcishuValueTv,
      @NonNull LinearLayoutCompat yundongshichangLlc, @NonNull TextView yundongshichangTv,
      @NonNull TextView yundongshichangValueTv, @NonNull LinearLayoutCompat yundongtianshuLlc,
      @NonNull TextView yundongtianshuTv, @NonNull TextView yundongtianshuValueTv,
      @NonNull LinearLayoutCompat yundongxiaohaoLlc, @NonNull TextView yundongxiaohaoTv,
      @NonNull TextView yundongxiaohaoValueTv, @NonNull TextView zhengtiqushiTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.yundongGrayBushuValueTv = yundongGrayBushuValueTv;
    this.yundongGrayShichangValueTv = yundongGrayShichangValueTv;
    this.yundongGrayXiaohaoValueTv = yundongGrayXiaohaoValueTv;
    this.yundongListRv = yundongListRv;
    this.yundongListRvCl = yundongListRvCl;
    this.yundongNewRadarView = yundongNewRadarView;
    this.yundongbushuLlc = yundongbushuLlc;
    this.yundongbushuTv = yundongbushuTv;
    this.yundongbushuValueTv = yundongbushuValueTv;
    this.yundongcishuLlc = yundongcishuLlc;
    this.yundongcishuTv = yundongcishuTv;
    this.yundongcishuValueTv = yundongcishuValueTv;
    this.yundongshichangLlc = yundongshichangLlc;
    this.yundongshichangTv = yundongshichangTv;
    this.yundongshichangValueTv = yundongshichangValueTv;
    this.yundongtianshuLlc = yundongtianshuLlc;
    this.yundongtianshuTv = yundongtianshuTv;
    this.yundongtianshuValueTv = yundongtianshuValueTv;
    this.yundongxiaohaoLlc = yundongxiaohaoLlc;
    this.yundongxiaohaoTv = yundongxiaohaoTv;
    this.yundongxiaohaoValueTv = yundongxiaohaoValueTv;
    this.zhengtiqushiTv = zhengtiqushiTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static SportOf4FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no container and gets no layout
    // params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportOf4FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is used
    // only to build the root's layout params. Attachment is done by hand below, so bind receives
    // the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.sport_of_4_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportOf4FragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when the block is left by break, it still names the
    // view that was not found.
    int id;
    // Any break in this labeled block skips the constructor and falls through to the error path,
    // so the return inside is reached only when all twenty-three lookups returned non-null.
    missingId: {
      id = R.id.line_view;
      // findViewById searches rootView and all of its descendants, so a view with this ID nested
      // at any depth matches.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.yundong_gray_bushu_value_tv;
      // The cast runs before the null check, so a view of a different class under this ID throws
      // ClassCastException instead of reaching the missing-ID error.
      TextView yundongGrayBushuValueTv = (TextView) rootView.findViewById(id);
      if (yundongGrayBushuValueTv == null) {
        break missingId;
      }

      id = R.id.yundong_gray_shichang_value_tv;
      TextView yundongGrayShichangValueTv = (TextView) rootView.findViewById(id);
      if (yundongGrayShichangValueTv == null) {
        break missingId;
      }

      id = R.id.yundong_gray_xiaohao_value_tv;
      TextView yundongGrayXiaohaoValueTv = (TextView) rootView.findViewById(id);
      if (yundongGrayXiaohaoValueTv == null) {
        break missingId;
      }

      id = R.id.yundong_list_rv;
      RecyclerView yundongListRv = (RecyclerView) rootView.findViewById(id);
      if (yundongListRv == null) {
        break missingId;
      }

      id = R.id.yundong_list_rv_cl;
      ConstraintLayout yundongListRvCl = (ConstraintLayout) rootView.findViewById(id);
      if (yundongListRvCl == null) {
        break missingId;
      }

      id = R.id.yundong_newRadarView;
      NewRadarView yundongNewRadarView = (NewRadarView) rootView.findViewById(id);
      if (yundongNewRadarView == null) {
        break missingId;
      }

      id = R.id.yundongbushu_llc;
      LinearLayoutCompat yundongbushuLlc = (LinearLayoutCompat) rootView.findViewById(id);
      if (yundongbushuLlc == null) {
        break missingId;
      }

      id = R.id.yundongbushu_tv;
      TextView yundongbushuTv = (TextView) rootView.findViewById(id);
      if (yundongbushuTv == null) {
        break missingId;
      }

      id = R.id.yundongbushu_value_tv;
      TextView yundongbushuValueTv = (TextView) rootView.findViewById(id);
      if (yundongbushuValueTv == null) {
        break missingId;
      }

      id = R.id.yundongcishu_llc;
      LinearLayoutCompat yundongcishuLlc = (LinearLayoutCompat) rootView.findViewById(id);
      if (yundongcishuLlc == null) {
        break missingId;
      }

      id = R.id.yundongcishu_tv;
      TextView yundongcishuTv = (TextView) rootView.findViewById(id);
      if (yundongcishuTv == null) {
        break missingId;
      }

      id = R.id.yundongcishu_value_tv;
      TextView yundongcishuValueTv = (TextView) rootView.findViewById(id);
      if (yundongcishuValueTv == null) {
        break missingId;
      }

      id = R.id.yundongshichang_llc;
      LinearLayoutCompat yundongshichangLlc = (LinearLayoutCompat) rootView.findViewById(id);
      if (yundongshichangLlc == null) {
        break missingId;
      }

      id = R.id.yundongshichang_tv;
      TextView yundongshichangTv = (TextView) rootView.findViewById(id);
      if (yundongshichangTv == null) {
        break missingId;
      }

      id = R.id.yundongshichang_value_tv;
      TextView yundongshichangValueTv = (TextView) rootView.findViewById(id);
      if (yundongshichangValueTv == null) {
        break missingId;
      }

      id = R.id.yundongtianshu_llc;
      LinearLayoutCompat yundongtianshuLlc = (LinearLayoutCompat) rootView.findViewById(id);
      if (yundongtianshuLlc == null) {
        break missingId;
      }

      id = R.id.yundongtianshu_tv;
      TextView yundongtianshuTv = (TextView) rootView.findViewById(id);
      if (yundongtianshuTv == null) {
        break missingId;
      }

      id = R.id.yundongtianshu_value_tv;
      TextView yundongtianshuValueTv = (TextView) rootView.findViewById(id);
      if (yundongtianshuValueTv == null) {
        break missingId;
      }

      id = R.id.yundongxiaohao_llc;
      LinearLayoutCompat yundongxiaohaoLlc = (LinearLayoutCompat) rootView.findViewById(id);
      if (yundongxiaohaoLlc == null) {
        break missingId;
      }

      id = R.id.yundongxiaohao_tv;
      TextView yundongxiaohaoTv = (TextView) rootView.findViewById(id);
      if (yundongxiaohaoTv == null) {
        break missingId;
      }

      id = R.id.yundongxiaohao_value_tv;
      TextView yundongxiaohaoValueTv = (TextView) rootView.findViewById(id);
      if (yundongxiaohaoValueTv == null) {
        break missingId;
      }

      id = R.id.zhengtiqushi_tv;
      TextView zhengtiqushiTv = (TextView) rootView.findViewById(id);
      if (zhengtiqushiTv == null) {
        break missingId;
      }

      // The root itself is cast to NestedScrollView, so a tree whose top view is another class
      // fails here with ClassCastException, after all children were found.
      return new SportOf4FragmentLayoutBinding((NestedScrollView) rootView, lineView,
          yundongGrayBushuValueTv, yundongGrayShichangValueTv, yundongGrayXiaohaoValueTv,
          yundongListRv, yundongListRvCl, yundongNewRadarView, yundongbushuLlc, yundongbushuTv,
          yundongbushuValueTv, yundongcishuLlc, yundongcishuTv, yundongcishuValueTv,
          yundongshichangLlc, yundongshichangTv, yundongshichangValueTv, yundongtianshuLlc,
          yundongtianshuTv, yundongtianshuValueTv, yundongxiaohaoLlc, yundongxiaohaoTv,
          yundongxiaohaoValueTv, zhengtiqushiTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a
    // missing zhengtiqushi_tv is reported with the entry name zhengtiqushi_tv. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so bind and both inflate overloads declare no checked
    // exceptions; the message ends with the full resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
