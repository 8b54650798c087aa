package com.lorrilia.im.data.model

/**
 * type is the code string; OUTER_AND_LATE ("3") combines both surcharges.
 */
enum class SurchargeType (
    val type : String
) {
    /** 기본 */
    NONE ("0"),
    /** 심야 */
    LATE_NIGHT("1"),
    /** 아웃 */
    OUTER("2"),
    /** 아우터 + 심야 */
    OUTER_AND_LATE("3")
}
