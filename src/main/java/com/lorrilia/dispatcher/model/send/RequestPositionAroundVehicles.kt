/*
 * Builds the request for vehicles around one point: the init block converts the given Location
 * from WGS84 to KATECH through GeoTrans and stores both axes as Ints scaled by ten, and
 * getRequestData writes rider key, call auth, longitude and latitude between the inherited header
 * and tail. The WGS84, KATECH and scaled values are logged at debug level for tracing the
 * conversion.
 */
package com.lorrilia.dispatcher.model.send

import android.location.Location
import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.jni.GeoTrans
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Request
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil
import java.io.ByteArrayOutputStream
import java.io.IOException

class RequestPositionAroundVehicles(location: Location) : PacketBaseModel(), Request {
    var riderKey: String? = null
    var callAuth: Int = 0
    var longitude: Int = 0
    var latitude: Int = 0

    /**
     * Returns the zero-filled Constants.MAX_DATA_LENGTH buffer if any write throws IOException.
     */
    override fun getRequestData(): ByteArray {
        val output = ByteArrayOutputStream()
        var result = ByteArray(Constants.MAX_DATA_LENGTH)
        try {
            setRequestHeader(output)

            val riderKey = this.riderKey
            if(riderKey != null) output.write(ByteUtil.toMaxByteArray(riderKey, 20))
            else output.write(null)

            output.write(ByteUtil.intToByteArray(callAuth))
            // Longitude precedes latitude; swapping these writes swaps the axes for the receiver.
            output.write(ByteUtil.intToByteArray(longitude))
            output.write(ByteUtil.intToByteArray(latitude))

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

    init {
        code = ServiceCode.REQUEST_POSITION_AROUND_VEHICLES
        riderKey = ""
        callAuth = 0
        LogUtil.d("[WGS84] longitude : ${location.longitude}, latitude : ${location.latitude}")
        // GetLon and GetLat read back the result of this SetConvert, so no other conversion may
        // run between them.
        GeoTrans.SetConvert(GeoTrans.WGS84, GeoTrans.KATECH, location.longitude, location.latitude)
        val convertedLon = GeoTrans.GetLon()
        val convertedLat = GeoTrans.GetLat()
        LogUtil.d("[KATECH] longitude : $convertedLon, latitude : $convertedLat")
        // Scaling by ten then truncating: a converted 194532.46 becomes 1945324, and a negative
        // value rounds toward zero.
        this.longitude = (convertedLon * 10).toInt()
        this.latitude = (convertedLat * 10).toInt()
        LogUtil.d("[KATECH] startLon : ${this.longitude}, startLat : ${this.latitude}")
    }

}
