/*
 * Holds socket state shared process-wide in a companion object, and keeps one response timeout
 * timer per service code. startTimer arms a timer keyed by the code's value, cancelTimer stops it
 * once a reply arrives, and clearTimerMap stops and drops them all.
 */
package com.lorrilia.dispatcher.network

import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.utils.LogUtil
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap

open class BaseSocketTask {
    companion object {
        var socketAddress: InetSocketAddress? = null

        var force = false

        var reader: InputStream? = null

        var writer: OutputStream? = null

        var socket: Socket? = null

        var exceptionCount = 0

        var mConnectState = SocketConnectState.DENY
        var timeoutListener: TimeoutTimer.OnTimeListener? = null

        var timerMap: ConcurrentHashMap<String, TimeoutTimer> = ConcurrentHashMap()
        /**
         * Maps CALL_STATUS, CENTER_CANCEL and VEHICLE_POSITION to DEFAULT, for which startTimer
         * arms nothing; any other code is returned unchanged.
         */
        fun getResponseServiceCode(serviceCode: ServiceCode): ServiceCode {
            var serviceCode = serviceCode
            when (serviceCode) {
                ServiceCode.CALL_STATUS, ServiceCode.CENTER_CANCEL, ServiceCode.VEHICLE_POSITION -> serviceCode =
                    ServiceCode.DEFAULT
                else -> {}
            }
            return serviceCode
        }

        fun startTimer(serviceCode: ServiceCode, listener: TimeoutTimer.OnTimeListener) {
            LogUtil.d("ServiceCode : $serviceCode (" + serviceCode.value + ")")
            if (serviceCode == ServiceCode.DEFAULT) {
                return
            }
            val timer = TimeoutTimer(serviceCode, listener)
            when (serviceCode) {
                ServiceCode.CALL -> timer.start(Constants.SOCKET_RESPONSE_CALL_TIMEOUT)
                else -> timer.start(Constants.SOCKET_RESPONSE_TIMEOUT)
            }

            // put returns the timer already stored under this key, if any, and that one is
            // cancelled so only the newest stays live.
            timerMap.put(serviceCode.value, timer)?.cancel()
        }

        fun cancelTimer(serviceCode: ServiceCode) {
            LogUtil.d("ServiceCode : $serviceCode (" + serviceCode.value + ")")
            // The timer stays in the map after cancelling; it goes only when replaced under the
            // same key or when clearTimerMap runs.
            val timer = timerMap[serviceCode.value]
            timer?.cancel()
        }

        fun clearTimerMap() {
            LogUtil.d("")

            for (key in timerMap.keys) {
                cancelTimer(ServiceCode.getEnum(key))
            }

            timerMap.clear()
        }
    }
}
