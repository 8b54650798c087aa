package com.lorrilia.im.common

/**
 * Status codes are Ints with gaps: 4 to 6 and 8 to 9 are unnamed.
 */
object CAR_STATUS {

    //빈차
    const val EMPTY = 1

    //비호출
    const val NOMAL = 2

    //공차회송
    const val DISPATCH = 3

    //승차중
    const val BOARDING =  7

    //대기차량
    const val STOP = 10
}
