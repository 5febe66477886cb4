/*
 * A LinearSnapHelper brings the blank row nearest the centre to rest there. Every scroll step
 * invalidates this view, and dispatchDraw then paints the labels over the rows the list has just
 * drawn. The current item is worked out from the scroll offset alone, because item 0 sits in the
 * centre slot at offset 0. setAdapter swaps the items into the wrapping WheelViewAdapter and
 * returns the wheel to the first item.
 */
package com.galrilin.ofmom.activity.managetools.widgets.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scrolling wheel of text items (horizontal unless android:orientation="vertical"). The rows are
 * blank views in a RecyclerView, padded with itemCount blank rows at each end so that the first
 * and last items can reach the centre; this view draws each row's text over it, the centred one
 * larger and in the accent colour, and the centred row is the current item.
 */
public class WheelView extends FrameLayout {

    /**
     * These equal RecyclerView's constants, which are 0 and 1 like android:orientation's
     * horizontal and vertical, so the value read from XML goes straight to the
     * LinearLayoutManager.
     */
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /**
     * The items a wheel shows: how many and the text of each.
     */
    public abstract static class WheelAdapter {
        public abstract int getItemCount();

        public abstract String getItem(int index);
    }

    /**
     * This is the number of blank rows at each end and of visible rows on each side of the centre;
     * with 2 the wheel is 5 rows long.
     */
    private static final int ITEM_COUNT = 2;

    private final int orientation;
    private final int itemSize;
    private final RecyclerView recyclerView;
    private final WheelViewAdapter wheelViewAdapter;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float textSize;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        orientation = attrs == null ? HORIZONTAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", HORIZONTAL);
        // This is the row length along the wheel: at density 2 it is 128px across or 88px down.
        itemSize = dp(orientation == HORIZONTAL ? 64 : 44);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#FF6B8B"));
        linePaint.setStrokeWidth(dp(1));
        setWillNotDraw(false);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        wheelViewAdapter = new WheelViewAdapter(orientation, itemSize, ITEM_COUNT);
        recyclerView.setAdapter(wheelViewAdapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The labels belong to this view, not to the rows, so each scroll step must redraw
                // them.
                invalidate();
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(WheelAdapter adapter) {
        wheelViewAdapter.adapter = adapter;
        wheelViewAdapter.notifyDataSetChanged();
        // Scrolling back to offset 0 centres item 0.
        recyclerView.scrollToPosition(0);
        invalidate();
    }

    /**
     * The index of the item at the centre, 0 when there is none.
     */
    public int getCurrentItem() {
        int offset = orientation == HORIZONTAL ? recyclerView.computeHorizontalScrollOffset()
                : recyclerView.computeVerticalScrollOffset();
        int count = wheelViewAdapter.adapter == null ? 0 : wheelViewAdapter.adapter.getItemCount();
        // For example, itemSize 128 and offset 300 give 2.34, rounded to 2. The clamp keeps the
        // result within 0 to count - 1; with no items min gives -1 and max lifts it to 0.
        int index = Math.round(offset / (float) itemSize);
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Along the wheel it shows the centre row and ITEM_COUNT rows on each side.
        int length = MeasureSpec.makeMeasureSpec(itemSize * (ITEM_COUNT * 2 + 1), MeasureSpec.EXACTLY);
        if (orientation == HORIZONTAL) {
            // Across a horizontal wheel the height is 56dp unless the parent gives an exact
            // height. Along the wheel both branches force 5 rows, whatever the parent asks.
            super.onMeasure(length, MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                    ? MeasureSpec.makeMeasureSpec(dp(56), MeasureSpec.EXACTLY) : heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, length);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int current = getCurrentItem();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            // Subtracting the leading blank rows from the adapter position gives the item index;
            // for example, position 3 is item 1. Blank rows come out below 0 or past the last item
            // and draw nothing.
            int index = recyclerView.getChildAdapterPosition(row) - ITEM_COUNT;
            if (index < 0 || index >= wheelViewAdapter.getItemCount() - ITEM_COUNT * 2) {
                continue;
            }
            String text = wheelViewAdapter.getItemString(index);
            // current comes from rounding the offset, so the highlight moves to the next row once
            // the wheel is half a row past.
            boolean centred = index == current;
            textPaint.setTextSize(centred ? textSize * 1.25f : textSize);
            textPaint.setColor(centred ? Color.parseColor("#FF6B8B") : Color.parseColor("#999999"));
            float x = (row.getLeft() + row.getRight()) / 2f;
            // ascent is negative, so subtracting half of descent + ascent centres the glyphs. For
            // example, ascent -30 and descent 8 put the baseline 11px below the row centre.
            float y = (row.getTop() + row.getBottom()) / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, x, y, textPaint);
        }
        // Two lines mark the centre row.
        if (orientation == HORIZONTAL) {
            // The centre slot starts after ITEM_COUNT rows and ends one row later; with 128px rows
            // that is 256px and 384px.
            float left = itemSize * ITEM_COUNT;
            canvas.drawLine(left, 0, left, getHeight(), linePaint);
            canvas.drawLine(left + itemSize, 0, left + itemSize, getHeight(), linePaint);
        } else {
            float top = itemSize * ITEM_COUNT;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemSize, getWidth(), top + itemSize, linePaint);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
