/*
 * Shows a switch for official-mail notifications, set from the "mail" intent extra, and sends each
 * user toggle to MsgViewModel.msgNotification inside a UICoroutine with a DialogRequestCallback.
 * The switch shows the new state at once, and msgStatus moves it back and shows the server message
 * when the response is not ok. A text row opens PersonalMsgActivity, and the title-bar back
 * control finishes the screen.
 */
package com.galrilin.ofmom.activity.mine

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import ch.ielse.view.SwitchView
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.msg.MsgViewModel
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.databinding.ActivityMessageNotificationBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

class MessageNotificationActivity : BaseActivity() {

    lateinit var msgModel: MsgViewModel
    /**
     * Inflated in setLayout; every other method reaches views through it, so it must be set before
     * they run.
     */
    private lateinit var binding: ActivityMessageNotificationBinding

    override fun setLayout() {
        binding = ActivityMessageNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initState() {
        // msgStatus reads msgModel, so it must be set before the first toggle.
        msgModel = ViewModelProvider(this).get(MsgViewModel::class.java)
    }

    override fun initWidgets() {
        super.initWidgets()
        val mail = intent.getStringExtra("mail")
        // Any value other than "1", including a missing extra (null), leaves the switch off.
        val isOn: Boolean = TextUtils.equals(mail, "1")
        if (isOn) {
            binding.privateMsgSwitch.toggleSwitch(true)
        } else {
            binding.privateMsgSwitch.toggleSwitch(false)
        }
    }

    override fun setListener() {
        super.setListener()
        binding.messageNotificationTv.setOnClickListener {
            startActivity(Intent(this, PersonalMsgActivity::class.java))
        }
        // Status "1" turns the notification on, "2" turns it off.
        binding.privateMsgSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // The switch shows the new state before the request answers.
                view.toggleSwitch(true)
                msgStatus("ofmom_official_mail", "1", true)
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                msgStatus("ofmom_official_mail", "2", false)
            }
        })
        binding.messageNotificationActivityTitlebarCLBack.onClick {
            finish()
        }
    }

    /**
     * isOn is the state just applied, so a failed response sets the switch to its opposite; id
     * names which setting the server changes.
     */
    private fun msgStatus(id: String, status: String, isOn: Boolean) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = msgModel.msgNotification(id, status)
            if (!response.ok) {
                // Revert the switch when the server rejects the change.
                binding.privateMsgSwitch.toggleSwitch(!isOn)
                MessageDialog(this@MessageNotificationActivity).setMessage(response.msg).show()
            }
        }
    }
}
