/*
 * Shows one article or goods item: a WebView renders the body, and a comment list, a like/star bar
 * and share entry points sit around it. initWidgets reads the intent extras, picks the "goods" or
 * "article" layout and starts the page load. processLogic then fetches share metadata and comment
 * data through CommentViewModel. notifyToUI copies the server's counts, like/star state, jump type
 * and goods path into fields and views, and later click handlers and share calls read those fields
 * back. Script on a page with the same scheme and host as the first loaded URL can call
 * postMessage to open other details or buy targets.
 */
package com.galrilin.ofmom.activity.commondetail

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebGoodsDetailActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ArticleDetailActivityBinding
import com.galrilin.ofmom.entity.ArticleContent
import com.galrilin.ofmom.entity.CommentInfoData
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.utils.UrlConfig
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform

import java.net.URLEncoder

import org.json.JSONObject

class ArticleDetailActivity : BaseActivity() {
    private val TAG = ArticleDetailActivity::class.java.simpleName
    private lateinit var binding: ArticleDetailActivityBinding

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set when the intent carries a "position" extra; it makes notifyToUI scroll to the comment
     * area after every comment load, including refreshes.
     */
    private var location = false
    /**
     * Comment count from the last comment load. Each successful post adds one locally, so both
     * count labels stay in step without a reload.
     */
    private var commentNum = 0
    /**
     * Buy target path. setContentInfo sets it from the content url and notifyToUI overwrites it
     * with goodsUrl, so the value kept depends on which response is handled last.
     */
    private var goodsPath = ""
    private var originalId = ""
    private var linkId = ""
    private var currType = ""
    private var shareTitle = ""
    private var shareDesc = ""
    private var sharePic = ""
    /**
     * Buy route parsed from the comment response. Values 4 to 7 pick a branch in the buy button
     * handler; 0 or any other value makes the button only call buyFlag.
     */
    private var jumpType = 0
    /**
     * Stays empty until setContentInfo sees a non-empty userId. While it is empty, setShareParams
     * shows a toast instead of sharing.
     */
    private var shareLink = ""
    /**
     * Id of the comment to scroll to when location is set; empty means scroll to the top of the
     * comment area.
     */
    private var locationParentId = ""
    /**
     * Local mirrors of the parent's like/star state. The toggle methods send their negation, and
     * only setLikeUI/setStarUI write them.
     */
    private var currParentLikeStatus = false
    private var currParentStarStatus = false
    /**
     * Used only to delay opening the soft keyboard in openSoftKeyBoard.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Used only for the delayed scroll to a requested comment in notifyToUI.
     */
    private val handler = Handler(Looper.getMainLooper())
    @Volatile
    private var contentUrl: String? = null
    /**
     * URL of the page currently loading, updated from onPageStarted and read by
     * isPageFromContentHost on the script thread.
     */
    @Volatile
    private var currentPageUrl: String? = null
    lateinit var commentModel: CommentViewModel
    private lateinit var umShreListener: MyUMShareListener
    internal lateinit var commentsAdapter: CommentsAdapter

