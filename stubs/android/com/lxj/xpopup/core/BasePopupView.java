// Stand-in for XPopup 2.x: a popup whose content is inflated from getImplLayoutId() into a
// full-screen translucent dialog window, optionally dimmed, and dismissed by its own code, by Back
// or by a tap outside the content.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;
    protected View atView;
    protected int offsetX;
    protected int offsetY;
    private XPopupCallback callback;
    private Dialog dialog;
    private FrameLayout contentHolder;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Called by XPopup.Builder.asCustom. */
    public void configure(boolean dismissOnTouchOutside, boolean hasShadowBg, View atView,
                          int offsetX, int offsetY, XPopupCallback callback) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hasShadowBg = hasShadowBg;
        this.atView = atView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.callback = callback;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, when the content has been inflated, before the popup first shows. */
    protected void onCreate() {
    }

    /** Where the content sits inside the full-screen popup. */
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
    }

    public BasePopupView show() {
        if (dialog == null) {
            create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
            if (callback != null) {
                callback.onShow(this);
            }
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void create() {
        contentHolder = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = limit(widthMeasureSpec, getMaxWidth());
                // Content that asks for the full width gets all the width it may have.
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                if (content != null && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                        && MeasureSpec.getMode(width) == MeasureSpec.AT_MOST) {
                    width = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(width), MeasureSpec.EXACTLY);
                }
                super.onMeasure(width, limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        contentHolder.setClickable(true);
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, contentHolder, true);
        }
        addView(contentHolder, getContentLayoutParams());
        setBackgroundColor(hasShadowBg ? 0x7f000000 : Color.TRANSPARENT);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDismiss(this);
            }
        });
        onCreate();
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int size = MeasureSpec.getSize(measureSpec);
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), MeasureSpec.getMode(measureSpec));
    }
}
