/*
 * Each blood pressure row is drawn as a chart inside a WebView that loads a local HTML page.
 * convert sets up the WebView and starts loading the page. It then turns the item's points into
 * JSON, with zero readings changed to null. It installs a WebViewClient whose onPageFinished
 * passes that JSON to the page's createChart function, together with a fixed 'color' string and
 * the item's four bounds. The chart is drawn only after the page reports that it has finished
 * loading.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.GsonBuilder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.BloodPressureChartAdapterData
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.utils.LogUtil

class BloodPressureChartAdapter : OFAdapter<BloodPressureChartAdapterData>(R.layout.charts_blood_pressure_item_layout) {

    private val TAG = BloodPressureChartAdapter::class.java.simpleName

    override fun convert(helper: BaseViewHolder, item: BloodPressureChartAdapterData?) {
        val tv_title = helper.getView<TextView>(R.id.charts_blood_pressure_item_title)
        val wv = helper.getView<WebView>(R.id.charts_blood_pressure_item_webview)
        wv.isHorizontalScrollBarEnabled = false
        wv.isVerticalScrollBarEnabled = false
        wv.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            loadWithOverviewMode = true
            domStorageEnabled = true// 本地存储  //必须设置，但是默认false
            // Without JavaScript the javascript: createChart call issued in onPageFinished would
            // not run.
            javaScriptEnabled = true// 打开JS支持
            blockNetworkImage = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        }
        wv.loadUrl("file:///android_asset/charts/blood.html")//使用assets目录下的文件
        tv_title.text = item?.title

        // This changes the item in place. Readings of 0.0 become null, so serializeNulls writes
        // them as JSON null rather than 0.0.
        item?.itemData?.forEach {
            if (it.value == 0.0) {
                it.value = null
            }
        }
        val data = GsonBuilder().serializeNulls().create().toJson(item?.itemData)
        LogUtil.e(TAG, "max/min:  ${item?.yMaxValue}/${item?.yMinValue}")
        LogUtil.e(TAG, "${item?.title}: $data")

        // If item is null, every interpolated value prints as null, so the call becomes
        // createChart(null,'color',null,null,null,null).
        wv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                view?.loadUrl(
                    "javascript:createChart(" +
                            "$data," +
                            "'color'," +
                            "${item?.maxValue}," +
                            "${item?.minValue}," +
                            "${item?.yMaxValue}," +
                            "${item?.yMinValue})"
                )

            }
        }
    }

} // class end
