/*
 * Shows eight weight trend charts, each a title above a WebView that loads a local HTML chart
 * page. A sticky EventBus event carries the records; onMessageEvent splits them into eight lists
 * by matching each record's type against string resources, then pairs each list with a colour and
 * the shared bounds. setWebViewData gives each WebView a client holding its list and loads the
 * page, and when the page finishes the client serializes the list and calls createChart through a
 * javascript: URL. The lateinit views must be bound before an event arrives, since the handler
 * reads them.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.managetools.BloodSugarChartData
import com.galrilin.ofmom.activity.managetools.MaxMinVal
import com.galrilin.ofmom.activity.managetools.WeightChartAdapterData
import com.galrilin.ofmom.activity.managetools.WeightChartData
import com.galrilin.ofmom.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 体重趋势图
 */
class WeightOf2Fragment : BaseFragment() {

    /**
     * Titles, web views, the slot-name array and the list from getWannaList are all matched by
     * index 0 to 7, so their order must stay in step.
     */
    private lateinit var title0: TextView
    private lateinit var title1: TextView
    private lateinit var title2: TextView
    private lateinit var title3: TextView
    private lateinit var title4: TextView
    private lateinit var title5: TextView
    private lateinit var title6: TextView
    private lateinit var title7: TextView

    private lateinit var webView0: WebView
    private lateinit var webView1: WebView
    private lateinit var webView2: WebView
    private lateinit var webView3: WebView
    private lateinit var webView4: WebView
    private lateinit var webView5: WebView
    private lateinit var webView6: WebView
    private lateinit var webView7: WebView

    private val TAG = WeightOf2Fragment::class.java.simpleName

