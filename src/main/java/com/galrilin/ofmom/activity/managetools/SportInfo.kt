/*
 * Describes one sport entry parsed by Gson, where JSON motion_id becomes id; equality and hashing
 * use only that id.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName
import com.galrilin.ofmom.activity.managetools.adapter.IParamsInfo

import java.io.Serializable

data class SportInfo(val name: String,
                     @SerializedName("motion_id")
                     val id: Int,
                     var duration:String? = "",
                     @SerializedName("user_id")
                     val user_id:String?= null) : Serializable, IParamsInfo {


    /**
     * 以 id 区分,用于去重
     */
    override fun hashCode(): Int {

        // Matches equals, so entries with the same id but a different name or duration collapse
        // into one in a HashSet.
        return id

    }

    override fun equals(other: Any?): Boolean {

        // Null or any other type is never equal.
        if (other !is SportInfo) return false
        return other.id == id

    }

    override fun toString(): String {
        return "SportInfo(name=$name, id=$id, duration=$duration, user_id=$user_id)"
    }


}
