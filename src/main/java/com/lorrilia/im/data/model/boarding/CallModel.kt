package com.lorrilia.im.data.model.boarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property dispatchIdx        배차 IDX         ,Required
 * @property paymentType        결제 유형        ,Required
 * @property userPaymentsIdx    결제 수단 IDX    ,Required
 * @property couponIdx          쿠폰 IDX         ,Required
 * @property callFee            콜 요금          ,Required
 * @property toll               통행료           ,Required
 * @property estimatedAmount    예상 요금        ,Required
 * @property estimatedDistance  예상 거리        ,Required
 * @property departureLat       출발지 위도      ,Required
 * @property departureLng       출발지 경도      ,Required
 * @property departureAddress   출발지 주소      ,Required
 * @property arrivalLat         목적지 위도      ,Required
 * @property arrivalLng         목적지 경도      ,Required
 * @property arrivalAddress     목적지 주소      ,Required
 * @property callLat            콜 위도          ,Required
 * @property callLng            콜 경도          ,Required
 * @property boardingType       탑승 유형        ,Required
 * @property businessCallReasonIdx 출장 사유 IDX ,Required
 * @property usePoint           포인트 사용여부
 * @property passenger          탑승자
 * @property passengerPhoneNumber 탑승자 연락처
 * @property flexibleFareRate    유동적 요금 비율
 * @property carServiceIdx       차량 서비스 IDX
 * @property dispatchType        배정유형
 */
data class CallModel(
    @SerializedName("dispatchIdx")              var dispatchIdx: Int,
    @SerializedName("paymentType")              var paymentType: Int,
    @SerializedName("userPaymentsIdx")          var userPaymentsIdx: Int,
    @SerializedName("couponIdx")                var couponIdx       : Int,
    @SerializedName("callFee")                  var callFee         : Int,
    @SerializedName("toll")                     var toll            : Int,
    @SerializedName("estimatedAmount")          var estimatedAmount : Int,
    @SerializedName("estimatedDistance")        var estimatedDistance: Int,

    @SerializedName("departureLat")             var departureLat    : Double,
    @SerializedName("departureLng")             var departureLng    : Double,
    @SerializedName("departureAddress")         var departureAddress: String,
    @SerializedName("departureAddressDetail")   var departureAddressDetail: String,

    @SerializedName("arrivalLat")               var arrivalLat      : Double,
    @SerializedName("arrivalLng")               var arrivalLng      : Double,
    @SerializedName("arrivalAddress")           var arrivalAddress  : String,
    @SerializedName("arrivalAddressDetail")     var arrivalAddressDetail: String,

    @SerializedName("callLat")                  var callLat: Double,
    @SerializedName("callLng")                  var callLng: Double,

    @SerializedName("boardingType")             var boardingType     : String,
    @SerializedName("businessCallReasonIdx")    var businessCallReasonIdx: Int,
    @SerializedName("businessCallReasonText")   var businessCallReasonText: String,

    @SerializedName("estimatedTime")            var estimatedTime: Int,
    @SerializedName("usePoint")                 var usePoint: Int,
    @SerializedName("passenger")                var passenger: String?,
    @SerializedName("passengerPhoneNumber")     var passengerPhoneNumber: String?,
    @SerializedName("flexibleFareRate")         var flexibleFareRate: Float,

    @SerializedName("carServiceIdx")            var carServiceIdx: Int,
    @SerializedName("dispatchType")             var dispatchType: Int,
    @SerializedName("routeType")                var routeType:Int? = null,
    @SerializedName("waypointLat")              var waypointLat:String? = null,
    @SerializedName("waypointLng")              var waypointLng:String? = null,
    @SerializedName("waypointAddress")          var waypointAddress:String? = null,
    @SerializedName("waypointDetailAddress")    var waypointDetailAddress:String? = null,
    @SerializedName("isReservationCall")        var isReservationCall:String? = null,
    @SerializedName("reservationType")          var reservationType:Int?  = null,
    @SerializedName("rentalHour")               var rentalHour:Int? = null,
    @SerializedName("reservationDate")          var reservationDate:String? = null,
    @SerializedName("reservationTime")          var reservationTime:String? = null,
    @SerializedName("reservationFare")          var reservationFare:Int? = null,
    @SerializedName("isBabyCarSeat")            var isBabyCarSeat:String? = "N",
    @SerializedName("isToddlerCarSeat")         var isToddlerCarSeat:String? = "N",
    @SerializedName("requestComment")           var requestComment:String? = null,
    @SerializedName("rentalRoundTrip")          var rentalRoundTrip:String? = "Y",
    @SerializedName("isMagicPass")              var isMagicPass:String? = "N"
): Serializable
