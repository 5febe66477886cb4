/*
 * Binds one ReplyedBean to each list row. The title is a leading icon followed by the item's
 * content, and the date is the item's creation time. The row also has a column of reply lines
 * built in code. Each feedback becomes one text line marked as an official reply. An empty
 * feedback list shows a single placeholder line instead, and a null list leaves the column empty.
 */
package com.galrilin.ofmom.activity.mine

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.ReplyedBean
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class ReplyedAdapter : OFAdapter<ReplyedBean>(R.layout.replyed_list_item) {
    override fun convert(helper: BaseViewHolder, item: ReplyedBean?) {
        // Explicit bounds fix the icon at 15 by 18 dp inside the title text.
        val drawable = mContext.getDrawable(R.drawable.replyed_question_icon)
        drawable?.setBounds(
            0,
            0,
            QMUIDisplayHelper.dp2px(mContext, 15),
            QMUIDisplayHelper.dp2px(mContext, 18)
        )
        // The first character is only a placeholder that the span at index 0 to 1 replaces with
        // the icon, and the two spaces separate it from the content. A null item gives the text
        // "null" after them.
        val spanableInfo = SpannableString("图  " + item?.content)
        spanableInfo.setSpan(ImageSpan(drawable!!), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.replyed_list_item_title, spanableInfo)
        helper.setText(R.id.replyed_list_item_date, item?.createTime)
        val llc = helper.getView<LinearLayoutCompat>(R.id.replyed_list_item_llc)
        val contents = item?.feedbacks
        // A recycled row still holds the replies of the item it showed before.
        llc.removeAllViews()
        contents?.forEachIndexed { index, itemContent ->
            val text = itemContent.content
            val tipsView = TextView(mContext)
            tipsView.gravity = Gravity.LEFT
            tipsView.textSize = 13f
            tipsView.setTextColor(Color.parseColor("#99333333"))
            tipsView.text = "官方回复：$text"
            val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // Only lines before the last get a 15 dp bottom gap. For example, with 3 replies,
            // indices 0 and 1 get the margin and index 2 does not.
            if (index != contents.size - 1) {
                layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(mContext, 15)
            }
            llc.addView(tipsView, layoutParams)
        }
        if (contents != null && contents.isEmpty()) {
            val tipsView = TextView(mContext)
            tipsView.gravity = Gravity.LEFT
            tipsView.textSize = 13f
            tipsView.setTextColor(Color.parseColor("#99333333"))
            tipsView.text = "官方回复：暂无回复"
            val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            llc.addView(tipsView, layoutParams)
        }

    }
}
