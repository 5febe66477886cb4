/*
 * Binds numbered yes/no questions. Each row gets a styled "Qn：" prefix and two buttons. The chosen
 * answer is stored on the FillBlank item, so recycled rows can restore it.
 */
package com.galrilin.ofmom.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.entity.FillBlank
import com.galrilin.ofmom.widgets.CustomTypefaceSpan

class Question2Adapter : OFAdapter<FillBlank>(R.layout.item_question2) {
    override fun convert(helper: BaseViewHolder, item: FillBlank?) {
        // The number is one-based from the adapter position, so position 0 with title "Sleep"
        // gives "Q1：Sleep".
        val ssb = SpannableString("Q${helper.adapterPosition + 1}：${item?.title}")

        val span = ForegroundColorSpan(Color.parseColor("#ff9090"))
        // Finds the first full-width colon. The prefix always contains one, so the match ends the
        // prefix even if the title has colons too.
        val index = ssb.toString().indexOf("：")
        // Colours the range from 0 through the colon, which is "Q1：" in the example above.
        ssb.setSpan(span, 0, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        val tf = Typeface.createFromAsset(helper.itemView.context.assets, "fonts/gothamrounded_medium.ttf");
        // Applies the asset typeface to the same prefix range, so only the label changes font.
        ssb.setSpan(CustomTypefaceSpan("", tf), 0, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        helper.setText(R.id.question1_tv, ssb)

        helper.addOnClickListener(R.id.yes1_tv)
        helper.addOnClickListener(R.id.no1_tv)

        val yes1 = helper.getView<TextView>(R.id.yes1_tv)
        val no1 = helper.getView<TextView>(R.id.no1_tv)

        // Restore both buttons' styles from the choice recorded on this item.
        val selected = when (item?.choose) { "yes" -> yes1; "no" -> no1; else -> null }
        // Every bind resets both buttons, so a recycled view never keeps the styling from a
        // previous question.
        for (tv in listOf(yes1, no1)) {
            tv.setBackgroundResource(if (tv == selected) R.drawable.shape_button_rounded_corner_bg else R.drawable.shape_status_select_bg)
            tv.setTextColor(if (tv == selected) Color.WHITE else Color.parseColor("#333333"))
        }

        // The click restyles both buttons directly and writes the answer to the item. The item
        // value is what the loop above reads on the next bind.
        yes1.setOnClickListener {
            yes1.setBackgroundResource(R.drawable.shape_button_rounded_corner_bg)
            yes1.setTextColor(Color.WHITE)
            no1.setBackgroundResource(R.drawable.shape_status_select_bg)
            no1.setTextColor(Color.parseColor("#333333"))
            item?.choose = "yes"
        }

        no1.setOnClickListener {
            no1.setBackgroundResource(R.drawable.shape_button_rounded_corner_bg)
            no1.setTextColor(Color.WHITE)
            yes1.setBackgroundResource(R.drawable.shape_status_select_bg)
            yes1.setTextColor(Color.parseColor("#333333"))
            item?.choose = "no"
        }

    }
}
