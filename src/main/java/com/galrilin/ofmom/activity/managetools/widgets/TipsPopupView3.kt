/*
 * Centered tips popup on the dialog_tips_msg3 layout with two controls. btn_close carries the
 * configurable label and the positive callback, while the view with id ok_btn triggers the
 * look-more callback. Fields set through the chained setters are read only in onCreate, so
 * configure the popup before it is created.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.galrilin.ofmom.R
import com.lxj.xpopup.core.CenterPopupView

class TipsPopupView3(context: Context) : CenterPopupView(context) {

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


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tips_msg3
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.msg_tv).text = message
        // The custom buttonText goes on btn_close, not on ok_btn. Tapping it calls the positive
        // callback, then dismisses.
        findViewById<Button>(R.id.btn_close).apply {
            text = buttonText
            setOnClickListener {
                positiveListener?.invoke()
                dismiss()
            }
        }
        // ok_btn keeps its label from the layout. It dismisses first and then calls the look-more
        // callback, or only dismisses when none is set.
        findViewById<TextView>(R.id.ok_btn).apply {
            setOnClickListener {
                dismiss()
                lookMoreListener?.invoke()
            }
        }
    }
}
