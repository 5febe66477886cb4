/*
 * Builds a FrameLayout that shows a shadow drawable as its own background and holds one child
 * Button with a rounded-corner background and white 15-unit text, laid out full width and
 * centered. Each of the three constructors passes its arguments to FrameLayout and then repeats
 * the same setup.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import com.galrilin.ofmom.R
import com.galrilin.ofmom.dp2px

@Deprecated(message = "功能不完善，无法使用")
class PrimaryButton : FrameLayout {

    constructor(context: Context) : super(context) {
        setBackgroundResource(R.drawable.login_btn_shadow)
        Button(context).apply button@{
            setBackgroundResource(R.drawable.shape_button_rounded_corner_bg)
            textSize = 15f
            setTextColor(Color.WHITE)
            text = ""
            // Inside a FrameLayout subclass these are FrameLayout.LayoutParams, with the height
            // taken from dp2px(44).
            LayoutParams(LayoutParams.MATCH_PARENT, dp2px(44)).apply {
                gravity = Gravity.CENTER
                // The button@ label is needed because `this` here is the LayoutParams; addView
                // resolves to this PrimaryButton, since neither receiver has one.
                addView(this@button, this)
            }
        }
    }

    /**
     * XML inflation calls this constructor; the attributes reach only FrameLayout, never the child
     * Button.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(R.drawable.login_btn_shadow)
        Button(context).apply button@{
            setBackgroundResource(R.drawable.shape_button_rounded_corner_bg)
            textSize = 15f
            setTextColor(Color.WHITE)
            text = ""
            LayoutParams(LayoutParams.MATCH_PARENT, dp2px(44)).apply {
                gravity = Gravity.CENTER
                addView(this@button, this)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(R.drawable.login_btn_shadow)
        Button(context).apply button@{
            setBackgroundResource(R.drawable.shape_button_rounded_corner_bg)
            textSize = 15f
            setTextColor(Color.WHITE)
            text = ""
            LayoutParams(LayoutParams.MATCH_PARENT, dp2px(44)).apply {
                gravity = Gravity.CENTER
                addView(this@button, this)
            }
        }
    }
}
