/*
 * Each level method passes its message through buildMessage and writes to the Android log under
 * the fixed tag only when that result is non-null. getPacketString renders packet bytes as text
 * for the two-argument d, marking the STX and ETX bytes with bracketed labels and dropping line
 * breaks.
 */
package com.lorrilia.dispatcher.utils

import android.util.Log
import com.lorrilia.dispatcher.common.Constants
import java.io.ByteArrayOutputStream
import java.io.IOException

object LogUtil {
    private val TAG = "IM-DISPATCHER"
    fun getTAG(): String {
        return TAG
    }

    fun e(message: String?) {
        buildMessage(message)?.let { Log.e(TAG, it) }
    }

    fun w(message: String?) {
        buildMessage(message)?.let { Log.w(TAG, it) }
    }

    fun i(message: String?) {
        buildMessage(message)?.let { Log.i(TAG, it) }
    }

    fun d(message: String?) {
        buildMessage(message)?.let { Log.d(TAG, it) }
    }

    fun d(message: String?, bytes: ByteArray?) {
        // A null message or null bytes join the string as the literal text "null", and the packet
        // string is built before buildMessage decides whether anything is logged.
        buildMessage(message + getPacketString(bytes))?.let { Log.d(TAG, it) }
    }

    fun v(message: String?) {
        buildMessage(message)?.let { Log.v(TAG, it) }
    }

    // 항상 null을 반환하므로 로그는 출력되지 않는다.
    private fun buildMessage(message: String?): String? {
        return null
    }

    fun getPacketString(packetData: ByteArray?): String? {
        if (packetData == null) {
            return null
        }
        return try {
            val baos = ByteArrayOutputStream()
            for (aByte in packetData) {
                if (aByte == Constants.STX) {
                    baos.write("[STX]".toByteArray())
                } else if (aByte == Constants.ETX) {
                    baos.write("[ETX]".toByteArray())
                } else if (aByte != 13.toByte() && aByte != 10.toByte()) {
                    baos.write(aByte.toInt())
                }
            }

            val bytes = baos.toByteArray()
            // Decoded with the platform default charset, so bytes that are not valid text may show
            // as replacement characters.
            String(bytes)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
