/*
 * Shows the title of each question row; rows whose item is not a QuestionsInfo.QuestionInfo leave
 * the title text unchanged.
 */
package com.galrilin.ofmom.activity.mine

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.QuestionsInfo

class SupportQuestionAdapter : OFAdapter<Any>(R.layout.support_feedback_questions_item){

    override fun convert(helper: BaseViewHolder, item: Any?) {
        if (item is QuestionsInfo.QuestionInfo) {
            val title: TextView = helper.getView(R.id.support_feedback_question_item_title)
            title.text = item.title
        }
    }
}
