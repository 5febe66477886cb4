/*
 * Builds a one-line password field from a borderless EditText that takes all spare width, followed
 * by an ImageButton that switches between hiding and showing the typed characters. All three
 * constructors run the same setup, and pwdDismiss records which state the button is in. The public
 * setters pass straight through to the inner EditText, and editText() hands out that EditText for
 * reading the text or adding listeners.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import com.galrilin.ofmom.R
import com.galrilin.ofmom.dp2px

class PasswordView : LinearLayout {

    /**
     * Property initialisers run after the super constructor, so context is already set when this
     * EditText is created.
     */
    private val editText = EditText(context)

    /**
     * True while the characters are masked. It starts true to match the transformation method set
     * in the constructors.
     */
    private var pwdDismiss = true

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        editText.setTextColor(Color.parseColor("#333333"))
        editText.maxLines = 1
        editText.setHintTextColor(Color.parseColor("#4d333333"))
        editText.background = ColorDrawable(Color.TRANSPARENT)
        editText.hint = "设置密码(8-24位字母数字组合)"
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        editText.setPadding(dp2px(16), 0, dp2px(3), 0)
        // generateViewId gives ids that won't collide with ids generated from resources.
        editText.id = View.generateViewId()
        editText.textSize = 15f
        // Width 0 with weight 1 lets the field take whatever width the button leaves.
        var params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = 1f
        addView(editText, params)

        var pwdIBtn = ImageButton(context)
        pwdIBtn.id = View.generateViewId()
        pwdIBtn.setImageResource(R.drawable.pwd_dismiss)
        params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.setMarginEnd(dp2px(19))
        addView(pwdIBtn, params)

        // Each tap flips pwdDismiss and then applies the matching state, so the icon follows the
        // flag.
        pwdIBtn.setOnClickListener {
            pwdDismiss = !pwdDismiss
            if (pwdDismiss) {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                pwdIBtn.setImageResource(R.drawable.pwd_dismiss)
            } else {
                // Showing replaces the whole inputType with the text class and this variation. Hiding only
                // restores the transformation method and leaves that inputType in place.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                pwdIBtn.setImageResource(R.drawable.pwd_show)
            }
        }
    }

    /**
     * Used when inflating from XML. attrs reach only the LinearLayout superclass, and the children
     * are built by the same code as in the first constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        editText.setTextColor(Color.parseColor("#333333"))
        editText.maxLines = 1
        editText.setHintTextColor(Color.parseColor("#4d333333"))
        editText.background = ColorDrawable(Color.TRANSPARENT)
        editText.hint = "设置密码(8-24位字母数字组合)"
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        editText.setPadding(dp2px(16), 0, dp2px(3), 0)
        editText.id = View.generateViewId()
        editText.textSize = 15f
        var params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = 1f
        addView(editText, params)

        var pwdIBtn = ImageButton(context)
        pwdIBtn.id = View.generateViewId()
        pwdIBtn.setImageResource(R.drawable.pwd_dismiss)
        params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.setMarginEnd(dp2px(19))
        addView(pwdIBtn, params)

        pwdIBtn.setOnClickListener {
            pwdDismiss = !pwdDismiss
            if (pwdDismiss) {

                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                pwdIBtn.setImageResource(R.drawable.pwd_dismiss)
            } else {
                // This branch sets no transformation method, so revealing the text depends on the
                // inputType change alone.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                pwdIBtn.setImageResource(R.drawable.pwd_show)
            }
        }
    }

    /**
     * Same setup again, with defStyleAttr also passed only to the LinearLayout superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        editText.setTextColor(Color.parseColor("#333333"))
        editText.maxLines = 1
        editText.setHintTextColor(Color.parseColor("#4d333333"))
        editText.background = ColorDrawable(Color.TRANSPARENT)
        editText.hint = "设置密码(8-24位字母数字组合)"
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        editText.setPadding(dp2px(16), 0, dp2px(3), 0)
        editText.id = View.generateViewId()
        editText.textSize = 15f
        var params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = 1f
        addView(editText, params)

        var pwdIBtn = ImageButton(context)
        pwdIBtn.id = View.generateViewId()
        pwdIBtn.setImageResource(R.drawable.pwd_dismiss)
        params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.setMarginEnd(dp2px(19))
        addView(pwdIBtn, params)

        pwdIBtn.setOnClickListener {
            pwdDismiss = !pwdDismiss
            if (pwdDismiss) {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                pwdIBtn.setImageResource(R.drawable.pwd_dismiss)
            } else {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                pwdIBtn.setImageResource(R.drawable.pwd_show)
            }
        }
    }

    // public methods

    fun setHintText(hint: String) {
        editText.hint = hint
    }

    /**
     * Replaces the whole inputType and leaves pwdDismiss and the button icon as they are.
     */
    fun setInputType(type: Int) {
        editText.inputType = type
    }

    /**
     * The size is in scaled pixels, as with TextView's one-argument setTextSize.
     */
    fun setTextSize(size: Float) {
        editText.textSize = size
    }

    fun setTextColorHint(color: Int) {
        editText.setHintTextColor(color)
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    /**
     * Returns the inner field itself, so callers read the entered text from it.
     */
    fun editText(): EditText {
        return editText
    }
}
