/*
 * Draws the MPAndroidChart marker for a highlighted point: when the entry carries ChartPointData,
 * its label picks a background and is joined to the date, and its category picks the unit appended
 * to the y value; the base refreshContent then lays the view out, and getOffset places it above
 * the point.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.ChartPointData

class MyMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view) {
    private val valueTv = findViewById<TextView>(R.id.value_tv)
    private val dateTv = findViewById<TextView>(R.id.date_tv)
    private val rootView = findViewById<ConstraintLayout>(R.id.root)

    /**
     * Maps reading labels to marker backgrounds; a label not in the map yields 0, which clears the
     * background.
     */
    private val resMap = mapOf(
        "空腹" to R.drawable.befor_breakfast,
        "早餐后" to R.drawable.after_breakfast,
        "午餐前" to R.drawable.befor_lunch,
        "午餐后" to R.drawable.after_lunch,
        "晚餐前" to R.drawable.befor_dinner,
        "晚餐后" to R.drawable.after_dinner,
        "睡前" to R.drawable.befor_sleep,
        "凌晨" to R.drawable.dawn,
        "体重" to R.drawable.befor_breakfast,
        "舒张压" to R.drawable.befor_breakfast,
        "收缩压" to R.drawable.systolic_pressure
    )

    /**
     * Indexed by category: 0, 1 and 2 pick the three units, and any other value throws.
     */
    private val valueUnit = arrayOf("mmol/L", "kg", "mmHg")

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e.data != null && e.data is ChartPointData) {
            val data = e.data as ChartPointData
            rootView.setBackgroundResource(resMap[data.label] ?: 0)
            dateTv.text = data.date + " " + data.label
            valueTv.text = e.y.toString() + valueUnit[data.category]
        }

        // The date line is hidden when the entry has no data or its data prints as an empty
        // string.
        if (e.data != null && e.data.toString().isNotEmpty()) {
            dateTv.visibility = View.VISIBLE
        } else {
            dateTv.visibility = View.GONE
        }
        // this will perform necessary layouting
        super.refreshContent(e, highlight)

    }

    override fun getOffset(): MPPointF {
        // Example: a 200 by 80 marker is shifted by (-100, -80), centering it horizontally with
        // its bottom edge on the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

}
