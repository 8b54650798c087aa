/*
 * Finds and copies byte ranges in raw packet buffers, using ETX as the end marker.
 */
package com.lorrilia.dispatcher.utils

import com.lorrilia.dispatcher.common.Constants
import java.io.ByteArrayOutputStream

object StringUtil {

    /**
     * 다음 ETX char 검색
     */
    fun findNextEtxIndex(data: ByteArray, offset: Int): Int {
        var i = 0
        // The count is relative to offset; with no ETX it equals data.size minus offset, e.g. size
        // 10, offset 4 gives 6.
        while (data.size > offset + i && data[offset + i] != Constants.ETX) {
            i++
        }
        return i
    }

    fun getData(data: ByteArray, length: Int): ByteArray {
        val bout = ByteArrayOutputStream()
        for (i in 0 until length) {
            bout.write(data[i].toInt())
        }
        return bout.toByteArray()
    }
}
