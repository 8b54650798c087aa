package com.lorrilia.im.data.model.type

/**
 * 예약 취소 요청자
 *
 * '1' 고객 '2' 기사
 */
enum class ReservationCancelType(val value: String) {
    /**
     * String codes with no getEnum lookup, unlike the Int-coded enums in this package.
     */
    USER("1"), DRIVER("2");
}
