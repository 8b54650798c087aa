/*
 * Holds the outcome of engine initialization: a result code, the native handle, the scanner type,
 * a time value and a running flag. code starts as ERR_EXPIRED, so Scanner.getScanner rejects any
 * result whose code was never set to OK.
 */
package com.dalvebex.idcr.result;

import com.dalvebex.idcr.types.ScannerType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LoadResult
 * Result of engine initialization
 */
public class LoadResult {
    ResultCode code = ResultCode.ERR_EXPIRED;
    long handle = 0;
    ScannerType idcrScannerType = ScannerType.ID;
    long time = 0;
    /**
     * setRunning replaces this object, so anyone still holding the old one from getRunning sees no
     * later changes.
     */
    AtomicBoolean running = new AtomicBoolean(false);

    public ResultCode getCode() {
        return code;
    }

    public void setCode(ResultCode _code) {
        code = _code;
    }

    public long getHandle() {
        return handle;
    }

    public ScannerType getScannerType() {
        return idcrScannerType;
    }

    public void setHandle(long _handle) {
        handle = _handle;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long _time) {
        time = _time;
    }

    public AtomicBoolean getRunning() {
        return running;
    }

    public void setRunning(AtomicBoolean _running) {
        running = _running;
    }


    public synchronized boolean isRunning() {
        return this.running.get();
    }

    /**
     * Because it is synchronized, the read and the write happen as one step against the other
     * synchronized methods. Code that uses the AtomicBoolean from getRunning directly does not
     * take this lock.
     */
    public synchronized void toggleRunningState() {
        this.running.set( !this.running.get() );
    }

    public synchronized void setRunningState(boolean _running) {
        this.running.set(_running);
    }
}
