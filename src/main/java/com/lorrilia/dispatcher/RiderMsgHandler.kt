/*
 * Receives socket events on the main thread and turns them into rider-side actions.
 * Connection-state messages are forwarded to RiderManager, retry messages hand their bytes back to
 * the manager to send again, and received packets are routed by their service code to a matching
 * model that parses them. On a successful parse, the shared BaseSocketTask.exceptionCount is reset
 * and the OnCallListener is notified; on a failed parse, onFail is reported instead. An auth reply
 * replays the request the manager stored in mRequestPacket, and server-initiated status or cancel
 * packets are answered through the manager after the listener hears of them.
 */
package com.lorrilia.dispatcher

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.lorrilia.dispatcher.model.DispatcherFailCode
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.receive.RequestCallStatus
import com.lorrilia.dispatcher.model.receive.RequestCenterCancel
import com.lorrilia.dispatcher.model.send.RequestCall
import com.lorrilia.dispatcher.model.send.RequestCallCheck
import com.lorrilia.dispatcher.model.send.RequestPosition
import com.lorrilia.dispatcher.model.send.RequestRiderCancel
import com.lorrilia.dispatcher.model.send.ResponseAuth
import com.lorrilia.dispatcher.model.send.ResponseCall
import com.lorrilia.dispatcher.model.send.ResponseCallCheck
import com.lorrilia.dispatcher.model.send.ResponsePosition
import com.lorrilia.dispatcher.model.send.ResponsePositionAroundVehicles
import com.lorrilia.dispatcher.model.send.ResponseRiderCancel
import com.lorrilia.dispatcher.network.BaseSocketTask
import com.lorrilia.dispatcher.network.SocketConnectState
import com.lorrilia.dispatcher.utils.LogUtil

/**
 * 호출 실제 핸들러
 * @param[listener] 서비스 결과를 받기 위한 콜백
 */
internal class RiderMsgHandler(private val manager: RiderManager, private var listener: OnCallListener?) : Handler(Looper.getMainLooper()) {
    /**
     * Values for Message.what; any other value matches no branch in handleMessage and is ignored.
     */
    companion object {
        const val MSG_DATA_RECEIVE = 20
        const val MSG_CONNECTED = 21
        const val MSG_RECONNECTED = 22
        const val MSG_CONNECT_FAIL = 30
        const val MSG_DISCONNECTED = 40
        const val MSG_RETRY_REQUEST = 50
    }

    /**
     * 리스너  세팅 메소드
     */
    fun setListener(listener: OnCallListener) {
        // handleMessage reads this field when each message is handled, so messages already queued
        // are delivered to the new listener.
        this.listener = listener
    }

    /**
     * 호출 핸들러 소멸 및 메시지 비우기
     */
    fun onDestroy() {
        // Only empties the queue; the listener and manager references stay in place.
        removeMessages()
    }

    /**
     * 핸들러 메시지 초기화
     */
    fun removeMessages() {
        // A null token matches everything, so every pending message and posted callback of this
        // handler is dropped.
        removeCallbacksAndMessages(null)
    }

    /**
     * 호출 핸들러 핸들링 메소드
     *
     * @param msg 메시지
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // A safe cast, so a missing or non-ByteArray obj becomes null instead of throwing; that
        // null then reaches processReceiveMessage or retrySend.
        val value = (msg.obj as? ByteArray)

        when (msg.what) {
            MSG_DATA_RECEIVE -> {
                processReceiveMessage(value)
            }

            MSG_CONNECTED -> {
                LogUtil.d("MSG_CONNECTED :: mConnectState : ${BaseSocketTask.mConnectState}")
                manager.connected()
            }

            MSG_RECONNECTED -> {
                LogUtil.d("MSG_RECONNECTED :: mConnectState : ${BaseSocketTask.mConnectState}")
                manager.reconnected()
            }

            MSG_CONNECT_FAIL -> {
                LogUtil.d("MSG_CONNECT_FAIL :: mConnectState : ${BaseSocketTask.mConnectState}")
                manager.connectFail()
            }

            MSG_DISCONNECTED -> {
                LogUtil.d("MSG_DISCONNECTED :: mConnectState : ${BaseSocketTask.mConnectState}")

                // The shared state is read when the message is handled, not when it was queued, so
                // a disconnect notice handled while the state reads CONNECTED does not reach
                // manager.disconnect().
                if (BaseSocketTask.mConnectState == SocketConnectState.CONNECTED)
                    return

                manager.disconnect()
            }

            MSG_RETRY_REQUEST -> {
                LogUtil.d("MSG_RETRY_REQUEST :: mConnectState : ${BaseSocketTask.mConnectState}")
                // Hands the bytes carried in msg.obj back to the manager, null included.
                manager.retrySend(value)
            }
        }
    }

    /**
     * 인증 데이터 파싱 성공후, 인증이 선행되었던 서비스 재요청 처리
     *
     * @param request 재요청 데이터
     */
    private fun retryAuthAfter(request: Any?) {
        // Called only after an auth reply parses; it re-sends the request that was waiting on
        // authentication, by type.
        LogUtil.d("")

        // With no stored request there is nothing to replay, so the failure is reported under
        // AUTH.
        if (request == null) {
            LogUtil.e("Retry auth after request data is null (This case shouldn't happen.)")
            listener?.onFail(ServiceCode.AUTH, DispatcherFailCode.AUTHORIZE_RETRY_REQUEST_EMPTY_FAIL)
            return
        }

        // Types other than the four handled here are dropped without any listener callback.
        if (request is RequestCall) {
            manager.sendCall(request)
        }
        else if (request is RequestCallCheck) {
            manager.sendCallCheck(request.allocationId)
        }
        else if (request is RequestRiderCancel) {
            // A cancel whose code is neither BEFORE nor AFTER is dropped silently, with no retry
            // and no callback.
            when (request.code) {
                ServiceCode.RIDER_CANCEL_BEFORE -> {
                    manager.sendCancelBefore(request.allocationId, request.cancelReasonCode)
                }
                ServiceCode.RIDER_CANCEL_AFTER -> {
                    manager.sendCancelAfter(request.allocationId, request.cancelReasonCode)
                }
                else -> {}
            }
        }
        else if (request is RequestPosition) {
            manager.sendRequestPosition(request.allocationId)
        }
    }

