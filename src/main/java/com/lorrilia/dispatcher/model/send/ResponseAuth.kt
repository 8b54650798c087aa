/*
 * Decodes the reply to an authorisation request. parseData checks the header, then reads riderKey
 * (20 bytes), callAuth and allocationId (4 bytes each) and a one-byte approval status at fixed
 * offsets after HEADER_LENGTH, and finally checks the tail. Any failure returns false, but fields
 * read before a failed tail check keep their new values.
 */
package com.lorrilia.dispatcher.model.send

import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.base.HEADER_LENGTH
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Response
import com.lorrilia.dispatcher.model.base.TAIL_LENGTH
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil

class ResponseAuth : PacketBaseModel(), Response {

    var riderKey: String? = null
    var callAuth: Int = 0
    var allocationId: Int = 0
    var callApprovalStatus: CallApprovalStatus = CallApprovalStatus.ACCEPTABLE

    override fun parseData(responseData: ByteArray?): Boolean {
        if (responseData == null) return false
        var offset = 0
        // Returning here leaves every property at its previous value.
        if (parseHeader(responseData) == false) return false

        offset += HEADER_LENGTH
        riderKey = ByteUtil.byteArrayToString(responseData, offset, 20)
        LogUtil.d("riderKey : $riderKey")
        offset += 20
        callAuth = ByteUtil.byteArrayToInt(responseData, offset)
        LogUtil.d("callAuth : $callAuth")
        offset += 4
        allocationId = ByteUtil.byteArrayToInt(responseData, offset)
        LogUtil.d("allocationId : $allocationId")
        offset += 4
        // The status sits at HEADER_LENGTH + 28, right after the 20 + 4 + 4 body bytes.
        callApprovalStatus = CallApprovalStatus.getEnum(responseData[offset])
        LogUtil.d("callApprovalStatus : $callApprovalStatus")


        // The tail is located from the end of the array rather than from offset, so any bytes
        // between the status and the tail are skipped.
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
