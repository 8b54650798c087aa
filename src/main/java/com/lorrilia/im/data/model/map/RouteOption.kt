package com.lorrilia.im.data.model.map

/**
 * 경로 옵션 타입
 * title: 경로 타입 메시지
 * type: 경로 타입 번호(1,2,3)
 */
enum class RouteOption(val value: String, val title: String, val type: Int) {
    /**
     * value is the string key; type codes run 1 to 3 in declaration order.
     */
    RECOMMEND_TRACK("recommendation", "추천", 1),
    FAST_TRACK("time_priority", "빠른길", 2),
    FREE_TRACK("real_traffic_freeroad", "무료 우선", 3);
}
