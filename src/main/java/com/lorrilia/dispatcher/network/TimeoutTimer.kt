/*
 * Runs a one-shot timeout for a service code: start schedules the runnable on a fresh
 * single-thread executor after the delay in milliseconds, and when it fires it shuts that executor
 * down and reports the code to the listener.
 */
package com.lorrilia.dispatcher.network

import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.utils.LogUtil
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class TimeoutTimer(serviceCode: ServiceCode, listener: OnTimeListener) {
    lateinit var serviceCode: ServiceCode
    private var listener: OnTimeListener? = null
    private var scheduledExecutorService: ScheduledExecutorService? = null
    private var handle: ScheduledFuture<*>? = null
    private val runnable = Runnable {
        cancel()
        val currentListener = this.listener
        if (currentListener != null) {
            currentListener.onTimeout(this.serviceCode)
        }
    }

    fun start(delay: Long) {
        LogUtil.d("")
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        handle = scheduledExecutorService?.schedule(runnable, delay, TimeUnit.MILLISECONDS)
    }

    /**
     * Does nothing before start or once the executor is shut down, so repeated calls, including
     * the one made from the runnable, have no further effect.
     */
    fun cancel() {
        LogUtil.d("")
        if (scheduledExecutorService == null) {
            return
        }
        if (!scheduledExecutorService!!.isShutdown) {
            if (handle != null) {
                handle!!.cancel(true)
            }
            scheduledExecutorService!!.shutdownNow()
        }
    }

    /**
     * Implemented by callers of startTimer; onTimeout receives the code of the timer that expired.
     */
    interface OnTimeListener {
        fun onTimeout(serviceCode: ServiceCode)
    }

    init {
        this.serviceCode = serviceCode
        this.listener = listener
    }
}
