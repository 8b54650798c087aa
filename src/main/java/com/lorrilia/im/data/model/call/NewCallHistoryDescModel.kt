package com.lorrilia.im.data.model.call

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.boarding.DispatchType
import java.io.Serializable

data class NewCallHistoryDescModel (
    @SerializedName("dispatcherIdx")                    var dispatcherIdx: Int, // 고유번호
    @SerializedName("boardingStatus")                   var boardingStatus: String, // 상태
    @SerializedName("boardingStatusName")               var boardingStatusName: String, // 상태명
    @SerializedName("paymentType")                      var paymentType: String,
    @SerializedName("paymentTypeName")                  var paymentTypeName: String,
    @SerializedName("estimatedAmount")                  var estimatedAmount: Int, // 예상금액
    @SerializedName("estimatedDistance")                var estimatedDistance: Int, // 예상거리
    @SerializedName("departureLat")                     var departureLat: String, // 출발지 위도
    @SerializedName("departureLng")                     var departureLng: String, // 출발지 경도
    @SerializedName("departureAddress")                 var departureAddress: String, // 출발지 주소
    @SerializedName("departureAddressDetail")           var departureAddressDetail: String, // 출발지 주소 상세
    @SerializedName("departureDateTime")                var departureDateTime: String, // 출발 시간
    @SerializedName("arrivalLat")                       var arrivalLat: String, // 도착지 위도
    @SerializedName("arrivalLng")                       var arrivalLng: String, // 도착지 경도
    @SerializedName("arrivalAddress")                   var arrivalAddress: String, // 도착지 주소
    @SerializedName("arrivalAddressDetail")             var arrivalAddressDetail: String, // 도착지 주소 상세
    @SerializedName("arrivalDateTime")                  var arrivalDateTime: String, // 운행종료 시간
    @SerializedName("drivingDistance")                  var drivingDistance: Int?, // 운행거리
    @SerializedName("driverName")                       var driverName: String?, // 기사명
    @SerializedName("driverPhoneNumber")                var driverPhoneNumber: String?, // 기사 전화번호
    @SerializedName("driverProfileImgUrl")              var driverProfileImgUrl: String?, // 기사 프로필 링크
    @SerializedName("carNumber")                        var carNumber: String?, //차량번호
    @SerializedName("carModelName")                     var carModelName: String?, //차명
    @SerializedName("displayCardNo")                    var displayCardNo: String?, //카드번호(마스킹)
    @SerializedName("cardName")                         var cardName: String?, //인증카드명
    @SerializedName("cardIssuerCode")                   var cardIssuerCode: String?, //카드사코드
    @SerializedName("approvalAmount")                   var approvalAmount: String?, //승인금액
    @SerializedName("approvalDateTime")                   var approvalDateTime: String, // 승인 시간
    @SerializedName("fare")                             var fare: Int?, //요금
    @SerializedName("toll")                             var toll: Int?, //통행료
    @SerializedName("discountAmount")                   var discountAmount: Int, //할인
    @SerializedName("callType")                         var callType: String, // 호출유형
    @SerializedName("isPaymentFail")                    var isPaymentFail: String, // 결제 실패 유무
    @SerializedName("paymentFailMsg")                   var paymentFailMsg: String?, // 결제 실패 메세지
    @SerializedName("driverAssignDateTime")             var driverAssignDateTime: String?, // 기사배차시간
    @SerializedName("dayAfter")                         var dayAfter: Int, // 운행종료일로부터 며칠전 내역인지
    @SerializedName("serviceType")                      var serviceType: String, // 요금시스템 유형
    @SerializedName("serviceName")                      var serviceName: String, // 서비스명
    @SerializedName(value = "isServiceTip")             var isServiceTip: String, // 서비스팁 결제 유무
    @SerializedName(value = "serviceTipCardName")       var serviceTipCardName: String?, // 서비스팁 결제카드명
    @SerializedName(value = "serviceTipCardIssuerCode") var serviceTipCardIssuerCode: String?, // 서비스팁 결제카드코드
    @SerializedName(value = "serviceTipApprovalDateTime")    var serviceTipApprovalDateTime: String?, // 서비스팁 승인일시
    @SerializedName(value = "serviceTipAmount")              var serviceTipAmount: Int, // 서비스팁 결제금액
    @SerializedName(value = "serviceTipDisplayCardNo")       var serviceTipDisplayCardNo: String?, // 서비스팁 카드번호(마스킹)
    @SerializedName(value = "passenger")                    var passenger: String?, // 탑승자 이름
    @SerializedName(value = "passengerPhoneNumber")         var passengerPhoneNumber: String?, // 탑승자 휴대폰번호
    @SerializedName(value = "usePoint")                     var usePoint: Int?, // 사용포인트
    @SerializedName(value = "userPaymentsIdx")              var userPaymentsIdx: Int?, // 결제 고유번호
    @SerializedName(value = "wonpayPgTid")                  var wonpayPgTid: String?,
    @SerializedName(value = "serviceTipWonpayPgTid")        var serviceTipWonpayPgTid: String?,
    @SerializedName(value = "isReservation")                var isReservation: String?, // 예약 유무
    @SerializedName(value = "reservationType")              var reservationType: Int?, // 예약 타입
    @SerializedName(value = "reservationTypeName")          var reservationTypeName: String?, // 예약 타입명
    @SerializedName(value = "isReservationCancel")          var isReservationCancel: String?, // 예약 취소 유무
    @SerializedName(value = "reservationCancelDateTime")    var reservationCancelDateTime: String?, // 예약 취소 일시
    @SerializedName(value = "reservationDateTime")          var reservationDateTime: String?, // 예약 일시
    @SerializedName(value = "rentalHour")                   var rentalHour: Int?, // 대여 시간
    @SerializedName(value = "golfCourseAddress")            var golfCourseAddress: String?, // 골프 코스 주소
    @SerializedName(value = "golfCourseArrivalDateTime")    var golfCourseArrivalDateTime: String?, // 골프장 도착시간
    @SerializedName(value = "reservationCancellationFee")   var reservationCancellationFee: Int?, // 예약 취소 수수료 금액
    @SerializedName(value = "reservationCancellationFeeApprovalDateTime") var reservationCancellationFeeApprovalDateTime: String?, // 예약 취소수수료 승인 일시
    @SerializedName(value = "reservationCancellationFeeCardName")         var reservationCancellationFeeCardName: String?, // 예약 취소수수료 카드명
    @SerializedName(value = "isReservationCancellationFeePaymentFail")    var isReservationCancellationFeePaymentFail: String?, // 예약 취소수수료 결제 실패 유무
    @SerializedName(value = "reservationCancellationFeePaymentFailMsg")   var reservationCancellationFeePaymentFailMsg: String?, // 예약 취소수수료 결제 실패 메세지
    @SerializedName("carServiceName")                   var carServiceName: String?, //회사 차종명
    @SerializedName("companyName")                      var companyName: String?, //회사명
    @SerializedName(value = "isCallCancellationFee")    var isCallCancellationFee: String?, // 호출 취소수수료 유무
    @SerializedName(value = "callCancellationFeeCardName")    var callCancellationFeeCardName: String?, // 호출 취소수수료 카드명
    @SerializedName(value = "callCancellationFeeAmount")    var callCancellationFeeAmount: Int, // 호출 취소수수료 결제 금액
    @SerializedName(value = "callCancellationFeeApprovalDateTime")    var callCancellationFeeApprovalDateTime: String?, // 호출 취소수수료 승인 일시
    @SerializedName(value = "callCancellationFeeWonpayPgTid")    var callCancellationFeeWonpayPgTid: String?, // 호출 취소수수료 PgTid
    @SerializedName(value = "callCancellationFeeDescription")    var callCancellationFeeDescription: String?, // 호출 취소수수료 설명
    @SerializedName(value = "dispatchCancelDateTime")    var dispatchCancelDateTime: String?, // 호출 취소 일시
    @SerializedName(value = "userCancelDescription")    var userCancelDescription: String?, // 사용자 취소 내용
    @SerializedName(value = "driverCancelDescription")    var driverCancelDescription: String?, // 기사 취소 내용
    @SerializedName(value = "reservationCancelDescription")    var reservationCancelDescription: String?, // 사용자 예약 취소 내용
    @SerializedName("dispatchType") var dispatchType: Int = DispatchType.NORMAL.type, // 기본값: 일반
    @SerializedName("waypoints") var waypoints: List<WaypointModel>,
    @SerializedName("refundAmount") var refundAmount: Int,

    @SerializedName("totalFare") var totalFare: Int,  // 전체 요금
    @SerializedName("isCallFee") var isCallFee: String,
    @SerializedName("callFeeCardName") var callFeeCardName: String,
    @SerializedName("callFee") var callFee: Int,
    @SerializedName("callFeeApprovalDateTime") var callFeeApprovalDateTime: String,
    ): Serializable
