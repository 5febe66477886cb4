/*
 * Shows blood sugar records as nine charts, each drawn by JavaScript in its own WebView: one
 * overall chart from a legend page and eight single-type charts that share one single-series page.
 * initWidgets sets every WebView up as a static view that ignores touch, installs one shared
 * client that records when each page has finished loading, and starts loading the pages from the
 * app assets. Data arrives as a TempBloodSugarChartData event on the main thread while the
 * fragment is resumed. setDataToJS turns it into JSON with Gson, splits it by record type, and
 * passes each slice to the page's createChart function. Nine loaded flags decide whether that call
 * runs at once or waits until the page finishes, so data and page loading may arrive in either
 * order.
 */
package com.galrilin.ofmom.activity.managetools.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.Gson
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.managetools.BloodSugarChartData
import com.galrilin.ofmom.activity.managetools.TempBloodSugarChartData
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesRecordActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.StatisticsChartViewModel
import com.galrilin.ofmom.utils.LogUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BloodSugarChartFragment : BaseFragment() {
    /**
     * ButterKnife injects each WebView and the button below in bindViewId. They are lateinit, so
     * touching any of them before that call throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.allData_webview)
    lateinit var allData_webview: WebView

    @BindView(R.id.beforeBreakFast_webview)
    lateinit var beforeBreakFast_webview: WebView

    @BindView(R.id.afterBreakFast_webview)
    lateinit var afterBreakFast_webview: WebView

    @BindView(R.id.beforeLunch_webview)
    lateinit var beforeLunch_webview: WebView

    @BindView(R.id.afterLunch_webview)
    lateinit var afterLunch_webview: WebView

    @BindView(R.id.beforeDinner_webview)
    lateinit var beforeDinner_webview: WebView

    @BindView(R.id.afterDinner_webview)
    lateinit var afterDinner_webview: WebView

    @BindView(R.id.beforeSleep_webview)
    lateinit var beforeSleep_webview: WebView
    /**
     * The field is bound to the earlyMonning_webview id. It shows the records whose type matches
     * the activity_statistics_chart_before_dawn string.
     */
    @BindView(R.id.earlyMonning_webview)
    lateinit var earlyMorning_webview: WebView

    /**
     * setListener makes this button open DiabetesRecordActivity.
     */
    @BindView(R.id.chart_detail)
    lateinit var detailBtn: TextView

    /**
     * ViewModelProvider(this) in initData ties this to the fragment's own ViewModelStore, not the
     * activity's.
     */
    private lateinit var viewModel: StatisticsChartViewModel

    companion object {
        /**
         * Passes no arguments or bundle; all chart content arrives later through EventBus.
         */
        fun newInstance(): BloodSugarChartFragment {
            return BloodSugarChartFragment()
        }
    }

    override fun bindViewId(view: View) {
        ButterKnife.bind(this, view)
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(StatisticsChartViewModel::class.java)
    }

    /**
     * The lint suppression covers setJavaScriptEnabled below. Every chart needs JavaScript,
     * because drawing happens only through javascript: URLs that call createChart.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initWidgets() {
        // The nine blocks that follow repeat the same setup for each WebView. Only the DOM storage
        // flag differs: it is off for the overall and before-breakfast charts and on for the other
        // seven.
        allData_webview.setHorizontalScrollBarEnabled(false);//水平不显示
        allData_webview.setVerticalScrollBarEnabled(false); //垂直不显示
        // 拦截触摸事件，图表不响应手势
        allData_webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                // Returning true consumes every touch event before the WebView handles it, so the
                // chart cannot be scrolled, zoomed or tapped. Handlers inside the page never
                // receive touches either.
                return true
            }
        })
        var webSettings = allData_webview.settings
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // With the NORMAL layout algorithm, overview mode makes the page start zoomed out so that
        // its content fits the view width.
        webSettings.setLoadWithOverviewMode(true);
        //不支持存储
        webSettings.setDomStorageEnabled(false);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持图片
        webSettings.setBlockNetworkImage(false);
        //提交混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        beforeBreakFast_webview.setHorizontalScrollBarEnabled(false);//水平不显示
        beforeBreakFast_webview.setVerticalScrollBarEnabled(false); //垂直不显示
        beforeBreakFast_webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        webSettings = beforeBreakFast_webview.settings
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        //不支持存储
        webSettings.setDomStorageEnabled(false);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持图片
        webSettings.setBlockNetworkImage(false);
        //提交混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        afterBreakFast_webview.setHorizontalScrollBarEnabled(false);//水平不显示
        afterBreakFast_webview.setVerticalScrollBarEnabled(false); //垂直不显示
        afterBreakFast_webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        webSettings = afterBreakFast_webview.settings
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        //支持存储
        webSettings.setDomStorageEnabled(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持图片
        webSettings.setBlockNetworkImage(false);
        //提交混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        beforeLunch_webview.setHorizontalScrollBarEnabled(false);//水平不显示
        beforeLunch_webview.setVerticalScrollBarEnabled(false); //垂直不显示
        beforeLunch_webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        webSettings = beforeLunch_webview.settings
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        //支持存储
        webSettings.setDomStorageEnabled(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持图片
        webSettings.setBlockNetworkImage(false);
        //提交混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        afterLunch_webview.setHorizontalScrollBarEnabled(false);//水平不显示
        afterLunch_webview.setVerticalScrollBarEnabled(false); //垂直不显示
        afterLunch_webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        webSettings = afterLunch_webview.settings
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        //支持存储
        webSettings.setDomStorageEnabled(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持图片
        webSettings.setBlockNetworkImage(false);
        //提交混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        beforeDinner_webview.setHorizontalScrollBarEnabled(false);//水平不显示
        beforeDinner_webview.setVerticalScrollBarEnabled(false); //垂直不显示
        beforeDinner_webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        webSettings = beforeDinner_webview.settings
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        //支持存储
        webSettings.setDomStorageEnabled(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持图片
        webSettings.setBlockNetworkImage(false);
        //提交混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        afterDinner_webview.setHorizontalScrollBarEnabled(false);//水平不显示
        afterDinner_webview.setVerticalScrollBarEnabled(false); //垂直不显示
        afterDinner_webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        webSettings = afterDinner_webview.settings
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        //支持存储
        webSettings.setDomStorageEnabled(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持图片
        webSettings.setBlockNetworkImage(false);
        //提交混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);


        beforeSleep_webview.setHorizontalScrollBarEnabled(false);//水平不显示
        beforeSleep_webview.setVerticalScrollBarEnabled(false); //垂直不显示
        beforeSleep_webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        webSettings = beforeSleep_webview.settings
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        //支持存储
        webSettings.setDomStorageEnabled(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持图片
        webSettings.setBlockNetworkImage(false);
        //提交混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);


        earlyMorning_webview.setHorizontalScrollBarEnabled(false);//水平不显示
        earlyMorning_webview.setVerticalScrollBarEnabled(false); //垂直不显示
        earlyMorning_webview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })
        webSettings = earlyMorning_webview.settings
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        //支持存储
        webSettings.setDomStorageEnabled(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持图片
        webSettings.setBlockNetworkImage(false);
        //提交混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The pages load asynchronously; setDataToJS relies on onPageFinished to know when
        // createChart can be called. A page that finishes before any data arrives is marked
        // loaded here, so that data is drawn at once.
        val pageFinished = object : WebViewClient() {
            // Matches the calling WebView against the nine fields and sets its flag; any other
            // WebView changes nothing. setDataToJS replaces this client on any page that has not
            // finished when data comes, and from then on the replacement sets that page's flag
            // instead.
            override fun onPageFinished(view: WebView?, url: String?) {
                when (view) {
                    allData_webview -> allDataWebViewFinished = true
                    beforeBreakFast_webview -> beforeBreakFastWebViewFinished = true
                    afterBreakFast_webview -> afterBreakFastWebViewFinished = true
                    beforeLunch_webview -> beforeLunchWebViewFinished = true
                    afterLunch_webview -> afterLunchWebViewFinished = true
                    beforeDinner_webview -> beforeDinnerWebViewFinished = true
                    afterDinner_webview -> afterDinnerWebViewFinished = true
                    beforeSleep_webview -> beforeSleepWebViewFinished = true
                    earlyMorning_webview -> earlyMorningWebViewFinished = true
                }
            }
        }
        // A single client instance serves all nine views. It is installed before the loads begin,
        // so each page's first onPageFinished comes here unless setDataToJS has swapped in its own
        // client.
        listOf(allData_webview, beforeBreakFast_webview, afterBreakFast_webview, beforeLunch_webview,
            afterLunch_webview, beforeDinner_webview, afterDinner_webview, beforeSleep_webview,
            earlyMorning_webview).forEach { it.webViewClient = pageFinished }
        // Only the overall chart uses legend.html. The other eight share single.html and differ
        // only in the data, colour string and numbers passed to createChart. Loading is
        // asynchronous, so every flag is still false when initWidgets returns.
        allData_webview.loadUrl("file:///android_asset/charts/legend.html");
        beforeBreakFast_webview.loadUrl("file:///android_asset/charts/single.html");
        afterBreakFast_webview.loadUrl("file:///android_asset/charts/single.html");
        beforeLunch_webview.loadUrl("file:///android_asset/charts/single.html");
        afterLunch_webview.loadUrl("file:///android_asset/charts/single.html");
        beforeDinner_webview.loadUrl("file:///android_asset/charts/single.html");
        afterDinner_webview.loadUrl("file:///android_asset/charts/single.html");
        beforeSleep_webview.loadUrl("file:///android_asset/charts/single.html");
        earlyMorning_webview.loadUrl("file:///android_asset/charts/single.html");

    }

    // 各图表页面是否已加载完成
    private var allDataWebViewFinished = false
    /**
     * Like allDataWebViewFinished, each flag starts false and turns true only inside an
     * onPageFinished callback on the main thread. Nothing in this class resets it, so after the
     * first finish every later event calls createChart directly.
     */
    private var beforeBreakFastWebViewFinished = false
    private var afterBreakFastWebViewFinished = false
    private var beforeLunchWebViewFinished = false
    private var afterLunchWebViewFinished = false
    private var beforeDinnerWebViewFinished = false
    private var afterDinnerWebViewFinished = false
    private var beforeSleepWebViewFinished = false
    private var earlyMorningWebViewFinished = false

    /**
     * Makes the same two-way choice nine times, in a fixed order. The overall chart gets the whole
     * list, and each other chart gets only the records whose type equals its string resource. If a
     * page is still loading, its client is replaced by one that calls createChart when the page
     * finishes; if the page has finished, createChart runs now. If a second event arrives before a
     * page finishes, it replaces the waiting client again, so only the newest data is drawn on
     * that page.
     */
    private fun setDataToJS(bloodSugarChartDatas: List<BloodSugarChartData>) {
        // The JSON is placed straight into the javascript: URL as a literal, so createChart
        // receives an array object, not a quoted string. An empty list becomes [] and is still
        // passed on.
        val allJson = Gson().toJson(bloodSugarChartDatas)
        println("TempBloodSugarChartData: ${allJson}")

        if (!allDataWebViewFinished) {
            // This replaces the shared client from initWidgets. The closure captures allJson from
            // this call, so the delayed draw uses this event's data even if the list changes
            // afterwards.
            allData_webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.e("整体趋势", "onPageFinished")
                    view?.loadUrl("javascript:createChart($allJson)")
                    // Set after the deferred call too, so every later update takes the direct
                    // branch below.
                    allDataWebViewFinished = true
                }
            }
        } else {
            LogUtil.e("整体趋势", "onPageFinished is ok")
            // Each later event sends a fresh createChart call to the page that is already loaded,
            // without reloading it.
            allData_webview.loadUrl("javascript:createChart($allJson)")
        }






        // The filter compares against the string resolved from
        // R.string.activity_statistics_chart_fasting. A record lands in this chart only if its
        // type holds exactly that text.
        val beforeBreakFastJson =
            Gson().toJson(getWannaList(getString(R.string.activity_statistics_chart_fasting),
                bloodSugarChartDatas))
        if (!beforeBreakFastWebViewFinished) {
            beforeBreakFast_webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.e(getString(R.string.activity_statistics_chart_fasting), "onPageFinished")
                    // Each single chart receives its filtered JSON, a colour string, and the same
                    // two numbers, 7.8 and 3.9, that every single chart gets.
                    view?.loadUrl("javascript:createChart($beforeBreakFastJson,'#96e0af'," +
                            "7.8,3.9)")
                    beforeBreakFastWebViewFinished = true
                }
            }
        } else {
            beforeBreakFast_webview.loadUrl("javascript:createChart($beforeBreakFastJson,'#96e0af'," +
                    "7.8,3.9)")
        }

        val afterBreakFastJson =
            Gson().toJson(getWannaList(getString(R.string.activity_statistics_chart_after_breakfast),
                bloodSugarChartDatas))
        // Same deferred-or-direct choice as above, with the after-breakfast string, '#8ebef1' and
        // this WebView's own flag.
        if (!afterBreakFastWebViewFinished) {
            afterBreakFast_webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.e(getString(R.string.activity_statistics_chart_after_breakfast),
                        "onPageFinished")
                    view?.loadUrl("javascript:createChart($afterBreakFastJson,'#8ebef1'," +
                            "7.8,3.9)")
                    afterBreakFastWebViewFinished = true
                }
            }
        } else {
            afterBreakFast_webview.loadUrl("javascript:createChart($afterBreakFastJson,'#8ebef1'," +
                    "7.8,3.9)")
        }


        val beforeLunchJson =
            Gson().toJson(getWannaList(getString(R.string.activity_statistics_chart_before_lunch),
                bloodSugarChartDatas))
        // Before-lunch records, drawn in '#e1ec99'. The flag, WebView and JSON must all belong to
        // the same chart, or data would be drawn on the wrong page.
        if (!beforeLunchWebViewFinished) {
            beforeLunch_webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.e(getString(R.string.activity_statistics_chart_before_lunch),
                        "onPageFinished")
                    view?.loadUrl("javascript:createChart($beforeLunchJson,'#e1ec99'," +
                            "7.8,3.9)")
                    beforeLunchWebViewFinished = true
                }
            }
        } else {
            beforeLunch_webview.loadUrl("javascript:createChart($beforeLunchJson,'#e1ec99'," +
                    "7.8,3.9)")
        }

        val afterLunchJson =
            Gson().toJson(getWannaList(getString(R.string.activity_statistics_chart_after_lunch),
                bloodSugarChartDatas))
        // After-lunch records, drawn in '#8e9cf1'.
        if (!afterLunchWebViewFinished) {
            afterLunch_webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.e(getString(R.string.activity_statistics_chart_after_lunch),
                        "onPageFinished")
                    view?.loadUrl("javascript:createChart($afterLunchJson,'#8e9cf1'," +
                            "7.8,3.9)")
                    afterLunchWebViewFinished = true
                }
            }
        } else {
            afterLunch_webview.loadUrl("javascript:createChart($afterLunchJson,'#8e9cf1'," +
                    "7.8,3.9)")
        }

        val beforeDinnerJson =
            Gson().toJson(getWannaList(getString(R.string.activity_statistics_chart_before_dinner),
                bloodSugarChartDatas))
        // Before-dinner records use '#d999ec'. The after-dinner, before-sleep and early-morning
        // blocks below pass the same colour, so these four charts draw in one colour.
        if (!beforeDinnerWebViewFinished) {
            beforeDinner_webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.e(getString(R.string.activity_statistics_chart_before_dinner),
                        "onPageFinished")
                    view?.loadUrl("javascript:createChart($beforeDinnerJson,'#d999ec'," +
                            "7.8,3.9)")
                    beforeDinnerWebViewFinished = true
                }
            }
        } else {
            beforeDinner_webview.loadUrl("javascript:createChart($beforeDinnerJson,'#d999ec'," +
                    "7.8,3.9)")
        }

        val afterDinnerJson =
            Gson().toJson(getWannaList(getString(R.string.activity_statistics_chart_after_dinner),
                bloodSugarChartDatas))
        if (!afterDinnerWebViewFinished) {
            afterDinner_webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.e(getString(R.string.activity_statistics_chart_after_dinner),
                        "onPageFinished")
                    // Each block builds its own createChart call from its own JSON value, which
                    // the new client's closure captures as well as the direct branch.
                    view?.loadUrl("javascript:createChart($afterDinnerJson,'#d999ec'," +
                            "7.8,3.9)")
                    afterDinnerWebViewFinished = true
                }
            }
        } else {
            afterDinner_webview.loadUrl("javascript:createChart($afterDinnerJson,'#d999ec'," +
                    "7.8,3.9)")
        }

        val beforeSleepJson =
            Gson().toJson(getWannaList(getString(R.string.activity_statistics_chart_before_sleep),
                bloodSugarChartDatas))
        // Before-sleep records follow the same pattern as the blocks above.
        if (!beforeSleepWebViewFinished) {
            beforeSleep_webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.e(getString(R.string.activity_statistics_chart_before_sleep),
                        "onPageFinished")
                    view?.loadUrl("javascript:createChart($beforeSleepJson,'#d999ec'," +
                            "7.8,3.9)")
                    beforeSleepWebViewFinished = true
                }
            }
        } else {
            beforeSleep_webview.loadUrl("javascript:createChart($beforeSleepJson,'#d999ec'," +
                    "7.8,3.9)")
        }

        val earlyMorningJson =
            Gson().toJson(getWannaList(getString(R.string.activity_statistics_chart_before_dawn),
                bloodSugarChartDatas))
        // The last block. Because the nine blocks run in sequence on the main thread, all nine
        // calls or replacement clients are in place before the event handler returns.
        if (!earlyMorningWebViewFinished) {
            earlyMorning_webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.e(getString(R.string.activity_statistics_chart_before_dawn),
                        "onPageFinished")
                    view?.loadUrl("javascript:createChart($earlyMorningJson,'#d999ec'," +
                            "7.8,3.9)")
                    earlyMorningWebViewFinished = true
                }
            }
        } else {
            earlyMorning_webview.loadUrl("javascript:createChart($earlyMorningJson,'#d999ec'," +
                    "7.8,3.9)")
        }

    }

    /**
     * Builds a new list of the records whose type equals type, kept in their original order; the
     * input list is not changed. For example, records typed A, B, A give a two-element list for A
     * and a one-element list for B. Duplicates are kept. type is non-null, so TextUtils.equals
     * never matches a record whose type is null. If nothing matches, the result is an empty list
     * and the chart is drawn from [].
     */
    private fun getWannaList(type: String,
        bloodSugarAllChartDatas: List<BloodSugarChartData>): MutableList<BloodSugarChartData> {
        val wannaBloodSugarChartDatas = arrayListOf<BloodSugarChartData>()
        bloodSugarAllChartDatas.forEach { bloodSugarAllChartData ->
            if (TextUtils.equals(type, bloodSugarAllChartData.type)) {
                wannaBloodSugarChartDatas.add(bloodSugarAllChartData)
            }
        }
        return wannaBloodSugarChartDatas
    }

    override fun setListener() {
        // activity?.let skips the launch when the fragment is not attached and activity is null.
        detailBtn.setOnClickListener {
            activity?.let {
                startActivity(Intent(it, DiabetesRecordActivity::class.java))
            }
        }
    }

    override fun processLogic() {
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, which the WebView calls in setDataToJS
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any) {
        if (any is TempBloodSugarChartData) {
            setDataToJS(any.bloodSugarChartDatas)
        }
    }

    override fun onResume() {
        super.onResume()
        // The subscription lasts only while the fragment is resumed. Events posted while it is
        // paused are not delivered here, so the charts keep their last data. Pairing this with
        // unregister in onPause prevents a second registration, which EventBus rejects with an
        // exception.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun layoutRes(): Int {
        // The layout must contain every id bound above, because ButterKnife.bind in bindViewId
        // fails when a required view is missing.
        return R.layout.blood_sugar_chart_fragment
    }


}
