package com.lorrilia.im.common

/**
 * Codes are strings from "0" to "5". STOP is a suspension and BLOCK is permanent.
 */
object IMOM_USER_TYPE {

    // 회원이 아닌 계정
    const val NO_MEMBER = "0"

    // 회원가입요청 계정
    const val APPLYING = "1"

    // 회원가입 된 계정
    const val PERMITTED = "2"

    // 로그인이 안되는 계정
    const val NOT_ALLOWED = "3"

    // 이용정지 계정
    const val STOP = "4"

    // 영구정지 계정
    const val BLOCK = "5"
}
