/*
 * A horizontal row holding a number-only EditText and a small clear button. Every constructor runs
 * the same set-up: it fills the field with the phone number stored under "user_phonenum" in the
 * default MMKV instance, styles the field, gives it all spare width, and wires the button to empty
 * it. The public setters only restyle the inner EditText, and editText() hands it out to callers
 * that need listeners or the typed value.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import com.galrilin.ofmom.R
import com.galrilin.ofmom.dp2px
import com.tencent.mmkv.MMKV

class ClearableView : LinearLayout {
    /**
     * Both children are created from the View's context right after the superclass constructor and
     * before any constructor body, so the bodies can configure and add them.
     */
    private val editText: EditText = EditText(context)
    private val imageButton: ImageButton = ImageButton(context)

    /**
     * The three constructor bodies are identical, so any change to the set-up has to be repeated
     * in each.
     */
    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Falls back to an empty string when no number has been stored, which leaves the hint
        // visible.
        val phoneNum = MMKV.defaultMMKV().decodeString("user_phonenum", "")
        editText.text = Editable.Factory.getInstance().newEditable(phoneNum)
        editText.setTextColor(Color.parseColor("#333333"))
        editText.setMaxLines(1)
        // The same grey as the text, with reduced alpha, for the hint.
        editText.setHintTextColor(Color.parseColor("#4d333333"))
        editText.setBackground(ColorDrawable(Color.TRANSPARENT))
        editText.setHint(context!!.resources.getString(R.string.login_activity_layout_login_type1_phone_hint))
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.setPadding(dp2px(16), 0, dp2px(8), 0)
        editText.id = View.generateViewId()
        editText.textSize = 15F

        // Width 0 with weight 1 makes the field take all the width left after the clear button.
        addView(editText, LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
            weight = 1F
        })

        imageButton.id = View.generateViewId()
        imageButton.setImageResource(R.drawable.delete)
        // The button is 10 by 10 and sits at the end, with an end margin of dp2px(21).
        addView(imageButton, LayoutParams(dp2px(10), dp2px(10)).apply {
            marginEnd = dp2px(21)
        })

        imageButton.setOnClickListener{
            editText.setText("")
        }
    }

    /**
     * Same set-up as the one-argument constructor, used for inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val phoneNum = MMKV.defaultMMKV().decodeString("user_phonenum", "")
        editText.text = Editable.Factory.getInstance().newEditable(phoneNum)
        editText.setTextColor(Color.parseColor("#333333"))
        editText.setMaxLines(1)
        editText.setHintTextColor(Color.parseColor("#4d333333"))
        editText.setBackground(ColorDrawable(Color.TRANSPARENT))
        editText.setHint(context!!.resources.getString(R.string.login_activity_layout_login_type1_phone_hint))
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.setPadding(dp2px(16), 0, dp2px(8), 0)
        editText.id = View.generateViewId()
        editText.textSize = 15F

        addView(editText, LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
            weight = 1F
        })

        imageButton.id = View.generateViewId()
        imageButton.setImageResource(R.drawable.delete)
        addView(imageButton, LayoutParams(dp2px(10), dp2px(10)).apply {
            marginEnd = dp2px(21)
        })

        imageButton.setOnClickListener{
            editText.setText("")
        }
    }

    /**
     * Same set-up again, for the overload that also takes a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val phoneNum = MMKV.defaultMMKV().decodeString("user_phonenum", "")
        editText.text = Editable.Factory.getInstance().newEditable(phoneNum)
        editText.setTextColor(Color.parseColor("#333333"))
        editText.setMaxLines(1)
        editText.setHintTextColor(Color.parseColor("#4d333333"))
        editText.setBackground(ColorDrawable(Color.TRANSPARENT))
        editText.setHint(context!!.resources.getString(R.string.login_activity_layout_login_type1_phone_hint))
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.setPadding(dp2px(16), 0, dp2px(8), 0)
        editText.id = View.generateViewId()
        editText.textSize = 15F

        addView(editText, LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
            weight = 1F
        })

        imageButton.id = View.generateViewId()
        imageButton.setImageResource(R.drawable.delete)
        addView(imageButton, LayoutParams(dp2px(10), dp2px(10)).apply {
            marginEnd = dp2px(21)
        })

        imageButton.setOnClickListener{
            editText.setText("")
        }
    }

    /**
     * Locks the shown number: the field can no longer take focus, so the user cannot edit it, and
     * GONE removes the clear button from the layout instead of only hiding it.
     */
    fun setPhoneNumUnable(){
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        imageButton.visibility = View.GONE
    }

    fun setHintText(hint: String) {
        editText.hint = hint
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    /**
     * The value is in scaled pixels, the unit TextView.setTextSize(float) uses.
     */
    fun setTextSize(size: Float) {
        editText.textSize = size
    }

    fun setTextColorHint(color: Int) {
        editText.setHintTextColor(color)
    }

    fun setTextColor(color: Int){
        editText.setTextColor(color)
    }

    fun editText(): EditText {
        return editText
    }

    /**
     * Replaces the field's content; nothing is written back to MMKV here.
     */
    fun setEditText(etString: String){
        editText.text = Editable.Factory.getInstance().newEditable(etString)
    }
}
