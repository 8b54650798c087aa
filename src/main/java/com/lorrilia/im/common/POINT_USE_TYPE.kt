package com.lorrilia.im.common

/**
 * These use codes overlap POINT_TYPE values, so never mix the two sets.
 */
object POINT_USE_TYPE {
    //적립금 사용
    const val PAYMENT = 1

    //적립 취소
    const val CANCEL_PAYMENT = 2

    //적립금 적립
    const val WITHDRAWAL_SAVE_POINT = 3

    //적립금출금
    const val WITHDRAWAL_POINT = 4

    //소멸적립금
    const val EXPIRE_POINT = 5
}
