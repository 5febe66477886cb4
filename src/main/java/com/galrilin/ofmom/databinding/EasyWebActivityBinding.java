/*
 * Binds the easy_web_activity layout: a LinearLayout root holding a FrameLayout
 * easywebActivityTitleBack, a WebView, and an ImmersionStatusBarLayout. The
 * ImmersionStatusBarLayout is found by the ID search_activity_titleLayout2_statusBar and stored in
 * the field named after that ID. inflate builds the tree and bind resolves the three children. If
 * one is missing, bind throws a NullPointerException naming the first absent ID.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class EasyWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout easywebActivityTitleBack;

  @NonNull
  public final WebView easywebActivityWebview;

  @NonNull
  public final ImmersionStatusBarLayout searchActivityTitleLayout2StatusBar;

  /**
   * Private, so every instance has passed bind's null checks on all three children.
   */
  private EasyWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout easywebActivityTitleBack, @NonNull WebView easywebActivityWebview,
      @NonNull ImmersionStatusBarLayout searchActivityTitleLayout2StatusBar) {
    this.rootView = rootView;
    this.easywebActivityTitleBack = easywebActivityTitleBack;
    this.easywebActivityWebview = easywebActivityWebview;
    this.searchActivityTitleLayout2StatusBar = searchActivityTitleLayout2StatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    // The caller is expected to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies only layout params; the view joins parent solely through the addView
    // below, which fails when parent is null.
    View root = inflater.inflate(R.layout.easy_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyWebActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is title back container, WebView, then status bar layout. A break leaves id on the
    // first of these that returned null.
    missingId: {
      id = R.id.easyweb_activity_titleBack;
      FrameLayout easywebActivityTitleBack = rootView.findViewById(id);
      if (easywebActivityTitleBack == null) {
        break missingId;
      }

      id = R.id.easyweb_activity_webview;
      WebView easywebActivityWebview = rootView.findViewById(id);
      if (easywebActivityWebview == null) {
        break missingId;
      }

      // This ID is spelled search_activity_titleLayout2_statusBar, and bind requires it even
      // though the other two IDs use the easyweb prefix.
      id = R.id.search_activity_titleLayout2_statusBar;
      ImmersionStatusBarLayout searchActivityTitleLayout2StatusBar = rootView.findViewById(id);
      if (searchActivityTitleLayout2StatusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EasyWebActivityBinding((LinearLayout) rootView, easywebActivityTitleBack,
          easywebActivityWebview, searchActivityTitleLayout2StatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
