/*
 * Binds the childfeed remind edit item layout, whose LinearLayout root must contain one TextView.
 * inflate routes through bind, which either returns a binding holding both views or throws naming
 * the missing id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ChildfeedRemindEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through findViewById on the root, which also matches the root itself if the root carries
   * this id.
   */
  @NonNull
  public final TextView childfeedRemindEditItemTv;

  private ChildfeedRemindEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childfeedRemindEditItemTv) {
    this.rootView = rootView;
    this.childfeedRemindEditItemTv = childfeedRemindEditItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildfeedRemindEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildfeedRemindEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind sees only this subtree. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.childfeed_remind_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildfeedRemindEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.childfeed_remind_edit_item_tv;
      TextView childfeedRemindEditItemTv = rootView.findViewById(id);
      if (childfeedRemindEditItemTv == null) {
        break missingId;
      }

      // The cast assumes the root, inflated or passed in, is a LinearLayout. Any other root type
      // throws ClassCastException, not the missing-view error below.
      return new ChildfeedRemindEditItemBinding((LinearLayout) rootView,
          childfeedRemindEditItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
