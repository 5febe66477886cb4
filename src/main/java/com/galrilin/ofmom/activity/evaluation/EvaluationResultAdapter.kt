/*
 * Binds one evaluation answer to each list row: a numbered question heading with a styled prefix,
 * the chosen answer, an optional description, and a level tag whose background depends on its
 * exact text. Each row is built separately in convert, from the item and the row's adapter
 * position only.
 */
package com.galrilin.ofmom.activity.evaluation

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.EvaluationResult
import com.galrilin.ofmom.widgets.CustomTypefaceSpan

class EvaluationResultAdapter : OFAdapter<EvaluationResult.EvalResult>(R.layout.evaluation_result_item) {
    override fun convert(helper: BaseViewHolder, item: EvaluationResult.EvalResult?) {
        val question = item?.questionTitle
        // The number comes from the row's position, not the item, so the first row reads Q1; a
        // null item or title makes the heading end in the text null.
        val questionNumber = "Q${helper.bindingAdapterPosition + 1}"
         val s = SpannableString("$questionNumber：$question")
         // Both spans run from index 0 up to and including the full-width colon, so for Q3 the
         // range is 0 to 3, which styles only the Q3 prefix and colon.
         s.setSpan(ForegroundColorSpan(Color.parseColor("#ff9090")), 0,
                 s.toString().indexOf("：") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         val typeface = Typeface.createFromAsset(helper.itemView.context.assets, "fonts/gothamrounded_medium.ttf")
         s.setSpan(CustomTypefaceSpan("", typeface), 0, s.toString().indexOf("：") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         helper.setText(R.id.evaluation_result_item_question, s)
         helper.setText(R.id.evaluation_result_item_your_answer_tv, item?.answerStr)
         val desc = item?.desc
         val tv = helper.getView<TextView>(R.id.evaluation_result_item_answer_desc)
         // A null or empty description hides the view. The else branch sets VISIBLE again because
         // a reused row may have been hidden.
         if (TextUtils.isEmpty(desc)) {
             tv.visibility = View.GONE
         } else {
             tv.visibility = View.VISIBLE
             tv.text = desc
         }

         val levelTag = item?.statusDesc
         // Only the two exact labels below change the background, and a null tag matches neither.
         helper.setText(R.id.evaluation_result_item_answer_level, levelTag)
         //正常
         if (TextUtils.equals("正常", levelTag)) {
             helper.setBackgroundRes(R.id.evaluation_result_item_answer_level, R.drawable.evaluation_result_item_level_shapebg_green)
         }
         //不正常
         if (TextUtils.equals("不正常", levelTag)) {
            helper.setBackgroundRes(R.id.evaluation_result_item_answer_level, R.drawable.evaluation_result_item_level_shapebg)
         }

    }

}
