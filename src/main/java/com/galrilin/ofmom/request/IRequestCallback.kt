/*
 * Hooks a request runner calls around one request's start, success, failure and end.
 */
package com.galrilin.ofmom.request

interface IRequestCallback {
    fun onStart()
    fun onFinish()
    fun onComplete()
    fun onFail(e: Exception)
}
