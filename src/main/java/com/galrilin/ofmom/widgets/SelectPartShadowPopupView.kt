/*
 * Builds the filter panel's check boxes from a string array each time onCreate runs, and keeps the
 * public `checked` set in step with them as the only state callers share. Filling `checked` before
 * the views are built pre-ticks those options. After that, every tick or untick adds or removes
 * the option's text. Reset unticks each box, and the listeners empty the set. OK only dismisses.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.Color
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.utils.DisplayHelper
import com.lxj.xpopup.core.PartShadowPopupView

/**
 * Drop-down "筛选" panel of the confinement-centre list: options that can be ticked, "重置" clears
 * them, "确定" closes the panel keeping the ticks.
 */
class SelectPartShadowPopupView(context: Context) : PartShadowPopupView(context) {

    /**
     * Keyed by option text, not position, so array entries with the same text share one entry.
     */
    val checked = mutableSetOf<String>()

    override fun getImplLayoutId(): Int = R.layout.yuezi_select_part_shadow_popup

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<LinearLayout>(R.id.yuezi_select_popup_list)
        resources.getStringArray(R.array.yuezi_select_popup_options).forEach { option ->
            val box = CheckBox(context).apply {
                text = option
                textSize = 14f
                setTextColor(Color.parseColor("#333333"))
                // This runs before the listener below is attached, so restoring a tick does not
                // call back into the set.
                isChecked = option in checked
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) checked.add(option) else checked.remove(option)
                }
            }
            // Each row is full width with a fixed 44dp height, converted to pixels by
            // DisplayHelper.dp2px.
            list.addView(box, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DisplayHelper.dp2px(context, 44)))
        }
        findViewById<TextView>(R.id.yuezi_select_popup_reset).setOnClickListener {
            // Unticking goes through each box's listener, and that is what removes the option from
            // `checked`; every child is cast to CheckBox.
            for (i in 0 until list.childCount) {
                (list.getChildAt(i) as CheckBox).isChecked = false
            }
        }
        // Nothing needs committing here: `checked` was already updated on every toggle.
        findViewById<TextView>(R.id.yuezi_select_popup_ok).setOnClickListener {
            dismiss()
        }
    }
}
