/*
 * Shows the result of one evaluation: the launching intent supplies an id and a status, the status
 * picks the header picture, and a non-empty id starts a load through EvaluationViewModel inside a
 * UICoroutine. A successful load fills the text views and the RecyclerView and stores the share
 * title, description, image and link in fields. The title bar's share button opens a bottom dialog
 * that passes those fields to the Umeng share SDK, copies the link, or reloads with the same id.
 * MyUMShareListener turns each share outcome into a toast or message dialog. binding is assigned
 * in setLayout, so every other method that touches views depends on that having run first.
 */
package com.galrilin.ofmom.activity.evaluation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.ActivityEvaluationResultBinding
import com.galrilin.ofmom.entity.EvaluationResult
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform

/**
 * 评测结果页
 * */
class EvaluationResultActivity : BaseActivity() {

    /**
     * Assigned only in setLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEvaluationResultBinding

    /**
     * A single listener instance is passed to every share target.
     */
    private lateinit var umShreListener: MyUMShareListener

    private lateinit var evaluationResultAdapter: EvaluationResultAdapter

    private lateinit var evaluationModel: EvaluationViewModel

    private val TAG = EvaluationResultActivity::class.java.simpleName

    /**
     * Kept in a field so the dialog's refresh entry can reload the same result.
     */
    private var id: String? = ""
    /**
     * These four fields stay empty until a load succeeds, so sharing before then hits the
     * empty-link check in setShareParams and copying puts an empty string on the clipboard.
     */
    private var shareTitle: String = ""
    private var shareDesc: String = ""
    private var shareImg: String = ""
    private var shareUrl: String = ""

