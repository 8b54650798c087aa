/*
 * Parses a received call-status packet: a 20-byte rider key, allocation id and approval status,
 * then one of two location layouts chosen by total length, then vehicle, company and two
 * phone-number text fields. Header and tail checks bracket the body reads, and fields are assigned
 * as they are read, so a failed tail check still leaves them overwritten.
 */
package com.lorrilia.dispatcher.model.receive

import android.location.Location
import com.lorrilia.dispatcher.jni.GeoTrans
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.base.HEADER_LENGTH
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Response
import com.lorrilia.dispatcher.model.base.TAIL_LENGTH
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil

class RequestCallStatus : PacketBaseModel(), Response {
    var riderKey: String? = null
    var allocationId = 0
    var callApprovalStatus: CallApprovalStatus = CallApprovalStatus.ONGOING
    var location = Location("vehicle-position")
    var vehicleNumber: String? = null
    var companyName: String? = null
    var driverPhoneNumber: String? = null
    var centerPhoneNumber: String? = null
    var remainTime = 0
    var remainDistance = 0

    /**
     * Fixed offsets: rider key at 3 to 22, allocation id at 23, status byte at 27, and the
     * variable part from 28.
     */
    override fun parseData(responseData: ByteArray?): Boolean {

        var startIndex: Int

        if (responseData == null) {
            return false
        } else if (!parseHeader(responseData)) {
            return false
        }

        riderKey = ByteUtil.byteArrayToString(responseData, HEADER_LENGTH, 20)
        LogUtil.d("riderKey : $riderKey")

        allocationId = ByteUtil.byteArrayToInt(responseData, 23)
        callApprovalStatus = CallApprovalStatus.getEnum(responseData[27])
        startIndex = 28

        LogUtil.d("responseData.size : ${responseData.size}")
        // A 105-byte frame carries 11 location bytes plus 4-byte remaining time and distance: 28 +
        // 11 + 8 + 54 text bytes + 4 tail = 105. Any other size takes the short layout of 8
        // coordinate bytes with no speed or bearing, which sums to 94.
        if (responseData.size == 105) {
            parseLocation(responseData, startIndex, location)
            LogUtil.d("Location[${location.longitude}, ${location.latitude}, ${location.bearing}, ${location.speed}]")

            startIndex += 11

            remainTime = ByteUtil.byteArrayToInt(responseData, startIndex)
            remainDistance = ByteUtil.byteArrayToInt(responseData, startIndex + 4)
            startIndex += 8
        } else {
            // Converts coordinates the same way parseLocation does but leaves speed and bearing as
            // they were.
            GeoTrans.SetConvert(
                GeoTrans.KATECH,
                GeoTrans.WGS84,
                ByteUtil.byteArrayToInt(responseData, startIndex) / 10.0,
                ByteUtil.byteArrayToInt(responseData, startIndex + 4) / 10.0
            )
            location.longitude = GeoTrans.GetLon()
            location.latitude = GeoTrans.GetLat()

            startIndex += 8
        }

        // Text fields follow the location block: 12 + 12 + 15 + 15 = 54 bytes.
        vehicleNumber = ByteUtil.byteArrayToString(responseData, startIndex, 12)
        companyName = ByteUtil.byteArrayToString(responseData, startIndex + 12, 12)
        driverPhoneNumber = ByteUtil.byteArrayToString(responseData, startIndex + 24, 15)
        centerPhoneNumber = ByteUtil.byteArrayToString(responseData, startIndex + 39, 15)


        // The tail is located from the array end rather than from startIndex.
        if (!parseTail(responseData, responseData.size - TAIL_LENGTH)) {
            return false
        }

        return true
    }

    /**
     * Lists only fields declared in RequestCallStatus, so code and crc from the base class do not
     * appear.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val newLine = System.getProperty("line.separator")

        builder.apply {
            append(this@RequestCallStatus.javaClass.name)
            append(" Body {")
            append(newLine);

            //determine fields declared in this class only (no fields of superclass)
            val fields = this@RequestCallStatus.javaClass.declaredFields

            //print field names paired with their values
            for (field in fields) {
                append("  ");
                try {
                    append(field.name);
                    append(" : ");
                    //requires access to private field:
                    append(field.get(this@RequestCallStatus));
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
