package com.lorrilia.dispatcher.utils

object CRCUtil {
    private const val OFFSET = 0

    /**
     * byte 배열들의 CRC값을 byte로  return 해준다.
     * return값은 | 0x20 이 된다.
     *
     * @param bytes : byte array
     * @return byte
     */
    fun calculate(bytes: ByteArray): Byte {
        return calculate(bytes, OFFSET, bytes.size)
    }

    fun calculate(bytes: ByteArray, length: Int): Byte {
        return calculate(bytes, OFFSET, length)
    }

    fun calculate(bytes: ByteArray, offset: Int, length: Int): Byte {
        var crcValue = 0
        var i = offset
        // Length is an end index, not a count. Offset 2 with length 5 covers bytes 2..4.
        while (i < length) {
            crcValue = crcValue xor bytes[i].toInt()
            i++
        }
        // The XOR of all bytes, with bit 0x20 forced on. An XOR of 0x01 gives 0x21, and empty
        // input gives 0x20.
        return (crcValue or 0x20).toByte()
    }
}
