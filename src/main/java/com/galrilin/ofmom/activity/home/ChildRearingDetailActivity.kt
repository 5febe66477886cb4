/*
 * Shows one baby's child-rearing detail screen. The screen has a collapsible calendar limited to
 * the span between the baby's born date and end date, an age line, and text fetched for a chosen
 * day. processLogic reads a FeedStatusBabyInfo from the intent, ranges the calendar, scrolls it to
 * today, picks the gender image and loads details for the info's tipsDate. Each tapped day is
 * turned into a dash-joined date string, which drives the age line and a new detail request.
 * getBabyDetail hands a successful response to setBabyDetailText and shows a failed response's
 * message in a dialog. babyBornDate is the state shared between the two paths: day taps update the
 * age only once processLogic has stored a non-empty born date.
 */
package com.galrilin.ofmom.activity.home

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.ActivityChildRearingDetailBinding
import com.galrilin.ofmom.entity.FeedBabyDetailInfo
import com.galrilin.ofmom.entity.FeedStatusBabyInfo
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.MessageDialog
import org.joda.time.DateTime
import java.util.Date

class ChildRearingDetailActivity : BaseActivity(), CalendarView.OnCalendarSelectListener {
    private lateinit var binding: ActivityChildRearingDetailBinding
    private val model: HomeViewModel by viewModels()
    private var startDateStr = ""
    private var endDateStr = ""
    private var babyBornDate = ""

