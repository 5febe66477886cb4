package com.galrilin.ofmom.activity.managetools

/**
 * A weekday button of a reminder: name is its label (周一 ...), id its key ("mon" ... "everyday").
 */
data class WeekInfo(val name: String, val id: String)
