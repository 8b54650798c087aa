/*
 * Combines the connect and call listener callbacks with setting up a RiderManager and a hook for a
 * failed connection.
 */
package com.lorrilia.im.mvi.features.main

import com.lorrilia.dispatcher.OnCallListener
import com.lorrilia.dispatcher.OnConnectListener
import com.lorrilia.dispatcher.RiderManager

interface MviDispatcher : OnConnectListener, OnCallListener{
    fun initRiderManager(riderManager: RiderManager)
    fun connectFail()
}
