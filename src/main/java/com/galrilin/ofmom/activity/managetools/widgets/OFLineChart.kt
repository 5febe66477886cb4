/*
 * Preconfigures an MPAndroidChart line chart; every constructor runs the same setup steps after
 * the base constructor, so the chart's axes, legend and description already exist when they are
 * changed. The chart gets the custom marker, no description, a bottom x axis with blank labels,
 * only a left y axis starting at 0, and a top-left circle legend, with y-axis scaling and
 * double-tap zoom turned off.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter

class OFLineChart : LineChart {

    constructor(context: Context) : super(context) {
        viewSetting()
        descriptionSetting()
        axisSetting()
        touchEventSetting()
        legendSetting()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewSetting()
        descriptionSetting()
        axisSetting()
        touchEventSetting()
        legendSetting()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        viewSetting()
        descriptionSetting()
        axisSetting()
        touchEventSetting()
        legendSetting()
    }

    private fun viewSetting() {
        setNoDataText("")  // 如果没有数据, 显示的文字, 设置为空
        setScaleYEnabled(false) // 是否可以缩放 仅y轴
        setDoubleTapToZoomEnabled(false) // 设置双击不缩放
        MyMarkerView(context).let {
            // The marker needs the chart reference to keep itself inside the chart bounds when
            // drawn.
            it.setChartView(this)
            marker = it
        }
    }

    private fun descriptionSetting() {
        description.isEnabled = false
    }

    private fun axisSetting() {
        val lineColor = Color.parseColor("#e6e6e6")
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM // 设置x轴位置在底部
            axisLineColor = lineColor // 设置x轴的颜色
            axisLineWidth = 1.5f // 设置坐标轴线的宽度
            setDrawGridLines(false) // 设置是否绘制网格线

            axisMinimum = 0f //設定X軸最小值為 0
            // Asks for about seven labels without forcing that exact count, though the formatter
            // below blanks every label anyway.
            setLabelCount(7, false)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            }
        }

        axisRight.isEnabled = false

        axisLeft.apply {
            // 设置y轴的颜色
            axisLineColor = lineColor
            // 设置坐标轴线的宽度
            axisLineWidth = 1.5f
            // Grid lines are drawn only for the left axis, in the same color as the axis lines.
            gridLineWidth = 1f
            gridColor = lineColor
            axisMinimum = 0f

            // Stops the y label spacing from falling below 1 unit when zooming.
            granularity = 1f //縮放粒度
        }
    }

    private fun legendSetting() {
        val legend: Legend = legend
        //設定圖示是否顯示
        legend.isEnabled = true
        legend.textColor = Color.parseColor("#80333333")
        legend.formSize = 6f
        legend.form = Legend.LegendForm.CIRCLE
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
    }

    /**
     * Called in the setup sequence but changes nothing.
     */
    private fun touchEventSetting() {

    }

}
