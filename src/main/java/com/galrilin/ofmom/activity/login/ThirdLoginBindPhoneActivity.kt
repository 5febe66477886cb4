/*
 * Binds a phone number to an account after a third-party login, then signs the user in. One button
 * requests an SMS code for the entered phone. The other button checks the phone and code, then
 * sends them with the platform extras from the starting intent. If that succeeds, it saves the
 * returned token, fetches the user profile into MMKV and opens a screen based on the profile's
 * status. The view models used by both click handlers are created in initState.
 */
package com.galrilin.ofmom.activity.login

import android.app.ActivityManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.mine.UserInfoViewModel
import com.galrilin.ofmom.activity.status.SelectStatusActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityBindCellphoneBinding
import com.galrilin.ofmom.entity.AuthorizationInfo
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.umengpush.UPushViewModel
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mmkv.MMKV

class ThirdLoginBindPhoneActivity : BaseActivity() {
    override fun setLayout() {
        binding = ActivityBindCellphoneBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun bindViewId() {
        binding?.clearablePhoneView?.setEditText("")

    }

    override fun setListener() {
        //返回
        binding?.thirdLoginBindPhoneActivityTitlebarCLBack?.onClick {
            finish()
        }
        //获取验证码
        binding?.verificationCodeBtn?.onClick {
            val phone = binding?.clearablePhoneView?.editText()?.text.toString().trim()
            // Only emptiness is checked here, so any non-blank text is sent as the phone number.
            if (phone.isEmpty()) {
                MessageDialog(this).setMessage("手机号不能为空，再试试吧？").show()
                return@onClick
            }
            // The countdown starts only when result.ok is true, so a failed request leaves the
            // button clickable for another try.
            UICoroutine().start(DialogRequestCallback(this)) {
                var result = model.getVerificationCode(phone)
                if (result.ok) {
                    // 开始计时，不可以反复点
                    binding?.verificationCodeBtn?.timerStart()
                }
            }
        }
        //绑定手机号
        binding?.bindCellphoneBtn?.onClick {
            //手机号
            var phoneString = binding?.clearablePhoneView?.editText()?.text.toString().trim()
            //验证码
            var codeString = binding?.verificationCodeEdt?.text.toString().trim()
            //逻辑判断
            if (phoneString.isEmpty()) {
                MessageDialog(this@ThirdLoginBindPhoneActivity).setMessage("手机号不能为空，再试试吧").show()
                return@onClick
            }
            if (codeString.isEmpty()) {
                MessageDialog(this@ThirdLoginBindPhoneActivity).setMessage("验证码不能为空，再试试吧").show()
                return@onClick
            }
            // Checks run in order and stop at the first failure, so only one message shows. A
            // trimmed code of "12345" passes the empty check but fails here.
            if (codeString.length != 6) {
                MessageDialog(this@ThirdLoginBindPhoneActivity).setMessage("验证码格式不正确，再试试吧").show()
                return@onClick
            }
            // A missing extra becomes an empty string and is still sent. The "name" extra is
            // passed in the openId position of bindPhone.
            val platformCode = intent.getStringExtra("platformCode") ?: ""
            val uid = intent.getStringExtra("uid") ?: ""
            val openId = intent.getStringExtra("name") ?: ""
            val avatar = intent.getStringExtra("avatarUrl") ?: ""

            // Unlike the code request above, start is called here without a DialogRequestCallback.
            UICoroutine().start {
                val res = homemodel.bindPhone(
                    phoneString, codeString, platformCode, uid, openId, avatar
                )
                if (res.ok) {

                    //拿取token
                    val data = res.data as AuthorizationInfo
                    val token = data.token

                    // The token and the used flag are saved before the profile request, so they
                    // stay stored even when getUserInfo fails and only its message is shown.
                    KVStore.saveToken(token)
                    //保存该设备已登录
                    KVStore.saveUsed()

                    //绑定成功之后，调用获取用户信息的接口
                    val userInfoRes = userModel.getUserInfo()
                    if (userInfoRes.ok) {
                        //成功后保存用户信息
                        val userInfo = userInfoRes.data
                        //保存用户信息
                        MMKV.defaultMMKV().encode("user_id", userInfo.userId)
                        MMKV.defaultMMKV().encode("user_nickname", userInfo.userName)
                        MMKV.defaultMMKV().encode("user_phonenum", userInfo.userPhoneNum)
                        MMKV.defaultMMKV().encode("user_avatar", userInfo.userAvatar)
                        MMKV.defaultMMKV().encode("user_email", userInfo.userEmail)
                        var status: Int
                        // Any value that parseInt rejects, such as "abc" or null, becomes 0. A
                        // status of 0 routes to SelectStatusActivity.
                        try {
                            status = Integer.parseInt(userInfo.status_1_2_3)
                        } catch (e: Exception) {
                            status = 0
                        }
                        //跳转到相应页面
                        this@ThirdLoginBindPhoneActivity.navigationUiWithStatus(status)
                    } else {
                        MessageDialog(this@ThirdLoginBindPhoneActivity).setMessage(userInfoRes.msg).show()
                    }
                } else {
                    MessageDialog(this@ThirdLoginBindPhoneActivity).setMessage(res.msg).show()
                }
            }
        }
    }

    override fun processLogic() {


    }

    lateinit var binding: ActivityBindCellphoneBinding
    /**
     * Each view model is scoped to this activity. Until this runs, the click handlers' lateinit
     * models are not set.
     */
    override fun initState() {
        model = ViewModelProvider(this).get(LoginViewModel::class.java)
        homemodel = ViewModelProvider(this).get(HomeViewModel::class.java)
        userModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        uPushModel = ViewModelProvider(this).get(UPushViewModel::class.java)
    }

    lateinit var model: LoginViewModel
    lateinit var homemodel: HomeViewModel
    lateinit var userModel: UserInfoViewModel
    private lateinit var uPushModel: UPushViewModel

    private var boardData = ""

    /**
    向服务器提交友盟的token
     */
    private fun sendUmToken() {
        // Reads the stored push device token and hands it, with uPushModel, to
        // UPushConfig.setUmengParams.
        val deviceToken = KVStore.getUPushDeviceToken()
        UPushConfig.setUmengParams(uPushModel, deviceToken)
    }

    /**
    根据状态跳转状态选择页面或首页
     */
    fun navigationUiWithStatus(status: Int) {

        // All of the app's tasks are finished first, and then the next screen starts. A status of
        // -1 or 0 opens SelectStatusActivity. Any other value, such as 2, opens HomeActivity with
        // USER_STATUS_ID set to 2.
        clearBeforeActivity()
        if (status == -1 || status == 0) {
            startActivity(Intent(this, SelectStatusActivity::class.java))
            finish()
        } else {
            Intent(this, HomeActivity::class.java).apply {
                putExtra(KeyConstants.USER_STATUS_ID, status)
                startActivity(this)
                finish()
            }
        }
    }

    private fun clearBeforeActivity() {
        // appTasks lists this app's tasks, including the current one, and finishAndRemoveTask ends
        // each one and removes it from recents.
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.appTasks
        for (task in tasks) {
            task.finishAndRemoveTask()
        }
    }
}
