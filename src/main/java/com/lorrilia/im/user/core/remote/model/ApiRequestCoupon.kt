/*
 * Holds the trip details for a coupon request, serialized by Gson under the JSON keys given in
 * each SerializedName annotation: fees, toll, estimated amount, addresses, dates and dispatch or
 * reservation identifiers.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so the object can be built empty and filled in through its var
 * properties. Numbers start at 0, most strings at null, and serviceType at
 * CouponSelectServiceType.Private.type.
 */
data class ApiRequestCoupon(
    @SerializedName("arrivalAddressDetail")
    var arrivalAddressDetail: String? = null,
    @SerializedName("callFee")
    var callFee: Int = 0,
    @SerializedName("toll")
    var toll: Int = 0,
    @SerializedName("carServiceIdx")
    var carServiceIdx: Int = 0,
    @SerializedName("departureAddressDetail")
    var departureAddressDetail: String? = null,
    @SerializedName("dispatchIdx")
    var dispatchIdx: String? = null,
    @SerializedName("estimatedAmount")
    var estimatedAmount: Int = 0,
    @SerializedName("inquiryType")
    var inquiryType: String? = null,
    @SerializedName("isCallBoarding")
    var isCallBoarding: String? = null,
    @SerializedName("reservationIdx")
    var reservationIdx: Int = 0,
    @SerializedName("serviceType")
    var serviceType: String = CouponSelectServiceType.Private.type,
    @SerializedName("useDate")
    var useDate: String? = null,
    @SerializedName("useType")
    var useType: String? = null
)
