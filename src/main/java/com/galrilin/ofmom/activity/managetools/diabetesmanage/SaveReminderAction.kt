/*
 * Sends the reminder JSON through the activity's diabetesModel and reports the result: on success,
 * a toast and a disabled gray save button; otherwise, a dialog with the returned message.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import com.galrilin.ofmom.R
import com.galrilin.ofmom.widgets.MessageDialog
import com.luck.picture.lib.tools.ToastUtils

internal class SaveReminderAction(
    private val activity: MeasureBloodSugarReminderActivity,
    private val toJson: String,
) {
    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        activity.diabetesModel.customizeBloodSugarRemind(toJson).apply {
            if (ok) {
                ToastUtils.s(activity, msg)
                activity.binding.apply {
                    // Disabling the button stops the same settings from being saved again until
                    // something turns it back on.
                    saveBtn.isEnabled = false
                    saveBtnFlBg.setBackgroundResource(R.drawable.login_btn_shadow_gray)
                }
            } else {
                MessageDialog(activity).setMessage(msg).show()
            }
        }
    }
}
