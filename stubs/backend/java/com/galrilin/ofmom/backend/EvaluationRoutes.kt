package com.galrilin.ofmom.backend

import com.google.gson.JsonElement
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * EvaluationApi: the operator's questionnaires by type (DetailContent evaluationTypes, evaluations),
 * a submitted questionnaire checked and stored as the user's result (its level from how many answers
 * count as abnormal), the result's report, and the user's reports by type or all together.
 */
object EvaluationRoutes : Routes {
    override fun register(r: Router) {
        r.post("evaluation/list") { c ->
            val typeId = c.param("evaluation_type_id")
            val content = DetailContent.of(c.state)
            val type = content.evaluationTypes.firstOrNull { it.id == typeId } ?: fail("测评分类不存在")
            linkedMapOf("title" to type.title, "subTitle" to type.subTitle,
                "evaluations" to content.evaluations.filter { it.evaluation_type_id == typeId }
                    .map { linkedMapOf("id" to it.id, "name" to it.name, "introduce" to it.introduce) })
        }
        r.post("getEvaluation") { c ->
            val e = evaluation(c.state, c.param("evaluation_id"))
            linkedMapOf("id" to e.id, "evaluation_type_id" to e.evaluation_type_id, "name" to e.name,
                "explain" to e.explain, "background_img" to e.background_img,
                "problem" to e.problems.map { p ->
                    linkedMapOf("id" to p.id, "problem" to p.problem, "type" to p.type, "evaluation_id" to e.id,
                        "option" to p.options.mapIndexed { i, o ->
                            linkedMapOf("id" to o.id, "problem_id" to p.id, "name" to o.name, "mutex_yn" to o.mutex_yn,
                                "selected" to false, "normal_yn" to o.normal_yn, "type" to ('A' + i).toString())
                        })
                })
        }
        r.post("evaluation/resultSave") { c ->
            val user = c.user
            val e = evaluation(c.state, c.param("evaluation_id"))
            val answers = answers(e, c.json?.asJsonObject?.get("result"))
            val abnormal = e.problems.count { p -> answers.getValue(p.id).any { it.normal_yn == "0" } }
            val result = EvaluationStore.Result(c.state.nextId("evaluation-result"), user.id, e.id,
                answers.mapValues { a -> a.value.map { it.id } }, abnormal, c.state.today())
            store(c).results.add(result)
            reply("提交成功", mapOf("evaluation_result_id" to result.id.toString()))
        }
        r.post("evaluation/resultDetail") { c ->
            val user = c.user
            val result = store(c).results.firstOrNull { it.id.toString() == c.param("id") && it.userId == user.id } ?: fail("报告不存在")
            val e = evaluation(c.state, result.evaluationId)
            val level = level(e, result)
            linkedMapOf(
                "share_title" to level.share_title.ifEmpty { "${e.name}：${level.result}" },
                "share_describe" to level.explain, "share_img" to e.share_img.ifEmpty { e.background_img },
                "share_url" to shareUrl(result), "evaluation_name" to e.name, "evaluation_type_id" to e.evaluation_type_id,
                "evaluation_result" to level.result, "evaluation_explain" to level.explain,
                "problemResult" to e.problems.map { p ->
                    val chosen = result.answers[p.id].orEmpty().mapNotNull { id -> p.options.firstOrNull { it.id == id } }
                    linkedMapOf("problem" to p.problem, "type" to chosen.joinToString("、") { it.name },
                        "explain" to chosen.map { it.explain }.filter { it.isNotEmpty() }.joinToString("\n"),
                        "normal_yn" to if (chosen.any { it.normal_yn == "0" }) "不正常" else "正常")
                })
        }
        r.post("evaluation/resultList") { c -> reports(c, c.param("evaluation_type_id")) }
        r.post("evaluation/allResult") { c -> reports(c, null) }
    }

    fun store(c: Call): EvaluationStore = c.state.area()

    private fun evaluation(state: State, id: String): DetailContent.Evaluation =
        DetailContent.of(state).evaluations.firstOrNull { it.id == id } ?: fail("测评不存在")

    /**
     * The options chosen for every problem, from [{"problem_id", "option_id": "id" or ["id", ...]}]:
     * each problem answered, single choice with one option, an exclusive option (mutex_yn "1") alone.
     */
    private fun answers(e: DetailContent.Evaluation, result: JsonElement?): Map<String, List<DetailContent.Option>> {
        val given = HashMap<String, List<String>>()
        runCatching { result!!.asJsonArray }.getOrNull()?.forEach { item ->
            val o = item.asJsonObject
            val ids = o["option_id"]?.let { if (it.isJsonArray) it.asJsonArray.map { id -> id.asString } else listOf(it.asString) }
            given[o["problem_id"]?.asString ?: ""] = ids.orEmpty().filter { it.isNotBlank() }
        }
        return e.problems.associate { p ->
            val ids = given[p.id].orEmpty().distinct()
            if (ids.isEmpty()) fail("请确认完成全部测评后提交")
            val options = ids.map { id -> p.options.firstOrNull { it.id == id } ?: fail("选项不存在") }
            if (p.type != "2" && options.size > 1) fail("“${p.problem}”只能选择一项")
            options.firstOrNull { it.mutex_yn == "1" }?.takeIf { options.size > 1 }?.let { fail("“${it.name}”不能与其他选项同时选择") }
            p.id to options
        }
    }

    private fun level(e: DetailContent.Evaluation, result: EvaluationStore.Result): DetailContent.Level =
        e.levels.sortedBy { it.max_abnormal }.firstOrNull { result.abnormal <= it.max_abnormal }
            ?: e.levels.maxByOrNull { it.max_abnormal } ?: DetailContent.Level(result = if (result.abnormal == 0) "正常" else "需关注")

    private fun shareUrl(result: EvaluationStore.Result) = "https://share.example/evaluation/${result.id}/sharePreview"

    /**
     * The user's reports (EvaluationReportBean), newest first: the questionnaire reports and, in the list of
     * every type, the feeding evaluation reports (FeedEvaluationRoutes).
     */
    private fun reports(c: Call, typeId: String?): Map<String, Any?> {
        val user = c.user
        val content = DetailContent.of(c.state)
        val reports = store(c).results.filter { it.userId == user.id }.asReversed().mapNotNull { result ->
            val e = content.evaluations.firstOrNull { it.id == result.evaluationId } ?: return@mapNotNull null
            if (typeId != null && e.evaluation_type_id != typeId) return@mapNotNull null
            val level = level(e, result)
            val total = e.problems.size.coerceAtLeast(1)
            linkedMapOf("id" to result.id.toString(), "result" to level.result, "explain" to level.explain, "name" to e.name,
                "score" to ((total - result.abnormal) * 100.0 / total).roundToInt().toString(),
                "background_img" to e.background_img, "created_at" to result.date.toString(),
                "evaluation_type" to (content.evaluationTypes.firstOrNull { it.id == e.evaluation_type_id }?.title ?: ""),
                "share_url" to shareUrl(result))
        }
        return linkedMapOf("evaluation" to reports, "feed_evaluation" to if (typeId == null) FeedEvaluationRoutes.reportList(c.state, user) else emptyList())
    }
}

/** Submitted questionnaires (State.area<EvaluationStore>()): answers are option ids by problem id. */
class EvaluationStore {
    class Result(val id: Int, val userId: Int, val evaluationId: String, val answers: Map<String, List<String>>,
                 val abnormal: Int, val date: LocalDate)

    val results = ArrayList<Result>()
}
