/*
 * Immutable pairing of integer x, y coordinates with a text description.
 */
package com.galrilin.ofmom.entity

data class PointInfo(val x: Int, val y: Int, val desc: String) {
}
