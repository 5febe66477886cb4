/*
 * Builds a card-style button by inflating the view_card_button layout into this FrameLayout and
 * filling its title, description and icon from XML attributes. Every constructor calls init, which
 * reads the attributes and then copies them into the inflated views, so the fields must be set
 * before initWidgets runs.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.galrilin.ofmom.R
import com.galrilin.ofmom.dp2px

class CardButton : FrameLayout {
    private var title = ""
    private var description = ""
    private var iconRes = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // With no attributes, as in code-only construction, the card keeps empty texts and icon id
        // 0.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CardButton)
            title = ta.getString(R.styleable.CardButton_title) ?: ""
            description = ta.getString(R.styleable.CardButton_title_desc) ?: ""
            iconRes = ta.getResourceId(R.styleable.CardButton_icon, 0)
            ta.recycle()
        }
        // The layout is inflated with a null parent, so its root's own size is dropped; the
        // LayoutParams here make it full width and dp2px(83) high.
        val v = loadView(context)
        addView(v, LayoutParams(LayoutParams.MATCH_PARENT, dp2px(83)))
        initWidgets(v)

    }


    /**
     * Records the new size as the measured dimension before the normal size-change handling.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        setMeasuredDimension(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private fun loadView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.view_card_button, null)
    }

    private fun initWidgets(view: View) {
        val titleTv: TextView = view.findViewById(R.id.title_tv)
        val descTv: TextView = view.findViewById(R.id.desc_tv)
        val iconIv: ImageView = view.findViewById(R.id.icon_iv)

        titleTv.text = title
        descTv.text = description
        iconIv.setImageResource(iconRes)
    }

}
