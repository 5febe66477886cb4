package com.galrilin.ofmom.activity.managetools.ble

/**
 * A request the app writes to the Bioland BGM meter's write characteristic.
 *
 * Layout (unsigned bytes):
 * ```
 * [0] 0x5A      start mark of a request
 * [1] 4         length of the whole packet, mark and checksum included
 * [2] command   0 = ask for the device info; the meter answers with a type-0 BGMRecvPacket
 *               (its serial), then sends the countdown (type 2) and the result (type 3) of the
 *               measurement running on it
 * [3] checksum  low byte of the sum of bytes [0..2]
 * ```
 * For example BGMSendPacket(0) is 5A 04 00 5E.
 */
class BGMSendPacket(command: Int) {

    val data: ByteArray

    /**
     * The packet as upper-case hex pairs without separators, e.g. "5A04005E", for the log.
     */
    val hexData: String

    init {
        val bytes = byteArrayOf(START_MARK.toByte(), LENGTH.toByte(), command.toByte(), 0)
        bytes[LENGTH - 1] = checksum(bytes, LENGTH - 1)
        data = bytes
        hexData = bytes.joinToString("") { String.format("%02X", it.toInt() and 0xFF) }
    }

    companion object {
        const val START_MARK = 0x5A
        private const val LENGTH = 4

        /**
         * Low byte of the sum of the first count bytes, the checksum of both packet kinds.
         */
        fun checksum(bytes: ByteArray, count: Int): Byte {
            var sum = 0
            for (i in 0 until count) {
                sum += bytes[i].toInt() and 0xFF
            }
            return sum.toByte()
        }
    }
}
