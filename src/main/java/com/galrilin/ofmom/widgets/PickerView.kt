/*
 * Wraps the bigkoo Android-PickerView library in one-call helpers that build, style and show
 * dialogs for picking dates, times, numbers and list options, then pass the choice to a
 * caller-supplied lambda. Each helper takes the same path. It builds a TimePickerBuilder or
 * OptionsPickerBuilder whose listener turns the chosen Date or row indices into a String, Date or
 * IPickerViewData. It then applies the shared title, size and colour settings, builds the picker,
 * in most cases raises the minimum height of the inner wheel layout, and calls show(). Option
 * pickers get their rows through setPicker or setNPicker after build() and before show(), and the
 * listener indexes those same captured lists. No state is kept between calls, and every call
 * creates a new dialog and new formatters.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.interfaces.IPickerViewData
import com.galrilin.ofmom.R
import com.galrilin.ofmom.utils.DisplayHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no fields, so the helpers share nothing but the private formatters, which are rebuilt on
 * every call.
 */
object PickerView {

    /**
     * For dateFormat yyyy-MM-dd
     */
    private fun dateFormat(date: Date, pattern:String="yyyy-MM-dd"): String =
            SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /**
     * Like dateFormat, but defaults to hours and minutes. A new SimpleDateFormat is built per call
     * because SimpleDateFormat keeps mutable parsing state and is not safe to share across
     * threads.
     */
    private fun dateFormat2(date: Date, pattern:String="HH:mm"): String =
            SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /**
     * yyyy-MM-dd HH:mm --> MM-dd-HH:mm
     */
    fun formatMMddHHmm(date:String, ):String{
        // Reformats a full date-time string by dropping the year: month 05, day 07, hour 09,
        // minute 30 come out as 05-07-09:30. parse throws ParseException when the input does not
        // match yyyy-MM-dd HH:mm.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", ).parse(date)!!
        return SimpleDateFormat("MM-dd-HH:mm", Locale.CHINA).format(date)
    }

