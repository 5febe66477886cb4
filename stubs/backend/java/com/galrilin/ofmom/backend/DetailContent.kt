package com.galrilin.ofmom.backend

/**
 * What the operator publishes for the article-detail, message, evaluation and search routes:
 * backend-data.json "detail" {mailCates, mails, evaluationTypes, evaluations, searchTags}.
 */
class DetailContent(
    /** Official message categories (a row of the message centre each). */
    val mailCates: List<MailCate> = emptyList(),
    /** Official messages; one with an empty cate is a row of the message centre on its own. */
    val mails: List<Mail> = emptyList(),
    val evaluationTypes: List<EvaluationType> = emptyList(),
    val evaluations: List<Evaluation> = emptyList(),
    /** Suggested searches, shown after the user's own recent ones. */
    val searchTags: List<String> = emptyList()
) {
    class MailCate(val id: String = "", val title: String = "", val pic: String = "")

    class Mail(
        val id: String = "", val cate: String = "", val title: String = "", val abstract: String = "",
        val pic: String = "", val created_at: String = ""
    )

    class EvaluationType(val id: String = "", val title: String = "", val subTitle: String = "")

    class Evaluation(
        val id: String = "", val evaluation_type_id: String = "", val name: String = "", val introduce: String = "",
        val explain: String = "", val background_img: String = "", val share_img: String = "",
        val problems: List<Problem> = emptyList(),
        /** By max_abnormal ascending: the first whose max_abnormal is at least the abnormal answers counted. */
        val levels: List<Level> = emptyList()
    )

    /** type "1" single choice, "2" multiple choice, "3" single choice laid out in a row. */
    class Problem(val id: String = "", val problem: String = "", val type: String = "1", val options: List<Option> = emptyList())

    /** mutex_yn "1": chosen alone; normal_yn "0": an answer that counts as abnormal, with its advice in explain. */
    class Option(val id: String = "", val name: String = "", val mutex_yn: String = "0", val normal_yn: String = "1", val explain: String = "")

    class Level(val max_abnormal: Int = 0, val result: String = "", val explain: String = "", val share_title: String = "")

    companion object {
        fun of(state: State): DetailContent = state.data<DetailContent>("detail", DetailContent::class.java) ?: DetailContent()
    }
}
