package com.lorrilia.im.data.model.type

/**
 * 서비스 타입
 *
 * @property TAXI 택시 1
 * @property DESIGNATED 지정 | 대리 2
 */
enum class ServiceType(val type: Int) {
    /**
     * The code is held in type, not value, and there is no getEnum fallback for unknown codes.
     */
    TAXI(1), DESIGNATED(2)
}
