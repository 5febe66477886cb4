/*
 * Immutable pass/fail result with a message. ok() and fail() return new instances and leave the
 * receiver unchanged.
 */
package com.galrilin.ofmom.utils

class Validation(
    private var ok : Boolean,
    private var msg: String
) {

    constructor() : this(false, "")

    fun ok() : Validation = Validation(ok = true, msg = "")

    fun fail(msg : String) : Validation = Validation(ok = false, msg = msg)

    fun matches() : Boolean = ok

    fun notMatches() : Boolean = !ok

    fun message() : String = msg
}
