// Stand-in for AriesHoo's UIWidget tab-layout: told when the user taps a tab of a SegmentTabLayout.
package com.aries.ui.view.tab.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
