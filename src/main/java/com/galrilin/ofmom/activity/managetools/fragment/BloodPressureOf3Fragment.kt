/*
 * Shows blood-pressure readings as eight titled charts, each drawn by JavaScript inside its own
 * WebView from a bundled HTML page. Once the views are bound, every WebView gets the same
 * settings, and while the fragment is resumed it listens for a sticky BloodPressureChartData
 * event. Each such event is split into eight period entries that share one y-axis range. Each
 * entry is paired by position with a title and a WebView, and that page is reloaded. A per-view
 * client waits for the page to finish, serializes that entry's readings to JSON and calls the
 * page's createChart function with it.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.managetools.BloodPressureChartAdapterData
import com.galrilin.ofmom.activity.managetools.BloodPressureChartData
import com.galrilin.ofmom.activity.managetools.BloodSugarChartData
import com.galrilin.ofmom.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BloodPressureOf3Fragment : BaseFragment() {

    companion object {
        fun newInstance(): BloodPressureOf3Fragment {
            return BloodPressureOf3Fragment()
        }
    }

    private val TAG: String = BloodPressureOf3Fragment::class.java.simpleName


    /**
     * Titles here and webView0–7 below are lateinit and assigned only in bindViewId, so reading
     * them earlier throws UninitializedPropertyAccessException. The suffix 0–7 is the slot index
     * that getWannaList entries are matched against.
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

    override fun layoutRes(): Int {
        return R.layout.bloodpressure_of_3_chart_fragment
    }

    override fun bindViewId(view: View) {
        title0=view.findViewById(R.id.charts_bloodpressure_item_title_0)
        title1=view.findViewById(R.id.charts_bloodpressure_item_title_1)
        title2=view.findViewById(R.id.charts_bloodpressure_item_title_2)
        title3=view.findViewById(R.id.charts_bloodpressure_item_title_3)
        title4=view.findViewById(R.id.charts_bloodpressure_item_title_4)
        title5=view.findViewById(R.id.charts_bloodpressure_item_title_5)
        title6=view.findViewById(R.id.charts_bloodpressure_item_title_6)
        title7=view.findViewById(R.id.charts_bloodpressure_item_title_7)

        webView0=view.findViewById(R.id.charts_bloodpressure_item_webview_0)
        webView1=view.findViewById(R.id.charts_bloodpressure_item_webview_1)
        webView2=view.findViewById(R.id.charts_bloodpressure_item_webview_2)
        webView3=view.findViewById(R.id.charts_bloodpressure_item_webview_3)
        webView4=view.findViewById(R.id.charts_bloodpressure_item_webview_4)
        webView5=view.findViewById(R.id.charts_bloodpressure_item_webview_5)
        webView6=view.findViewById(R.id.charts_bloodpressure_item_webview_6)
        webView7=view.findViewById(R.id.charts_bloodpressure_item_webview_7)
    }

    /**
     * Relies on bindViewId having already assigned all eight web views.
     */
    override fun initWidgets() {
        setWebView(webView0,webView1,webView2,webView3,webView4,webView5,webView6,webView7)
    }

    private  fun setWebView(vararg webViews: WebView){
        webViews.forEach {
            it.isHorizontalScrollBarEnabled = false
            it.isVerticalScrollBarEnabled = false

            // JavaScript must be enabled because the chart is started through a javascript: URL in
            // onPageFinished; with it off, createChart would not run.
            it.settings.apply {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                loadWithOverviewMode = true
                domStorageEnabled = true
                javaScriptEnabled = true
                blockNetworkImage = false
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration follows the visible lifecycle; the events are sticky, so the latest one
        // posted while the fragment was paused arrives on registering. Pairing register with
        // onPause's unregister avoids
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)

    }

    override fun onPause() {
        super.onPause()
        // Unregistering here stops events, and so view updates, from arriving while paused;
        // onResume registers again.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the event is sticky and registration repeats on every resume, each resume redelivers
     * the last BloodPressureChartData and reloads all eight pages. MAIN delivery is needed since
     * the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(any: Any) {
        // The Any parameter lets every posted event reach this method; only BloodPressureChartData
        // is acted on and the rest are ignored.
        if (any is BloodPressureChartData) {
            val list = getWannaList(any)
            setWebViewData(list,GroupV(title0,webView0),GroupV(title1,webView1),GroupV(title2,webView2),GroupV(title3,webView3),
                GroupV(title4,webView4),GroupV(title5,webView5),GroupV(title6,webView6),GroupV(title7,webView7))
        }
    }

    /**
     * Pairs entries with groups by position, so wannaList must hold at least as many entries as
     * groups are passed. With eight groups and the eight entries from getWannaList, entry i goes
     * to title i and webView i; a shorter list would throw IndexOutOfBoundsException.
     */
    private fun setWebViewData(wannaList: List<BloodPressureChartAdapterData>, vararg groupVs: GroupV) {
        LogUtil.e(TAG, "setWebViewData")
        groupVs.forEachIndexed { index, v ->
            wannaList[index].run {
                v.textView.text = title
                // The client is set before loadUrl so that its onPageFinished runs for this load.
                // Each load gets a new client bound to its own entry, so a reload on a later event
                // charts the new data.
                v.webView.webViewClient = BloodPressureWebViewClient(this)
                v.webView.loadUrl("file:///android_asset/charts/blood.html")
            }
        }
    }

    /**
     * Builds one entry per period in a fixed order that must match the title0–7/webView0–7 slots,
     * e.g. fasting data always lands in slot 0 and before-dawn data in slot 7.
     */
    private fun getWannaList(bpc: BloodPressureChartData): MutableList<BloodPressureChartAdapterData> {
        bpc.run {
            val noEatDatas = bloodPressureChart.noEatDatas
            val afterBreakfastDatas = bloodPressureChart.afterBreakfastDatas
            val beforeLunchDatas = bloodPressureChart.beforeLunchDatas
            val afterLunchDatas = bloodPressureChart.afterLunchDatas
            val beforeDinnerDatas = bloodPressureChart.beforeDinnerDatas
            val afterDinnerDatas = bloodPressureChart.afterDinnerDatas
            val beforeSleepDatas = bloodPressureChart.beforeSleepDatas
            val beforeMorningDatas = bloodPressureChart.beforeMorningDatas

            // Every entry gets the same yMax and yMin, so all eight charts share one y-axis range;
            // the two 0.0 arguments are passed unchanged for each entry.
            val max = yMax
            val min = yMin

            val res = mutableListOf<BloodPressureChartAdapterData>()

            res.add(
                BloodPressureChartAdapterData(
                    getString(R.string.activity_statistics_chart_fasting), noEatDatas,
                    0.0,0.0, max, min
                ))
            res.add(
                BloodPressureChartAdapterData(
                    getString(R.string.activity_statistics_chart_after_breakfast), afterBreakfastDatas,
                    0.0,0.0, max, min
                ))
            res.add(BloodPressureChartAdapterData(
                getString(R.string.activity_statistics_chart_before_lunch), beforeLunchDatas,
                0.0,0.0, max, min
            ))
            res.add(BloodPressureChartAdapterData(
                getString(R.string.activity_statistics_chart_after_lunch), afterLunchDatas,
                0.0,0.0, max, min
            ))
            res.add(BloodPressureChartAdapterData(
                getString(R.string.activity_statistics_chart_before_dinner), beforeDinnerDatas,
                0.0,0.0, max, min
            ))
            res.add(BloodPressureChartAdapterData(
                getString(R.string.activity_statistics_chart_after_dinner), afterDinnerDatas,
                0.0,0.0, max, min
            ))
            res.add(
                BloodPressureChartAdapterData(
                    getString(R.string.activity_statistics_chart_before_sleep), beforeSleepDatas,
                    0.0,0.0, max, min
                ))
            res.add(BloodPressureChartAdapterData(
                getString(R.string.activity_statistics_chart_before_dawn), beforeMorningDatas,
                0.0,0.0, max, min
            ))
            return res
        }
    }

    /**
     * Holds the title and web view of one chart slot so setWebViewData can take them as a single
     * vararg.
     */
    data class GroupV(val textView: TextView,val webView: WebView)

    /**
     * Inner so it can use the fragment's TAG; each instance keeps the one entry it will chart.
     */
    inner class BloodPressureWebViewClient (val bloodPressureChartAdapterData: BloodPressureChartAdapterData) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogUtil.e(TAG,"onPageFinished")
            val list = bloodPressureChartAdapterData.itemData
            list.forEach {
                // Readings of exactly 0.0 become null in the entry's own list, in place, so the
                // change persists. A second run finds nothing left to change, so repeated
                // onPageFinished calls produce the same JSON.
                if (it.value == 0.0) {
                    it.value = null
                }
            }
            // serializeNulls makes Gson write those nulled values as explicit JSON null instead of
            // leaving the field out, so the page still receives an item for every reading,
            // including empty ones.
            val s = GsonBuilder().serializeNulls().create().toJson(list)
            LogUtil.e(TAG,"max/min:  "+bloodPressureChartAdapterData.yMaxValue+"/"+bloodPressureChartAdapterData.yMinValue)
            LogUtil.e(TAG,"${bloodPressureChartAdapterData.title}: $s")
            // The call is built as text: the JSON array, the literal 'color', then maxValue,
            // minValue, yMaxValue and yMinValue in their Double toString form, e.g.
            // javascript:createChart([...],'color',0.0,0.0,180.0,60.0). The view parameter is
            // nullable, and when it is null nothing is called.
            view?.loadUrl("javascript:createChart(" + s + ",'color'," + bloodPressureChartAdapterData.maxValue + "," + bloodPressureChartAdapterData.minValue + "," + bloodPressureChartAdapterData.yMaxValue + "," + bloodPressureChartAdapterData.yMinValue + ")")
        }

    }

}
