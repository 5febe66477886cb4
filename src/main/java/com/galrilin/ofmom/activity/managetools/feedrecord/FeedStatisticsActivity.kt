/*
 * Shows one day's feed statistics. On start, and again on each tapped calendar day, it fetches the
 * allowed calendar range and that day's records in one coroutine, then fills the header texts and
 * the list adapter. Tapping a list item opens a detail screen and passes the item as a
 * Serializable extra. An icon expands or shrinks the calendar layout, and its arrow image follows
 * the calendar view's change callback. The binding and adapter are lateinit, so setLayout and
 * initWidgets must run before setListener or any load uses them.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.adapter.StatisticsAdapter
import com.galrilin.ofmom.databinding.ActivityChildfeedRecordStatisticsBinding
import com.galrilin.ofmom.entity.FeedDate
import com.galrilin.ofmom.entity.FeedStatisticsBean
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import java.io.Serializable
import java.util.Date

class FeedStatisticsActivity : BaseActivity() {
    private val feedModel: FeedViewModel by viewModels()
    private lateinit var binding: ActivityChildfeedRecordStatisticsBinding
    private lateinit var adapter: StatisticsAdapter
    override fun setLayout() {
        binding = ActivityChildfeedRecordStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        val typeFace = Typeface.createFromAsset(assets,"fonts/gothamrounded_medium.ttf")
        binding.childfeedRecordStatisticsActivityDataMmDdWeek.typeface = typeFace
    }

    override fun initWidgets() {
        binding.childfeedRecordStatisticsActivityRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.childfeedRecordStatisticsActivityRecyclerView.isNestedScrollingEnabled = false
        adapter = StatisticsAdapter()
        binding.childfeedRecordStatisticsActivityRecyclerView.adapter = adapter
        // The empty view is attached once here, so an empty list given to the adapter later shows
        // this layout instead of blank space.
        adapter.setEmptyView(View.inflate(this,com.galrilin.ofmom.R.layout.feedrecord_no_list_layout,null))

    }

    override fun processLogic() {
        // The first load uses today's date as formatted by DateHelper. Calendar taps use their own
        // zero-padded string instead.
        getFeedRecord(DateHelper.format(Date()))
    }

    /**
     * The two requests run one after the other inside the same coroutine. A failed range request
     * is skipped silently and the record request still runs. Only a failed record request shows
     * its msg in a dialog. Every call fetches the range again, including calls from calendar taps.
     */
    private fun getFeedRecord(date: String){
        UICoroutine().start(DialogRequestCallback(this)) {
            val feedDateResponse = feedModel.getFeedDate()
            if (feedDateResponse.ok) {
                val d = feedDateResponse.data as FeedDate
                setCalendarRange(d.startDate, d.endDate)
            }
            val recordResponse = feedModel.getFeedRecord(date)
            if (recordResponse.ok) {
                notifyToUI(recordResponse.data as FeedStatisticsBean)
            } else {
                MessageDialog(this@FeedStatisticsActivity)
                    .setMessage(recordResponse.msg).show()
            }
        }
    }


    /**
     * Both strings must split on "-" into year, month and day integer parts. If a part is missing
     * or not numeric, the exception is swallowed and the calendar keeps its previous range. A null
     * or empty bound also returns early and leaves the range unchanged.
     */
    private fun setCalendarRange(startDate: String?, endDate: String?) {
        try {
            if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
                return
            }
            val start = startDate.split("-")
            val end = endDate.split("-")
            binding.childfeedRecordStatisticsActivityCalendarView
                .setRange(
                    start[0].toInt(),
                    start[1].toInt(),
                    start[2].toInt(),
                    end[0].toInt(),
                    end[1].toInt(),
                    end[2].toInt()
                )
        } catch (e: Exception) {
        }
    }


    private fun notifyToUI(statis: FeedStatisticsBean) {
        binding.childfeedRecordStatisticsActivityDataMmDdWeek.text = statis.headDate
        binding.childfeedRecordStatisticsActivityDataBabyDesc.text = statis.baby_age
        val list = statis.itemBeans
        // An empty list still reaches setNewData, so the adapter clears the old rows and shows its
        // empty view beneath the dialog.
        if (list.size == 0) {
            MessageDialog(this).setMessage("当前日期未记录。").show()
        }
        adapter.setNewData(list)
    }

    override fun setListener() {
        super.setListener()
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position)
            // Only items of this type open the detail screen. A tap on any other item type does
            // nothing.
            if (bean is FeedStatisticsBean.FeedStatisticsItemBean) {
                val intent = Intent(this, FeedStatisticsDetailActivity::class.java)
                intent.putExtra("itembean", bean as Serializable)
                startActivity(intent)
            }
        }
        binding.childfeedRecordStatisticsActivityCalendarView.setOnViewChangeListener {
            val icon = binding.childfeedRecordStatisticsActivityDrawercloseIv
            // The true value from the calendar's view-change callback selects the up image, and
            // false selects the down image.
            if (it) {
                icon.setBackgroundResource(com.galrilin.ofmom.R.drawable.pregnancy_detail_drawerclose_pic_up)
            } else {
                icon.setBackgroundResource(com.galrilin.ofmom.R.drawable.pregnancy_detail_drawerclose_pic_down)
            }
        }
        binding.childfeedRecordStatisticsActivityCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only user clicks trigger a load. Selections made in code, with isClick false,
                // are ignored.
                if(isClick){
                    // Month and day are zero-padded to two digits, so month 3 and day 7 become
                    // "03" and "07" after the year.
                    val date = "${calendar?.year}-${String.format("%02d",calendar?.month)}-${String.format("%02d",calendar?.day)}"
                    getFeedRecord(date)
                }
            }

        })
        binding.childfeedRecordStatisticsActivityDrawercloseIv.onClick {
            val layout = binding.childfeedRecordStatisticsActivityCalendarLayout
            // The icon toggles the layout from its current isExpand state, so repeated taps
            // alternate between shrink and expand.
            if (layout.isExpand) {
                layout.shrink()
            } else {
                layout.expand()
            }
        }

        binding.childfeedRecordStatisticsActivityTitlebarCLBack.onClick {
            finish()
        }

    }
}
