package com.lorrilia.im.user.feature.common.using.adapter

/**
 * 예약유형 (공항: 1, 시간: 2, 골프: 3, 편도: 4)
 */
internal enum class ReservationType(val type: Int) {
    /**
     * type holds the integer code 1 to 4 listed in the comment above.
     */
    AIRPORT(1), TIME(2), GOLF(3), ONE_WAY(4);
}
