package com.galrilin.ofmom.activity.login

import android.app.ActivityManager
import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.login.fragment.AccountPasswordLoginFragment
import com.galrilin.ofmom.activity.login.fragment.MobileQuickLoginFragment
import com.galrilin.ofmom.activity.mine.UserInfoViewModel
import com.galrilin.ofmom.activity.status.SelectStatusActivity
import com.galrilin.ofmom.adapter.LoginAccountPagerAdapter
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityLoginBinding
import com.galrilin.ofmom.entity.AuthorizationInfo
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.ThirdLogin
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.Validator
import com.galrilin.ofmom.utils.ValidatorType
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Log in by phone and SMS code (page 0) or by phone and password (page 1), or with WeChat / QQ.
 * Every way needs the service agreement and privacy policy ticked. After a login the token is
 * kept, the user info fetched and the user routed by life stage, as ThirdLoginBindPhoneActivity
 * does; a WeChat / QQ account with no phone yet goes to ThirdLoginBindPhoneActivity first.
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var pagerAdapter: LoginAccountPagerAdapter
    private val model: LoginViewModel by viewModels()
    private val userModel: UserInfoViewModel by viewModels()

    override fun setLayout() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        pagerAdapter = LoginAccountPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun setListener() {
        // The whole box around the small checkbox toggles it.
        binding.loginActivityCheckboxParent.onClick {
            binding.serviceAgreementCbx.isChecked = !binding.serviceAgreementCbx.isChecked
        }
        binding.serviceAgreementTv.onClick { openPolicy("service") }
        binding.privacyPolicyTv.onClick { openPolicy("privacy") }
        binding.loginBtn.onClick { login() }
        binding.wechatLoginBtn.onClick { thirdLogin(SHARE_MEDIA.WEIXIN) }
        binding.qqLoginBtn.onClick { thirdLogin(SHARE_MEDIA.QQ) }
    }

    override fun onActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?) {
        UPushConfig.callBackListener(this, requestCode, resultCode, data)
    }

    override fun onActivityDestory() {
        UPushConfig.releaseActivity(this)
    }

    private fun openPolicy(flag: String) {
        startActivity(Intent(this, PrivacyPolicyActivity::class.java).putExtra("flag", flag))
    }

    private fun agreed(): Boolean {
        if (!binding.serviceAgreementCbx.isChecked) {
            MessageDialog(this).setMessage(getString(R.string.login_activity_layout_agreement_unchecked)).show()
        }
        return binding.serviceAgreementCbx.isChecked
    }

    /** Checks the current page's fields in order (phone, then code or password) and logs in. */
    private fun login() {
        if (!agreed()) return
        val quick = binding.viewPager.currentItem == 0
        val page = pagerAdapter.getItem(binding.viewPager.currentItem)
        val fields = if (quick) (page as MobileQuickLoginFragment).getPhoneNumberAndCode()
        else (page as AccountPasswordLoginFragment).getPhoneNumberAndCode()
        val phone = fields[0]
        val secret = fields[1]
        val checks = listOf(
            Validator().validating(this, ValidatorType.PHONE, phone),
            Validator().validating(this, if (quick) ValidatorType.VERIFICATION_CODE else ValidatorType.APP_PASSWORD, secret)
        )
        checks.firstOrNull { it.notMatches() }?.let {
            MessageDialog(this).setMessage(it.message()).show()
            return
        }
        UICoroutine().start(DialogRequestCallback(this)) {
            val response: HttpResponse<AuthorizationInfo> =
                if (quick) model.quickLogin(phone, secret) else model.login(phone, secret)
            if (response.ok) {
                loggedIn((response.data as AuthorizationInfo).token)
            } else {
                MessageDialog(this@LoginActivity).setMessage(response.msg).show()
            }
        }
    }

    /** Signs in with the platform; a bound account logs in, an unbound one goes to bind a phone. */
    private fun thirdLogin(platform: SHARE_MEDIA) {
        if (!agreed()) return
        UPushConfig.getUSerInfo(this, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                // The codes the server knows: WeChat 1, QQ 2, Weibo 3.
                val platformCode = when (platform) {
                    SHARE_MEDIA.WEIXIN -> 1
                    SHARE_MEDIA.QQ -> 2
                    SHARE_MEDIA.SINA -> 3
                    else -> 0
                }
                val uid = data?.get("uid") ?: ""
                val name = data?.get("name") ?: ""
                val avatarUrl = data?.get("iconurl") ?: ""
                UICoroutine().start(DialogRequestCallback(this@LoginActivity)) {
                    val response = model.thirdLogin(platformCode, uid, name, avatarUrl)
                    val result: ThirdLogin? = response.data
                    if (!response.ok || result == null) {
                        MessageDialog(this@LoginActivity).setMessage(response.msg).show()
                    } else if (result.isBindPhone) {
                        loggedIn(result.token)
                    } else {
                        startActivity(Intent(this@LoginActivity, ThirdLoginBindPhoneActivity::class.java).apply {
                            putExtra("platformCode", platformCode.toString())
                            putExtra("uid", uid)
                            putExtra("name", name)
                            putExtra("avatarUrl", avatarUrl)
                        })
                    }
                }
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                MessageDialog(this@LoginActivity).setMessage(getString(R.string.login_activity_layout_third_error)).show()
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                Toast.makeText(this@LoginActivity, R.string.login_activity_layout_third_cancel, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Keeps the token, fetches and keeps the user info, then routes by life stage. */
    private suspend fun loggedIn(token: String) {
        KVStore.saveToken(token)
        KVStore.saveUsed()
        val userInfoRes = userModel.getUserInfo()
        if (!userInfoRes.ok) {
            MessageDialog(this).setMessage(userInfoRes.msg).show()
            return
        }
        val userInfo = userInfoRes.data
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode("user_id", userInfo.userId)
        mmkv.encode("user_nickname", userInfo.userName)
        mmkv.encode("user_phonenum", userInfo.userPhoneNum)
        mmkv.encode("user_avatar", userInfo.userAvatar)
        mmkv.encode("user_email", userInfo.userEmail)
        // A status that is missing or not a number counts as 0: the life stage is still to choose.
        val status = userInfo.status_1_2_3?.toIntOrNull() ?: 0
        navigationUiWithStatus(status)
    }

    /** -1 and 0 go to choosing the life stage, any other stage to the home screen. */
    private fun navigationUiWithStatus(status: Int) {
        // The login screens leave no back stack behind.
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (task in am.appTasks) {
            task.finishAndRemoveTask()
        }
        if (status == -1 || status == 0) {
            startActivity(Intent(this, SelectStatusActivity::class.java))
        } else {
            KVStore.saveUserStatus(status)
            startActivity(Intent(this, HomeActivity::class.java).putExtra(KeyConstants.USER_STATUS_ID, status))
        }
        finish()
    }
}
