/*
 * Holds one history record as read from JSON by Gson, with each annotated field bound to the JSON
 * key named in its SerializedName, covering the call, route, times, driver and amounts.
 */
package com.lorrilia.im.user.core.remote.model.history

import com.google.gson.annotations.SerializedName

/**
 * Dates, times and isReceipt stay as raw strings, with no parsing here. Only isDelete is mutable
 * and has no annotation, so it can be flipped after parsing, and as a constructor property it
 * counts in equals, hashCode and copy.
 */
data class DesignatedHistoryModel(
    @SerializedName("replacementDriverHistoryIdx")
    val replacementDriverHistoryIdx: Int,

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

    @SerializedName("departureTime")
    val departureTime: String,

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

    @SerializedName("dispatchTime")
    val dispatchTime: String,

    @SerializedName("dispatchCancelTime")
    val dispatchCancelTime: String,

    @SerializedName("isReceipt")
    val isReceipt: String,

    @SerializedName("refundAmount")
    val refundAmount: Int,

    var isDelete: Boolean = false
)
