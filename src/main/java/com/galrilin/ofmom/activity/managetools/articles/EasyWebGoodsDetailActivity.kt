/*
 * Shows a URL passed in the intent inside an in-app WebView and keeps all link navigation in that
 * view. Each time a page finishes loading on the same scheme, host and port as the starting URL,
 * it calls the page's postParam with the user id read from MMKV. The back key walks the WebView
 * history before closing the screen, and the WebView is destroyed along with the activity.
 */
package com.galrilin.ofmom.activity.managetools.articles

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.EasyWebActivityBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mmkv.MMKV

class EasyWebGoodsDetailActivity : BaseActivity() {

    val TAG = EasyWebGoodsDetailActivity::class.java.simpleName

    private lateinit var binding: EasyWebActivityBinding

    private val articlesModel: ArticlesViewModel by viewModels()

    override fun setLayout() {
        this.binding = EasyWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @SuppressLint("JavascriptInterface")
    override fun setListener() {
        binding.easywebActivityTitleBack.onClick() {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initWidgets() {
        // When no user id is stored, an empty string is used instead.
        val mmkv = MMKV.defaultMMKV()
        val userId = mmkv.decodeString("user_id", "")
        // A missing extra becomes an empty string, which the check below treats as an invalid
        // link.
        val url = intent.getStringExtra("webview") ?: ""
        val id = intent.getStringExtra("id")
        val type = intent.getStringExtra("type")

        // For an empty URL only the dialog is shown, and nothing is loaded or configured in the
        // WebView.
        if (TextUtils.isEmpty(url)) {
            MessageDialog(this).setMessage("链接无效,请返回！").show()
            return
        }
        val webView = binding.easywebActivityWebview
        // Kept as the reference origin that onPageFinished compares each loaded page against.
        val startUrl = url

        val webSettings = webView.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.loadWithOverviewMode = true //设置WebView宽度自适应屏幕
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setAllowContentAccess(true) // 是否可访问Content Provider的资源
        webSettings.setAllowFileAccess(true) // 是否可访问本地文件
        // The app may still open local files and content providers, but scripts in pages loaded
        // from file URLs may neither read local files nor reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false) // 是否允许通过file url加载的Javascript读取本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false) // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        webView.webViewClient = object : WebViewClient() {
            // Loading the request here and returning true keeps every link inside this WebView
            // instead of handing it to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                LogUtil.e(TAG, "shouldOverrideUrlLoading")
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Runs after every finished load, including later navigations, so postParam is called
            // again on each page that matches the starting origin.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (isSameOrigin(url, startUrl)) {
                    view?.loadUrl("javascript:postParam($userId)")
                }
            }
        }
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val webView = binding.easywebActivityWebview

        // Back first pops the WebView history, and only when none is left does the key fall
        // through to the default handling that closes the activity.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        //调用父类的onKeyDown方法
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Compares scheme and host ignoring case, plus the port, and ignores path and query.
     * Uri.getPort returns -1 when no port is written, so a URL without a port and one with an
     * explicit :443 on the same host do not match.
     */
    private fun isSameOrigin(pageUrl: String?, startUrl: String): Boolean {
        // A null page URL never counts as the same origin, so no script is injected for it.
        if (pageUrl == null) return false
        val page = Uri.parse(pageUrl)
        val start = Uri.parse(startUrl)
        return page.scheme.equals(start.scheme, ignoreCase = true) &&
                page.host.equals(start.host, ignoreCase = true) &&
                page.port == start.port
    }

    private fun activityClickNums(activityId: String, type: String) {
        UICoroutine().start {
            articlesModel.activityClickNums(activityId = activityId, type = type)
        }
    }

    override fun onDestroy() {
        val webView = binding.easywebActivityWebview
        // Destroying the WebView here releases it together with the activity instead of leaving it
        // alive after the screen closes.
        webView.destroy()
        super.onDestroy()
    }
}
