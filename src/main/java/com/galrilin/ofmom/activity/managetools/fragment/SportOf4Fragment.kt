/*
 * Shows exercise statistics for a day range that arrives as a sticky String event on the default
 * EventBus. Each event starts a coroutine that asks the fragment-scoped DiabetesViewModel for
 * motion statistics. On success, notifyUI fills five total-value text views, a five-axis radar
 * chart, three average text views and a RecyclerView list. The binding must be assigned in render
 * and the model in viewWillCreate before any event is handled. Events can arrive only between
 * onResume and onPause, because that is when the fragment is registered.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.home.fragment.AbstractHomeFragment
import com.galrilin.ofmom.activity.managetools.MotionStatistics
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesViewModel
import com.galrilin.ofmom.adapter.MotionInfoAdapter
import com.galrilin.ofmom.databinding.SportOf4FragmentLayoutBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.NewRadarView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportOf4Fragment : AbstractHomeFragment() {

    /**
     * Created once with the fragment and attached in viewDidCreate; notifyUI swaps its data on
     * each successful load.
     */
    private val motionInfoAdapter = MotionInfoAdapter()
    /**
     * Assigned in render; viewDidCreate and notifyUI would throw
     * UninitializedPropertyAccessException if they ran first.
     */
    private lateinit var binding: SportOf4FragmentLayoutBinding
    private lateinit var model: DiabetesViewModel
    private val TAG = SportOf4Fragment::class.java.simpleName

    override fun render(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        // Inflates with the fragment's own layoutInflater, not the passed inflater, and returns
        // the root from inside also, which exits render.
        SportOf4FragmentLayoutBinding.inflate(layoutInflater).also {
            binding = it
            return it.root
        }
    }

    override fun viewWillCreate() {
        // Scoped to this fragment; it must exist before the first event reaches
        // getMotionStatistics.
        model = ViewModelProvider(this).get(DiabetesViewModel::class.java)
    }

    override fun setViewListener() {

    }

    override fun viewDidCreate() {
        // The same rounded font goes on all eight numeric views, the five totals and three
        // averages, that notifyUI later fills.
        val typeface = Typeface.createFromAsset(context?.assets, "fonts/gothamrounded_medium.ttf")
        binding.yundongxiaohaoValueTv.typeface = typeface
        binding.yundongtianshuValueTv.typeface = typeface
        binding.yundongcishuValueTv.typeface = typeface
        binding.yundongbushuValueTv.typeface = typeface
        binding.yundongshichangValueTv.typeface = typeface
        binding.yundongGrayXiaohaoValueTv.typeface = typeface
        binding.yundongGrayShichangValueTv.typeface = typeface
        binding.yundongGrayBushuValueTv.typeface = typeface

        // A RecyclerView lays out nothing without a layout manager; this gives a plain vertical
        // list.
        binding.yundongListRv.layoutManager = LinearLayoutManager(binding.yundongListRv.context)
        binding.yundongListRv.adapter = motionInfoAdapter

    }

    override fun viewWillUpdate() {

    }

    /**
     * Any String posted to the default bus reaches this method on the main thread, and because it
     * is sticky, the last one posted is delivered again at registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(days: String) {
        LogUtil.e(TAG, "days: $days")
        getMotionStatistics(days)
    }

    private fun getMotionStatistics(days: String) {
        UICoroutine().start {
            val response = model.getMotionStatistics(days)
            // When ok is false nothing changes, so the previously shown figures stay on screen.
            if (response.ok) {
                val motionStatistics = response.data as MotionStatistics
                notifyUI(motionStatistics)
            }

        }
    }

    private fun notifyUI(data: MotionStatistics) {
        val chartData = data.chartData
        binding.yundongxiaohaoValueTv.text = chartData.calories.toString()
        binding.yundongtianshuValueTv.text = chartData.motionDays.toString()
        binding.yundongcishuValueTv.text = chartData.frequency.toString()
        binding.yundongbushuValueTv.text = chartData.motionStep.toString()
        binding.yundongshichangValueTv.text = chartData.duration.toString()

        // One point per radar axis, each pairing a maximum with the current value, in the same
        // order as the five text views: calories, days, frequency, steps, duration.
        val list: MutableList<NewRadarView.PointCharacteristic> = mutableListOf()
        list.add(NewRadarView.PointCharacteristic(chartData.maxCalories, chartData.calories))
        list.add(NewRadarView.PointCharacteristic(chartData.maxDays, chartData.motionDays))
        list.add(NewRadarView.PointCharacteristic(chartData.maxFrequency, chartData.frequency))
        list.add(NewRadarView.PointCharacteristic(chartData.maxSteps, chartData.motionStep))
        list.add(NewRadarView.PointCharacteristic(chartData.maxDuration, chartData.duration))
        binding.yundongNewRadarView.setDataCharacteristic(list)

        val average = data.average

        binding.yundongGrayXiaohaoValueTv.text = average.averageCalories.toString()
        binding.yundongGrayShichangValueTv.text = average.averageDuration.toString()
        binding.yundongGrayBushuValueTv.text = average.averageStep.toString()

        val motionListInfo = data.motionListInfo
        // Only the container's visibility depends on emptiness; the adapter still gets the empty
        // list below, so old rows are cleared.
        if (motionListInfo.isEmpty()) {
            binding.yundongListRvCl.visibility = View.GONE
        } else {
            binding.yundongListRvCl.visibility = View.VISIBLE
        }
        motionInfoAdapter.setNewData(motionListInfo)

    }

    companion object {
        /**
         * Takes no arguments because the day range comes through EventBus.
         */
        fun newInstance(): SportOf4Fragment {
            return SportOf4Fragment()
        }
    }

    /**
     * Registered only while resumed; "days" events are sticky, so the range last chosen while
     * this fragment was paused or hidden is delivered, and loaded, on registering.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)

    }

    override fun onPause() {
        // Paired with register in onResume so the fragment is never registered twice, which
        // EventBus rejects with an exception.
        super.onPause()
        EventBus.getDefault().unregister(this)

    }
}
