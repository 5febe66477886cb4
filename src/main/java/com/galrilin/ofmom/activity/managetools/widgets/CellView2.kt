/*
 * Shows the same label, value and right-icon row as CellView, but its children come from an
 * inflated layout and it adds a unit text beside the value. initView inflates the layout, binds
 * the children and reads CellView's attributes. It then pushes the value through setValueText, so
 * the valueTextIsEmpty flag is set before its observer is attached. That observer clears the unit
 * text when the value is empty and, for a clickable icon, swaps between the add and delete
 * backgrounds. The date and item id fields are plain stored values with accessors.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.galrilin.ofmom.R

class CellView2 : FrameLayout {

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

    private var valueText : String = ""
    private var valueUnitText : String = ""

    private var valueEmptyListener : (() -> Unit)? = null

    /**
     * 右侧图标可点击: true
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

    private fun initView(context: Context, attrs: AttributeSet?){
        // Attaches the inflated children to this frame, so the findViewById calls below must come
        // after it.
        LayoutInflater.from(context).inflate(R.layout.view_cell, this, true)
        labelTv = findViewById(R.id.title_tv)
        valueTv = findViewById(R.id.value_tv)
        valueUnitTv = findViewById(R.id.value_unit_tv)
        iconIv = findViewById(R.id.end_icon)

        attrs?.let {
            // Shares CellView's styleable.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CellView)
            labelText = typedArray.getString(R.styleable.CellView_cvLabel) ?: ""
            iconRes = typedArray.getResourceId(R.styleable.CellView_cvRightIcon, 0)
            rightIconClickable = typedArray.getBoolean(R.styleable.CellView_cvRightIconClickable, true)
            valueText = typedArray.getString(R.styleable.CellView_cvValue) ?: ""
            typedArray.recycle()
        }

        labelTv.text = labelText
        // For a clickable icon this background is replaced at once, when the observer below
        // receives the current flag, so iconRes only stays visible when rightIconClickable is
        // false.
        if (iconRes != 0) iconIv.setBackgroundResource(iconRes)
        setValueText(valueText)

        valueTextIsEmpty.observeForever { valueIsEmpty ->
            if (valueIsEmpty){
                if (rightIconClickable){
                    iconIv.setBackgroundResource(R.drawable.ic_add)
                }

                valueUnitTv.text = ""
            } else {
                if(rightIconClickable){
                    iconIv.setBackgroundResource(R.drawable.delete2)
                }
            }
        }

        if(rightIconClickable){
            iconIv.setOnClickListener {
                if (valueTextIsEmpty.value!!){
                    performClick()
                } else {
                    // Setting the flag to true runs the observer first, which shows the add icon
                    // and empties the unit text, before the listener is called.
                    setValueText("")
                    valueEmptyListener?.invoke()
                }
            }

        }


    }

    private lateinit var iconIv : ImageButton
    private var iconRes = 0

    private val valueTextIsEmpty = MutableLiveData<Boolean>(true)

    /**
     * Null is ignored; any string, including an empty one, updates the view and the empty flag.
     */
    fun setValueText(value : String?){
        value?.let {
            valueText = it
            valueTv.text = valueText

            valueTextIsEmpty.value = value.isEmpty()
        }
    }

    fun setValueTypeface(){
        if (this::valueTv.isInitialized){
            val typeface =
                Typeface.createFromAsset(context.assets, "fonts/gothamrounded_medium.ttf")
            valueTv.typeface = typeface
        }
    }

    fun setValueUnitText(unitStr : String?){
        // A unit is ignored while the value is empty, so the value must be set first; clearing the
        // value later empties the unit view but leaves valueUnitText as it was.
        if (valueTextIsEmpty.value!!) return

        unitStr?.let {
            valueUnitText = unitStr
            valueUnitTv.text = valueUnitText
        }
    }

    fun getValueUnitText() = valueUnitText

    /**
     * Reads the TextView rather than the field; after setValueText both hold the same text.
     */
    fun getValueText() = valueTv.text.toString()

    private var yMDHMDate = ""

    private var currItemId = ""

    fun setYMDHMDate(date : String){
        yMDHMDate = date
    }

    fun getYMDHMDate() = yMDHMDate

    fun setCurrItemId(id : String){
        currItemId = id
    }

    fun getCurrItemId() = currItemId

}
