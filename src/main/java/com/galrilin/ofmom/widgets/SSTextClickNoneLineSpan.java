/*
 * Clickable span with an empty click handler that draws its text in the paint's link color,
 * without an underline.
 */
package com.galrilin.ofmom.widgets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class SSTextClickNoneLineSpan extends ClickableSpan {

    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false); // 去除超链接的下划线
    }

}
