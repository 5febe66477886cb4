/*
 * Lets the user type feedback and submits it through HomeViewModel.helpSupport, showing the
 * response message when the call succeeds. Validation happens in the click listener, so only
 * non-blank text reaches sendFeedBackContent.
 */
package com.galrilin.ofmom.activity.mine

import androidx.activity.viewModels
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.databinding.ActivityFeedBackBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick

class FeedBackActivity : BaseActivity() {
    private val model: HomeViewModel by viewModels()
    private lateinit var binding: ActivityFeedBackBinding

    override fun setLayout() {
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setListener() {
        super.setListener()
        binding.submitBtn.onClick {
            // Trimming makes whitespace-only input count as empty, so it is rejected with a toast
            // and no request is sent.
            val trim = binding.feedBackEt.text.toString().trim()
            if(trim.isEmpty()){
                ToastUtils.s(this,"请先填写反馈信息")
                return@onClick
            }
            sendFeedBackContent(trim)
        }
    }

    private fun sendFeedBackContent(content: String){
        // This block shows nothing when ok is false, and the text field is not cleared after a
        // successful send, so another tap submits the same text again.
        UICoroutine().start(DialogRequestCallback(this)){
            val helpSupport = model.helpSupport(content)
            if(helpSupport.ok){
                ToastUtils.s(this@FeedBackActivity,helpSupport.msg)
            }
        }
    }
}
