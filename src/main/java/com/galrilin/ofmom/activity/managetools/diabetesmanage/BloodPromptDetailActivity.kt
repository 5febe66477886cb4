/*
 * Shows the detail of a blood reading prompt identified by the "id" intent extra. viewDidCreate
 * configures the WebView first and then calls getPageContent. getPageContent fetches the detail
 * from DiabetesViewModel inside a UICoroutine and fills three views from response.data.info: the
 * tip text, a Glide-loaded image and the article page.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.msg.MsgViewModel
import com.galrilin.ofmom.databinding.ActivityBloodPromptDetailBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil

class BloodPromptDetailActivity : BaseViewBindingActivity() {

    private lateinit var binding: ActivityBloodPromptDetailBinding
    private val model: DiabetesViewModel by viewModels()
    private val msgModel: MsgViewModel by viewModels()
    private val TAG = BloodPromptDetailActivity::class.java.simpleName

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityBloodPromptDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        // A missing extra becomes an empty id, which is still sent to the fetch.
        val id = intent.getStringExtra("id") ?: ""
        initView()
        // Runs after initView so the WebView settings are in place before loadUrl is called.
        getPageContent(id)
    }

    /**
     * Marks the message read under the fixed type "abnormal_blood_prompt" and only logs the
     * response.
     */
    private fun flagReaded(id: String) {
        val uiCoroutine = UICoroutine()
        uiCoroutine.start {
            val response = msgModel.flagReaded(id, "abnormal_blood_prompt")
            LogUtil.e(TAG, "flagReaded: $response")
        }
    }

    private fun initView() {
        val webSettings: WebSettings = binding.activityBloodpromptDetailWb.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // The article page is given DOM storage and JavaScript.
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        // Compatibility mode lets a secure page load some insecure subresources, such as images.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.allowContentAccess = false
        webSettings.allowFileAccess = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        binding.activityBloodpromptDetailWb.webChromeClient = WebChromeClient()
    }

    private fun getPageContent(id: String) {
        val uiCoroutine = UICoroutine()
        uiCoroutine.start {
            // All three views below read from the same response.data.info object.
            val response = model.getDetailBloodInfo(id)
            binding.activityBloodpromptDetailToptv.text = response.data!!.info.tip
            Glide.with(this@BloodPromptDetailActivity).load(response.data!!.info.sugar_control)
                .into(binding.activityBloodpromptDetailCardviewIv)
            binding.activityBloodpromptDetailWb.loadUrl(response.data!!.info.articleUrl)
        }
    }

    override fun setViewListener() {
        // The title-bar back control closes the screen with finish().
        binding.activityBloodpromptDetailTitleBack.setOnClickListener { finish() }
    }

}
