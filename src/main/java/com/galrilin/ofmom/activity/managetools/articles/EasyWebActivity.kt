/*
 * Hosts a WebView that loads a page URL passed in the launching Intent, adds the stored user id
 * and an optional phone number as query parameters, and connects the page's file inputs to the
 * camera and the gallery. When the page opens a file chooser, its ValueCallback is kept in
 * callBackAbovel. startPhoto asks for a source, then takePhoto or photo obtains the permission and
 * starts the capture or the picker. onActivityResult passes the outcome to getPhotoData, which
 * hands the URIs to the page and clears the callback. Cancelled dialogs, denied permissions and
 * non-image accept types answer the callback with null.
 */
package com.galrilin.ofmom.activity.managetools.articles

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.EasyWebActivityBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.utils.PhotoUtils
import com.galrilin.ofmom.widgets.MessageDialog
import com.tencent.mmkv.MMKV

import java.io.File

class EasyWebActivity : BaseActivity() {
    private lateinit var binding: EasyWebActivityBinding
    /**
     * Pending file-chooser callback from the page. It is set in onShowFileChooser and reset to
     * null once a result or null has been delivered, so it is answered at most once.
     */
    private var callBackAbovel: ValueCallback<Array<Uri>>? = null
    /**
     * Target URI for a camera capture, set just before the camera starts. getPhotoData reads it
     * when the camera returns without an Intent. Being lateinit, reading it before any capture
     * throws, which is why updatePhotos checks isInitialized.
     */
    lateinit var fromFile: Uri

    val TAG = EasyWebActivity::class.java.simpleName
    private val articlesModel: ArticlesViewModel by viewModels()
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    val TAKE_PHOTO = 0X42
    val OPEN_PIC = 0X58

