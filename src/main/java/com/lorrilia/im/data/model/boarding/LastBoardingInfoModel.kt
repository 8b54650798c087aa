/*
 * Holds one boarding record as Gson maps it from JSON: dispatch and status codes, departure and
 * arrival addresses and times, driver details, amounts charged, payment, coupon and point figures,
 * and service labels. Each @SerializedName key matches its property name. Renaming a Kotlin
 * property therefore keeps the JSON mapping, while editing a key string changes which JSON field
 * fills that property. Every property is a var, so callers can change a record after parsing.
 */
package com.lorrilia.im.data.model.boarding

import com.google.gson.annotations.SerializedName

/**
 * Only driverGreetingMsg and isMagicPass are nullable; isMagicPass becomes "N" when Kotlin code
 * leaves it out, and isRating is a String, not a Boolean.
 */
data class LastBoardingInfoModel (
    @SerializedName("dispatchIdx")
    var dispatchIdx: Int,
    @SerializedName("boardingStatus")
    var boardingStatus: Int,
    @SerializedName("boardingStatusName")
    var boardingStatusName: String,
    @SerializedName("departureAddress")
    var departureAddress: String,
    @SerializedName("departureAddressDetail")
    var departureAddressDetail: String,
    @SerializedName("departureDateTime")
    var departureDateTime: String,
    @SerializedName("arrivalAddress")
    var arrivalAddress: String,
    @SerializedName("arrivalAddressDetail")
    var arrivalAddressDetail: String,
    @SerializedName("arrivalDateTime")
    var arrivalDateTime: String,
    @SerializedName("driverName")
    var driverName: String,
    @SerializedName("driverPhoneNumber")
    var driverPhoneNumber: String,
    @SerializedName("driverProfileImgUrl")
    var driverProfileImgUrl: String,
    @SerializedName("approvalAmount")
    var approvalAmount: Int,
    @SerializedName("fare")
    var fare: Int,
    @SerializedName("toll")
    var toll: Int,
    @SerializedName("discountAmount")
    var discountAmount: Int,
    @SerializedName("userPaymentsIdx")
    var userPaymentsIdx: Int,
    @SerializedName("couponIdx")
    var couponIdx: Int,
    @SerializedName("isRating")
    var isRating: String,
    @SerializedName("usePoint")
    var usePoint: Int,
    @SerializedName("serviceType")
    var serviceType: String,
    @SerializedName("carServiceName")
    var carServiceName: String,
    @SerializedName("dispatchType")
    var dispatchType: Int,
    @SerializedName("driverGreetingMsg")
    var driverGreetingMsg: String?,
    @SerializedName("earnPoint")
    var earnPoint: Int,
    @SerializedName("unearnedPoint")
    var unearnedPoint: Int,
    @SerializedName("isMagicPass")
    var isMagicPass: String? = "N"
)
