/*
 * Each blood sugar row is drawn as a chart on a QMUIWebView that loads a local single-series HTML
 * page. convert takes the row title from the type of the first chart point. It changes zero
 * readings to null, serializes the points with Gson and waits for onPageFinished. It then calls
 * the page's createChart with the JSON, the item's colour string and its max, min and y-axis
 * bounds.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.GsonBuilder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.BloodSugarChartAdapterData
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.utils.LogUtil
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient

class BloodSugarChartAdapter : OFAdapter<BloodSugarChartAdapterData>(R.layout.charts_blood_sugar_item_layout) {

    private val TAG = BloodSugarChartAdapter::class.java.simpleName

    override fun convert(helper: BaseViewHolder, item: BloodSugarChartAdapterData?) {

        // chartsData must hold at least one point, because get(0) is called on it. A null item or
        // a null list only gives null here.
        LogUtil.e(TAG, "convert  ${item?.chartsData?.get(0)?.type}")

        val tv_title = helper.getView<TextView>(R.id.charts_blood_sugar_item_title)
        val wv = helper.getView<QMUIWebView>(R.id.charts_blood_sugar_item_webview)
        wv.webChromeClient = WebChromeClient()
        wv.isHorizontalScrollBarEnabled = false
        wv.isVerticalScrollBarEnabled = false
        wv.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            loadWithOverviewMode = true
            domStorageEnabled = true// 本地存储  //必须设置，但是默认false
            javaScriptEnabled = true// 打开JS支持
            blockNetworkImage = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        wv.loadUrl("file:///android_asset/charts/single.html")//使用assets目录下的文件

        val key = item?.chartsData?.get(0)?.type
        tv_title.text = key

        // This changes the item in place. Each 0.0 reading becomes null, so it is serialized as
        // JSON null and not as zero.
        item?.chartsData?.forEach {
            if (it.value == 0.0) {
                it.value = null
            }
        }

        val data = GsonBuilder().serializeNulls().create().toJson(item?.chartsData)

        LogUtil.e(TAG, "$key: $data")

        wv.webViewClient = object : QMUIWebViewClient(true, false) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtil.e(
                    TAG, "$key" +
                            ":   onPageFinished   " +
                            "${item?.maxValue}  ${item?.minValue}  ${item?.yMaxValue}  ${item?.yMinValue}"
                )
                // colorStr is wrapped in single quotes so the page receives it as a JS string, for
                // example '#ff9090'. A null colorStr reaches the page as the string 'null'.
                view?.loadUrl("javascript:createChart(" +
                        "$data," +
                        "'${item?.colorStr}'," +
                        "${item?.maxValue}," +
                        "${item?.minValue}," +
                        "${item?.yMaxValue}," +
                        "${item?.yMinValue})"
                )
            }
        }

    }// convert end

} // class end
