/*
 * Binds the content row of a personal message: a ConstraintLayout root with a checkbox, an image
 * view, a CircleView and five text views for title, description, count, time-or-description and
 * receive description. It is used on its own through inflate and as the nested content of
 * AdapterPersonalMsgItemSwipeBinding, whose bind calls this bind on a child view. bind casts the
 * root, then looks up eight children in a fixed order and throws on the first one absent, so a
 * returned binding has no null fields.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.galrilin.ofmom.R;

/**
 * A view binding class for the layout file {@code R.layout.adapter_personal_msg_real_item}.
 */
public final class AdapterPersonalMsgRealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets both from one cast of the root, so this is the
   * ConstraintLayout itself rather than a child.
   */
  @NonNull
  public final ConstraintLayout personalMsgRealItemLayout;

  /**
   * Each child field below is found with findViewById from the root, so it may sit at any depth in
   * the layout, not only as a direct child.
   */
  @NonNull
  public final CheckBox personalMsgRealItemLayoutCheckbox;

  @NonNull
  public final TextView personalMsgRealItemLayoutCount;

  @NonNull
  public final TextView personalMsgRealItemLayoutDesc;

  @NonNull
  public final ImageView personalMsgRealItemLayoutIv;

  /**
   * Required under its own id alongside personalMsgRealItemLayoutIv; bind looks it up right after
   * the image and fails if either is absent.
   */
  @NonNull
  public final CircleView personalMsgRealItemLayoutIvCl;

  @NonNull
  public final TextView personalMsgRealItemLayoutReceiveDesc;

  @NonNull
  public final TextView personalMsgRealItemLayoutTimeOrDesc;

  @NonNull
  public final TextView personalMsgRealItemLayoutTitle;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private AdapterPersonalMsgRealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout personalMsgRealItemLayout,
      @NonNull CheckBox personalMsgRealItemLayoutCheckbox,
      @NonNull TextView personalMsgRealItemLayoutCount,
      @NonNull TextView personalMsgRealItemLayoutDesc, @NonNull ImageView personalMsgRealItemLayoutIv,
      @NonNull CircleView personalMsgRealItemLayoutIvCl,
      @NonNull TextView personalMsgRealItemLayoutReceiveDesc,
      @NonNull TextView personalMsgRealItemLayoutTimeOrDesc,
      @NonNull TextView personalMsgRealItemLayoutTitle) {
    this.rootView = rootView;
    this.personalMsgRealItemLayout = personalMsgRealItemLayout;
    this.personalMsgRealItemLayoutCheckbox = personalMsgRealItemLayoutCheckbox;
    this.personalMsgRealItemLayoutCount = personalMsgRealItemLayoutCount;
    this.personalMsgRealItemLayoutDesc = personalMsgRealItemLayoutDesc;
    this.personalMsgRealItemLayoutIv = personalMsgRealItemLayoutIv;
    this.personalMsgRealItemLayoutIvCl = personalMsgRealItemLayoutIvCl;
    this.personalMsgRealItemLayoutReceiveDesc = personalMsgRealItemLayoutReceiveDesc;
    this.personalMsgRealItemLayoutTimeOrDesc = personalMsgRealItemLayoutTimeOrDesc;
    this.personalMsgRealItemLayoutTitle = personalMsgRealItemLayoutTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalMsgRealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalMsgRealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_personal_msg_real_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalMsgRealItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // at once, ahead of any missing-view error; when nested, this applies to the content child
      // passed in by the outer bind.
      ConstraintLayout personalMsgRealItemLayout = (ConstraintLayout) rootView;

      // Lookups stop at the first miss in this order: checkbox, count, desc, iv, iv_cl,
      // receive_desc, time_or_desc, title. A layout missing only iv and title reports iv, and
      // title is never searched.
      CheckBox personalMsgRealItemLayoutCheckbox = (CheckBox) rootView.findViewById(R.id.personal_msg_real_item_layout_checkbox);
      if (personalMsgRealItemLayoutCheckbox == null) {
        id = R.id.personal_msg_real_item_layout_checkbox;
        break missingId;
      }

      TextView personalMsgRealItemLayoutCount = (TextView) rootView.findViewById(R.id.personal_msg_real_item_layout_count);
      if (personalMsgRealItemLayoutCount == null) {
        id = R.id.personal_msg_real_item_layout_count;
        break missingId;
      }

      TextView personalMsgRealItemLayoutDesc = (TextView) rootView.findViewById(R.id.personal_msg_real_item_layout_desc);
      if (personalMsgRealItemLayoutDesc == null) {
        id = R.id.personal_msg_real_item_layout_desc;
        break missingId;
      }

      ImageView personalMsgRealItemLayoutIv = (ImageView) rootView.findViewById(R.id.personal_msg_real_item_layout_iv);
      if (personalMsgRealItemLayoutIv == null) {
        id = R.id.personal_msg_real_item_layout_iv;
        break missingId;
      }

      CircleView personalMsgRealItemLayoutIvCl = (CircleView) rootView.findViewById(R.id.personal_msg_real_item_layout_iv_cl);
      if (personalMsgRealItemLayoutIvCl == null) {
        id = R.id.personal_msg_real_item_layout_iv_cl;
        break missingId;
      }

      TextView personalMsgRealItemLayoutReceiveDesc = (TextView) rootView.findViewById(R.id.personal_msg_real_item_layout_receive_desc);
      if (personalMsgRealItemLayoutReceiveDesc == null) {
        id = R.id.personal_msg_real_item_layout_receive_desc;
        break missingId;
      }

      TextView personalMsgRealItemLayoutTimeOrDesc = (TextView) rootView.findViewById(R.id.personal_msg_real_item_layout_time_or_desc);
      if (personalMsgRealItemLayoutTimeOrDesc == null) {
        id = R.id.personal_msg_real_item_layout_time_or_desc;
        break missingId;
      }

      TextView personalMsgRealItemLayoutTitle = (TextView) rootView.findViewById(R.id.personal_msg_real_item_layout_title);
      if (personalMsgRealItemLayoutTitle == null) {
        id = R.id.personal_msg_real_item_layout_title;
        break missingId;
      }

      // The root is cast again here for the rootView field; the same object also fills
      // personalMsgRealItemLayout.
      return new AdapterPersonalMsgRealItemBinding((ConstraintLayout) rootView,
          personalMsgRealItemLayout, personalMsgRealItemLayoutCheckbox,
          personalMsgRealItemLayoutCount, personalMsgRealItemLayoutDesc, personalMsgRealItemLayoutIv,
          personalMsgRealItemLayoutIvCl, personalMsgRealItemLayoutReceiveDesc,
          personalMsgRealItemLayoutTimeOrDesc, personalMsgRealItemLayoutTitle);
    }
    // getResourceName gives the message a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