    override fun setLayout() {
        binding = EasyWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun setListener() {
        binding.easywebActivityTitleBack.setOnClickListener {
            this@EasyWebActivity.finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initWidgets() {
        val own = MMKV.defaultMMKV()
        var phoneParam = ""
        val userId = own.decodeString("user_id", "")
        var url = intent.getStringExtra("webview")
        val activityId = intent.getStringExtra("id");
        val phone = intent.getStringExtra("phone");
        val type = intent.getStringExtra("type")
        // Click reporting runs only when an id is present and the type is exactly "2". It happens
        // before the URL check, so it fires even when the page cannot load.
        if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(type) && TextUtils.equals("2", type)) {
            LogUtil.e(TAG, "curr is activity.")
            activityClickNums(activityId, type)
        }
        // Without a URL the method returns before the WebView is configured, so nothing is loaded
        // and only the message is shown.
        if (TextUtils.isEmpty(url)) {
            MessageDialog(this@EasyWebActivity).setMessage("链接无效,请返回！").show()
            return
        }
        if (!TextUtils.isEmpty(phone)) {
            phoneParam = "&phone=$phone"
        }
        if (url!!.contains("?")) {
            url += "&id=$userId$phoneParam"
        } else {
            url += "?id=$userId$phoneParam"
        }
        val webSettings: WebSettings = binding.easywebActivityWebview.getSettings()
        // A wide viewport combined with overview mode zooms the page out to fit the screen width.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort=true
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        //解决https与http冲突
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        // 支持变焦
        webSettings.setSupportZoom(true)
        binding.easywebActivityWebview.webViewClient = object : WebViewClient() {
            // Each navigation request is loaded back into this same WebView. Returning true stops
            // the default handling, so links never leave the activity.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                LogUtil.e(TAG,"shouldOverrideUrlLoading:  "+request?.url)
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
            }
        }
        binding.easywebActivityWebview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                LogUtil.e(TAG, "onShowFileChooser")
                val flag = fileChooserParams?.acceptTypes?.get(0)
                LogUtil.e(TAG, "onShowFileChooser flag: $flag")
                // The callback is stored before branching so that cancelCallback and the later
                // result paths can reach it.
                callBackAbovel = filePathCallback
                if (TextUtils.equals("image/*", flag)) {
                    startPhoto()
                } else {
                    cancelCallback()
                }
                // Returning true tells the WebView that the app will answer through the stored
                // callback.
                return true
            }
        }
        binding.easywebActivityWebview.loadUrl(url)
    }

    private fun startPhoto() {
        val actions = arrayOf<CharSequence>("相册", "拍照")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("请选择图片来源")
        // The chosen entry is compared with the same array elements, so the second entry starts
        // the camera and the first opens the gallery.
        builder.setItems(actions) { dialog, postion ->
            if (actions[postion] === "拍照") {
                takePhoto()
            } else if (actions[postion] === "相册") {
                photo()
            }
        }
        // Dismissing the dialog without a choice answers the page with null.
        builder.setOnCancelListener {
            cancelCallback()
        }
        builder.show()
    }

    private fun cancelCallback() {
        // A null value tells the WebView that no file was chosen. Clearing the field afterwards
        // stops a second delivery.
        callBackAbovel?.onReceiveValue(null)
        callBackAbovel = null
    }

    private fun takePhoto() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The capture starts only when every requested permission is granted.
                    if (all) {
                        val file = File("${getExternalCacheDir()?.absolutePath}/${SystemClock.currentThreadTimeMillis()}.jpg")
                        fromFile = Uri.fromFile(file)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            fromFile = FileProvider.getUriForFile(
                                this@EasyWebActivity,
                                this@EasyWebActivity.packageName + ".fileprovider",
                                file
                            )
                        }
                        PhotoUtils.takePicture(this@EasyWebActivity, fromFile, TAKE_PHOTO)
                    }
                }

                // On denial, a dialog's confirm action opens the system permission page. Granting
                // there starts the same capture steps. Denying there, or cancelling the dialog,
                // answers the page with null.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    MessageDialog(this@EasyWebActivity).setMessage("请到系统设置打开应用所需权限，谢谢")
                        .setOverListener(MessageDialog.IDialogDo {
                            XXPermissions.startPermissionActivity(
                                this@EasyWebActivity,
                                Permission.CAMERA,
                                object : OnPermissionPageCallback {
                                    override fun onGranted() {
                                        val file = File("${getExternalCacheDir()?.absolutePath}/${SystemClock.currentThreadTimeMillis()}.jpg")
                                        fromFile = Uri.fromFile(file)
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            fromFile = FileProvider.getUriForFile(
                                                this@EasyWebActivity,
                                                this@EasyWebActivity.packageName + ".fileprovider",
                                                file
                                            )
                                        }
                                        PhotoUtils.takePicture(this@EasyWebActivity, fromFile, TAKE_PHOTO)
                                    }

                                    override fun onDenied() {
                                        cancelCallback()
                                        MessageDialog(this@EasyWebActivity).setMessage(
                                            "请到系统设置打开应用所需权限，谢谢"
                                        ).show()
                                    }
                                })
                        }).apply { setOnCancelListener { cancelCallback() } }.show()
                }
            })
    }

    @SuppressLint("SdCardPath")
    private fun photo() {
        // The gallery path mirrors the camera path but requests READ_MEDIA_IMAGES and needs no
        // target file.
        XXPermissions.with(this)
            .permission(Permission.READ_MEDIA_IMAGES)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        PhotoUtils.openPic(this@EasyWebActivity, OPEN_PIC)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    MessageDialog(this@EasyWebActivity).setMessage("请到系统设置打开应用所需权限，谢谢")
                        .setOverListener(MessageDialog.IDialogDo {
                            XXPermissions.startPermissionActivity(
                                this@EasyWebActivity,
                                Permission.READ_MEDIA_IMAGES,
                                object : OnPermissionPageCallback {
                                    override fun onGranted() {
                                        PhotoUtils.openPic(this@EasyWebActivity, OPEN_PIC)
                                    }

                                    override fun onDenied() {
                                        cancelCallback()
                                        MessageDialog(this@EasyWebActivity).setMessage(
                                            "请到系统设置打开应用所需权限，谢谢"
                                        ).show()
                                    }
                                })
                        }).apply { setOnCancelListener { cancelCallback() } }.show()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera result is passed with null data so that getPhotoData falls back to fromFile.
        // The gallery result keeps its Intent.
        if (requestCode == TAKE_PHOTO) {
            LogUtil.e(TAG, "TAKE_PHOTO")
            getPhotoData(resultCode, null)
        } else if (requestCode == OPEN_PIC) {
            LogUtil.e(TAG, "OPEN_PIC")
            getPhotoData(resultCode, data)
        }
    }

    /**
     * A result that is not RESULT_OK delivers null. RESULT_OK without data delivers [fromFile].
     * With data, clipData first fills one URI per item, then a non-null dataString replaces all of
     * it with a single URI. For example, three clip items and no data string give three URIs,
     * while a clip plus a data string gives only the data string's URI. An Intent with neither
     * gives null.
     */
    private fun getPhotoData(resultCode: Int, data: Intent?) {
        var results: Array<Uri>? = null
        // Check that the response is a good one
        if (callBackAbovel != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    results = arrayOf(fromFile)
                    LogUtil.e(TAG, "1: $fromFile")
                } else {
                    LogUtil.e(TAG, "2: " + data.dataString)
                    val dataString = data.dataString
                    val clipData = data.clipData
                    if (clipData != null) {
                        results = Array(clipData.itemCount) { Uri.EMPTY }
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            val uri = item.uri
                            results[i] = uri
                            LogUtil.e(TAG, "clipData: ${item.uri}")
                        }
                    }

                    if (dataString != null) results = arrayOf(Uri.parse(dataString))
                }
            }
            // The callback is answered whatever the outcome, then cleared. If it was already null,
            // nothing is sent.
            callBackAbovel?.onReceiveValue(results)
            callBackAbovel = null
        }

    }

    private fun updatePhotos() {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        // The scan targets the capture URI only if a capture has set one.
        if (this::fromFile.isInitialized) {
            mediaScanIntent.data = fromFile
        }
        this@EasyWebActivity.sendBroadcast(mediaScanIntent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val webView = binding.easywebActivityWebview
        // Back first walks the WebView's own history and closes the activity only when there is no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun activityClickNums(actId: String?, type: String?) {
        // The non-null assertions rely on initWidgets calling this only after checking that both
        // values are non-empty.
        UICoroutine().start { articlesModel.activityClickNums(actId!!, type!!) }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy tears down the activity.
        binding.easywebActivityWebview.destroy()
        super.onDestroy()
    }
}
