/*
 * Parses a center cancel packet into rider key, allocation id and a one-byte cancel reason,
 * validating header and tail around the body reads.
 */
package com.lorrilia.dispatcher.model.receive

import com.lorrilia.dispatcher.model.base.HEADER_LENGTH
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Response
import com.lorrilia.dispatcher.model.base.TAIL_LENGTH
import com.lorrilia.dispatcher.utils.ByteUtil

class RequestCenterCancel : PacketBaseModel(), Response {

    var riderKey: String? = null
    var allocationId = 0
    var cancelReasonCode = 0

    /**
     * The body spans 25 bytes from index 3, so a complete frame is 3 + 25 + 4 = 32 bytes; the tail
     * is read from the array end, and fields already set stay set if it fails.
     */
    override fun parseData(responseData: ByteArray?): Boolean {

        if (responseData == null) {
            return false
        } else if (!parseHeader(responseData)) {
            return false
        }

        riderKey = ByteUtil.byteArrayToString(responseData, HEADER_LENGTH, 20)
        allocationId = ByteUtil.byteArrayToInt(responseData, 23)
        // The reason code occupies the single byte at 27, right after the 4-byte allocation id at
        // 23.
        cancelReasonCode = ByteUtil.byteToInt(responseData[27])


        if (!parseTail(responseData, responseData.size - TAIL_LENGTH)) {
            return false
        }

        return true
    }

    /**
     * Lists only fields declared here; code and crc are omitted.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val newLine = System.getProperty("line.separator")

        builder.apply {
            append(this@RequestCenterCancel.javaClass.name)
            append(" Body {")
            append(newLine);

            //determine fields declared in this class only (no fields of superclass)
            val fields = this@RequestCenterCancel.javaClass.declaredFields

            //print field names paired with their values
            for (field in fields) {
                append("  ");
                try {
                    append(field.name);
                    append(" : ");
                    //requires access to private field:
                    append(field.get(this@RequestCenterCancel));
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
