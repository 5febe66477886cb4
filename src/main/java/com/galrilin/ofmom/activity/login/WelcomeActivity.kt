/*
 * Decides where the app goes at launch. On each resume it either shows the privacy consent dialog
 * or, once consent is stored, saves any deep-link query parameters and schedules a delayed MyRun.
 * MyRun calls autoLogin, which sends the user to SplashActivity while the MMKV "first" flag is
 * false. Otherwise autoGo checks the stored token, fetches user info in a UICoroutine and ends at
 * LoginActivity, SelectStatusActivity or HomeActivity, finishing this activity in each case. The
 * "um" extra from the launching intent is carried through MyRun and reaches HomeActivity only on
 * the home branch.
 */
package com.galrilin.ofmom.activity.login

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.mine.UserInfoViewModel
import com.galrilin.ofmom.activity.status.SelectStatusActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.umengpush.ChannelPushActivity.UmBean
import com.galrilin.ofmom.umengpush.MyPreferences
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.umengpush.UPushViewModel
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.UserNotifyDialog
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog
import com.umeng.message.PushAgent
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdkx5.YouZanSDKX5Adapter
import com.tencent.mmkv.MMKV
import java.io.Serializable

class WelcomeActivity : BaseActivity() {
    private val TAG = WelcomeActivity::class.java.simpleName
    /**
     * Keeps the pending runnable so a later resume or onActivityDestory can cancel it. It stays
     * uninitialized until route runs, which is why both places check isInitialized first.
     */
    private lateinit var myRun: MyRun
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var model: LoginViewModel

    private lateinit var userModel: UserInfoViewModel

    private lateinit var uPushModel: UPushViewModel

    /** The consent or the refusal notice, whichever is up. */
    private var privacyDialog: Dialog? = null


    override fun setLayout() {
        setContentView(R.layout.activity_welcome)

    }

    override fun onResume() {
        super.onResume()
        // At first start nothing happens until the user has agreed to the privacy policy.
        if (!MyPreferences.getInstance(this).hasAgreePrivacyAgreement()) {
            showPrivacyConsent()
            return
        }
        route()
    }

    /** Keeps the deep link's parameters, then routes after 3000 ms. */
    private fun route() {
        val intent = intent
        val data: Uri? = intent.data
        // Runs only when the activity was opened with a Uri. All three values are saved even when
        // a key is missing, so KVStore is handed null for an absent parameter.
        if (data != null) {
            val articleid: String? = data.getQueryParameter("article_id")
            val cate: String? = data.getQueryParameter("cate")
            val goodsUrl: String? = data.getQueryParameter("goods_url")
            LogUtil.e(TAG, "id: $articleid   cate: $cate   goodsUrl: $goodsUrl")
            KVStore.saveArticleId(articleid)
            KVStore.saveType(cate)
            KVStore.saveGoodsUrl(goodsUrl)
        }

        val umOffLineBean = this.intent.getSerializableExtra("um")
        // The is-check only decides whether to log. Any Serializable under "um" still goes into
        // MyRun, and the safe cast in autoLogin turns a non-UmBean into null.
        if (umOffLineBean != null && umOffLineBean is UmBean) {
            LogUtil.e(TAG, "umOffLineBean: $umOffLineBean")
        }
        // onResume can run again before the 3000 ms pass, for example after returning from another
        // app. The earlier runnable is removed first, or two MyRun instances could each start the
        // next activity.
        if (this::myRun.isInitialized) handler.removeCallbacks(myRun)
        myRun = MyRun(umOffLineBean)
        handler.postDelayed(myRun, 3000)

    }

    override fun processLogic() {
    }

