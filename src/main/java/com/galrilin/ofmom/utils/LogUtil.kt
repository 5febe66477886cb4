/*
 * Gates Android logging behind one mutable debug flag and sends messages under either a fixed tag
 * or a caller-supplied tag.
 */
package com.galrilin.ofmom.utils

import android.util.Log

class LogUtil {
    /**
     * Blocks construction so the class is used only through its companion; calling the static
     * methods never creates an instance.
     */
    init {
        throw UnsupportedOperationException("can not be instantiated")
    }

    companion object {
        /**
         * Checked on every call, so setting it to false silences all eight methods at once.
         */
        var isDebug = true
        private const val TAG = "OFmom"

        @JvmStatic
        fun i(msg: String) { if (isDebug) Log.i(TAG, msg) }

        @JvmStatic
        fun d(msg: String) { if (isDebug) Log.d(TAG, msg) }

        @JvmStatic
        fun e(msg: String) { if (isDebug) Log.e(TAG, msg) }

        @JvmStatic
        fun v(msg: String) { if (isDebug) Log.v(TAG, msg) }

        @JvmStatic
        fun i(tag: String, msg: String) { if (isDebug) Log.i(tag, msg) }

        @JvmStatic
        fun d(tag: String, msg: String) { if (isDebug) Log.d(tag, msg) }

        @JvmStatic
        fun e(tag: String, msg: String) { if (isDebug) Log.e(tag, msg) }

        @JvmStatic
        fun v(tag: String, msg: String) { if (isDebug) Log.v(tag, msg) }
    }
}
