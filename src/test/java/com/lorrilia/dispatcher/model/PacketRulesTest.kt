/*
 * Builds frames byte by byte with Frames and checks them against the app's request builders, reply
 * parsers and stream splitter, so a changed offset on either side shows up as a wrong field or a
 * failed parse. Frames the app builds are checked from the front for code and fields, and from the
 * back with assertTail. Server frames go through parseData, which returns false when STX, CRC or
 * tail is off.
 */
package com.lorrilia.dispatcher.model

import android.app.Application
import com.lorrilia.dispatcher.Frames
import com.lorrilia.dispatcher.model.receive.RequestCallStatus
import com.lorrilia.dispatcher.model.receive.ResponseDefault
import com.lorrilia.dispatcher.model.send.RequestRiderCancel
import com.lorrilia.dispatcher.model.send.ResponsePosition
import com.lorrilia.dispatcher.model.send.ResponseRiderCancel
import com.lorrilia.dispatcher.utils.ByteUtil
import com.talrevia.mapsdk.GeoPoint
import com.talrevia.mapsdk.Projection2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The frame rules the dispatcher jobs rest on: field offsets, the ETX-CRC-FD-FE tail, the two forms
 * of a status push, and splitting one read into frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PacketRulesTest {
    // a point near Seoul, as KATEC metres x 10
    private val katec = Projection2.convertCoordinate(0, 1, GeoPoint(127.0276, 37.4979))
    /**
     * Truncated coordinates shared by the status and position frames below.
     */
    private val x = (katec.longitude * 10).toInt()
    private val y = (katec.latitude * 10).toInt()

    /**
     * Request frames end in ETX and then the CRC, with no FD FE; the CRC byte is masked because,
     * being at least 0x20, it can exceed 0x7F and read as a negative byte.
     */
    private fun assertTail(frame: ByteArray) {
        assertEquals(0x02, frame[0].toInt())
        assertEquals(0x03, frame[frame.size - 2].toInt())
        assertEquals(Frames.crc(frame.copyOf(frame.size - 1)), frame.last().toInt() and 0xFF)
    }

    @Test
    fun requestFramesPutEachFieldAtItsOffset() {
        // 34 bytes: 3 for STX and code, 24 header bytes, the id at 27 to 30, the reason at 31, ETX
        // at 32 and the CRC at 33.
        val cancel = RequestRiderCancel(ServiceCode.RIDER_CANCEL_AFTER, 77, 3).getRequestData()
        assertEquals(34, cancel.size)
        assertEquals("22", String(cancel, 1, 2))
        assertEquals(77, Frames.intAt(cancel, 27))
        assertEquals(3, cancel[31].toInt())
        assertTail(cancel)

        // the ack of every pushed status or centre cancel
        val ack = ResponseDefault().getRequestData()
        // 29 bytes: 3 + 24 header bytes, then ETX and CRC, with no fields.
        assertEquals(29, ack.size)
        assertEquals("71", String(ack, 1, 2))
        assertTail(ack)
    }

    @Test
    fun replyIsRejectedUnlessStxCrcAndTailHold() {
        // 32 bytes: the id at 23 to 26, the cancel result at 27, then ETX, CRC, FD and FE.
        val good = Frames.serverFrame("22", Frames.Body().bytes(20).int(77).u8(0).build())
        val parsed = ResponseRiderCancel()
        assertTrue(parsed.parseData(good))
        assertEquals(77, parsed.allocationId)
        assertEquals(0, parsed.cancelResult)

        // Byte 27 is the cancel-result byte, turned from 0 to 1.
        val badCrc = good.copyOf().also { it[27] = 1 } // body changed, CRC left as it was
        assertFalse(ResponseRiderCancel().parseData(badCrc))
        // The last byte is the FE that closes the tail.
        val noTail = good.copyOf().also { it[it.size - 1] = 0 }
        assertFalse(ResponseRiderCancel().parseData(noTail))
        val noStx = good.copyOf().also { it[0] = 0 }
        assertFalse(ResponseRiderCancel().parseData(noStx))
    }

    @Test
    fun callStatusPushIsReadInItsLongAndShortForms() {
        // Four zero-padded text fields totalling 12 + 12 + 15 + 15 = 54 bytes, shared by both
        // forms.
        val strings = Frames.Body().text("12GA3456", 12).text("TAXI CO", 12).text("01011112222", 15).text("0211112222", 15).build()
        // Long form: a 44-byte fixed body plus 54 string bytes, so 3 + 98 + 4 = 105.
        val long = Frames.serverFrame("71", Frames.Body().bytes(20).int(9).u8(0x10)
            .int(x).int(y).u8(30).u16(90).int(120).int(800).build() + strings)
        assertEquals(105, long.size)
        val status = RequestCallStatus()
        assertTrue(status.parseData(long))
        assertEquals(9, status.allocationId)
        assertEquals(CallApprovalStatus.BOARDING, status.callApprovalStatus)
        assertEquals(37.4979, status.location.latitude, 1e-5)
        assertEquals(127.0276, status.location.longitude, 1e-5)
        assertEquals(120, status.remainTime)
        assertEquals(800, status.remainDistance)
        // Padding from the fixed-width text fields is zeros, hence the trim.
        assertEquals("12GA3456", status.vehicleNumber!!.trimEnd('\u0000'))
        assertEquals("0211112222", status.centerPhoneNumber!!.trimEnd('\u0000'))

        // The short form drops speed, bearing, remaining time and remaining distance, 11 bytes,
        // giving 105 − 11 = 94; the strings still parse, now 11 bytes earlier.
        val short = Frames.serverFrame("71", Frames.Body().bytes(20).int(9).u8(0x20).int(x).int(y).build() + strings)
        assertEquals(94, short.size)
        val shortStatus = RequestCallStatus()
        assertTrue(shortStatus.parseData(short))
        assertEquals(CallApprovalStatus.ARRIVAL_TARGET, shortStatus.callApprovalStatus)
        assertEquals(37.4979, shortStatus.location.latitude, 1e-5)
        assertEquals("TAXI CO", shortStatus.companyName!!.trimEnd('\u0000'))
        assertEquals("01011112222", shortStatus.driverPhoneNumber!!.trimEnd('\u0000'))
    }

    @Test
    fun vehiclePositionFieldsSitAtTheirOffsets() {
        // Body of 56 bytes: id, status 0x02, x, y, speed 55, bearing 180, time, distance,
        // direction 0x20, 3 padding bytes, then the two fares; 3 + 56 + 4 = 63.
        val frame = Frames.serverFrame("81", Frames.Body().bytes(20).int(5).u8(0x02)
            .int(x).int(y).u8(55).u16(180).int(240).int(1500)
            .u8(0x20).bytes(3).int(1000).int(4800).build())
        assertEquals(63, frame.size)
        val position = ResponsePosition()
        assertTrue(position.parseData(frame))
        assertEquals(5, position.allocationId)
        assertEquals(VehicleStatus.DISPATCH, position.vehicleStatus)
        assertEquals(127.0276, position.location.longitude, 1e-5)
        assertEquals(55f, position.location.speed)
        assertEquals(180f, position.location.bearing)
        assertEquals(240, position.remainTime)
        assertEquals(1500, position.remainDistance)
        assertEquals(DirectionStatus.DESTINATION, position.directionStatus)
        assertEquals(1000, position.additionalFare)
        assertEquals(4800, position.miterFare)
    }

    @Test
    fun oneReadHoldingTwoFramesIsSplitAtEachTail() {
        // Frame codes 72 and 22 are used so that the service code read from the second frame can
        // be told apart.
        val first = Frames.serverFrame("72", Frames.Body().bytes(20).int(9).u8(4).build())
        val second = Frames.serverFrame("22", Frames.Body().bytes(20).int(9).u8(0).build())
        val read = (first + second).copyOf(1024) // the Receiver's buffer, zero-filled after the data

        // The splitter has to ignore the trailing zeros left in the buffer.
        val data = ByteUtil.getPacketData(read)
        assertArrayEquals(first, ByteUtil.getPacketToEtx(data))
        val rest = ByteUtil.getPacketNext(data, first)!!
        assertArrayEquals(second, ByteUtil.getPacketToEtx(rest))
        // "22" is the same code the cancel request carries.
        assertEquals(ServiceCode.RIDER_CANCEL_AFTER, ByteUtil.getServiceCode(rest))
        // Only zero padding remains after the second frame, and it is not taken as a frame.
        assertNull(ByteUtil.getPacketNext(rest, second))
    }
}
