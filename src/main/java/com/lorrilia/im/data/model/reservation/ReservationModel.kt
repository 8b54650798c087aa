/*
 * Holds one reservation record as received in JSON, with each property bound to its JSON key
 * through Gson's SerializedName. Alongside most numeric codes for status, reservation, airport
 * service, airport and payments account type it keeps a readable name string. Coordinates are kept
 * as text, so they must be parsed before any numeric use. Fare, discount, approval, refund, fee
 * and point amounts are Ints, but serviceTipAmount is a String. Waypoints, taste entries and the
 * payment method default reuse types from other packages.
 */
package com.lorrilia.im.data.model.reservation

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.call.WaypointModel
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import java.io.Serializable

/**
 * Every property is a mutable var, and as a data class its equals, hashCode and copy cover all
 * constructor parameters, so changing a field after the object is used as a map key or set member
 * changes its hash. reservationIdx has no SerializedName, so Gson reads it under its own property
 * name. The defaults (0 for point, callFee and toll, "N" for isToddlerCarSeat and isReceipt,
 * PaymentsMethod.CARD.type for the three payment-method fields, null for callableTime) take effect
 * when the object is built through the Kotlin constructor. Java serialization also needs every
 * Taste and WaypointModel element to be serializable.
 */
data class ReservationModel(
    @SerializedName("reservationStatus")
    var reservationStatus: Int,
    @SerializedName("reservationStatusName")
    var reservationStatusName: String,
    @SerializedName("boardingType")
    var boardingType: String,
    @SerializedName("boardingTypeName")
    var boardingTypeName: String,
    @SerializedName("reservationType")
    var reservationType: Int,
    @SerializedName("reservationTypeName")
    var reservationTypeName: String,
    @SerializedName("airportServiceType")
    var airportServiceType: Int,
    @SerializedName("airportServiceTypeName")
    var airportServiceTypeName: String,
    @SerializedName("airportType")
    var airportType: Int,
    @SerializedName("airportTypeName")
    var airportTypeName: String,
    @SerializedName("rentalHour")
    var rentalHour: Int,
    @SerializedName("driverName")
    var driverName: String?,
    @SerializedName("driverPhoneNumber")
    var driverPhoneNumber: String?,
    @SerializedName("driverProfileImgUrl")
    var driverProfileImgUrl: String,
    @SerializedName("reservationDate")
    var reservationDate: String,
    @SerializedName("reservationTime")
    var reservationTime: String,
    @SerializedName("departureLat")
    var departureLat: String,
    @SerializedName("departureLng")
    var departureLng: String,
    @SerializedName("departureAddress")
    var departureAddress: String,
    @SerializedName("departureAddressDetail")
    var departureAddressDetail: String,
    @SerializedName("arrivalLat")
    var arrivalLat: String,
    @SerializedName("arrivalLng")
    var arrivalLng: String,
    @SerializedName("arrivalAddress")
    var arrivalAddress: String,
    @SerializedName("arrivalAddressDetail")
    var arrivalAddressDetail: String,
    @SerializedName("golfCourseLat")
    var golfCourseLat: String,
    @SerializedName("golfCourseLng")
    var golfCourseLng: String,
    @SerializedName("golfCourseAddress")
    var golfCourseAddress: String,
    @SerializedName("golfCourseAddressDetail")
    var golfCourseAddressDetail: String,
    @SerializedName("paymentsAccountType")
    var paymentsAccountType: Int,
    @SerializedName("paymentsAccountTypeName")
    var paymentsAccountTypeName: String,
    @SerializedName("displayCardNo")
    var displayCardNo: String,
    @SerializedName("cardName")
    var cardName: String,
    @SerializedName("isCancel")
    var isCancel: String,
    @SerializedName("cancellationFee")
    var cancellationFee: Int,
    @SerializedName("reservationRemainingTime")
    var reservationRemainingTime: Int,
    @SerializedName("couponName")
    var couponName: String,
    @SerializedName("cancelDateTime")
    var cancelDateTime: String,
    @SerializedName("boardingStatus")
    var boardingStatus: Int,
    @SerializedName("carNumber")
    var carNumber: String,
    @SerializedName("cancelReason")
    var cancelReason: String,
    @SerializedName("reservationNo")
    var reservationNo: String,
    @SerializedName("userPaymentsMethodIdx")
    var userPaymentsMethodIdx: Int,
    @SerializedName("couponIdx")
    var couponIdx: Int,
    @SerializedName("dispatchIdx")
    var dispatchIdx: Int,
    @SerializedName("boardingHistoryIdx")
    var boardingHistoryIdx: Int,
    @SerializedName("fare")
    var fare: Int,
    @SerializedName("totalFare")
    var totalFare: Int,
    @SerializedName("discountAmount")
    var discountAmount: Int,
    @SerializedName("approvalAmount")
    var approvalAmount: Int,
    @SerializedName("businessCallReasonIdx")
    var businessCallReasonIdx: Int,
    @SerializedName("businessCallReasonText")
    var businessCallReasonText: String,
    @SerializedName("tasteList")
    var tasteList: ArrayList<Taste>,
    @SerializedName("tasteText")
    var tasteText: String?,
    @SerializedName("reservationDateSms")
    var reservationDateSms: String,
    @SerializedName("reservationTimeSms")
    var reservationTimeSms: String,
    @SerializedName("companyName")
    var companyName: String,
    @SerializedName("reservationCancellationFee")
    var reservationCancellationFee: Int,
    @SerializedName("reservationCancellationFeeApprovalDateTime")
    var reservationCancellationFeeApprovalDateTime: String,
    @SerializedName("isServiceTip")
    var isServiceTip: String,
    @SerializedName("serviceTipCardName")
    var serviceTipCardName: String,
    @SerializedName("serviceTipApprovalDateTime")
    var serviceTipApprovalDateTime: String,
    @SerializedName("serviceTipAmount")
    var serviceTipAmount: String,
    @SerializedName("rentalFinishDateTime")
    var rentalFinishDateTime: String,
    @SerializedName("cancellationFeePaymentFailReason")
    var cancellationFeePaymentFailReason: String?,
    @SerializedName("carServiceName")
    var carServiceName: String?,
    @SerializedName("waypoints")
    var waypoints: List<WaypointModel>?,
    @SerializedName("passenger")
    var passenger: String?,
    @SerializedName("paymentFailReason")
    var paymentFailReason: String?,
    @SerializedName("refundAmount")
    var refundAmount: Int,
    @SerializedName("paymentType")
    var paymentType: String,
    @SerializedName("driverGreetingMsg")
    var driverGreetingMsg: String?,
    @SerializedName("isBabyCarSeat")
    var isBabyCarSeat: String?,
    @SerializedName("earnPoint")
    var earnPoint: Int?,
    @SerializedName("savingPoint")
    var savingPoint: Int?,
    @SerializedName("usePoint")
    var usePoint: Int?,
    @SerializedName("point")
    var point: Int? = 0,
    @SerializedName("isToddlerCarSeat")
    var isToddlerCarSeat: String = "N",
    @SerializedName("callFee")
    var callFee: Int? = 0,
    @SerializedName("toll")
    var toll: Int? = 0,
    var reservationIdx: Int,
    @SerializedName("paymentMethod")
    var paymentMethod: String = PaymentsMethod.CARD.type,
    @SerializedName("serviceTipPaymentMethod")
    var serviceTipPaymentMethod: String = PaymentsMethod.CARD.type,
    @SerializedName("cancellationFeePaymentMethod")
    var cancellationFeePaymentMethod: String = PaymentsMethod.CARD.type,
    @SerializedName("isReceipt")
    var isReceipt: String = "N",
    @SerializedName("callableTime")
    var callableTime: Int? = null
) : Serializable
