/*
 * Shows one message in a WebView and marks it read. initWidgets builds the page URL from the
 * "msg_id" extra, sets up the WebView and loads the page. It then marks the message read through
 * MsgViewModel and posts RefreshMsgCount on EventBus when that succeeds. msgModel is set in
 * bindViewId and used from initWidgets, so those hooks must run in that order. Back first walks
 * the WebView history, and leaving always sets BACK_MSGS_PARENT_ACTIVITY_RESULTCODE.
 */
package com.galrilin.ofmom.activity.commondetail

import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.newfragment.RefreshMsgCount
import com.galrilin.ofmom.activity.msg.MsgViewModel
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.MsgSimpleDetailActivityBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.UrlConfig
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.EventBus

class MsgSimpleDetailActivity : BaseActivity() {
    private lateinit var binding: MsgSimpleDetailActivityBinding
    lateinit var msgModel: MsgViewModel

    lateinit var webview: WebView
    /**
     * Set in KeyUpL: true when the key-up stepped back in the WebView history, false otherwise.
     */
    private var FLAG = true
    override fun setLayout() {
        binding = MsgSimpleDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        msgModel = ViewModelProvider(this).get(MsgViewModel::class.java)
    }

    override fun processLogic() {
    }

    override fun initWidgets() {
        val id = intent.getStringExtra("msg_id")
        // A missing extra becomes an empty id for the URL, but flagReaded still gets the raw
        // nullable id.
        val url = UrlConfig.mutableWebUrl(id?: "", false, true)
        webview = binding.msgSimpleDetailActivityWebview
        val setting = webview.settings;
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        setting.loadWithOverviewMode = true;
        setting.javaScriptEnabled = true;
        setting.domStorageEnabled = true;
        setting.blockNetworkImage = false;
        // Compatibility mode lets a secure page still load some insecure content such as images.
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // While history exists, both down and up of back are consumed, but only ACTION_DOWN goes
        // back, so one press steps back one page; otherwise false lets the activity handle back.
        webview.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) webview.goBack()
                return@setOnKeyListener true
            }
            false
        }
        // Every link opens in this same WebView; a null url is loaded as an empty string.
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                view?.loadUrl(url.orEmpty())
                return true
            }
        }
        webview.loadUrl(url)
        // Called after loadUrl, so marking read runs while the page loads.
        flagReaded(id)
    }

    override fun setListener() {
        super.setListener()
        // The title-bar back finishes right away without walking the WebView history.
        binding.msgSimpleDetailActivityTitlebarCLBack.onClick {
            setResult(KeyConstants.BACK_MSGS_PARENT_ACTIVITY_RESULTCODE)
            finish()
        }
    }

    private fun flagReaded(msgId: String?) {
        // Requires a non-null id, since msgId!! throws when the extra is missing; RefreshMsgCount
        // is posted only when the result's ok is true.
        UICoroutine().start(DialogRequestCallback(this)) {
            // The unread counters in the title bars count again once the message is read.
            if (msgModel.flagReaded(msgId!!, "article_content").ok) EventBus.getDefault().post(RefreshMsgCount())
        }
    }

    override fun KeyUpL(keyCode: Int, event: KeyEvent?) {
        if (webview != null) {
            // Goes back in the WebView when it can and records the outcome in FLAG; super.KeyUpL
            // is called in every case.
            if (webview.canGoBack()) {
                webview.goBack()
                FLAG = true
            } else {
                FLAG = false
            }
        }else{
            FLAG = false
        }
        super.KeyUpL(keyCode, event)
    }

    override fun onBackPressed() {
        // The result code is set before finishing so the caller receives it, the same as for the
        // title-bar back.
        setResult(KeyConstants.BACK_MSGS_PARENT_ACTIVITY_RESULTCODE)
        super.onBackPressed()
    }
}
