/*
 * Maps integer boarding-status codes to named states, with a reverse lookup that falls back to
 * IDLE.
 */
package com.lorrilia.im.data.model.type

enum class BoardingStatus(val value: Int) {
    IDLE(0), CALL(1), CALL_CANCEL(2), DISPATCH(3), DISPATCH_REJECT(4), DISPATCH_FAIL(5), DISPATCH_CANCEL(6), DISPATCH_DRIVER_CANCEL(7), ARRIVAL_START(8),
    /**
     * 운행중
     */
    BOARDING(9),
    /**
     * 예약 운행 시작
     */
    START(10),
    /**
     * 운행 예정
     */
    BOARDING_REPORT(11),
    /**
     * 예약 운행 종료
     */
    DRIVING_STOP(12), ARRIVAL_GOAL(13), WAITING(14), START_AFTER_WAIT(15), RESERVATION_CANCEL(20), RESERVATION_CANCEL_NO_SHOW(21);

    fun getCode(): String {
        return name
    }

    companion object {
        val default: BoardingStatus
            get() = IDLE

        /**
         * Scans every constant for a matching value; codes not listed, such as 16 through 19 or
         * -1, return IDLE, which callers cannot tell apart from a real 0.
         */
        fun getEnum(value: Int): BoardingStatus {
            for (status in values()) {
                if (status.value == value) {
                    return status
                }
            }
            return default
        }
    }

}
