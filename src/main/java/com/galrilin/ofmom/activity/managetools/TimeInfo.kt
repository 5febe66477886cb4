package com.galrilin.ofmom.activity.managetools

/**
 * A time slot of the day: name is its label (空腹, 早餐后 ...), id its stage code "0".."7".
 */
data class TimeInfo(val name: String, val id: String)
