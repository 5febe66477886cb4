/*
 * Shows one of two views inside a FrameLayout and swaps them by Int values posted to a
 * MutableLiveData shared with both views. A value of 1 switches to the CalculateChildbirthView,
 * and a value of 2 switches back to the ChildbirthView after copying the calculator's date into
 * it. Every click handled in the calculator posts 2, and other values change nothing.
 */
package com.galrilin.ofmom.activity.status.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.galrilin.ofmom.activity.status.widget.CalculateChildbirthView
import com.galrilin.ofmom.activity.status.widget.ChildbirthView

/**
 * 孕期状态
 */
class PregnancyStatusFragment : Fragment() {

    private var contentView: FrameLayout? = null

    /**
     * This is the shared channel between the fragment and both child views. Only the values 1 and
     * 2 are acted on here.
     */
    private var change = MutableLiveData<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        contentView = FrameLayout(requireActivity())
        val childbirthView = ChildbirthView(requireActivity(), change)
        contentView?.addView(childbirthView)
        // It is built up front but attached only when 1 arrives. Reusing this one instance keeps
        // its picked date across switches.
        val calculateChildbirthView = CalculateChildbirthView(activity, change)

        // Bound to the view lifecycle, so this observer is removed when the view is destroyed.
        change.observe(viewLifecycleOwner) {
            if (it == 1) {
                contentView?.run {
                    removeAllViews()
                    addView(calculateChildbirthView)
                }
            }
            if (it == 2) {
                contentView?.run {
                    removeAllViews()
                    // childbirth holds the last date the calculator produced. It is still empty if
                    // no calculation has succeeded yet.
                    childbirthView.setChildbirth(calculateChildbirthView.childbirth)
                    addView(childbirthView)
                }
            }
        }
        return contentView
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PregnancyStatusFragment()
    }
}
