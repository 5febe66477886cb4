/*
 * Renders each evaluation question as a titled row whose options are TextViews inflated into a
 * LinearLayout, and keeps the user's choices in each answer's selected flag. convert builds the
 * row from its question, a tap calls select to rewrite the flags of that question's answers, and
 * notifyItemChanged rebinds the row so the options are redrawn from those flags.
 */
package com.galrilin.ofmom.activity.evaluation

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.entity.EvaluationQuestionBean.EvaluationQuestion
import com.galrilin.ofmom.entity.EvaluationQuestionBean.EvaluationQuestion.EvaluationAnswer

/**
 * 测评题目列表：每题一行，选项竖排（VERTICAL）或横排（HORIZONTAL，type "3"）。
 * Tapping an option toggles its `selected`, which EvaluationQuestionsActivity reads on submit. A
 * type "2" question is multiple choice, except that an option with mutex_yn "1" (such as "以上都没有")
 * excludes the others; every other question is single choice.
 */
class EvaluationQuestionAdapter(data: ArrayList<EvaluationQuestion>) :
    BaseMultiItemQuickAdapter<EvaluationQuestion, BaseViewHolder>(data) {

    /**
     * Each question's itemType picks one of these two layouts.
     */
    init {
        addItemType(EvaluationQuestion.VERTICAL, R.layout.evaluation_question_item_vertical)
        addItemType(EvaluationQuestion.HORIZONTAL, R.layout.evaluation_question_item_horizontal)
    }

    override fun convert(helper: BaseViewHolder, item: EvaluationQuestion) {
        // The title number is the row's position plus one, so position 0 reads "Q1：".
        val number = helper.bindingAdapterPosition + 1
        val multiple = if (isMultiple(item)) "（多选）" else ""
        helper.setText(R.id.evaluation_question_item_title, "Q$number：${item.questionDesc}$multiple")
        val answersLl = helper.getView<LinearLayout>(R.id.evaluation_question_item_answers)
        // Rows are recycled, so the options are rebuilt from this question on every bind.
        answersLl.removeAllViews()
        item.answers.forEach { answer ->
            val answerTv = LayoutInflater.from(mContext)
                .inflate(R.layout.evaluation_question_answer_item, answersLl, false) as TextView
            answerTv.text = answer.contentB
            // The view's state comes from the model, never from a recycled view.
            answerTv.isSelected = answer.selected
            if (item.itemType == EvaluationQuestion.HORIZONTAL) {
                // Side by side in equal shares, 4dp apart.
                val gap = (4 * mContext.resources.displayMetrics.density).toInt()
                // Width 0 with weight 1 divides the row's width evenly among its options.
                answerTv.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                    marginStart = gap
                    marginEnd = gap
                }
            }
            answerTv.setOnClickListener {
                select(item, answer)
                // The position is read when the tap happens, so the row is refreshed wherever it
                // sits at that moment.
                notifyItemChanged(helper.bindingAdapterPosition)
            }
            answersLl.addView(answerTv)
        }
    }

    private fun isMultiple(question: EvaluationQuestion) = TextUtils.equals("2", question.type)

    private fun select(question: EvaluationQuestion, answer: EvaluationAnswer) {
        if (!isMultiple(question)) {
            // Compared by identity, so only the tapped option stays selected, even if another
            // option has equal contents.
            question.answers.forEach { it.selected = it === answer }
            return
        }
        // Tapping an option that is already chosen only clears it.
        if (answer.selected) {
            answer.selected = false
            return
        }
        val exclusive = TextUtils.equals("1", answer.singleton)
        // An exclusive option clears every option, and any other option clears only the exclusive
        // ones. With A chosen, tapping the exclusive option leaves only that option chosen;
        // tapping B after that clears it and chooses B.
        question.answers.forEach {
            if (exclusive || TextUtils.equals("1", it.singleton)) it.selected = false
        }
        answer.selected = true
    }
}
