/*
 * Shows a screen that either binds a phone number or replaces the bound one, depending on the
 * boolean "change" intent extra. setLayout inflates the view binding, processLogic sets the title,
 * hint and button text for the chosen mode, and setListener wires the back button, the code
 * request and the submit action. A code request goes through LoginViewModel, while the final bind
 * goes through HomeViewModel. Both network calls run inside UICoroutine with a
 * DialogRequestCallback tied to this activity.
 */
package com.galrilin.ofmom.activity.mine

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.login.LoginViewModel
import com.galrilin.ofmom.databinding.ActivityBindCellphoneMineBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

class BindCellphoneActivity : BaseActivity() {
    /**
     * lateinit, so setLayout must assign it before processLogic or setListener read it, or access
     * throws.
     */
    lateinit var binding: ActivityBindCellphoneMineBinding

    /**
     * Used only to request the verification code; the bind itself goes through homemodel.
     */
    internal val model: LoginViewModel by viewModels()

    internal val homemodel: HomeViewModel by viewModels()

    override fun setLayout() {
        binding = ActivityBindCellphoneMineBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun processLogic() {
        // Starts the phone field empty on every launch.
        binding.clearablePhoneView.setEditText("")

        // A missing extra defaults to false, which selects plain bind mode.
        val change = intent.getBooleanExtra("change", false)
        //true为更换绑定手机
        if (change) {
            val changeBindphone = resources.getString(R.string.bind_phone_activity_layout_changebindphone)
            binding.titleBar.setTitleText(changeBindphone)

            val inputchangebindphone = resources.getString(R.string.bind_phone_activity_layout_inputchangebindphone)
            binding.clearablePhoneView.setHintText(inputchangebindphone)
            // The top description is hidden only in change mode.
            binding.bindCellphoneActivityTopDesc.visibility = View.GONE

            binding.bindCellphoneBtn.text = resources.getString(R.string.bind_phone_activity_layout_surechange)
        }
        //false为绑定手机
        else {
            val title = resources.getString(R.string.bind_phone_activity_layout_title)
            binding.titleBar.setTitleText(title)

            binding.bindCellphoneBtn.text = resources.getString(R.string.bind_phone_activity_layout_title)
        }
    }

    override fun setListener() {
        //返回键
        binding.titleBar.setListener { _, type, _ ->
            if (type == 2) {
                finish()
            }
        }
        binding.verificationCodeBtn.onClick {
            // Trimmed, so input made only of whitespace counts as empty and shows the prompt
            // dialog.
            val phone = binding.clearablePhoneView.editText().text.toString().trim()
            if (phone.isEmpty()) {
                MessageDialog(this).setMessage(resources.getString(R.string.login_activity_layout_code_check_phonenum)).show()
                return@onClick
            }
            UICoroutine().start(DialogRequestCallback(this)) {
                val response = model.getVerificationCode(phone)
                // The countdown starts only on an ok response, so after a failure the button stays
                // usable for a retry.
                if (response.ok) binding.verificationCodeBtn.timerStart()
            }
        }
        binding.bindCellphoneBtn.onClick {
            val phone = binding.clearablePhoneView.editText().text.toString().trim()
            val code = binding.verificationCodeEdt.text.toString().trim()
            // Phone is checked before code, so with both empty only the phone message appears.
            when {
                phone.isEmpty() -> {
                    MessageDialog(this).setMessage(resources.getString(R.string.login_activity_layout_code_check_phonenum)).show()
                    return@onClick
                }
                code.isEmpty() -> {
                    MessageDialog(this).setMessage(resources.getString(R.string.validator_validating_check_codenull)).show()
                    return@onClick
                }
            }
            UICoroutine().start(DialogRequestCallback(this)) {
                val response = homemodel.changePhoneBind(phone, code)
                // On success the server message is shown as a toast and the screen closes;
                // otherwise it stays open and shows the message in a dialog.
                if (response.ok) {
                    Toast.makeText(this@BindCellphoneActivity, response.msg, Toast.LENGTH_SHORT).show()
                    finish()
                } else MessageDialog(this@BindCellphoneActivity).setMessage(response.msg).show()
            }
        }
    }
}
