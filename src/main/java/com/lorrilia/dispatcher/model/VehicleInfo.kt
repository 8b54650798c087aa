/*
 * Decodes one vehicle record at a given offset into car number, member number, bearing and WGS84
 * coordinates.
 */
package com.lorrilia.dispatcher.model

import android.location.Location
import com.lorrilia.dispatcher.jni.GeoTrans
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil

class VehicleInfo {

    var carNumber: String? = null
    var memberNumber = 0
    var location = Location("vehicle-position")

    /**
     * Reads 29 bytes from start: a 15-byte car number, a 4-byte member number, a 2-byte bearing
     * and two 4-byte KATECH coordinates; null input changes nothing and still returns this.
     */
    fun parseData(responseData: ByteArray?, start: Int): VehicleInfo {
        if (responseData != null) {
            carNumber = ByteUtil.byteArrayToString(responseData, start, 15)
            LogUtil.d("carNumber : $carNumber")
            memberNumber = ByteUtil.byteArrayToInt(responseData, start + 15)
            LogUtil.d("memberNumber : $memberNumber")
            location.bearing = ByteUtil.byteArrayToShortInt(responseData, start + 19).toFloat()
            LogUtil.d("bearing : " + location.bearing)

            // Raw values are divided by 10, so 3000000 becomes 300000.0; GetLon and GetLat read
            // the converted result, so they must follow this call.
            GeoTrans.SetConvert(
                GeoTrans.KATECH,
                GeoTrans.WGS84,
                ByteUtil.byteArrayToInt(responseData, start + 21) / 10.0,
                ByteUtil.byteArrayToInt(responseData, start + 25) / 10.0
            )
            location.longitude = GeoTrans.GetLon()
            location.latitude = GeoTrans.GetLat()
        }

        return this
    }
}
