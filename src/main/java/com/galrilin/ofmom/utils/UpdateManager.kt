/*
 * Shows an update prompt and, once the user agrees, opens url through an ACTION_VIEW intent.
 * toUpdate chooses the dialog by isForce, and both dialogs lead to download.
 */
package com.galrilin.ofmom.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galrilin.ofmom.R
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog

/**
 * Offers a newer version: the download (url, the file apkName) opens in the browser. A forced
 * update has only the update button; otherwise the user may put it off.
 */
class UpdateManager(
    private val context: Context,
    private val url: String,
    private val apkName: String,
    private val isForce: Boolean
) {

    fun toUpdate() {
        // apkName fills the placeholder of update_manager_desc; the forced dialog appends
        // update_manager_force to this text.
        val message = context.getString(R.string.update_manager_desc, apkName)
        if (isForce) {
            MessageDialog(context)
                .setMessage(message + context.getString(R.string.update_manager_force))
                .setOverListener { download() }
                .show()
        } else {
            UserRefuseNotifyDialog(context)
                .setMessageDesc(message)
                .setLeftText(context.getString(R.string.update_manager_later))
                .setRightText(context.getString(R.string.update_manager_now))
                .setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener {
                    // Putting it off does nothing here and nothing is stored, so the prompt comes
                    // back whenever toUpdate is called again.
                    override fun leftClick() {
                    }

                    override fun rightClick() {
                        download()
                    }
                }).show()
        }
    }

    private fun download() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets context be a non-activity one, such as the application; starting an
        // activity from such a context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
