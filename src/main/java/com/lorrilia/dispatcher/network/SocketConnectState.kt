/*
 * Connection states of the socket, each tied to a numeric status.
 */
package com.lorrilia.dispatcher.network

/*
 * 소켓 연결 상태
 */

enum class SocketConnectState(val status: Int) {
    CONNECTING(100),
    RECONNECTING(101),
    CONNECTED(200),
    DISCONNECTED(300),
    CONNECT_FAIL(301),
    DENY(400)
}
