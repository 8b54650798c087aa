package com.lorrilia.im.data.model.reservation

/**
 * 예약 대상 종류
 */
enum class ReservationType(val type: Int) {
    /**
     * Codes start at 1, so each ordinal is exactly type minus one.
     */
    AIRPORT(type = 1),  // 공항
    TIME(type = 2),     // 시간대절
    GOLF(type = 3),     // 골프
    ONE_WAY(type = 4),  // 편도
    ;
}
