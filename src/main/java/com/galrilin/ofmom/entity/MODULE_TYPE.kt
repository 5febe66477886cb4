/*
 * Lists the module kinds that a ModuleIcon can be tagged with.
 */
package com.galrilin.ofmom.entity

enum class MODULE_TYPE {
    MODULE_STAR, MODULE_BLOOD, MODULE_ASK, MODULE_YUER_BAIKE,
    MODULE_RECORD,MODULE_REPORT, MODULE_BABY_STATUS,MODULE_PRE_PERCENT, MODULE_COOKBOOK
}
