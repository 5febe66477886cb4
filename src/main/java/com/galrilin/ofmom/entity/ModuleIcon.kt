/*
 * Pairs an Int drawable and a description with the module it stands for.
 */
package com.galrilin.ofmom.entity

data class ModuleIcon( val drawable:Int,
                   val desc:String,
                   val moduleType:MODULE_TYPE)
