/*
 * Lets a signed-in user delete their account by confirming the phone number passed in the
 * launching intent and entering a verification code sent to it. The verification-code button
 * validates the phone, requests a code through LoginViewModel and starts the button's timer on
 * success. The submit button validates phone and code locally, then calls
 * HomeViewModel.destroyAccount. On success it logs out of QiYuConfig, clears stored status,
 * finishes every app task and launches LoginActivity.
 */
package com.galrilin.ofmom.activity.mine

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.login.LoginActivity
import com.galrilin.ofmom.activity.login.LoginViewModel
import com.galrilin.ofmom.databinding.ActivityAccountRemoveBinding
import com.galrilin.ofmom.qiyumodule.QiYuConfig
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.Validator
import com.galrilin.ofmom.utils.ValidatorType
import com.galrilin.ofmom.widgets.MessageDialog

class AccountRemoveActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountRemoveBinding
    private val hModel by viewModels<HomeViewModel>()
    private val loginModel by viewModels<LoginViewModel>()

    override fun setLayout() {
        binding = ActivityAccountRemoveBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initState() {
    }

    override fun processLogic() {
        // A missing "phonenum" extra becomes an empty string, so the field is only prefilled when
        // a number was actually passed.
        val phoneNum = intent.getStringExtra("phonenum") ?: ""

        // setPhoneNumUnable is applied whether or not a number arrived, before any prefill.
        binding.clearablePhoneView.setPhoneNumUnable()

        if (!TextUtils.isEmpty(phoneNum)) {
            binding.clearablePhoneView.setEditText(phoneNum)
        }
    }

    override fun setListener() {
        binding.titleBar.setBackButtonClick {
            finish()
        }

        binding.verificationCodeBtn.setOnClickListener { verif() }

        binding.bindCellphoneBtn.setOnClickListener { accountRemove() }
    }

    private fun accountRemove() {
        // Both values are trimmed, so surrounding spaces never reach the validator or the server.
        val phone = binding.clearablePhoneView.editText().text.toString().trim()
        val code = binding.verificationCodeEdt.text.toString().trim()

        val phone_vResult = Validator().validating(this, ValidatorType.PHONE, phone)
        val code_vResult =
            Validator().validating(this, ValidatorType.VERIFICATION_CODE, code)

        // The phone is checked before the code, so when both are invalid only the phone message is
        // shown and no request is sent.
        if (phone_vResult.notMatches()) {
            MessageDialog(this).setMessage(phone_vResult.message()).show()
            return
        } else if (code_vResult.notMatches()) {
            MessageDialog(this).setMessage(code_vResult.message()).show()
            return
        }

        // Unlike verif, no DialogRequestCallback is passed to this coroutine; a failed result is
        // reported only through the MessageDialog below.
        UICoroutine().start {
            val webResult = hModel.destroyAccount(phone,code)

            if (webResult.ok) {
                // Logout and clearing the stored status run before the tasks are removed, so they
                // finish while this activity is still alive.
                QiYuConfig.logOut()
                KVStore.removeInfoOfStatus()
                //退出系统
                exitAPP()

                // LoginActivity is started from this activity's context right after exitAPP has
                // called finishAndRemoveTask on the app's tasks.
                val intent = Intent(this@AccountRemoveActivity, LoginActivity::class.java)
                startActivity(intent)
            } else MessageDialog(this@AccountRemoveActivity).setMessage(webResult.msg).show()
        }
    }

    private fun exitAPP(){
        // ActivityManager.appTasks lists only this app's own tasks, so the loop removes each of
        // them, including the current one.
        val am= getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appTaskList:MutableList<ActivityManager.AppTask> = am.appTasks
        for (i in appTaskList.indices){
            appTaskList[i].finishAndRemoveTask()
        }
    }

    /**
     * Only the phone is validated here, since no code has been entered yet; an invalid number
     * shows its message and sends no request.
     */
    private fun verif() {
        val phone = binding.clearablePhoneView.editText().text.toString().trim()

        val phone_vResult =
            Validator().validating(this, ValidatorType.PHONE, phone)

        if (phone_vResult.notMatches()) {
            MessageDialog(this).setMessage(phone_vResult.message()).show()
        } else {
            UICoroutine().start(DialogRequestCallback(this)) {
                val webResult = loginModel.getVerificationCode(phone)
                // The countdown starts only when the code request succeeds, so a failed request
                // leaves the button available to tap again.
                if (webResult.ok) {
                    binding.verificationCodeBtn.timerStart()
                }
            }
        }
    }
}
