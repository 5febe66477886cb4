/*
 * Gson model holding only the prompt_info text, exposed as desc.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class NoHelp(@SerializedName("prompt_info") val desc: String)
