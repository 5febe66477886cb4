// Stand-in for Android-PickerView: wheels for year, month, day, hour, minute and second (those the
// builder's type asks for), kept inside the builder's date range; on submit the chosen date goes
// to the builder's OnTimeSelectListener (fields without a wheel keep the starting date's value).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] DEFAULT_LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    /** The starting date; gives the fields that have no wheel. */
    private final Calendar initial;

    public TimePickerView(PickerOptions options) {
        super(options);
        ViewGroup row = createContent("timepicker", 6, WHEEL_IDS);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : date(1900, 1, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : date(2100, 12, 31);
        initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        // When the starting date is after the end date, this stub moves it to the end date.
        // Android-PickerView instead moves it to the start date whenever both ends are set and the
        // starting date is missing or outside the range.
        if (initial.before(start)) {
            initial.setTimeInMillis(start.getTimeInMillis());
        } else if (initial.after(end)) {
            initial.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            WheelView wheel = (WheelView) row.getChildAt(i);
            wheels[i] = wheel;
            String label = options.timeLabels[i] != null ? options.timeLabels[i] : DEFAULT_LABELS[i];
            styleWheel(wheel, label);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        setRange(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), initial.get(Calendar.YEAR));
        setRange(3, 0, 23, initial.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, initial.get(Calendar.MINUTE));
        setRange(5, 0, 59, initial.get(Calendar.SECOND));
        updateMonths(initial.get(Calendar.MONTH) + 1);
        updateDays(initial.get(Calendar.DAY_OF_MONTH));
        wheels[0].setOnItemSelectedListener(index -> {
            updateMonths(value(1));
            updateDays(value(2));
        });
        wheels[1].setOnItemSelectedListener(index -> updateDays(value(2)));
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /** The value a wheel shows, or the starting date's value for a wheel that is hidden. */
    private int value(int wheel) {
        return ((Range) wheels[wheel].getAdapter()).getItem(wheels[wheel].getCurrentItem());
    }

    private void setRange(int wheel, int min, int max, int selected) {
        Range range = new Range(min, max);
        wheels[wheel].setAdapter(range);
        wheels[wheel].setCurrentItem(Math.max(min, Math.min(max, selected)) - min);
    }

    private void updateMonths(int selected) {
        int year = value(0);
        int min = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(1, min, max, selected);
    }

    private void updateDays(int selected) {
        int year = value(0);
        int month = value(1);
        Calendar first = date(year, month, 1);
        int min = 1;
        int max = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            min = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            max = end.get(Calendar.DAY_OF_MONTH);
        }
        setRange(2, min, max, selected);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
    }

    /** The whole numbers from min to max. */
    private static class Range implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        Range(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
