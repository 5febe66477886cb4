/*
 * Lets the user reset their password using the phone number passed in through the intent, an SMS
 * verification code and a new password. The click handlers in setListener read and trim the
 * fields, run Validator checks, and stop at the first failure by showing a MessageDialog. Only
 * input that passes is sent to sendVerificationCode or modifyPassword. Each of these runs a
 * LoginViewModel call inside UICoroutine with a DialogRequestCallback. The eye icon's tag and the
 * password field's transformation method together decide whether the password is masked.
 */
package com.galrilin.ofmom.activity.mine

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import androidx.activity.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.login.LoginViewModel
import com.galrilin.ofmom.databinding.ActivityChangePwdBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.Validator
import com.galrilin.ofmom.utils.ValidatorType
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

class ModifyPwdActivity : BaseActivity() {
    private val model by viewModels<LoginViewModel>()

    private lateinit var binding: ActivityChangePwdBinding
    override fun setLayout() {
        binding = ActivityChangePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun processLogic() {
        //默认密码不可见
        binding.eyeIconTv.tag = 0
        binding.eyeIconTv.background = getDrawable(R.drawable.eye_pwd_dismiss)

        //取传入的手机号
        var phonenum = intent.getStringExtra("phonenum") ?: ""

        binding.clearablePhoneView.setPhoneNumUnable()

        if (!TextUtils.isEmpty(phonenum)) {
            binding.clearablePhoneView.setEditText(phonenum)
        } else {
            // Without a phone number the screen stays open and only a dialog is shown, so the user
            // can still press the buttons.
            MessageDialog(this).setMessage(resources.getString(R.string.modify_pw_activity_dia_message_desc)).show()
        }

    }

    override fun setListener() {
        binding.titleBar.setListener { v, action, extra ->
            // 2: 左侧返回
            if (action == 2) {
                finish()
            }
        }

        binding.eyeBtn.onClick {
            val iconTV = binding.eyeIconTv
            val pwdEt = binding.passwordEdt
            // The icon follows the tag, but the masking below follows the field's current
            // transformation method, so the two switch independently on each click.
            when (iconTV.tag) {
                0 -> {
                    iconTV.tag = 1
                    iconTV.background = getDrawable(R.drawable.eye_pwd_show)

                }
                1 -> {
                    iconTV.tag = 0
                    iconTV.background = getDrawable(R.drawable.eye_pwd_dismiss)
                }
            }
            // This compares against the shared singleton. Any other method, including none, goes
            // to the else branch, so the text becomes masked.
            if (pwdEt.transformationMethod == PasswordTransformationMethod.getInstance()) {
                pwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor to the end after the swap, so typing continues after the last
            // character.
            pwdEt.setSelection(pwdEt.text.length)
        }

        binding.verificationCodeBtn.onClick {
            // The number is trimmed before validation, so surrounding spaces neither fail the
            // check nor reach the request.
            val phone = binding.clearablePhoneView.editText().text.toString().trim()

            val phoneValidator = Validator()
                .validating(
                    context = this,
                    type = ValidatorType.PHONE,
                    value = phone,
                )

            if (phoneValidator.notMatches()) {
                MessageDialog(this).setMessage(phoneValidator.message()).show()
                return@onClick
            }
            sendVerificationCode(phone)
        }

        binding.bindCellphoneBtn.onClick {
            val phone = binding.clearablePhoneView.editText().text.toString().trim()
            val pwd = binding.passwordEdt.text.toString().trim()
            val code = binding.verificationCodeEdt.text.toString().trim()
            // All three validators are built up front but checked in a fixed order: phone, then
            // code, then password. Only the first failure's message is shown.
            val phoneValidator = Validator().validating(this, ValidatorType.PHONE, phone)
            val pwdValidator = Validator().validating(this, ValidatorType.APP_PASSWORD, pwd)
            val codeValidator = Validator().validating(this, ValidatorType.VERIFICATION_CODE, code)
            if (phoneValidator.notMatches()) {
                MessageDialog(this).setMessage(phoneValidator.message()).show()
                return@onClick
            }
            if (codeValidator.notMatches()) {
                MessageDialog(this).setMessage(codeValidator.message()).show()
                return@onClick
            }
            if (pwdValidator.notMatches()) {
                MessageDialog(this).setMessage(pwdValidator.message()).show()
                return@onClick
            }
            // "find" is always sent as the password type from this screen.
            modifyPassword(phone, pwd, code, "find")
        }
    }

    /**
     * 发送短信验证码
     */
    private fun sendVerificationCode(phoneNumber: String) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = model.getVerificationCode(phoneNumber)
            if (result.ok) {
                // The button timer starts only when the request succeeds, so after a failure the
                // button can be pressed again straight away.
                binding.verificationCodeBtn.timerStart()
            }
        }
    }

    /**
     * 设置密码
     * pwdtype   find
     */
    private fun modifyPassword(phoneNumber: String, pwd: String, code: String, pwdType: String) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = model.resetPassword(phoneNumber, pwd, code, pwdType)
            if (result.ok) {
                finish()
            }
            // The server message is shown on both success and failure. On success, finish has
            // already been called, but the toast still appears.
            Toast.makeText(this@ModifyPwdActivity, result.msg, Toast.LENGTH_SHORT).show()
        }
    }
}
