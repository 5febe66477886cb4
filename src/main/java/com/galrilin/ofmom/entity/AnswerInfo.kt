/*
 * Pairs a subject's id, title, unit and type with its answer.
 */
package com.galrilin.ofmom.entity

data class AnswerInfo(
    val subject_id: Int,
    val title: String,
    val unit: String,
    val type: String,
    val answer: String
)
