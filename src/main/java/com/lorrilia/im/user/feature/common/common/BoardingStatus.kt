/*
 * Maps each boarding state of a call to an integer code. Codes run 0 to 15, then jump to 20 and 21
 * for the reservation cancellations.
 */
package com.lorrilia.im.user.feature.common.common

enum class BoardingStatus(val value: Int) {
    IDLE(0),
    CALL(1),
    CALL_CANCEL(2),
    DISPATCH(3),
    DISPATCH_REJECT(4),
    DISPATCH_FAIL(5),
    DISPATCH_CANCEL(6),
    DISPATCH_DRIVER_CANCEL(7),
    ARRIVAL_START(8),
    BOARDING(9),
    START(10),
    BOARDING_REPORT(11),
    DRIVING_STOP(12),
    ARRIVAL_GOAL(13),
    WAITING(14),
    START_AFTER_WAIT(15),
    RESERVATION_CANCEL(20),
    RESERVATION_CANCEL_NO_SHOW(21)
}
