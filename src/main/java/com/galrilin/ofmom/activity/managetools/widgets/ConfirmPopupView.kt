/*
 * Shows a centered XPopup dialog with a message and yes/no buttons; message() and the two listener
 * setters only store values and return the popup for chaining, and onCreate copies the stored
 * message into the text view, so the message must be set before the popup is first created.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.galrilin.ofmom.R
import com.lxj.xpopup.core.CenterPopupView

class ConfirmPopupView(context: Context) : CenterPopupView(context) {

    private var positiveListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.msg_tv).text = message

        // The yes button does nothing, not even dismiss, when no positive listener has been set.
        findViewById<Button>(R.id.yes_btn).setOnClickListener {
            positiveListener?.let {
                it()
                dismiss()
            }
        }

        findViewById<Button>(R.id.no_btn).setOnClickListener {
            negativeListener?.invoke()
            dismiss()
        }
    }

    private var message = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_msg
    }

    fun message(message: String = ""): ConfirmPopupView {
        this.message = message
        return this
    }

    fun setPositiveListener(listener: (() -> Unit)? = null): ConfirmPopupView {
        this.positiveListener = listener
        return this
    }

    fun setNegativeListener(listener: (() -> Unit)? = null): ConfirmPopupView {
        this.negativeListener = listener
        return this
    }


}
