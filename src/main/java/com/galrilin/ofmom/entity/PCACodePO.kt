/*
 * Plain value holding a code, a name and a list of CCodePO children.
 */
package com.galrilin.ofmom.entity

data class PCACodePO(
    val code: String,
    val name: String,
    val children: List<CCodePO>
)
