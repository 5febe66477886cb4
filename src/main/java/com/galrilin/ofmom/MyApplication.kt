/*
 * Sets up each process at start and keeps the Application instance in a static field. MMKV and the
 * StrictMode VM policy are set only in the main process. Unicorn setup and push pre-initialisation
 * run in every process.
 */
package com.galrilin.ofmom

import android.app.Application
import android.os.Build
import android.os.StrictMode
import com.galrilin.ofmom.qiyumodule.GlideImageLoader
import com.galrilin.ofmom.qiyumodule.QiYuConfig
import com.galrilin.ofmom.umengpush.MyPreferences
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.utils.SysUtils
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.mmkv.MMKV
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdkx5.YouZanSDKX5Adapter

class MyApplication : Application() {

    private val TAG = MyApplication::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        // This is assigned before any SDK setup so that later code can reach the instance. Reading
        // the lateinit field before onCreate throws.
        myApplication = this
        if (SysUtils.inMainProcess(this)) {
            LogUtil.e("MyApplication", "inMainProcess")

            //初始化mmkv
            MMKV.initialize(this)

            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            if (Build.VERSION.SDK_INT >= 24) {
                builder.detectFileUriExposure()
            }
        }

        //七鱼的初始化
        Unicorn.config(this, "YOUR_QIYU_APP_KEY", QiYuConfig.options(), GlideImageLoader(this))

        //友盟的初始化
        UPushConfig.preInitConfig(applicationContext)
        // Until the privacy agreement is accepted, only push pre-initialisation runs, and full
        // push setup and the Youzan SDK are skipped for this start.
        if (MyPreferences.getInstance(this).hasAgreePrivacyAgreement()) {
            UPushConfig.initConfig(applicationContext)

            //有赞的初始化
            YouzanSDK.init(this, "YOUR_YOUZAN_CLIENT_ID", "YOUR_YOUZAN_APP_KEY", YouZanSDKX5Adapter());

        }

    }

    companion object {
        lateinit var myApplication: Application
    }
}
