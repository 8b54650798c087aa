/*
 * Holds one detail record for an outstanding entry, read from a JSON response through Gson:
 * boarding and reservation state, route addresses with waypoints, driver and car, timestamps kept
 * as strings, and the fare, toll, discount, point, cancel-fee and refund amounts as integers.
 * Every JSON key matches its property name, including the two annotated ones.
 */
package com.lorrilia.im.user.core.remote.model.outstanding

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.model.ApiResponseWayPoint

/**
 * Gson builds this class without calling its constructor, so a missing key leaves a field null or
 * zero and skips Kotlin defaults such as isMagicPass = "N", even in non-null types.
 */
data class ApiResponseOutStandingDetail(
    var boardingStatus: String,
    var callType: Int,
    var outstandingType: Int,
    var reservationType: Int,
    var reservationTypeName: String,
    var failReason: String?,
    var carNumber: String?,
    var carServiceName: String?,
    var departureAddress: String,
    var driverName: String?,
    var arrivalAddress: String,
    var companyName: String?,
    var golfAddress: String?,
    var rentalHour: Int?,
    var departureDateTime: String?,
    var arrivalDateTime: String?,
    var dispatchDateTime: String?,
    var cancelDateTime: String?,
    var passenger: String?,
    var fare: Int,
    @SerializedName("totalFare")
    var totalFare: Int,
    var toll: Int,
    var discountAmount: Int,
    var usePoint: Int,
    var cardName: String,
    var paymentsAccountType: String,
    var cancelFee: Int,
    var approvalAmount: Int,
    var userCancelDescription: String?,
    var driverCancelDescription: String?,
    var reservationCancelDescription: String?,
    var serviceType: String?,
    var serviceName: String?,
    var dispatchType: Int,
    var refundAmount: Int,
    var prePaymentAmount: Int,
    var callFee: Int = 0,
    var earnPoint: Int = 0,
    var driverInsurance: String = "",
    var callTypeName: String = "",
    var boardingHistoryIdx: Int?,
    var reservationIdx: Int?,
    var replacementDriverHistoryIdx: Int,
    @SerializedName("waypoints")
    var waypoints: List<ApiResponseWayPoint>,
    var paymentMethod: String,
    var isMagicPass: String = "N"
)
