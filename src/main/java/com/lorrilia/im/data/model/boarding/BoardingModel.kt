/*
 * Holds one ride's boarding record as a flat data class that Gson fills from JSON keys matching
 * the property names. It covers route endpoints and waypoints, driver and car, fares, payment and
 * tip, points, and reservation and dispatch details. Nothing here computes or validates, and every
 * property is a var, so any caller may reassign any field. Flags such as isRating, isReservation
 * and isMagicPass are Strings rather than Booleans, and coordinates are Strings too, so code that
 * compares or parses them must handle text. Implementing java.io.Serializable marks the object for
 * Java serialization.
 */
package com.lorrilia.im.data.model.boarding

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.call.WaypointModel
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import java.io.Serializable

/**
 * Many constructor parameters have no default, so the class has no no-argument constructor, and
 * Gson allocates instances without running the constructor. A key missing from the JSON then
 * leaves 0, 0f or null in its field instead of the Kotlin default, even for String types declared
 * non-null. The defaults apply only when Kotlin code calls the constructor or copy: carServiceIdx
 * from CarServiceType.IM, dispatchType from DispatchType.NORMAL, both payment methods from
 * PaymentsMethod.CARD, isMagicPass "N", and an empty businessCallReasonText. For example,
 * copy(boardingStatus = 2) changes only that field. driverGreetingMsg is the only property typed
 * nullable.
 */
data class BoardingModel (
    @SerializedName("boardingStatus")
    var boardingStatus: Int = 0, //탑승상태
    @SerializedName("estimatedDistance")
    var estimatedDistance: Int = 0, //예상거리
    @SerializedName("paymentType")
    var paymentType: Int = 0,
    @SerializedName("paymentTypeName")
    var paymentTypeName: String,
    @SerializedName("estimatedAmount")
    var estimatedAmount: Int = 0, //예상금액
    @SerializedName("departureLat")
    var departureLat: String, //출발지위도
    @SerializedName("departureLng")
    var departureLng: String, //출발지경도
    @SerializedName("departureAddress")
    var departureAddress: String, //출발지주소
    @SerializedName("departureAddressDetail")
    var departureAddressDetail: String, //출발지 상세
    @SerializedName("departureDateTime")
    var departureDateTime: String, //출발시간
    @SerializedName("arrivalLat")
    var arrivalLat: String, //도착지위도
    @SerializedName("arrivalLng")
    var arrivalLng: String, //도착지경도
    @SerializedName("arrivalAddress")
    var arrivalAddress: String, //도착지
    @SerializedName("arrivalAddressDetail")
    var arrivalAddressDetail: String, //도착지 상세
    @SerializedName("arrivalDateTime")
    var arrivalDateTime: String, //도착시간
    @SerializedName("driverName")
    var driverName: String, //기사 이름
    @SerializedName("driverPhoneNumber")
    var driverPhoneNumber: String, //기사 번호
    @SerializedName("driverProfileImgUrl")
    var driverProfileImgUrl: String, //기사 이미지
    @SerializedName("carNumber")
    var carNumber: String, //차량번호
    @SerializedName("carModelName")
    var carModelName: String, //차량모델명
    @SerializedName("cardName")
    var cardName: String, //카드명
    @SerializedName("approvalAmount")
    var approvalAmount: Int = 0, //결제금액
    @SerializedName("approvalDateTime")
    var approvalDateTime: String, //결재시간
    @SerializedName("totalFare")
    var totalFare: Int = 0, //총 요금
    @SerializedName("discountAmount")
    var discountAmount: Int = 0, //할인적용금액
    @SerializedName("callType")
    var callType: String, //콜타입
    @SerializedName("userPaymentsIdx")
    var userPaymentsIdx: Int = 0, //인덱스
    @SerializedName("couponIdx")
    var couponIdx: Int = 0, //적용쿠폰 인덱스
    @SerializedName("reservationIdx")
    var reservationIdx: Int = 0, //예약 idx
    @SerializedName("serviceType")
    var serviceType: String, //운행 서비스 종류
    @SerializedName("isRating")
    var isRating: String, //기사 평가했는지 여부
    @SerializedName("serviceTipCardName")
    var serviceTipCardName: String, //serviceTip 결제 시 카드명
    @SerializedName("serviceTipApprovalDateTime")
    var serviceTipApprovalDateTime: String, //serviceTip 결재시간
    @SerializedName("serviceTipAmount")
    var serviceTipAmount: Int = 0, //서비스 팁금액
    @SerializedName("isCallBoarding")
    var isCallBoarding: String,
    @SerializedName("earnPoint")
    var earnPoint: Int = 0,
    @SerializedName("unearnedPoint")
    var unearnedPoint: Int = 0,
    @SerializedName("passenger")
    var passenger: String, //탑승권자 이름
    @SerializedName("passengerPhoneNumber")
    var passengerPhoneNumber: String, //탑승권자 전화
    @SerializedName("usePoint")
    var usePoint: Int = 0,
    @SerializedName("routeType")
    var routeType: Int = 0,
    @SerializedName("routeEstimatedTime")
    var routeEstimatedTime: Int = 0,
    @SerializedName("reservationType")
    var reservationType: Int = 0,
    @SerializedName("reservationTypeName")
    var reservationTypeName: String,
    @SerializedName("rentalHour")
    var rentalHour: Int = 0, //대절 시간
    @SerializedName("reservationDateTime")
    var reservationDateTime: String, //예약 시간
    @SerializedName("flexibleFareRate")
    var flexibleFareRate: Float = 0f, //플렉서블 요금 비율
    @SerializedName("isReservation")
    var isReservation: String,// 예약인지 오더인지 구분
    @SerializedName("carServiceName")
    var carServiceName: String,// 차량 서비스 타입
    @SerializedName("carServiceIdx")
    var carServiceIdx: Int = CarServiceType.IM.type,// 차량 서비스 타입
    @SerializedName("companyName")
    var companyName: String,//회사명
    @SerializedName("paymentFailReason")
    var paymentFailReason: String,//결제실패 사유
    @SerializedName("dispatchType")
    var dispatchType: Int = DispatchType.NORMAL.type,// 배차 타입
    @SerializedName("isAdditionalAmountIncurred")
    var isAdditionalAmountIncurred: String,//추가 결제 발생 여부
    @SerializedName("callFee")
    var callFee: Int = 0,// 콜수수료
    @SerializedName("toll")
    var toll: Int = 0,// 통행료
    @SerializedName("isFixedFare")
    var isFixedFare: String, // 고정요금 여부
    @SerializedName("isAppMeter")
    var isAppMeter: String, // 앱미터 여부
    @SerializedName("waypoints")
    var waypoints: List<WaypointModel>,//경유지 정보
    @SerializedName("driverGreetingMsg")
    var driverGreetingMsg: String?,//기사 인사말
    @SerializedName("paymentMethod")
    var paymentMethod: String = PaymentsMethod.CARD.type,//결제 방법
    @SerializedName("serviceTipPaymentMethod")
    var serviceTipPaymentMethod: String = PaymentsMethod.CARD.type, //serviceTip 결제 방법
    @SerializedName("isMagicPass")
    var isMagicPass: String = "N",//매직패스 적용됨 여부
    @SerializedName("businessCallReasonIdx")
    var businessCallReasonIdx: Int = 0,//법인콜 사유 인덱스
    @SerializedName("businessCallReasonText")
    var businessCallReasonText: String = ""
    ) : Serializable
