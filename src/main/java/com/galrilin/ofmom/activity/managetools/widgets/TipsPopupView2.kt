/*
 * Works like TipsPopupView but uses the dialog_tips_msg2 layout, which adds a look_more_tv link.
 * Setters fill fields that onCreate reads once, so they must run before the popup is created. The
 * button calls the positive callback and then dismisses, while the link dismisses first and then
 * calls the look-more callback.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.galrilin.ofmom.R
import com.lxj.xpopup.core.CenterPopupView

class TipsPopupView2(context: Context) : CenterPopupView(context) {

    private var message = ""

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
        // Calling with no argument stores an empty string, which replaces the default label with
        // blank text.
        this.buttonText = text
    }

    /**
     * 确定按钮回调
     */
    fun setPositiveListener(listener: (() -> Unit)? = null) = apply {
        this.positiveListener = listener
    }

    /**
     * 查看更多回调
     */
    fun setLookMoreClick(l: (() -> Unit)? = null) = apply {
        this.lookMoreListener = l
    }

    override fun getImplLayoutId() = R.layout.dialog_tips_msg2

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.msg_tv).text = message
        findViewById<Button>(R.id.ok_btn).apply {
            text = buttonText
            setOnClickListener {
                positiveListener?.invoke()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.look_more_tv).setOnClickListener {
            // If no look-more callback is set, this tap only dismisses the popup.
            dismiss()
            lookMoreListener?.invoke()
        }
    }
}
