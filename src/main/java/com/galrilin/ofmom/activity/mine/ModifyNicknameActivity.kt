/*
 * Lets the user edit a nickname: the field is filled from the MMKV key "user_nickname", and
 * submitting sends the trimmed text through HomeViewModel.modifyName. On success the name is
 * written back to MMKV, and the activity returns RESULT_OK with a "nickname" extra once the
 * success dialog's over listener runs. On failure the server message is shown and the screen stays
 * open.
 */
package com.galrilin.ofmom.activity.mine

import android.text.TextUtils
import android.widget.TextView
import androidx.activity.viewModels
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.databinding.ActivityModifyNicknameBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mmkv.MMKV

class ModifyNicknameActivity : BaseActivity() {

    private lateinit var binding: ActivityModifyNicknameBinding
    internal val model: HomeViewModel by viewModels()

    override fun setLayout() {
        binding = ActivityModifyNicknameBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun processLogic() {
        // The default "" makes a missing key fail the isEmpty check below, so the field stays
        // blank.
        val nickName = MMKV.defaultMMKV().decodeString("user_nickname", "")
        if (!TextUtils.isEmpty(nickName)) {
            binding.phoneNumberEdt.setText(nickName, TextView.BufferType.EDITABLE)
        }
    }

    override fun setListener() {
        super.setListener()
        binding.bindCellphoneBtn.onClick {
            // Trimming makes a whitespace-only entry count as empty, so the check below rejects
            // it.
            val nickname = binding.phoneNumberEdt.text.toString().trim()
            if (TextUtils.isEmpty(nickname)) {
                MessageDialog(this).setMessage("昵称不能为空").show()
                return@onClick
            }
            // The extra goes on this activity's own intent, which is later handed to setResult as
            // the result data.
            intent.putExtra("nickname", nickname)
            UICoroutine().start(DialogRequestCallback(this)) {
                val response = model.modifyName(nickname)
                if (response.ok) {
                    // MMKV is written only when the response is ok, so the next prefill shows the
                    // accepted name.
                    MMKV.defaultMMKV().putString("user_nickname", nickname)
                    val dialog = MessageDialog(this@ModifyNicknameActivity).setMessage(response.msg)
                    dialog.setOverListener {
                        setResult(RESULT_OK,intent)
                        finish()
                    }.show()
                } else {
                    MessageDialog(this@ModifyNicknameActivity).setMessage(response.msg).show()
                }
            }
        }
        binding.deleteBtn.onClick {
            // This only clears the field; nothing is sent or stored.
            binding.phoneNumberEdt.setText("")
        }
    }

}
