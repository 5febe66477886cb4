/*
 * Saves a new menses date through the model, then reloads pre-pregnancy info only when the
 * response is ok.
 */
package com.galrilin.ofmom.activity.home

suspend fun PrePregnancyHomeActivity.alterMensesAndRefresh(menses: String) {
    val response = model.alterMensesDate(menses)
    if (response.ok) {
        getPrePregnancyInfo()
    }
}
