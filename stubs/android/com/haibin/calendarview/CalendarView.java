// Stand-in for haibin CalendarView: a bar of weekday names over either a month grid or the week
// row of the selected day. A tap selects a day, a horizontal swipe moves by a month (or a week),
// days outside the range cannot be selected, and marked days come from setSchemeDate. The month
// and week views are the classes the layout names in app:month_view and app:week_view.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Only these attributes are read in this stub. Any other attribute the library defines, such
     * as the first day of the week or the year range, is ignored here, so the week always starts
     * on Sunday and the range comes only from setRange and the built-in defaults.
     */
    private static final String[] ATTRS = {"month_view", "week_view", "calendar_height",
            "selected_theme_color", "scheme_theme_color", "selected_text_color", "current_day_text_color",
            "current_month_text_color", "other_month_text_color", "week_background", "week_text_color",
            "day_text_size"};

    int itemHeight;
    int schemeColor;
    private final LinearLayout weekBar;
    private final MonthView monthView;
    private final WeekView weekView;
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar minDate = day(1971, 1, 1);
    private Calendar maxDate = day(2055, 12, 31);
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private int notifiedMonthKey;
    private boolean monthMode = true;
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnViewChangeListener onViewChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Values values = new Values(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = values.dimension("calendar_height", (int) (46 * density));
        schemeColor = values.color("scheme_theme_color", 0xffff9090);
        monthView = (MonthView) values.view("month_view", context);
        weekView = (WeekView) values.view("week_view", context);
        weekBar = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            weekBar.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        setWeeColor(values.color("week_background", Color.WHITE), values.color("week_text_color", 0xff333333));
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        float textSize = values.dimension("day_text_size", (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        for (BaseView view : new BaseView[]{monthView, weekView}) {
            view.calendarView = this;
            view.mSelectedPaint.setColor(values.color("selected_theme_color", 0x50cfcfcf));
            view.mSchemePaint.setColor(schemeColor);
            view.mSelectTextPaint.setColor(values.color("selected_text_color", 0xff111111));
            view.mCurDayTextPaint.setColor(values.color("current_day_text_color", 0xffff9090));
            view.mCurMonthTextPaint.setColor(values.color("current_month_text_color", 0xff333333));
            view.mOtherMonthTextPaint.setColor(values.color("other_month_text_color", 0xffcccccc));
            for (Paint paint : new Paint[]{view.mSelectTextPaint,
                    view.mCurDayTextPaint, view.mCurMonthTextPaint, view.mOtherMonthTextPaint}) {
                paint.setTextSize(textSize);
            }
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        values.recycle();
        weekView.setVisibility(GONE);
        selected = clamp(today());
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        notifiedMonthKey = shownYear * 100 + shownMonth;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.onViewChangeListener = listener;
    }

    /** Only days from the first date to the second (both included) can be selected. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = day(minYear, minMonth, minDay);
        maxDate = day(maxYear, maxMonth, maxDay);
        if (!isInRange(selected)) {
            selected = clamp(selected);
            show(selected.getYear(), selected.getMonth());
        }
        refresh();
    }

    /** Selects this day (if in range) and shows its month; the select listener hears isClick false. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = day(year, month, day);
        if (!isInRange(target)) {
            return;
        }
        select(target, false);
    }

    /** Marks: each day whose yyyyMMdd key is in the map takes that entry's scheme, colour and schemes. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        refresh();
    }

    /** Colours of the weekday bar: its background and its text. */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        weekBar.setBackgroundColor(weekBackground);
        for (int i = 0; i < weekBar.getChildCount(); i++) {
            ((TextView) weekBar.getChildAt(i)).setTextColor(weekTextColor);
        }
    }

    /**
     * This is package-private in this stub, so app code cannot read the selection directly. The
     * library instead offers getSelectedCalendar() as a public method.
     */
    Calendar getSelected() {
        return selected;
    }

    boolean isMonthMode() {
        return monthMode;
    }

    boolean isInRange(Calendar day) {
        return day.key() >= minDate.key() && day.key() <= maxDate.key();
    }

    void showMonthView() {
        setMode(true);
    }

    void showWeekView() {
        setMode(false);
    }

    private void setMode(boolean month) {
        if (monthMode == month) {
            return;
        }
        monthMode = month;
        if (month) {
            show(selected.getYear(), selected.getMonth());
        }
        monthView.setVisibility(month ? VISIBLE : GONE);
        weekView.setVisibility(month ? GONE : VISIBLE);
        refresh();
        if (onViewChangeListener != null) {
            onViewChangeListener.onViewChange(month);
        }
    }

    void onDayClicked(Calendar day) {
        if (!isInRange(day)) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(day, true);
    }

    /** A swipe: the next (1) or previous (-1) month, or week in the week row. */
    void page(int direction) {
        Calendar target;
        if (monthMode) {
            java.util.Calendar first = javaDay(day(shownYear, shownMonth, 1));
            first.add(java.util.Calendar.MONTH, direction);
            int year = first.get(java.util.Calendar.YEAR);
            int month = first.get(java.util.Calendar.MONTH) + 1;
            int last = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            if (day(year, month, last).key() < minDate.key() || day(year, month, 1).key() > maxDate.key()) {
                return;
            }
            Calendar today = today();
            target = today.getYear() == year && today.getMonth() == month ? today : day(year, month, 1);
        } else {
            java.util.Calendar moved = javaDay(selected);
            moved.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
            target = day(moved);
        }
        target = clamp(target);
        if (target.equals(selected)) {
            return;
        }
        select(target, false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = withMarks(day(day.getYear(), day.getMonth(), day.getDay()));
        selected.setCurrentMonth(true);
        selected.setCurrentDay(selected.equals(today()));
        show(selected.getYear(), selected.getMonth());
        refresh();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(selected, isClick);
        }
    }

    private void show(int year, int month) {
        shownYear = year;
        shownMonth = month;
        int key = year * 100 + month;
        if (key != notifiedMonthKey) {
            notifiedMonthKey = key;
            if (onMonthChangeListener != null) {
                onMonthChangeListener.onMonthChange(year, month);
            }
        }
    }

    /** Rebuilds the days of the month grid and of the week row, and redraws them. */
    private void refresh() {
        Calendar today = today();
        java.util.Calendar cursor = javaDay(day(shownYear, shownMonth, 1));
        cursor.add(java.util.Calendar.DAY_OF_MONTH, 1 - cursor.get(java.util.Calendar.DAY_OF_WEEK));
        fill(monthView, cursor, 42, shownMonth, today);
        cursor = javaDay(selected);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, 1 - cursor.get(java.util.Calendar.DAY_OF_WEEK));
        fill(weekView, cursor, 7, selected.getMonth(), today);
    }

    private void fill(BaseView view, java.util.Calendar cursor, int count, int month, Calendar today) {
        view.items.clear();
        for (int i = 0; i < count; i++) {
            Calendar day = withMarks(day(cursor));
            day.setCurrentMonth(day.getMonth() == month);
            day.setCurrentDay(day.equals(today));
            view.items.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        view.requestLayout();
        view.invalidate();
    }

    private Calendar withMarks(Calendar day) {
        Calendar marks = schemes.get(day.toString());
        if (marks != null) {
            day.setScheme(marks.getScheme());
            day.setSchemeColor(marks.getSchemeColor());
            day.setSchemes(marks.getSchemes());
        }
        return day;
    }

    private Calendar clamp(Calendar day) {
        if (day.key() < minDate.key()) {
            return day(minDate.getYear(), minDate.getMonth(), minDate.getDay());
        }
        if (day.key() > maxDate.key()) {
            return day(maxDate.getYear(), maxDate.getMonth(), maxDate.getDay());
        }
        return day;
    }

    private static Calendar today() {
        return day(java.util.Calendar.getInstance());
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static Calendar day(java.util.Calendar date) {
        return day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static java.util.Calendar javaDay(Calendar day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return date;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    /** The layout's app: attributes of ATTRS, looked up by name in the app's resources. */
    private static final class Values {
        private final Resources resources;
        private final TypedArray array;
        private final String[] names;

        Values(Context context, AttributeSet attrs) {
            resources = context.getResources();
            String[] found = new String[ATTRS.length];
            int[] ids = new int[ATTRS.length];
            int n = 0;
            for (String name : ATTRS) {
                int id = resources.getIdentifier(name, "attr", context.getPackageName());
                if (id != 0) {
                    ids[n] = id;
                    found[n++] = name;
                }
            }
            // obtainStyledAttributes wants the ids in ascending order.
            Integer[] order = new Integer[n];
            for (int i = 0; i < n; i++) {
                order[i] = i;
            }
            final int[] unsorted = ids;
            Arrays.sort(order, (a, b) -> Integer.compare(unsorted[a], unsorted[b]));
            int[] sorted = new int[n];
            names = new String[n];
            for (int i = 0; i < n; i++) {
                sorted[i] = ids[order[i]];
                names[i] = found[order[i]];
            }
            array = attrs == null || n == 0 ? null : context.obtainStyledAttributes(attrs, sorted);
        }

        private int index(String name) {
            if (array == null) {
                return -1;
            }
            int i = Arrays.asList(names).indexOf(name);
            return i >= 0 && array.hasValue(i) ? i : -1;
        }

        int color(String name, int fallback) {
            int i = index(name);
            return i < 0 ? fallback : array.getColor(i, fallback);
        }

        int dimension(String name, int fallback) {
            int i = index(name);
            return i < 0 ? fallback : array.getDimensionPixelSize(i, fallback);
        }

        /** An instance of the view class named by this attribute, or the default one. */
        View view(String name, Context context) {
            int i = index(name);
            String className = i < 0 ? null : array.getString(i);
            boolean month = name.equals("month_view");
            if (className == null || className.trim().isEmpty()) {
                return month ? new DefaultMonthView(context) : new DefaultWeekView(context);
            }
            try {
                return (View) Class.forName(className.trim()).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name + " " + className, e);
            }
        }

        void recycle() {
            if (array != null) {
                array.recycle();
            }
        }
    }
}
