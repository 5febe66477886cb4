// Stand-in for MPAndroidChart: a line chart. With no data it draws its frame: the x axis line, the
// enabled y axis lines and the left axis' horizontal grid lines, in their set colours and widths.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class LineChart extends Chart {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** There is no zooming here, so this has nothing to switch. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** There is no zooming here, so this has nothing to switch. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled() && axisLeft.getLabelCount() > 1) {
            setLine(axisLeft.getGridColor(), axisLeft.getGridLineWidth());
            for (int i = 1; i < axisLeft.getLabelCount(); i++) {
                float y = h - h * i / (axisLeft.getLabelCount() - 1);
                canvas.drawLine(0, y, w, y, linePaint);
            }
        }
        XAxis xAxis = getXAxis();
        if (xAxis.isEnabled()) {
            setLine(xAxis.getAxisLineColor(), xAxis.getAxisLineWidth());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? h - linePaint.getStrokeWidth() / 2 : linePaint.getStrokeWidth() / 2;
            canvas.drawLine(0, y, w, y, linePaint);
        }
        if (axisLeft.isEnabled()) {
            setLine(axisLeft.getAxisLineColor(), axisLeft.getAxisLineWidth());
            canvas.drawLine(linePaint.getStrokeWidth() / 2, 0, linePaint.getStrokeWidth() / 2, h, linePaint);
        }
        if (axisRight.isEnabled()) {
            setLine(axisRight.getAxisLineColor(), axisRight.getAxisLineWidth());
            canvas.drawLine(w - linePaint.getStrokeWidth() / 2, 0, w - linePaint.getStrokeWidth() / 2, h, linePaint);
        }
        super.onDraw(canvas);
    }

    private void setLine(int color, float widthDp) {
        linePaint.setColor(color);
        linePaint.setStrokeWidth(widthDp * getResources().getDisplayMetrics().density);
    }
}
