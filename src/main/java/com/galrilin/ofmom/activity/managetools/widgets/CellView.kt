/*
 * Builds a settings-style row in code: a label pinned left, an icon button pinned right, and a
 * one-line value between them that is right-aligned and cut with an ellipsis. Each constructor
 * runs initView, which reads the XML attributes, adds the child views and then seeds the
 * valueTextIsEmpty flag. Assigning valueText is the path that updates both the shown text and that
 * flag. When the icon is clickable, the flag picks the icon's add or delete background, and a tap
 * either forwards to the cell's own click or clears the value and calls the empty listener.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.galrilin.ofmom.R
import com.galrilin.ofmom.dp2px

class CellView : ConstraintLayout{

    constructor(context: Context) : super(context){
        initView(context, null)
    }

    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs){
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    private lateinit var labelTv : TextView
    private lateinit var valueTv : TextView
    private lateinit var valueUnitTv : TextView

    private var labelText : String = ""

    /**
     * The value shown. Setting it updates the view; an empty string clears it and marks the cell
     * empty. Before the child views exist (attribute reading) only the text is kept.
     */
    var valueText : String = ""
        /**
         * Renamed on the JVM because this setter and the nullable setValueText function below
         * would otherwise both compile to setValueText(String).
         */
        @JvmName("assignValueText") set(value) {
            field = value
            if (this::valueTv.isInitialized) {
                valueTv.text = value
                valueTextIsEmpty.value = value.isEmpty()
            }
        }
    private var valueUnitText : String = ""

    private var valueEmptyListener : (() -> Unit)? = null

    /**
     * 右侧图标可点击: true, false时显示iconRes图标
     */
    private var rightIconClickable = true

    fun setValueEmptyListener(listener : () -> Unit){
        valueEmptyListener = listener
    }

    private var labelTextSize = 15f
    private var valueTextSize = 15f
    private var valueUnitTextSize = 12f

    private var labelTextColor = Color.parseColor("#80333333")
    private var valueTextColor = Color.parseColor("#333333")
    private var valueUnitTextColor = Color.parseColor("#ff9090")

    //水平Padding值
    private var paddingHorizontal = dp2px(16)

    /**
     * Stored for callers; nothing in this class reads it.
     */
    var yMDHMDate = ""

    var currItemId = ""

    private fun initView(context: Context, attrs: AttributeSet?){
        // Overrides only the horizontal padding with 16dp, while top and bottom keep whatever the
        // superclass constructor read from XML.
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CellView)
            labelText = typedArray.getString(R.styleable.CellView_cvLabel) ?: ""
            // Without the attribute iconRes stays 0, and it is only used when the icon is not
            // clickable.
            iconRes = typedArray.getResourceId(R.styleable.CellView_cvRightIcon, 0)
            rightIconClickable = typedArray.getBoolean(R.styleable.CellView_cvRightIconClickable, true)
            valueText = typedArray.getString(R.styleable.CellView_cvValue) ?: ""
            typedArray.recycle()
        }

        addChildViews()
        // Needed because the setter skipped the flag while valueTv did not exist yet; without this
        // line a cell declared with a value in XML would still be marked empty.
        valueTextIsEmpty.value = valueText.isEmpty()

        if(rightIconClickable){
            // The LiveData already matches valueText, so it fires at once and the icon begins as
            // add or delete. Later only setting valueText changes the flag.
            valueTextIsEmpty.observeForever { valueIsEmpty ->
                if (valueIsEmpty){
                    iconIv.setBackgroundResource(R.drawable.ic_add)
                } else {
                    iconIv.setBackgroundResource(R.drawable.delete2)
                }
            }

            iconIv.setOnClickListener {
                // An empty value forwards the tap to the cell's own click listener. Otherwise the
                // value is cleared before the listener runs, so the listener sees an empty
                // valueText.
                if (valueTextIsEmpty.value!!){
                    performClick()
                } else {
                    valueText = ""
                    valueEmptyListener?.invoke()
                }
            }


        }


    }

    private lateinit var iconIv : ImageButton
    private var iconRes = 0

    private fun addChildViews(){

        labelTv = TextView(context)
        labelTv.id = View.generateViewId()
        labelTv.textSize = labelTextSize
        labelTv.text = labelText
        labelTv.setTextColor(labelTextColor)
        val labelTvLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        labelTvLp.leftToLeft = LayoutParams.PARENT_ID
        labelTvLp.topToTop = LayoutParams.PARENT_ID
        labelTvLp.bottomToBottom = LayoutParams.PARENT_ID

        iconIv = ImageButton(context)
        iconIv.id = View.generateViewId()
        // A non-clickable icon shows iconRes as its image, while a clickable one only gets the
        // background chosen by the flag observer in initView.
        if (!rightIconClickable){
            iconIv.setImageResource(iconRes)
        }

        val iconIvlp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        iconIvlp.topToTop = LayoutParams.PARENT_ID
        iconIvlp.bottomToBottom = LayoutParams.PARENT_ID
        iconIvlp.rightToRight = LayoutParams.PARENT_ID

        valueTv = TextView(context)
        valueTv.id = View.generateViewId()
        valueTv.textSize = valueTextSize
        // Copies any value read from XML, because the setter could not reach valueTv when that
        // value was assigned.
        valueTv.text = valueText
        valueTv.maxLines = 1
        valueTv.ellipsize = TextUtils.TruncateAt.END
        valueTv.setTextColor(valueTextColor)
        valueTv.gravity = Gravity.END
        // The zero-width constraint stretches the value from the label's end to the icon's start,
        // minus 9dp margins on each side, so a long value is cut with an ellipsis instead of
        // running under the icon.
        val valueTvLp = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        valueTvLp.leftToRight = labelTv.id
        valueTvLp.rightToLeft = iconIv.id
        valueTvLp.topToTop = LayoutParams.PARENT_ID
        valueTvLp.bottomToBottom = LayoutParams.PARENT_ID
        valueTvLp.leftMargin = dp2px(9)
        valueTvLp.rightMargin = dp2px(9)

        addView(labelTv, labelTvLp)
        addView(valueTv, valueTvLp)
        addView(iconIv, iconIvlp)

    }

    /**
     * Initialized with the other properties before any constructor body runs, so initView can
     * already use it.
     */
    private val valueTextIsEmpty = MutableLiveData<Boolean>(true)

    fun setValueText(value : String?){
        // Null is ignored and keeps the current value.
        value?.let { valueText = it }
    }

    fun setValueTypeface(){
        // valueTv always exists once construction finishes, and the font is loaded from assets
        // again on every call.
        if (this::valueTv.isInitialized){
            val typeface =
                Typeface.createFromAsset(context.assets, "fonts/gothamrounded_medium.ttf")
            valueTv.typeface = typeface
        }
    }

}
