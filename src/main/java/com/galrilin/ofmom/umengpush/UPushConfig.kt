package com.galrilin.ofmom.umengpush

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Umeng push and sign-in: set-up (preInitConfig at every start, initConfig once the privacy policy
 * is agreed), the device token sent to the server, the push tags of the user's life stage and
 * diabetes status, and WeChat / QQ / Weibo sign-in.
 */
object UPushConfig {
    private const val TAG = "UPushConfig"
    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
    private const val CHANNEL = "ofmom"

    private lateinit var appContext: Context

    /** Runs at every start, before the user has agreed to anything: no data is collected. */
    fun preInitConfig(context: Context) {
        appContext = context.applicationContext
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    /** Starts push once the privacy policy is agreed; the device token is kept for sendUmToken. */
    fun initConfig(context: Context) {
        appContext = context.applicationContext
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
        PushAgent.getInstance(context).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtil.e(TAG, "register deviceToken: $deviceToken")
                KVStore.saveUPushDeviceToken(deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                LogUtil.e(TAG, "register failed: $errCode $errDesc")
            }
        })
    }

    /** Keeps the device token and sends it to the server for the logged-in user. */
    fun setUmengParams(model: UPushViewModel, deviceToken: String?) {
        if (deviceToken.isNullOrEmpty()) return
        KVStore.saveUPushDeviceToken(deviceToken)
        UICoroutine().start {
            val response = model.setUmengParams(deviceToken)
            LogUtil.e(TAG, "setUmengParams: ${response.code} ${response.msg}")
        }
    }

    /** Replaces one push tag by another: the old one is deleted, the new one added. */
    fun addCurrTag(oldTag: String, newTag: String) {
        val tags = PushAgent.getInstance(appContext).tagManager
        if (oldTag.isNotEmpty() && oldTag != newTag) tags.deleteTags(null, oldTag)
        if (newTag.isNotEmpty()) tags.addTags(null, newTag)
    }

    /** Deletes every tag of a group (e.g. all life stages) and adds the current one. */
    fun clearBeforeAndAdd(group: Array<String>, current: String) {
        val tags = PushAgent.getInstance(appContext).tagManager
        tags.deleteTags(null, *group)
        if (current.isNotEmpty()) tags.addTags(null, current)
    }

    /** Signs in with WeChat, QQ or Weibo; the profile (uid, name, gender, iconurl) goes to the listener. */
    fun getUSerInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, listener)
    }

    /** Hands a sign-in's activity result back to the SDK. */
    fun callBackListener(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    /** Lets the SDK drop what it holds of an activity that is going away. */
    fun releaseActivity(activity: Activity) {
        UMShareAPI.get(activity).release()
    }
}