    override fun setLayout() {
        binding = ActivityEvaluationResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initState() {
        umShreListener = MyUMShareListener()
        evaluationResultAdapter = EvaluationResultAdapter()
        // ViewModelProvider(this) scopes the model to this activity, so the same instance is
        // returned while the activity lives.
        evaluationModel = ViewModelProvider(this).get(EvaluationViewModel::class.java)

        id = intent.getStringExtra("id")
        val status: String? = intent.getStringExtra("status")

        setTopPic(status)

        // A null or empty id skips the load, leaving only the header picture set.
        if (!TextUtils.isEmpty(id)) {
            getResultData(id)
        }
    }

    private fun setTopPic(status: String?) {
        // Starts at the status 1 picture, so a null or unmatched status such as "5" shows the same
        // picture as "1".
        var id: Int = R.drawable.evaluation_list_status1_pic
        when (status) {
            "1" -> {
                id = R.drawable.evaluation_list_status1_pic
            }
            "2" -> {
                id = R.drawable.evaluation_list_status2_pic
            }
            "3" -> {
                id = R.drawable.evaluation_list_status3_pic
            }
            "4" -> {
                id = R.drawable.evaluation_list_status_t_pic
            }
        }
        binding.evaluationResultActivityIv.setImageResource(id)
    }

    private fun getResultData(id: String?) {
        UICoroutine().start {
            // orEmpty turns a null id into "" before it reaches the view model.
            val response = evaluationModel.getResultData(id.orEmpty())
            if (response.ok) {
                // Casts the payload; data of any other type throws ClassCastException here.
                val evaluationResult = response.data as EvaluationResult
                LogUtil.e(TAG, "evaluationResult: $evaluationResult")

                // Stored before the views are filled so the next share uses the latest loaded
                // values; a refresh overwrites them.
                shareTitle = evaluationResult.shareTitle
                shareDesc = evaluationResult.shareDesc
                shareImg = evaluationResult.shareImg
                shareUrl = evaluationResult.shareUrl

                setViewData(evaluationResult)
            } else {
                // On failure the message from the response is shown and the share fields keep
                // whatever an earlier load stored.
                MessageDialog(this@EvaluationResultActivity).setMessage(response.msg).show()
            }
        }
    }

    private fun setViewData(evaluationResult: EvaluationResult) {
        binding.evaluationResultActivityDesc.text = evaluationResult.topDesc
        binding.evaluationResultActivityLevel.text = evaluationResult.resultLevel
        binding.evaluationResultActivityEvalresultDesc.text = evaluationResult.resultDesc
        // Layout manager and adapter are set again on every successful load, including refreshes;
        // setNewData then supplies the loaded list.
        binding.evaluationResultActivityResultsRv.layoutManager = LinearLayoutManager(this)
        binding.evaluationResultActivityResultsRv.adapter = evaluationResultAdapter
        val evaluationResults = evaluationResult.list
        evaluationResultAdapter.setNewData(evaluationResults)
        // The bottom picture is only made visible once a result has been loaded.
        binding.evaluationResultActivityBrPic.visibility = View.VISIBLE
    }

    override fun setListener() {
        // 标题栏 返回
        binding.evaluationResultActivityTitlebarCLBack.setOnClickListener {
            finish()
        }

        // 标题栏 分享
        binding.evaluationResultActivityTitlebarCLShare.setOnClickListener {
            showBottomDialog()
        }
    }

    /**
     * bottom dialog
     * */
    private fun showBottomDialog() {
        // A new dialog and view are built on each share click, so listeners never outlive one
        // dialog.
        val builder = AlertDialog.Builder(this, R.style.MyAlertDialog)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        @SuppressLint("InflateParams") val view: View =
            inflater.inflate(R.layout.share_dialog_bottom_layout, null)
        val shareDialogBottomTopCLWechatZone: LinearLayout =
            view.findViewById(R.id.share_dialog_bottom_topCL_wechatZone)
        val shareDialogBottomTopCLWechat: LinearLayout =
            view.findViewById(R.id.share_dialog_bottom_topCL_wechat)
        val shareDialogBottomTopCLQq: LinearLayout =
            view.findViewById(R.id.share_dialog_bottom_topCL_qq)
        val shareDialogBottomTopCLQqZone: LinearLayout =
            view.findViewById(R.id.share_dialog_bottom_topCL_qqZone)
        val shareDialogBottomTopCLWeibo: LinearLayout =
            view.findViewById(R.id.share_dialog_bottom_topCL_weibo)
        val shareDialogBottomCenterCLRefreshCL: LinearLayout =
            view.findViewById(R.id.share_dialog_bottom_centerCL_refreshCL)
        val shareDialogBottomCenterCLCopyLink: LinearLayout =
            view.findViewById(R.id.share_dialog_bottom_centerCL_copyLink)
        val shareDialogBottomBottomCL: ConstraintLayout =
            view.findViewById(R.id.share_dialog_bottom_bottomCL)

        builder.setView(view)
        // The dialog is created before the listeners so each click handler can dismiss it.
        val dialog = builder.create()

        // 微信朋友圈
        shareDialogBottomTopCLWechatZone.setOnClickListener {
            dialog.dismiss()
            // Each target dismisses the dialog first, then shares the current field values; the
            // null platform argument is never read by setShareParams.
            setShareParams(null, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareDesc, shareImg, shareUrl, umShreListener)
        }

        // 微信聊天列表
        shareDialogBottomTopCLWechat.setOnClickListener {
            dialog.dismiss()
            setShareParams(null, SHARE_MEDIA.WEIXIN, shareTitle, shareDesc, shareImg, shareUrl, umShreListener)
        }

        // qq
        shareDialogBottomTopCLQq.setOnClickListener {
            dialog.dismiss()
            setShareParams(null, SHARE_MEDIA.QQ, shareTitle, shareDesc, shareImg, shareUrl, umShreListener)
        }

        // qq空间
        shareDialogBottomTopCLQqZone.setOnClickListener {
            dialog.dismiss()
            setShareParams(null, SHARE_MEDIA.QZONE, shareTitle, shareDesc, shareImg, shareUrl, umShreListener)
        }

        // 微博
        shareDialogBottomTopCLWeibo.setOnClickListener {
            dialog.dismiss()
            setShareParams(null, SHARE_MEDIA.SINA, shareTitle, shareDesc, shareImg, shareUrl, umShreListener)
        }

        // 刷新
        shareDialogBottomCenterCLRefreshCL.setOnClickListener {
            dialog.dismiss()
            // Reloads with the stored id; unlike initState there is no empty check, so a missing
            // id is sent as "".
            getResultData(id)
        }

        // 复制链接
        shareDialogBottomCenterCLCopyLink.setOnClickListener {
            dialog.dismiss()
            val cm: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies shareUrl as plain text, whatever its current value.
            val mClipData = ClipData.newPlainText("label", shareUrl)
            cm.setPrimaryClip(mClipData)
            Toast.makeText(this, R.string.article_detail_copy_success, Toast.LENGTH_SHORT)
                .show()
        }

        // 底部 关闭
        shareDialogBottomBottomCL.setOnClickListener {
            dialog.dismiss()
        }

        // Gravity and width are applied after show; the width is taken from the default display so
        // the dialog spans the screen along the bottom edge.
        dialog.show()
        val window = dialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置
        val width = window?.windowManager?.defaultDisplay?.width // 获取屏幕的宽度
        lp?.width = width!!
        window?.attributes = lp
    }

    /**
     * 设置分享出去的相关数据
     * */
    private fun setShareParams(
        snsPlatform: SnsPlatform?, shareMedia: SHARE_MEDIA, shareTitle: String, shareDesc: String, sharePic: String, shareLink: String,
        callBackL: MyUMShareListener
    ) {
        // Without a link nothing is shared: a toast is shown and the method returns.
        if (TextUtils.isEmpty(shareLink)) {
            Toast.makeText(this, R.string.article_detail_invalid_share, Toast.LENGTH_SHORT).show()
            return
        }
        // The web card carries title, description and the image as a thumbnail; it is only used
        // for targets other than Weibo.
        val web = UMWeb(shareLink)
        web.title = shareTitle
        web.description = shareDesc
        val image = UMImage(this@EvaluationResultActivity, sharePic)
        web.setThumb(image)
        // Weibo gets plain text built from the formatted title followed by the link, plus the
        // image alone; every other target gets a fixed text and the web card.
        if (shareMedia == SHARE_MEDIA.SINA) {
            ShareAction(this@EvaluationResultActivity).setPlatform(
                shareMedia
            )
                .withText(getString(R.string.article_detail_share_title, shareTitle) + shareLink)
                .withMedia(image).setCallback(callBackL).share()
        } else {
            ShareAction(this@EvaluationResultActivity).setPlatform(
                shareMedia
            ).withText(getString(R.string.article_detail_share_title2)).withMedia(web)
                .setCallback(callBackL).share()
        }
    }

    /**
     * Inner class so the callbacks can reach the activity's context, TAG and string resources.
     */
    inner class MyUMShareListener : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA?) {
            LogUtil.e(TAG, "share onResult  " + platform?.name)
            Toast.makeText(
                this@EvaluationResultActivity,
                R.string.article_detail_share_success,
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            LogUtil.e(TAG, "share onCancel  " + platform?.name)
            Toast.makeText(
                this@EvaluationResultActivity,
                R.string.article_detail_share_cancelled,
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
            LogUtil.e(TAG, "share onError  " + platform?.name + ": " + throwable?.message)
            // If the error message contains the not-installed string, the install hint is shown; a
            // null message makes the check false and falls through to the general message.
            if (throwable?.message?.contains(getString(R.string.article_detail_no_install)) == true) {
                MessageDialog(this@EvaluationResultActivity).setMessage(getString(R.string.article_detail_no_install_desc)).show()
            } else {
                MessageDialog(this@EvaluationResultActivity).setMessage(getString(R.string.article_detail_no_install_desc2)).show()
            }
        }

        /**
         * Only logs; no UI feedback when a share starts.
         */
        override fun onStart(platform: SHARE_MEDIA?) {
            LogUtil.e(TAG, "share onStart  " + platform?.name)
        }
    }
}
