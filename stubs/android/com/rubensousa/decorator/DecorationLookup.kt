// Stand-in for rubensousa's decorator library: decides per adapter position whether a decoration
// applies.
package com.rubensousa.decorator

fun interface DecorationLookup {
    fun shouldApplyDecoration(position: Int, itemCount: Int): Boolean
}
