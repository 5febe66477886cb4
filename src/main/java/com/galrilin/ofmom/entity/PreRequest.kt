/*
 * Gson model with mutable id, count and msg fields, each mapped to the JSON key of the same name.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class PreRequest(@SerializedName("id")
                      var id:String,
                      @SerializedName("count")
                      var count: Int,
                      @SerializedName("msg")
                      var msg :String
                      )
