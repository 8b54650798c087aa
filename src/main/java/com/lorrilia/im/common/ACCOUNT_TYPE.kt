package com.lorrilia.im.common

/**
 * Account type codes are strings, so compare them as text, not numbers.
 */
object ACCOUNT_TYPE {

    //개인
    val PRIVATE = "1"

    //법인
    val BUSINESS = "2"

    //아이몸 사용자
    val IMOM = "3"
}
