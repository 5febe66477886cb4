// Stand-in for XPopup 2.x: a drop-down popup whose content spans the width just below the view
// given to the builder's atView (at the top when there is none), over a dimmed screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            lp.topMargin = location[1] + atView.getHeight();
        }
        lp.topMargin += offsetY;
        return lp;
    }
}
