/*
 * Runs the block on the IO dispatcher and returns its result to the caller.
 */
@file:JvmName("UICoroutineKt")

package com.galrilin.ofmom.request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> httpRequest(
    block: suspend () -> T
): T = withContext(Dispatchers.IO) {
    block()
}
