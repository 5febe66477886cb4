/*
 * Shows each string item as a label row. A non-null constructor label is added as the first item,
 * while null leaves the list empty.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter

class TextLabelAdapter(val label: String? = null) : OFAdapter<String>(R.layout.adapter_text_label) {

    init {
        label?.let { addData(it) }
    }

    override fun convert(h: BaseViewHolder, item: String) {
        h.setText(R.id.label, item)
    }

}
