/*
 * Holds one dispatch record as received from the remote API: its status, call type and payment
 * codes, the driver, the departure and arrival places, the fare breakdown, the card approval and
 * the points earned. Gson fills each property from the JSON key named in its SerializedName
 * annotation, so the Kotlin names can change without breaking parsing, but the key strings cannot.
 * Every numeric code travels with its readable name, as in status with statusName and callType
 * with callTypeName.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.common.DesignatedStatus
import com.lorrilia.im.user.core.remote.common.FareCallType
import java.io.Serializable

/**
 * Defaults such as DesignatedStatus.Default.type, 0 or "N" apply only when Kotlin code calls this
 * constructor. Because many parameters have no default, there is no no-arg constructor, so Gson
 * builds the object without running it, and any key missing from the JSON is left as 0 or null,
 * even for properties typed as non-null String. Coordinates arrive as String and must be parsed
 * before use. Flags such as changeDriver, isCallTypeNameLogo and isChangeFare are strings, with
 * changeDriver holding Y or N. All properties are Int or String, so Java serialization of the
 * whole object needs no extra handling.
 */
class ApiResponseDispatch constructor(
    @SerializedName("status") var status: Int = DesignatedStatus.Default.type,
    @SerializedName("statusName") var statusName: String,
    @SerializedName("callType") var callType: Int = FareCallType.Default.type,
    @SerializedName("callTypeName") var callTypeName: String,
    @SerializedName("callStatusTitle") var callStatusTitle: String,
    @SerializedName("paymentType") var paymentType: Int = 0,
    @SerializedName("paymentTypeName") var paymentTypeName: String,
    @SerializedName("angelPlusClientId") var angelPlusClientId: String,
    @SerializedName("angelPlusOrderSeq") var angelPlusOrderSeq: String,
    @SerializedName("angelPlusOrderNo") var angelPlusOrderNo: String,
    @SerializedName("angelPlusDriverId") var angelPlusDriverId: String,
    @SerializedName("driverName") var driverName: String?,
    @SerializedName("driverPhoneNumber") var driverPhoneNumber: String,
    @SerializedName("driverInsurance") var driverInsurance: String?,
    @SerializedName("driverArrivalDateTime") var driverArrivalDateTime: String,
    @SerializedName("callLat") var callLat: String,
    @SerializedName("callLng") var callLng: String,
    @SerializedName("departureLat") var departureLat: String,
    @SerializedName("departureLng") var departureLng: String,
    @SerializedName("departureAddress") var departureAddress: String,
    @SerializedName("departureAddressDetail") var departureAddressDetail: String,
    @SerializedName("arrivalLat") var arrivalLat: String,
    @SerializedName("arrivalLng") var arrivalLng: String,
    @SerializedName("arrivalAddress") var arrivalAddress: String,
    @SerializedName("arrivalAddressDetail") var arrivalAddressDetail: String,
    @SerializedName("userPaymentsMethodIdx") var userPaymentsMethodIdx: Int,
    @SerializedName("fare") var fare: Int = 0,
    @SerializedName("discountAmount") var discountAmount: Int = 0,
    @SerializedName("usePoint") var usePoint: Int = 0,
    @SerializedName("setFare") var setFare: Int = 0,
    @SerializedName("recommendFare") var recommendFare: Int = 0,
    @SerializedName("estimatedMinute") var estimatedMinute: Int = 0,
    @SerializedName("estimatedDistance") var estimatedDistance: Int = 0,
    @SerializedName("departureDateTime") var departureDateTime: String,
    @SerializedName("arrivalDateTime") var arrivalDateTime: String,
    @SerializedName("cardName") var cardName: String,
    @SerializedName("cardIssuerCode") var cardIssuerCode: String,
    @SerializedName("approvalAmount") var approvalAmount: Int = 0,
    @SerializedName("approvalDateTime") var approvalDateTime: String,
    @SerializedName("paymentFailReason") var paymentFailReason: String,
    @SerializedName("earnPoint") var earnPoint: Int = 0,
    @SerializedName("callStatusMsg") var callStatusMsg: String,
    @SerializedName("isChangeFare") var isChangeFare: String,
    @SerializedName("elapsedTime") var elapsedTime: Int = 0,
    @SerializedName("minFare") var minFare: Int = 0,
    @SerializedName("maxFare") var maxFare: Int = 0,
    @SerializedName("callFee") var callFee: Int = 0,
    @SerializedName("fareUnit") var fareUnit: Int = 0,
    @SerializedName("changeDriver") var changeDriver: String = "N", // 기사 투입 후 기사 변경 여부 (Y/N)
    @SerializedName("isCallTypeNameLogo") var isCallTypeNameLogo: String = "N",
    @SerializedName("unearnedPoint") var unearnedPoint: Int = 0, // 타지역 포인트 적립
    @SerializedName("dispatchDateTime") var dispatchDateTime: String,
    @SerializedName("dispatchCancelDateTime") var dispatchCancelDateTime: String,
    @SerializedName("totalPoint") var totalPoint: Int,
    @SerializedName("paymentMethod") var paymentMethod: String
): Serializable
