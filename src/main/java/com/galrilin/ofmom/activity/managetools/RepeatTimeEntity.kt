/*
 * Marks the days on which a reminder repeats, with one Boolean per JSON key from mon to sun, plus
 * eve.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable because RemindEntity holds it as a field, and serializing a reminder would fail at
 * runtime otherwise.
 */
data class RepeatTimeEntity(
        @SerializedName("mon")
        val mon: Boolean,
        @SerializedName("tue")
        val tue: Boolean,
        @SerializedName("wed")
        val wed: Boolean,
        @SerializedName("thu")
        val thu: Boolean,
        @SerializedName("fri")
        val fri: Boolean,
        @SerializedName("sat")
        val sat: Boolean,
        @SerializedName("sun")
        val sun: Boolean,
        @SerializedName("eve")
        val eve: Boolean) : Serializable
