// Stand-in for haibin CalendarView: what month and week views share: the paints a subclass draws
// with, the cell size, the days shown, taps on a day and horizontal swipes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike haibin CalendarView, where MonthView and WeekView draw the days and handle clicks, this
 * stub lays out every day itself in seven columns and finds the tapped day with a GestureDetector.
 */
public abstract class BaseView extends View {
    /**
     * These paints keep Paint's default colour and size until a subclass sets them, whereas the
     * library's BaseView takes them from the calendar's settings.
     */
    protected Paint mCurMonthTextPaint = textPaint();
    protected Paint mOtherMonthTextPaint = textPaint();
    protected Paint mCurDayTextPaint = textPaint();
    protected Paint mSelectTextPaint = textPaint();
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView calendarView;
    final List<Calendar> items = new ArrayList<>();
    private final GestureDetector gestures;

    public BaseView(Context context) {
        super(context);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && calendarView != null) {
                    calendarView.onDayClicked(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (calendarView != null && Math.abs(velocityX) > Math.abs(velocityY)) {
                    // Turning pages on a fling belongs only to this stub; in the library the month
                    // and week pagers turn pages on a swipe.
                    calendarView.page(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    private static Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /** Called before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return calendarView != null && calendar != null && calendar.equals(calendarView.getSelected());
    }

    protected final boolean isInRange(Calendar calendar) {
        return calendarView != null && calendar != null && calendarView.isInRange(calendar);
    }

    abstract int rows();

    /** The text paint for a day: selected, outside the range, today, this month or another. */
    Paint textPaintFor(Calendar day, boolean selected) {
        if (selected) {
            return mSelectTextPaint;
        }
        if (!isInRange(day)) {
            return mOtherMonthTextPaint;
        }
        if (day.isCurrentDay()) {
            return mCurDayTextPaint;
        }
        return day.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
    }

    /** The day under this point, or null. */
    private Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int index = (int) (y / mItemHeight) * 7 + (int) (x / mItemWidth);
        return index >= 0 && index < items.size() && x < mItemWidth * 7 ? items.get(index) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = calendarView != null ? calendarView.itemHeight * rows() : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = rows() > 0 ? getHeight() / rows() : 0;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = isSelected(day);
            boolean hasScheme = day.hasScheme();
            beforeDay(x, y);
            if (hasScheme) {
                boolean drawScheme = !selected || drawSelected(canvas, day, x, y, true);
                if (drawScheme) {
                    mSchemePaint.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : calendarView.schemeColor);
                    drawScheme(canvas, day, x, y);
                }
            } else if (selected) {
                drawSelected(canvas, day, x, y, false);
            }
            drawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    void beforeDay(int x, int y) {
    }

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
