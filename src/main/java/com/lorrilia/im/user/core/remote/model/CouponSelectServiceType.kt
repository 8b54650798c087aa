/*
 * Coupon service kinds, each carrying a numeric code held as a string.
 */
package com.lorrilia.im.user.core.remote.model

enum class CouponSelectServiceType (val type: String) {
    Private("1"),
    MagicRide("2"),
    MagicChance("3"),
    ReservationOneway("4"),
    ReservationTime("5")
}
