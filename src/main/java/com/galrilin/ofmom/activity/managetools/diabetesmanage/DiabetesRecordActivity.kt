/*
 * Shows a monthly diabetes record screen: a calendar with marked days, a row of eight stage tabs,
 * and a panel with body measurements plus diet, drug and exercise lists. Setup inflates the
 * binding, wires the adapters, builds the tabs and asks the view model for flagged dates, then
 * processLogic loads today's record with no stage. Picking a calendar day stores it in dateStr and
 * reloads with an empty stage. Picking a tab reloads the stored day, or today, with that tab's id.
 * Each load either fills the panel through stuffUI or switches to the no-data view.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.OneRecordEntity
import com.galrilin.ofmom.activity.managetools.TimeInfo
import com.galrilin.ofmom.adapter.DiabetesDietsAdapter
import com.galrilin.ofmom.adapter.DiabetesDrugsAdapter
import com.galrilin.ofmom.adapter.DiabetesMotionAdapter
import com.galrilin.ofmom.databinding.ActivityDiabetesRecordBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.setTabSpace
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import org.joda.time.DateTime
import java.util.Date
import kotlin.math.abs

/**
 * 说明：糖尿病记录
 */
@SuppressLint("SetTextI18n")
class DiabetesRecordActivity : BaseActivity() {
    /**
     * Supplies both the flagged dates for the calendar and the single record for a day and stage.
     */
    private val diabetesModel by viewModels<DiabetesViewModel>()
    private val dietsAdapter = DiabetesDietsAdapter()
    private val drugsAdapter = DiabetesDrugsAdapter()
    private val motionAdapter = DiabetesMotionAdapter()
    /**
     * Selected day as zero-padded year-month-day text. It stays empty until a day is clicked, and
     * until then the tab listener falls back to today.
     */
    private var dateStr = ""
    /**
     * Tab metadata in tab order; a tab's position indexes this list to get the stage id sent with
     * the request.
     */
    private val tabList: MutableList<TimeInfo> = mutableListOf()
    private lateinit var binding: ActivityDiabetesRecordBinding
    override fun setLayout() {
        binding = ActivityDiabetesRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        // Title is the current month number followed by fixed text; onMonthChange later replaces
        // it with the shown month.
        val title = DateTime(Date()).monthOfYear.toString() + "月份" + "数据统计"
        binding.childfeedRecordStatisticsActivityTitlebar.setTitleText(title)
        val medicationRecyclerView = binding.includeDiabetesRecord.medicationRecyclerView
        val dietRecyclerView = binding.includeDiabetesRecord.dietRecyclerView
        // Each adapter is bound to its own list, and the lines below give all three lists a
        // vertical LinearLayoutManager.
        dietsAdapter.bindToRecyclerView(dietRecyclerView)
        drugsAdapter.bindToRecyclerView(medicationRecyclerView)
        val sportsRecyclerView = binding.includeDiabetesRecord.sportsRecyclerView
        motionAdapter.bindToRecyclerView(sportsRecyclerView)
        dietRecyclerView.layoutManager = LinearLayoutManager(this)
        medicationRecyclerView.layoutManager = LinearLayoutManager(this)
        sportsRecyclerView.layoutManager = LinearLayoutManager(this)
        initTabs()
        getFlagDate()
    }
    /**
     * Fetches the days that have records and marks them on the calendar; a failed result, or data
     * that is not a list, leaves the calendar unmarked.
     */
    private fun getFlagDate(){
        UICoroutine().start {
            val result = diabetesModel.getFlagDate()
            val data = result.data as? List<String>
            if (result.ok && data != null) {
                setFlag2Calendar(data)
            }
        }
    }
    private fun setFlag2Calendar(flagDates: List<String>) {
        if (flagDates.isNotEmpty()) {
            val map = hashMapOf<String, Calendar>()
            flagDates.forEach {
                // Each entry must split on hyphens into year, month and day; an entry with fewer
                // than three parts or a non-numeric part throws.
                val dateString = it.split("-")
                val year = dateString[0].toInt()
                val month = dateString[1].toInt()
                val day = dateString[2].toInt()
                // Two equal calendars are built per day, one only for its toString key and one
                // stored as the value; a repeated date overwrites the same key.
                map[getSchemeCalendar(year, month, day, 0xff40db25.toInt(), "假").toString()] = getSchemeCalendar(year, month, day, 0xff40db25.toInt(), "假")
            }
            // An empty list skips this call, so existing marks stay as they are.
            binding.childfeedRecordStatisticsActivityCalendarView.setSchemeDate(map)
        }
    }
    /**
     * Builds a marked day with the given colour and text, then attaches three extra schemes: an
     * empty one and two with the same fixed colour.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String?): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        calendar.addScheme(-0xff7800, "假")
        calendar.addScheme(-0xff7800, "节")
        return calendar
    }

    /**
     * 初始化Tabs
     */
    private fun initTabs() {
        val tabLayout = binding.tabLayout
        val periods = resources.getStringArray(R.array.activity_diabetes_manage_change_state)
        // Ids "0" to "7" equal each tab's position, so a stage number from the server can be used
        // directly as a tab index; the string array must hold at least eight entries.
        tabList.add(TimeInfo(periods[0], "0"))
        tabList.add(TimeInfo(periods[1], "1"))
        tabList.add(TimeInfo(periods[2], "2"))
        tabList.add(TimeInfo(periods[3], "3"))
        tabList.add(TimeInfo(periods[4], "4"))
        tabList.add(TimeInfo(periods[5], "5"))
        tabList.add(TimeInfo(periods[6], "6"))
        tabList.add(TimeInfo(periods[7], "7"))
        tabList.forEach {
            val tab = tabLayout.newTab().setText(it.name)
            tabLayout.addTab(tab)
        }
        tabLayout.setTabSpace(15)
    }

