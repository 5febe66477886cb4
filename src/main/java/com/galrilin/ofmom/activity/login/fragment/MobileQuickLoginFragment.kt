/*
 * Shows a phone number field and a verification code field for quick login by mobile. The code
 * button asks LoginViewModel for a code and starts the button's countdown only when the request
 * comes back ok. If the number is empty, a message dialog appears instead. The host reads both
 * values through getPhoneNumberAndCode, which needs render to have run first so that binding is
 * set.
 */
package com.galrilin.ofmom.activity.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.login.LoginViewModel
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentMobileQuickLoginBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import kotlin.jvm.JvmStatic

class MobileQuickLoginFragment : BaseViewBindingFragment() {
    /**
     * This is assigned in render, so reading it earlier throws; getPhoneNumberAndCode depends on
     * it too.
     */
    lateinit var binding: FragmentMobileQuickLoginBinding
    private val model: LoginViewModel by viewModels()
    override fun render(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMobileQuickLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setViewListener() {
        super.setViewListener()
        binding.verificationCodeBtn.onClick {
            val phoneNumber = binding.clearablePhoneView.editText().text.toString().trim()
            // Only emptiness is checked after trimming, so input of only spaces counts as empty
            // and no request is sent.
            val check = phoneNumber.isNotEmpty()
            if (check) {
                // The request runs through UICoroutine with a DialogRequestCallback built from the
                // host activity.
                UICoroutine().start(requestCallback = DialogRequestCallback(activity)) {
                    val getCodeTask = model.getVerificationCode(phoneNumber)
                    if (getCodeTask.ok) {
                        // The countdown starts only when the task reports ok, so a failed request
                        // does not start the timer.
                        binding.verificationCodeBtn.timerStart()
                    }
                }
            } else {
                val errText =
                    context?.resources?.getString(R.string.login_activity_layout_code_check_phonenum)
                val messageDialog: MessageDialog = MessageDialog(activity).setMessage(errText)
                messageDialog.show()
            }
        }
    }

    fun getPhoneNumberAndCode(): List<String> {
        val phoneNumber = binding.clearablePhoneView.editText().text.toString().trim()
        val verificationCode = binding.verificationCodeEdt.text.toString().trim()
        // The order is fixed: index 0 is the trimmed phone number and index 1 the trimmed code.
        // Either may be empty, since nothing is checked here.
        return listOf(phoneNumber, verificationCode)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MobileQuickLoginFragment()
    }
}
