package com.galrilin.ofmom.activity.managetools.ble

/**
 * A packet the Bioland BGM meter sends on its notify characteristic, read into its fields.
 *
 * Layout (unsigned bytes):
 * ```
 * [0]        0x55      start mark of a meter packet
 * [1]        n         length of the whole packet, mark and checksum included
 * [2]        type      0 = device info, 2 = countdown, 3 = result
 * [3..n-2]   payload
 * [n-1]      checksum  low byte of the sum of bytes [0..n-2] (see BGMSendPacket.checksum)
 * ```
 * Payloads:
 * - type 0: the device serial number in ASCII, e.g. "BG2021" (deviceSN)
 * - type 2: one byte, the seconds left until the result (countDown)
 * - type 3: the blood sugar in tenths of mmol/L, two bytes, high byte first; 00 3A is 58, read
 *   as "5.8" (dataOfmmol)
 *
 * So a reading of 5.8 mmol/L arrives as 55 06 03 00 3A 98. Bytes that are null, too short, or
 * carry a wrong mark, length or checksum, and a type whose payload is too short, give type -1,
 * which the meter screen ignores; the other fields then keep their empty defaults.
 */
class BGMRecvPacket(value: ByteArray?) {

    var type: Byte = TYPE_INVALID
        private set

    var deviceSN: String = ""
        private set

    var countDown: Int = 0
        private set

    /**
     * The reading in mmol/L with one decimal, e.g. "5.8"; empty unless type is 3.
     */
    var dataOfmmol: String = ""
        private set

    init {
        if (value != null && isWellFormed(value)) {
            val payloadSize = value.size - HEADER_SIZE - 1
            when (value[2].toInt()) {
                TYPE_INFO -> {
                    deviceSN = String(value, HEADER_SIZE, payloadSize, Charsets.US_ASCII)
                    type = value[2]
                }
                TYPE_COUNTDOWN -> if (payloadSize >= 1) {
                    countDown = value[HEADER_SIZE].toInt() and 0xFF
                    type = value[2]
                }
                TYPE_RESULT -> if (payloadSize >= 2) {
                    val tenths = ((value[HEADER_SIZE].toInt() and 0xFF) shl 8) or
                            (value[HEADER_SIZE + 1].toInt() and 0xFF)
                    dataOfmmol = "${tenths / 10}.${tenths % 10}"
                    type = value[2]
                }
            }
        }
    }

    private fun isWellFormed(value: ByteArray): Boolean {
        val size = value.size
        return size > HEADER_SIZE &&
                (value[0].toInt() and 0xFF) == START_MARK &&
                (value[1].toInt() and 0xFF) == size &&
                value[size - 1] == BGMSendPacket.checksum(value, size - 1)
    }

    companion object {
        const val START_MARK = 0x55
        const val TYPE_INFO = 0
        const val TYPE_COUNTDOWN = 2
        const val TYPE_RESULT = 3
        const val TYPE_INVALID: Byte = -1
        private const val HEADER_SIZE = 3
    }
}