    /**
     * 요청 데이터의 서비스 코드 리턴
     *
     * @param request 요청 데이터
     */
    private fun getRequestServiceCode(request: Any?): ServiceCode {

        // The default stays AUTH for null or unrecognised requests; for example, a stored
        // RequestCall yields its own code, while a plain object yields AUTH.
        var serviceCode = ServiceCode.AUTH

        if (request is RequestCall) {
            serviceCode = request.code
        }
        else if (request is RequestCallCheck) {
            serviceCode = request.code
        }
        else if (request is RequestRiderCancel) {
            serviceCode = request.code
        }
        else if (request is RequestPosition) {
            serviceCode = request.code
        }

        return serviceCode
    }

    /**
     * 메시지 수신에 따른 파싱 및 처리
     *
     * @param data 수신 메시지
     */
    private fun processReceiveMessage(data: ByteArray?) {
        // The code is read from the raw bytes; any code not listed below falls into the empty else
        // branch, so the packet produces no callback at all.
        val serviceCode = ServiceCode.getServiceCode(data)

        when (serviceCode) {
            ServiceCode.RIDER_CANCEL_BEFORE, ServiceCode.RIDER_CANCEL_AFTER -> {
                val response = ResponseRiderCancel()
                if (response.parseData(data)) {
                    LogUtil.d("${serviceCode.name} :: Parse Success!!!\nResponse Object : $response")

                    // Only the before-dispatch cancel checks cancelResult. A non-zero value fails
                    // without resetting exceptionCount, while an after-dispatch cancel goes
                    // straight to onCanceled.
                    if (serviceCode == ServiceCode.RIDER_CANCEL_BEFORE) {
                        if (response.cancelResult != 0) {
                            listener?.onFail(serviceCode, DispatcherFailCode.RESPONSE_CANCEL_RESULT_FAIL)
                            return
                        }
                    }

                    // Every successful parse clears the shared exception counter, so the counter
                    // only accumulates across consecutive unsuccessful exchanges.
                    BaseSocketTask.exceptionCount = 0
                    listener?.onCanceled(serviceCode, response.allocationId)
                }
                else {
                    LogUtil.e("${serviceCode.name} :: Parsing Fail!!!")
                    listener?.onFail(serviceCode, DispatcherFailCode.RESPONSE_PARSING_FAIL)
                }
            }

            ServiceCode.AUTH -> {
                val response = ResponseAuth()
                if (response.parseData(data)) {
                    LogUtil.d("${serviceCode.name} :: Parse Success!!!\nResponse Object : $response")

                    BaseSocketTask.exceptionCount = 0
                    // A successful auth reply is not passed to the listener; instead, the pending
                    // request is sent again.
                    retryAuthAfter(manager.mRequestPacket)
                }
                else {
                    // The auth failure is reported under the code of the pending request. For
                    // example, a stored RequestCallCheck yields onFail(its code,
                    // RESPONSE_AUTH_PARSING_FAIL).
                    val requestServiceCode = getRequestServiceCode(manager.mRequestPacket)
                    LogUtil.e("${requestServiceCode.name} :: Auth Parsing Fail!!!")
                    listener?.onFail(requestServiceCode, DispatcherFailCode.RESPONSE_AUTH_PARSING_FAIL)
                }
            }

            ServiceCode.CALL -> {
                val response = ResponseCall()
                if (response.parseData(data)) {
                    LogUtil.d("${serviceCode.name} :: Parse Success!!!\nResponse Object : $response")

                    BaseSocketTask.exceptionCount = 0
                    // Only the allocation id is passed on from a parsed call reply.
                    listener?.onAllocated(response.allocationId)
                }
                else {
                    LogUtil.e("${serviceCode.name} :: Parsing Fail!!!")
                    listener?.onFail(serviceCode, DispatcherFailCode.RESPONSE_PARSING_FAIL)
                }
            }

            ServiceCode.CALL_CHECK -> {
                val response = ResponseCallCheck()
                if (response.parseData(data)) {
                    LogUtil.d("${serviceCode.name} :: Parse Success!!!\nResponse Object : $response")

                    BaseSocketTask.exceptionCount = 0
                    // Remaining time and distance are forwarded exactly as parsed, with no unit
                    // conversion here.
                    listener?.onCallChecked(response.allocationId, response.callApprovalStatus, response.location,
                        response.remainTime, response.remainDistance)
                }
                else {
                    LogUtil.e("${serviceCode.name} :: Parsing Fail!!!")
                    listener?.onFail(serviceCode, DispatcherFailCode.RESPONSE_PARSING_FAIL)
                }
            }

            ServiceCode.CALL_STATUS -> {
                // The server pushes this packet, so it is parsed with a Request model. The timer
                // map is cleared, the listener is notified, and only then is the reply sent
                // through the manager.
                val response = RequestCallStatus()
                if (response.parseData(data)) {
                    LogUtil.d("${serviceCode.name} :: Parse Success!!!\nResponse Object : $response")

                    BaseSocketTask.exceptionCount = 0
                    BaseSocketTask.clearTimerMap()
                    listener?.onCallStatus(response.allocationId, response.callApprovalStatus,
                            response.location, response.remainTime, response.remainDistance)
                    // Sent only after a successful parse; a parse failure sends no reply.
                    manager.sendCallStatus()    // 상태 응답 처리

                }
                else {
                    LogUtil.e("${serviceCode.name} :: Parsing Fail!!!")
                    listener?.onFail(serviceCode, DispatcherFailCode.RESPONSE_PARSING_FAIL)
                }
            }

            ServiceCode.CENTER_CANCEL -> {
                // Same order as CALL_STATUS: clear timers, notify the listener, then acknowledge
                // through the manager.
                val response = RequestCenterCancel()
                if (response.parseData(data)) {
                    LogUtil.d("${serviceCode.name} :: Parse Success!!!\nResponse Object : $response")

                    BaseSocketTask.exceptionCount = 0
                    BaseSocketTask.clearTimerMap()
                    listener?.onCenterCanceled(response.allocationId, response.cancelReasonCode)
                    // Sent only after onCenterCanceled returns, so an exception thrown in the
                    // listener would skip this reply.
                    manager.sendCenterCancel()
                }
                else {
                    LogUtil.e("${serviceCode.name} :: Parsing Fail!!!")
                    listener?.onFail(serviceCode, DispatcherFailCode.RESPONSE_PARSING_FAIL)
                }
            }

            // Both codes share one model and one callback, so the listener cannot tell from the
            // call which request produced it.
            ServiceCode.REQUEST_POSITION, ServiceCode.VEHICLE_POSITION -> {
                val response = ResponsePosition()
                if (response.parseData(data)) {
                    LogUtil.d("${serviceCode.name} :: Parse Success!!!\nResponse Object : $response")

                    BaseSocketTask.exceptionCount = 0
                    listener?.onPosition(response.allocationId, response.vehicleStatus,
                            response.location, response.remainTime, response.remainDistance,
                            response.directionStatus, response.additionalFare, response.miterFare)
                }
                else {
                    LogUtil.e("${serviceCode.name} :: Parsing Fail!!!")
                    listener?.onFail(serviceCode, DispatcherFailCode.RESPONSE_PARSING_FAIL)
                }
            }

            ServiceCode.REQUEST_POSITION_AROUND_VEHICLES -> {
                val response = ResponsePositionAroundVehicles()
                if (response.parseData(data)) {
                    LogUtil.d("${serviceCode.name} :: Parse Success!!!\nResponse Object : $response")
                    // vehicleCount is only logged; the listener receives the parsed list.
                    LogUtil.d("vehicleCount : ${response.vehicleCount}")

                    BaseSocketTask.exceptionCount = 0
                    listener?.onPositionAroundVehicles(response.vehicleList)
                }
                else {
                    LogUtil.e("${serviceCode.name} :: Parsing Fail!!!")
                    listener?.onFail(serviceCode, DispatcherFailCode.RESPONSE_PARSING_FAIL)
                }
            }
            else -> {}
        }
    }
}
