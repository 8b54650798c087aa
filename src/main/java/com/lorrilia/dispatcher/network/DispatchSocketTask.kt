/*
 * Keeps one TCP connection to the dispatcher server and runs each step of its use on a thread of
 * its own. connect or reconnect creates a new Socket and a Connector thread, which opens it using
 * the host and port stored in Hawk and posts MSG_CONNECTED. A Receiver then reads packets, cancels
 * the matching response timers and passes each packet to RiderManager's handler, while send starts
 * a Sender per payload that starts a response timer and writes. The nested thread classes have no
 * outer instance, so the socket, streams, state, force flag, listener and failure count they use
 * are shared rather than held per object. Failures are not retried here: they post
 * MSG_CONNECT_FAIL or MSG_DISCONNECTED to the handler instead.
 */
package com.lorrilia.dispatcher.network

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lorrilia.dispatcher.RiderManager
import com.lorrilia.dispatcher.RiderMsgHandler
import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.model.DispatcherFailCode
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.utils.ByteUtil
import com.lorrilia.dispatcher.utils.LogUtil
import com.orhanobut.hawk.Hawk
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException

/**
 * The listener goes into the shared timeoutListener that every Sender uses to start response
 * timers, so creating a second instance replaces it for all of them.
 */
class DispatchSocketTask(listener: TimeoutTimer.OnTimeListener) : BaseSocketTask() {

    init {
        timeoutListener = listener
    }

    /**
     * The state is set before the thread starts because Connector reads CONNECTING to decide
     * whether to post MSG_CONNECTED.
     */
    fun connect() {
        LogUtil.d("")

        mConnectState = SocketConnectState.CONNECTING

        // A new Socket is needed each time, since a closed java.net.Socket cannot be connected
        // again.
        socket = Socket()
        Connector().start()
    }

    /**
     * Same as connect, except that RECONNECTING is what Connector sees when it posts
     * MSG_CONNECTED.
     */
    fun reconnect() {
        LogUtil.d("")
        mConnectState = SocketConnectState.RECONNECTING

        socket = Socket()
        Connector().start()
    }

    /**
     * Receiver reads from the shared reader that Connector assigns, so it is meant to start once
     * the connection is up; each call starts one more reader thread on the same stream.
     */
    fun connectReceiver() {
        LogUtil.d("")
        Receiver().start()
    }

    fun disconnect() {
        LogUtil.d("")
        // Clearing force lets the Receiver, once its read fails on the closed stream, set
        // DISCONNECTED and post MSG_DISCONNECTED after 3000 ms, in addition to the reconnect
        // started here.
        force = false

        mConnectState = SocketConnectState.DISCONNECTED
        disconnectAll()

        Firebase.analytics.logEvent("im_dev_dispatchDisConnectReceive", null)

        reconnect()
    }

    /**
     * Setting force makes the Receiver's finally block return early, so the state stays DENY and
     * no MSG_DISCONNECTED is posted after the socket closes.
     */
    fun forceDisconnect() {
        LogUtil.d("")
        force = true

        mConnectState = SocketConnectState.DENY
        disconnectAll()

        RiderManager.mConnectListener?.onDisconnected(true)
    }

    /**
     * Closing the socket makes a Receiver that is blocked in read fail with a SocketException. All
     * four calls share one try, so an exception from an earlier call leaves the later ones unrun,
     * and it is only logged.
     */
    private fun disconnectAll() {
        LogUtil.d("")

        try {
            writer?.flush()
            writer?.close()
            reader?.close()
            socket?.close()
        } catch (e: Exception) {
            LogUtil.e("Exception e : $e")
        }
    }

    /**
     * Every call starts its own thread, so two sends have no guaranteed order on the wire.
     */
    fun send(bytes: ByteArray) {

        val sender = Sender()
        sender.setData(bytes)
        sender.start()
    }

    class Connector: Thread() {

        /**
         * Set by any of the catch blocks and read in finally to choose between success and
         * CONNECT_FAIL.
         */
        private var exception: Exception? = null

