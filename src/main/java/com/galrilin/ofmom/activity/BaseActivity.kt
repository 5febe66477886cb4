/*
 * Base activity that runs a fixed creation sequence and routes several framework callbacks to open
 * hooks. beforeOnCreate runs before the framework's onCreate. After that the status bar is made
 * translucent with dark text, the screen is locked to portrait, app start is reported to push if
 * the privacy agreement is accepted, and setLayout runs, followed by the view hooks in order.
 * getResources pins the font scale to 1. The shop helpers open a link in an installed client app,
 * or in a browser if the app is missing.
 */
package com.galrilin.ofmom.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.galrilin.ofmom.umengpush.MyPreferences
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.umeng.message.PushAgent

abstract class BaseActivity : AppCompatActivity() {

    /**
     * 设置界面布局
     */
    protected abstract fun setLayout()

    /**
     * 在super.onCreate之前调用，填写个性化代码
     */
    protected open fun beforeOnCreate() {

    }

    /**
     * 初始化控件
     */
    protected open fun bindViewId() {

    }

    /**
     * 初始化个性化操作，在[bindViewId]后调用
     */
    protected open fun initWidgets() {

    }

    /**
     * 初始化界面相关属性，在[initWidgets]后调用
     */
    protected open fun initState() {

    }

    /**
     * 设置个性化独有的监听，在[initState]后调用
     */
    protected open fun setListener() {

    }

    /**
     * 处理界面逻辑相关业务，在[setListener]后调用
     */
    protected open fun processLogic() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so an override must not touch views or anything the
        // framework sets up there.
        beforeOnCreate()

        super.onCreate(savedInstanceState)

        init()

        umengCall()

        // setLayout comes after init and umengCall and before bindViewId, so subclasses can find
        // views only from bindViewId onward.
        setLayout()

        bindViewId()
        initWidgets()
        initState()
        setListener()

        processLogic()

    }


    private fun umengCall() {
        if (MyPreferences.getInstance(this).hasAgreePrivacyAgreement()) {
            //友盟统计相关
            PushAgent.getInstance(this).onAppStart()
        }
    }

    /**
     * 设置状态栏深色文字
     */
    private fun init() {
        //设置状态栏深色文字
        QMUIStatusBarHelper.translucent(this) // 设置状态栏为透明,且应用内容拓展到状态栏
        //setStatusBarLightMode
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        //锁定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    /**
     * 禁止改变系统字体
     */
    override fun getResources(): Resources {
        // fontScale is forced to 1 and a new configuration context is built on each call, so the
        // returned Resources ignore the user's font size setting.
        val config = super.getResources().configuration
        config.fontScale = 1f // 设置正常字体大小的倍数
        return createConfigurationContext(config).resources
    }

    protected open fun onActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The subclass hook runs before the superclass dispatch.
        onActivityCallBack(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }


    protected open fun onActivityDestory() {

    }

    override fun onDestroy() {
        onActivityDestory()
        super.onDestroy()
    }

    protected open fun KeyUpL(keyCode: Int, event: KeyEvent?) {

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The hook returns nothing, so it cannot consume the key, and the result always comes from
        // super.onKeyUp.
        KeyUpL(keyCode, event)
        return super.onKeyUp(keyCode, event)
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    protected fun checkNativePackage(packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) return false
        try {
            // Throws NameNotFoundException when the package is absent, including packages that
            // were uninstalled but kept their data.
            packageManager?.getApplicationInfo(packageName,
                    0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * The id parameter wins over shop_id. With ?id=123&shop_id=9 the item page for 123 opens, with
     * only shop_id=9 the shop index opens, and with neither an error dialog shows. If the client
     * is missing, a toast shows and tbPath goes to any ACTION_VIEW handler.
     */
    protected fun toTBClient(packageName: String, tbPath: String?) {
        if (checkNativePackage(packageName)) {

            /**
             * 商品链接带有id，店铺链接带有shop_id
             */
            val uri = Uri.parse(tbPath)
            // 获取问号后面的参数
            val id = uri.getQueryParameter("id")
            val shop_id = uri.getQueryParameter("shop_id")
            if (TextUtils.isEmpty(id)) {
                if (TextUtils.isEmpty(shop_id)) {
                    MessageDialog(this).setMessage("该链接为无效链接[$tbPath]").show()
                } else {
                    val url = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=$shop_id"

                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else {
                val url = "taobao://item.taobao.com/item.html?id=$id"
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } else {
            Toast.makeText(this, "未安装客户端", Toast.LENGTH_LONG).show()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tbPath)))    // 原生浏览器
        }
    }

    /**
     * The product id from the path is tried first, and shopId is used only when that id is empty.
     * For .../12345.html the product 12345 opens. For a URL without .html, processId gives null,
     * so ?shopId=7 opens shop 7. With no shopId either, a dialog shows and nothing launches.
     */
    protected fun toJDClient(packageName: String, url: String?) {
        if (checkNativePackage(packageName)) {
            // 商品详情链接带有skuId，其余链接带有shopId
            val skuId = processId(url)
            if (TextUtils.isEmpty(skuId)) {
                val uri = Uri.parse(url)
                val shopId = uri.getQueryParameter("shopId")
                println("shopId: $shopId")
                if (TextUtils.isEmpty(shopId)) {
                    MessageDialog(this).setMessage("该链接为无效链接[$url]").show()
                    return
                }
                val jdURL2 = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"$shopId\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}"
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(jdURL2)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                val jdURL = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22$skuId%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(jdURL)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } else {
            Toast.makeText(this, "未安装客户端", Toast.LENGTH_LONG).show()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))    // 原生浏览器
        }
    }

    /**
     * 取链接中最后一个"/"与".html"之间的商品id
     */
    private fun processId(url: String?): String? {
        // For a path ending in /12345.html, strat is the index of .html and end is the last slash
        // before it, so 12345 is returned. Only the first .html counts. A null url gives null
        // through the safe calls. A url without .html makes substring throw, which is caught, so
        // the result is null.
        try {
            val strat = url?.indexOf(".html")
            val end = url?.substring(0, strat!!)?.lastIndexOf("/")
            return url?.substring(end!! + 1, strat!!)
        } catch (e: Exception) {
        }
        return null
    }


}
