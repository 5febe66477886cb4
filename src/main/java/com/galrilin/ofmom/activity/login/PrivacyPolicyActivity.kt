/*
 * Shows a policy web page in a WebView with a loading dialog over it. processLogic shows the
 * dialog, picks the page URL and title from the "flag" intent extra, and then loads the URL. The
 * WebViewClient dismisses the dialog once a page finishes loading. The binding created in
 * setLayout must exist before processLogic runs, because it is a lateinit property.
 */
package com.galrilin.ofmom.activity.login

import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient

import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.ActivityPrivacyPolicyBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class PrivacyPolicyActivity : BaseActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding
    private var tipDialog: QMUITipDialog? = null
    /**
     * Default URL, kept when the "flag" extra is missing or matches none of the three values
     * checked below; the title text is then left as the layout sets it.
     */
    private var newUrl = "https://policy.example/privacypolicy/3/privacyPreview"

    override fun setLayout() {
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun processLogic() {
        // The dialog must be created before the WebViewClient is attached, since onPageFinished
        // dereferences it with !!.
        tipDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("Loading...")
                .create(false)
        tipDialog!!.show()

        val flag: String? = intent.getStringExtra("flag")
        if (TextUtils.equals("privacy",flag)) {
            newUrl = "https://policy.example/privacypolicy/1/privacyPreview"
            binding.titleBar.centerTextView.text = "隐私政策"
        }
        if (TextUtils.equals("service",flag)) {
            newUrl = "https://policy.example/privacypolicy/2/privacyPreview"

            binding.titleBar.centerTextView.text = "服务协议"
        }
        if (TextUtils.equals("userprotocol",flag)){
            newUrl = "https://policy.example/privacypolicy/4/privacyPreview"
            binding.titleBar.centerTextView.text = "用户协议"
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                tipDialog!!.dismiss()
            }
        }
        binding.webview.loadUrl(newUrl)
    }
}
