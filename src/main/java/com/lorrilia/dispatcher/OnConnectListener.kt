/*
 * Callbacks RiderManager invokes as the dispatch socket connects, reconnects, fails or
 * disconnects.
 */
package com.lorrilia.dispatcher

import com.lorrilia.dispatcher.network.SocketConnectState

interface OnConnectListener {
    fun onConnectStatus(state: SocketConnectState)
    fun onConnected()
    fun onReconnected()
    fun onConnectFail()
    fun onDisconnected(force: Boolean)
}