    /**
     * Shows a month/day/hour/minute picker; the selection is returned as yyyy-MM-dd HH:mm.
     */
    fun showMMddHHmmPicker(context: Context?, title:String="", endDate: Calendar? = null, dateSelect: (String) -> Unit) {
        // setType's six flags are year, month, day, hour, minute and second, so month through
        // minute wheels are shown. The listener ignores the clicked View and still formats with
        // the year-to-minute pattern, so the caller always gets yyyy-MM-dd HH:mm. setRangDate
        // passes no start bound, only endDate.
        TimePickerBuilder(context) {
            date, _ -> dateSelect(dateFormat(date, "yyyy-MM-dd HH:mm"))
        }.setSubmitText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_finish))
         .setCancelText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_cancel))
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setType(booleanArrayOf(false, true, true, true, true, false))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setRangDate(null, endDate)
                .build().also {
                    // R.id.timepicker is looked up on the built picker's dialog layout, so this
                    // must follow build(). Its minimumHeight is set to
                    // DisplayHelper.dp2px(context, 220) before show(), so the first display
                    // already uses it.
                    it.dialogContainerLayout.findViewById<LinearLayout>(R.id.timepicker).minimumHeight = DisplayHelper.dp2px(context, 220)
                    it.show()
                }
    }

    /**
     * Shows an hour/minute picker; the selection is returned as yyyy-MM-dd HH:mm.
     */
    fun showHHmmPicker(context: Context?, title:String="", endDate: Calendar? = null, dateSelect: (String) -> Unit) {
        // Same flow as showMMddHHmmPicker, but only the hour and minute wheels are enabled. The
        // output still uses yyyy-MM-dd HH:mm, so its date part comes from whatever Date the picker
        // returns rather than from a wheel the user touched.
        TimePickerBuilder(context) {
            date, _ ->
                dateSelect(dateFormat(date, "yyyy-MM-dd HH:mm"))
        }.setSubmitText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_finish))
                .setCancelText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_cancel))
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setRangDate(null, endDate)
                .build().also {
                    it.dialogContainerLayout.findViewById<LinearLayout>(R.id.timepicker).minimumHeight = DisplayHelper.dp2px(context, 220)
                    it.show()
                }
    }

    /**
     * Unlike the other time helpers, this one bounds both ends with startDate and endDate and
     * returns only HH:mm. It sets the literal 完成 as submit text, sets no cancel text and leaves
     * the wheel height unchanged.
     */
    fun showHHmmPicker2(context: Context?, title: String = "", startDate:Calendar? = null, endDate: Calendar? = null, dateSelect: (String) -> Unit) {
        TimePickerBuilder(context) { date, _ ->
            dateSelect(dateFormat2(date, "HH:mm"))
        }.setSubmitText("完成")
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setRangDate(startDate, endDate)
                .build().let {
                    // let is used only to call show() on the built picker; its return value is
                    // discarded.
                    it.show()
                }
    }

    /**
     * A pickerView which contains year month day, returned as yyyy-MM-dd
     */
    fun showDatePicker(context: Context?, title:String="",
                       startDate:Calendar? = null, endDate: Calendar? = null,
                       selectDate: Calendar? = Calendar.getInstance(), dateSelect: (String) -> Unit) {

        // Formats with dateFormat's default yyyy-MM-dd pattern, so any time of day is dropped.
        // setType is not called, leaving the library's default wheels. The selectDate default is
        // evaluated at call time, so the current moment is preselected unless the caller passes
        // another Calendar.
        TimePickerBuilder(context) { date, _ -> dateSelect(dateFormat(date)) }
                .setSubmitText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_finish))
                .setCancelText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_cancel))
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setRangDate(startDate, endDate)
                .setDate(selectDate)
                .setLabel(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_label_year),
                        context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_label_month),
                        context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_label_day), null, null, null)
                .build().also {
                    it.dialogContainerLayout.findViewById<LinearLayout>(R.id.timepicker).minimumHeight = DisplayHelper.dp2px(context, 220)
                    it.show()
                }
    }

    /**
     * A pickerView which contains year month day hour minute
     */
    fun showDateTimePicker(context: Context?,
                           title: String = "",
                           endDate: Calendar? = null,
                           dateTime: (Date) -> Unit) {

        // Passes the raw Date to the caller without formatting. Year through minute wheels are
        // enabled, and only the end of the range is bounded by endDate.
        TimePickerBuilder(context) { date, _ -> dateTime(date) }
                .setSubmitText("完成")
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setRangDate(null, endDate)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .build().also {
                    it.dialogContainerLayout.findViewById<LinearLayout>(R.id.timepicker).minimumHeight = DisplayHelper.dp2px(context, 220)
                    it.show()
                }
    }

    /**
     * For select number, like choice days, weeks, months, etc options
     */
    fun showNumberPicker(context: Context?, title:String="",
                         range: IntProgression, label:String="天", daysSelect: (String) -> Unit) {
        // Each value of the progression becomes one row, in progression order. For 0..10 step 5
        // the rows are 0, 5 and 10, so the listener's index i maps straight back to the matching
        // value string.
        val data = mutableListOf<String>()
        for (item in range) {
            data.add("$item")
        }

        // Only the first index is read because a single column is supplied. The label is prefixed
        // with a space, so the default 天 is passed as " 天".
        OptionsPickerBuilder(context) { i, _, _, _ -> daysSelect(data[i]) }
                .setSubmitText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_finish))
                .setCancelText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_cancel))
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setLabels(" $label", null, null).build<String>().also {
                    // setPicker receives the same list the listener indexes, which keeps row
                    // positions and returned values aligned; it runs after build() and before
                    // show().
                    it.setPicker(data)
                    it.dialogContainerLayout.findViewById<LinearLayout>(R.id.optionspicker).minimumHeight = DisplayHelper.dp2px(context, 220)
                    it.show()
                }
    }

    /**
     * For select number, like choice days, weeks, months, etc options
     * data 必须可以转换为数字
     */
    fun showNumberPicker(context: Context, title: String = "", data: List<String>,
                         label: String = "", onSelect: (String) -> Unit) {
        // Overload that takes ready-made strings instead of a range and requires a non-null
        // Context. Entries are returned exactly as given and nothing here parses them. Submit text
        // is the literal 完成 and no cancel text is set.
        OptionsPickerBuilder(context) { i, _, _, _ ->
            onSelect(data[i])
        }.setSubmitText("完成")
            .setTitleText(title)
            .setSubCalSize(13)
            .setTitleSize(15)
            .setTitleColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#ff9090"))
            .setCancelColor(Color.parseColor("#80333333"))
            .setTitleBgColor(Color.parseColor("#f8f8f8"))
            .setLabels(" $label", null, null)
            .build<String>().also {
                it.setPicker(data)
                it.dialogContainerLayout.findViewById<LinearLayout>(R.id.optionspicker).minimumHeight =
                    DisplayHelper.dp2px(context, 220)
                it.show()
            }
    }

    /**
     * 显示时间选择器
     * @param hhRanges 时间范围
     * @param hhmm 默认的时间(小时：分钟)
     * @param onSelected [hour, minutes]
     */
    fun showRangeHHmmPicker(context: Context?, title: String = "", hhRanges: List<String>,
                            hhmm: String, onSelected: (String, String) -> Unit) {
        // Builds 60 minute strings zero-padded to two digits, 00 through 59, so they can match the
        // mm part of an HH:mm value in the lookup below.
        val minutes = (0..59).map { if (it in 0..9) { "0$it" } else { it.toString() } }

        // hhmm must contain a colon, since otherwise split yields one element and selectedTime[1]
        // throws IndexOutOfBoundsException. An input of ":" gives two empty parts, which selects
        // the first row of both wheels.
        val selectedTime = hhmm.split(":")
        val hh = selectedTime[0]
        val mm = selectedTime[1]
        // The hour row is found by exact text match in hhRanges, so 9 and 09 differ. For hhRanges
        // 08, 09, 10 and hhmm 09:30, hh gives row 1 and mm gives row 30.
        val initHIndex = if (TextUtils.isEmpty(hh)) { 0 } else { hhRanges.indexOf(hh) }
        val initMIndex = if (TextUtils.isEmpty(mm)) { 0 } else { minutes.indexOf(mm) }

        // i indexes hhRanges and j indexes minutes, and the caller receives the two strings
        // separately, for example 09 and 30.
        OptionsPickerBuilder(context) { i, j, _, _ ->
            onSelected(hhRanges[i], minutes[j])
        }.setSubmitText("完成")
                .setTitleText(title)
                .setTitleSize(15)
                .setSubCalSize(13)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setLabels("时", "分", null)
                .setSelectOptions(initHIndex, initMIndex)
                .build<String>().also {
                    // setNPicker gives independent columns, so the minute list does not depend on
                    // the chosen hour. The two-column helpers below instead use setPicker with one
                    // second-column list per first-column row.
                    it.setNPicker(hhRanges, minutes, null)
                    it.dialogContainerLayout.findViewById<LinearLayout>(R.id.optionspicker).minimumHeight = DisplayHelper.dp2px(context, 220)
                    it.show()
            }
    }

    /**
     * Shows an integer column and a second column of decimals (or minutes when label2 is 分钟)
     * @param intRange values of the first column
     * @param label1 unit
     * @param label2 single position
     */
    fun showNumberFloatPicker(context: Context?, title:String="", intRange: IntRange,
                              defaultSelectValue: Int = 0,
                              label1:String?="", label2: String = "", onSelectedFn:(String) -> Unit) {
        // data1 holds the integer rows. data2 holds one second-column list per integer row, as the
        // linked form of setPicker expects, and every row gets the same tmpS list.
        val data1 = intRange.map { "$it" }
        val data2 = mutableListOf<List<String>>()
        // With label2 equal to 分钟 the second column is 0 to 59 without padding; otherwise it is .0
        // to .9, each entry carrying its leading dot.
        val tmpS = if (TextUtils.equals("分钟", label2)) (0..59).map { "$it" } else (0..9).map { ".$it" }
        for (i in data1.indices) data2.add(tmpS)

        // This falls back to the first row when defaultSelectValue lies outside intRange.
        val initSelect = data1.indexOf("$defaultSelectValue").coerceAtLeast(0)

        // Joins the two columns into one string. For intRange 30..40 and an empty label2, rows 2
        // and 5 give 32 + .5 = 32.5. With label2 分钟 the same rows also give 32.5 because a dot is
        // inserted, while minute 50 gives 32.50.
        OptionsPickerBuilder(context) { i, j, _, _ ->
            // Position[i][j]
            if (TextUtils.equals("分钟", label2)) {
                onSelectedFn(data1[i] + "." + data2[i][j])
            }else {
                onSelectedFn(data1[i] + data2[i][j])
            }
        }.setSubmitText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_finish))
         .setCancelText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_cancel))
         .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setLabels(label1, label2, null)
                .setSelectOptions(initSelect, 0)
                .setItemVisibleCount(11).build<String>().also {
                    // The lists are attached after build(). The second column always starts at row
                    // 0 because setSelectOptions passes 0 for it, and setItemVisibleCount(11) sets
                    // how many rows are visible.
                    it.setPicker(data1, data2)
                    it.dialogContainerLayout.findViewById<LinearLayout>(R.id.optionspicker).minimumHeight = DisplayHelper.dp2px(context, 220)
                    it.show()
                }
    }

    fun showWeeksAndDaysPicker(context: Context?, title:String="", weeksRange: IntRange, daysRange: IntRange, onSelected: (String, String) -> Unit) {
        // Weeks become first-column rows, and every week row shares the same days list, so the day
        // choices do not change with the week. For weeksRange 0..40 and daysRange 0..6, choosing
        // rows 3 and 2 returns 3 and 2.
        val data1 = weeksRange.map { "$it" }
        val data2 = mutableListOf<List<String>>()
        val tmps = daysRange.map { "$it" }
        for (i in data1.indices) data2.add(tmps)

        OptionsPickerBuilder(context) { i, j, _, _ ->
            // Position[i][j]
            onSelected(data1[i], data2[i][j])
        }.setSubmitText("完成")
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setLabels("周", "天", null)
                .build<String>().also {
                    // setPicker(data1, data2) links each first-column row to the data2 entry at
                    // the same index, which is why data2 holds one list per week.
                    it.setPicker(data1, data2)
                    it.dialogContainerLayout.findViewById<LinearLayout>(R.id.optionspicker).minimumHeight = DisplayHelper.dp2px(context, 220)
                    it.show()
                }
    }

    /**
     * Shows one column of IPickerViewData items, whose row text comes from the items through that
     * library interface. It returns the chosen object itself rather than a string, and list order
     * is row order.
     */
    fun showOptionsPicker(context: Context?, title: String="", data: List<IPickerViewData>, label:String="", optionSelect:(IPickerViewData) -> Unit) {
        OptionsPickerBuilder(context) { i, _, _, _ -> optionSelect(data[i]) }
                .setSubmitText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_finish))
                .setCancelText(context?.resources?.getString(R.string.status_inputinfo_activity_pickerview_cancel))
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setLabels(" $label", null, null)
                .build<IPickerViewData>().also {
                    it.setPicker(data)
                    it.dialogContainerLayout.findViewById<LinearLayout>(R.id.optionspicker).minimumHeight = DisplayHelper.dp2px(context, 220)
                    it.show()
                }
    }

    
    /**
     * Same single-column option picker, but it preselects initIndex as a row of data. It uses the
     * literal 完成 as submit text, sets no cancel text and leaves the wheel height at the library
     * default.
     */
    fun showOptionsPickerForChildRearingHome(context: Context?, title: String = "", initIndex:Int, data: List<IPickerViewData>, label:String="", optionSelect:(IPickerViewData) -> Unit) {
        OptionsPickerBuilder(context) { i, _, _, _ -> optionSelect(data[i]) }
                .setSubmitText("完成")
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setLabels(" $label", null, null)
                .setSelectOptions(initIndex)
                .build<IPickerViewData>().also {
                    it.setPicker(data)
                    it.show()
                }
    }
    
    /**
     * Configured the same way as showOptionsPickerForChildRearingHome: initIndex preselects a row
     * of data, and the chosen item is passed back unchanged.
     */
    fun showOptionsPickerForPregnancyHome(context: Context?, title: String = "", initIndex:Int, data: List<IPickerViewData>, label:String="", optionSelect:(IPickerViewData) -> Unit) {
        OptionsPickerBuilder(context) { i, _, _, _ -> optionSelect(data[i]) }
                .setSubmitText("完成")
                .setTitleText(title)
                .setSubCalSize(13)
                .setTitleSize(15)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#ff9090"))
                .setCancelColor(Color.parseColor("#80333333"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setLabels(" $label", null, null)
                .setSelectOptions(initIndex)
                .build<IPickerViewData>().also {
                    it.setPicker(data)
                    it.show()
                }
    }
}
