/*
 * Wraps CommonTitleBar, widening the side padding of its controls and routing their clicks to
 * callbacks that the caller sets. The back button runs its callback and then finishes the hosting
 * activity. The right text click goes to an OnRightTextListener, or to a plain block once
 * setRightTextClick has been called.
 */
package com.galrilin.ofmom.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galrilin.ofmom.dp2px
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class AppTitleBar(context: Context, attrs: AttributeSet) : CommonTitleBar(context, attrs) {

    private var rightTextListener: OnRightTextListener? = null
    private var onRightClickFun: (() -> Unit) = {}
    private var onBackClickFun: (() -> Unit) = {}

    init {
        val padding = dp2px(25)
        rightTextView?.setPadding(0, 0, padding, 0)
        leftImageButton?.setPadding(padding, 0, 0, 0)
        rightImageButton?.setPadding(0,0, padding, 0)
        leftImageButton?.setOnClickListener {
            onBackClickFun.invoke()
            // The host is finished only when the view's context is an Activity; in any other
            // context only the callback runs.
            val hostContext = this.context
            if (hostContext is Activity) {
                hostContext.finish()
            }
        }
        rightTextView?.setOnClickListener {
            // The tag copies the text at click time, so a listener can read the label from the
            // clicked view's tag.
            rightTextView.tag = rightTextView.text
            rightTextListener?.onClick(it)
        }
        rightImageButton?.setOnClickListener{
            onRightClickFun.invoke()
        }
    }

    fun setBackButtonClick(block: () -> Unit) {
        onBackClickFun = block
    }

    fun setRightButtonClick(block: () -> Unit) {
        onRightClickFun = block
    }

    /**
     * This replaces the click listener set in init, so after this call the tag update and the
     * OnRightTextListener no longer run.
     */
    fun setRightTextClick(block: () -> Unit) {
        rightTextView?.setOnClickListener {
            block.invoke()
        }
    }

    fun setOnRightTextListener(listener: OnRightTextListener) {
        this.rightTextListener = listener
    }

    fun setRightText(desc: String) {
        rightTextView.text = desc
        // Keeping the tag equal to the text matches what a click would store.
        rightTextView.tag = desc
    }

    fun setTitleText(title:String) {
        centerTextView.text = title
    }

    interface OnRightTextListener {
        fun onClick(v: View)
    }
}
