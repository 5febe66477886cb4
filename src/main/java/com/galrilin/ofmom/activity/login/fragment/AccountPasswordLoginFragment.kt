/*
 * Shows the phone and password fields for account login. The eye button toggles the password
 * between masked and visible, while a tag on the icon (0 hidden, 1 shown) picks its drawable. Two
 * buttons open ResetPasswordActivity with the typed phone and a flag of 1 or 2. The host reads the
 * trimmed inputs through getPhoneNumberAndCode, which uses binding and so works only after render
 * has run.
 */
package com.galrilin.ofmom.activity.login.fragment

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.login.ResetPasswordActivity
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentAccountPasswordBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 账号密码登录Fragment
 */
class AccountPasswordLoginFragment : BaseViewBindingFragment() {

    private lateinit var binding: FragmentAccountPasswordBinding

    override fun render(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountPasswordBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        // The click handler compares the tag against the Int values 0 and 1, so any other tag
        // leaves the icon unchanged.
        binding.eyeIconTv.tag = 0
        binding.eyeIconTv.background = context?.getDrawable(R.drawable.eye_pwd_dismiss)
        binding.clearablePhoneView.setHintText(resources.getString(R.string.login_activity_layout_login_type1_phone_hint2))
    }


    override fun setViewListener() {
        super.setViewListener()
        binding.flEyeBtn.setOnClickListener {
            val tagTmp = binding.eyeIconTv.tag
            if (tagTmp == 0) {
                binding.eyeIconTv.tag = 1
                binding.eyeIconTv.background = context?.getDrawable(R.drawable.eye_pwd_show)
            } else if (tagTmp == 1) {
                binding.eyeIconTv.tag = 0
                binding.eyeIconTv.background = context?.getDrawable(R.drawable.eye_pwd_dismiss)
            }
            // Visibility is switched separately from the tag, by comparing against the shared
            // PasswordTransformationMethod instance. Any other method, including null, becomes
            // masked on the next click.
            if (binding.passwordEdt.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.passwordEdt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.passwordEdt.transformationMethod = PasswordTransformationMethod.getInstance()
            }

            //切换后将EditText光标置于末尾
            binding.passwordEdt.setSelection(binding.passwordEdt.text.length)

        }

        // 找回密码
        binding.retrievePwdBtn.onClick {
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            intent.putExtra("temp", binding.clearablePhoneView.editText().text.toString().trim())
            // The same activity serves both buttons and tells them apart by "flag": 1 here for
            // retrieving the password.
            intent.putExtra("flag", 1)
            startActivity(intent)
        }
        binding.registerBtn.onClick {
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            intent.putExtra("temp", binding.clearablePhoneView.editText().text.toString().trim())
            // Flag 2 marks the register path. "temp" carries the trimmed phone, which may be
            // empty.
            intent.putExtra("flag", 2)
            startActivity(intent)

        }
    }

    // 获取手机与密码
    fun getPhoneNumberAndCode(): List<String> {
        // Index 0 is the phone and index 1 the password. Both are trimmed, so a password with
        // leading or trailing spaces loses them.
        return listOf(
            binding.clearablePhoneView.editText().text.toString().trim(),
            binding.passwordEdt.text.toString().trim()
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): AccountPasswordLoginFragment {
            return AccountPasswordLoginFragment()
        }
    }

}
