/*
 * Holds one record of amount, reservation, address, time and card fields as parsed from JSON by
 * Gson, each property bound to the key in its SerializedName annotation. Amount, dates and times
 * stay plain strings, so any parsing or formatting is left to callers.
 */
package com.lorrilia.im.user.core.remote.model.outstanding

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from the JSON keep these defaults, while an explicit null still sets a nullable property
 * to null. Because all properties are var, equals and hashCode reflect any later changes.
 */
data class OutStandingItem (
    @SerializedName("idx")
    var idx : Int = 0,
    @SerializedName("outstandingType")
    var outstandingType : String? = "",
    @SerializedName("outstandingTypeName")
    var outstandingTypeName : String? = "",
    @SerializedName("amount")
    var amount : String? = "",
    @SerializedName("serviceType")
    var serviceType : String? = "",
    @SerializedName("reservationType")
    var reservationType : Int? = 0,
    @SerializedName("reservationTypeName")
    var reservationTypeName : String? = "",
    @SerializedName("regDateTime")
    var regDateTime : String? = "",
    @SerializedName("departureAddress")
    var departureAddress : String? = "",
    @SerializedName("arrivalAddress")
    var arrivalAddress : String? = "",
    @SerializedName("golfAddress")
    var golfAddress : String? = "",
    @SerializedName("departureTime")
    var departureTime : String? = "",
    @SerializedName("arrivalTime")
    var arrivalTime : String? = "",
    @SerializedName("dispatchTime")
    var dispatchTime : String? = "",
    @SerializedName("cancelTime")
    var cancelTime : String? = "",
    @SerializedName("paymentsIdx")
    var paymentsIdx : Int? = 0,
    @SerializedName("cardName")
    var cardName : String? = "",
    @SerializedName("paymentsAccountTypeName")
    var paymentsAccountTypeName : String? = "",
    @SerializedName("cardNo")
    var cardNo : String? = "",
    @SerializedName("cardIssuerName")
    var cardIssuerName : String? = "",
    @SerializedName("cardIssuerCode")
    var cardIssuerCode : String? = "",
    @SerializedName("paymentMethod")
    var paymentMethod : String = ""
)
