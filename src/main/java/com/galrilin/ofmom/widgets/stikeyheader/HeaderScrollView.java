package com.galrilin.ofmom.widgets.stikeyheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical layout whose first child is a header (usually a StickyLinearLayout) and whose last
 * child is the content (a ViewPager, a RecyclerView) that fills the height left below the sticky
 * part of the header. Dragging the header, or scrolling the content while the header still shows,
 * scrolls the whole view up to getHeaderViewHeight() minus the sticky part; the content scrolls
 * on its own after that, and pulling it down past its top brings the header back.
 */
public class HeaderScrollView extends LinearLayout implements NestedScrollingParent2 {

    // Qualified: inside a View the plain name would mean View.OnScrollChangeListener.
    private final List<com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener> listeners = new ArrayList<>();
    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public HeaderScrollView(Context context) {
        this(context, null);
    }

    public HeaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Full height of the header (the first child), sticky part included. */
    public int getHeaderViewHeight() {
        View header = getChildAt(0);
        if (header == null || header.getVisibility() == GONE) {
            return 0;
        }
        return header.getMeasuredHeight();
    }

    private int getStickyHeight() {
        View header = getChildAt(0);
        return header instanceof StickyLinearLayout ? ((StickyLinearLayout) header).getStickyHeight() : 0;
    }

    /** How far the view scrolls: the header height less its sticky part. */
    public int getMaxScrollY() {
        return Math.max(0, getHeaderViewHeight() - getStickyHeight());
    }

    public void addOnScrollChangeListener(com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        // The header takes all the height it wants; the content gets what the sticky part leaves.
        View header = getChildAt(0);
        measureChildWithMargins(header, widthMeasureSpec, 0,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        int used = getPaddingTop() + getPaddingBottom() + getStickyHeight();
        for (int i = 1; i < count - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                used += child.getMeasuredHeight() + verticalMargins(child);
            }
        }
        View content = getChildAt(count - 1);
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int height = Math.max(0, getMeasuredHeight() - used - verticalMargins(content));
        int widthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
        content.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private static int verticalMargins(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, getMaxScrollY())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener listener : listeners) {
            listener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    // Dragging that starts on the header scrolls this view; drags on the content go to the content.

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                boolean onHeader = downY + getScrollY() < getHeaderViewHeight();
                if (onHeader && Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            default:
                dragging = false;
                return super.onTouchEvent(ev);
        }
    }

    // Nested scrolling from the content (RecyclerView and the like).

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Scrolling up hides the header first.
        if (dy > 0 && getScrollY() < getMaxScrollY()) {
            int step = Math.min(dy, getMaxScrollY() - getScrollY());
            scrollBy(0, step);
            consumed[1] = step;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        // Pulling down past the content's top brings the header back.
        if (dyUnconsumed < 0 && getScrollY() > 0) {
            scrollBy(0, Math.max(dyUnconsumed, -getScrollY()));
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }
}