    /**
     * 根据index延时切换tab显示
     */
    private fun tabSmoothToIndex(index: Int) {
        // Index must be 0 to 7, since getTabAt returns null outside that range and the non-null
        // assertion would throw.
        val tabLayout = binding.tabLayout
        // Selection waits 100 ms for the tab layout. Selecting a tab that is not already selected
        // fires onTabSelected, which requests the record again with that tab's stage.
        tabLayout.postDelayed({
            tabLayout.getTabAt(index)!!.select()
        }, 100)
    }

    /**
     * First load uses today's formatted date and an empty stage, so the server decides which stage
     * to return.
     */
    override fun processLogic() {
        getFeedRecord(DateHelper.format(Date()), "")
    }
    /**
     * 获取记录
     */
    private fun getFeedRecord(dateStr: String, stage: String) {
        // Success with data selects the stage tab and fills the panel. Success without data and
        // failure both show the no-data view, and failure also shows the server message in a
        // dialog.
        UICoroutine().start(DialogRequestCallback(this)) {
            val resource = diabetesModel.getOneRecord(dateStr, stage)
            val diabetesRecordActivityNodataCl = binding.diabetesRecordActivityNodataCl
            val includeDiabetesRecord = binding.includeDiabetesRecord.root
            if (resource.ok) {
                //有记录
                if (resource.data != null) {
                    // Stage text that is empty or not a number keeps checkedId at 0, so the first
                    // tab is selected; "3" selects the fourth tab.
                    val intStr = resource.data!!.stage
                    var checkedId = 0
                    if (!TextUtils.isEmpty(intStr)) {
                        try {
                            checkedId = intStr.toInt()
                        } catch (e: Exception) {
                            // 解析失败时保持第一个tab
                        }
                    }
                    tabSmoothToIndex(checkedId)
                    diabetesRecordActivityNodataCl.visibility = View.GONE
                    includeDiabetesRecord.visibility = View.VISIBLE
                    stuffUI(resource.data as OneRecordEntity)
                } else {
                    diabetesRecordActivityNodataCl.visibility = View.VISIBLE
                    includeDiabetesRecord.visibility = View.GONE
                }
            } else {
                diabetesRecordActivityNodataCl.visibility = View.VISIBLE
                includeDiabetesRecord.visibility = View.GONE
                MessageDialog(this@DiabetesRecordActivity).setMessage(resource.msg).show()
            }
        }
    }

