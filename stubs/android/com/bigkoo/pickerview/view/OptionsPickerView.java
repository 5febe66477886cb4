// Stand-in for Android-PickerView: up to three wheels of options, either linked (the second
// column's list depends on the first choice) or independent, whose chosen indexes go to the
// builder's OnOptionsSelectListener on submit.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> linkedItems2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        ViewGroup wheels = createContent("optionspicker", 3, new String[]{"options1", "options2", "options3"});
        wheel1 = wheels.findViewById(id("options1"));
        wheel2 = wheels.findViewById(id("options2"));
        wheel3 = wheels.findViewById(id("options3"));
        styleWheel(wheel1, options.label1);
        styleWheel(wheel2, options.label2);
        styleWheel(wheel3, options.label3);
        wheel1.setOnItemSelectedListener(index -> {
            if (linkedItems2 != null) {
                showColumn(wheel2, index < linkedItems2.size() ? linkedItems2.get(index) : null, wheel2.getCurrentItem());
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** Two linked columns: options2Items.get(i) is the second column while row i of the first is chosen. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        linkedItems2 = options2Items;
        showColumn(wheel1, options1Items, mPickerOptions.option1);
        int first = wheel1.getCurrentItem();
        List<T> second = options2Items != null && first < options2Items.size() ? options2Items.get(first) : null;
        showColumn(wheel2, second, mPickerOptions.option2);
        showColumn(wheel3, null, 0);
    }

    /** Up to three independent columns; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkedItems2 = null;
        showColumn(wheel1, options1Items, mPickerOptions.option1);
        showColumn(wheel2, options2Items, mPickerOptions.option2);
        showColumn(wheel3, options3Items, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        wheel1.setCurrentItem(option1);
        if (linkedItems2 != null) {
            int first = wheel1.getCurrentItem();
            showColumn(wheel2, first < linkedItems2.size() ? linkedItems2.get(first) : null, option2);
        } else {
            wheel2.setCurrentItem(option2);
        }
    }

    private static <E> void showColumn(WheelView wheel, List<E> items, int selected) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(selected);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2.getCurrentItem(), wheel3.getCurrentItem(), clickView);
        }
    }
}