        override fun run() {
            // These defaults are kept whenever a Hawk lookup throws.
            var ip: String = "socket.example"
            var port: Int = 19009

            try {
                try {
                    ip = Hawk.get<String>(Constants.SP_DISPATCHER_DOMAIN, "socket.example")
                } catch (e: Exception) {}

                try {
                    port = Hawk.get<Int>(Constants.SP_DISPATCHER_PORT, 19009)
                } catch (e: Exception) {}

                LogUtil.i("ip : $ip:$port")

                // The host name is resolved here. If it cannot be resolved, connect throws an
                // IOException and the finally block posts MSG_CONNECT_FAIL.
                socketAddress = InetSocketAddress(ip, port)
                socket?.connect(socketAddress, Constants.SOCKET_CONNECT_TIMEOUT)

                socket?.receiveBufferSize = 1024
                socket?.sendBufferSize = 1024
                // A read that waits longer than this throws SocketTimeoutException, an
                // IOException. The Receiver then treats an idle link as a disconnect unless force
                // is set.
                socket?.soTimeout = Constants.SOCKET_READ_TIMEOUT

                writer = socket?.getOutputStream()
                reader = socket?.getInputStream()

                // The previous state is kept before it is overwritten, so MSG_CONNECTED goes out
                // only when this thread was started by connect() or reconnect().
                val connectState = mConnectState

                mConnectState = SocketConnectState.CONNECTED

                when (connectState) {
                    SocketConnectState.CONNECTING -> {
                        RiderManager.mHandler?.sendEmptyMessage(RiderMsgHandler.MSG_CONNECTED)
                    }
                    SocketConnectState.RECONNECTING -> {
                        RiderManager.mHandler?.sendEmptyMessage(RiderMsgHandler.MSG_CONNECTED)
                    }
                    else -> {}
                }

            } catch (e: SocketException) {
                // Here $state is the Connector thread's own Thread.State, not mConnectState.
                LogUtil.e("Thread :: Connector :: status : $state, SocketException e : $e")
                exception = e
            } catch (e: IOException) {
                LogUtil.e("Thread :: Connector :: status : $state, IOException e : $e")
                exception = e
            } catch (e: Exception) {
                LogUtil.e("Thread :: Connector :: status : $state, Exception e : $e")
                exception = e
            } finally {
                if (exception != null) {
                    mConnectState = SocketConnectState.CONNECT_FAIL
                    // Pending messages are dropped so that only the retry posted here,
                    // MSG_CONNECT_FAIL after 3000 ms, remains queued.
                    RiderManager.mHandler?.removeMessages()
                    RiderManager.mHandler?.sendEmptyMessageDelayed(RiderMsgHandler.MSG_CONNECT_FAIL, Constants.CONNECT_DELAY)
                    exception = null
                }
            }
        }

    }

    class Receiver: Thread() {

        override fun run() {
            try {
                while(true) {
                    // The count returned by read is not used. The whole 1024-byte buffer is passed
                    // on, with zeros after the bytes actually read.
                    val buffer  = ByteArray(1024)
                    // A return of -1 means the peer closed the stream. The loop ends without an
                    // exception, yet the finally block still posts MSG_DISCONNECTED unless force
                    // is set.
                    if (reader?.read(buffer) == -1) break

                    LogUtil.d("Thread :: Reader :: data(hex) : ${ByteUtil.byteArrayToHex(buffer)}")

                    val packetData: ByteArray? = ByteUtil.getPacketData(buffer)
                    if (packetData?.isNotEmpty() == true) {
                        LogUtil.d("Thread :: Receiver :: data(hex) : ${ByteUtil.byteArrayToHex(packetData)}")

                        // one read may hold several ETX-terminated packets
                        var localData: ByteArray? = packetData
                        do {
                            localData ?: break

                            // When no complete ETX-terminated packet is left in localData, the
                            // split loop ends and the next read begins.
                            val localPacketData = ByteUtil.getPacketToEtx(localData) ?: break
                            LogUtil.d("Thread :: Receiver :: data(to etx) : ${ByteUtil.byteArrayToHex(localPacketData)}")

                            // Pairs with Sender, which starts a timer keyed by
                            // getResponseServiceCode, so a reply stops the timeout for its
                            // request.
                            cancelTimer(ByteUtil.getServiceCode(localPacketData))

                            // The packet bytes travel as msg.obj and are handled on the handler's
                            // thread, not on this reader thread.
                            RiderManager.mHandler?.run {
                                val msg = obtainMessage()
                                msg.what = RiderMsgHandler.MSG_DATA_RECEIVE
                                msg.obj = localPacketData
                                sendMessage(msg)
                            }

                            // Returns the bytes after this packet, or null, which ends the loop.
                            localData = ByteUtil.getPacketNext(localData, localPacketData)
                        } while (localData != null)
                    }
                }
            } catch (e: SocketException) {
                LogUtil.e("Thread :: Receiver :: status : $state, SocketException e : $e")
            } catch (e: IOException) {
                LogUtil.e("Thread :: Receiver :: status : $state, IOException e : $e")
            } catch (e: Exception) {
                LogUtil.e("Thread :: Receiver :: status : $state, Exception e : $e")
            } finally {
                if (force) {
                    // The flag is cleared so that the next Receiver handles a disconnect normally.
                    force = false
                    return
                }

                mConnectState = SocketConnectState.DISCONNECTED
                RiderManager.mHandler?.removeMessages()
                RiderManager.mHandler?.sendEmptyMessageDelayed(RiderMsgHandler.MSG_DISCONNECTED, Constants.CONNECT_DELAY)
            }
        }

    }

