/*
 * Statistics screen that shows charts for blood sugar, weight, blood pressure and a fourth tab
 * labelled "运动", handled in code as sport. Choosing a chart tab or a day-range segment calls
 * getStatisticsInfo with the selected chart and a day count. That method fetches data through
 * StatisticsChartViewModel, or builds a value locally, and posts the result as a sticky EventBus
 * event for the chart pages. The diabetic field starts from the intent and can later be replaced
 * by a fragment through sendTag.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.text.TextUtils
import androidx.activity.viewModels
import com.aries.ui.view.tab.listener.OnTabSelectListener
import com.google.android.material.tabs.TabLayout
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.BloodPressureChartData
import com.galrilin.ofmom.activity.managetools.WeightChartData
import com.galrilin.ofmom.activity.managetools.adapter.ChartPagerAdapter
import com.galrilin.ofmom.activity.managetools.fragment.BloodSugarOf1Fragment
import com.galrilin.ofmom.databinding.ActivityStatisticsChartBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class StatisticsChartActivity : BaseActivity(), BloodSugarOf1Fragment.MyListener {
    /**
     * Starts from the "status" extra (default 0); sendTag may overwrite it, and it is read each
     * time a blood sugar event is built.
     */
    var diabetic: Int = 0
    lateinit var mStatusModTag: String
    private val model by viewModels<StatisticsChartViewModel>()
    private lateinit var binding: ActivityStatisticsChartBinding // 控件容器

    override fun setLayout() {
        binding = ActivityStatisticsChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        diabetic = intent.getIntExtra("status", 0)
        mStatusModTag = intent.getStringExtra("modtag") ?: ""
        // A missing or empty "modtag" extra falls back to "1", so the field is never empty once
        // set here.
        if (TextUtils.isEmpty(mStatusModTag)) mStatusModTag = "1"
    }

    override fun initState() {
        val resources1 = resources
        val chartHoldViewDays = resources1
            .getStringArray(R.array.activity_statistics_chart_days)
        // Segment positions 0, 1 and 2 are turned into day counts by getDaysByPosition.
        binding.segmentTab.setTabData(chartHoldViewDays)
    }

    override fun initWidgets() {
        binding.tabLayout.apply {
            val tab = newTab().setText(R.string.activity_statistics_chart_blood_sugar)
            addTab(tab)
        }.apply {
            addTab(newTab().setText(R.string.activity_statistics_chart_weight))
        }.apply {
            addTab(newTab().setText(R.string.activity_statistics_chart_blood_pressure))
        }.apply {
            addTab(newTab().setText("运动"))
        }.apply { setupWithViewPager(binding.viewPager) }

        val viewPager = ChartPagerAdapter(supportFragmentManager, this)
        // With swiping off, pages change only through the tab layout, so every page change goes
        // through onTabSelected.
        binding.viewPager.setSwipeable(false)
        binding.viewPager.adapter = viewPager
        var tab = intent.getIntExtra("tab", 0)
        // Only value 3 (sport) is applied; any other value leaves the pager on its first page.
        if (tab == 3) binding.viewPager.currentItem = tab
    }

    override fun setListener() {
        binding.statisticsChartActivityTitlebarCLBack.onClick {
            finish()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Keeps the day range already chosen in the segment tab when the chart type
                // changes.
                val chartDays1 = getDaysByPosition(binding.segmentTab.currentTab)
                getStatisticsInfo(binding.tabLayout.selectedTabPosition, chartDays1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.segmentTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val chartDays1 = getDaysByPosition(position)
                getStatisticsInfo(binding.tabLayout.selectedTabPosition, chartDays1)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // Resets the segment to 7 days, matching the "7" used by processLogic for the first load.
        binding.segmentTab.currentTab = 0
    }

    override fun processLogic() {
        // The first load uses 7 days for whichever chart tab is selected at start.
        getStatisticsInfo(binding.tabLayout.selectedTabPosition, "7")
    }

    /**
     * 获取图表数据
     * @param position Tab切换图标位置
     * @param dateRange 近7日，30日，90日
     */
    private fun getStatisticsInfo(position: Int, dateRange: String) {
        UICoroutine().start(DialogRequestCallback(this)) {
            when (position) {
                0 -> {//血糖
                    // Blood sugar fetches nothing here; after a 300 ms pause it posts the range,
                    // diabetic status and mod tag.
                    delay(300)
                    val seuger = TempSuager(dateRange, diabetic, mStatusModTag)
                    // Sticky posting keeps the last event, so a subscriber that registers later
                    // still receives it.
                    EventBus.getDefault().postSticky(seuger)
                }
                1 -> {//体重
                    val result = model.getStatisticsWeightChartsData(dateRange)
                    // When the request fails nothing is posted, and subscribers keep the last
                    // sticky weight data.
                    if (result.ok) {
                        val statisticsChartData = result.data as WeightChartData
                        EventBus.getDefault().postSticky(statisticsChartData)
                    }
                }
                2 -> {//血压
                    val result = model.getStatisticsBloodPressureChartsData(dateRange)
                    if (result.ok) {
                        val statisticsChartData = result.data as BloodPressureChartData
                        EventBus.getDefault().postSticky(statisticsChartData)
                    }

                }
                3 -> {//sport
                    // Sport receives only the plain range string, such as "30".
                    EventBus.getDefault().postSticky(dateRange)
                }
            }
        }
    }

    override fun sendTag(status: Int) {
        // Fragment callback; the new status is used in the next blood sugar event.
        diabetic = status
    }

    /**
     * Event payload for the blood sugar page, built in getStatisticsInfo.
     */
    data class TempSuager(
        val days: String,
        val diabetic: Int,
        val modTag: String,
    )

    /**
     * 获取天数
     * @param position Tab位置
     */
    private fun getDaysByPosition(position: Int): String {
        /**
         * Position 2 gives "90" and position 1 gives "30". Position 0 and any other value give
         * "7".
         */
        var chartDays1 = "7"
        if (position == 2) {
            chartDays1 = "90"
        } else if (position == 1) {
            chartDays1 = "30"
        }
        return chartDays1
    }
}
