/*
 * Decodes a call status reply that carries the approval state, a cancel reason, the vehicle's
 * position, the remaining time and distance, and the vehicle, company and phone strings. parseData
 * walks a fixed 99-byte body after the header, advancing offset by each field's width. It then
 * validates the tail, which it takes from the end of the array. There is no length check, so the
 * array must hold the whole body.
 */
package com.lorrilia.dispatcher.model.send

import android.location.Location

import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.base.HEADER_LENGTH
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Response
import com.lorrilia.dispatcher.model.base.TAIL_LENGTH
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil

class ResponseCallCheck : PacketBaseModel(), Response {

    var riderKey: String? = null
    var allocationId: Int = 0
    var callApprovalStatus: CallApprovalStatus = CallApprovalStatus.ONGOING
    var cancelReasonCode: Int = 0
    /**
     * The same Location object is passed to parseLocation on each parse and is never reassigned
     * here.
     */
    var location = Location("vehicle-position")
    var remainTime: Int = 0

    var remainDistance: Int = 0
    var vehicleNumber: String? = null
    var companyName: String? = null
    var driverPhoneNumber: String? = null
    var centerPhoneNumber: String? = null

    override fun parseData(responseData: ByteArray?): Boolean {
        if (responseData == null) return false
        var offset = 0
        if (parseHeader(responseData) == false) return false

        offset += HEADER_LENGTH
        riderKey = ByteUtil.byteArrayToString(responseData, offset, 20)
        offset += 20
        allocationId = ByteUtil.byteArrayToInt(responseData, offset)
        offset += 4
        this.callApprovalStatus = CallApprovalStatus.getEnum(responseData[offset])
        offset += 1
        cancelReasonCode = ByteUtil.byteToInt(responseData[offset])
        offset += 1
        LogUtil.d("responseData.size : " + responseData.size)
        // The location block starts at HEADER_LENGTH + 26, after riderKey (20), allocationId (4),
        // status (1) and reason (1).
        parseLocation(responseData, offset, location)
        // location block is 11 bytes
        offset += 11
        LogUtil.d("Location[" + location.longitude + ", " + location.latitude + ", " + location.bearing + ", " + location.speed + "]")
        // The 11 skipped bytes match the block written in ResponsePosition.appendData: longitude
        // and latitude ints (4 + 4), a speed byte and a bearing short (2).
        remainTime = ByteUtil.byteArrayToInt(responseData, offset)
        offset += 4
        remainDistance = ByteUtil.byteArrayToInt(responseData, offset)
        offset += 4
        vehicleNumber = ByteUtil.byteArrayToString(responseData, offset, 12)
        offset += 12
        companyName = ByteUtil.byteArrayToString(responseData, offset, 12)
        offset += 12
        driverPhoneNumber = ByteUtil.byteArrayToString(responseData, offset, 15)
        offset += 15
        // centerPhoneNumber is the last field and spans HEADER_LENGTH + 84 to HEADER_LENGTH + 99.
        centerPhoneNumber = ByteUtil.byteArrayToString(responseData, offset, 15)

        return if (parseTail(responseData, responseData.size - TAIL_LENGTH) == false) false else true
    }


    override fun toString(): String {
        val sb = StringBuilder()
        val lineSeparator = System.getProperty("line.separator")
        sb.append(javaClass.name)
        sb.append(" Body {")
        sb.append(lineSeparator)
        for (field in javaClass.declaredFields) {
            sb.append("  ")
            try {
                sb.append(field.name)
                sb.append(" : ")
                sb.append(field.get(this))
            } catch (ex: IllegalAccessException) {
                println(ex)
            }

            sb.append(lineSeparator)
        }
        sb.append("}")
        return sb.toString()
    }


}
