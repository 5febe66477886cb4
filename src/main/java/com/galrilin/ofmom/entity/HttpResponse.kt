/*
 * Wraps a typed payload with a code and message; ok is true only when the code is 9000.
 */
package com.galrilin.ofmom.entity

data class HttpResponse<T>(var code:Int, val msg:String, val data:T) {
    val ok: Boolean get() = 9000 == code
}