    /**
     * The consent: agreeing keeps the answer, starts push and the Youzan SDK and goes on; refusing
     * explains that the app cannot be used without it and offers to read again or to leave.
     */
    private fun showPrivacyConsent() {
        // privacyDialog also holds the refusal dialog, so this returns early while either dialog
        // is on screen. That stops a repeated onResume from stacking a second dialog.
        if (privacyDialog?.isShowing == true) return
        privacyDialog = UserNotifyDialog(this).setDiaClickListener(object : UserNotifyDialog.DiaClickListener {
            override fun leftClick() {
                // Overwrites privacyDialog with the refusal dialog, so the isShowing guard now
                // checks this one.
                privacyDialog = UserRefuseNotifyDialog(this@WelcomeActivity)
                    .setMessageDesc(getString(R.string.welcome_activity_privacy_refuse_desc))
                    .setLeftText(getString(R.string.welcome_activity_privacy_refuse_exit))
                    .setRightText(getString(R.string.welcome_activity_privacy_refuse_again))
                    .setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener {
                        override fun leftClick() {
                            finish()
                        }

                        override fun rightClick() {
                            // Goes back to the consent dialog through the same guarded path.
                            showPrivacyConsent()
                        }
                    })
                privacyDialog?.show()
            }

            override fun rightClick() {
                // This stored flag lets every later onResume skip the dialog and go straight to
                // route.
                MyPreferences.getInstance(this@WelcomeActivity).setAgreePrivacyAgreement(true)
                // what MyApplication starts once the policy is agreed
                UPushConfig.initConfig(applicationContext)
                YouzanSDK.init(applicationContext, "YOUR_YOUZAN_CLIENT_ID", "YOUR_YOUZAN_APP_KEY", YouZanSDKX5Adapter())
                PushAgent.getInstance(this@WelcomeActivity).onAppStart()
                // route is called directly because onResume has already returned for this resume.
                route()
            }
        })
        privacyDialog?.show()
    }

    override fun initWidgets() {
        LogUtil.e(TAG, "initWidgets")
    }

    override fun initState() {
        model = ViewModelProvider(this).get(LoginViewModel::class.java)
        userModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        uPushModel = ViewModelProvider(this).get(UPushViewModel::class.java)
    }

    override fun onActivityDestory() {
        // myRun is set only once the consent is given.
        if (this::myRun.isInitialized) handler.removeCallbacks(myRun)
    }

    /**
     * Carries the "um" extra from the launching intent into the delayed call. The no-argument
     * constructor leaves it null.
     */
    inner class MyRun : Runnable {
        private var umBeanSerializable: Serializable? = null

        override fun run() {
            LogUtil.e(TAG, "run()")
            autoLogin(umBeanSerializable)
        }

        constructor()
        constructor(umOffLineBean: Serializable?) {
            umBeanSerializable = umOffLineBean
        }
    }

    private fun autoLogin(umBeanSerializable: Serializable?) {
        val umBean = (umBeanSerializable as? UmBean?)
        // decodeBool falls back to false, so on a device where "first" was never written the user
        // is sent to SplashActivity.
        val first = MMKV.defaultMMKV().decodeBool("first", false)
        if (!first) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else {
            autoGo(umBean)
        }
    }

    private fun autoGo(umBean: UmBean?) {
        val authToken = KVStore.getToken()
        // A null or empty token means there is no session to restore.
        if (TextUtils.isEmpty(authToken)) {
            LogUtil.e(TAG, "gotoLogin")
            gotoLogin()
        } else {
            UICoroutine().start {
                // Every outcome inside this coroutine ends in starting another activity and
                // finishing this one.
                val userInfoResp = userModel.getUserInfo()
                LogUtil.e(TAG, "welcome userInfoResp: $userInfoResp")
                if (userInfoResp.ok) {
                    val userInfo = userInfoResp.data
                    val mobile = userInfo.userPhoneNum
                    // A user record without a phone number is treated as not logged in.
                    if (TextUtils.isEmpty(mobile)) {
                        gotoLogin()
                    } else {
                        val MMKV = MMKV.defaultMMKV()
                        // The profile is cached in the default MMKV under these keys before
                        // navigating.
                        MMKV.encode("user_id", userInfo.userId)
                        MMKV.encode("user_nickname", userInfo.userName)
                        MMKV.encode("user_phonenum", userInfo.userPhoneNum)
                        MMKV.encode("user_avatar", userInfo.userAvatar)
                        MMKV.encode("user_email", userInfo.userEmail)
                        val status: String? = userInfo.status_1_2_3

                        var statuId = 0
                        // status_1_2_3 is a string. A null or non-numeric value, such as "abc"
                        // throwing NumberFormatException, leaves statuId at 0, which routes to
                        // SelectStatusActivity.
                        try {
                            statuId = status?.toInt() ?: 0
                        } catch (_: Exception) {
                        }

                        selectStatusHome(statuId, umBean)
                    }
                } else {
                    gotoLogin()
                }

            }
        }
    }

    private fun sendUmToken() {
        val deviceToken = KVStore.getUPushDeviceToken()
        LogUtil.e(TAG, "task deviceToken: $deviceToken")
        UPushConfig.setUmengParams(uPushModel, deviceToken)
    }

    private fun gotoLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }


    private fun selectStatusHome(status: Int, umBean: UmBean?) {
        LogUtil.e(TAG, "selectStatusHome  umBean.type: " + umBean?.type)
        // For example, a status of "2" skips this branch and opens HomeActivity. On this branch
        // umBean is not passed on.
        if (status == -1 || status == 0) { //进入选择status界面,选择完毕后进入首页
            val intent1 = Intent(this@WelcomeActivity, SelectStatusActivity::class.java)
            intent1.putExtra("return", true)
            startActivity(intent1)
            finish()
        } else { //曾经选过,直接进入首页
            // Stored before HomeActivity opens. The status id and umBean also travel as extras.
            KVStore.saveUserStatus(status)
            val i = Intent(this, HomeActivity::class.java)
            i.putExtra(KeyConstants.USER_STATUS_ID, status)
            i.putExtra("um", umBean as Serializable?)
            startActivity(i)
            finish()
        }
    }
}
