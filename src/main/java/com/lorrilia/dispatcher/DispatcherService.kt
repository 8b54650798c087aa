/*
 * Bound Android service that owns one RiderManager for its lifetime. Clients that bind receive a
 * DispatcherBinder, and its service property returns this instance so they can read manager.
 */
package com.lorrilia.dispatcher

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.lorrilia.dispatcher.utils.LogUtil

class DispatcherService : Service() {
    var mManager: RiderManager? = null
    private val mBinder: IBinder = DispatcherBinder()

    inner class DispatcherBinder : Binder() {
        val service: DispatcherService
            get() = this@DispatcherService
    }

    override fun onCreate() {
        super.onCreate()
        // This only constructs the manager and does not call init(), so the socket task and
        // handler are created by whoever calls init.
        mManager = RiderManager()
    }

    override fun onDestroy() {
        LogUtil.d("")
        mManager?.onDestroy()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder {
        LogUtil.d("")
        return mBinder
    }

    override fun onUnbind(intent: Intent): Boolean {
        LogUtil.d("")
        return super.onUnbind(intent)
    }

    val manager: RiderManager? get() = mManager
}
