/*
 * Loads one evaluation's questions for the "item_id" passed in the intent, shows them in a list,
 * and submits the chosen answers. When the load succeeds, statusId and evaluationId are filled in
 * from the response. The report-list button and the submit call rely on those two values. The next
 * button is shown and its click handler is allowed to act only once loadData has created the
 * adapter. On submit, the code builds one map per question with processResult2, rejects the batch
 * with checkList if any question is unanswered, and on success opens the result screen.
 */
package com.galrilin.ofmom.activity.evaluation

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.ActivityEvaluationQuestionsBinding
import com.galrilin.ofmom.dp2px
import com.galrilin.ofmom.entity.EvaluationQuestionBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.rubensousa.decorator.LinearBoundsMarginDecoration
import com.rubensousa.decorator.LinearMarginDecoration

class EvaluationQuestionsActivity : BaseActivity() {

    // Time of the last accepted click on the next button, used to debounce submits
    private var beforeTimeMillis = 0L

    private var questionAdapter: EvaluationQuestionAdapter? = null

    /**
     * Stays empty until the questions load, and the top-right button ignores clicks while it is
     * empty; it is also passed as "status" to the result screen.
     */
    private var statusId = ""


    private lateinit var binding: ActivityEvaluationQuestionsBinding

    private val TAG = EvaluationQuestionsActivity::class.java.simpleName


    private lateinit var evaluationModel: EvaluationViewModel


    /**
     * The id of the loaded evaluation, sent with every submit; it is set in loadData, before the
     * adapter exists.
     */
    private var evaluationId = ""

