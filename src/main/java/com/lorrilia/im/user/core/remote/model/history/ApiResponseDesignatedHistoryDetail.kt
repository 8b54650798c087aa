/*
 * Holds the detail of one designated history entry as parsed from a JSON response, with each
 * property bound to its JSON key through Gson's @SerializedName. Amounts, points, fare and fees
 * arrive as Int, while dates, times, the receipt flag and payment method stay as the raw strings
 * the server sends.
 */
package com.lorrilia.im.user.core.remote.model.history

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively without calling this constructor, so a key absent from the
 * JSON leaves its field at the JVM default, null for a String and 0 for an Int, despite the
 * non-null Kotlin types.
 */
data class ApiResponseDesignatedHistoryDetail(
    @SerializedName("status")
    val status: Int,
    @SerializedName("callType")
    val callType: Int,
    @SerializedName("callTypeName")
    val callTypeName: String,
    @SerializedName("regDate")
    val regDate: String,
    @SerializedName("departureAddress")
    val departureAddress: String,
    @SerializedName("arrivalAddress")
    val arrivalAddress: String,
    @SerializedName("departureDateTime")
    val departureDateTime: String,
    @SerializedName("departureTime")
    val departureTime: String,
    @SerializedName("arrivalDateTime")
    val arrivalDateTime: String,
    @SerializedName("arrivalTime")
    val arrivalTime: String,
    @SerializedName("driverName")
    val driverName: String,
    @SerializedName("driverPhoneNumber")
    val driverPhoneNumber: String,
    @SerializedName("driverInsurance")
    val driverInsurance: String,
    @SerializedName("dayAfter")
    val dayAfter: Int,
    @SerializedName("approvalAmount")
    val approvalAmount: Int,
    @SerializedName("approvalDateTime")
    val approvalDateTime: String,
    @SerializedName("cancelApprovalDateTime")
    val cancelApprovalDateTime: String,
    @SerializedName("dispatchTime")
    val dispatchTime: String,
    @SerializedName("dispatchCancelTime")
    val dispatchCancelTime: String,
    @SerializedName("isReceipt")
    val isReceipt: String,
    @SerializedName("refundAmount")
    val refundAmount: Int,
    @SerializedName("earnPoint")
    val earnPoint: Int,
    @SerializedName("cardName")
    val cardName: String,
    @SerializedName("usePoint")
    val usePoint: Int,
    @SerializedName("fare")
    val fare: Int,
    @SerializedName("callFee")
    val callFee: Int,
    @SerializedName("paymentMethod")
    val paymentMethod: String
)
