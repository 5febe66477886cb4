/*
 * Sends the province and city picked in a two-level picker to homeModel.modifyCity; options1
 * indexes provinces and options2 indexes that province's cities. The reply message is toasted only
 * when ok is true.
 */
package com.galrilin.ofmom.activity.mine

import com.galrilin.ofmom.entity.AddressInfoPO
import com.luck.picture.lib.tools.ToastUtils

suspend fun PersonalCenterActivity.saveSelectedCity(
    options2Items: MutableList<MutableList<AddressInfoPO>>,
    options1: Int,
    options2: Int,
    options1Items: MutableList<AddressInfoPO>
) {
    val city = options2Items[options1][options2].name
    val proviceName = options1Items[options1].name
    val response = homeModel.modifyCity(city, proviceName)
    response.run {
        if (ok) {
            ToastUtils.s(this@saveSelectedCity, msg)
        }
    }
}
