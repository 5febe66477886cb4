// Stand-in for AriesHoo's UIWidget SegmentTabLayout: a row of equal-width titles in a rounded frame,
// the current one filled. Tapping a title selects it and tells the listener (onTabReselect when it
// was already current); setCurrentTab selects without telling the listener.
package com.aries.ui.view.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aries.ui.view.tab.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {
    private static final int COLOR = Color.parseColor("#222831");
    private final float radius;
    private int currentTab;
    private OnTabSelectListener listener;

    /**
     * Only a fixed look is drawn here, and no tab-layout attribute is read from attrs, unlike the
     * library, which takes its colours, sizes and indicator from them.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        radius = 4 * getResources().getDisplayMetrics().density;
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(radius);
        frame.setStroke(Math.max(1, (int) (radius / 4)), COLOR);
        setBackground(frame);
    }

    /**
     * An empty array just leaves no tabs here, and a null one fails on its length; the library
     * throws IllegalStateException for either.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(0, (int) radius, 0, (int) radius);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= titles.length) currentTab = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    private void onTabClick(int position) {
        boolean reselect = position == currentTab;
        setCurrentTab(position);
        if (listener == null) return;
        if (reselect) listener.onTabReselect(position);
        else listener.onTabSelect(position);
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            GradientDrawable fill = null;
            if (selected) {
                fill = new GradientDrawable();
                fill.setCornerRadius(radius);
                fill.setColor(COLOR);
            }
            tab.setBackground(fill);
            tab.setTextColor(selected ? Color.WHITE : COLOR);
        }
    }
}
