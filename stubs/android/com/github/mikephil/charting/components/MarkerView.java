// Stand-in for MPAndroidChart: a marker made from a layout. It lays itself out at its own size and
// draws at a point, shifted by its offset and kept inside the chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Keeps the chart by a strong reference, where MPAndroidChart holds it through a WeakReference.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private final MPPointF offset = new MPPointF();
    private Chart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        layoutToContent();
    }

    private void layoutToContent() {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart chart) {
        chartView = chart;
    }

    public Chart getChartView() {
        return chartView;
    }

    @Override
    public MPPointF getOffset() {
        return offset;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF wanted = getOffset();
        MPPointF result = new MPPointF(wanted.x, wanted.y);
        // Without a chart the offset comes back unclamped, whereas MPAndroidChart still keeps the
        // marker from crossing the left and top edges.
        if (chartView != null) {
            result.x = Math.max(-posX, Math.min(chartView.getWidth() - posX - getWidth(), result.x));
            result.y = Math.max(-posY, Math.min(chartView.getHeight() - posY - getHeight(), result.y));
        }
        return result;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        layoutToContent();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF shift = getOffsetForDrawingAtPoint(posX, posY);
        int saved = canvas.save();
        canvas.translate(posX + shift.x, posY + shift.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
