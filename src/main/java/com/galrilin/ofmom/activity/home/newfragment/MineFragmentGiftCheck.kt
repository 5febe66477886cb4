/*
 * Asks the fragment's model whether the gift was already taken, from a coroutine since run
 * suspends. If it was, the result's message is shown in a dialog. Otherwise YueziCenterWebActivity
 * opens with type 1, and a failed result does nothing.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.content.Intent

import com.galrilin.ofmom.activity.home.yuezi.YueziCenterWebActivity
import com.galrilin.ofmom.widgets.MessageDialog

internal class MineFragmentGiftCheck(private val fragment: MineFragment) {
    suspend fun run() {
        val dataResult = fragment.model.checkGiftTaked()
        if (dataResult.ok) {
            val info = dataResult.data
            if (info.isTaked) {
                MessageDialog(fragment.context).setMessage(dataResult.msg).show()
            } else {
                val intent = Intent(fragment.context, YueziCenterWebActivity::class.java)
                intent.putExtra("type", 1)
                fragment.startActivity(intent)
            }
        }
    }
}
