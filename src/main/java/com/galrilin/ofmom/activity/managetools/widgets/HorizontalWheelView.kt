/*
 * Bottom popup that lists the given strings on a wheel and, when the finish button is pressed,
 * hands the string at the wheel's current position to the callback and closes.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.content.Context
import android.widget.Button
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.widgets.wheelview.WheelView
import com.lxj.xpopup.core.BottomPopupView

class HorizontalWheelView(
    context: Context,
    val data: List<String>,
    val onItemSelectedListener: (String) -> Unit
) : BottomPopupView(context) {

    private lateinit var horizontalWheelView: WheelView
    private lateinit var finishBtn: Button

    override fun onCreate() {
        super.onCreate()
        horizontalWheelView = findViewById(R.id.horizontal_wheel_view)
        horizontalWheelView.setAdapter(object : WheelView.WheelAdapter() {
            override fun getItemCount(): Int {
                return data.size
            }

            override fun getItem(index: Int): String {
                return data[index]
            }
        })

        finishBtn = findViewById(R.id.finish_btn)
        finishBtn.setOnClickListener {
            // The wheel position indexes data directly, so data must not be empty and the position
            // must stay within its size.
            onItemSelectedListener(data[horizontalWheelView.getCurrentItem()])
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_horizontal_wheelview
    }

}
