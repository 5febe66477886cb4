/*
 * Shows weight charts as a vertical list built from WeightChartData events received over EventBus.
 * While the fragment is resumed it is registered on the default bus. Each event's weightCharts
 * records are sorted into eight meal-time buckets by matching their type against localized
 * strings. Each bucket becomes a WeightChartAdapterData row with a fixed colour and the event's
 * shared range values, and the rows replace the adapter's contents. Scrolling refreshes whichever
 * row becomes the first visible one, just as on the blood pressure chart screen. onMessageEvent
 * relies on the adapter that initWidgets creates.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.managetools.BloodSugarChartData
import com.galrilin.ofmom.activity.managetools.WeightChartAdapterData
import com.galrilin.ofmom.activity.managetools.WeightChartData
import com.galrilin.ofmom.activity.managetools.adapter.WeightChartAdapter
import com.galrilin.ofmom.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeightChartFragment : BaseFragment() {
    companion object {
        fun newInstance(): WeightChartFragment {
            return WeightChartFragment()
        }
    }

    @BindView(R.id.weight_charts_recyclerView)
    lateinit var chartsRecyclerView: RecyclerView

    private lateinit var weightChartAdapter: WeightChartAdapter

    private var mList: List<WeightChartAdapterData> = ArrayList()
    override fun bindViewId(view: View) {
        ButterKnife.bind(this, view)
    }

    override fun layoutRes(): Int {
        return R.layout.weight_chart_fragment
    }

    /**
     * Unlike the blood pressure fragment, nested scrolling is left at its default here. The scroll
     * listener below refreshes a row only when the first visible position changes during a drag or
     * fling.
     */
    override fun initWidgets() {
        val linearLayoutManager = LinearLayoutManager(context)
        chartsRecyclerView.layoutManager = linearLayoutManager
        weightChartAdapter = WeightChartAdapter()
        chartsRecyclerView.adapter = weightChartAdapter
        //监听滑动
        chartsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at 0, so row 0 is not refreshed on the first scroll while it is still the
            // first visible row; negative NO_POSITION values are skipped below.
            var currPosition: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    LogUtil.e("onScrollStateChanged", "firstPosition: $firstPosition     lastPosition: $lastPosition")

                    if (currPosition != firstPosition && firstPosition >= 0) {
                        currPosition = firstPosition
                        weightChartAdapter.refreshNotifyItemChanged(firstPosition)
                    }
                }
            }
        })
    }

    override fun processLogic() {
    }

    /**
     * Receives every posted event on the main thread because the parameter type is Any. Only
     * WeightChartData is handled, and its rows fully replace what the adapter held before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any) {
        if (any is WeightChartData) {
            val wannaList = getWannaList(any)
            weightChartAdapter.replaceData(wannaList)
        }
    }

    /**
     * Builds one row per meal-time slot, always eight, in the fixed order fasting through before
     * dawn. Empty slots stay as rows with empty lists. Example: records typed fasting, fasting and
     * before sleep give row 0 two entries, row 6 one entry, and the other six rows none.
     */
    private fun getWannaList(wcd: WeightChartData): List<WeightChartAdapterData> {
        val weightCharts=wcd.weightCharts
        val yMin = wcd.yMin
        val yMax = wcd.yMax
        val maxMinVal = wcd.maxMinVal

        val list: MutableList<WeightChartAdapterData> = ArrayList()
        // 空腹
        var fastingDatas: MutableList<BloodSugarChartData> = ArrayList()
        // 早餐后
        var afterBreakfastDatas: MutableList<BloodSugarChartData> = ArrayList()
        // 午餐前
        var beforeLunchDatas: MutableList<BloodSugarChartData> = ArrayList()
        // 午餐后
        var afterLunchDatas: MutableList<BloodSugarChartData> = ArrayList()
        // 晚餐前
        var beforeDinnerDatas: MutableList<BloodSugarChartData> = ArrayList()
        // 晚餐后
        var afterDinnerDatas: MutableList<BloodSugarChartData> = ArrayList()
        // 睡前
        var beforeSleepDatas: MutableList<BloodSugarChartData> = ArrayList()
        // 后半夜
        var beforeDawnDatas: MutableList<BloodSugarChartData> = ArrayList()
        // Each record is compared with all eight localized type strings. A record whose type
        // matches none of them is dropped. getString returns a non-null string, so a record with a
        // null type never matches. getString needs the fragment to be attached, which holds while
        // it is registered between onResume and onPause.
        for (data in weightCharts) {
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_fasting), data.type)) {
                fastingDatas.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_breakfast), data.type)) {
                afterBreakfastDatas.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_lunch), data.type)) {
                beforeLunchDatas.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_lunch), data.type)) {
                afterLunchDatas.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dinner), data.type)) {
                beforeDinnerDatas.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_dinner), data.type)) {
                afterDinnerDatas.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_sleep), data.type)) {
                beforeSleepDatas.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dawn), data.type)) {
                beforeDawnDatas.add(data)
            }
        }
        // The first argument is a hex colour string, a different one for each slot. The event's
        // maxMinVal maxValue and minValue and its yMax and yMin are shared by all eight rows.
        list.add(WeightChartAdapterData("#96e0af", fastingDatas, maxMinVal.maxValue, maxMinVal.minValue, yMax, yMin))
        list.add(WeightChartAdapterData("#8ebef1", afterBreakfastDatas, maxMinVal.maxValue, maxMinVal.minValue, yMax, yMin))
        list.add(WeightChartAdapterData("#e1ec99", beforeLunchDatas, maxMinVal.maxValue, maxMinVal.minValue, yMax, yMin))
        list.add(WeightChartAdapterData("#8e9cf1", afterLunchDatas, maxMinVal.maxValue, maxMinVal.minValue, yMax, yMin))
        list.add(WeightChartAdapterData("#d999ec", beforeDinnerDatas, maxMinVal.maxValue, maxMinVal.minValue, yMax, yMin))
        list.add(WeightChartAdapterData("#f8a0a7", afterDinnerDatas, maxMinVal.maxValue, maxMinVal.minValue, yMax, yMin))
        list.add(WeightChartAdapterData("#81d4dc", beforeSleepDatas, maxMinVal.maxValue, maxMinVal.minValue, yMax, yMin))
        list.add(WeightChartAdapterData("#f1b487", beforeDawnDatas, maxMinVal.maxValue, maxMinVal.minValue, yMax, yMin))
        return list
    }


    /**
     * Events posted while the fragment is paused are missed, since it unregisters in onPause and
     * registers again only on resume.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

}
