/*
 * Lists the screens that a link can target, each paired with the lowercase string form read from
 * the link. getEnum maps such a string back to a constant, ignoring case, and falls back to NONE
 * for null or unknown input. code exposes the constant's Kotlin name rather than its string value.
 */
package com.lorrilia.im.util

enum class PageType(val value: String) {
    NONE("none"),
    LOGIN("login"),
    JOIN("join"),
    COUPON("coupon"),
    HISTORY("history"),
    NOTICE("notice"),
    EVENT("event"),
    POINT("point"),
    POINT_B2B("point_b2b"),
    PAYMENT("payment"),
    IMOM("imom"),
    MYINFO("myinfo"),
    INVITE("invite"),
    TAXI("taxi"),
    REPLACEMENT_DRIVER("replacementdriver"),
    RESERVATION_AIRPORT("reservation_airport"),
    RESERVATION_INFO("reservation_info"),
    RESERVATION_BUSINESS_MEMBER_INFO("b2b_member_info"),
    RESERVATION_BUSINESS_GUIDE("b2b_guide"),
    RESERVATION_BUSINESS_RESERVATION("b2b_reservation"),
    RESERVATION_WAIT_BOARDING("wait_boarding"),
    RESERVATION_NO_SHOW("no_show"),
    RESERVATION_CANCEL_USER("reservation_cancel_user"),
    RESERVATION_CANCEL_DRIVER("reservation_cancel_driver"),
    RESERVATION_CANCEL_FAIL_PAYMENT("reservation_cancel_fail_payment"),
    RESERVATION_CANCEL_DRIVER_BECAUSE_USER("reservation_cancel_driver_user"),
    RESERVATION_CANCEL_ADMIN("reservation_cancel_admin"),
    RESERVATION_CANCEL_ADMIN_ALLOCATE("reservation_cancel_admin_allocate"),
    RESERVATION_ARRIVED("reservation_arrival"),
    RESERVATION_HISTORY("reservation_history"),
    RESERVATION_ENDED_TIME("reservation_ended_time"),
    RESERVATION_DRIVER_START("reservation_driver_start"),
    RESERVATION_WEBVIEW("reservation_webview"),
    OPEN_URL("openurl"),
    OPEN_BROWSER("openbrowser"),
    OUTSTANDING("outstanding"),
    NOTIFICATION("notification"),
    SETTING("setting"),
    MAGICPASS("magicpass"),
    MAGICPASS_B2B("magicpass_b2b"),
    ;

    /**
     * Gives the constant name, e.g. "POINT_B2B", which differs from its value "point_b2b".
     */
    val code get() = name

    companion object {
        val default get() = NONE

        @JvmStatic
        fun getEnum(value: String?): PageType {
            // Returns the first constant whose value matches. Example: "Coupon" matches COUPON
            // because case is ignored, while null equals no non-null value and so yields NONE.
            return values().firstOrNull { it.value.equals(value, true) } ?: default
        }
    }
}
