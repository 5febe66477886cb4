/*
 * Ties an index to a nullable enable flag that defaults to false.
 */
package com.galrilin.ofmom.activity.managetools

data class SimpleFlag(
        val index: Int,
        val enable: Boolean? = false
)
