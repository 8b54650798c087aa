/*
 * Builds the ride call packet from pickup and destination addresses, two Android Locations, a
 * phone number, a call type and the rider token. The constructor converts each Location from WGS84
 * to KATECH through GeoTrans, scales the result by ten into Ints and fixes the length bytes.
 * getRequestData then writes every field in a fixed order between the inherited header and tail,
 * so the order of writes is the wire layout.
 */
package com.lorrilia.dispatcher.model.send

import android.location.Location
import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.jni.GeoTrans
import com.lorrilia.dispatcher.model.CallType
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Request
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil
import java.io.ByteArrayOutputStream
import java.io.IOException

class RequestCall : PacketBaseModel, Request {
    var callType: CallType = CallType.getDefault()
    var riderKey: String? = null
    var callAuth: Int = 0
    var startLon: Int = 0 // int startLon(10배수)
    var startLat: Int = 0 // int startLat(10배수)
    var startLength: Int = 0
    var startAddr: String
    var startDetailLength: Int = 0
    var startDetailAddr: String
    var targetLon: Int = 0 // int destLon(10배수)
    var targetLat: Int = 0 // int destLat(10배수)
    var targetLength: Int = 0
    var targetAddr: String
    var targetDetailLength: Int = 0
    var targetDetailAddr: String
    var phoneNumber: String? = null
    var riderToken: String
    var riderTokenLength: Int = 0

    constructor(startAddr: String, startDetailAddr: String, start: Location,
                targetAddr: String, destDetailAddr: String, target: Location,
                phoneNumber: String?, callType: CallType, token: String) : super() {
        code = ServiceCode.CALL
        riderKey = ""
        callAuth = 0
        // GeoTrans keeps the converted point between SetConvert and GetLon/GetLat, so each pair of
        // reads must follow its own SetConvert before the next conversion replaces it.
        GeoTrans.SetConvert(GeoTrans.WGS84, GeoTrans.KATECH, start.longitude, start.latitude)
        // toInt truncates toward zero: a converted longitude of 309456.78 becomes 3094567.
        this.startLon = (GeoTrans.GetLon() * 10).toInt()
        this.startLat = (GeoTrans.GetLat() * 10).toInt()
        // Each length byte is set to 2, the same width passed to toMaxByteArray for its address;
        // changing one without the other breaks the layout.
        this.startLength = 2
        this.startAddr = startAddr
        this.startDetailLength = 2
        this.startDetailAddr = startDetailAddr

        GeoTrans.SetConvert(GeoTrans.WGS84, GeoTrans.KATECH, target.longitude, target.latitude)
        this.targetLon = (GeoTrans.GetLon() * 10).toInt()
        this.targetLat = (GeoTrans.GetLat() * 10).toInt()
        this.targetLength = 2
        this.targetAddr = targetAddr
        this.targetDetailLength = 2
        this.targetDetailAddr = destDetailAddr

        this.callType = callType
        this.phoneNumber = phoneNumber
        this.riderToken = token
        this.riderTokenLength = 255
    }

    /**
     * Field order here must match what the receiver reads; on IOException the zero-filled
     * Constants.MAX_DATA_LENGTH buffer is returned instead.
     */
    override fun getRequestData(): ByteArray {
        val output = ByteArrayOutputStream()
        var result = ByteArray(Constants.MAX_DATA_LENGTH)
        try {
            setRequestHeader(output)

            val riderKey = this.riderKey
            if (riderKey != null) output.write(ByteUtil.toMaxByteArray(riderKey, 20))
            else output.write(null)

            output.write(ByteUtil.intToByteArray(callAuth))
            output.write(ByteUtil.intToByteArray(startLon))
            output.write(ByteUtil.intToByteArray(startLat))
            // write(Int) keeps only the low 8 bits of the length.
            output.write(startLength)
            output.write(ByteUtil.toMaxByteArray(startAddr, 2))
            output.write(startDetailLength)
            output.write(ByteUtil.toMaxByteArray(startDetailAddr, 2))
            output.write(ByteUtil.intToByteArray(targetLon))
            output.write(ByteUtil.intToByteArray(targetLat))
            output.write(targetLength)
            output.write(ByteUtil.toMaxByteArray(targetAddr, 2))
            output.write(targetDetailLength)
            output.write(ByteUtil.toMaxByteArray(targetDetailAddr, 2))
            val callTypeBytes = callType.value.toByteArray(Constants.CHARSET)  // EUC-KR
            output.write(callTypeBytes)
            // phoneNumber may be null here; 15 is the width handed to paddingRight.
            output.write(ByteUtil.paddingRight(phoneNumber, 15))
            // 255 goes out as a single byte and matches the token width on the next line.
            output.write(riderTokenLength)
            output.write(ByteUtil.toMaxByteArray(riderToken, 255))

            setRequestTail(output)
            result = output.toByteArray()
            output.flush()
            output.close()
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.e("IOException : $e")
        }
        return result
    }

    /**
     * Lists only fields declared in RequestCall, not those of PacketBaseModel; if a read throws
     * IllegalAccessException the line keeps just the name and separator.
     */
    override fun toString(): String {
        val buf = StringBuilder()
        val lineSep = System.getProperty("line.separator")

        buf.append(this.javaClass.name)
        buf.append(" Body {")
        buf.append(lineSep)

        val fields = this.javaClass.declaredFields

        for (f in fields) {
            buf.append("  ")

            try {
                buf.append(f.name).append(" : ").append(f[this])
            } catch (e: IllegalAccessException) {
                println(e)
            }

            buf.append(lineSep)
        }

        buf.append("}")
        return buf.toString()
    }
}
