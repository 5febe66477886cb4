/*
 * Runs a suspend block on the main dispatcher in a fresh scope and reports its outcome through the
 * optional callback.
 */
package com.galrilin.ofmom.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UICoroutine {
     fun start(requestCallback: IRequestCallback? = null, block: suspend CoroutineScope.() -> Unit){
        CoroutineScope(Dispatchers.Main).launch {
            // onFinish runs only when the block returns, so a throwing block gives onStart,
            // onFail, onComplete, since finally always runs.
            try {
                requestCallback?.onStart()
                block.invoke(this)
                requestCallback?.onFinish()
            } catch (e: Exception){
                e.printStackTrace()
                requestCallback?.onFail(e)
            } finally {
                requestCallback?.onComplete()
            }
        }


    }
}
