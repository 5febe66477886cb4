/*
 * Builds a list of areas in code from a string array and tracks which one is chosen. Rows are
 * created once in onCreate and coloured by selectedIndex. A tap updates the index, recolours every
 * row and dismisses the popup.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.utils.DisplayHelper
import com.lxj.xpopup.core.PartShadowPopupView

/**
 * Drop-down under the confinement-centre list's "全城" label: one row per area. The tapped area is
 * marked and kept for the next time the popup opens, then the popup closes.
 */
class AddressPartShadowPopupView(context: Context) : PartShadowPopupView(context) {

    /**
     * An index into yuezi_address_popup_areas. It starts at the first area and changes only
     * through a row tap.
     */
    var selectedIndex = 0
        private set

    override fun getImplLayoutId(): Int = R.layout.yuezi_address_part_shadow_popup

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<LinearLayout>(R.id.yuezi_address_popup_list)
        val areas = resources.getStringArray(R.array.yuezi_address_popup_areas)
        areas.forEachIndexed { index, area ->
            val row = TextView(context).apply {
                text = area
                textSize = 14f
                gravity = Gravity.CENTER_VERTICAL
                setPadding(DisplayHelper.dp2px(context, 20), 0, 0, 0)
                // The colour at creation reflects the kept selection, since rows are built only
                // once per popup instance.
                setTextColor(Color.parseColor(if (index == selectedIndex) "#ff9090" else "#333333"))
                setOnClickListener {
                    selectedIndex = index
                    // Recolours every row because the previously selected row is not tracked; this
                    // assumes every child of the list is a TextView added here.
                    for (i in 0 until list.childCount) {
                        (list.getChildAt(i) as TextView).setTextColor(
                            Color.parseColor(if (i == index) "#ff9090" else "#333333"))
                    }
                    dismiss()
                }
            }
            // Each row is full width and 44dp tall.
            list.addView(row, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DisplayHelper.dp2px(context, 44)))
        }
    }
}