    override fun setLayout() {
        binding = ArticleDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Copies only non-empty fields, so earlier values survive partial data. The share link is
     * built from currType and linkId, so this must run after initWidgets has set them.
     */
    private fun setContentInfo(data: ArticleContent) {
        val title = data.title
        val desc = data.desc
        val pic = data.pic
        val url = data.url
        val userId = data.userId
        if (!TextUtils.isEmpty(title)) {
            shareTitle = title
        }
        if (!TextUtils.isEmpty(desc)) {
            shareDesc = desc
        }
        if (!TextUtils.isEmpty(pic)) {
            sharePic = pic
        }
        if (!TextUtils.isEmpty(url)) {
            goodsPath = url
        }
        if (!TextUtils.isEmpty(userId)) {
            shareLink = "https://share.example/" + currType + "/" + linkId + "/" + userId + "/123/sharePreview"
        }
    }

    override fun initWidgets() {
        // A "position" extra asks for a jump to the comments; its value is the parent comment id
        // to reach.
        val stringExtra = intent.getStringExtra("position")
        if (stringExtra != null) {
            location = true
            locationParentId = stringExtra
        }
        val stringExtra2 = intent.getStringExtra("article_id")
        // A missing "article_id" leaves linkId empty, and that empty id is still used for the page
        // URL and every request.
        this.linkId = if (stringExtra2 != null) stringExtra2 else ""
        val booleanExtra = intent.getBooleanExtra("isGoods", false)
        with(binding) {
            val buyitCl = detailActivityBuyitCl
            val bottomCl = detailActivityCommentBottomCl
            val goodsCommentCl = detailActivityGoodsCommentCL
            // Goods items show the buy bar and the inline comment box; articles show the bottom
            // like/star/comment bar instead.
            if (booleanExtra) {
                currType = "goods"
                buyitCl.visibility = View.VISIBLE
                bottomCl.visibility = View.GONE
                goodsCommentCl.visibility = View.VISIBLE
            } else {
                currType = "article"
                bottomCl.visibility = View.VISIBLE
                buyitCl.visibility = View.GONE
                goodsCommentCl.visibility = View.GONE
            }
            // The WebView load starts here, before processLogic issues the data requests.
            loadWebview(UrlConfig.mutableWebUrl(linkId, booleanExtra, false))
            commentsAdapter = CommentsAdapter()
            linearLayoutManager = LinearLayoutManager(this@ArticleDetailActivity)
            detailActivityRecyclerview.apply {
                layoutManager = linearLayoutManager
                // Nested scrolling is off so the list scrolls with the outer scroll view, which
                // notifyToUI scrolls to reach comments.
                isNestedScrollingEnabled = false
                adapter = commentsAdapter
            }
            // Child taps on a comment row either toggle that comment's like or ask for
            // confirmation before deletion; other row types are ignored.
            commentsAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (val data = adapter.getItem(position)) {
                    is CommentInfoData.CommentItemData -> {
                        when (view.id) {
                            R.id.comment_item_like_ll -> {
                                setLikeToComment(data, position)
                            }
                            R.id.comment_message_delete_iv -> {
                                // The confirmation listener receives the item and its adapter
                                // position, so the row can be updated in place.
                                UserRefuseNotifyDialog(this@ArticleDetailActivity)
                                    .setMessageDesc("确定要删除该评论吗？")
                                    .setLeftText("取消")
                                    .setRightText("确定")
                                    .setDiaClickListener(DeleteCommentClickListener(this@ArticleDetailActivity, data, position)).show()
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }

            // Tapping a comment opens its detail screen for a result; onActivityCallBack reloads
            // comments when it returns ARTICLE_ACTIVITY_RESULTCODE.
            commentsAdapter.setOnItemClickListener { adapter, view, position ->
                when (val data = adapter.getItem(position)) {
                    is CommentInfoData.CommentItemData -> {
                        val parentCommentId = data.id
                        val intent = Intent(this@ArticleDetailActivity, CommentDetailActivity::class.java)
                        intent.apply {
                            putExtra("article_id", linkId)
                            putExtra("comment_id", parentCommentId)
                            putExtra("type", currType)
                        }
                        startActivityForResult(intent, KeyConstants.ARTICLE_ACTIVITY_REQUESTCODE)
                    }
                    else -> {
                    }
                }
            }
            detailActivityGoodsCommentCLEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Updates the counter, for example "12/400" for 12 characters. Empty text shows
                // the default send background and hides its outer frame; any text shows the red
                // background.
                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length
                    detailActivityGoodsCommentCLEditTextnum.text = "$length/400"
                    if (length == 0) {
                        detailActivityGoodsCommentCLSend.background = getDrawable(R.drawable.goodscomment_sendbtn_bg_def)
                        detailActivityGoodsCommentCLSendOutside.visibility = View.GONE
                    } else {
                        detailActivityGoodsCommentCLSend.background = getDrawable(R.drawable.goodscomment_sendbtn_bg_red)
                        detailActivityGoodsCommentCLSendOutside.visibility = View.VISIBLE
                    }
                }

            })
            // One share listener is shared by every share path, so success always triggers
            // shareAdd.
            umShreListener = MyUMShareListener()
        }
    }

    override fun initState() {
        // The view model must exist before processLogic, because every request goes through it.
        commentModel = ViewModelProvider(this).get(CommentViewModel::class.java)
    }

    override fun processLogic() {
        // The content and comment requests start independently and can finish in either order.
        getArticleContent(linkId, currType)
        getCommentsData()
        val mmkv = MMKV.defaultMMKV()
        // The avatar comes from the MMKV key "user_avatar"; Glide shows the default icon if
        // loading fails.
        val userAvatar = mmkv.decodeString("user_avatar", "")
        if (!TextUtils.isEmpty(userAvatar)) {
            Glide.with(this).load(userAvatar).error(R.drawable.personal_msg_item_icon_def).into(binding.detailActivityGoodsCommentCLAvatar)
        }
    }

    /**
     * Only an ok response updates the share fields; a failure leaves them as they were, so the
     * share link may stay empty.
     */
    private fun getArticleContent(articleId: String, type: String) {
        UICoroutine().start {
            val response = commentModel.getArticleContent(articleId, type)
            if (response.ok) {
                setContentInfo(response.data as ArticleContent)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        with(binding) {
            // The four inline share icons reuse the same current share fields as the bottom
            // dialog.
            detailActivityShareWchatzoneIv.onClick {
                setShareParams(null, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
            }
            detailActivityShareWchatIv.onClick {
                setShareParams(null, SHARE_MEDIA.WEIXIN, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
            }
            detailActivityShareQqIv.onClick {
                setShareParams(null, SHARE_MEDIA.QQ, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
            }
            detailActivityShareQqzoneIv.onClick {
                setShareParams(null, SHARE_MEDIA.QZONE, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
            }
            detailActivityCommentBottomClEdit.onClick {
                showInputDialog()
            }
            // The purchase is reported first, then jumpType chooses the route: external shop apps
            // for 4 and 5, a WeChat mini program for 6, an in-app web page for 7.
            detailActivityBuyitClBtnFl.onClick {
                buyFlag()
                when (jumpType) {
                    4 -> {
                        toJDClient("com.jingdong.app.mall", goodsPath)
                    }
                    5 -> {
                        toTBClient("com.taobao.taobao", goodsPath)
                    }
                    6 -> {
                        // originalId names the mini program and goodsPath is the page inside it;
                        // both come from the last comment response.
                        val mWxApi = WXAPIFactory.createWXAPI(this@ArticleDetailActivity, "YOUR_WECHAT_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = originalId
                        req.path = goodsPath
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE
                        val result = mWxApi.sendReq(req)
                        LogUtil.e(TAG, "miniProgram: ${result}")
                    }
                    7 -> {
                        val intent = Intent(this@ArticleDetailActivity, EasyWebGoodsDetailActivity::class.java)
                        intent.putExtra("webview", goodsPath)
                        startActivity(intent)
                    }
                }
            }
            detailActivityCommentBottomClLikeCl.onClick {
                setLikeToParent()
            }
            detailActivityCommentBottomClStarCl.onClick {
                setStarToParent()
            }
            detailActivityCommentBottomClMessageCl.onClick {
                // Posting defers the scroll until after pending layout, so the comment area's top
                // is measured.
                detailActivityScrollview.post {
                    detailActivityScrollview.smoothScrollTo(0, detailActivityCommentLl.top)
                }
            }
            // Validation runs in this order: length over 400 after trimming gives one toast, empty
            // text gives another, and anything else is posted.
            detailActivityGoodsCommentCLSend.onClick {
                val commentInfo = detailActivityGoodsCommentCLEdit.text.trim()
                if (commentInfo.length > 400) {
                    Toast.makeText(this@ArticleDetailActivity, R.string.article_detail_comment_count_out_range, Toast.LENGTH_SHORT).show()
                    return@onClick
                }
                if (TextUtils.isEmpty(commentInfo.toString())) {
                    Toast.makeText(this@ArticleDetailActivity, R.string.article_detail_enter_comment2, Toast.LENGTH_SHORT).show()
                    return@onClick
                }
                try {
                    // The text is URL-encoded as UTF-8 before posting; for example a space becomes
                    // "+". If encoding throws, the raw text is sent instead.
                    val urlEncoder = URLEncoder.encode(commentInfo.toString(), "utf-8")
                    addCommentToParent(urlEncoder)
                } catch (e: Exception) {
                    addCommentToParent(commentInfo.toString())
                }
            }
            detailActivityTitleBarBack.onClick {
                this@ArticleDetailActivity.finish()
            }
            detailActivityTitleBarShare.onClick {
                showBottomDialog()
            }
            detailActivityBottomStar.onClick {
                setStarToParent()
            }
        }
    }

    /**
     * Fire-and-forget: the response is not read.
     */
    private fun buyFlag() {
        UICoroutine().start {
            commentModel.buyFlag(linkId)
        }
    }

    /**
     * Builds a bottom share sheet in which every action dismisses the dialog first. The sheet
     * offers five platforms, a comment refresh and link copying; tapping the bottom area just
     * closes it.
     */
    private fun showBottomDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.MyAlertDialog)
        val view =
            LayoutInflater.from(this).inflate(R.layout.share_dialog_bottom_layout, null)
        val topLayoutCLWechatZone =
            view.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_wechatZone)
        val topLayoutCLWechat =
            view.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_wechat)
        val topLayoutCLQQ = view.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_qq)
        val topLayoutCLQQZone =
            view.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_qqZone)
        val topLayoutCLWeibo =
            view.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_weibo)
        val centerLayoutCLRefreshCL =
            view.findViewById<LinearLayout>(R.id.share_dialog_bottom_centerCL_refreshCL)
        val centerLayoutCLCopyLink =
            view.findViewById<LinearLayout>(R.id.share_dialog_bottom_centerCL_copyLink)
        val bottomCL = view.findViewById<ConstraintLayout>(R.id.share_dialog_bottom_bottomCL)
        alertDialog.setView(view)
        val mDialog = alertDialog.create()
        topLayoutCLWechatZone.setOnClickListener {
            mDialog.dismiss()
            setShareParams(null, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
        }
        topLayoutCLWechat.setOnClickListener {
            mDialog.dismiss()
            setShareParams(null, SHARE_MEDIA.WEIXIN, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
        }
        topLayoutCLQQ.setOnClickListener {
            mDialog.dismiss()
            setShareParams(null, SHARE_MEDIA.QQ, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
        }
        topLayoutCLQQZone.setOnClickListener {
            mDialog.dismiss()
            setShareParams(null, SHARE_MEDIA.QZONE, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
        }
        topLayoutCLWeibo.setOnClickListener {
            mDialog.dismiss()
            setShareParams(null, SHARE_MEDIA.SINA, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
        }
        // "Refresh" reloads only the comment data, not the web page.
        centerLayoutCLRefreshCL.setOnClickListener {
            mDialog.dismiss()
            getCommentsData()
        }
        centerLayoutCLCopyLink.setOnClickListener {
            mDialog.dismiss()
            // Copies the current share link as plain text with the label "label".
            val manager = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("label", shareLink)
            manager.setPrimaryClip(clipData)
            Toast.makeText(this, R.string.article_detail_copy_success, Toast.LENGTH_SHORT).show()
        }
        bottomCL.setOnClickListener {
            mDialog.dismiss()
        }
        // The window attributes are changed after show(), so the width override applies to the
        // displayed dialog.
        mDialog.show()
        // Stretch the dialog across the screen at the bottom edge
        val window: Window? = mDialog.window
        val lp = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        val width = window?.windowManager?.defaultDisplay?.width
        lp?.width = width!!
        window?.attributes = lp

    }

    /**
     * Opens the share library's own board with five platforms; each choice is forwarded to
     * setShareParams with the chosen platform.
     */
    private fun shareBoard() {
        ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).setShareboardclickCallback { snsPlatform, share_media ->
            when (share_media) {
                SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    setShareParams(snsPlatform, share_media, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
                }
                SHARE_MEDIA.WEIXIN -> {
                    setShareParams(snsPlatform, share_media, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
                }
                SHARE_MEDIA.QQ -> {
                    setShareParams(snsPlatform, share_media, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
                }
                SHARE_MEDIA.QZONE -> {
                    setShareParams(snsPlatform, share_media, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
                }
                SHARE_MEDIA.SINA -> {
                    setShareParams(snsPlatform, share_media, shareTitle, shareDesc, sharePic, shareLink, umShreListener)
                }
                else -> {
                }
            }
        }.open()
    }

    /**
     * Returns early with a toast when the link is empty. Weibo (SINA) receives text made of the
     * formatted title plus the link, with the thumbnail as media. Every other platform receives a
     * web card with the title, description and thumbnail, plus a fixed text.
     */
    private fun setShareParams(snsPlatform: SnsPlatform?, shareMedia: SHARE_MEDIA?, shareTitle: String, shareDesc: String, sharePic: String, shareLink: String, callBackL: MyUMShareListener) {
        if (TextUtils.isEmpty(shareLink)) {
            Toast.makeText(this, R.string.article_detail_invalid_share, Toast.LENGTH_SHORT).show()
            return
        }
        val web = UMWeb(shareLink)
        web.title = shareTitle
        web.setDescription(shareDesc)
        val thumb = UMImage(this, sharePic)
        web.setThumb(thumb)
        if (shareMedia == SHARE_MEDIA.SINA) {
            ShareAction(this).setPlatform(shareMedia).withText(getString(R.string.article_detail_share_title, shareTitle) + shareLink).withMedia(thumb).setCallback(callBackL).share()
        } else {
            ShareAction(this).setPlatform(shareMedia).withText(getString(R.string.article_detail_share_title2)).withMedia(web).setCallback(callBackL).share()
        }
    }

    /**
     * Releases the push helper's hold on this activity when BaseActivity reports destruction.
     */
    override fun onActivityDestory() {
        UPushConfig.releaseActivity(this)
    }

    /**
     * The push helper sees every result first; comments reload only for the comment-detail request
     * and result code pair.
     */
    override fun onActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityCallBack(requestCode, resultCode, data)
        UPushConfig.callBackListener(this, requestCode, resultCode, data)
        if (resultCode == KeyConstants.ARTICLE_ACTIVITY_RESULTCODE && requestCode == KeyConstants.ARTICLE_ACTIVITY_REQUESTCODE) {
            getCommentsData()
        }
    }

    private fun loadWebview(url: String) {
        val contentWebview = binding.detailActivityWebview
        val settings = contentWebview.settings
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // A wide viewport together with overview mode makes the page fit the screen width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        // Plain-HTTP scripts and frames are blocked on a secure page; plain-HTTP images may still
        // load.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Allows pages to open new windows from script; WebChromeClient is set so those requests
        // have a handler.
        settings.setSupportMultipleWindows(true)
        contentWebview.webChromeClient = WebChromeClient()
        contentWebview.webViewClient = object : WebViewClient() {

            // Small state flag: a started load sets PAGE_STARTED, and an intercepted navigation
            // sets PAGE_REDIRECTED.
            val PAGE_STARTED = 1
            val PAGE_REDIRECTED = 2

            var webViewStatus = 0

            // Every navigation the page requests is loaded in this same WebView. Marking it as a
            // redirect means an onPageFinished that arrives before the next onPageStarted leaves
            // the comments hidden.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                webViewStatus = PAGE_REDIRECTED
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recording the URL here lets postMessage check the origin of the page that is
                // actually loading.
                currentPageUrl = url
                webViewStatus = PAGE_STARTED
            }

            // Show the comment area only once a page load that was not a redirect has finished
            override fun onPageFinished(view: WebView?, url: String?) {
                if (webViewStatus == PAGE_STARTED) {
                    binding.detailActivityCommentLl.visibility = View.VISIBLE
                }
            }
        }
        settings.defaultTextEncodingName = "utf-8"
        // Stored before loading so isPageFromContentHost has its base host as soon as script can
        // run.
        contentUrl = url
        contentWebview.loadUrl(url)
        // Exposes this activity to page script under the name "android"; only methods marked
        // @JavascriptInterface, here postMessage, are callable.
        contentWebview.addJavascriptInterface(this, "android")
    }

    /**
     * Returns true only if both URLs exist, the base has a host, the schemes match exactly and the
     * hosts match ignoring case; port and path are not compared. For example, https on host "A"
     * against https on host "a" passes, but http against https fails.
     */
    private fun isPageFromContentHost(): Boolean {
        val base = Uri.parse(contentUrl ?: return false)
        val current = Uri.parse(currentPageUrl ?: return false)
        val baseHost = base.host
        if (baseHost.isNullOrEmpty()) {
            return false
        }
        return TextUtils.equals(current.scheme, base.scheme) && baseHost.equals(current.host, ignoreCase = true)
    }

    /**
     * Called from page script on a WebView thread. It does nothing unless the current page passes
     * the host check.
     */
    @JavascriptInterface
    fun postMessage(json: String) {
        if (!isPageFromContentHost()) {
            return
        }
        val mJSONObject = JSONObject(json)
        val jumpTypeStr = mJSONObject.optString("jump_type")
        val picUrl = mJSONObject.optString("pic_url")
        val originalIdL = mJSONObject.optString("original_id")
        // pic_url holds the id or path for every route, so a missing value shows an error dialog
        // and stops.
        if (TextUtils.isEmpty(picUrl)) {
            MessageDialog(this).setMessage("参数信息有误，请联系客服").show()
            return
        }
        // "1" opens another article and "2" another goods item in a new instance of this screen.
        // "4" and "5" hand the path to external shop apps, "6" opens a mini program and "7" an
        // in-app web page. Any other value, including "3", does nothing.
        when (jumpTypeStr) {
            "1" -> {
                val intent = Intent(this@ArticleDetailActivity, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", picUrl)
                startActivity(intent)
            }
            "2" -> {
                val intent = Intent(this@ArticleDetailActivity, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", picUrl)
                intent.putExtra("isGoods", true)
                startActivity(intent)
            }
            "4" -> {
                toJDClient("com.jingdong.app.mall", picUrl)
            }
            "5" -> {
                toTBClient("com.taobao.taobao", picUrl)
            }
            "6" -> {
                val mWxApi = WXAPIFactory.createWXAPI(this@ArticleDetailActivity, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = originalIdL
                req.path = picUrl
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE
                mWxApi.sendReq(req)
            }
            "7" -> {
                val intent = Intent(this@ArticleDetailActivity, EasyWebGoodsDetailActivity::class.java)
                intent.putExtra("webview", picUrl)
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the base teardown, so it stops loading and releases its
        // resources with the activity.
        binding.detailActivityWebview.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back first walks the WebView history and leaves the screen only when there is no
            // page to go back to.
            if (binding.detailActivityWebview.canGoBack()) {
                binding.detailActivityWebview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Opens the given path with a VIEW intent aimed at an explicitly named activity in another
     * app's package.
     */
    private fun toTaoBaoClient(tbPath: String) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(tbPath)
        intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity")
        startActivity(intent)
    }

    /**
     * Opens a full-width bottom comment dialog. Send clears the field and dismisses the dialog
     * before checking the text, so an empty submit still closes it and shows a toast.
     */
    private fun showInputDialog() {
        val dialog = Dialog(this, R.style.CommentInputBottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_comment_input_dialog_layout)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        val inputEt = dialog.findViewById<EditText>(R.id.comment_dialog_input_layout_et)
        val sendBtn = dialog.findViewById<Button>(R.id.comment_dialog_input_layout_btn)
        sendBtn.setOnClickListener {
            val etText = inputEt.text.toString()
            inputEt.text = Editable.Factory.getInstance().newEditable("")
            dialog.dismiss()
            if (TextUtils.isEmpty(etText)) {
                Toast.makeText(this, R.string.article_detail_comment_not_empty, Toast.LENGTH_SHORT).show()
            } else {
                try {
                    // Encoded the same way as the inline box, with the raw text as the fallback.
                    val urlEncoder = URLEncoder.encode(etText, "utf-8")
                    addCommentToParent(urlEncoder)
                } catch (e: Exception) {
                    addCommentToParent(etText)
                }
            }
        }
        dialog.show()
        // The keyboard is requested after show() so the dialog's field can take focus.
        openSoftKeyBoard(inputEt)
    }

    private fun openSoftKeyBoard(inputEt: EditText) {
        inputEt.requestFocus()
        // The 100 ms delay gives the dialog window time to gain focus before the keyboard is
        // toggled.
        mHandler.postDelayed({
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }, 100)
    }

    /**
     * Reports a completed share for the current type and id; MyUMShareListener.onResult calls it.
     */
    fun shareAdd() {
        UICoroutine().start { commentModel.shareAdd(currType, linkId) }
    }

    /**
     * content arrives already URL-encoded from both callers unless encoding failed. On success the
     * count goes up by one, both labels update, the returned comment is appended and the inline
     * goods box is cleared, even when the text came from the dialog.
     */
    private fun addCommentToParent(content: String) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = commentModel.addCommentToParent(linkId, currType, content)
            if (response.ok) {
                Toast.makeText(this@ArticleDetailActivity, R.string.article_detail_comment_sucesss, Toast.LENGTH_SHORT).show()
                commentNum += 1
                binding.detailActivityCommentNum.text = getString(R.string.article_detail_last_comment_with_count, commentNum)
                // notifyToUI hides this badge when the count is zero, so the first new comment
                // must reveal it again.
                if (binding.detailActivityCommentBottomClMessageClTvnum.visibility == View.INVISIBLE) {
                    binding.detailActivityCommentBottomClMessageClTvnum.visibility = View.VISIBLE
                }
                binding.detailActivityCommentBottomClMessageClTvnum.text = commentNum.toString()

                commentsAdapter.addData(response.data)
                binding.detailActivityGoodsCommentCLEdit.text = Editable.Factory.getInstance().newEditable("")
            } else {
                Toast.makeText(this@ArticleDetailActivity, R.string.article_detail_comment_fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Toggles the parent like. The new count is read back from the label text: liking at "3" shows
     * 4, and unliking at "1" hides the label and writes 0. A failure shows the server message and
     * leaves the UI unchanged.
     */
    private fun setLikeToParent() {
        UICoroutine().start {
            val targetStatus = !currParentLikeStatus
            val response = commentModel.setLikeToParent(linkId, currType, targetStatus)
            val likeNum = binding.detailActivityCommentBottomClLikeClNum
            if (response.ok) {
                setLikeUI(targetStatus)
                var num = Integer.parseInt(likeNum.text.toString())
                if (targetStatus) {
                    num += 1
                } else {
                    num -= 1
                }
                if (num <= 0) {
                    likeNum.visibility = View.INVISIBLE
                    likeNum.text = 0.toString()
                } else {
                    if (likeNum.visibility == View.INVISIBLE) {
                        likeNum.visibility = View.VISIBLE
                    }
                    likeNum.text = num.toString()
                }
            } else {
                MessageDialog(this@ArticleDetailActivity).setMessage(response.msg).show()
            }
        }
    }

    /**
     * Sends the inverse of the stored star state; setStarUI then updates both the field and the
     * icons, so the next tap toggles back.
     */
    private fun setStarToParent() {
        UICoroutine().start {
            val targetStatus = !currParentStarStatus
            val response = commentModel.setStarToParent(linkId, currType, targetStatus)
            if (response.ok) {
                setStarUI(targetStatus)
            } else {
                MessageDialog(this@ArticleDetailActivity).setMessage(response.msg).show()
            }
        }
    }

    /**
     * Toggles one comment's like, mutates the item, then rebinds the same position; for example 5
     * likes becomes 6 when liking and 4 when unliking.
     */
    private fun setLikeToComment(itemData: CommentInfoData.CommentItemData, position: Int) {
        UICoroutine().start {
            val targetStatus = !itemData.isLike
            val response = commentModel.setLikeToComment(itemData.id.toString(), targetStatus)
            if (response.ok) {
                itemData.isLike = targetStatus
                itemData.likeNum += if (targetStatus) 1 else -1
                commentsAdapter.setData(position, itemData)
            } else {
                MessageDialog(this@ArticleDetailActivity).setMessage(response.msg).show()
            }
        }
    }

    /**
     * Marks the item deleted instead of removing it, so positions of the other rows stay the same.
     * It is internal, not private, so other classes in the module can call it.
     */
    internal fun deleteComment(itemData: CommentInfoData.CommentItemData, position: Int) {
        UICoroutine().start {
            val response = commentModel.deleteComment(itemData.id.toString())
            if (response.ok) {
                itemData.isDelete = true
                commentsAdapter.setData(position, itemData)
            } else {
                MessageDialog(this@ArticleDetailActivity).setMessage(response.msg).show()
            }
        }
    }

    /**
     * Called on start, from the share sheet's refresh and when comment detail returns; each call
     * replaces the whole list through notifyToUI.
     */
    private fun getCommentsData() {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = commentModel.getCommentsData(linkId, currType)
            if (response.ok) {
                notifyToUI(response.data as CommentInfoData)
            }
        }
    }

    /**
     * Stores the state first, because setLikeToParent reads currParentLikeStatus to compute the
     * next toggle.
     */
    private fun setLikeUI(wannaStatus: Boolean) {
        currParentLikeStatus = wannaStatus
        val imageView = binding.detailActivityCommentBottomClLikeClIv
        if (wannaStatus) {
            imageView.setImageResource(R.drawable.comment_bottom_like_icon_checked1)
        } else {
            imageView.setImageResource(R.drawable.comment_bottom_like_icon1)
        }
    }

    /**
     * Goods items show the star with an inner image plus an outer background, and articles with a
     * single icon; only the set matching currType changes.
     */
    private fun setStarUI(wannaStatus: Boolean) {
        currParentStarStatus = wannaStatus
        val goodsInsideV = binding.detailActivityBottomStarInsideV
        val goodsOutsideV = binding.detailActivityBottomStarOutsideV
        val articleStarV = binding.detailActivityCommentBottomClStarClIv
        if (TextUtils.equals(currType, "goods")) {
            if (wannaStatus) {
                goodsInsideV.setImageResource(R.drawable.detail_goods_star_inside_bg)
                goodsOutsideV.background = getDrawable(R.drawable.detail_goods_star_outside_bg)
            } else {
                goodsInsideV.setImageResource(R.drawable.detail_goods_star_inside_bg_nor)
                goodsOutsideV.background = null
            }
        } else {
            if (wannaStatus) {
                articleStarV.setImageResource(R.drawable.comment_bottom_star_pressed_icon1)
            } else {
                articleStarV.setImageResource(R.drawable.comment_bottom_star_icon1)
            }
        }
    }

    /**
     * Applies a full comment response: routing fields, counts and badges, like/star state and the
     * list. If location is set, it then scrolls to the comments.
     */
    private fun notifyToUI(data: CommentInfoData) {
        val commentNumTV = binding.detailActivityCommentNum
        val commentTV = binding.detailActivityCommentBottomClMessageClTvnum
        val likeNumTV = binding.detailActivityCommentBottomClLikeClNum
        val scrollView = binding.detailActivityScrollview
        val commentLl = binding.detailActivityCommentLl
        val commentRCV = binding.detailActivityRecyclerview
        val typeJump = data.jumpType
        // A numeric string such as "6" sets jumpType to 6, a non-numeric one resets it to 0, and
        // an empty one keeps the previous value.
        try {
            if (!TextUtils.isEmpty(typeJump)) {
                jumpType = Integer.parseInt(typeJump)
            }
        } catch (e: Exception) {
            jumpType = 0
        }
        goodsPath = data.goodsUrl
        originalId = data.originalId

        commentNum = data.commentNum
        commentNumTV.text = getString(R.string.article_detail_last_comment_with_count, commentNum)
        if (commentNum == 0) {
            commentTV.visibility = View.INVISIBLE
        } else {
            commentTV.visibility = View.VISIBLE
        }
        commentTV.text = commentNum.toString()
        setLikeUI(data.isLike)
        val likeNum = data.likeNum
        // A zero count hides the label but still writes "0", which setLikeToParent later parses.
        if (likeNum == 0) {
            likeNumTV.visibility = View.INVISIBLE
        } else {
            likeNumTV.visibility = View.VISIBLE
        }
        likeNumTV.text = likeNum.toString()
        setStarUI(data.isStar)
        val commentsDataList = data.commentsData
        commentsAdapter.setNewData(commentsDataList)
        val commentsDataNum = commentsDataList.size
        if (location) {
            if (commentsDataNum == 0) {
                scrollView.post {
                    scrollView.smoothScrollTo(0, commentLl.top)
                }
            } else {
                if (TextUtils.isEmpty(locationParentId)) {
                    scrollView.post {
                        scrollView.smoothScrollTo(0, commentLl.top)
                    }
                } else {
                    // Every matching row overwrites the index, so the last match wins; with no
                    // match the index stays 0 and the scroll lands on the first row.
                    var parentPosition = 0
                    for ((index, itemData) in commentsDataList.withIndex()) {
                        if (TextUtils.equals(locationParentId, itemData.id.toString())) {
                            parentPosition = index
                        }
                    }
                    // Wait for the list to lay out before scrolling to the requested comment
                    handler.postDelayed({
                        var topView = 0
                        topView = commentLl.top
                        try {
                            // The index picks among the RecyclerView's current child views, not
                            // adapter positions. If that child does not exist, get throws, the
                            // error is logged and the scroll stops at the top of the comment area.
                            topView = commentLl.top + commentRCV[parentPosition].top
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        scrollView.post {
                            scrollView.smoothScrollTo(0, topView)
                        }
                    }, 800)
                }
            }
        }
    }

    override fun beforeOnCreate() {
    }

    /**
     * Reports share outcomes: success shows a toast and records the share, cancellation shows a
     * toast, and errors show a dialog.
     */
    inner class MyUMShareListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
            Toast.makeText(this@ArticleDetailActivity, R.string.article_detail_share_success, Toast.LENGTH_SHORT).show()
            shareAdd()
        }

        override fun onError(platform: SHARE_MEDIA?, p1: Throwable?) {
            val message = p1?.message
            // An error whose message contains the "not installed" string gets the dialog for a
            // missing app; any other error, or one with no message, gets the general dialog.
            if (message != null && message.contains(getString(R.string.article_detail_no_install))) {
                MessageDialog(this@ArticleDetailActivity).setMessage(getString(R.string.article_detail_no_install_desc)).show()
            } else {
                MessageDialog(this@ArticleDetailActivity).setMessage(getString(R.string.article_detail_no_install_desc2)).show()
            }
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            Toast.makeText(this@ArticleDetailActivity, R.string.article_detail_share_cancelled, Toast.LENGTH_SHORT).show()
        }
    }
}
