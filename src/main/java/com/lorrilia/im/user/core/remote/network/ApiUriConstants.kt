/*
 * Holds the relative endpoint paths of the app's API as compile-time strings, grouped by feature.
 * None starts with a slash, so when Retrofit resolves them against a base URL such as the one
 * ImInterceptor builds (serverHost + "/v1/"), they are appended after the version segment rather
 * than replacing it. Names in braces are path placeholders that a caller must fill with a
 * parameter of exactly that name.
 */
package com.lorrilia.im.user.core.remote.network

object ApiUriConstants {
    private const val API_VERSION = "v1"
    private const val API_URI_PREFIX = "v1"

    /**
     * 공통
     */
    const val COMMON_CONFIG = "common/alive-config"
    const val COMMON_ALIVE_CHECK = "common/alive-check"
    const val COMMON_MAIN = "common/main"
    const val COMMON_TERMS_AGREEMENT = "common/terms/agreement"

    /**
     * AUTH
     */
    const val AUTH_TOKEN = "auth/token"
    const val AUTH_REFRESH_TOKEN = "auth/refresh-token"

    /**
     * ROUTE
     */
    const val ROUTE_RECENT_PLACES = "route/recent/search"
    /**
     * Same path as ROUTE_RECENT_PLACES and ROUTE_DELETE_RECENT_PLACE; editing one of these strings
     * does not change the other two.
     */
    const val ROUTE_RECENT_SEARCH = "route/recent/search"
    const val ROUTE_DELETE_RECENT_PLACE = "route/recent/search"
    const val ROUTE_FAVORITE_PLACE = "route/favorite/place"
    const val ROUTE_DELETE_FAVORITE_PLACE = "route/favorite/place/{idx}"

    /**
     * BOARDING
     */
    const val BOARDING_FARE = "boarding/fare"
    const val BOARDING_CALL = "boarding/call"
    const val BOARDING_CALL_CANCEL = "boarding/call/cancel"
    const val BOARDING_INFO = "boarding/{replacementDriverHistoryIdx}"
    const val BOARDING_HISTORY = "boarding/history"
    const val BOARDING_LAST = "boarding/last"

    /**
     * PAYMENT
     */
    const val PAYMENT_METHODS = "payments/methods"
    const val PAYMENT_METHOD = "payments/method"
    const val PAYMENT_METHOD_IDX = "payments/method/{paymentsIdx}"
    const val PAYMENT_METHOD_MANAGE = "payments/method/manage"
    const val PAYMENT_METHOD_CARDS = "payments/method/card"

    const val FARES = "fares"
    /**
     * Both segments come from path parameters, e.g. rowNumber 0 and size 20 give
     * history/usage/0/20.
     */
    const val HISTORY_USAGE_LIST = "history/usage/{rowNumber}/{size}"
    const val HISTORY_USAGE_ROW_NUMBER = "history/usage/row-number/{rowNumber}/{size}"
    const val HISTORY_USAGE_LAST_IDX = "history/usage/last-idx/{lastIdx}/{size}"
    const val HISTORY_USAGE_RECEIPT = "history/usage/receipt/{replacementDriverHistoryIdx}"
    /**
     * Same template as HISTORY_USAGE_RECEIPT except for the placeholder name, so the bound path
     * parameter must be named dispatchIdx here.
     */
    const val HISTORY_ISSUE_RECEIPT = "history/usage/receipt/{dispatchIdx}"
    const val HISTORY_USAGE_DISPATCH_IDX = "history/usage/{dispatchIdx}"
    const val HISTORY_USAGE_DETAIL = "history/usage/{replacementDriverHistoryIdx}"

    const val PAYMENTS_POINT = "point"
    const val PAYMENTS_CARDS = "payments/cards"
    const val PAYMENTS_COUPONS = "coupons/{inquiryType}/{estimatedAmount}"
    const val PAYMENTS_USE_POINT = "point/use/{usePoint}"
    const val PAYMENTS_OUTSTANDING = "payments/outstanding/payment"
}
