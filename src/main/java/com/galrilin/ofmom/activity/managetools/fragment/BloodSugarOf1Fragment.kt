/*
 * Fragment that shows blood-sugar statistics as nine WebView charts: one header chart of every
 * point and eight charts, one per reading slot. A sticky StatisticsChartActivity.TempSuager event
 * supplies the period, the status and a mode tag. It sets the toggle and the list margin, then
 * calls getData, which fetches through the view model. Each WebView then gets a client and loads a
 * local asset page, and when the page finishes the client sends the data to the page's createChart
 * function as JSON. The toggle switches between status "1" and "2", tells the host activity
 * through MyListener, and fetches again with the current period. The host must implement
 * MyListener, and the views must be bound before an event is handled.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.GsonBuilder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.managetools.AllBloodSugarChartData
import com.galrilin.ofmom.activity.managetools.BloodSugarChartAdapterData
import com.galrilin.ofmom.activity.managetools.BloodSugarChartData
import com.galrilin.ofmom.activity.managetools.MaxMinVal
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

class BloodSugarOf1Fragment : BaseFragment() {

    private val TAG = BloodSugarOf1Fragment::class.java.simpleName
    /**
     * Scoped to this fragment, not shared with the activity; used only by getData.
     */
    private lateinit var model: StatisticsChartViewModel

    private lateinit var changeStatusTv: TextView
    private lateinit var headDetailTv: TextView
    private lateinit var headWebView: WebView
    private lateinit var listWebViewSv: NestedScrollView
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

    /**
     * Status from the last event, with 0 turned into 2; only 1 and 2 change the toggle, but any
     * value is sent as the request status.
     */
    private var diabetic = 0
    /**
     * Period string passed unchanged to the request; "7" is used until an event arrives, and the
     * toggle reuses whatever the last event set.
     */
    private var days = "7"
    /**
     * Raised by every getData call; a response whose captured number no longer equals this is
     * dropped.
     */
    private var requestSeq = 0

    /**
     * Cached in bindViewId and changed in place by the event handler, which assigns it back so the
     * new top margin takes effect.
     */
    private lateinit var listWebViewSV_LP: LinearLayout.LayoutParams

    companion object {
        /**
         * Takes no arguments; all state arrives through the sticky event.
         */
        fun newInstance(): BloodSugarOf1Fragment {
            return BloodSugarOf1Fragment()
        }
    }

    override fun bindViewId(view: View) {
        model =
            ViewModelProvider(this).get(StatisticsChartViewModel::class.java)

        changeStatusTv = view.findViewById(R.id.blood_sugar_change_status_1)
        headDetailTv = view.findViewById(R.id.blood_sugar_addhead_title_right_1)
        headWebView = view.findViewById(R.id.blood_sugar_addhead_webview_1)

        listWebViewSv = view.findViewById(R.id.charts_blood_sugar_webview_sv)
        title0 = view.findViewById(R.id.charts_blood_sugar_item_title_0)
        title1 = view.findViewById(R.id.charts_blood_sugar_item_title_1)
        title2 = view.findViewById(R.id.charts_blood_sugar_item_title_2)
        title3 = view.findViewById(R.id.charts_blood_sugar_item_title_3)
        title4 = view.findViewById(R.id.charts_blood_sugar_item_title_4)
        title5 = view.findViewById(R.id.charts_blood_sugar_item_title_5)
        title6 = view.findViewById(R.id.charts_blood_sugar_item_title_6)
        title7 = view.findViewById(R.id.charts_blood_sugar_item_title_7)
        webView0 = view.findViewById(R.id.charts_blood_sugar_item_webview_0)
        webView1 = view.findViewById(R.id.charts_blood_sugar_item_webview_1)
        webView2 = view.findViewById(R.id.charts_blood_sugar_item_webview_2)
        webView3 = view.findViewById(R.id.charts_blood_sugar_item_webview_3)
        webView4 = view.findViewById(R.id.charts_blood_sugar_item_webview_4)
        webView5 = view.findViewById(R.id.charts_blood_sugar_item_webview_5)
        webView6 = view.findViewById(R.id.charts_blood_sugar_item_webview_6)
        webView7 = view.findViewById(R.id.charts_blood_sugar_item_webview_7)

        // Opens the record screen with no extras.
        headDetailTv.setOnClickListener {
            startActivity(Intent(context,DiabetesRecordActivity::class.java))
        }

        // The tag holds the status currently shown, 1 or 2, as an Int. A click flips it, for
        // example tag 1 gives sendTag(2), tag 2, the diabetic label and getData(days, "2"). A tag
        // that is neither, such as null before any event, makes the click do nothing.
        changeStatusTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {

                if (v.tag == 1) {
                    myListener.sendTag(2)

                    changeStatusTv.tag = 2
                    // The label names the status whose records are now shown.
                    changeStatusTv.text = "查看糖尿病状态记录"
                    getData(days, "2")
                } else if (v.tag == 2) {
                    myListener.sendTag(1)

                    changeStatusTv.tag = 1
                    changeStatusTv.text = "查看非糖尿病状态记录"
                    getData(days, "1")
                }
            }

        })

        // The cast throws ClassCastException unless the scroll view's parent gives
        // LinearLayout.LayoutParams.
        listWebViewSV_LP = listWebViewSv.layoutParams as LinearLayout.LayoutParams
    }

    override fun initWidgets() {
        // All nine views get the same settings before any page is loaded into them.
        setWebView(headWebView, webView0, webView1, webView2,
            webView3, webView4, webView5, webView6, webView7)
    }

    override fun layoutRes(): Int {
        return R.layout.bloodsugar_of_1_chart_fragment
    }

    /**
     * JavaScript must stay enabled, because both clients draw by loading a javascript: URL that
     * calls createChart on the asset page.
     */
    private fun setWebView(vararg webViews: WebView) {
        for (webView in webViews) {
            webView.isHorizontalScrollBarEnabled = false//水平不显示小方块
            webView.isVerticalScrollBarEnabled = false; //垂直不显示小方块
            val webSettings: WebSettings = webView.settings
            //自适应屏幕
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            webSettings.loadWithOverviewMode = true
            webSettings.domStorageEnabled = true
            //设置支持 Javascript
            webSettings.javaScriptEnabled = true
            //设置 false 告诉 WebView 从网络下载图片资源
            webSettings.blockNetworkImage = false
            //允许加载混合内容
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // Throws ClassCastException if the host activity does not implement MyListener; the toggle
        // relies on this reference.
        myListener = getActivity() as MyListener
    }

    //只定义一个接口，在该接口里面定义一个函数
    interface MyListener {
        /**
         * Receives the status the toggle switched to, 1 or 2.
         */
        fun sendTag(status: Int)
    }
    private lateinit var myListener: MyListener

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause; the events are sticky, so the latest one
        // posted while the fragment was paused is delivered on registering.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register in onResume, so the fragment never stays registered twice.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so it may change views directly; it needs bindViewId to have run,
     * since it touches lateinit views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(tempSuager: StatisticsChartActivity.TempSuager) {
        LogUtil.e(TAG, "onMessageEvent")

        days = tempSuager.days
        diabetic = tempSuager.diabetic
        // "2" shows the toggle and pulls the list up by 15dp with a negative margin; "1" and any
        // other value hide the toggle and use no margin.
        var modTag = tempSuager.modTag

        // An unset status of 0 is shown and requested as the diabetic status 2.
        if (diabetic == 0) {
            diabetic = 2
        }

        // Values other than 1 and 2 leave the toggle's tag and text as they were, yet are still
        // sent in the request below.
        if (diabetic == 1) {//非糖尿病
            changeStatusTv.tag = 1
            changeStatusTv.text = "查看非糖尿病状态记录"
        } else if (diabetic == 2) {//糖尿病
            changeStatusTv.tag = 2
            changeStatusTv.text = "查看糖尿病状态记录"
        }

        if (modTag == "1") {
            listWebViewSV_LP.topMargin = DisplayHelper.dp2px(context, 0)
            changeStatusTv.visibility = View.GONE
        } else if (modTag == "2") {
            listWebViewSV_LP.topMargin = DisplayHelper.dp2px(context, -15)
            changeStatusTv.visibility = View.VISIBLE
        }else {
            listWebViewSV_LP.topMargin = DisplayHelper.dp2px(context, 0)
            changeStatusTv.visibility = View.GONE
        }

        listWebViewSv.layoutParams = listWebViewSV_LP

        // For example days "30" and diabetic 0 give getData("30", "2").
        getData(days, diabetic.toString())
    }

    /**
     * Each call replaces the page clients and reloads every chart. Only the response to the most
     * recent call is shown; earlier ones are ignored.
     */
    private fun getData(days: String, status: String) {
        // Incremented before the coroutine starts, so the coroutine captures this call's own
        // number.
        val seq = ++requestSeq
        UICoroutine().start {
            val httpResponse = model.getStatisticsBloodSugarChartsData(days, status)
            // A stale response shows neither charts nor an error dialog.
            if (seq != requestSeq) return@start

            if (httpResponse.ok) {
                // The cast assumes the view model returns AllBloodSugarChartData; any other type
                // throws here.
                var data = httpResponse.data as AllBloodSugarChartData
                setHeadWebViewData(data)
                setListWebViewData(data)
            } else {
                // On failure the server message is shown and the charts keep their earlier
                // content.
                MessageDialog(context).setMessage(httpResponse.msg).show()
            }
        }
    }

    /**
     * Pairs the eight title and WebView slots, by index, with the eight buckets in the order
     * getWannaList returns them.
     */
    private fun setListWebViewData(allData:AllBloodSugarChartData) {
        var list = getWannaList(allData)

        val vs = arrayListOf(
            GroupV(title0, webView0),
            GroupV(title1, webView1),
            GroupV(title2, webView2),
            GroupV(title3, webView3),
            GroupV(title4, webView4),
            GroupV(title5, webView5),
            GroupV(title6, webView6),
            GroupV(title7, webView7)
        )
        setDataToListWebView(list, *vs.toTypedArray())
    }

    /**
     * Splits the points into eight buckets by matching each type exactly against the slot strings;
     * a point whose type matches none is dropped. Each bucket takes its max and min from the
     * valueList entry with the same type, or 7.8 and 3.9 if there is none. Every bucket shares the
     * overall yMax and yMin, and the result always has eight entries in a fixed order.
     */
    private fun getWannaList(allData:AllBloodSugarChartData):List<BloodSugarChartAdapterData> {
        var datas = allData.bloodSugarDatas
        var yMax = allData.yMax
        var yMin = allData.yMin
        var valueList = allData.valueList

        val list = ArrayList<BloodSugarChartAdapterData>()

        val list1 = arrayListOf<BloodSugarChartData>()//空腹
        val list2 = arrayListOf<BloodSugarChartData>()//早餐后
        val list3 = arrayListOf<BloodSugarChartData>()//午餐前
        val list4 = arrayListOf<BloodSugarChartData>()//午餐后
        val list5 = arrayListOf<BloodSugarChartData>()//晚餐前
        val list6 = arrayListOf<BloodSugarChartData>()//晚餐后
        val list7 = arrayListOf<BloodSugarChartData>()//睡前
        val list8 = arrayListOf<BloodSugarChartData>()//夜间
        // TextUtils.equals is null-safe, so a point with a null type matches no slot. The checks
        // are not exclusive, but the eight strings differ, so a point lands in at most one bucket.
        for (data in datas) {
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_fasting), data.type)) {
                list1.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_breakfast), data.type)) {
                list2.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_lunch), data.type)) {
                list3.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_lunch), data.type)) {
                list4.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dinner), data.type)) {
                list5.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_dinner), data.type)) {
                list6.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_sleep), data.type)) {
                list7.add(data)
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dawn), data.type)) {
                list8.add(data)
            }
        }

        // Separate objects, because each one is changed below for its own slot.
        var mmv1 = MaxMinVal(7.8,3.9)
        var mmv2 = MaxMinVal(7.8,3.9)
        var mmv3 = MaxMinVal(7.8,3.9)
        var mmv4= MaxMinVal(7.8,3.9)
        var mmv5 = MaxMinVal(7.8,3.9)
        var mmv6 = MaxMinVal(7.8,3.9)
        var mmv7 = MaxMinVal(7.8,3.9)
        var mmv8 = MaxMinVal(7.8,3.9)
        // If valueList holds two entries of one type, the later one wins.
        for (item in valueList) {
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_fasting), item.type)) {
                mmv1.maxValue = item.max
                mmv1.minValue = item.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_breakfast), item.type)) {
                mmv2.maxValue = item.max
                mmv2.minValue = item.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_lunch), item.type)) {
                mmv3.maxValue = item.max
                mmv3.minValue = item.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_lunch), item.type)) {
                mmv4.maxValue = item.max
                mmv4.minValue = item.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dinner), item.type)) {
                mmv5.maxValue = item.max
                mmv5.minValue = item.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_after_dinner), item.type)) {
                mmv6.maxValue = item.max
                mmv6.minValue = item.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_sleep), item.type)) {
                mmv7.maxValue = item.max
                mmv7.minValue = item.min
            }
            if (TextUtils.equals(getString(R.string.activity_statistics_chart_before_dawn), item.type)) {
                mmv8.maxValue = item.max
                mmv8.minValue = item.min
            }
        }

        //空腹
        val bsTemp1 = BloodSugarChartAdapterData(
            "#96e0af"
            , list1
            , mmv1.maxValue
            , mmv1.minValue
            , yMax
            , yMin)

        //早餐后
        val bsTemp2 = BloodSugarChartAdapterData(
            "#8ebef1"
            , list2
            , mmv2.maxValue
            , mmv2.minValue
            , yMax
            , yMin)

        //午餐前
        val bsTemp3 = BloodSugarChartAdapterData(
            "#e1ec99"
            , list3
            , mmv3.maxValue
            , mmv3.minValue
            , yMax
            , yMin)

        //午餐后
        val bsTemp4 = BloodSugarChartAdapterData(
            "#8e9cf1"
            , list4
            , mmv4.maxValue
            , mmv4.minValue
            , yMax
            , yMin)

        //晚餐前
        val bsTemp5 = BloodSugarChartAdapterData(
            "#d999ec"
            , list5
            , mmv5.maxValue
            , mmv5.minValue
            , yMax
            , yMin)

        //晚餐后
        val bsTemp6 = BloodSugarChartAdapterData(
            "#f8a0a7"
            , list6
            , mmv6.maxValue
            , mmv6.minValue
            , yMax
            , yMin)

        //睡前
        val bsTemp7 = BloodSugarChartAdapterData(
            "#81d4dc"
            , list7
            , mmv7.maxValue
            , mmv7.minValue
            , yMax
            , yMin)

        //夜间
        val bsTemp8 = BloodSugarChartAdapterData(
            "#f1b487"
            , list8
            , mmv8.maxValue
            , mmv8.minValue
            , yMax
            , yMin)

        // This order must match both the GroupV order and the string array used for the titles, or
        // charts get the wrong title.
        list.add(bsTemp1)
        list.add(bsTemp2)
        list.add(bsTemp3)
        list.add(bsTemp4)
        list.add(bsTemp5)
        list.add(bsTemp6)
        list.add(bsTemp7)
        list.add(bsTemp8)

        return list
    }

    /**
     * list must have at least as many entries as groupV (eight each here), and the title array
     * must too, or indexing throws.
     */
    private fun setDataToListWebView(list: List<BloodSugarChartAdapterData>, vararg groupV: GroupV) {
        for ((index, webView) in groupV.withIndex()) {
            var bloodSugarChartAdapterData = list[index]
            // The title is the bucket's slot name (the slot array is in bucket order), so a slot
            // with no points still gets its title.
            webView.textView.text = resources.getStringArray(R.array.activity_diabetes_manage_change_state)[index]

            // Each client keeps its own bucket, and loading the page triggers that client's
            // onPageFinished, which draws the chart.
            webView.webView.webViewClient = BloodSugarWebViewClient(bloodSugarChartAdapterData)
            webView.webView.loadUrl("file:///android_asset/charts/single.html")
        }
    }

    private fun setHeadWebViewData(data: AllBloodSugarChartData) {
        var newList = data.bloodSugarDatas

        // The header gets every point, unbucketed, with only the shared y range, and no colour or
        // per-slot bounds.
        headWebView.webViewClient = BloodSugarHeadWebViewClient(data)
        headWebView.loadUrl("file:///android_asset/charts/legend.html")
    }

    /**
     * One chart slot: its title view and its WebView.
     */
    data class GroupV(val textView: TextView, val webView: WebView)

    /**
     * The points are changed in place. They are the same objects held in bloodSugarDatas, so both
     * clients null the same zeros, and a second pass finds null rather than 0.0 and changes
     * nothing.
     */
    inner class BloodSugarWebViewClient(val bloodSugarChartAdapterData: BloodSugarChartAdapterData) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val adapterData = bloodSugarChartAdapterData
            val chartsData = adapterData.chartsData
            // 值为 0 的点置空，图表中不显示
            for (value in chartsData) {
                if (value.value == 0.0) {
                    value.value = null
                }
            }
            // serializeNulls keeps the nulled points as explicit null entries, so their positions
            // stay in the series; for example values 5.2 and 0.0 serialize as 5.2 and null.
            val gson = GsonBuilder().serializeNulls().create()
            val json = gson.toJson(chartsData)
            // The JSON is placed directly as a JavaScript literal; the colour is quoted, and the
            // four bounds are written with Kotlin's Double formatting, such as 7.8.
            view?.loadUrl("javascript:createChart($json,'${adapterData.colorStr}',${adapterData.maxValue},${adapterData.minValue},${adapterData.yMaxValue},${adapterData.yMinValue})")
        }
    }

    /**
     * Draws the header chart on legend.html from the full point list and the shared y range.
     */
    inner class BloodSugarHeadWebViewClient(val data: AllBloodSugarChartData) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val list = data.bloodSugarDatas
            // 值为 0 的点置空，图表中不显示
            for (value in list) {
                if (value.value == 0.0) {
                    value.value = null
                }
            }
            val gson = GsonBuilder().serializeNulls().create()
            val json = gson.toJson(list)

            // Uses the three-argument form of createChart that legend.html takes, unlike the
            // six-argument form sent to single.html.
            view?.loadUrl("javascript:createChart($json,${data.yMax},${data.yMin})")
        }
    }
}
