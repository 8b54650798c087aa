/*
 * Maps each coupon service kind to a string code, "1" through "5".
 */
package com.lorrilia.im.common

enum class CouponServiceType(val type: String) {
    Normal("1"),
    MagicRide("2"),
    MagicChance("3"),
    ReservationOneWay("4"),
    ReservationRentalTime("5"),

}
