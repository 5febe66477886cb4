/*
 * Pairs a reminder text with the id of an article.
 */
package com.galrilin.ofmom.activity.managetools

data class RemindInfo(val remind: String, val article_id: String)
