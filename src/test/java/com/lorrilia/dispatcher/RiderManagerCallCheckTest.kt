/*
 * Runs RiderManager against a real TCP server on a loopback socket and checks both directions of
 * the call check: the request bytes the app writes, and the reply fields it hands back. A
 * background future plays the server: it accepts the connection, reads one request and, in the
 * first test, answers it. Meanwhile the test thread pumps Robolectric's main looper until a
 * callback lands or a deadline passes. The settings are written to Hawk before connect(), because
 * the port is only known once the server socket has bound.
 */
package com.lorrilia.dispatcher

import android.app.Application
import android.location.Location
import android.os.Looper
import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.dispatcher.model.DispatcherFailCode
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.VehicleInfo
import com.lorrilia.dispatcher.model.VehicleStatus
import com.google.firebase.FirebaseApp
import com.lorrilia.dispatcher.network.SocketConnectState
import com.orhanobut.hawk.Hawk
import com.talrevia.mapsdk.GeoPoint
import com.talrevia.mapsdk.Projection2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The taxi call check: once connected, the app sends a call check (20) for its allocation id and
 * reports the server's reply through OnCallListener.onCallChecked. The server is a socket on
 * 127.0.0.1 that the settings point the dispatcher at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiderManagerCallCheckTest {

    /**
     * Snapshot of one onCallChecked call, kept so the assertions run on the test thread after the
     * loop ends.
     */
    private class Checked(val allocationId: Int, val status: CallApprovalStatus, val position: Location,
                          val remainTime: Int, val remainDistance: Int)

    /**
     * One object serves as both the connect listener and the call listener; manager must be
     * assigned before connect(), because onConnected uses it.
     */
    private class Listener(val allocationId: Int) : OnConnectListener, OnCallListener {
        lateinit var manager: RiderManager
        var checked: Checked? = null
        var failure: DispatcherFailCode? = null

        /**
         * Sending from onConnected means the call check goes out only once the socket is up.
         */
        override fun onConnected() = manager.sendCallCheck(allocationId)
        override fun onCallChecked(allocationId: Int, status: CallApprovalStatus, vehiclePosition: Location, remainTime: Int, remainDistance: Int) {
            // The Location copy freezes the values at callback time, independent of anything later
            // done to the object passed in.
            checked = Checked(allocationId, status, Location(vehiclePosition), remainTime, remainDistance)
        }
        /**
         * A recorded failure ends the polling loop early and is printed in the assertion message.
         */
        override fun onFail(code: ServiceCode, failCode: DispatcherFailCode) {
            failure = failCode
        }
        override fun onConnectStatus(state: SocketConnectState) {}
        override fun onReconnected() {}
        override fun onConnectFail() {}
        override fun onDisconnected(force: Boolean) {}
        override fun onCallStatus(allocationId: Int, status: CallApprovalStatus, vehiclePosition: Location, remainTime: Int, remainDistance: Int) {}
        override fun onCanceled(serviceCode: ServiceCode, allocationId: Int) {}
        override fun onCenterCanceled(allocationId: Int, centerCancelCode: Int) {}
        override fun onAllocated(allocationId: Int) {}
        override fun onPositionAroundVehicles(vehicles: ArrayList<VehicleInfo>?) {}
        override fun onPosition(allocationId: Int, vehicleStatus: VehicleStatus, position: Location, totalArrivalTime: Int, totalDistance: Int, direction: DirectionStatus, addFare: Int, meterFare: Int) {}
    }

    @Test
    fun callCheckReplyReachesTheListener() {
        // the taxi's position, Seoul City Hall, as the server sends it: KATEC metres x 10
        val katec = Projection2.convertCoordinate(0, 1, GeoPoint(126.9780, 37.5665))
        // Body layout: 20 zero bytes, then id 4711 as a little-endian int, status 0x01, one zero
        // byte, x and y, speed 40, bearing 270 as u16, time 300, distance 1200, then text fields
        // of 12, 12, 15 and 15 bytes. That gives 45 + 54 = 99 body bytes, so the frame is 3 + 99 +
        // 4 = 106 bytes.
        val reply = Frames.serverFrame("20", Frames.Body()
            .bytes(20).int(4711).u8(0x01).u8(0)
            .int((katec.longitude * 10).toInt()).int((katec.latitude * 10).toInt()).u8(40).u16(270)
            .int(300).int(1200)
            .text("12GA3456", 12).text("TAXI CO", 12).text("01012345678", 15).text("0212345678", 15)
            .build())

        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local;
        // use closes it even when the test throws.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            Hawk.init(RuntimeEnvironment.getApplication()).build()
            Hawk.put(Constants.SP_DISPATCHER_DOMAIN, "127.0.0.1")
            Hawk.put(Constants.SP_DISPATCHER_PORT, server.localPort)
            Hawk.put(Constants.SP_ACCESS_TOKEN, "rider-token")

            // Kept so the finally block can close the server side of the connection.
            var connection: Socket? = null
            val request = CompletableFuture.supplyAsync {
                val socket = server.accept()
                connection = socket
                // Reads exactly one 289-byte request, blocking until it arrives; if the stream
                // ends sooner, the array is shorter and the CRC check below fails.
                val frame = socket.getInputStream().readNBytes(289)
                socket.getOutputStream().write(reply)
                frame
            }

            // The id matches the one packed into the reply, so the asserted id proves the reply
            // was parsed.
            val listener = Listener(4711)
            val manager = RiderManager()
            listener.manager = manager
            manager.init(listener)
            try {
                manager.connect()
                val deadline = System.currentTimeMillis() + 10_000
                while (listener.checked == null && listener.failure == null && System.currentTimeMillis() < deadline) {
                    // Runs anything queued on the main looper so callbacks delivered there can
                    // fire; the sleep gives the socket threads time.
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                }

                // By now the server side should be done; the one-second wait ends in a
                // TimeoutException otherwise.
                val sent = request.get(1, TimeUnit.SECONDS)
                assertEquals("20", String(sent, 1, 2))
                // The allocation id sits at offset 27, after STX, the two code bytes and 24 header
                // bytes, the same offset the cancel request uses.
                assertEquals(4711, Frames.intAt(sent, 27))
                // The token sits at offset 32; its length of 11 is the length of the value written
                // to Hawk.
                assertEquals("rider-token", String(sent, 32, 11))
                // Requests end at the CRC with no FD FE tail, so byte 288 is the CRC over the 288
                // bytes before it.
                assertEquals(Frames.crc(sent.copyOf(288)), sent[288].toInt() and 0xFF)

                val checked = listener.checked
                assertNotNull("no call check reached the listener (failure: ${listener.failure})", checked)
                checked!!
                assertEquals(4711, checked.allocationId)
                assertEquals(CallApprovalStatus.ALLOCATION, checked.status)
                // The int truncation after multiplying by 10 loses under a tenth of a unit, well
                // inside 1e-5 degrees.
                assertEquals(37.5665, checked.position.latitude, 1e-5)
                assertEquals(126.9780, checked.position.longitude, 1e-5)
                assertEquals(40f, checked.position.speed)
                assertEquals(270f, checked.position.bearing)
                assertEquals(300, checked.remainTime)
                assertEquals(1200, checked.remainDistance)
            } finally {
                // Runs even when an assertion fails, so the manager is stopped before the socket
                // is closed.
                manager.onDestroy()
                connection?.close()
            }
        }
    }

    /** The server ends the connection after the call check: the app connects again and checks the call anew. */
    @Test
    fun aConnectionTheServerEndsIsMadeAgain() {
        // Backlog 2, because the test expects a second connection.
        ServerSocket(0, 2, InetAddress.getByName("127.0.0.1")).use { server ->
            val app = RuntimeEnvironment.getApplication()
            Hawk.init(app).build()
            // The guard avoids initialising the default Firebase app twice, which Firebase
            // refuses.
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app) // disconnect() logs an event
            Hawk.put(Constants.SP_DISPATCHER_DOMAIN, "127.0.0.1")
            Hawk.put(Constants.SP_DISPATCHER_PORT, server.localPort)
            Hawk.put(Constants.SP_ACCESS_TOKEN, "rider-token")

            val again = CompletableFuture.supplyAsync {
                // Closing the first socket after its request is how the server ends the
                // connection; the future's value is the request from the second connection.
                server.accept().use { it.getInputStream().readNBytes(289) }
                server.accept().use { it.getInputStream().readNBytes(289) }
            }
            val listener = Listener(4711)
            val manager = RiderManager()
            listener.manager = manager
            manager.init(listener)
            try {
                manager.connect()
                val deadline = System.currentTimeMillis() + 15_000
                while (!again.isDone && System.currentTimeMillis() < deadline) {
                    // idleFor advances the main-looper clock by 100 ms each pass, so tasks posted
                    // with a delay come due, which idle() alone would leave pending.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(10)
                }
                assertTrue("no new connection after the server ended the first", again.isDone)
                // The second connection opens with a call check of its own.
                assertEquals("20", String(again.get(), 1, 2))
            } finally {
                manager.onDestroy()
            }
        }
    }
}
