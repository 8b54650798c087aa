/*
 * Builds the position request for one allocation, with the REQUEST_POSITION service code, an empty
 * rider key and zero call auth set at construction. getRequestData writes rider key, call auth and
 * allocation id between the inherited header and tail, with no rider token.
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

class RequestPosition constructor(allocationId: Int): PacketBaseModel(), Request {
    var riderKey: String? = null
    var callAuth: Int = 0
    var allocationId: Int = 0

    /**
     * If any write throws IOException the caller receives the zero-filled
     * Constants.MAX_DATA_LENGTH buffer, so a failed build is not signalled by an exception.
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
            output.write(ByteUtil.intToByteArray(allocationId))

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
     * Prints only fields declared here; a field that throws IllegalAccessException appears as its
     * name and a colon with no value.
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
     * Runs after the property initializers, so allocationId replaces the default 0.
     */
    init {
        code = ServiceCode.REQUEST_POSITION
        riderKey = ""
        callAuth = 0
        this.allocationId = allocationId
    }
}