    /**
     * Each measurement is cleared when missing or equal to the integer 0. Values that are not
     * whole numbers, such as "0.0" or "62.5", fail toIntOrNull and are shown with their unit.
     */
    private fun stuffUI(entity: OneRecordEntity) {
        //没有值或数值为0时显示为空，否则显示数值
        val heightJson = entity.height
        val heightTv = binding.includeDiabetesRecord.heightTv
        if (heightJson.isNullOrEmpty()) {
            heightTv.text = ""
        } else {
            val hei = heightJson.toIntOrNull()
            if (hei == null || hei != 0) {
                heightTv.text = "${heightJson}cm"
            } else {
                heightTv.text = ""
            }
        }
        val weightJson = entity.weight
        val weightTv = binding.includeDiabetesRecord.weightTv
        // Weight also treats the exact text "0.0" as empty, which the integer check alone would
        // show as "0.0kg"; "0.00" is still shown.
        if (weightJson == null || weightJson.isEmpty() || TextUtils.equals("0.0", weightJson)) {
            weightTv.text = ""
        } else {
            val wei = weightJson.toIntOrNull()
            if (wei == null || wei != 0) {
                weightTv.text = "${weightJson}kg"
            } else {
                weightTv.text = ""
            }
        }

        val bmiSValue = entity.bmiStatus ?: ""
        var mBmiS = bmiSValue
        // Status codes "0" to "3" map to localized labels; any other code is shown as raw text
        // next to the BMI.
        when (bmiSValue) {
            "0" -> mBmiS = getString(R.string.activity_statistics_thin)
            "1" -> mBmiS = getString(R.string.activity_statistics_normal)
            "2" -> mBmiS = getString(R.string.activity_statistics_overweight)
            "3" -> mBmiS = getString(R.string.activity_statistics_fat)
        }
        val oneRecord = entity
        val bmiValue = oneRecord.bmi
        val bmiTvUnit = binding.includeDiabetesRecord.bmiTvUnit
        val bmiTv = binding.includeDiabetesRecord.bmiTv
        if (bmiValue.isNullOrEmpty()) {
            bmiTv.text = ""
            bmiTvUnit.text = ""
        } else {
            val bmiT = bmiValue.toIntOrNull()
            if (bmiT == null || bmiT != 0) {
                bmiTv.text = bmiValue
                bmiTvUnit.text = mBmiS
            } else {
                bmiTv.text = ""
                bmiTvUnit.text = ""
            }

        }
        // Blood sugar status is shown exactly as returned, without mapping.
        val bloodSugarSValue = oneRecord.bloodSugarStatus ?: ""
        val bloodSugarTvUnit = binding.includeDiabetesRecord.bloodSugarTvUnit
        val bloodSugarTv = binding.includeDiabetesRecord.bloodSugarTv
        val bloodSugarVaule = oneRecord.bloodSugar
        //血糖没有值时清空显示
        if (bloodSugarVaule.isNullOrEmpty()) {
            bloodSugarTv.text = ""
            bloodSugarTvUnit.text = ""
        } else {
            val bloodSugarT = bloodSugarVaule.toIntOrNull()
            if (bloodSugarT == null || bloodSugarT != 0) {
                bloodSugarTv.text = "${bloodSugarVaule}mmol/L"
                bloodSugarTvUnit.text = bloodSugarSValue
            } else {
                bloodSugarTv.text = ""
                bloodSugarTvUnit.text = ""
            }

        }
        val bloodPressureTv = binding.includeDiabetesRecord.bloodPressureTv
        val bloodPressureTvUnit = binding.includeDiabetesRecord.bloodPressureTvUnit
        // Pressure is shown only when both systolic and diastolic are present and neither equals
        // integer 0; otherwise both fields are cleared. For example "120" and "80" pass, while
        // "120" and "0" clear.
        val bloodPressureHigh = oneRecord.systolicPressure
        if (bloodPressureHigh.isNullOrEmpty()) {
            bloodPressureTv.text = ""
            bloodPressureTvUnit.text = ""
        } else {
            val bloodPressureLow = oneRecord.diastolicPressure
            if (bloodPressureLow.isNullOrEmpty()) {
                bloodPressureTv.text = ""
                bloodPressureTvUnit.text = ""
            } else {
                val bloodPressureHighT = bloodPressureHigh.toIntOrNull()
                if (bloodPressureHighT == null || bloodPressureHighT != 0) {
                    val bloodPressureLowT = bloodPressureLow.toIntOrNull()
                    if (bloodPressureLowT == null || bloodPressureLowT != 0) {
                        val pressureDesc = oneRecord.pressureDesc ?: ""
                        // The format string takes systolic then diastolic, and the unit is
                        // appended after it.
                        bloodPressureTv.text = "${getString(R.string.activity_statistics_chart_blood_pressure_desc, oneRecord.systolicPressure, oneRecord.diastolicPressure)}mmHg"
                        bloodPressureTvUnit.text = pressureDesc
                    } else {
                        bloodPressureTv.text = ""
                        bloodPressureTvUnit.text = ""
                    }

                } else {
                    bloodPressureTv.text = ""
                    bloodPressureTvUnit.text = ""
                }
            }
        }
        // Lists are replaced rather than appended, so switching day or tab drops the previous
        // entries.
        dietsAdapter.replaceData(entity.dietList)
        drugsAdapter.replaceData(entity.drugList)
        motionAdapter.replaceData(entity.motionList)
    }


