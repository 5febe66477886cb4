/*
 * Binds each weight chart row by loading a bundled HTML chart page into the row's WebView. Once
 * the page finishes, it calls the page's createChart with the row's points as JSON, its color and
 * four axis bounds. Before serializing, zero readings are turned into null, and the row title
 * comes from the first point's type.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.webkit.WebView
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.GsonBuilder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.WeightChartAdapterData
import com.galrilin.ofmom.adapter.OFAdapter

class WeightChartAdapter : OFAdapter<WeightChartAdapterData>(R.layout.charts_weight_item_layout) {

    private val TAG = WeightChartAdapter::class.java.simpleName

    override fun convert(helper: BaseViewHolder, item: WeightChartAdapterData) {
        val title = helper.getView<TextView>(R.id.charts_weight_item_title)
        val webView = helper.getView<WebView>(R.id.charts_weight_item_webview)
        webView.isHorizontalScrollBarEnabled = false//水平不显示滚动
        webView.isVerticalScrollBarEnabled = false //垂直不显示滚动

        val webSettings = webView.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.loadWithOverviewMode = true //设置WebView宽度自适应屏幕
        webSettings.domStorageEnabled = true
        // JavaScript has to be enabled for the createChart call injected in onPageFinished to run
        // at all.
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.loadUrl("file:///android_asset/charts/weight.html")

        // Throws on an empty chartsData list, so every item needs at least one point.
        title.text = item.chartsData.get(0).type
        // zero values are sent as null so the chart leaves a gap
        for (bloodSugarChartData in item.chartsData) {
            if (bloodSugarChartData.value == 0.0) bloodSugarChartData.value =
                null
        }
        // serializeNulls writes the cleared points as "value":null instead of leaving the field
        // out, so a reading of 0.0 reaches the chart as an explicit null.
        val datas = GsonBuilder().serializeNulls().create().toJson(item.chartsData)

        // The client is set after loadUrl in the same main-thread call, and because the page loads
        // asynchronously, onPageFinished still reaches this client.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null) {
                    // The color goes in single quotes while the four bounds are inserted bare,
                    // giving a call shaped like
                    // createChart([...],'color',maxVal,minVal,yMaxVal,yMinVal).
                    val js = "javascript:createChart(" + datas + ",'" + item.colorStr
                        .toString() + "'," + item.maxVal.toString() + "," + item.minVal
                        .toString() + "," + item.yMaxVal.toString() + "," + item.yMinVal
                        .toString() + ")"
                    view.loadUrl(js)
                }
            }
        }
    }

}
