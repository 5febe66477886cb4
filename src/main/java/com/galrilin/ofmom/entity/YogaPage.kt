/*
 * Gson maps a yoga page response into a list of YogaTab entries and one AdvertisementEntity.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * The advertisement property takes its value from the plural advertisements key.
 */
data class YogaPage(
    @SerializedName("tabs")
    val tabs: List<YogaTab>,
    @SerializedName("advertisements")
    val advertisement: AdvertisementEntity)
