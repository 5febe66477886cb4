/*
 * Keeps an activity's content above the soft keyboard by resizing the first child of its content
 * frame. A global layout listener records that child's height on the first pass. On each later
 * layout it compares the visible window height with the last one seen, and when that changes it
 * shrinks the child while the keyboard seems shown or restores the recorded height otherwise.
 * assistActivity must run after the content view is set, because the constructor reads child 0 of
 * the content frame.
 */
package com.galrilin.ofmom.activity.home.newfragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.galrilin.ofmom.utils.DisplayHelper;

/**
 * 解决虚拟键盘挡住输入框问题
 */
public class SoftHideKeyBoardUtil {

    /**
     * Each call attaches another listener, and the instance stays alive only through that
     * listener.
     */
    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private View mChildOfContent;
    /**
     * This starts at 0, so the first layout pass always counts as a change.
     */
    private int usableHeightPrevious;
    private int contentHeight;
    private int statusBarHeight;
    private boolean isfirst = true;


    private FrameLayout.LayoutParams frameLayoutParams;

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        // remember the initial content height on the first layout pass
                        if (isfirst) {
                            contentHeight = mChildOfContent.getHeight();
                            isfirst = false;
                        }
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        Resources resources = activity.getResources();
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarId);
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();

        if (usableHeightNow != usableHeightPrevious) {
            View rootView = mChildOfContent.getRootView();
            int rootHeight = rootView.getHeight();
            Context context = rootView.getContext();
            int navigationBarHeight = getNavigationBarHeight(context);
            DisplayHelper.INSTANCE.dp2px(context, 65);
            System.out.println("navigationBarHeight: " + navigationBarHeight);
            // A 65 dp allowance and a fixed 71 px are subtracted from the hidden height. For
            // example, root 2000, usable 1100 and 65 dp = 195 px give 2000-1100-195-71 = 634,
            // which is above 2000/4 = 500, so the keyboard is treated as shown.
            int heightDifference = rootHeight - usableHeightNow - DisplayHelper.INSTANCE.dp2px(context, 65) - 71;
            if (heightDifference > (rootHeight / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= 19) {
                    // From API 19 the status bar height is added back, so with the numbers above
                    // the height becomes 2000-634 plus the status bar.
                    frameLayoutParams.height = rootHeight - heightDifference + statusBarHeight;
                } else {
                    frameLayoutParams.height = rootHeight - heightDifference;
                }
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = contentHeight;
            }
            mChildOfContent.requestLayout();
            // The height is remembered so that later layouts with the same visible height skip the
            // resize.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {

        Rect r = new Rect();

        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // This is the height of the visible window frame, which shrinks while the keyboard covers
        // part of the window.
        return (r.bottom - r.top);
    }

    private int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int height = 0;
        // The height stays 0 when the platform defines no such dimen.
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);

        }
        return height;
    }
}
