package com.galrilin.ofmom.entity

/** A city of a province in assets/pccode.json (PCACodePO.children). */
data class CCodePO(
    val code: String,
    val name: String
)
