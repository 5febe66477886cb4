// Stand-in for haibin CalendarView: the layout around a CalendarView that expands it to the whole
// month or shrinks it to the selected week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        CalendarView calendarView = findCalendarView(this);
        return calendarView == null || calendarView.isMonthMode();
    }

    /** Shows the whole month. */
    public boolean expand() {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView == null) {
            return false;
        }
        calendarView.showMonthView();
        return true;
    }

    /** Shows only the week of the selected day. */
    public boolean shrink() {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView == null) {
            return false;
        }
        calendarView.showWeekView();
        return true;
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
