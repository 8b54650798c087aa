/*
 * Runs a repeating tick on a single-thread scheduled executor and passes the running tick count to
 * an ImTimerListener. start calls stop first, rebuilds the executor if stop had shut it down,
 * resets the count to zero and schedules the tick with fixed delays in seconds. stop cancels the
 * schedule and shuts down the executor, so start and stop can be called again in any order.
 * Changes made through the delay setters take effect only at the next start.
 */
package com.lorrilia.im.support;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ImTimer {
    private ScheduledExecutorService timeScheduler = Executors.newScheduledThreadPool(1);
    private ScheduledFuture<?> timeScheduleHandle;
    /**
     * Reset to zero by start and incremented on the executor thread before each onTime call, so
     * the first tick after a start reports 1.
     */
    private int callCount = 0;
    private int initialDelay;
    private int delay;
    private ImTimerListener listener;
    private Context context;

    public ImTimer(Context context, ImTimerListener listener, int initialDelay, int delay) {
        this.context = context;
        this.listener = listener;
        this.initialDelay = initialDelay;
        this.delay = delay;
    }

    public ImTimer(ImTimerListener listener, int initialDelay, int delay) {
        this.listener = listener;
        this.initialDelay = initialDelay;
        this.delay = delay;
    }

    /**
     * Counts the ticks and notifies the listener
     */
    private Runnable slidingTimeRunner = new Runnable() {
        public void run() {
            callCount++;
            if (listener != null) {
                listener.onTime(callCount);
            }
        }
    };
    /**
     * start scheduler with the initial delay and the delay in seconds
     */
    public void start() {
        // Stopping first means a second start never leaves the earlier schedule running beside the
        // new one.
        stop();
        if (timeScheduler == null) {
            timeScheduler = Executors.newScheduledThreadPool(1);
        }
        callCount = 0;
        // With initialDelay 0 and delay 5, the first tick runs at once with count 1, and each
        // later tick starts 5 seconds after the previous one finishes.
        timeScheduleHandle = timeScheduler.scheduleWithFixedDelay(slidingTimeRunner, initialDelay, delay, TimeUnit.SECONDS);
    }
    public void stop () {
        if (timeScheduleHandle != null) {
            // cancel(true) interrupts a tick that is running. The executor is shut down below
            // and start creates a new one, so start can be called again.
            timeScheduleHandle.cancel(true);
        }
        timeScheduleHandle = null;
        if (timeScheduler != null) {
            timeScheduler.shutdown();
            timeScheduler = null;
        }
    }

    public boolean isRunning () {
        // Returns false after stop, because stop sets the handle to null.
        return timeScheduleHandle != null && !timeScheduleHandle.isCancelled();
    }

    public int getInitialDelay() {
        return initialDelay;
    }

    public void setInitialDelay(int initialDelay) {
        this.initialDelay = initialDelay;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
