/*
 * Groups integer account type codes; 1 to 3 run consecutively, while the designated type jumps to
 * 11.
 */
package com.lorrilia.im.user.core.remote.model

object AccountType {

    /**
     * 개인계정
     */
    const val PRIVATE = 1
    /**
     * 법인계정
     */
    const val BUSINESS = 2

    /**
     * 머니맘계정
     */
    const val IMOM = 3

    /**
     * 지정기사 (관리자서비스)
     */
    const val DESIGNATED = 11

}
