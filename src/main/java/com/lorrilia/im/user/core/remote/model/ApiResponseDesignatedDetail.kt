/*
 * Holds the details of one call as Gson decodes them from the server's JSON reply, with each field
 * bound to the JSON key named in its annotation. The class does no work of its own; callers read
 * the fields after Gson has filled them. Coded values arrive both as an Int and as a ready-made
 * text label, for example status with statusName.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by reflection and does not apply Kotlin's non-null checks, so a key
 * missing from the reply leaves a String field null and a number field at zero, whatever the
 * declared type says. All date and time values, including driverArrivalDateTime and
 * approvalDateTime, stay as raw strings, and nothing here parses them. The flags isChangeFare,
 * changeDriver and isCallTypeNameLogo are also strings rather than Booleans, so callers have to
 * compare their text. Because this is a data class, equals and copy cover every field listed.
 */
data class ApiResponseDesignatedDetail (
    @SerializedName("status")
    val status : Int,
    @SerializedName("statusName")
    val statusName : String,
    @SerializedName("callType")
    val callType : Int,
    @SerializedName("callTypeName")
    val callTypeName : String,
    @SerializedName("paymentType")
    val paymentType : Int,
    @SerializedName("paymentTypeName")
    val paymentTypeName : String,
    @SerializedName("angelPlusClientId")
    val angelPlusClientId : Int,
    @SerializedName("angelPlusOrderSeq")
    val angelPlusOrderSeq : Int,
    @SerializedName("angelPlusOrderNo")
    val angelPlusOrderNo : Int,
    @SerializedName("angelPlusDriverId")
    val angelPlusDriverId : String,
    @SerializedName("driverName")
    val driverName : String,
    @SerializedName("driverPhoneNumber")
    val driverPhoneNumber : String,
    @SerializedName("driverInsurance")
    val driverInsurance : String,
    @SerializedName("driverInsuranceNo")
    val driverInsuranceNo : String,
    @SerializedName("driverArrivalDateTime")
    val driverArrivalDateTime : String,
    @SerializedName("callLat")
    val callLat : Double,
    @SerializedName("callLng")
    val callLng : Double,
    @SerializedName("departureLat")
    val departureLat : Double,
    @SerializedName("departureLng")
    val departureLng : Double,
    @SerializedName("departureAddress")
    val departureAddress : String,
    @SerializedName("departureAddressDetail")
    val departureAddressDetail : String,
    @SerializedName("arrivalLat")
    val arrivalLat : Double,
    @SerializedName("arrivalLng")
    val arrivalLng : Double,
    @SerializedName("arrivalAddress")
    val arrivalAddress : String,
    @SerializedName("arrivalAddressDetail")
    val arrivalAddressDetail : String,
    @SerializedName("userPaymentsMethodIdx")
    val userPaymentsMethodIdx : Int,
    @SerializedName("fare")
    val fare : Int,
    @SerializedName("discountAmount")
    val discountAmount : Int,
    @SerializedName("usePoint")
    val usePoint : Int,
    @SerializedName("estimatedMinute")
    val estimatedMinute : Int,
    @SerializedName("estimatedDistance")
    val estimatedDistance : Int,
    @SerializedName("departureDateTime")
    val departureDateTime : String,
    @SerializedName("arrivalDateTime")
    val arrivalDateTime : String,
    @SerializedName("cardName")
    val cardName : String,
    @SerializedName("cardIssuerCode")
    val cardIssuerCode : String,
    @SerializedName("approvalAmount")
    val approvalAmount : Int,
    @SerializedName("approvalDateTime")
    val approvalDateTime : String,
    @SerializedName("paymentFailReason")
    val paymentFailReason : String,
    @SerializedName("earnPoint")
    val earnPoint : Int,
    @SerializedName("callStatusMsg")
    val callStatusMsg : String,
    @SerializedName("isChangeFare")
    val isChangeFare : String,
    @SerializedName("elapsedTime")
    val elapsedTime : Int,
    @SerializedName("minFare")
    val minFare : Int,
    @SerializedName("maxFare")
    val maxFare : Int,
    @SerializedName("callFee")
    val callFee : Int,
    @SerializedName("fareUnit")
    val fareUnit : Int,
    @SerializedName("changeDriver")
    val changeDriver : String,
    @SerializedName("isCallTypeNameLogo")
    val isCallTypeNameLogo : String,
)
