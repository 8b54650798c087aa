package com.lorrilia.im.common

/**
 * Codes 1 to 6 record why points were credited.
 */
object POINT_TYPE {
    //일반적립
    const val SAVE_POINT = 1

    //운행취소 10% 적립,
    const val CANCEL_POINT = 2

    //CS 배차실패 등의 사유에 의한 적립금
    const val CS_POINT = 3

    //보호자가 지급한 적립금
    const val PARENT_POINT = 4

    //기업가입 이벤트 등의 사유로 적립되는 적립금
    const val BIZ_POINT = 5

    //이벤트 처리 포인트
    const val EVENT_POINT = 6

}
