/*
 * Carries one feed entry; only tabType is required, the rest default to null or zero.
 */
package com.galrilin.ofmom.entity

data class AddFeedBean(val tabType: Int ,
                       val ymdhmStart: String? = null,
                        val duringTime: Int? = 0, val ymdhmEnd: String? = null, val feedType: String? = null, val mlNum: Int? = 0)
