/*
 * Parses the reply to a rider's dispatch cancellation: after the shared header come a 20-byte
 * rider key, a 4-byte allocation id and a one-byte cancel result, 25 body bytes in all, and the
 * tail is then checked from the packet's end. toString lists the fields through reflection.
 */
package com.lorrilia.dispatcher.model.send

import com.lorrilia.dispatcher.model.base.HEADER_LENGTH
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Response
import com.lorrilia.dispatcher.model.base.TAIL_LENGTH
import com.lorrilia.dispatcher.utils.ByteUtil

/**
 * 기사님 배차 취소
 */

class ResponseRiderCancel : PacketBaseModel(), Response {
    override fun parseData(responseData: ByteArray?): Boolean {
        if (responseData == null) {
            return false
        }

        if (!parseHeader(responseData)) {
            return false
        }

        var offset = HEADER_LENGTH
        riderKey = ByteUtil.byteArrayToString(responseData, offset, 20)
        offset += 20

        allocationId = ByteUtil.byteArrayToInt(responseData, offset)
        offset += 4

        cancelResult = ByteUtil.byteToInt(responseData[offset++])

        // The tail is found from the packet length, not from offset, so any body bytes beyond the
        // 25 read here are never looked at.
        if (!parseTail(responseData, responseData.size - TAIL_LENGTH)) {
            return false
        }

        return true
    }

    var riderKey: String? = null
    var allocationId: Int = 0
    var cancelResult: Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        val newLine = System.getProperty("line.separator")
        builder.append(this.javaClass.name)
        builder.append(" Body {")
        builder.append(newLine)
        // declaredFields holds only this class's own fields, so header values from PacketBaseModel
        // are left out of the dump.
        val fields = this.javaClass.declaredFields

        for (field in fields) {
            builder.append("  ")
            try {
                builder.append(field.name)
                builder.append(" : ")
                builder.append(field.get(this))
            } catch (ex: IllegalAccessException) {
                println(ex)
            }

            builder.append(newLine)
        }

        builder.append("}")
        return builder.toString()
    }
}
