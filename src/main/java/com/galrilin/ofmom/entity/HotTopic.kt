/*
 * Immutable holder for a hot topic's title, description and image string.
 */
package com.galrilin.ofmom.entity

data class HotTopic(val title:String, val desc:String, val image:String)
