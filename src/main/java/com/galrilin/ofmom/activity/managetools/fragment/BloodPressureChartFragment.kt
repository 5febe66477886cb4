/*
 * Shows blood pressure charts as a vertical list of eight rows, one per meal-time slot, fed by
 * EventBus events. While the fragment is resumed it is registered on the default bus, and each
 * BloodPressureChartData event is turned into eight BloodPressureChartAdapterData rows that
 * replace the adapter's contents. All rows share the event's yMax and yMin. A scroll listener
 * tracks the first visible row during drags and flings and asks the adapter to refresh that row
 * whenever it changes. onMessageEvent uses the adapter created in initWidgets, so initWidgets must
 * have run before the first event is delivered.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.managetools.BloodPressureChartAdapterData
import com.galrilin.ofmom.activity.managetools.BloodPressureChartData
import com.galrilin.ofmom.activity.managetools.adapter.BloodPressureChartAdapter
import com.galrilin.ofmom.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BloodPressureChartFragment : BaseFragment() {
    companion object {
        fun newInstance(): BloodPressureChartFragment {
            return BloodPressureChartFragment()
        }
    }

    @BindView(R.id.blood_charts_recyclerView)
    lateinit var chartsRecyclerView: RecyclerView

    private lateinit var bloodPressureChartAdapter: BloodPressureChartAdapter

    override fun bindViewId(view: View) {
        ButterKnife.bind(this, view)
    }

    override fun layoutRes(): Int {
        return R.layout.blood_pressure_chart_fragment
    }

    /**
     * Sets up the list with a linear layout manager and a fresh adapter, then attaches the
     * listener that refreshes rows as they scroll into first place; the adapter field is lateinit
     * and gets its value only here.
     */
    override fun initWidgets() {
        chartsRecyclerView.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(context)
        chartsRecyclerView.layoutManager = linearLayoutManager
        bloodPressureChartAdapter = BloodPressureChartAdapter()
        chartsRecyclerView.adapter = bloodPressureChartAdapter
        //监听滑动
        chartsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the last first-visible position that was refreshed. Because it starts at 0,
            // row 0 is not refreshed on the first scroll while it is still the first visible row.
            var currPosition: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacts only while the user drags or the list settles after a fling, not when it
                // comes to rest. Example: a drag that makes row 3 the first visible one refreshes
                // row 3 and stores 3; later drag events that still report 3 do nothing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    LogUtil.e("onScrollStateChanged", "firstPosition: $firstPosition     lastPosition: $lastPosition")

                    // The >= 0 check skips RecyclerView.NO_POSITION (-1), which the layout manager
                    // reports when no row is visible.
                    if (currPosition != firstPosition && firstPosition >= 0) {
                        currPosition = firstPosition
                        bloodPressureChartAdapter.refreshNotifyItemChanged(firstPosition)
                    }
                }
            }
        })
    }

    override fun processLogic() {
    }

    override fun setListener() {
    }

    /**
     * The parameter type is Any, so EventBus hands every posted event to this method on the main
     * thread; the is check keeps only BloodPressureChartData and ignores all others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any) {
        if (any is BloodPressureChartData) {
            val noEatDatas = any.bloodPressureChart.noEatDatas
            val afterBreakfastDatas = any.bloodPressureChart.afterBreakfastDatas
            val beforeLunchDatas = any.bloodPressureChart.beforeLunchDatas
            val afterLunchDatas = any.bloodPressureChart.afterLunchDatas
            val beforeDinnerDatas = any.bloodPressureChart.beforeDinnerDatas
            val afterDinnerDatas = any.bloodPressureChart.afterDinnerDatas
            val beforeSleepDatas = any.bloodPressureChart.beforeSleepDatas
            val beforeMorningDatas = any.bloodPressureChart.beforeMorningDatas

            val yMax = any.yMax
            val yMin = any.yMin

            // Rows are added in a fixed order: fasting, after breakfast, before lunch, after
            // lunch, before dinner, after dinner, before sleep, before dawn. Each row's label
            // comes from string resources, and both middle numbers are passed as 0.0 for every
            // row.
            val list = arrayListOf<BloodPressureChartAdapterData>()
            list.add(BloodPressureChartAdapterData(getString(R.string.activity_statistics_chart_fasting), noEatDatas, 0.0, 0.0, yMax, yMin))
            list.add(BloodPressureChartAdapterData(getString(R.string.activity_statistics_chart_after_breakfast), afterBreakfastDatas, 0.0, 0.0, yMax, yMin))
            list.add(BloodPressureChartAdapterData(getString(R.string.activity_statistics_chart_before_lunch), beforeLunchDatas, 0.0, 0.0, yMax, yMin))
            list.add(BloodPressureChartAdapterData(getString(R.string.activity_statistics_chart_after_lunch), afterLunchDatas, 0.0, 0.0, yMax, yMin))
            list.add(BloodPressureChartAdapterData(getString(R.string.activity_statistics_chart_before_dinner), beforeDinnerDatas, 0.0, 0.0, yMax, yMin))
            list.add(BloodPressureChartAdapterData(getString(R.string.activity_statistics_chart_after_dinner), afterDinnerDatas, 0.0, 0.0, yMax, yMin))
            list.add(BloodPressureChartAdapterData(getString(R.string.activity_statistics_chart_before_sleep), beforeSleepDatas, 0.0, 0.0, yMax, yMin))
            list.add(BloodPressureChartAdapterData(getString(R.string.activity_statistics_chart_before_dawn), beforeMorningDatas, 0.0, 0.0, yMax, yMin))
            bloodPressureChartAdapter.replaceData(list)
        }
    }

    /**
     * Registration lasts only from onResume to onPause, so events posted while the fragment is
     * paused are not delivered to it.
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