    companion object {
        fun newInstance(): WeightOf2Fragment {
            return WeightOf2Fragment()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.weight_of_2_chart_fragment
    }

    /**
     * Each id must exist in the chart layout; the titles and web views bound here are used by
     * initWidgets and by every chart event.
     */
    override fun bindViewId(view: View) {
        title0 = view.findViewById(R.id.charts_weight_item_title_0)
        title1 = view.findViewById(R.id.charts_weight_item_title_1)
        title2 = view.findViewById(R.id.charts_weight_item_title_2)
        title3 = view.findViewById(R.id.charts_weight_item_title_3)
        title4 = view.findViewById(R.id.charts_weight_item_title_4)
        title5 = view.findViewById(R.id.charts_weight_item_title_5)
        title6 = view.findViewById(R.id.charts_weight_item_title_6)
        title7 = view.findViewById(R.id.charts_weight_item_title_7)

        webView0 = view.findViewById(R.id.charts_weight_item_webview_0)
        webView1 = view.findViewById(R.id.charts_weight_item_webview_1)
        webView2 = view.findViewById(R.id.charts_weight_item_webview_2)
        webView3 = view.findViewById(R.id.charts_weight_item_webview_3)
        webView4 = view.findViewById(R.id.charts_weight_item_webview_4)
        webView5 = view.findViewById(R.id.charts_weight_item_webview_5)
        webView6 = view.findViewById(R.id.charts_weight_item_webview_6)
        webView7 = view.findViewById(R.id.charts_weight_item_webview_7)
    }

    override fun initWidgets() {
        setWebView(webView0, webView1, webView2, webView3, webView4, webView5, webView6, webView7)
    }

    /**
     * Applies the same settings to every WebView passed in, so all eight charts render alike.
     */
    private fun setWebView(vararg webViews: WebView) {
        webViews.forEach { item: WebView ->
            item.isHorizontalScrollBarEnabled = false
            item.isVerticalScrollBarEnabled = false
            item.settings.let { settings: WebSettings ->
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                settings.loadWithOverviewMode = true // true,自适应，false,显示百分之类
                settings.domStorageEnabled = true // 设置DOM storage API 是否可用
                // Required because onPageFinished draws each chart by running createChart in the
                // loaded page.
                settings.javaScriptEnabled = true // 支持js
                settings.blockNetworkImage = false
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW //支持https和http混合请求
            }
        }
    }

    /**
     * Registered only between onResume and onPause; the events are sticky, so the latest one
     * posted while the fragment was paused is delivered on registering.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }


    /**
     * The parameter is Any, so any event posted on the bus reaches this method, and anything other
     * than WeightChartData is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(any: Any) {
        if (any !is WeightChartData) return
        val outList = getWannaList(any)
        // Groups are passed in slot order, so group i shows the i-th list built by getWannaList.
        setWebViewData(outList, GroupV(title0, webView0),
            GroupV(title1, webView1),
            GroupV(title2, webView2),
            GroupV(title3, webView3),
            GroupV(title4, webView4),
            GroupV(title5, webView5),
            GroupV(title6, webView6),
            GroupV(title7, webView7))
    }

    private fun setWebViewData(outList: List<WeightChartAdapterData>, vararg groupVs: GroupV) {
        LogUtil.e(TAG, "setWebViewData")
        // getWannaList always returns eight entries, so outList[index] stays in range for the
        // eight groups.
        groupVs.forEachIndexed { index, groupV ->
            val weightChartAdapterData = outList[index]
            // The title is the group's slot name (the slot array is in group order), so a slot
            // with no records still gets its title.
            groupV.textView.text = resources.getStringArray(R.array.activity_diabetes_manage_change_state)[index]
            // A fresh client is set before each load, so a later event replaces the data the page
            // will draw when it finishes loading.
            groupV.webView.webViewClient = WeightWebViewClient(weightChartAdapterData)
            groupV.webView.loadUrl("file:///android_asset/charts/weight.html")
        }
    }

    /**
     * Splits the records into eight per-slot lists and wraps each with a fixed colour and the
     * event's value and axis bounds.
     */
    private fun getWannaList(wcd: WeightChartData): List<WeightChartAdapterData> {
        val weightCharts: List<BloodSugarChartData> = wcd.weightCharts
        val yMin: Double = wcd.yMin
        val yMax: Double = wcd.yMax
        val maxMinVal: MaxMinVal = wcd.maxMinVal
        val outList = ArrayList<WeightChartAdapterData>()
        val fastingList = ArrayList<BloodSugarChartData>()
        val afterBreakfastList = ArrayList<BloodSugarChartData>()
        val beforeLunchList = ArrayList<BloodSugarChartData>()
        val afterLunchList = ArrayList<BloodSugarChartData>()
        val beforeDinnerList = ArrayList<BloodSugarChartData>()
        val afterDinnerList = ArrayList<BloodSugarChartData>()
        val beforeSleepList = ArrayList<BloodSugarChartData>()
        val morningList = ArrayList<BloodSugarChartData>()
        // The checks are separate ifs rather than else-if, so every record is compared with all
        // eight strings; a record whose type matches none of them appears in no chart.
        for (item in weightCharts) {
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_fasting), item.type)) {
                fastingList.add(item)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_breakfast),
                    item.type)) {
                afterBreakfastList.add(item)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_lunch), item.type
                )) {
                beforeLunchList.add(item)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_lunch), item.type
                )) {
                afterLunchList.add(item)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dinner),
                    item.type)) {
                beforeDinnerList.add(item)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_dinner), item.type
                )) {
                afterDinnerList.add(item)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_sleep), item.type
                )) {
                beforeSleepList.add(item)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dawn), item.type
                )) {
                morningList.add(item)
            }
        }

        // Entries are added in the same order as the titles: fasting, after breakfast, before
        // lunch, after lunch, before dinner, after dinner, before sleep, before dawn. Every entry
        // carries the same max, min and y bounds, so all eight charts share one scale.
        outList.add(WeightChartAdapterData("#96e0af",
            fastingList,
            maxMinVal.maxValue,
            maxMinVal.minValue,
            yMax,
            yMin))
        outList.add(WeightChartAdapterData("#8ebef1",
            afterBreakfastList,
            maxMinVal.maxValue,
            maxMinVal.minValue,
            yMax,
            yMin))
        outList.add(WeightChartAdapterData("#e1ec99",
            beforeLunchList,
            maxMinVal.maxValue,
            maxMinVal.minValue,
            yMax,
            yMin))
        outList.add(WeightChartAdapterData("#8e9cf1",
            afterLunchList,
            maxMinVal.maxValue,
            maxMinVal.minValue,
            yMax,
            yMin))
        outList.add(WeightChartAdapterData("#d999ec",
            beforeDinnerList,
            maxMinVal.maxValue,
            maxMinVal.minValue,
            yMax,
            yMin))
        outList.add(WeightChartAdapterData("#f8a0a7",
            afterDinnerList,
            maxMinVal.maxValue,
            maxMinVal.minValue,
            yMax,
            yMin))
        outList.add(WeightChartAdapterData("#81d4dc",
            beforeSleepList,
            maxMinVal.maxValue,
            maxMinVal.minValue,
            yMax,
            yMin))
        outList.add(WeightChartAdapterData("#f1b487",
            morningList,
            maxMinVal.maxValue,
            maxMinVal.minValue,
            yMax,
            yMin))
        return outList
    }

    /**
     * Pairs one slot's title view with its chart view so setWebViewData can fill both by index.
     */
    data class GroupV(val textView: TextView, val webView: WebView)

    /**
     * Holds one slot's chart data until its page has loaded, because createChart can only run once
     * the page's script exists.
     */
    inner class WeightWebViewClient(val weightChartAdapterData: WeightChartAdapterData) :
        WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            LogUtil.e(TAG, "onPageFinished")
            val chartsData = weightChartAdapterData.chartsData
            // A value of 0.0 is set to null in place, so the chart gets no point there instead of
            // a zero. The records themselves are changed, not copies. Example: values 52.0, 0.0
            // and 53.5 become 52.0, null and 53.5.
            chartsData.forEach {
                if (it.value == 0.0) {
                    it.value = null
                }
            }
            // serializeNulls keeps the nulled values in the JSON as explicit nulls, so every
            // record still appears at its position in the array.
            val chartsDataJson = GsonBuilder().serializeNulls().create().toJson(chartsData)
            // Builds a call such as createChart([...],'#96e0af',max,min,yMax,yMin): the colour
            // goes in quotes as a string literal, and the four bounds are appended as numbers.
            val result = ("javascript:" + "createChart(" + chartsDataJson + "," + "'" +
                    weightChartAdapterData.colorStr + "'," + weightChartAdapterData.maxVal + "," +
                    weightChartAdapterData.minVal + "," + weightChartAdapterData.yMaxVal + "," +
                    weightChartAdapterData.yMinVal + ")")

            // A javascript: URL loaded into the finished page runs the script in that page rather
            // than opening a new page.
            view?.loadUrl(result)
        }
    }
}
