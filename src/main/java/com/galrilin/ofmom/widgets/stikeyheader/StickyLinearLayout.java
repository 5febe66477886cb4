package com.galrilin.ofmom.widgets.stikeyheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The header of a HeaderScrollView: a vertical LinearLayout that scrolls out of sight except for
 * its last child (a tab bar, a filter bar), which stays at the top of the HeaderScrollView.
 */
public class StickyLinearLayout extends LinearLayout {

    public StickyLinearLayout(Context context) {
        this(context, null);
    }

    public StickyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Height of the part that stays in view: the last visible child with its margins and the
     * bottom padding; 0 when there is none. Valid once the layout has been measured.
     */
    public int getStickyHeight() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int height = child.getMeasuredHeight() + getPaddingBottom();
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                height += ((MarginLayoutParams) lp).topMargin + ((MarginLayoutParams) lp).bottomMargin;
            }
            return height;
        }
        return 0;
    }
}
