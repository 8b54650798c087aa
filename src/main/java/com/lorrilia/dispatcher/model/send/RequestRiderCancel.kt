/*
 * Builds the outbound cancel packet for one allocation. The constructor fixes the service code,
 * allocation and reason, leaves riderKey empty and sets callAuth to zero. getRequestData then
 * writes header, body and tail in that order into one byte array. The body is riderKey (capped at
 * 20 by ByteUtil), callAuth and allocationId as ints, and the reason as a single byte.
 */
package com.lorrilia.dispatcher.model.send

import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Request
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil

import java.io.ByteArrayOutputStream
import java.io.IOException

class RequestRiderCancel : PacketBaseModel, Request {

    var riderKey: String? = null
    var callAuth: Int = 0
    var allocationId: Int = 0
    var cancelReasonCode: Int = 0

    /**
     * riderKey and callAuth get fixed defaults here, so a caller who needs other values must
     * assign those properties before calling getRequestData.
     */
    constructor(
        serviceCode: ServiceCode,
        allocationId: Int,
        reasonCode: Int
    ) : super() {
        code = serviceCode
        this.riderKey = ""
        this.callAuth = 0
        this.allocationId = allocationId
        this.cancelReasonCode = reasonCode
    }

    override fun getRequestData(): ByteArray {
        var response = ByteArray(Constants.MAX_DATA_LENGTH)
        val buffer = ByteArrayOutputStream()
        try {
            setRequestHeader(buffer)
            // The order of these writes is the wire layout, so moving one line shifts every field
            // after it.
            buffer.write(
                if (riderKey != null) ByteUtil.toMaxByteArray(riderKey!!, 20) else null
            )
            buffer.write(ByteUtil.intToByteArray(callAuth))
            buffer.write(ByteUtil.intToByteArray(allocationId))
            // ByteArrayOutputStream.write(Int) keeps only the low 8 bits, so a reason code of 300
            // goes out as 44.
            buffer.write(cancelReasonCode)
            setRequestTail(buffer)
            // If an IOException is thrown, this line is skipped and the preallocated array of
            // Constants.MAX_DATA_LENGTH bytes is returned instead.
            response = buffer.toByteArray()
        } catch (exception: IOException) {
            exception.printStackTrace()
            LogUtil.e("IOException : $exception")
        } finally {
            try {
                buffer.flush()
                buffer.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
                LogUtil.e("IOException : $exception")
            }
        }

        return response
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val lineSeparator = System.getProperty("line.separator")
        sb.append(javaClass.name)
        sb.append(" Body {")
        sb.append(lineSeparator)
        // declaredFields lists only the properties declared in this class, so the inherited code
        // is not printed.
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
