/*
 * Holds a day count together with the label that a picker shows for it.
 */
package com.galrilin.ofmom.entity

import com.contrarywind.interfaces.IPickerViewData

data class WeekDaysInfo(
    val days: Int,
    val formattedDays: String
) : IPickerViewData {
    /**
     * Picker views display only formattedDays, so days stays hidden from the user.
     */
    override fun getPickerViewText(): String {
        return formattedDays
    }
}