    class Sender: Thread() {

        private var exception: Exception? = null
        /**
         * Stays DEFAULT until setData runs, and a failure under DEFAULT neither reports nor adds
         * to the count.
         */
        private var serviceCode: ServiceCode = ServiceCode.DEFAULT
        private lateinit var data: ByteArray

        /**
         * Must run before start. Otherwise reading data in run throws, that exception is caught
         * and treated as a DEFAULT failure, and nothing is sent.
         */
        fun setData(data: ByteArray) {
            serviceCode = ByteUtil.getServiceCode(data)
            this.data = data
        }

        override fun run() {
            try {
                LogUtil.d("Thread :: Sender :: data(hex) : ${ByteUtil.byteArrayToHex(data)}")

                // The response timer starts before the write, so a response cannot arrive ahead of it.
                timeoutListener?.let { startTimer(getResponseServiceCode(serviceCode), it) }

                writer?.write(data, 0, data.size)
                writer?.flush()
            } catch (e: SocketException) {
                LogUtil.e("Thread :: Sender :: status : $state, SocketException e : $e")
                exception = e
            } catch (e: IOException) {
                LogUtil.e("Thread :: Sender :: status : $state, IOException e : $e")
                exception = e
            } catch (e: Exception) {
                LogUtil.e("Thread :: Sender :: status : $state, Exception e : $e")
                exception = e
            } finally {
                if (exception != null) {
                    exception = null

                    LogUtil.e("Thread :: Sender :: serviceCode : $serviceCode")
                    // Nothing was written, so no response can come and the timer started above
                    // would otherwise fire.
                    cancelTimer(getResponseServiceCode(serviceCode))

                    when(serviceCode) {
                        // position requests report a failure only after repeated errors
                        ServiceCode.REQUEST_POSITION -> {
                            // exceptionCount is shared by all Senders, so failures of different
                            // service codes add up toward the limit.
                            exceptionCount++

                            if (exceptionCount >= Constants.MAX_COUNT_EXCEPTION) {
                                RiderManager.mCallListener?.onFail(serviceCode, DispatcherFailCode.SEND_FAIL)
                            }
                        }
                        ServiceCode.DEFAULT -> {}
                        else -> {
                            // Every other code reports SEND_FAIL at once and also raises the
                            // shared count.
                            exceptionCount++
                            RiderManager.mCallListener?.onFail(serviceCode, DispatcherFailCode.SEND_FAIL)
                        }
                    }

                    LogUtil.e("Thread :: Sender :: serviceCode : $serviceCode, exceptionCount : $exceptionCount")

                    // For these codes one failure forces a reconnect. Otherwise the count must
                    // reach 5: for example, the fifth failed position request both reports
                    // SEND_FAIL and posts MSG_DISCONNECTED, then the count resets to 0.
                    if (serviceCode == ServiceCode.AUTH || serviceCode == ServiceCode.CALL || serviceCode == ServiceCode.CALL_CHECK
                        || serviceCode == ServiceCode.RIDER_CANCEL_BEFORE || serviceCode == ServiceCode.RIDER_CANCEL_AFTER
                        || exceptionCount >= Constants.MAX_COUNT_EXCEPTION) {
                        mConnectState = SocketConnectState.DISCONNECTED
                        RiderManager.mHandler?.removeMessages()
                        RiderManager.mHandler?.sendEmptyMessage(RiderMsgHandler.MSG_DISCONNECTED)
                        exceptionCount = 0
                    }
                }
            }
        }

    }

}
