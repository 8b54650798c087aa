/*
 * Enumerates designated call states, each carrying a distinct integer code from 0 to 8.
 */
package com.lorrilia.im.user.core.remote.common

enum class DesignatedStatus(val type: Int) {
    Default(0),
    Call(1),
    CancelCall(2),
    Dispatch(3),
    FailDispatch(4),
    CancelUser(5),
    CancelDriver(6),
    Boarding(7),
    Arrival(8)
}
