/*
 * Point balance and soon-expiring points, both defaulting to zero, so a no-argument instance means
 * nothing held.
 */
package com.lorrilia.im.data.model

data class UserPointAmount(
    var point: Int = 0, // 적립금
    var expirePoint: Int = 0, // 소멸예정금
)
