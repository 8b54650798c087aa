/*
 * Holds one reservation and boarding record decoded from JSON with Gson, where each
 * @SerializedName key matches its property name exactly. Many values come in pairs: an Int code
 * with a matching display String (status, boarding type, reservation type, airport service type,
 * payment account type). Locations come as Double latitude and longitude pairs with address
 * strings. The class also implements Serializable, so a whole instance can be written out and read
 * back with Java serialization.
 */
package com.lorrilia.im.data.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson finds no no-argument constructor here, so it builds the object without running this
 * constructor. A key missing from the JSON therefore leaves an Int or Double at 0 and a reference
 * at null. This holds even for types declared non-null, so only driverName and driverPhoneNumber
 * are typed to warn of null. As a data class, equals, hashCode, copy and toString cover all the
 * listed properties. Java serialization of tasteList succeeds only if Taste is Serializable too.
 */
data class ReservationBoardingModel_nouse(
    @SerializedName("reservationStatus")
    var reservationStatus: Int,
    @SerializedName("reservationStatusName")
    var reservationStatusName: String,
    @SerializedName("boardingType")
    var boardingType: Int,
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
    @SerializedName("rentalHour")
    var rentalHour: Int,
    @SerializedName("driverName")
    var driverName: String?,
    @SerializedName("driverPhoneNumber")
    var driverPhoneNumber: String?,
    @SerializedName("driverProfileImgUrl")
    var driverProfileImgUrl: String,
    @SerializedName("reservationDateTime")
    var reservationDateTime: String,
    @SerializedName("departureLat")
    var departureLat: Double,
    @SerializedName("departureLng")
    var departureLng: Double,
    @SerializedName("departureAddress")
    var departureAddress: String,
    @SerializedName("departureAddressDetail")
    var departureAddressDetail: String,
    @SerializedName("arrivalLat")
    var arrivalLat: Double,
    @SerializedName("arrivalLng")
    var arrivalLng: Double,
    @SerializedName("arrivalAddress")
    var arrivalAddress: String,
    @SerializedName("arrivalAddressDetail")
    var arrivalAddressDetail: String,
    @SerializedName("golfCourseLat")
    var golfCourseLat: Double,
    @SerializedName("golfCourseLng")
    var golfCourseLng: Double,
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
    @SerializedName("cancellationFeeYn")
    var cancellationFeeYn: String,
    @SerializedName("cancellationFee")
    var cancellationFee: Int,
    @SerializedName("cancellationFeeBasicAmount")
    var cancellationFeeBasicAmount: Int,
    @SerializedName("reservationRemainingTime")
    var reservationRemainingTime: Int,
    @SerializedName("couponIdx")
    var couponIdx: Int,
    @SerializedName("couponName")
    var couponName: String,
    @SerializedName("tasteList")
    var tasteList: ArrayList<Taste>,
    @SerializedName("cancelDateTime")
    var cancelDateTime: String,
    @SerializedName("dispatchIdx")
    var dispatchIdx: Int,
    @SerializedName("boardingStatus")
    var boardingStatus: Int,
    @SerializedName("carNumber")
    var carNumber: String,
    @SerializedName("boardingHistoryIdx")
    var boardingHistoryIdx: Int,
    @SerializedName("discountAmount")
    var discountAmount: Int,
    @SerializedName("fare")
    var fare: Int,
    @SerializedName("businessCallReasonIdx")
    var businessCallReasonIdx: Int,
    @SerializedName("businessCallReasonText")
    var businessCallReasonText: String,
    @SerializedName("tasteText")
    var tasteText: String,
    @SerializedName("reservationNo")
    var reservationNo: String,
    @SerializedName("userPaymentsMethodIdx")
    var userPaymentsMethodIdx: Int

) : Serializable
