/*
 * Holds a vehicle position update. parseData decodes a reply at fixed offsets: riderKey,
 * allocationId and vehicle status first, then, inside a try block, the location, remaining time
 * and distance, direction and two fare ints. It finishes by checking the tail at the end of the
 * array. appendData works the other way: it overwrites this object's code, key, allocation and
 * coordinates with fixed values, serialises them with a header and tail, and appends a caller's
 * packet. Both methods change the same properties, so calling appendData replaces any parsed
 * values.
 */
package com.lorrilia.dispatcher.model.send

import android.location.Location

import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.VehicleStatus
import com.lorrilia.dispatcher.model.base.HEADER_LENGTH
import com.lorrilia.dispatcher.model.base.PacketBaseModel
import com.lorrilia.dispatcher.model.base.Response
import com.lorrilia.dispatcher.model.base.TAIL_LENGTH
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil

import java.io.ByteArrayOutputStream
import java.io.IOException

class ResponsePosition : PacketBaseModel(), Response {

    var riderKey: String? = null
    var allocationId: Int = 0
    var vehicleStatus: VehicleStatus = VehicleStatus.DISPATCH
    var location = Location("vehicle-position")
    var remainTime: Int = 0
    var remainDistance: Int = 0
    var directionStatus: DirectionStatus = DirectionStatus.STOP
    var additionalFare: Int = 0
    var miterFare: Int = 0

    override fun parseData(responseData: ByteArray?): Boolean {
        if (responseData == null) return false
        var offset = 0
        if (parseHeader(responseData) == false) return false

        offset += HEADER_LENGTH
        riderKey = ByteUtil.byteArrayToString(responseData, offset, 20)
        offset += 20
        allocationId = ByteUtil.byteArrayToInt(responseData, offset)
        offset += 4
        vehicleStatus = VehicleStatus.getEnum(responseData[offset])
        offset += 1

        // Any exception after the vehicle status is swallowed. A short packet therefore still
        // reaches the tail check and can return true, with the later properties left at their
        // earlier values.
        try {
            LogUtil.d("responseData.size : " + responseData.size)
            parseLocation(responseData, offset, location)
            // location block is 11 bytes
            offset += 11
            LogUtil.d("Location[" + this.location.longitude + ", " + this.location.latitude + ", " + this.location.bearing + ", " + this.location.speed + "]")
            remainTime = ByteUtil.byteArrayToInt(responseData, offset)
            offset += 4
            remainDistance = ByteUtil.byteArrayToInt(responseData, offset)
            offset += 4
            // The direction is read from one byte, but offset then advances by 4, so
            // additionalFare is read from HEADER_LENGTH + 48 and miterFare from HEADER_LENGTH +
            // 52.
            directionStatus = DirectionStatus.getEnum(responseData[offset])
            offset += 4
            additionalFare = ByteUtil.byteArrayToInt(responseData, offset)
            offset += 4
            miterFare = ByteUtil.byteArrayToInt(responseData, offset)
        } catch (ex: Exception) {
        }


        return if (parseTail(responseData, responseData.size - TAIL_LENGTH) == false) false else true
    }

    // Builds a vehicle-position packet from fixed sample values and appends the given packet to it
    fun appendData(packet: ByteArray): ByteArray {
        // If an IOException is thrown, this preallocated array of Constants.MAX_DATA_LENGTH bytes
        // is returned instead of the built packet.
        var response = ByteArray(Constants.MAX_DATA_LENGTH)
        val buffer = ByteArrayOutputStream()
        try {
            code = ServiceCode.VEHICLE_POSITION
            this.riderKey = ""
            this.allocationId = 1004
            location.longitude = 322155.7073090674
            location.latitude = 525156.78951958
            remainTime = 0
            remainDistance = 0
            setRequestHeader(buffer)
            buffer.write(
                if (riderKey != null) ByteUtil.toMaxByteArray(riderKey!!, 20) else null
            )
            buffer.write(ByteUtil.intToByteArray(allocationId))
            // vehicleStatus is not reset here, so its default or last parsed value is sent; the
            // write keeps only its low 8 bits.
            buffer.write(vehicleStatus.value.toInt())
            // Coordinates are scaled by 10 and truncated, so 322155.7073090674 becomes 3221557 and
            // 525156.78951958 becomes 5251567.
            buffer.write(ByteUtil.intToByteArray((location.longitude * 10).toInt()))
            buffer.write(ByteUtil.intToByteArray((location.latitude * 10).toInt()))
            // Speed goes out as one byte and bearing as a short, which completes the 11-byte
            // location block (4 + 4 + 1 + 2) that parseData steps over.
            buffer.write(location.speed.toInt())
            buffer.write(ByteUtil.shortToByteArray(location.bearing.toInt()))
            // The tail is written before the caller's packet, so the caller's bytes follow after
            // this packet's tail.
            setResponseTail(buffer)
            buffer.write(packet)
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
