/*
 * Maps an archive record's JSON to properties by Gson names; "datetime" lands in time and
 * "describe" in desc, so renaming properties leaves the JSON keys unchanged.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class AddArchiveBean(

    @SerializedName("mom_id")
    val momId: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("datetime")
    val time: String,

    @SerializedName("describe")
    val desc: String,

    @SerializedName("updated_at")
    val upTime: String,

    @SerializedName("created_at")
    val createdTime: String
)