    override fun setLayout() {
        binding = ActivityEvaluationQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initState() {
        evaluationModel = ViewModelProvider(this).get(EvaluationViewModel::class.java)
        // A missing extra becomes an empty string, so no request is made and the screen stays
        // without a list.
        val itemId = intent.getStringExtra("item_id") ?: ""
        if (!TextUtils.isEmpty(itemId)) {
            getEvaluationQuestions(itemId)
        }
    }

    private fun getEvaluationQuestions(id: String) {
        UICoroutine().start {
            val questions = evaluationModel.getEvaluationQuestions(id)
            // On failure the server message is shown and nothing is loaded; a successful response
            // with null data also leaves the screen empty.
            if (!questions.ok) {
                MessageDialog(this@EvaluationQuestionsActivity)
                    .setMessage(questions.msg).show()
                return@start
            }
            val data = questions.data
            if (data != null) {
                statusId = data.typeId
                loadData(data)
            }
        }
    }

    private fun loadData(data: EvaluationQuestionBean) {
        LogUtil.e(TAG, data.toString())

        evaluationId = data.id
        binding.activityEvaluationQuestionsTitle.text = data.title
        // The description counts as absent when it is null, empty, or the literal text "null".
        if (data.desc != null && data.desc != "" && data.desc != "null") {
            binding.activityEvaluationQuestionsDesc.visibility = View.VISIBLE
            binding.activityEvaluationQuestionsDesc.text = data.desc
        } else {
            binding.activityEvaluationQuestionsDesc.visibility = View.GONE
        }
        val list = data.questionList
        questionAdapter = EvaluationQuestionAdapter(list)
        val recyclerView = binding.activityEvaluationQuestionsRv
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Adds 25dp before the first item and 40dp after the last, with no side margins.
        recyclerView.addItemDecoration(
            LinearBoundsMarginDecoration(
                0,
                recyclerView.dp2px(25),
                0,
                recyclerView.dp2px(40)
            )
        )
        // Puts 15dp only between items, not before the first or after the last, so it does not add
        // to the bounds margins.
        recyclerView.addItemDecoration(
            LinearMarginDecoration.createVertical(
                recyclerView.dp2px(15),
                addBeforeFirstPosition = false,
                addAfterLastPosition = false
            )
        )
        recyclerView.adapter = questionAdapter
        binding.nextBtn.visibility = View.VISIBLE

    }

    override fun setListener() {
        binding.activityEvaluationQuestionsBackfl.setOnClickListener {
            finish()
        }
        binding.activityEvaluationQuestionsRighttop.setOnClickListener {
            if (!TextUtils.isEmpty(statusId)) {
                val intent = Intent(this, EvaluationReportListActivity::class.java)
                intent.putExtra("status", statusId)
                startActivity(intent)
            }
        }
        binding.nextBtn.setOnClickListener {
            val afterTimeMillis = System.currentTimeMillis()
            // Example: after an accepted click at 8000 ms, a click at 10000 ms is ignored because
            // the gap of 2000 is at most 3000. The first click always passes because the start
            // value is 0.
            if (afterTimeMillis - beforeTimeMillis <= 3000) {
                return@setOnClickListener
            }
            // This is recorded before validation, so after the incomplete-answers dialog the user
            // must still wait 3 seconds to retry.
            beforeTimeMillis = afterTimeMillis
            // Before the questions load, the adapter is null and the click does nothing.
            questionAdapter?.let {
                val questionList = processResult2(it.data)
                val check = checkList(questionList)
                if (check) {
                    // Asks the user to finish the whole evaluation before submitting.
                    MessageDialog(this)
                        .setMessage("请确认完成全部测评后提交")
                        .show()
                    return@setOnClickListener
                }
                submit2(questionList)
            }
        }
    }

    private fun submit2(questionList: List<Map<String, Any>>) {
        UICoroutine().start {
            val submit = evaluationModel.submit(evaluationId, questionList)
            if (submit.ok) {
                // A successful response is assumed to carry data; a null here throws.
                val resultId = submit.data!!.resultId
                val intent =
                    Intent(this@EvaluationQuestionsActivity, EvaluationResultActivity::class.java)
                intent.putExtra("id", resultId)
                intent.putExtra("status", statusId)
                startActivity(intent)
                // Closes the question screen so that going back from the result does not return to
                // it.
                finish()
            } else {
                MessageDialog(this@EvaluationQuestionsActivity)
                    .setMessage(submit.msg)
                    .show()
            }
        }
    }

    // Returns true if any question has no selected option
    private fun checkList(list: List<Map<String, Any>>): Boolean {
        var answerBoolean = false
        // Every entry is scanned without stopping early; one empty answer is enough to return
        // true.
        list.forEach {
            val value = it["option_id"]
            if (value == null) {
                answerBoolean = true
            } else if (value is List<*>) {
                if (value.isEmpty()) {
                    answerBoolean = true
                }
            } else if (value is String) {
                if (TextUtils.isEmpty(value)) {
                    answerBoolean = true
                }
            }
        }
        return answerBoolean
    }

    // Builds the submit payload: type "2" questions carry a list of selected ids, others a single id
    private fun processResult2(questions: MutableList<EvaluationQuestionBean.EvaluationQuestion>): List<Map<String, Any>> {
        val list = ArrayList<Map<String, Any>>()
        questions.forEach {

            val sort = it.eId
            val type = it.type
            val problem_id = it.id
            val answers = it.answers
            val map = mutableMapOf<String, Any>()
            map["problem_id"] = problem_id
            // Type "2" questions collect every selected answer id, so an empty list means none was
            // chosen.
            if (TextUtils.equals("2", type)) {
                val sids = ArrayList<String>()
                answers.forEach { a ->
                    if (a.selected) {
                        sids.add(a.id)
                    }
                }
                map["option_id"] = sids
            } else {
                // For other types, if several answers are flagged selected, the last one wins;
                // with none selected the value stays "", which checkList reports as unanswered.
                var sid = ""
                answers.forEach { a ->
                    if (a.selected) {
                        sid = a.id
                    }
                }
                map["option_id"] = sid
            }
            list.add(map)
        }
        return list
    }

    override fun processLogic() {

    }
}
