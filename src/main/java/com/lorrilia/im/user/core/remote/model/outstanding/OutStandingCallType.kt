package com.lorrilia.im.user.core.remote.model.outstanding

/**
 * type holds the fixed numeric code; reordering entries is harmless, changing a number is not.
 */
enum class OutStandingCallType(val type: Int){
    DEFAULT_CALL(1),    // 기본콜
    RESERVATION(2),     // 예약콜
    REPLACEMENT_STANDARD(3), // 대리 중형
    REPLACEMENT_PREMIUM(4) // 대리 고급
}
