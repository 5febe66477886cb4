package com.galrilin.ofmom.backend

/**
 * A failure answer: the server replies {"code": code, "msg": message, "data": null}.
 * The app counts only code 9000 as success; messages are Chinese, as the app's own texts are.
 */
class ApiError(val code: Int, message: String) : RuntimeException(message) {
    constructor(message: String) : this(FAIL, message)

    companion object {
        const val OK = 9000
        const val FAIL = 9001
        const val LOGIN = 9401
        const val NO_ROUTE = 9404
        const val SERVER = 9500
    }
}

/** Throws a plain failure (code 9001) with the given message. */
fun fail(message: String): Nothing = throw ApiError(message)
