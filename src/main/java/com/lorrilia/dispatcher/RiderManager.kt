/*
 * Drives the rider side of the dispatch socket by owning a DispatchSocketTask, relaying connection
 * events to an OnConnectListener, and turning requests into packets. Most packets pass through
 * send(), which reads the shared BaseSocketTask.mConnectState and then sends the packet, reports a
 * denial, or posts it to RiderMsgHandler as MSG_RETRY_REQUEST. init() must run before connecting
 * or sending, because the task and handler stay null until then. onTimeout counts failures and
 * forces a disconnect once the shared count passes its limit.
 */
package com.lorrilia.dispatcher

import android.location.Location
import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.model.DispatcherFailCode
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.base.requestData
import com.lorrilia.dispatcher.model.receive.ResponseDefault
import com.lorrilia.dispatcher.model.send.RequestAuth
import com.lorrilia.dispatcher.model.send.RequestCall
import com.lorrilia.dispatcher.model.send.RequestCallCheck
import com.lorrilia.dispatcher.model.send.RequestPosition
import com.lorrilia.dispatcher.model.send.RequestPositionAroundVehicles
import com.lorrilia.dispatcher.model.send.RequestRiderCancel
import com.lorrilia.dispatcher.network.BaseSocketTask
import com.lorrilia.dispatcher.network.DispatchSocketTask
import com.lorrilia.dispatcher.network.SocketConnectState
import com.lorrilia.dispatcher.network.TimeoutTimer
import com.lorrilia.dispatcher.utils.LogUtil
import com.orhanobut.hawk.Hawk

class RiderManager : TimeoutTimer.OnTimeListener {
    /**
     * These live in the companion, so every RiderManager instance shares the handler and both
     * listeners, and onDestroy on any instance clears them for all.
     */
    companion object {
        internal var mHandler: RiderMsgHandler? = null
        var mCallListener: OnCallListener? = null
        var mConnectListener: OnConnectListener? = null
    }

    var mDispatchTask: DispatchSocketTask? = null
    /**
     * Set only by sendCallWithAuth, which stores the last RequestCall passed to it.
     */
    var mRequestPacket: Any? = null

    fun init(listener: Any) {
        LogUtil.d("")
        // This runs before setListener so the handler already exists when setCallListener hands it
        // the new listener.
        init()
        setListener(listener)
    }

    /**
     * Each object is built only once. The handler gets whatever mCallListener holds at that
     * moment, possibly null, so it is updated later through setCallListener.
     */
    fun init() {
        LogUtil.d("")
        if (mDispatchTask == null)
            mDispatchTask = DispatchSocketTask(this)
        if (mHandler == null)
            mHandler = RiderMsgHandler(this, mCallListener)
    }

    /**
     * An object that implements both interfaces is registered as both. One that implements neither
     * is ignored.
     */
    fun setListener(listener: Any) {
        LogUtil.d("")
        if (listener is OnConnectListener) {
            setConnectListener(listener)
        }
        if (listener is OnCallListener) {
            setCallListener(listener)
        }
    }

    fun setConnectListener(listener: OnConnectListener) {
        mConnectListener = listener
    }

    fun setCallListener(listener: OnCallListener) {
        mCallListener = listener
        mHandler?.setListener(listener)
    }

    fun onDestroy() {
        LogUtil.d("")
        // Errors are logged and swallowed so the static references below are still cleared.
        // mDispatchTask is kept, so a later init() reuses it.
        try {
            mDispatchTask?.forceDisconnect()
            mHandler?.onDestroy()
        } catch (e: Exception) {
            LogUtil.e("Exception e : $e")
        }
        mHandler = null
        mCallListener = null
        mConnectListener = null
    }

    fun connect() {
        LogUtil.d("")
        // CONNECTED only notifies the listener again. CONNECTING and RECONNECTING do nothing, so a
        // second attempt does not start. Any other state, DENY and DISCONNECTED included, calls
        // connect on the task.
        when (BaseSocketTask.mConnectState) {
            SocketConnectState.CONNECTED -> mConnectListener?.onConnected()
            SocketConnectState.CONNECTING, SocketConnectState.RECONNECTING -> {
            }
            else -> mDispatchTask?.connect()
        }
    }

    /**
     * The listener is told before the task's receiver starts, and reconnected() keeps the same
     * order.
     */
    fun connected() {
        LogUtil.d("")
        mConnectListener?.onConnected()
        mDispatchTask?.connectReceiver()
    }

    fun reconnected() {
        LogUtil.d("")
        mConnectListener?.onReconnected()
        mDispatchTask?.connectReceiver()
    }

    fun connectFail() {
        LogUtil.d("")
        mConnectListener?.onConnectFail()
        // The retry is immediate, and connect() starts a new attempt only if the shared state is
        // not CONNECTED, CONNECTING or RECONNECTING.
        connect()
    }

    fun disconnect() {
        LogUtil.d("")
        mDispatchTask?.disconnect()
    }

    fun disconnectSelf() {
        LogUtil.d("")
        mDispatchTask?.forceDisconnect()
    }

    /**
     * Each read also pushes the current state to onConnectStatus.
     */
    val connectState: SocketConnectState
        get() {
            mConnectListener?.onConnectStatus(BaseSocketTask.mConnectState)
            return BaseSocketTask.mConnectState
        }

