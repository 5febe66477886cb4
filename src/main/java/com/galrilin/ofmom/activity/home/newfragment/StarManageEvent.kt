/*
 * Immutable value holding one show flag; equals and hashCode cover only it.
 */
package com.galrilin.ofmom.activity.home.newfragment

data class StarManageEvent(
    val show: Boolean
)
