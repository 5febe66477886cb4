/*
 * Holds an evaluation id with its fill-in and choice questions, both as FillBlank lists that stay
 * empty when their key is absent.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * {"evaluation_id":6,"fill_blanks":[ ],"choose":[]}
 */
class FeedEvaluationInfo {
    @SerializedName("evaluation_id")
    var id = 0
        /**
         * Gson can still set id by reflection, but Kotlin callers can only read it.
         */
        private set

    @SerializedName("fill_blanks")
    val fillBlanks: MutableList<FillBlank> = ArrayList()

    @SerializedName("choose")
    val choice: MutableList<FillBlank> = ArrayList()
}
