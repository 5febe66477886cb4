/*
 * Replaces a text range with a filled rounded rectangle in the given color and draws the same text
 * in white inside it, padded by the radius on each side.
 */
package com.galrilin.ofmom.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class SSTextShapeSpan extends ReplacementSpan {
    /**
     * Set in getSize and read in draw, so draw relies on getSize having run for the same range
     * first.
     */
    private int mSize;
    private int mColor;

    private int mRadius;
    private Context mContext;

    public SSTextShapeSpan(int color, int radius,Context context) {
        mColor = color;
        mRadius = radius;
        mContext=context;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text that measures 40 px with a radius of 8 gives 40 + 16 = 56 px.
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int originColor = paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        // The box runs from the font's ascent to its descent around baseline y, and is mSize wide.
        RectF rectF = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        paint.setColor(mContext.getResources().getColor(android.R.color.white));
        canvas.drawText(text, start, end, x + mRadius, y, paint);
    }
}
