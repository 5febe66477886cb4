/*
 * Acts as a row of toggleable tabs: clicking a child writes its index into a LiveData whose
 * observer restyles every TextView child and flips the selection flag in a SparseBooleanArray,
 * after which the click handler reports the resulting tab or -1 to the listener. Because setValue
 * dispatches synchronously on the main thread, the flag is already updated when the listener runs.
 * selected() and cancleSelected() drive the same LiveData from code, so they pass through the same
 * observer. Each constructor registers its own copy of the observer, and the child list is filled
 * only once inflation finishes.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import com.galrilin.ofmom.R

class FixTabLayout : ConstraintLayout {

    /**
     * Holds only TextView children, in child order; the observer indexes this list while click
     * handlers use positions among all children, so the two agree only when every child is a
     * TextView.
     */
    var childViews = mutableListOf<TextView>()

    private var tabChangeListener: (Int) -> Unit = {}

    private val currentTabIndex = MutableLiveData<Int?>(-1)
    /**
     * Records which tab is selected; at most one entry is true after a click, because selecting
     * clears the map first.
     */
    private var selectedMap = SparseBooleanArray(1)

    override fun onFinishInflate() {
        super.onFinishInflate()

        (0 until this.childCount).forEach { index ->
            this.getChildAt(index).let { child ->
                if (child is TextView)
                    childViews.add(child)
            }
        }

        this.children.forEachIndexed { index: Int, view: View ->
            view.setOnClickListener {
                // Setting the value runs the observer even when it equals the current one, so the
                // same tab toggles: the first click selects it and reports its index, the second
                // deselects it and reports -1.
                currentTabIndex.value = index
                tabChangeListener(if (selectedMap[index]) index else -1)
            }
        }
    }

    fun setOnTabChangeListener(listener: (Int) -> Unit) {
        tabChangeListener = listener
    }

    /**
     * -1 matches no child, so the observer draws every tab as normal; the flags are then cleared
     * and the listener gets -1.
     */
    fun cancleSelected() {
        currentTabIndex.value = -1
        selectedMap.clear()
        tabChangeListener(-1)
    }

    fun selected(index: Int) {
        // Forcing the flag to false makes the observer take its select branch instead of toggling
        // off, so selected(1) on an already selected tab 1 keeps it selected; the listener is not
        // called.
        if (index in 0..2) selectedMap.put(index, false)
        currentTabIndex.value = index
        when (index) {
            0, 1, 2 -> {
                selectedMap.put(index, true)
            }
            else -> {
                // Any index outside 0..2 leaves no tab flagged.
                selectedMap.clear()
            }
        }
    }

    constructor(context: Context) : super(context) {
        // Also runs once at registration because the LiveData starts at -1, but childViews is
        // still empty then, so only the log line runs; later, the matching child toggles its flag
        // and style and every other child gets the normal style.
        currentTabIndex.observeForever { index ->
            childViews.forEachIndexed { index2: Int, textView: TextView ->
                if (index == null) {
                    textView.setBackgroundResource(R.drawable.shape_time_tab_normal)
                    textView.setTextColor(Color.parseColor("#4d333333"))
                } else {
                    if (index == index2) {
                        if (selectedMap[index]) {
                            selectedMap.put(index, false)
                            textView.setBackgroundResource(R.drawable.shape_time_tab_normal)
                            textView.setTextColor(Color.parseColor("#4d333333"))
                        } else {
                            selectedMap.clear()
                            selectedMap.put(index, true)
                            textView.setBackgroundResource(R.drawable.shape_time_tab_selected)
                            textView.setTextColor(Color.parseColor("#ff9090"))
                        }
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_time_tab_normal)
                        textView.setTextColor(Color.parseColor("#4d333333"))
                    }
                }
            }

            println(selectedMap)

        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        currentTabIndex.observeForever { index ->
            childViews.forEachIndexed { index2: Int, textView: TextView ->
                if (index == null) {
                    textView.setBackgroundResource(R.drawable.shape_time_tab_normal)
                    textView.setTextColor(Color.parseColor("#4d333333"))
                } else {
                    if (index == index2) {
                        if (selectedMap[index]) {
                            selectedMap.put(index, false)
                            textView.setBackgroundResource(R.drawable.shape_time_tab_normal)
                            textView.setTextColor(Color.parseColor("#4d333333"))
                        } else {
                            selectedMap.clear()
                            selectedMap.put(index, true)
                            textView.setBackgroundResource(R.drawable.shape_time_tab_selected)
                            textView.setTextColor(Color.parseColor("#ff9090"))
                        }
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_time_tab_normal)
                        textView.setTextColor(Color.parseColor("#4d333333"))
                    }
                }
            }

            println(selectedMap)
        }

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        currentTabIndex.observeForever { index ->
            childViews.forEachIndexed { index2: Int, textView: TextView ->
                if (index == null) {
                    textView.setBackgroundResource(R.drawable.shape_time_tab_normal)
                    textView.setTextColor(Color.parseColor("#4d333333"))
                } else {
                    if (index == index2) {
                        if (selectedMap[index]) {
                            selectedMap.put(index, false)
                            textView.setBackgroundResource(R.drawable.shape_time_tab_normal)
                            textView.setTextColor(Color.parseColor("#4d333333"))
                        } else {
                            selectedMap.clear()
                            selectedMap.put(index, true)
                            textView.setBackgroundResource(R.drawable.shape_time_tab_selected)
                            textView.setTextColor(Color.parseColor("#ff9090"))
                        }
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_time_tab_normal)
                        textView.setTextColor(Color.parseColor("#4d333333"))
                    }
                }
            }

            println(selectedMap)
        }
    }
}
