/*
 * Implements the request callback, but only onFail acts, printing the exception message to
 * standard output, while the other hooks do nothing.
 */
package com.galrilin.ofmom.request

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class DialogRequestCallback(val context: Context?): IRequestCallback {

    override fun onStart() {
    }

    private var tipDialog: QMUITipDialog? = null
    override fun onFinish() {
    }

    override fun onFail(e: Exception) {
        println("e.message = ${e.message}")
    }

    override fun onComplete() {
    }
}
