/*
 * Holds one item of a response as parsed by Gson: a history index, an integer status, the driver's
 * name, phone and insurance details, departure and arrival coordinates with their address text,
 * and a registration time kept as an unparsed string. Each property reads the JSON key given in
 * its @SerializedName.
 */
package com.lorrilia.im.user.core.remote.model.using

import com.google.gson.annotations.SerializedName

/**
 * Only driverName is declared nullable, and the coordinates are Double, so latitude and longitude
 * arrive as decimal numbers.
 */
data class ApiResponseUsingDesignatedItem(
    @SerializedName("replacementDriverHistoryIdx")
    val replacementDriverHistoryIdx: Int,

    @SerializedName("status")
    val status: Int,

    @SerializedName("driverName")
    val driverName: String?,

    @SerializedName("driverPhoneNumber")
    val driverPhoneNumber: String,

    @SerializedName("driverInsurance")
    val driverInsurance: String,

    @SerializedName("driverInsuranceNo")
    val driverInsuranceNo: String,

    @SerializedName("departureLat")
    val departureLat: Double,

    @SerializedName("departureLng")
    val departureLng: Double,

    @SerializedName("departureAddress")
    val departureAddress: String,

    @SerializedName("departureAddressDetail")
    val departureAddressDetail: String,

    @SerializedName("arrivalLat")
    val arrivalLat: Double,

    @SerializedName("arrivalLng")
    val arrivalLng: Double,

    @SerializedName("arrivalAddress")
    val arrivalAddress: String,

    @SerializedName("arrivalAddressDetail")
    val arrivalAddressDetail: String,

    @SerializedName("regDateTime")
    val regDateTime: String,
)
