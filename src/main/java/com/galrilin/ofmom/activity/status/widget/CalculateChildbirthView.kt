/*
 * Lets the user pick a last menstrual date and computes a due date 279 days later, stored in
 * childbirth as yyyy-MM-dd. Both buttons post ID to the shared LiveData, which the hosting
 * fragment reads as "show the childbirth view".
 */
package com.galrilin.ofmom.activity.status.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.galrilin.ofmom.R
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView

import java.util.Calendar

import org.joda.time.DateTime

/**
 * 孕期-计算预产期
 */
class CalculateChildbirthView : LinearLayout {

    /**
     * The value 2 matches the value the fragment maps to showing ChildbirthView.
     */
    val ID = 2

    var childbirth = ""
        private set
    /**
     * Only the constructor that takes a MutableLiveData assigns this. The click handlers read it,
     * so they need that constructor.
     */
    private lateinit var change: MutableLiveData<Int>

    /**
     * The init block runs before the constructor bodies, so change is still unset here. It is read
     * only later, inside the click lambdas.
     */
    init {
        orientation = VERTICAL
        val root =
            LayoutInflater.from(context).inflate(R.layout.fragment_pregnancy_status_calculate, null)
        addView(root)
        root.findViewById<TextView>(R.id.know_childbirth_btn).setOnClickListener {
            change.value = ID
        }

        val tv = root.findViewById<TextView>(R.id.last_menstrual_date_tv)
        root.findViewById<View>(R.id.last_menstrual_date_btn).setOnClickListener {
            PickerView.showDatePicker(
                context,
                resources.getString(R.string.status_inputinfo_activity_layout_status2_pickerview),
                endDate = Calendar.getInstance(),
            ) {
                tv.text = it
            }
        }
        root.findViewById<View>(R.id.calculate_childbirth_btn).setOnClickListener {
            val string = tv.text.toString()
            // With no date picked, a dialog is shown and both childbirth and the displayed view
            // stay unchanged.
            if (string.isEmpty()) {
                MessageDialog(context)
                    .setMessage(resources.getString(R.string.status_inputinfo_activity_layout_status2_message_dia_last))
                    .show()
                return@setOnClickListener
            }
            // For example, a pick on day 1 of a year gives day 280 of that year as the due date.
            childbirth = calculateChildbirth(string).toString("yyyy-MM-dd")
            change.value = ID
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, change: MutableLiveData<Int>) : super(context) {
        this.change = change
    }

    // Due date: first day of the last menstrual period plus 279 days
    private fun calculateChildbirth(date: String): DateTime {
        // The picker's text is parsed as an ISO-8601 date in the default time zone.
        val begin = DateTime(date)
        return begin.plusDays(279)
    }
}
