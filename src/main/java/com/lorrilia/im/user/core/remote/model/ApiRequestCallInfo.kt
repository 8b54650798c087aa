/*
 * Holds the fields of a call request as one mutable value that Gson maps to and from JSON, with
 * each SerializedName key matching its property name. Because it is Serializable, a whole instance
 * can also go through Java serialization.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.common.FareCallType
import java.io.Serializable

/**
 * Every property has a default, so a no-argument call yields callType from FareCallType.Premium,
 * paymentType from PaymentType.Card, and zero for every coordinate and amount. The nullable index
 * fields stay null until set, and by default Gson omits null fields from the JSON it writes.
 */
data class ApiRequestCallInfo(
    @SerializedName("callType") var callType: Int? = FareCallType.Premium.type,
    @SerializedName("paymentType") var paymentType: Int? = PaymentType.Card.type,
    @SerializedName("userPaymentsIdx") var userPaymentsIdx: Int? = null,
    @SerializedName("fare") var fare: Int = 0,
    @SerializedName("estimatedDistance") var estimatedDistance: Int = 0,
    @SerializedName("departureLat") var departureLat: Double = 0.0,
    @SerializedName("departureLng") var departureLng: Double = 0.0,
    @SerializedName("departureAddress") var departureAddress: String? = null,
    @SerializedName("departureAddressDetail") var departureAddressDetail: String? = null,
    @SerializedName("arrivalLat") var arrivalLat: Double = 0.0,
    @SerializedName("arrivalLng") var arrivalLng: Double = 0.0,
    @SerializedName("arrivalAddress") var arrivalAddress: String? = null,
    @SerializedName("arrivalAddressDetail") var arrivalAddressDetail: String? = null,
    @SerializedName("callLat") var callLat: Double = 0.0,
    @SerializedName("callLng") var callLng: Double = 0.0,
    @SerializedName("estimatedTime") var estimatedTime: Int = 0,
    @SerializedName("usePoint") var usePoint: Int = 0,
    @SerializedName("couponIdx") var couponIdx: Int? = null,
    @SerializedName("callFee") var callFee: Int = 0,
    @SerializedName("orgReplacementDriverHistoryIdx") var orgReplacementDriverHistoryIdx: Int? = null,
) : Serializable
