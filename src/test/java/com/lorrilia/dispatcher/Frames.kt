package com.lorrilia.dispatcher

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Builds server frames the way the dispatcher protocol lays them out: STX, 2-byte code, body, ETX,
 * CRC (XOR of STX..ETX, OR 0x20), then FD FE.
 */
object Frames {
    fun serverFrame(code: String, body: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(0x02)
        out.write(code.toByteArray())
        out.write(body)
        out.write(0x03)
        out.write(crc(out.toByteArray()))
        out.write(0xFD)
        out.write(0xFE)
        return out.toByteArray()
    }

    fun crc(bytes: ByteArray): Int = bytes.fold(0) { acc, b -> acc xor (b.toInt() and 0xFF) } or 0x20

    /** Little-endian body builder. */
    class Body {
        private val buffer = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN)
        fun bytes(n: Int) = apply { buffer.put(ByteArray(n)) }
        fun int(v: Int) = apply { buffer.putInt(v) }
        fun u8(v: Int) = apply { buffer.put(v.toByte()) }
        fun u16(v: Int) = apply { buffer.putShort(v.toShort()) }
        fun text(s: String, n: Int) = apply { buffer.put(s.toByteArray().copyOf(n)) }
        fun build(): ByteArray = buffer.array().copyOf(buffer.position())
    }

    fun intAt(frame: ByteArray, offset: Int): Int =
        ByteBuffer.wrap(frame, offset, 4).order(ByteOrder.LITTLE_ENDIAN).int
}
