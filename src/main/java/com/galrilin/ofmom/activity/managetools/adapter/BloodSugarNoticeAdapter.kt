/*
 * Shows one row per blood sugar reminder, labelled with its 1-based position, with eight image
 * cells for the time slots. Each cell shows an alarm icon on pink when its flag in item.time is
 * true, and stays blank on white otherwise. Clicks on any of the eight cells are registered as
 * child clicks, so a click listener set on the adapter decides what happens.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.CustomizeBloodSugarRemind
import com.galrilin.ofmom.adapter.OFAdapter

class BloodSugarNoticeAdapter :
    OFAdapter<CustomizeBloodSugarRemind>(R.layout.adapter_blood_sugar_notice) {

    override fun convert(h: BaseViewHolder, item: CustomizeBloodSugarRemind) {
        // Position 0 is labelled "1", position 1 is labelled "2", and so on.
        h.setText(R.id.week_tv, "${h.adapterPosition + 1}")

        h.addOnClickListener(R.id.dawn_tv)
        h.addOnClickListener(R.id.breakfast_before_tv)
        h.addOnClickListener(R.id.breakfast_after_tv)
        h.addOnClickListener(R.id.lunch_before_tv)
        h.addOnClickListener(R.id.lunch_after_tv)
        h.addOnClickListener(R.id.dinner_before_tv)
        h.addOnClickListener(R.id.dinner_after_tv)
        h.addOnClickListener(R.id.sleep_before_tv)

        val dawn_tv = h.getView<ImageView>(R.id.dawn_tv)
        val breakfast_before_tv = h.getView<ImageView>(R.id.breakfast_before_tv)
        val breakfast_after_tv = h.getView<ImageView>(R.id.breakfast_after_tv)
        val lunch_before_tv = h.getView<ImageView>(R.id.lunch_before_tv)
        val lunch_after_tv = h.getView<ImageView>(R.id.lunch_after_tv)
        val dinner_before_tv = h.getView<ImageView>(R.id.dinner_before_tv)
        val dinner_after_tv = h.getView<ImageView>(R.id.dinner_after_tv)
        val sleep_before_tv = h.getView<ImageView>(R.id.sleep_before_tv)

        // Each cell is driven by one hour-named flag. For example, sixClock controls the
        // breakfast_before cell and twentyTwoClock controls the sleep_before cell.
        setStatus(dawn_tv, item.time.threeClock)
        setStatus(breakfast_before_tv, item.time.sixClock)
        setStatus(breakfast_after_tv, item.time.nineClock)
        setStatus(lunch_before_tv, item.time.elevenClock)
        setStatus(lunch_after_tv, item.time.fourteenClock)
        setStatus(dinner_before_tv, item.time.seventeenClock)
        setStatus(dinner_after_tv, item.time.twentyClock)
        setStatus(sleep_before_tv, item.time.twentyTwoClock)
    }

    /**
     * Both branches set the image and the background, so a recycled view that showed an alarm is
     * fully reset when its new flag is false.
     */
    private fun setStatus(v: ImageView, status: Boolean) {
        if (status) {
            v.setImageDrawable(mContext.getDrawable(R.drawable.alarm))
            v.setBackgroundResource(R.color.colorPink)
        } else {
            v.setImageDrawable(null)
            v.setBackgroundResource(R.color.colorWhite)
        }
    }
}
