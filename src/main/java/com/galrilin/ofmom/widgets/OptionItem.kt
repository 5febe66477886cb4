package com.galrilin.ofmom.widgets

import com.contrarywind.interfaces.IPickerViewData

/** One choice of an options picker: the id the app stores or sends, and the text the wheel shows. */
data class OptionItem(val id: String, val value: String) : IPickerViewData {
    override fun getPickerViewText(): String = value
}
