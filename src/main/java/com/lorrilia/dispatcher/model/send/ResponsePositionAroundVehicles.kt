/*
 * Parses the reply listing vehicles near a rider: after the shared header it reads a 20-byte rider
 * key, a one-byte vehicle count and that many fixed-size vehicle records, then checks the tail
 * located from the end of the packet. The parsed values stay in the public fields, and toString
 * dumps them by reflection.
 */
package com.lorrilia.dispatcher.model.send

import com.lorrilia.dispatcher.model.VehicleInfo
import com.lorrilia.dispatcher.model.base.HEADER_LENGTH
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Response
import com.lorrilia.dispatcher.model.base.TAIL_LENGTH
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil

/*
 * 주변차량 위치 수신
 */

class ResponsePositionAroundVehicles : PacketBaseModel(), Response {
    override fun parseData(responseData: ByteArray?): Boolean {
        if (responseData == null) {
            return false
        }

        if (!parseHeader(responseData)) {
            return false
        }

        var offset = HEADER_LENGTH
        riderKey = ByteUtil.byteArrayToString(responseData, offset, 20)
        LogUtil.d("riderKey : $riderKey")
        offset += 20

        // The count is a single byte, and offset moves past it here, so the first record starts at
        // HEADER_LENGTH + 21.
        vehicleCount = ByteUtil.byteToInt(responseData[offset++])
        LogUtil.d("vehicleCount : $vehicleCount")

        // With a count of zero, vehicleList stays null rather than becoming an empty list.
        if (vehicleCount > 0) {
            vehicleList = ArrayList()

            for (i in 1..vehicleCount) {
                vehicleList!!.add(
                    VehicleInfo().parseData(responseData, offset)
                )

                // Each record is taken as 29 bytes; for 3 vehicles the records span HEADER_LENGTH
                // + 21 through HEADER_LENGTH + 107.
                offset += 29
            }
        }


        if (!parseTail(responseData, responseData.size - TAIL_LENGTH)) {
            return false
        }

        return true
    }

    var riderKey: String? = null
    var vehicleCount: Int = 0
    var vehicleList: ArrayList<VehicleInfo>? = null

    override fun toString(): String {
        val builder = StringBuilder()
        val newLine = System.getProperty("line.separator")
        builder.append(this.javaClass.name)
        builder.append(" Body {")
        builder.append(newLine)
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
