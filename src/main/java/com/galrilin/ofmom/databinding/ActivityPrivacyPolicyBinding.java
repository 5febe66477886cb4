/*
 * Gives typed access to the title bar and web view of the activity_privacy_policy layout. inflate
 * builds the layout, optionally adds it to a parent and hands the root to bind. bind looks up
 * title_bar and then webview, and throws NullPointerException naming the first id not found.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;

/**
 * A view binding class for the layout file 'activity_privacy_policy.xml'.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A view for 'title_bar', with the ID 'title_bar'.
   */
  public final AppTitleBar titleBar;

  /**
   * A view for 'webview', with the ID 'webview'.
   */
  public final WebView webview;

  private ActivityPrivacyPolicyBinding(LinearLayout rootView, AppTitleBar titleBar, WebView webview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrivacyPolicyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      AppTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast fails.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, titleBar, webview);
    }
    // If webview is absent, id holds R.id.webview and the message ends with
    // com.galrilin.ofmom:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
