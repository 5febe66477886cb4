/*
 * Binds the view_tab_item_blood_sugar_notice layout: a LinearLayout root with a single item text
 * view. Because there is one child, bind checks it directly and throws at once if it is absent.
 * Both inflate overloads return through bind.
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

public final class ViewTabItemBloodSugarNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTextTv;

  private ViewTabItemBloodSugarNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTextTv) {
    this.rootView = rootView;
    this.itemTextTv = itemTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBloodSugarNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBloodSugarNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a given parent only supplies layout params; the addView below
    // attaches it on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_tab_item_blood_sugar_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBloodSugarNoticeBinding bind(@NonNull View rootView) {
    TextView itemTextTv = rootView.findViewById(R.id.item_text_tv);
    // Throws NullPointerException naming item_text_tv's resource when that child is missing.
    if (itemTextTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.item_text_tv)));
    }

    // The cast requires the root to be a LinearLayout.
    return new ViewTabItemBloodSugarNoticeBinding((LinearLayout) rootView, itemTextTv);
  }
}
