/*
 * Holds one record of a response that combines a dispatch with its reservation, and Gson fills it
 * from JSON using the key in each SerializedName annotation. Status, type and service each come
 * both as a code and as a display name, and the flags isReservation and isReceipt are typed as
 * strings, not booleans.
 */
package com.lorrilia.im.user.core.remote.model.using

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so an instance can be changed after parsing. Only the driver name,
 * company name, car number, car service name and payment type are nullable. The JSON key
 * companyName fills driverCompanyName, so the property can be renamed while the annotation keeps
 * the mapping.
 */
data class ApiResponseUsingTaxiItem(
    @SerializedName("dispatchIdx") var dispatchIdx: Int,
    @SerializedName("boardingStatus") var boardingStatus: Int,
    @SerializedName("boardingStatusName") var boardingStatusName: String,
    @SerializedName("dispatchDateTime") var dispatchDateTime: String,
    @SerializedName("departureAddress") var departureAddress: String,
    @SerializedName("departureAddressDetail") var departureAddressDetail: String,
    @SerializedName("arrivalAddress") var arrivalAddress: String,
    @SerializedName("arrivalAddressDetail") var arrivalAddressDetail: String,
    @SerializedName("driverName") var driverName: String?,
    @SerializedName("companyName") var driverCompanyName: String?,
    @SerializedName("carNumber") var carNumber: String?,
    @SerializedName("passenger") var passenger: String,
    @SerializedName("callType") var callType: String,
    @SerializedName("reservationIdx") var reservationIdx: Int,
    @SerializedName("reservationNo") var reservationNo: String,
    @SerializedName("reservationDateTime") var reservationDateTime: String,
    @SerializedName("reservationStatus") var reservationStatus: Int,
    @SerializedName("reservationStatusName") var reservationStatusName: String,
    @SerializedName("reservationType") var reservationType: Int,
    @SerializedName("reservationTypeName") var reservationTypeName: String,
    @SerializedName("serviceType") var serviceType: String,
    @SerializedName("serviceName") var serviceName: String,
    @SerializedName("golfCourseAddress") var golfCourseAddress: String,
    @SerializedName("isReservation") var isReservation: String,
    @SerializedName("isReceipt") var isReceipt: String,
    @SerializedName("carServiceName") var carServiceName: String?,
    @SerializedName("approvalAmount") var approvalAmount: Int,
    @SerializedName("paymentType") var paymentType: String?,
    @SerializedName("regDateTime") var regDateTime: String
)
