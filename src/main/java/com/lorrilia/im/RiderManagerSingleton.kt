/*
 * Keeps one process-wide RiderManager, creating the holder with double-checked locking on a
 * volatile field and the manager itself on the first getRiderManager call.
 */
package com.lorrilia.im

import com.lorrilia.dispatcher.RiderManager

class RiderManagerSingleton {
    private var riderManager: RiderManager? = null

    @Synchronized
    fun getRiderManager(): RiderManager {
        if (riderManager == null) {
            // Because the method is synchronized, init completes before any other caller receives
            // the manager.
            riderManager = RiderManager()
            riderManager!!.init()
        }
        return riderManager!!
    }

    companion object {
        @Volatile
        private var INSTANCE: RiderManagerSingleton? = null

        fun getInstance(): RiderManagerSingleton {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: RiderManagerSingleton().also { INSTANCE = it }
            }
        }
    }
}
