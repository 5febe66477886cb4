/*
 * Reads the "is_take" boolean of a response into isTaked.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class GiftisTaked(
    @SerializedName("is_take") val isTaked: Boolean
)
