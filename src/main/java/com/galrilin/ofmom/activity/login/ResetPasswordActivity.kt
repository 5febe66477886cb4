/*
 * Runs one screen that either registers a phone account or resets a forgotten password, depending
 * on the integer "flag" extra. bindViewId picks the texts and the type string from that flag, and
 * processLogic pre-fills the phone field from a "temp" extra. setListener wires the clicks. The
 * code button checks the phone number and requests a code through LoginViewModel. The confirm
 * button checks phone, code and password, then calls phoneRegister or resetPassword and closes the
 * screen when the response is ok.
 */
package com.galrilin.ofmom.activity.login

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import androidx.activity.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.ActivityRetrievePasswordBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.Validator
import com.galrilin.ofmom.utils.ValidatorType
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

class ResetPasswordActivity : BaseActivity() {

    /**
     * Being lateinit, reading this before setLayout has inflated it throws, so setLayout must run
     * before any method that touches a view.
     */
    lateinit var binding: ActivityRetrievePasswordBinding
    private val model: LoginViewModel by viewModels()
    /**
     * Stays "" when flag is neither 1 nor 2; confirm then takes the reset branch and passes "" as
     * the type.
     */
    private var type = ""

    override fun setLayout() {
        binding = ActivityRetrievePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        // Tag 0 marks the dismiss icon and 1 the show icon; the eye click handler flips between
        // them.
        binding.eyeIconTv.tag = 0
        binding.eyeIconTv.background = getDrawable(R.drawable.eye_pwd_dismiss)

        // A missing extra counts as 1, so the screen defaults to finding a password with type
        // "find".
        val flag = intent.getIntExtra("flag", 1)

        // Only flag 2 selects the register texts; any other value, for example 3, shows the
        // find-password texts.
        binding.retrievePwdTv.text = resources.getString(
            if (flag == 2) R.string.resetpassword_activity_layout_register_desc
            else R.string.resetpassword_activity_layout_find_password_desc
        )

        binding.tipTv.text = resources.getString(
            if (flag == 2) R.string.resetpassword_activity_layout_register_desc2
            else R.string.resetpassword_activity_layout_find_password_desc2
        )

        if (flag == 1) {
            type = "find"
        }

        if (flag == 2) {
            type = "reg"
        }

    }

    override fun processLogic() {
        // A null extra becomes "", and an empty value leaves the phone field as the layout sets
        // it.
        val temp = intent.getStringExtra("temp") ?: ""
        if (!TextUtils.isEmpty(temp)) {
            binding.clearablePhoneView.setEditText(temp)
        }
    }

    override fun setListener() {
        super.setListener()

        binding.eyeBtn.onClick {
            // The tag is compared by value with 0 and 1; any other tag leaves the icon unchanged.
            when (binding.eyeIconTv.tag) {
                0 -> {
                    binding.eyeIconTv.tag = 1
                    binding.eyeIconTv.background = getDrawable(R.drawable.eye_pwd_show)
                }
                1 -> {
                    binding.eyeIconTv.tag = 0
                    binding.eyeIconTv.background = getDrawable(R.drawable.eye_pwd_dismiss)
                }
            }

            // Visibility is chosen from the field's current transformation, not from the tag, so
            // icon and text stay in step only if both start hidden.
            if (binding.passwordEdt.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.passwordEdt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.passwordEdt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor to the end of the text after the transformation changes.
            binding.passwordEdt.setSelection(binding.passwordEdt.text.length)
        }

        binding.resetBack.onClick {
            finish()
        }

        binding.verificationCodeBtn.onClick {
            val phone = binding.clearablePhoneView.editText().text.toString().trim()
            // The number is checked before any request, so an invalid phone only shows the
            // validator's message and sends nothing.
            val validatorWrapperPhone = Validator().validating(this, ValidatorType.PHONE, phone)

            if (validatorWrapperPhone.notMatches()) {
                MessageDialog(this)
                    .setMessage(validatorWrapperPhone.message())
                    .show()
                return@onClick
            }

            UICoroutine().start(DialogRequestCallback(this)) {
                val response = model.getVerificationCode(phone)
                if (response.ok) {
                    // The countdown starts only when the response is ok.
                    binding.verificationCodeBtn.timerStart()
                }
            }
        }

        binding.confirmBtn.onClick {
            val phone = binding.clearablePhoneView.editText().text.toString().trim()
            val pwd = binding.passwordEdt.text.toString().trim()
            val msgCode = binding.verificationCodeEdt.text.toString().trim()

            // All three checks run first, but they are reported in the order phone, code,
            // password, and only the first failure shown stops the click.
            val validatorWrapperPhone = Validator().validating(this, ValidatorType.PHONE, phone)
            val validatorWrapperPwd = Validator().validating(this, ValidatorType.APP_PASSWORD, pwd)
            val validatorMsgCode =
                Validator().validating(this, ValidatorType.VERIFICATION_CODE, msgCode)

            if (validatorWrapperPhone.notMatches()) {
                MessageDialog(this)
                    .setMessage(validatorWrapperPhone.message())
                    .show()
                return@onClick
            }

            if (validatorMsgCode.notMatches()) {
                MessageDialog(this)
                    .setMessage(validatorMsgCode.message())
                    .show()
                return@onClick
            }

            if (validatorWrapperPwd.notMatches()) {
                MessageDialog(this)
                    .setMessage(validatorWrapperPwd.message())
                    .show()
                return@onClick
            }

            // Only "reg" registers; "find" and "" both go to resetPassword, which receives the
            // type.
            if (TextUtils.equals("reg", type)) {
                UICoroutine().start(DialogRequestCallback(this)) {
                    val response = model.phoneRegister(phone, pwd, msgCode)
                    if (response.ok) {
                        Toast.makeText(
                            this@ResetPasswordActivity,
                            resources.getString(R.string.resetpassword_activity_layout_register_success),
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    } else {
                        // On failure the response's msg is shown and the screen stays open so the
                        // input can be corrected.
                        MessageDialog(this@ResetPasswordActivity).setMessage(response.msg).show()
                    }
                }
            } else {
                UICoroutine().start(DialogRequestCallback(this)) {
                    val response = model.resetPassword(phone, pwd, msgCode, type)
                    if (response.ok) {
                        Toast.makeText(
                            this@ResetPasswordActivity,
                            resources.getString(R.string.resetpassword_activity_layout_modify_success),
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    } else {
                        MessageDialog(this@ResetPasswordActivity).setMessage(response.msg).show()
                    }
                }
            }
        }

    }
}
