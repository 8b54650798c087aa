/*
 * Builds the authentication packet: the token and the AUTH service code are set at construction,
 * and getRequestData frames a length byte and the token between the inherited header and tail.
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

class RequestAuth(token: String) : PacketBaseModel(), Request {
    var riderToken = ""
    var riderTokenLength = 0

    /**
     * On IOException the caller gets the untouched zero-filled buffer of Constants.MAX_DATA_LENGTH
     * bytes, not a partial packet.
     */
    override fun getRequestData(): ByteArray {
        val output = ByteArrayOutputStream()
        var result = ByteArray(Constants.MAX_DATA_LENGTH)
        try {
            setRequestHeader(output)
            // write(Int) sends only the low 8 bits, so 255 fits in one byte and matches the width
            // given to toMaxByteArray below.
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
     * Runs after the property initializers, so the token and 255 replace their defaults.
     */
    init {
        code = ServiceCode.AUTH
        this.riderToken = token
        this.riderTokenLength = 255
    }
}
