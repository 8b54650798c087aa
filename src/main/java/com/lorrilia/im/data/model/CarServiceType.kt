package com.lorrilia.im.data.model

/**
 * 계정 서비스 구분
 */
enum class CarServiceType(val type: Int) {
    /**
     * The codes are not contiguous: BLACK is 3, and no constant uses 2.
     */
    IM(1),
    BLACK(3)
}
