/*
 * Shows a centered popup with a message and one button. The builder-style setters store the text
 * and callback in fields, and onCreate copies them into the dialog_tips_msg layout, so the setters
 * must be called before the popup is created. Tapping the button runs the optional positive
 * callback and then dismisses.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.galrilin.ofmom.R
import com.lxj.xpopup.core.CenterPopupView

class TipsPopupView(context: Context) : CenterPopupView(context) {

    private var message = ""

    /**
     * Default label, kept when buttonText is never called.
     */
    private var buttonText = "知道了"

    private var positiveListener: (() -> Unit)? = null

    private var lookMoreListener: (() -> Unit)? = null

    /**
     * 消息显示内容
     */
    fun message(message: String = "") = apply {
        this.message = message
    }

    /**
     * 按钮文字
     */
    fun buttonText(text: String = "") = apply {
        this.buttonText = text
    }

    /**
     * 确定按钮回调
     */
    fun setPositiveListener(listener: (() -> Unit)? = null) = apply {
        this.positiveListener = listener
    }


    override fun getImplLayoutId() = R.layout.dialog_tips_msg

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.msg_tv).text = message
        findViewById<Button>(R.id.ok_btn).apply {
            text = buttonText
            setOnClickListener {
                // The callback runs before dismiss; with a null listener the tap only dismisses.
                positiveListener?.invoke()
                dismiss()
            }
        }
    }
}
