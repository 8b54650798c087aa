package com.lorrilia.im.data.model.reservation

/**
 * type holds the numeric code. Codes are not contiguous and cancellations occupy 20–27, so match
 * on type rather than ordinal.
 */
enum class ReservationStatus(val type: Int) {
    APPLY(type = 1),   // 1. 신청
    ALLOT(type = 10),  // 2. 배차
    CANCEL_USER_BEFORE(type = 20), // 3. 사용자 이전 취소
    CANCEL_DRIVER_NO_SHOW(type = 21),
    CANCEL_USER_NO_SHOW(type = 22), // 5. 사용자 미이행 취소
    CANCEL_USER_NO_DISPATCH(type = 23), // 6. 사용자에 의한 미배차 취소
    CANCEL_ADMIN(type = 24), // 7. 관리자에 의한 취소
    CANCEL_DRIVER(type = 25), // 8. 기사가 예약을 취소
    CANCEL_FAIL_PAYMENT(type = 26), // 9. 결제 실패로 인한 취소
    CANCEL_FAIL_ADMIN(type = 27),
    START_TO_GOAL(type = 50),  // 11. 출발~ 도착
}
