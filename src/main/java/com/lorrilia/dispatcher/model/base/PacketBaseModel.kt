/*
 * Shared framing for dispatcher packets. Requests are STX, service code bytes, body, ETX and a CRC
 * over all preceding bytes; responses add two trailer bytes after the CRC. Subclasses call
 * parseHeader, which sets code, read the body at fixed offsets, then call parseTail on the last
 * four bytes. The parse helpers return true for null input, so null checks fall to the caller.
 */
package com.lorrilia.dispatcher.model.base

import android.location.Location
import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.jni.GeoTrans
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.CRCUtil
import com.lorrilia.dispatcher.utils.LogUtil
import java.io.ByteArrayOutputStream
import java.io.IOException

open class PacketBaseModel {

    var code: ServiceCode = ServiceCode.DEFAULT
    var crc: Byte = 0x00

    /**
     * toByteArray encodes code.value as UTF-8 rather than Constants.CHARSET; write(Int) keeps only
     * the low byte, so STX goes out as 0x02.
     */
    @Throws(IOException::class)
    protected fun setRequestHeader(baos: ByteArrayOutputStream): ByteArrayOutputStream {
        baos.write(Constants.STX.toInt())
        baos.write(code.value.toByteArray())
        return baos
    }

    /**
     * ETX is written before the CRC is computed so the checksum covers STX through ETX; call this
     * only after the body is written.
     */
    protected fun setRequestTail(baos: ByteArrayOutputStream): ByteArrayOutputStream {
        baos.write(Constants.ETX.toInt())
        baos.write(CRCUtil.calculate(baos.toByteArray()).toInt())
        return baos
    }

    /**
     * Same frame end as setRequestTail, then the FD FE trailer, which the CRC does not cover.
     */
    protected fun setResponseTail(baos: ByteArrayOutputStream): ByteArrayOutputStream {
        baos.write(Constants.ETX.toInt())
        baos.write(CRCUtil.calculate(baos.toByteArray()).toInt())
        baos.write(Constants.TAIL_FIRST.toInt())
        baos.write(Constants.TAIL_SECOND.toInt())
        return baos
    }

    /**
     * Response 데이터를 ETX(0x03) + FD + FE 가 나올때까지 차감한다.
     * ETX 까지 찾아서 나머지 데이터는 버린다.
     */
    protected fun getPacketToEtx(responseData: ByteArray, start: Int): ByteArray {
        var result = responseData

        // Skips the CRC byte at i+1 and stops at size-4 so i+3 stays in range; with ETX at 5 and
        // FD FE at 7 and 8, the first 9 bytes are kept. With no match the same array is returned.
        for (i in start..responseData.size - 4) {
            if (responseData[i] == Constants.ETX && responseData[i + 2] == Constants.TAIL_FIRST
                && responseData[i + 3] == Constants.TAIL_SECOND
            ) {
                result = responseData.copyOfRange(0, i + 4)
                break;
            }
        }

        return result
    }

    /**
     * Rejects a frame whose index 0 is not STX, then reads the two code bytes at 1 and 2 into
     * code.
     */
    protected fun parseHeader(responseData: ByteArray?): Boolean {
        if (responseData != null) {
            if (responseData[0] != Constants.STX) {
                return false
            }
            code = ServiceCode.getEnum(ByteUtil.byteArrayToString(responseData, HEADER_LENGTH - 2, 2))
        }
        return true
    }

    /**
     * start is the ETX index; the received CRC after it is logged with the computed one, and any
     * mismatch there or in the FD FE trailer returns false.
     */
    protected fun parseTail(responseData: ByteArray?, start: Int): Boolean {
        if (responseData != null) {
            if (responseData[start] != Constants.ETX) {
                return false
            } else {
                crc = responseData[start + 1]
                val calcCrc = CRCUtil.calculate(responseData, start + 1)
                LogUtil.d("receive crc : $crc, calculate crc : $calcCrc")

                if (crc != calcCrc) {
                    return false
                }
            }
            if (responseData[start + 2] != Constants.TAIL_FIRST) {
                return false
            }
            if (responseData[start + 3] != Constants.TAIL_SECOND) {
                return false
            }
        }
        return true
    }

    /**
     * Consumes 11 bytes: two 4-byte KATECH coordinates divided by 10 and converted to WGS84, a
     * 1-byte speed and a 2-byte bearing; always returns true.
     */
    protected fun parseLocation(responseData: ByteArray?, start: Int, location: Location): Boolean {
        if (responseData != null) {
            GeoTrans.SetConvert(
                GeoTrans.KATECH,
                GeoTrans.WGS84,
                ByteUtil.byteArrayToInt(responseData, start) / 10.0,
                ByteUtil.byteArrayToInt(responseData, start + 4) / 10.0
            )
            location.longitude = GeoTrans.GetLon()
            location.latitude = GeoTrans.GetLat()

            location.speed = ByteUtil.byteToInt(responseData[start + 8]).toFloat()
            location.bearing = ByteUtil.byteArrayToShortInt(responseData, start + 9).toFloat()
        }

        return true
    }

    /**
     * javaClass is the runtime class, so on a subclass this lists that subclass's fields, not code
     * or crc.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val newLine = System.getProperty("line.separator")

        builder.apply {
            append(this@PacketBaseModel.javaClass.name)
            append(" Header {")
            append(newLine);

            //determine fields declared in this class only (no fields of superclass)
            val fields = this@PacketBaseModel.javaClass.declaredFields

            //print field names paired with their values
            for (field in fields) {
                append("  ");
                try {
                    append(field.name);
                    append(" : ");
                    //requires access to private field:
                    append(field.get(this@PacketBaseModel));
                } catch (ex: IllegalAccessException) {
                    println(ex);
                }
                append(newLine)
            }
            append("}")
        }

        return builder.toString()
    }
}
