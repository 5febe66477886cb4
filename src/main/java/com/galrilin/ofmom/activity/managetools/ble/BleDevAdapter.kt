/*
 * Binds each BleDevInfo row to the ble_dev_list_item layout, copying its name and status into the
 * two text views; a null item passes null to both.
 */
package com.galrilin.ofmom.activity.managetools.ble

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.BleDevInfo

class BleDevAdapter:
    OFAdapter<BleDevInfo>(R.layout.ble_dev_list_item) {
    override fun convert(helper: BaseViewHolder, item: BleDevInfo?) {
        helper.getView<TextView>(R.id.ble_dev_name).text = item?.name
        helper.getView<TextView>(R.id.ble_dev_status).text = item?.status
    }
}
