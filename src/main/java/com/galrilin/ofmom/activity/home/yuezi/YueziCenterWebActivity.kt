/*
 * Shows one web page inside a WebView, picked by the integer "type" extra, with a title that
 * matches it, and lets that page upload an image from the gallery or the camera. viewDidCreate
 * builds loadUrl and the title. viewWillUpdate configures the WebView, loads the page and exposes
 * this activity to its script, whose postMessage can close the screen. A file chooser request is
 * parked in callBackAbovel and runs through startPhoto, then photo or takePhoto, then a permission
 * check and another activity. onActivityResult then hands the chosen Uris, or null, back through
 * getPhotoData. fromFile carries the camera output Uri from the launch to the result.
 */
package com.galrilin.ofmom.activity.home.yuezi

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.databinding.ActivityYueziCenterWebBinding
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.utils.PhotoUtils
import com.galrilin.ofmom.widgets.MessageDialog
import com.tencent.mmkv.MMKV
import java.io.File

class YueziCenterWebActivity : BaseViewBindingActivity() {
    private lateinit var binding: ActivityYueziCenterWebBinding
    private val TAG = YueziCenterWebActivity::class.java.simpleName
    /**
     * Read once from the "type" extra; 0 and any value other than 1 to 4 take the else branches,
     * which give the same URL and title as type 2.
     */
    private var mType = 0
    /**
     * Must be filled by viewDidCreate before viewWillUpdate passes it to loadUrl.
     */
    private var loadUrl: String = ""
    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityYueziCenterWebBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        mType = intent.getIntExtra("type", 0)
        // Both values default to an empty string when the key is absent and are concatenated into
        // the query as they are.
        var userId = MMKV.defaultMMKV().decodeString("user_id", "")
        var userPhone = MMKV.defaultMMKV().decodeString("user_phonenum", "")
        // Types 1 and 2 send both mom_id and phone, type 3 sends only mom_id, and type 4 is a
        // fixed image address that carries no user data.
        loadUrl = when (mType) {
            1 -> {
                "https://portal.example/gift/yueziCheckin?mom_id=" + userId + "&phone=" + userPhone
            }
            2 -> {
                "https://portal.example/gift/yueziActivity?mom_id=" + userId + "&phone=" + userPhone
            }
            3 -> {
                "https://portal.example/miniprogramUser/index?mom_id=" + userId
            }
            4 -> {
                "https://portal.example/img/use_guide.png"
            }
            else -> {
                "https://portal.example/gift/yueziActivity?mom_id=" + userId + "&phone=" + userPhone
            }
        }
        LogUtil.e(TAG, loadUrl)
        // Mirrors the URL switch, so adding a type means adding a branch to both.
        binding.yueziCenterWebActivityTitlebarCLTitleTv.text = when (mType) {
            1 -> {
                getString(R.string.personal_center_activity_layout_yuezicontract)
            }
            2 -> {
                getString(R.string.personal_center_activity_layout_yueziactivities)
            }
            3 -> {
                "Ofmom Family会员绑定"
            }
            4 -> {
                "使用指南"
            }
            else -> {
                getString(R.string.personal_center_activity_layout_yueziactivities)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun viewWillUpdate() {
        val webSettings: WebSettings = binding.yueziCenterWebActivityWebview.getSettings()
        // 设置可以支持缩放
        webSettings.setSupportZoom(true)
        // With overview mode and a wide viewport, a page wider than the screen is first shown
        // zoomed out to fit its width.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.loadWithOverviewMode = true // 设置WebView是否使用预览模式加载界面。
        webSettings.useWideViewPort = true

        webSettings.javaScriptEnabled = true //如果访问的页面中有Js，webView必须设置支持Js
        webSettings.blockNetworkImage = false // 解决图片不显示
        // Compatibility mode lets an https page load some insecure subresources, such as images,
        // instead of blocking all of them.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 允许js自动打开窗口
        webSettings.defaultTextEncodingName = "UTF-8" // 设置字符编码

        // 允许访问文件
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        // File URLs may not read other files or reach other origins, even though file access
        // itself is allowed above.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        binding.yueziCenterWebActivityWebview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                LogUtil.e(TAG, "shouldOverrideUrlLoading:  ${request?.url}")
                // Every navigation is reloaded into this same WebView, and returning true stops
                // the system from handing the link to another app, so the back key can walk this
                // history.
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            // Left empty, so the default page-finished behaviour of WebViewClient is skipped.
            override fun onPageFinished(view: WebView?, url: String?) {
            }
        }

        binding.yueziCenterWebActivityWebview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                LogUtil.e(TAG, "onShowFileChooser")
                // Only the first accepted MIME type decides the branch below.
                val acceptType = fileChooserParams?.acceptTypes?.get(0)
                LogUtil.e(TAG, "onShowFileChooser flag: $acceptType")

                // Stored before branching; returning true tells the WebView that this activity now
                // owns the callback and must answer it exactly once, either with Uris or with
                // null.
                callBackAbovel = filePathCallback
                if (TextUtils.equals("image/*", acceptType)) {
                    startPhoto()
                } else {
                    cancelCallback()
                }
                return true
            }
        }
        webSettings.setDefaultTextEncodingName("utf-8")
        binding.yueziCenterWebActivityWebview.loadUrl(loadUrl)
        // Exposes this activity to page script as "android"; only methods marked
        // @JavascriptInterface can be called from it.
        binding.yueziCenterWebActivityWebview.addJavascriptInterface(this, "android")
    }

    /**
     * The WebView calls this on a background thread; any message other than "finished" is ignored.
     */
    @JavascriptInterface
    fun postMessage(json: String) {
        if (TextUtils.equals("finished", json)) {// 网页通知结束时关闭页面
            finish()
        }
    }

    override fun setViewListener() {
        binding.yueziCenterWebActivityTitlebarCLBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 选择照片的对话框
     */
    private fun startPhoto() {
        // The click handler matches on these same label strings, so changing a label here means
        // changing its comparison too.
        val choices = arrayOf<CharSequence>("相册", "拍照")
        val alertDialog = AlertDialog.Builder(this).apply {
            setTitle("请选择图片来源")
            setItems(choices) { dialogInterface, i ->
                if (choices[i] == "拍照") {
                    takePhoto()
                } else if (choices[i] == "相册") {
                    photo()
                }
            }
            // Only a dismissal by back or an outside touch answers the page here; picking an item
            // leaves the callback waiting for onActivityResult.
            setOnCancelListener {
                cancelCallback()
            }
        }
        alertDialog.show()
    }

    //页面取消打开页面的 回调
    private fun cancelCallback() {
        // The null check keeps a second cancel from answering a callback that has already been
        // answered and cleared.
        if (null != callBackAbovel) {
            callBackAbovel?.onReceiveValue(null);
            callBackAbovel = null
        }
    }

    /**
     * 打开相册
     */
    private fun photo() {
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // With a single permission requested, all is true exactly when that permission
                    // was granted.
                    if (all) {
                        PhotoUtils.openPic(this@YueziCenterWebActivity, OPEN_PIC)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    val dialog = MessageDialog(this@YueziCenterWebActivity).setMessage("请到系统设置打开应用所需权限，谢谢")
                    // Leaving this dialog without going to the settings answers the page as cancelled.
                    dialog.setOnCancelListener { cancelCallback() }
                    dialog.setOverListener {
                        XXPermissions.startPermissionActivity(
                            this@YueziCenterWebActivity,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            object : OnPermissionPageCallback {
                                // Reached after the user grants access on the system settings
                                // page, so the gallery opens without asking again.
                                override fun onGranted() {
                                    PhotoUtils.openPic(this@YueziCenterWebActivity, OPEN_PIC)
                                }

                                // Still denied after the settings page, so the page is answered as
                                // cancelled before the message is shown.
                                override fun onDenied() {
                                    cancelCallback()
                                    MessageDialog(this@YueziCenterWebActivity).setMessage("请到系统设置打开应用所需权限，谢谢").show()
                                }
                            })
                    }.show()
                }
            })
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        // Target file in the app's external cache, named after a millisecond
                        // count.
                        val file = File("${externalCacheDir?.absolutePath}/${SystemClock.currentThreadTimeMillis()}.jpg")
                        fromFile = Uri.fromFile(file)
                        if (Build.VERSION.SDK_INT >= 24) {
                            fromFile = FileProvider.getUriForFile(
                                this@YueziCenterWebActivity, packageName + ".fileprovider", file

                            )
                        }
                        // fromFile stays in the field because the camera result arrives without
                        // data, and getPhotoData then reads this Uri.
                        PhotoUtils.takePicture(this@YueziCenterWebActivity, fromFile, TAKE_PHOTO)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    val dialog = MessageDialog(this@YueziCenterWebActivity).setMessage("请到系统设置打开应用所需权限，谢谢")
                    // Leaving this dialog without going to the settings answers the page as cancelled.
                    dialog.setOnCancelListener { cancelCallback() }
                    dialog.setOverListener {
                        XXPermissions.startPermissionActivity(
                            this@YueziCenterWebActivity,
                            Manifest.permission.CAMERA,
                            object : OnPermissionPageCallback {
                                // Same camera launch as the direct grant path, run after
                                // permission is granted in system settings.
                                override fun onGranted() {
                                    val file =
                                        File("${externalCacheDir?.absolutePath}/${SystemClock.currentThreadTimeMillis()}.jpg")
                                    fromFile = Uri.fromFile(file)
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        fromFile = FileProvider.getUriForFile(
                                            this@YueziCenterWebActivity, packageName + ".fileprovider", file

                                        )
                                    }
                                    PhotoUtils.takePicture(this@YueziCenterWebActivity, fromFile, TAKE_PHOTO)
                                }

                                override fun onDenied() {
                                    cancelCallback()
                                    MessageDialog(this@YueziCenterWebActivity).setMessage("请到系统设置打开应用所需权限，谢谢").show()
                                }
                            })
                    }.show()
                }
            })
    }

    //图片存储路径
    lateinit var fromFile: Uri
    /**
     * Pending chooser callback from onShowFileChooser; it is non-null only while the page waits
     * for an answer.
     */
    private var callBackAbovel: ValueCallback<Array<Uri>>? = null
    /**
     * Request codes that onActivityResult uses to tell the camera result from the gallery result.
     */
    val TAKE_PHOTO = 66
    val OPEN_PIC = 88
    /**
     * Answers the pending callback once and clears it; a result that arrives when no callback is
     * pending is dropped.
     */
    private fun getPhotoData(resultCode: Int, data: Intent?) {
        if (callBackAbovel != null) {
            var uris: Array<Uri>?
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    uris = arrayOf(fromFile)
                    LogUtil.e(TAG, "1: $fromFile")
                } else {
                    LogUtil.e(TAG, "2: ${data.dataString}")
                    var result = data.dataString
                    var clipData = data.clipData
                    // A multi-pick arrives as clipData; for example, three items and a null
                    // dataString give a three-Uri array.
                    if (clipData != null) {
                        val i = clipData.itemCount
                        uris = Array(i) { ii ->
                            val item = clipData.getItemAt(ii)
                            LogUtil.e(TAG, "clipData: ${item.uri}")
                            item.uri
                        }
                    } else {
                        uris = null
                    }
                    // When dataString is set it replaces any clipData array, so a single pick
                    // yields a one-element array.
                    if (result != null) {
                        uris = arrayOf(Uri.parse(result))
                    }
                }
            } else {
                //cancel
                uris = null
            }
            callBackAbovel?.onReceiveValue(uris)
            callBackAbovel = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera writes to the known fromFile Uri, so null is passed on purpose to select that
        // path.
        if (requestCode == TAKE_PHOTO) {
            LogUtil.e(TAG, "TAKE_PHOTO")
            getPhotoData(resultCode, null)
        } else if (requestCode == OPEN_PIC) {
            LogUtil.e(TAG, "OPEN_PIC")
            getPhotoData(resultCode, data)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView's history; only when none is left does the key
            // fall to the activity's default handling.
            if (binding.yueziCenterWebActivityWebview.canGoBack()) {
                binding.yueziCenterWebActivityWebview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so it stops loading and running script
        // once the screen goes away.
        binding.yueziCenterWebActivityWebview.destroy()
        super.onDestroy()
    }

}