    /**
     * Classifies a systolic/diastolic pair into a label. Empty input gives "", and non-integer
     * text makes toInt throw. Traces: 120/80 is in range with a gap of 40, so normal; 150/55 is
     * too wide; 85/70 is low; 130/95 is high.
     */
    private fun getBloodPressureUnit(sytolic: String, dialotic: String): String { // 高压/低压
        if (TextUtils.isEmpty(sytolic) || TextUtils.isEmpty(dialotic)) {
            return ""
        }
        val s = sytolic.toInt()
        val d = dialotic.toInt()

        //当收缩压在90～140毫米汞柱、舒张压在60～90毫米汞柱，并保持脉压差在20毫米以上时，可判断为正常血压
        if (s in 91..139 && d in 61..89) {
            // Within the normal ranges the gap decides: above 60 is too wide, below 20 is too
            // narrow, and 20 to 60 is normal.
            when {
                abs(s - d) > 60 -> {
                    return getString(R.string.activity_diabetes_manage_pressure_diff_too_much)
                }
                abs(s - d) < 20 -> {
                    return getString(R.string.activity_diabetes_manage_pressure_diff_too_small)
                }
                else -> {
                    return getString(R.string.activity_diabetes_manage_pressure_diff_normal)
                }
            }
        } else if (s >= 140 && d <= 60) {
            return getString(R.string.activity_diabetes_manage_pressure_diff_too_much)
        } else if (s < 140 && d < 90) {
            // Pairs reaching here have a systolic of 90 or less or a diastolic of 60 or less and
            // get the low label, for example 120/60 or 85/70.
            if (!(s > 90 && d > 60)) {
                return getString(R.string.activity_diabetes_manage_pressure_low)
            }
        } else {
            // Remaining pairs, where systolic is at least 140 with diastolic above 60 or diastolic
            // is at least 90, are labelled high, for example 150/80 or 130/95.
            return getString(R.string.activity_diabetes_manage_pressure_high)
        }
        //其他情况不做处理
        return ""
    }

    /**
     * These listeners drive every reload after the first one in processLogic.
     */
    override fun setListener() {
        val calendarView = binding.childfeedRecordStatisticsActivityCalendarView
        //日历年月变换监听
        calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                // Only the month number goes into the title; the year argument is not used.
                val yearMoth = "${month}月份数据统计"
                binding.childfeedRecordStatisticsActivityTitlebar.setTitleText(yearMoth)
            }
        })
        //日历打开关闭监听,主要用来改变底部箭头
        calendarView.setOnViewChangeListener { isMonthView ->
            val drawerClose = binding.childfeedRecordStatisticsActivityDrawercloseIv
            // The arrow image follows the calendar state: month view gets the up image, otherwise
            // the down image.
            if (isMonthView) {
                drawerClose.setBackgroundResource(R.drawable.pregnancy_detail_drawerclose_pic_up)
            } else {
                drawerClose.setBackgroundResource(R.drawable.pregnancy_detail_drawerclose_pic_down)
            }
        }
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (isClick) {//点击选中
                    // Month and day are padded to two digits, so month 3 and day 5 become 03 and
                    // 05. Only clicks reload; a selection reported with isClick false is ignored.
                    dateStr = "${calendar?.year}-${String.format("%02d", calendar?.month)}-${String.format("%02d", calendar?.day)}"
                    getFeedRecord(dateStr, "")
                }
            }
        })

        // The tab's position picks the stage id, paired with the clicked day or, if none yet,
        // today.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val timeInfo = tabList[tab.position]
                if ("" == dateStr) {
                    getFeedRecord(DateHelper.format(Date()), timeInfo.id)
                } else {
                    getFeedRecord(dateStr, timeInfo.id)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Tapping the arrow toggles the calendar layout between expanded and shrunk.
        binding.childfeedRecordStatisticsActivityDrawercloseIv.onClick {
            val calendarLayout = binding.childfeedRecordStatisticsActivityCalendarLayout
            if (calendarLayout.isExpand) {
                calendarLayout.shrink()
            } else {
                calendarLayout.expand()
            }
        }
    }
}
