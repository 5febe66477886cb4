/*
 * Wraps the list that Gson reads from the JSON key common_problem.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QuestionsInfo(
    @SerializedName("common_problem")
    val questionInfos: List<QuestionInfo>
)
{
    /**
     * Only this entry type is Serializable, not the outer wrapper, and its user id is kept as a
     * string.
     */
    data class QuestionInfo(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("user_id")
        val userId: String
    ): Serializable
}
