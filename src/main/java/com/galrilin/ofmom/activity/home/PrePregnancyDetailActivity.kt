/*
 * Shows a detail screen for one day, taken from the intent's "date" extra, above a collapsible
 * month calendar. bindViewId stores that date in dateStr, and initWidgets and processLogic both
 * read it, so they must run after bindViewId. getCurrDetailInfo fetches the day's data through
 * HomeViewModel. On success, notifyToUI fills the text views and the probability dial. When the
 * user taps a calendar day, the title updates and the same fetch runs for the new date.
 */
package com.galrilin.ofmom.activity.home

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.activity.viewModels
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.ActivityPrePregnancyDetailBinding
import com.galrilin.ofmom.entity.PrePregnancyDetailInfo
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import org.joda.time.DateTime

class PrePregnancyDetailActivity : BaseActivity(), CalendarView.OnCalendarSelectListener {
    val TAG = PrePregnancyDetailActivity::class.java.simpleName
    private lateinit var binding: ActivityPrePregnancyDetailBinding
    /**
     * Holds the date string that was passed in. It must be set before initWidgets or processLogic
     * use it.
     */
    private lateinit var dateStr: String
    private val bean: HomeViewModel by viewModels()
    override fun setLayout() {
        binding = ActivityPrePregnancyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        val iconFont = Typeface.createFromAsset(assets, "fonts/gothamrounded_medium.ttf")
        with(binding) {
            prepregnancyDetailProbabilityTv.typeface = iconFont
            prePregnancyDetailActivityUnit.typeface = iconFont
            // A missing extra becomes an empty string.
            dateStr = intent.getStringExtra("date") ?: ""
            title.typeface = iconFont
            val dateTime = DateTime(dateStr)
            // The title is the month number followed by the month-unit string, so "2024-03-05"
            // gives "3" plus the unit.
            title.text = "${dateTime.monthOfYear}" + title.resources.getString(R.string.childrearing_detail_activity_monthunit)
        }
    }

    override fun initWidgets() {
        // Expects the form year-month-day. For example, "2024-03-05" splits into 2024, 03 and 05,
        // which parse to 2024, 3 and 5 for scrolling.
        val list = dateStr.split("-").toTypedArray()
        binding.calendarView.scrollToCalendar(Integer.parseInt(list[0]),
                Integer.parseInt(list[1]),
                Integer.parseInt(list[2]))
    }

    override fun setListener() {
        with(binding) {
            navBack.setOnClickListener { finish() }
            // Swaps the arrow image so it matches whether the calendar is expanded or collapsed.
            calendarView.setOnViewChangeListener { isExpand ->
                if (isExpand) {
                    drawercloseIv.setBackgroundResource(R.drawable.pre_pregnancy_detail_drawerclose_pic_up)
                } else {
                    drawercloseIv.setBackgroundResource(R.drawable.pre_pregnancy_detail_drawerclose_pic_down)
                }
            }
            calendarView.setOnCalendarSelectListener(this@PrePregnancyDetailActivity)
            // Only the month is shown in the title; the year is ignored.
            calendarView.setOnMonthChangeListener { year, month ->
                title.text = "${month}" + resources.getString(R.string.childrearing_detail_activity_monthunit)
            }
            // Tapping the arrow toggles calendarLayout between its expanded and shrunk states.
            drawercloseIv.setOnClickListener {
                with(calendarLayout) {
                    if (isExpand) {
                        shrink()
                    } else {
                        expand()
                    }
                }
            }
        }
    }

    override fun initState() {
    }

    override fun processLogic() {
        // Loads the detail for the date the screen was opened with.
        getCurrDetailInfo(dateStr)
    }

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    private fun getCurrDetailInfo(dateStr: String = "") {
        // The request runs inside UICoroutine, with a DialogRequestCallback bound to this
        // activity.
        UICoroutine().start(DialogRequestCallback(this@PrePregnancyDetailActivity)) {
            val httpResponse = bean.getPrePregnancyDetailInfo(dateStr)
            // On success, the data is logged and pushed to the views; otherwise the server's
            // message is shown in a MessageDialog.
            if (httpResponse.ok) {
                LogUtil.e(TAG,httpResponse.data.toString())
                notifyToUI(data = httpResponse.data)
            } else {
                MessageDialog(this@PrePregnancyDetailActivity).setMessage(httpResponse.msg).show()
            }
        }
    }

    @SuppressLint("StringFormatMatches", "StringFormatInvalid")
    private fun notifyToUI(data: PrePregnancyDetailInfo?) {
        binding.run {
            prepregnancyDetailDateTv.text = "${data?.m_d} ${data?.week}"
            prepregnancyDetailLevelTv.text = data?.pregnancy_level
            prepregnancyDetailTodayTv.text = data?.today_point
            prepregnancyDetailNoticeTv.text = data?.today_notice
            // The same percentage drives both the dial rotation and the animated number text.
            val percentProbability =  data?.probability_percent!!
            pregnancyDetailPercentIv.startRotate(percentProbability)
            prepregnancyDetailProbabilityTv.setAnimatedText(percentProbability.toDouble())
        }
    }

    /**
     * Out-of-range selections are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Only selections with isClick true trigger a new request.
        if (isClick) {
            // Builds a zero-padded string in the format initWidgets parses. For example, year
            // 2024, month 3 and day 5 give "2024-03-05".
            val currDateStr =
                    "${calendar?.year}-${String.format("%02d",calendar?.month)}-${String.format("%02d",calendar?.day)}"

            binding.title.text = "${calendar?.month}"+resources.getString(R.string.childrearing_detail_activity_monthunit)
            getCurrDetailInfo(currDateStr)
        }
    }

}
