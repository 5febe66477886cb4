/*
 * Immutable value carrying one show flag; equality compares only that flag.
 */
package com.galrilin.ofmom.activity.home.newfragment

data class StarCheckAllEvent(
    val show: Boolean
)
