/*
 * Centered popup on the dialog_tips_wchat_phone layout. Its title comes from the mDesc constructor
 * argument, so it is fixed once the view is constructed. Tapping ok_btn runs the optional positive
 * callback and then dismisses.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.galrilin.ofmom.R
import com.lxj.xpopup.core.CenterPopupView

class TipsQuestionView(context: Context, val mDesc: String) : CenterPopupView(context) {

    private var message = ""

    private var positiveListener: (() -> Unit)? = null

    private var lookMoreListener: (() -> Unit)? = null



    /**
     * 确定按钮回调
     */
    fun setPositiveListener(listener: (() -> Unit)? = null) = apply {
        this.positiveListener = listener
    }


    override fun getImplLayoutId() = R.layout.dialog_tips_wchat_phone

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.dialog_title).text = mDesc
        findViewById<Button>(R.id.ok_btn).apply {
            setOnClickListener {
                // With no listener set, the tap only dismisses the popup.
                positiveListener?.invoke()
                dismiss()
            }
        }
    }
}
