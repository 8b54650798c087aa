/*
 * String codes for account types, visible only within this file.
 */
package com.lorrilia.im.user.feature.common.using.adapter

/**
 *  1개인: 1, 2사업자: 2, 3아임쑈: 3
 */
private object AccountType {
    const val PRIVATE = "1"
    const val BUSINESS = "2"
    const val IMOM = "3"
}
