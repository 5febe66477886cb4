package com.galrilin.ofmom.entity

import com.contrarywind.interfaces.IPickerViewData

/** A province or a city as the city picker shows it: its area code and its name. */
data class AddressInfoPO(val code: String, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