    // When the socket is not connected yet, the request is re-queued to the handler after a delay.
    private fun isAvailableSocket(request: ByteArray): Boolean {
        LogUtil.e("SocketConnectState : ${BaseSocketTask.mConnectState}")
        when (BaseSocketTask.mConnectState) {
            SocketConnectState.CONNECTED -> return true
            SocketConnectState.DENY -> {
                mCallListener?.onFail(ServiceCode.DEFAULT, DispatcherFailCode.SOCKET_DENY)
                return false
            }
            else -> {
                mHandler?.let {
                    val msg = it.obtainMessage()
                    // MSG_RETRY_REQUEST is retried every 3000 ms until the state becomes CONNECTED
                    // or DENY.
                    msg.what = RiderMsgHandler.MSG_RETRY_REQUEST
                    msg.obj = request
                    it.sendMessageDelayed(msg, 3000L)
                }
                return false
            }
        }
    }

    private fun sendAuth(token: String) {
        val requestAuth = RequestAuth(token)
        LogUtil.d(requestAuth.toString())
        mDispatchTask?.send(requestAuth.requestData)
    }

    /**
     * This sends straight through the task and skips the state check in send(), so nothing is
     * queued for retry.
     */
    fun sendCall(request: RequestCall) {
        LogUtil.d(request.toString())
        mDispatchTask?.send(request.requestData)
    }

    /**
     * Only the presence of the stored token is checked here, and the request is sent unchanged. A
     * missing token is reported with ServiceCode.CALL and nothing is sent.
     */
    fun sendCallWithAuth(request: RequestCall) {
        val accessToken: String? = Hawk.get(Constants.SP_ACCESS_TOKEN, null)
        if (accessToken == null) {
            LogUtil.e("AccessToken empty fail")
            mCallListener?.onFail(ServiceCode.CALL, DispatcherFailCode.AUTHORIZE_TOKEN_EMPTY_FAIL)
            return
        }
        mRequestPacket = request
        sendCall(request)
    }

    fun sendCallCheck(allocationId: Int) {
        val accessToken: String? = Hawk.get(Constants.SP_ACCESS_TOKEN, null)
        if (accessToken == null) {
            LogUtil.e("AccessToken empty fail")
            mCallListener?.onFail(ServiceCode.CALL_CHECK, DispatcherFailCode.AUTHORIZE_TOKEN_EMPTY_FAIL)
            return
        }
        // Here the token goes into the request itself, unlike sendCallWithAuth.
        val request = RequestCallCheck(allocationId, accessToken)
        LogUtil.d(request.toString())
        send(request.requestData)
    }

    fun sendCancelBefore(allocationId: Int, reasonCode: Int) {
        val request = RequestRiderCancel(ServiceCode.RIDER_CANCEL_BEFORE, allocationId, reasonCode)
        LogUtil.d(request.toString())
        send(request.requestData)
    }

    fun sendCancelAfter(allocationId: Int, reasonCode: Int) {
        val request = RequestRiderCancel(ServiceCode.RIDER_CANCEL_AFTER, allocationId, reasonCode)
        LogUtil.d(request.toString())
        send(request.requestData)
    }

    fun sendRequestPosition(allocationId: Int) {
        val requestPosition = RequestPosition(allocationId)
        LogUtil.d(requestPosition.toString())
        send(requestPosition.requestData)
    }

    fun sendRequestPositionOthers(location: Location) {
        val request = RequestPositionAroundVehicles(location)
        LogUtil.d(request.toString())
        send(request.requestData)
    }

    /**
     * sendCallStatus and sendCenterCancel send the same default ResponseDefault packet.
     */
    fun sendCallStatus() {
        val response = ResponseDefault()
        LogUtil.d(response.toString())
        send(response.requestData)
    }

    fun sendCenterCancel() {
        val response = ResponseDefault()
        LogUtil.d(response.toString())
        send(response.requestData)
    }

    /**
     * The packet goes back through send(), so the state check runs again and may queue it once
     * more.
     */
    fun retrySend(packet: ByteArray?) {
        LogUtil.d("")
        if (packet == null) {
            LogUtil.e("Retry send packet is null (This case shouldn't happen.)")
            mCallListener?.onFail(ServiceCode.DEFAULT, DispatcherFailCode.SEND_RETRY_FAIL)
            return
        }
        send(packet)
    }

    private fun send(packet: ByteArray) {
        if (!isAvailableSocket(packet))
            return
        mDispatchTask?.send(packet)
    }

    override fun onTimeout(serviceCode: ServiceCode) {
        LogUtil.d("serviceCode : $serviceCode")
        // DEFAULT timeouts are neither counted nor reported. REQUEST_POSITION timeouts are counted
        // silently. Every other code is counted and reported.
        when (serviceCode) {
            ServiceCode.DEFAULT -> {
            }
            ServiceCode.REQUEST_POSITION -> BaseSocketTask.exceptionCount++
            else -> {
                BaseSocketTask.exceptionCount++
                mCallListener?.onFail(serviceCode, DispatcherFailCode.RESPONSE_TIMEOUT_FAIL)
            }
        }
        // Too many timeouts: treat the socket as disconnected and schedule a reconnect.
        if (BaseSocketTask.exceptionCount > Constants.MAX_COUNT_EXCEPTION) {
            // The count must exceed MAX_COUNT_EXCEPTION, so with a limit of 3 the fourth counted
            // timeout trips this. The state is set directly here, before MSG_DISCONNECTED is
            // handled after CONNECT_DELAY.
            BaseSocketTask.mConnectState = SocketConnectState.DISCONNECTED
            mHandler?.let {
                it.removeMessages()
                it.sendEmptyMessageDelayed(RiderMsgHandler.MSG_DISCONNECTED, Constants.CONNECT_DELAY)
            }
            // The count resets so the next series of timeouts starts again from zero.
            BaseSocketTask.exceptionCount = 0
        }
    }
}
