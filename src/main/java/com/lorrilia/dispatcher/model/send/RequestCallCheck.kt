/*
 * Builds the call-check packet for one allocation: the init block sets the CALL_CHECK service
 * code, an empty rider key, zero call auth, the allocation id and the token, and getRequestData
 * writes them between the inherited header and tail.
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

class RequestCallCheck(allocationId: Int, token: String) : PacketBaseModel(), Request {
    var riderKey: String? = null
    var callAuth: Int = 0
    var allocationId: Int = 0
    var riderToken: String = ""
    var riderTokenLength: Int = 0

    /**
     * Order is rider key, call auth, allocation id, a one-byte token length and the token; an
     * IOException leaves the zero-filled Constants.MAX_DATA_LENGTH buffer as the result.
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
            output.write(ByteUtil.intToByteArray(allocationId))
            // write(Int) sends the low 8 bits, so the 255 set in init fits one byte and matches
            // the width on the next line.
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
     * Reflects only over fields declared in this class.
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

    /**
     * Placed after the property declarations so these values overwrite their defaults.
     */
    init {
        code = ServiceCode.CALL_CHECK
        riderKey = ""
        callAuth = 0
        this.allocationId = allocationId
        this.riderToken = token
        this.riderTokenLength = 255
    }
}
