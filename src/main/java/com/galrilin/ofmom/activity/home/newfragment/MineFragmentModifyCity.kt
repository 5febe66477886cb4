/*
 * Sends the province and city picked by two picker indexes to the fragment's model2.modifyCity. It
 * toasts the returned message only on success, and a failed result stays silent.
 */
package com.galrilin.ofmom.activity.home.newfragment

import com.galrilin.ofmom.entity.AddressInfoPO
import com.luck.picture.lib.tools.ToastUtils

internal class MineFragmentModifyCity(
    private val fragment: MineFragment,
    private val cityItems: MutableList<MutableList<AddressInfoPO>>,
    private val options1: Int,
    private val options2: Int,
    private val provinceItems: MutableList<AddressInfoPO>
) {
    suspend fun run() {
        // options1 indexes both the province list and the outer city list, and options2 indexes
        // the city inside it. An out-of-range index throws before any request.
        val dataResult = fragment.model2.modifyCity(
            cityItems[options1][options2].name,
            provinceItems[options1].name
        )
        if (dataResult.ok) {
            ToastUtils.s(fragment.context, dataResult.msg)
        }
    }
}
