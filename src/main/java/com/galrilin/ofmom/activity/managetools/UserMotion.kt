/*
 * Gson model of a user's exercise data: an id, the weight as text, and the my_motion list of
 * nested MotionItem entries.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class UserMotion(
        @SerializedName("id")
        val id: Int,
        @SerializedName("weight")
        val weightStr: String,
        @SerializedName("my_motion")
        val list: List<MotionItem>
) {
    /**
     * The JSON key calorie fills the float calorieFactor, while motion_calorie fills calorie;
     * duration, calorie and calorieFactor can be reassigned.
     */
    data class MotionItem(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("user_id")
            val user_id: String? = null,
            @SerializedName("deleted")
            val deleted: String? = null,
            @SerializedName("duration")
            var duration: String,
            @SerializedName("motion_calorie")
            var calorie: String,
            @SerializedName("calorie")
            var calorieFactor: Float
    )

}
