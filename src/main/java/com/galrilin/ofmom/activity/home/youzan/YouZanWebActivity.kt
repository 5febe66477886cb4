/*
 * Hosts a Youzan shop page in a Tencent X5 WebView, runs a one-time authorization page before the
 * shop is shown, and signs the app's user into the page. viewWillCreate settles shopUrl.
 * viewDidCreate then loads either the shop or the passport page, depending on the MMKV flag
 * "load_over", and subscribes to the SDK's auth events. setViewListener wires back navigation,
 * title updates, file picking and share requests. shopUrl must be final before viewDidCreate loads
 * it, and the auth success handler reads it again later. NEED_CLEAR_HISTORY is the second piece of
 * shared state: the success handler sets it, and the WebViewClient consumes it on the next history
 * update. Sharing flows from AbsShareEvent through showBottomDialog and setShareParams into a
 * Umeng ShareAction, whose outcome reaches MyUMShareListener.
 */
package com.galrilin.ofmom.activity.home.youzan

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.databinding.ActivityYouzanWebBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsAuthorizationErrorEvent
import com.youzan.androidsdk.event.AbsAuthorizationSuccessEvent
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import com.youzan.androidsdk.tool.WebUtil

class YouZanWebActivity : BaseViewBindingActivity() {
    private val TAG = YouZanWebActivity::class.java.simpleName
    /**
     * One-shot flag: authorization success sets it, and the next doUpdateVisitedHistory call
     * clears it after wiping history once.
     */
    private var NEED_CLEAR_HISTORY = false
    private lateinit var binding: ActivityYouzanWebBinding
    private lateinit var model: HomeViewModel
    /**
     * Created in viewDidCreate; a share tap before that would hit an uninitialized lateinit and
     * throw.
     */
    private lateinit var umShreListener: MyUMShareListener
    /**
     * Default shop address, replaced only by an intent "url" extra that passes
     * WebUtil.isYouzanPage.
     */
    private var shopUrl = "https://h5.youzan.com/v2/showcase/homepage?alias=YOUR_SHOP_ALIAS"
    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityYouzanWebBinding.inflate(layoutInflater)
        return binding.root
    }
    
    override fun viewWillCreate() {
        model = ViewModelProvider(this)[HomeViewModel::class.java]
        // With no "url" extra, the default shopUrl is checked and kept.
        val url = intent.getStringExtra("url") ?: shopUrl
        // A non-shop address only warns and keeps the default shop address.
        if (!WebUtil.isYouzanPage(url)){
            MessageDialog(this).setMessage("页面地址出错").show()
        } else {
            shopUrl = url
        }

    }
    
    override fun viewDidCreate() {
        umShreListener = MyUMShareListener()
        //1.正常加载页面(优先登录成功才能加载正常页面)
        //2.同步登录信息
        //3.清空历史记录
        val load_over = MMKV.defaultMMKV().decodeBool("load_over", false)
        when {
            load_over -> {
                binding.youzanWebActivityWebview.loadUrl(shopUrl)
            }
            else -> {
                //第一次加载登陆地址
                binding.youzanWebActivityWebview.loadUrl("https://passport.youzan.com/authorization?kdtId=YOUR_KDT_ID")
            }
        }


        // The page raises this event with p1 true when it needs the app user's identity; p1 false
        // is only logged.
        binding.youzanWebActivityWebview.subscribe(object : AbsAuthEvent() {
            override fun call(p0: Context, p1: Boolean) {
                LogUtil.e(TAG, "AbsAuthEvent p1: $p1")
                if (p1) {
                    youZanLogin()
                }
            }
        })
        // The flag is set before loading the shop so that the resulting history update drops the
        // passport page; a back press then cannot return to it.
        binding.youzanWebActivityWebview.subscribe(object : AbsAuthorizationSuccessEvent() {
            override fun call(p0: Context) {
                LogUtil.e(TAG, "一键登陆成功")
                NEED_CLEAR_HISTORY = true
                MMKV.defaultMMKV().encode("load_over", true)
                binding.youzanWebActivityWebview.loadUrl(shopUrl)
            }
        })
        // load_over is left false here, so the next opening of this screen shows the passport page
        // again.
        binding.youzanWebActivityWebview.subscribe(object : AbsAuthorizationErrorEvent() {
            override fun call(p0: Context, code: Int, msg: String?) {
                LogUtil.e(TAG, "一键登陆失败")
                MessageDialog(p0).setMessage(msg ?: "一键登陆失败").show()
            }
        })
    }

    /**
     * Calls model.vipSync with the Youzan open id inside UICoroutine; the returned result's ok
     * field is checked but nothing follows from it.
     */
    private fun vipSync(yzOpenId: String, it: YouzanToken) {
        UICoroutine().start {
            val vipSync = model.vipSync(yzOpenId)
            if (vipSync.ok) {
            }
        }
    }

    /**
     * Builds the login from MMKV values: user_id defaults to an empty string, while avatar and
     * nickname are read without defaults. Phone and gender are sent as empty strings.
     */
    private fun youZanLogin() {
        val yz_open_id = MMKV.defaultMMKV().decodeString("user_id", "")
        val yz_user_img = MMKV.defaultMMKV().decodeString("user_avatar")
        val yz_user_phone = ""
        val yz_user_nick = MMKV.defaultMMKV().decodeString("user_nickname")
        val yz_user_gender = ""
        YouzanSDK.yzlogin(yz_open_id, yz_user_img, yz_user_phone, yz_user_nick, yz_user_gender, object : YzLoginCallback {
            override fun onSuccess(youZanToken: YouzanToken) {
                //login success
                //同步vip
                vipSync(youZanToken.yzOpenId, youZanToken)
                // post queues the token sync on the view's message queue instead of running it
                // inside the SDK callback.
                binding.youzanWebActivityWebview.apply {
                    post {
                        binding.youzanWebActivityWebview.sync(youZanToken)
                    }
                }
            }

            override fun onFail(msg: String?) {
                //login fail
            }
        })

    }

    override fun setViewListener() {
        binding.youzanWebActivityTitlebarCLBack.setOnClickListener {
            finish()
        }

        // Clearing history here, after the super call, removes every page before the one just
        // recorded.
        binding.youzanWebActivityWebview.setWebViewClient(object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (NEED_CLEAR_HISTORY) {
                    NEED_CLEAR_HISTORY = false
                    view?.clearHistory()
                }
            }
        })

        // A null or empty title leaves the previous title on screen.
        binding.youzanWebActivityWebview.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(p0: WebView?, p1: String?) {
                super.onReceivedTitle(p0, p1)
                if (!TextUtils.isEmpty(p1)) {
                    binding.youzanWebActivityTitlebarCLTitleTv.text = p1
                }
            }
        })

        // The SDK supplies a ready chooser intent and a request code; the picked file returns
        // through onActivityResult.
        binding.youzanWebActivityWebview.subscribe(object : AbsChooserEvent() {
            override fun call(context: Context, intent: Intent, i: Int) {
                startActivityForResult(intent, i)
            }
        })
        // model may be null; showBottomDialog then passes null fields on, and setShareParams shows
        // its invalid-share toast.
        binding.youzanWebActivityWebview.subscribe(object : AbsShareEvent() {
            override fun call(p0: Context, model: GoodsShareModel?) {
                showBottomDialog(model)
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is not forwarded to receiveFile.
        if (resultCode == RESULT_OK) {
            binding.youzanWebActivityWebview.receiveFile(requestCode, data)
        }
    }

    override fun onBackPressed() {
        // pageGoBack returns false once the page has no history left; the activity's own back
        // handling then runs.
        if (!binding.youzanWebActivityWebview.pageGoBack()) {
            super.onBackPressed()
        }
    }

    /**
     * Each of the four platform buttons dismisses the dialog before sharing. Tapping the bottom
     * area only dismisses it.
     */
    private fun showBottomDialog(model: GoodsShareModel?) {

        val title = model?.title
        val desc = model?.desc
        val img_url = model?.imgUrl
        val link = model?.link

        val bottomDialog = AlertDialog.Builder(this, R.style.MyAlertDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.share_dialog_bottom_layout_youzan, null)
        val wechatZone = view.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_wechatZone)
        val wechat = view.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_wechat)
        val qq = view.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_qq)
        val qqZone = view.findViewById<LinearLayout>(R.id.share_dialog_bottom_topCL_qqZone)
        val bottomCL = view.findViewById<ConstraintLayout>(R.id.share_dialog_bottom_bottomCL)
        bottomDialog.setView(view)
        val dialog = bottomDialog.create()

        wechatZone.setOnClickListener {
            dialog.dismiss()
            setShareParams(null, SHARE_MEDIA.WEIXIN_CIRCLE, title, desc, img_url, link, umShreListener)
        }
        wechat.setOnClickListener {
            dialog.dismiss()
            setShareParams(null, SHARE_MEDIA.WEIXIN, title, desc, img_url, link, umShreListener)
        }
        qq.setOnClickListener {
            dialog.dismiss()
            setShareParams(null, SHARE_MEDIA.QQ, title, desc, img_url, link, umShreListener)
        }
        qqZone.setOnClickListener {
            dialog.dismiss()
            setShareParams(null, SHARE_MEDIA.QZONE, title, desc, img_url, link, umShreListener)
        }
        bottomCL.setOnClickListener {
            dialog.dismiss()
        }

        // Gravity and width are applied after show(). For example, on a display 1080 px wide the
        // dialog's width becomes 1080 px. If the window or its attributes are null, the width is
        // left unchanged.
        dialog.show()
        val window = dialog.window
        val attributes = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        val widthPixels = window?.windowManager?.defaultDisplay?.width
        if (attributes != null && widthPixels != null) {
            attributes.width = widthPixels
        }
        window?.attributes = attributes

    }

    /**
     * A null or empty link only shows a toast. SINA gets plain text (a formatted title plus the
     * link) with the image attached. Every other platform gets a web card carrying the title,
     * description and thumbnail.
     */
    private fun setShareParams(shareLogo: SnsPlatform?, platform: SHARE_MEDIA, shareTitle: String?, shareDesc: String?, shareImg: String?, shareLink: String?, callBackL: MyUMShareListener) {
        if (!TextUtils.isEmpty(shareLink)) {
            val umWeb = UMWeb(shareLink)
            umWeb.setTitle(shareTitle)
            umWeb.setDescription(shareDesc)
            val umImage = UMImage(this, shareImg)
            umWeb.setThumb(umImage)
            when (platform) {
                SHARE_MEDIA.SINA -> {
                    ShareAction(this).setPlatform(platform)
                            .withText(getString(R.string.article_detail_share_title, shareTitle) + shareLink)
                            .withMedia(umImage)
                            .setCallback(callBackL)
                            .share()
                }
                else -> {
                    ShareAction(this).setPlatform(platform)
                            .withText(getString(R.string.article_detail_share_title2))
                            .withMedia(umWeb)
                            .setCallback(callBackL)
                            .share()
                }
            }
        } else {
            Toast.makeText(this, R.string.article_detail_invalid_share, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Success shows a toast, cancel and start are only logged, and errors pick between two dialog
     * messages.
     */
    inner class MyUMShareListener : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA?) {
            LogUtil.e(TAG, "share onResult  ${platform?.name}")
            Toast.makeText(this@YouZanWebActivity, R.string.article_detail_share_success, Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            LogUtil.e(TAG, "share onCancel  ${platform?.name}")
        }

        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
            LogUtil.e(TAG, "share onError  ${platform?.name}: ${throwable?.message}")
            // An error is treated as not-installed when its message contains the text of
            // article_detail_no_install. A null throwable or message makes the check false, so the
            // generic dialog is shown.
            if (throwable?.message?.contains(getString(R.string.article_detail_no_install)) == true) {
                MessageDialog(this@YouZanWebActivity).setMessage(getString(R.string.article_detail_no_install_desc)).show()
            } else {
                MessageDialog(this@YouZanWebActivity).setMessage(getString(R.string.article_detail_no_install_desc2)).show()
            }
        }

        override fun onStart(platform: SHARE_MEDIA?) {
            LogUtil.e(TAG, "share onStart  ${platform?.name}")
        }
    }

    override fun viewWillUpdate() {

    }

}
