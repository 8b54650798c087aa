/*
 * Shared constants for the dispatcher link: frame marker bytes, the text charset, socket timeouts
 * in milliseconds, retry and delay values, preference keys, and server addresses with their ports.
 */
package com.lorrilia.dispatcher.common

import java.nio.charset.Charset

object Constants {
    const val STX: Byte = 0x02
    const val ETX: Byte = 0x03
    /**
     * Trailer pair that follows ETX and the CRC byte in response frames, checked by
     * PacketBaseModel.parseTail.
     */
    const val TAIL_FIRST: Byte = 0xFD.toByte()
    const val TAIL_SECOND: Byte = 0xFE.toByte()
    /**
     * Size of the zero-filled buffer that a packet's getRequestData returns when encoding fails.
     */
    const val MAX_DATA_LENGTH: Int = 1024

    val CHARSET: Charset = Charset.forName("KSC5601")

    const val SOCKET_CONNECT_TIMEOUT = 5000       // Notice : Millisecond

    // Notice : Millisecond
    const val SOCKET_READ_TIMEOUT = 1860000
    const val SOCKET_RESPONSE_TIMEOUT = 5000L      // Notice : Millisecond
    const val SOCKET_RESPONSE_CALL_TIMEOUT = 7000L     // Notice : Millisecond

    const val MAX_COUNT_EXCEPTION = 5

    const val CONNECT_DELAY = 3000L

    const val SP_DISPATCHER_DOMAIN = "SP_DISPATCHER_DOMAIN"
    const val SP_DISPATCHER_PORT = "SP_DISPATCHER_PORT"
    const val SP_ACCESS_TOKEN = "SP_ACCESS_TOKEN"

    const val LIVE_IP = "203.0.113.10"
    const val STAGE_IP = "203.0.113.20"

    const val LIVE_PORT_DISPATCH = 19009

    const val STAGE_PORT_DISPATCH = 19009
    const val PORT_LOCATION = 19903
}