    override fun setLayout() {
        binding = ActivityChildRearingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        val typeface = Typeface.createFromAsset(assets, "fonts/gothamrounded_medium.ttf")
        binding.childBirthTv.typeface = typeface
        binding.title.typeface = typeface
        val mCalendarView = binding.childRearingDetailActivityCalendarView
        val mDrawerClose = binding.childRearingDetailActivityDrawercloseIv
        // Swaps the drawer handle image between its up and down versions to follow month view
        // versus week view, so it stays in step with the shrink and expand toggle in setListener.
        mCalendarView.setOnViewChangeListener { isMonthView ->
            if (isMonthView) {
                mDrawerClose.setBackgroundResource(R.drawable.pregnancy_detail_drawerclose_pic_up)
            } else {
                mDrawerClose.setBackgroundResource(R.drawable.pregnancy_detail_drawerclose_pic_down)
            }
        }
        mCalendarView.setOnCalendarSelectListener(this)
        // Uses a literal month suffix, while onCalendarSelect and processLogic take the suffix
        // from a string resource.
        mCalendarView.setOnMonthChangeListener { year, month -> binding.title.text = month.toString() + "月" }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {}
    /**
     * Selections with isClick false are ignored, so only a tapped day changes the title, age line
     * and details.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (isClick) {
            // Zero-pads month and day, so year 5, month 3, day 7 becomes "5-03-07". This matches
            // the three-part dash format that processLogic splits the born and end dates on.
            val dayStr =
                calendar?.year.toString() + "-" + String.format("%02d", calendar?.month) + "-" + String.format(
                    "%02d",
                    calendar?.day
                )
            val month = calendar?.month
            binding.title.text = "$month" + resources.getString(R.string.childrearing_detail_activity_monthunit)
            if (!TextUtils.isEmpty(babyBornDate)) {
                // Passes the tapped day as the second argument, unlike the one-argument call in
                // processLogic.
                val babyAge = DateHelper.getBornAge(babyBornDate, dayStr)
                binding.childBirthTv.text =
                    resources.getString(R.string.childrearing_detail_activity_baby) + babyAge
            }
            getBabyDetail(dayStr)
        }
    }


    override fun setListener() {
        binding.navBack.setOnClickListener { finish() }
        // Toggles the CalendarLayout from its current isExpand state: an expanded layout shrinks
        // and a shrunk one expands.
        binding.childRearingDetailActivityDrawercloseIv.setOnClickListener {
            val mCalendarLayout = binding.childRearingDetailActivityCalendarLayout
            if (mCalendarLayout.isExpand) {
                mCalendarLayout.shrink()
            } else {
                mCalendarLayout.expand()
            }
        }
    }

    override fun processLogic() {
        // The screen requires a FeedStatusBabyInfo under "babyInfo". If the extra is missing or of
        // another type, this cast throws.
        val data : FeedStatusBabyInfo = intent.getSerializableExtra("babyInfo") as FeedStatusBabyInfo
        val endDateStr = data.endDate
        val startDateStr = data.bornDate
        if (!TextUtils.isEmpty(endDateStr)) {
            if (!TextUtils.isEmpty(startDateStr)) {
                val startDate = startDateStr.split("-")
                val endDate = endDateStr.split("-")
                // The range is set only when both dates split into exactly three parts. A
                // non-numeric part throws NumberFormatException, which is caught below, and the
                // calendar then stays unranged.
                if (startDate.size == 3 && endDate.size == 3) {
                    try {
                        val sy = Integer.parseInt(startDate[0])
                        val sm = Integer.parseInt(startDate[1])
                        val sd = Integer.parseInt(startDate[2])
                        val ey = Integer.parseInt(endDate[0])
                        val em = Integer.parseInt(endDate[1])
                        val ed = Integer.parseInt(endDate[2])
                        binding.childRearingDetailActivityCalendarView.setRange(sy, sm, sd, ey, em, ed)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Joda's monthOfYear is 1-based, so the same value serves both the title text and
        // scrollToCalendar.
        val currentDateInfo = DateTime(Date())
        val year = currentDateInfo.year
        val month = currentDateInfo.monthOfYear
        val day = currentDateInfo.dayOfMonth
        binding.title.text = "" + month + resources.getString(R.string.childrearing_detail_activity_monthunit)
        binding.childRearingDetailActivityCalendarView.scrollToCalendar(year, month, day)
        // Only a gender of 1 gets the first image; every other value, including unknown ones, gets
        // the second.
        if (data.gender == 1) {
            binding.babyImageIv.setImageDrawable(getDrawable(R.drawable.feed_detail_man))
        } else {
            binding.babyImageIv.setImageDrawable(getDrawable(R.drawable.feed_detail_woman))
        }
        // Stored for onCalendarSelect, which recomputes the age for each tapped day.
        babyBornDate = data.bornDate

        if (!TextUtils.isEmpty(babyBornDate)) {
            val babyAge = DateHelper.getBornAge(babyBornDate)
            binding.childBirthTv.text =
                resources.getString(R.string.childrearing_detail_activity_baby) + babyAge
        }
        // The first load uses the tipsDate from the extra, not today's date that the calendar was
        // scrolled to.
        getBabyDetail(data.tipsDate)
    }

    private fun getBabyDetail(tipsDate: String) {
        val coroutine = UICoroutine()
        // DialogRequestCallback is bound to this activity, and the block reads resp.ok to choose
        // between showing the data and showing resp.msg.
        coroutine.start(DialogRequestCallback(this@ChildRearingDetailActivity)) {
            val resp = model.getBabyDetailInfo(tipsDate)
            if (resp.ok) {
                // Assumes a successful response carries a FeedBabyDetailInfo in data; any other
                // type fails this cast.
                setBabyDetailText(resp.data as FeedBabyDetailInfo)
            } else {
                MessageDialog(this@ChildRearingDetailActivity).setMessage(resp.msg).show()
            }
        }
    }

    private fun setBabyDetailText(data: FeedBabyDetailInfo) {
        val mHotherChange = binding.motherChange
        val mHotherChangeTv = binding.motherChangeTv
        val motherChange = data.momChange
        // The mother-change label and its text are hidden together when the text is empty and
        // shown together otherwise, so a label never appears without content.
        if (TextUtils.isEmpty(motherChange)) {
            mHotherChange.visibility = View.GONE
            mHotherChangeTv.visibility = View.GONE
        } else {
            mHotherChange.visibility = View.VISIBLE
            mHotherChangeTv.visibility = View.VISIBLE
            mHotherChangeTv.text = motherChange
        }
        // Unlike the two optional sections, the baby change, feeding status and reminder fields
        // are always assigned, even with empty values.
        binding.babyChangeTv.text = data.babyChange
        val mTodayPointDesc = binding.todayPointDesc
        val mTodayPointTv = binding.todayPointTv
        val todayPoint = data.firstPagePoints
        if (TextUtils.isEmpty(todayPoint)) {
            mTodayPointDesc.visibility = View.GONE
            mTodayPointTv.visibility = View.GONE
        } else {
            mTodayPointDesc.visibility = View.VISIBLE
            mTodayPointTv.visibility = View.VISIBLE
            mTodayPointTv.text = todayPoint
        }
        binding.feedStatusTv.text = data.breastFeeding
        binding.promptTv.text = data.warmReminder
    }
}
