package com.lorrilia.im.user.core.remote.model.history

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.model.ApiResponseWayPoint

/**
 * 콜상세정보 모델
 */
data class ApiResponseCallDetailModel(
    @SerializedName("dispatcherIdx") var dispatcherIdx: Int,
    @SerializedName("reservationIdx") var reservationIdx: Int,
    @SerializedName("boardingStatus") var boardingStatus: String,
    @SerializedName("paymentType") var paymentType: String,
    @SerializedName("paymentTypeName") var paymentTypeName: String,
    @SerializedName("departureAddress") var departureAddress: String,  //출발지 주소
    @SerializedName("departureDateTime") var departureDateTime: String,  //출발일시(출발지에 대한 시간)
    @SerializedName("arrivalAddress") var arrivalAddress: String,  //도착지 주소
    @SerializedName("arrivalDateTime") var arrivalDateTime: String,  //도착일시(도착지에 대한 시간)
    @SerializedName("driverName") var driverName: String?,
    @SerializedName("driverPhoneNumber") var driverPhoneNumber: String?,
    @SerializedName("driverProfileImgUrl") var driverProfileImgUrl: String?,
    @SerializedName("carNumber") var carNumber: String?,
    @SerializedName("carModelName") var carModelName: String?,
    @SerializedName("cardName") var cardName: String?,
    @SerializedName("approvalAmount") var approvalAmount: String?,
    @SerializedName("approvalDateTime") var approvalDateTime: String, // 승인일시
    /**
     * 통행료
     */
    @SerializedName("toll") var toll: Int = 0,
    @SerializedName("discountAmount") var discountAmount: Int,
    @SerializedName("callType") var callType: String,
    @SerializedName("driverAssignDateTime") var driverAssignDateTime: String?,
    @SerializedName("dayAfter") var dayAfter: Int,
    @SerializedName("serviceType") var serviceType: String,
    @SerializedName("serviceName") var serviceName: String,
    @SerializedName("isServiceTip") var isServiceTip: String,
    @SerializedName("serviceTipCardName") var serviceTipCardName: String?,
    @SerializedName("serviceTipApprovalDateTime") var serviceTipApprovalDateTime: String?,
    @SerializedName("serviceTipAmount") var serviceTipAmount: Int,
    @SerializedName("passenger") var passenger: String?,
    @SerializedName("passengerPhoneNumber") var passengerPhoneNumber: String?,
    @SerializedName("usePoint") var usePoint: Int = 0,
    @SerializedName("reservationType") var reservationType: Int?,
    @SerializedName("reservationTypeName") var reservationTypeName: String?,
    @SerializedName("reservationCancelDateTime") var reservationCancelDateTime: String?,
    @SerializedName("rentalHour") var rentalHour: Int?,
    @SerializedName("golfCourseAddress") var golfCourseAddress: String?,
    @SerializedName("golfCourseArrivalDateTime") var golfCourseArrivalDateTime: String?,
    @SerializedName("reservationCancellationFee") var reservationCancellationFee: Int?,
    @SerializedName("reservationCancellationFeeApprovalDateTime") var reservationCancellationFeeApprovalDateTime: String?,
    @SerializedName("reservationCancellationFeeCardName") var reservationCancellationFeeCardName: String?,
    @SerializedName("isReservationCancellationFeePaymentFail") var isReservationCancellationFeePaymentFail: String?,
    @SerializedName("reservationCancellationFeePaymentFailMsg") var reservationCancellationFeePaymentFailMsg: String?,
    @SerializedName("carServiceName") var carServiceName: String?,
    @SerializedName("companyName") var companyName: String?,
    @SerializedName("callCancellationFeeCardName") var callCancellationFeeCardName: String?,
    @SerializedName("callCancellationFeeAmount") var callCancellationFeeAmount: Int,
    @SerializedName("callCancellationFeeApprovalDateTime") var callCancellationFeeApprovalDateTime: String?,
    @SerializedName("dispatchCancelDateTime") var dispatchCancelDateTime: String?,
    @SerializedName("userCancelDescription") var userCancelDescription: String?,
    @SerializedName("driverCancelDescription") var driverCancelDescription: String?,
    @SerializedName("reservationCancelDescription") var reservationCancelDescription: String?,
    @SerializedName("dispatchType") var dispatchType: Int = 1,
    @SerializedName("waypoints") var waypoints: List<ApiResponseWayPoint>,
    @SerializedName("refundAmount") var refundAmount: Int,
    @SerializedName("totalFare") var totalFare: Int,
    @SerializedName("isCallFee") var isCallFee: String,  // 콜비 관련
    @SerializedName("callFee") var callFee: Int,
    @SerializedName("earnPoint") var earnPoint: Int,
    @SerializedName("savingPoint") var savingPoint: Int,
    @SerializedName("callCancellationFeeUsePoint") var callCancellationFeeUsePoint: Int,
    @SerializedName("reservationCancellationFeeUsePoint") var reservationCancellationFeeUsePoint: Int,
    @SerializedName("paymentMethod") var paymentMethod: String,
    @SerializedName("serviceTipPaymentMethod") var serviceTipPaymentMethod: String,
    @SerializedName("cancellationFeePaymentMethod") var cancellationFeePaymentMethod: String,
    @SerializedName("reservationCancellationFeePaymentMethod") var reservationCancellationFeePaymentMethod: String,
    @SerializedName("isReceipt") var isReceipt: String,
    @SerializedName("isMagicPass") var isMagicPass: String = "N"
)
