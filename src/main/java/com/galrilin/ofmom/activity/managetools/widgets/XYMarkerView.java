/*
 * Shows a chart marker whose layout lists the highlighted entry's Y value and its data set index,
 * over a red rounded bubble with a small arrow that points at the touched position. The chart
 * calls refreshContent to fill the text views, then draw. draw asks getOffsetForDrawingAtPoint
 * where to place the box. It then builds the bubble outline with the arrow on the top or bottom
 * edge, using the same tests the offset method used, so arrow and box line up.
 */
package com.galrilin.ofmom.activity.managetools.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.galrilin.ofmom.R;

/**
 * Custom implementation of the MarkerView.
 */
public class XYMarkerView extends MarkerView {

    /**
     * Filled with the entry's Y value.
     */
    private final TextView tvContent;
    /**
     * Filled with the highlight's data set index, not a date.
     */
    private final TextView name;
    private static final float STOKE_WIDTH = 5;
    private static final float CIRCLE_OFFSET = 0;
    public static final int ARROW_SIZE = 30;
    private int index;
    private int oldIndex = -1;

    public XYMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);
        tvContent = (TextView) findViewById(R.id.value_tv);
        name = (TextView) findViewById(R.id.date_tv);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        index = highlight.getDataSetIndex();
        // The cast truncates, so a Y of 12.7 shows as "12".
        tvContent.setText((int) e.getY() + "");

        name.setText(highlight.getDataSetIndex()+"");
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        MPPointF offset = getOffset();

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // minY is the vertical room the box and its arrow need above the point.
        float minY = height + ARROW_SIZE;

        // below the point when there is no room above it, otherwise above it
        if (posY <= minY) {
            // Pushes the box down by one arrow length, leaving room for the arrow between point
            // and box.
            offset.y = ARROW_SIZE;
        } else {
            // Worked example: height 80 gives minY 110, so a point at posY 300 puts the box top at
            // 300 - 115 = 185.
            offset.y = -minY - STOKE_WIDTH;
        }

        // this prevent the marker from leaving the Chart width at the right side
        if (posX > chart.getWidth() - width) {
            // Right-aligns the box on the point so it stays inside the chart's right edge.
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                // Centres the box on the point; points within half a box width of the left edge
                // keep offset 0 and sit at the box's left corner.
                offset.x = -width / 2;
            }
        }
        return offset;
    }
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Fill is red with corners rounded to radius 20, which also softens the arrow tip.
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setPathEffect(new CornerPathEffect(20));

       Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        MPPointF offset = getOffsetForDrawingAtPoint(posX,posY);

        // The outline is built with its corner at the origin and shifted into place afterwards by
        // the same offset as the content.
        float left = 0;
        float top = 0;

        Path p;

        // Saving lets the translate below be undone, so later chart drawing is not shifted.
        int c = canvas.save();
        if (posY < height+ARROW_SIZE) {
            // arrow on the top edge, pointing up
            p = new Path();
            p.moveTo(left,top);
            // The arrow's horizontal spot repeats the three x cases from
            // getOffsetForDrawingAtPoint: right corner, centre, left corner.
            if (posX > chart.getWidth() - width) {
                p.lineTo(left +width-ARROW_SIZE, top);
                p.lineTo(left +width, top - ARROW_SIZE);
                p.lineTo(left +width, top);
            } else {
                if (posX > width / 2) {
                    p.lineTo(left + width / 2 - ARROW_SIZE / 2, top);
                    p.lineTo(left + width / 2, top - ARROW_SIZE);
                    p.lineTo(left + width / 2 + ARROW_SIZE / 2, top);
                } else {
                    p.lineTo(left, top - ARROW_SIZE);
                    p.lineTo(left + ARROW_SIZE, top);
                }
            }
            p.lineTo(left +width, top);
            p.lineTo(left +width, top +height);
            p.lineTo(left, top +height);
            p.lineTo(left, top);
            p.offset(offset.x+posX, offset.y+posY);
        } else {
            // arrow on the bottom edge, pointing down
            p = new Path();
            p.moveTo(left,top);
            p.lineTo(left +width, top);
            p.lineTo(left +width, top +height);
            if (posX > chart.getWidth() - width) {
                // With the box right-aligned, the tip at the right corner lands on posX.
                p.lineTo(left +width, top +height+ARROW_SIZE);
                p.lineTo(left +width-ARROW_SIZE,top + height);
                p.lineTo(left, top +height);
            } else {
                if (posX > width / 2) {
                    p.lineTo(left + width / 2 + ARROW_SIZE / 2, top +height);
                    p.lineTo(left + width / 2, top +height+ARROW_SIZE);
                    p.lineTo(left + width / 2 - ARROW_SIZE / 2, top +height);
                    p.lineTo(left, top +height);
                } else {
                    p.lineTo(left +ARROW_SIZE, top +height);
                    p.lineTo(left, top +height+ARROW_SIZE);
                    p.lineTo(left, top +height);
                }


            }

            p.lineTo(left, top);
            p.offset(offset.x+posX, offset.y+posY);
        }
        // The bubble is painted first, so the layout drawn next sits on top of it.
        canvas.drawPath(p,paint);
        canvas.translate(posX + offset.x, posY + offset.y);
        // Draws the inflated layout at the translated origin, i.e. the same box position as the
        // path.
        draw(canvas);
        canvas.restoreToCount(c);
    }
}
