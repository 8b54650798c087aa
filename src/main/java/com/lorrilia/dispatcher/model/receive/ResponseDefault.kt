/*
 * Builds an outgoing call-status packet carrying a rider key and a call authorization value,
 * framed by the base class header and CRC tail. The code is fixed to CALL_STATUS at construction.
 */
package com.lorrilia.dispatcher.model.receive

import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Request
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil
import java.io.ByteArrayOutputStream
import java.io.IOException

class ResponseDefault : PacketBaseModel(), Request {
    var riderKey: String? = ""
    var callAuth = 0

    init {
        code = ServiceCode.CALL_STATUS
    }

    /**
     * Writes STX, code, the rider key through ByteUtil.toMaxByteArray with length 20, then the
     * callAuth int bytes, then ETX and CRC. The tail must come after the body because its CRC
     * covers the stream's current contents.
     */
    override fun getRequestData(): ByteArray {
        var result = ByteArray(Constants.MAX_DATA_LENGTH)
        var baos = ByteArrayOutputStream()

        try {
            baos = setRequestHeader(baos)

            baos.write(riderKey?.let { ByteUtil.toMaxByteArray(it, 20) })
            baos.write(ByteUtil.intToByteArray(callAuth))

            baos = setRequestTail(baos)

            result = baos.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.e("IOException : $e")
        }

        // Flushing and closing run whether or not encoding succeeded; toByteArray has already
        // copied the bytes into result.
        try {
            baos.flush()
            baos.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
            LogUtil.e("IOException : $ex")
        }

        return result
    }

    /**
     * Reflects over this class's own fields, so the output shows riderKey and callAuth but not
     * code or crc.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val newLine = System.getProperty("line.separator")

        builder.apply {
            append(this@ResponseDefault.javaClass.name)
            append(" Body {")
            append(newLine);

            //determine fields declared in this class only (no fields of superclass)
            val fields = this@ResponseDefault.javaClass.declaredFields

            //print field names paired with their values
            for (field in fields) {
                append("  ");
                try {
                    append(field.name);
                    append(" : ");
                    //requires access to private field:
                    append(field.get(this@ResponseDefault));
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
