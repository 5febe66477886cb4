/*
 * Gson reads the "feed_remind" JSON array of strings into nextFeedTime.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class AutoSwitchResp(
    @SerializedName("feed_remind") val nextFeedTime: ArrayList<String>
)
