/*
 * Shows blood-sugar statistics as a WebView chart header above a RecyclerView list that has one
 * entry per measurement period. The hosting activity drives it through EventBus: each event sets
 * the day range, the status and the layout mode, then getData fetches from the ViewModel in a
 * coroutine. Each fetch feeds the JSON-serialized points to a local HTML page and feeds the
 * grouped buckets from getWannaList to the adapter. The status text view switches between statuses
 * 1 and 2, tells the host through MyListener and fetches again. The host activity must implement
 * MyListener.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.GsonBuilder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.managetools.AllBloodSugarChartData
import com.galrilin.ofmom.activity.managetools.BloodSugarChartAdapterData
import com.galrilin.ofmom.activity.managetools.BloodSugarChartData
import com.galrilin.ofmom.activity.managetools.MaxMinVal
import com.galrilin.ofmom.activity.managetools.adapter.BloodSugarChartAdapter
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesRecordActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.StatisticsChartActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.StatisticsChartViewModel
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BloodSugarAddHeadChartFragment : BaseFragment() {

    /**
     * Created in bindViewId with this fragment as the owner, before ButterKnife binds the views.
     */
    private lateinit var model: StatisticsChartViewModel
    private val TAG = "BloodSugarAddHeadChartFragment"

    @BindView(R.id.blood_pressure_addhead_charts_recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.blood_sugar_change_status)
    lateinit var changeStatusTv: TextView

    /**
     * Captured once in initWidgets; onMessageEvent changes its topMargin and assigns it back to
     * the RecyclerView.
     */
    private lateinit var recyclerViewLP: LinearLayout.LayoutParams

    /**
     * Set in onAttach by casting the host activity, so attaching to an activity that does not
     * implement MyListener throws ClassCastException.
     */
    private lateinit var myListener: MyListener
    /**
     * Defaults to "7", is replaced by each event, and is reused when the status toggle fetches
     * again.
     */
    private var days = "7"
    /**
     * Holds the status from the last event, with 0 already mapped to 2.
     */
    private var diabetic = 0

    /**
     * Comes from the inflated header layout; getData gives it a new WebViewClient on every fetch.
     */
    private lateinit var headWebView: WebView
    private lateinit var titleLeft: TextView
    private lateinit var titleRight: TextView
    private lateinit var bloodSugarChartAdapter: BloodSugarChartAdapter

    companion object {
        fun newInstance(): BloodSugarAddHeadChartFragment {
            return BloodSugarAddHeadChartFragment()
        }
    }

    /**
     * Receives the new status, 1 or 2, each time the toggle switches.
     */
    interface MyListener {
        fun sendTag(status: Int)
    }

    override fun layoutRes(): Int {
        return R.layout.blood_sugar_addhead_chart_fragment

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        myListener = this.activity as MyListener
    }

    override fun bindViewId(view: View) {
        model = ViewModelProvider(this).get(StatisticsChartViewModel::class.java)
        ButterKnife.bind(this, view)
    }

    override fun setListener() {
        changeStatusTv.setOnClickListener {
            // The tag holds the Int 1 or 2 that onMessageEvent sets, so clicks before the first
            // event match neither branch and do nothing. Each branch switches the tag, then
            // fetches with the new status and the last received days.
            if (changeStatusTv.tag == 1) {
                myListener.sendTag(2)
                changeStatusTv.tag = 2
                changeStatusTv.text = "查看糖尿病状态记录"
                getData(days, "2")
            } else if (changeStatusTv.tag == 2) {
                myListener.sendTag(1)
                changeStatusTv.tag = 1
                changeStatusTv.text = "查看非糖尿病状态记录"
                getData(days, "1")
            }
        }
    }

    override fun initWidgets() {
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        bloodSugarChartAdapter = BloodSugarChartAdapter()
        // A tapped row is only redrawn through the adapter; no other action is taken.
        bloodSugarChartAdapter.setOnItemClickListener { adapter, view, position ->
            println("ItemClick: $position")
            adapter.refreshNotifyItemChanged(position)
        }
        recyclerView.adapter = bloodSugarChartAdapter

        // This cast needs the RecyclerView's parent to be a LinearLayout and throws if the layout
        // changes that.
        recyclerViewLP = recyclerView.layoutParams as LinearLayout.LayoutParams

        val headView: View = LayoutInflater.from(context)
            .inflate(R.layout.charts_blood_sugar_item_head_layout, null)

        titleLeft = headView.findViewById(R.id.blood_sugar_addhead_title_left)
        titleRight = headView.findViewById(R.id.blood_sugar_addhead_title_right)
        titleRight.setOnClickListener {
            startActivity(Intent(context, DiabetesRecordActivity::class.java))
        }
        headWebView = headView.findViewById(R.id.blood_sugar_addhead_webview)
        // Only the chrome client is set here; the WebViewClient that draws the chart is attached
        // in getData.
        headWebView.webChromeClient = WebChromeClient()
        headWebView.setHorizontalScrollBarEnabled(false)
        headWebView.setVerticalScrollBarEnabled(false)
        val settings = headWebView.settings
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.setLoadWithOverviewMode(true)//手机自适应屏幕
        settings.domStorageEnabled = false//设置是否开启DOM存储
        // JavaScript must be on because the chart is drawn by calling createChart through a
        // javascript: URL after the page loads.
        settings.javaScriptEnabled = true//设置允许js使用
        settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        bloodSugarChartAdapter.addHeaderView(headView)

        // While scrolling, refresh the item that becomes the first visible one
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Remembers the last first-visible position that was refreshed, so one drag does not
            // redraw the same row again. Example: dragging from position 0 to 2 refreshes row 2
            // once, and settling while row 2 is still first does nothing.
            var currPosition = 0

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        val firstPosition =
                            (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                        val lastPosition =
                            (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
                        LogUtil.e(
                            "onScrollStateChanged",
                            "firstPosition: $firstPosition     lastPosition: $lastPosition"
                        )
                        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                        // nothing is visible; the >= 0 check skips that case.
                        if (currPosition != firstPosition && firstPosition >= 0) {
                            currPosition = firstPosition
                            bloodSugarChartAdapter.refreshNotifyItemChanged(firstPosition)
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Registration lasts only between onResume and onPause, so events posted while the
        // fragment is paused are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes views and starts a fetch that updates the WebView
     * and adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tempSuager: StatisticsChartActivity.TempSuager) {
        LogUtil.e(TAG, "onMessageEvent")
        days = tempSuager.days
        diabetic = tempSuager.diabetic
        val modTag = tempSuager.modTag
        LogUtil.e(TAG, "days: $days   diabetic: $diabetic   modTag: $modTag")
        // A status of 0 is treated as 2. Example: an event with diabetic 0 sets the tag to 2 and
        // fetches with "2".
        if (diabetic == 0) {
            diabetic = 2
        }
        when (diabetic) {
            1 -> {
                changeStatusTv.tag = 1
                changeStatusTv.text = "查看非糖尿病状态记录"
            }
            2 -> {
                changeStatusTv.tag = 2
                changeStatusTv.text = "查看糖尿病状态记录"
            }
        }
        // modTag "2" shows the toggle and pulls the list up by 15dp with a negative margin. "1"
        // and every other value hide the toggle and reset the margin to 0.
        if (modTag == "1") {
            recyclerViewLP.topMargin = DisplayHelper.dp2px(context, 0)
            changeStatusTv.visibility = View.GONE
        } else if (modTag == "2") {
            recyclerViewLP.topMargin = DisplayHelper.dp2px(context, -15)
            changeStatusTv.visibility = View.VISIBLE
        } else {
            recyclerViewLP.topMargin = DisplayHelper.dp2px(context, 0)
            changeStatusTv.visibility = View.GONE
        }
        // Assigning the params again makes the RecyclerView apply the new margin; changing the
        // field alone does not request a layout.
        recyclerView.layoutParams = recyclerViewLP
        getData(days, diabetic.toString())
    }

    /**
     * Runs the ViewModel request inside UICoroutine. On success it redraws both the header chart
     * and the list from the same response. On failure it only shows response.msg in a dialog and
     * leaves the previous content in place.
     */
    private fun getData(days: String, status: String) {
        UICoroutine().start {
            val response = model.getStatisticsBloodSugarChartsData(days, status)
            if (response.ok) {
                val data = response.data
                // The !! throws if a response marked ok carries no data.
                LogUtil.e(TAG, "MaxMin: ${data!!.valueList}")
                LogUtil.e(TAG, "yMaxMin: ${data.yMax}/${data.yMin}")
                val list = data.bloodSugarDatas
                for (temp in list) {
                    // Zero readings become null so that they reach the chart as JSON null instead
                    // of 0.
                    if (temp.value == 0.0) {
                        temp.value = null
                    }
                }
                // serializeNulls keeps the null value fields in the JSON; without it Gson would
                // omit those keys.
                val s = GsonBuilder().serializeNulls().create().toJson(list)
                LogUtil.e(TAG, "headJson: $s")
                // The page loads asynchronously, so assigning the client right after loadUrl still
                // catches onPageFinished. Each fetch replaces the client, so only the latest JSON
                // and bounds are drawn.
                headWebView.loadUrl("file:///android_asset/charts/legend.html")
                headWebView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The JSON array is inlined as a JavaScript literal, and yMax and yMin are
                        // inserted through their toString form.
                        view?.loadUrl("javascript:createChart($s,${data.yMax},${data.yMin})")
                    }
                }

                // setNewData replaces the whole list; the header view stays in place.
                val wannaList = getWannaList(data)
                bloodSugarChartAdapter.setNewData(wannaList)
            } else {
                MessageDialog(context).setMessage(response.msg).show()
            }
        }
    }

    /**
     * Splits the points into eight buckets by comparing each type with a string resource, and
     * builds one adapter entry per bucket in a fixed order. Points whose type matches none of the
     * resources are dropped. Empty buckets still produce an entry, so the result always has eight
     * items.
     */
    private fun getWannaList(allData: AllBloodSugarChartData): MutableList<BloodSugarChartAdapterData> {
        val list = allData.bloodSugarDatas
        val yMax = allData.yMax
        val yMin = allData.yMin
        val maxMinValList = allData.valueList
        val wannaList: MutableList<BloodSugarChartAdapterData> =
            ArrayList()

        // The bucket names are used as they stand; the matching below pairs afterLunchBeforeList
        // with before_lunch and afterDinnerBeforeList with before_dinner.
        val fastingList: MutableList<BloodSugarChartData> = ArrayList()
        val afterBreakfastList: MutableList<BloodSugarChartData> = ArrayList()
        val afterLunchBeforeList: MutableList<BloodSugarChartData> = ArrayList()
        val afterLunchList: MutableList<BloodSugarChartData> = ArrayList()
        val afterDinnerBeforeList: MutableList<BloodSugarChartData> = ArrayList()
        val afterDinnerList: MutableList<BloodSugarChartData> = ArrayList()
        val beforeSleepList: MutableList<BloodSugarChartData> = ArrayList()
        val beforeDawnList: MutableList<BloodSugarChartData> = ArrayList()

        for (temp in list) {
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_fasting), temp.type)) {
                fastingList.add(temp)
            }
            if (TextUtils.equals(
                    getString(R.string.activity_statistics_chart_after_breakfast),
                    temp.type
                )
            ) {
                afterBreakfastList.add(temp)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_lunch), temp.type)) {
                afterLunchBeforeList.add(temp)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_lunch), temp.type)) {
                afterLunchList.add(temp)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dinner), temp.type)) {
                afterDinnerBeforeList.add(temp)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_dinner), temp.type)) {
                afterDinnerList.add(temp)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_sleep), temp.type)) {
                beforeSleepList.add(temp)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dawn), temp.type)) {
                beforeDawnList.add(temp)
            }
        }

        // Each bucket starts at max 7.8 and min 3.9, and keeps those values if valueList has no
        // entry of its type.
        val maxMin1 = MaxMinVal(7.8, 3.9)
        val maxMin2 = MaxMinVal(7.8, 3.9)
        val maxMin3 = MaxMinVal(7.8, 3.9)
        val maxMin4 = MaxMinVal(7.8, 3.9)
        val maxMin5 = MaxMinVal(7.8, 3.9)
        val maxMin6 = MaxMinVal(7.8, 3.9)
        val maxMin7 = MaxMinVal(7.8, 3.9)
        val maxMin8 = MaxMinVal(7.8, 3.9)

        // If valueList holds the same type more than once, the later entry overwrites the earlier
        // max and min.
        for (temp in maxMinValList) {
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_fasting), temp.type)) {
                maxMin1.maxValue = temp.max
                maxMin1.minValue = temp.min
            }
            if (TextUtils.equals(
                    getString(R.string.activity_statistics_chart_after_breakfast),
                    temp.type
                )
            ) {
                maxMin2.maxValue = temp.max
                maxMin2.minValue = temp.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_lunch), temp.type)) {
                maxMin3.maxValue = temp.max
                maxMin3.minValue = temp.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_lunch), temp.type)) {
                maxMin4.maxValue = temp.max
                maxMin4.minValue = temp.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dinner), temp.type)) {
                maxMin5.maxValue = temp.max
                maxMin5.minValue = temp.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_dinner), temp.type)) {
                maxMin6.maxValue = temp.max
                maxMin6.minValue = temp.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_sleep), temp.type)) {
                maxMin7.maxValue = temp.max
                maxMin7.minValue = temp.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dawn), temp.type)) {
                maxMin8.maxValue = temp.max
                maxMin8.minValue = temp.min
            }
        }

        // Entries follow the fixed order fasting, after breakfast, before lunch, after lunch,
        // before dinner, after dinner, before sleep, before dawn. Each entry gets its own color
        // and limits, and all of them get the same overall yMax and yMin.
        wannaList.add(BloodSugarChartAdapterData("#96e0af", fastingList, maxMin1.maxValue, maxMin1.minValue, yMax, yMin))
        wannaList.add(BloodSugarChartAdapterData("#8ebef1", afterBreakfastList, maxMin2.maxValue, maxMin2.minValue, yMax, yMin))
        wannaList.add(BloodSugarChartAdapterData("#e1ec99", afterLunchBeforeList, maxMin3.maxValue, maxMin3.minValue, yMax, yMin))
        wannaList.add(BloodSugarChartAdapterData("#8e9cf1", afterLunchList, maxMin4.maxValue, maxMin4.minValue, yMax, yMin))
        wannaList.add(BloodSugarChartAdapterData("#d999ec", afterDinnerBeforeList, maxMin5.maxValue, maxMin5.minValue, yMax, yMin))
        wannaList.add(BloodSugarChartAdapterData("#f8a0a7", afterDinnerList, maxMin6.maxValue, maxMin6.minValue, yMax, yMin))
        wannaList.add(BloodSugarChartAdapterData("#81d4dc", beforeSleepList, maxMin7.maxValue, maxMin7.minValue, yMax, yMin))
        wannaList.add(BloodSugarChartAdapterData("#f1b487", beforeDawnList, maxMin8.maxValue, maxMin8.minValue, yMax, yMin))

        return wannaList
    }
}
