/*
 * Shows a body image at a fixed 375x453dp with tappable dots placed on it, and each dot shows its
 * text in a balloon tip. Callers store points with setPoints, then addPointView creates one dot
 * per point, and clearPoint removes them again. pointsAutoShow ties the dots' visibility to a
 * LiveData flag. Its observer is re-added on attach and removed on detach.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galrilin.ofmom.R
import com.galrilin.ofmom.dp2px
import com.galrilin.ofmom.entity.PointInfo
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class SpottedView : FrameLayout {

    /**
     * Decoded once per instance, and its width and height are used to offset each dot onto its
     * point.
     */
    private lateinit var whitePointRes: Bitmap
    private lateinit var babyBodyIv: ImageView
    private var pointList: List<PointInfo>? = null
    private val babyWidth = dp2px(375)
    private val babyHeight = dp2px(453)
    private val dotPadding = dp2px(5)
    /**
     * Holds only the dots, so visibility changes never touch the body image.
     */
    private var whitePointViews: MutableList<View> = mutableListOf()
    /**
     * One field shared by all dots: each point in addPointView builds a new Balloon here, so every
     * dot shows its tip through the last one built.
     */
    private var balloon: Balloon? = null
    private var pointClick: () -> Unit = {}
    private var autoShowStatus: LiveData<Boolean>? = null
    private var autoShowObserver: Observer<Boolean>? = null

    constructor(context: Context) : super(context) {
        initWidget(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWidget(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initWidget(context)
    }

    private fun initWidget(context: Context) {
        whitePointRes = BitmapFactory.decodeResource(resources, R.drawable.white_dot)
        babyBodyIv = ImageView(context)
        val params = LayoutParams(babyWidth, babyHeight)
        addView(babyBodyIv, params)
    }

    fun imageView() = babyBodyIv

    /**
     * Acts only once points have been set. removeAllViews also drops the baby image, so it is added
     * back.
     */
    fun clearPoint() {
        pointList?.let {
            pointList = emptyList()
            removeAllViews()
            whitePointViews.clear()
            // The image keeps the layout params it was first added with, so it returns at
            // 375x453dp, and the points list is now empty, so addPointView adds nothing until
            // setPoints is called again.
            addView(babyBodyIv)
        }
    }

    /**
     * Only stores the list, so no dots appear until addPointView runs, and calling addPointView
     * twice without clearPoint adds a second set.
     */
    fun setPoints(points: List<PointInfo>) {
        this.pointList = points
    }

    fun addPointView() {
        if (null == pointList) return
        pointList!!.forEach {
            val imgV = ImageView(context)
            imgV.setPadding(dotPadding, dotPadding, dotPadding, dotPadding)
            imgV.setImageBitmap(whitePointRes)
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            whitePointViews.add(imgV)
            // point coordinates are relative to a 750x906 reference image
            val xRatio = it.x / 750f
            val yRatio = it.y / 906f
            // Scales the reference coordinates to the laid-out size, then subtracts half the
            // bitmap size: a point at x=375 lands at half of babyWidth minus half the bitmap
            // width.
            params.leftMargin = (babyWidth * xRatio).toInt() - whitePointRes.width / 2
            params.topMargin = (babyHeight * yRatio).toInt() - whitePointRes.height / 2
            balloon = Balloon.Builder(context).run {
                setArrowSize(0)
                setArrowVisible(false)
                setDismissWhenClicked(true)
                setLayout(R.layout.view_spotted_toast)
                setBalloonAnimation(BalloonAnimation.FADE)
                // Zero is a fully transparent colour, so only the custom layout's own look shows.
                backgroundColor = 0
                setLifecycleOwner(lifecycleOwner)
                build()
            }
            // The click keeps its own point's text but shows it through the shared balloon field.
            imgV.setOnClickListener { _ ->
                showTip(imgV, it.desc)
                pointClick.invoke()
            }
            addView(imgV, params)
        }
    }

    fun pointsAutoShow(babyStatus: LiveData<Boolean>) {
        // The observer is not tied to a lifecycle; it is registered while the view is attached to a
        // window.
        autoShowObserver?.let { autoShowStatus?.removeObserver(it) }
        // True makes every tracked dot visible and false makes all of them invisible, and dots
        // added later keep their default visibility until the next change.
        val observer = Observer<Boolean> {
            if (it) {
                whitePointViews.forEach { v -> v.visibility = View.VISIBLE }
            } else {
                whitePointViews.forEach { v -> v.visibility = View.INVISIBLE }
            }
        }
        autoShowStatus = babyStatus
        autoShowObserver = observer
        babyStatus.observeForever(observer)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // LiveData ignores a second observeForever with the same observer, so calling
        // pointsAutoShow before attach does not register it twice.
        autoShowObserver?.let { autoShowStatus?.observeForever(it) }
    }

    override fun onDetachedFromWindow() {
        autoShowObserver?.let { autoShowStatus?.removeObserver(it) }
        super.onDetachedFromWindow()
    }

    private fun showTip(anchor: View, msg: String) {
        balloon?.let {
            // Dismissing first lets a tip that is already open be replaced by the new text.
            if (it.isShowing) balloon!!.dismiss()
            val tv = it.getContentView().findViewById<TextView>(R.id.msg_tv)
            tv.text = msg
            it.showAlignTop(anchor)
        }
    }

    /**
     * Lets a caller close the tip on a tap outside the dots, and does nothing when no tip is
     * showing.
     */
    fun clickOutSideDismiss() {
        balloon?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    fun setPointClickListener(block: () -> Unit) {
        pointClick = block
    }
}
