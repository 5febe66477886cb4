/*
 * Shows one report's detail list and lets the user share or copy its link. processLogic reads an
 * integer "id" extra and fetches the report through HomeViewModel inside a UICoroutine with a
 * DialogRequestCallback. A successful response fills the adapter and stores the share title,
 * description, image and URL in fields. The share button opens a bottom dialog whose options pass
 * those fields to Umeng's ShareAction, fetch the report again, or copy the URL to the clipboard.
 * MyUMShareListener reports each share outcome with a toast or a MessageDialog.
 */
package com.galrilin.ofmom.activity.mine

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.managetools.diabetesmanage.ReportItemDividerDecoration
import com.galrilin.ofmom.adapter.ReportDetailAdapter
import com.galrilin.ofmom.databinding.ActivityReportDetailBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform

class ReportDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityReportDetailBinding
    private val model by viewModels<HomeViewModel>()
    private lateinit var reportAdapter: ReportDetailAdapter

    /**
     * Falls back to 0 when the intent carries no "id" extra, and the refresh option in the share
     * dialog reuses it.
     */
    private var id = 0

    /**
     * One lazily created listener is handed to every share call made from this screen.
     */
    private val umShareListener by lazy {
        MyUMShareListener()
    }

    /**
     * These four fields stay empty until a response with ok arrives, and a failed fetch leaves
     * their earlier values in place.
     */
    private var shareTitle = ""
    private var shareDesc = ""
    private var shareImg = ""
    private var shareUrl = ""


    override fun setLayout() {
        binding = ActivityReportDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setListener() {
        super.setListener()
        binding.evaluationBack.onClick {
            finish()
        }
        binding.reportDetailShare.onClick {
            showBottomDialog()
        }
    }

    override fun initWidgets() {
        reportAdapter = ReportDetailAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(ReportItemDividerDecoration(this))
        binding.recyclerView.adapter = reportAdapter
    }

    override fun processLogic() {
        // reportAdapter must already be set by initWidgets, because the fetch result calls
        // setNewData on it.
        id = intent.getIntExtra("id", 0)
        getReportDetail(id.toString())
    }


    private fun getReportDetail(id: String) {
        // The request runs through UICoroutine with a DialogRequestCallback. When response.ok is
        // false nothing is changed, so the list and share fields keep whatever they held before.
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = model.getReportDetailList2(id)

            if (response.ok) {
                shareTitle = response.data.shareTitle
                shareDesc = response.data.shareDesc
                shareImg = response.data.shareImg
                shareUrl = response.data.shareUrl
                val list = response.data.list

                reportAdapter.setNewData(list)
            }
        }
    }


    private fun showBottomDialog() {
        val dialog: AlertDialog
        val builder = AlertDialog.Builder(this, R.style.MyAlertDialog) // 通过AlertDialog.create可以获取Dialog

        // Dialog也可以用自定义的布局，并不限制形式
        val inflater = LayoutInflater.from(this)
        // The view is inflated with no parent because builder.setView attaches it to the dialog.
        val dialogView: View = inflater.inflate(R.layout.share_dialog_bottom_layout, null)
        val wechatZone = dialogView.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_wechatZone)
        val wechat = dialogView.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_wechat)
        val qq = dialogView.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_qq)
        val qqZone = dialogView.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_qqZone)
        val weibo = dialogView.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_weibo)
        val refreshCL = dialogView.findViewById<LinearLayout>(R.id.share_dialog_bottom_centerCL_refreshCL)
        val copyLink = dialogView.findViewById<LinearLayout>(R.id.share_dialog_bottom_centerCL_copyLink)
        val bottomCL = dialogView.findViewById<ConstraintLayout>(R.id.share_dialog_bottom_bottomCL)

        builder.setView(dialogView)
        dialog = builder.create()
        // Each option dismisses the dialog before acting. The share handlers read the share fields
        // at click time, so a refresh that finishes later is used the next time the dialog opens.
        dialog.apply {

            wechatZone.setOnClickListener {
                dialog.dismiss()
                setShareParams(null, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareDesc, shareImg, shareUrl, umShareListener)
            }

            wechat.setOnClickListener {
                dialog.dismiss()
                setShareParams(null, SHARE_MEDIA.WEIXIN, shareTitle, shareDesc, shareImg, shareUrl, umShareListener)
            }

            qq.setOnClickListener {
                dialog.dismiss()
                setShareParams(null, SHARE_MEDIA.QQ, shareTitle, shareDesc, shareImg, shareUrl, umShareListener)
            }

            qqZone.setOnClickListener {
                dialog.dismiss()
                setShareParams(null, SHARE_MEDIA.QZONE, shareTitle, shareDesc, shareImg, shareUrl, umShareListener)
            }

            weibo.setOnClickListener {
                dialog.dismiss()
                setShareParams(null, SHARE_MEDIA.SINA, shareTitle, shareDesc, shareImg, shareUrl, umShareListener)
            }

            // Re-runs the same fetch with the id from the intent, which updates both the list and
            // the share fields.
            refreshCL.setOnClickListener {
                dialog.dismiss()
                getReportDetail(id.toString())
            }

            copyLink.setOnClickListener {
                dialog.dismiss()
                val clipboardManager = this@ReportDetailActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                //创建一个新的文本clip对象
                val mClipData = ClipData.newPlainText("label", shareUrl)
                //把数据集设置（复制）到剪贴板
                clipboardManager.setPrimaryClip(mClipData)
                Toast.makeText(this@ReportDetailActivity, R.string.article_detail_copy_success, Toast.LENGTH_SHORT).show()
            }

            // Tapping the bottom area only closes the dialog.
            bottomCL.setOnClickListener {
                dialog.dismiss()
            }
        }
        // The window is adjusted after show(): gravity is set to bottom and the width to the
        // display width, so the sheet spans the screen. The !! throws if the window or display is
        // null.
        dialog.show()
        val dialogWindow: Window? = dialog.window
        val lp = dialogWindow?.attributes
        dialogWindow?.setGravity(Gravity.BOTTOM)
        val d: Display? = dialogWindow?.windowManager?.defaultDisplay
        lp?.width = d?.width!!
        dialogWindow?.attributes = lp
    }


    /**
     * Wraps the link in a UMWeb card with title, description and a UMImage thumbnail built from
     * sharePic. When the link is empty it shows a toast and returns before contacting any
     * platform.
     */
    private fun setShareParams(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA, shareTitle: String, shareDesc: String, sharePic: String, shareLink: String, callBackL: MyUMShareListener) {

        if (TextUtils.isEmpty(shareLink)) {
            Toast.makeText(this, R.string.article_detail_invalid_share, Toast.LENGTH_SHORT).show()
            return
        }
        val web = UMWeb(shareLink)
        web.title = shareTitle//标题
        web.description = shareDesc//描述
        val image = UMImage(this, sharePic)
        web.setThumb(image) //缩略图

        // Weibo gets plain text, the formatted title with the link appended, plus only the image.
        // Every other platform gets the web card with a fixed text string.
        if (share_media === SHARE_MEDIA.SINA) {
            ShareAction(this).setPlatform(share_media)
                    .withText(getString(R.string.article_detail_share_title, shareTitle) + shareLink)
                    .withMedia(image)
                    .setCallback(callBackL)
                    .share()
        } else {
            ShareAction(this).setPlatform(share_media)
                    .withText(getString(R.string.article_detail_share_title2))
                    .withMedia(web)
                    .setCallback(callBackL)
                    .share()
        }
    }


    /**
     * Inner class so its toasts and dialogs can use the activity as their context. onStart does
     * nothing, and the other three callbacks each show one message.
     */
    inner class MyUMShareListener : UMShareListener {

        override fun onStart(p0: SHARE_MEDIA?) {

        }

        override fun onResult(p0: SHARE_MEDIA?) {
            Toast.makeText(this@ReportDetailActivity, R.string.article_detail_share_success, Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(p0: SHARE_MEDIA?) {
            Toast.makeText(this@ReportDetailActivity, R.string.article_detail_share_cancelled, Toast.LENGTH_SHORT).show()
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
            // When the error message contains the "not installed" string, the first dialog is
            // shown. Any other case, including a null throwable or message, falls through to the
            // second dialog.
            if (p1?.message?.contains(getString(R.string.article_detail_no_install)) == true) {
                MessageDialog(this@ReportDetailActivity)
                        .setMessage(getString(R.string.article_detail_no_install_desc))
                        .show()
            } else {
                MessageDialog(this@ReportDetailActivity)
                        .setMessage(getString(R.string.article_detail_no_install_desc2))
                        .show()
            }
        }

    }
}
