/*
 * Shows a two-wheel picker for body weight in kilograms that cannot be cancelled by the user: the
 * left wheel lists whole values from 30 to 200 and the right wheel lists tenths from .0kg to .9kg.
 * Pressing the add button dismisses the dialog. If a listener was set through setDiaClickListener,
 * it then receives the two selections joined as one decimal string. The listener is read only at
 * click time, so it can be set any time before the press.
 */
package com.galrilin.ofmom.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.galrilin.ofmom.R;

import java.util.ArrayList;

public class AddWeightWheelDialog extends Dialog {
    private Context mcontext;
    private LinearLayout optionspickerLL;
    private WheelView options1;
    private WheelView options2;
    private Button add_btn;
    private TextView quitTv;
    private String msgDesc;
    private String leftDesc;
    private String rightDesc;
    private DiaClickListener listener = null;
    private OptionsPickerView<Object> optionsPickerView;

    public AddWeightWheelDialog(Context context) {
        super(context);
        this.mcontext = context;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_weight_wheel);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        optionspickerLL = findViewById(R.id.optionspicker);
        options1 = findViewById(R.id.options1);
        options2 = findViewById(R.id.options2);

        options1.setTextSize(16);
        options2.setTextSize(16);

        // Opposite offsets of 50 shift the text of the two wheels in opposite directions.
        options1.setTextXOffset(50);
        options2.setTextXOffset(-50);

        options1.setItemsVisibleCount(7);
        options2.setItemsVisibleCount(7);
        add_btn = findViewById(R.id.add_btn);
        // Whole-kilogram labels 30 through 200 inclusive, which is 171 entries; index 0 is "30".
        ArrayList<String> intData = new ArrayList<>();
        for (int i = 30; i <= 200; i++) {
            intData.add(i + "");
        }
        // Ten tenth labels with the unit attached; for example, index 3 is ".3kg".
        ArrayList<String> floatData = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            floatData.add("." + i + "kg");
        }
        options1.setAdapter(new ArrayWheelAdapter<String>(intData));
        options2.setAdapter(new ArrayWheelAdapter<String>(floatData));
        // "60" sits at index 30, so the left wheel opens on 60.
        options1.setCurrentItem(
                intData.indexOf("60")
        );//初始化时显示的数据
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs after the dialog is closed.
                AddWeightWheelDialog.this.dismiss();
                if (null != listener) {
                    String option1 = intData.get(options1.getCurrentItem());
                    // Strips the unit so the result is plain digits: "65" and ".3kg" give "65.3".
                    String option2 = floatData.get(options2.getCurrentItem()).replace("kg", "");
                    listener.finish(option1+option2);
                }
            }
        });
        // Neither outside taps nor the back key close the dialog, so the add button is the user's
        // way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Receives the chosen weight as a string such as "60.0".
     */
    public interface DiaClickListener {
        void finish(String weight);
    }

    public AddWeightWheelDialog setDiaClickListener(DiaClickListener listener) {
        this.listener = listener;
        return this;
    }
}
