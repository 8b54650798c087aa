/*
 * Holds display text sent as configuration, parsed from JSON by Gson, which matches each
 * SerializedName key to the property of the same name. Each property starts as an empty string or
 * an empty list, so a screen reading it gets an empty value rather than null when a key is absent.
 * The object can be reused after parsing because most properties are var and can be reassigned.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can call before it fills fields from JSON, so a key missing from the
 * payload keeps its default value. The two car-seat titles are val and so cannot be reassigned in
 * code after construction, while every other property is var. The class implements
 * java.io.Serializable so it can go through Java serialization, and the two car-seat description
 * lists are declared as java.util.ArrayList, which itself implements Serializable.
 */
data class AppConfigText(
    @SerializedName("reRegisterText")
    var reRegisterText: String = "",

    @SerializedName("fareInfoDescription")
    var fareInfoDescription: String = "",

    @SerializedName("priorityFareInfoDescription")
    var priorityFareInfoDescription: String = "",

    @SerializedName("callCancellationFeeDescription")
    var callCancellationFeeDescription: String = "",

    @SerializedName("priorityCallConfirmMessage")
    var priorityCallConfirmMessage: String = "",

    @SerializedName("reservationFareInfoDescription")
    var reservationFareInfoDescription: String = "",

    @SerializedName("reservationCancellationFeeDescription")
    var reservationCancellationFeeDescription: String = "",

    @SerializedName("priorityConfirmUIMessage1")
    var priorityConfirmUIMessage1: String = "",

    @SerializedName("priorityConfirmUIMessage2")
    var priorityConfirmUIMessage2: String = "",

    @SerializedName("priorityConfirmUIMessage3")
    var priorityConfirmUIMessage3: String = "",

    @SerializedName("mainCallTaxiToolTip")
    var mainCallTaxiToolTip: String = "",

    @SerializedName("bizInquireInfo")
    var bizInquireInfo: String = "",

    @SerializedName("priorityBlackDispatchDescription")
    var priorityBlackDispatchDescription: String = "",

    @SerializedName("priorityCancellationFeeDescription")
    var priorityCancellationFeeDescription: String = "",

    @SerializedName("rentalAdditionalAmountIncurredDescription")
    var rentalAdditionalAmountIncurredDescription: String = "",

    @SerializedName("magicChanceFareInfoDescription")
    var magicChanceFareInfoDescription: String = "",

    @SerializedName("magicChanceCancellationFeeDescription")
    var magicChanceCancellationFeeDescription: String = "",

    @SerializedName("callFeeDescription")
    var callFeeDescription: String = "",

    @SerializedName("tollFeeDescription")
    var tollFeeDescription: String = "",

    @SerializedName("reservationCallFeeDescription")
    var reservationCallFeeDescription: String = "",

    @SerializedName("boardingHistoryCallFeeDescription")
    var boardingHistoryCallFeeDescription: String = "",

    @SerializedName("dispatchCancelDescription")
    var dispatchCancelDescription: String = "",

    @SerializedName("cardRegistrationTitle")
    var cardRegistrationTitle: String = "",

    @SerializedName("cardRegistrationDescription")
    var cardRegistrationDescription: String = "",

    @SerializedName("mainNearByCarToolTip")
    var mainNearByCarToolTip: String = "",

    @SerializedName("babyCarSeatDescription")
    var babyCarSeatDescription: ArrayList<DescriptionCarSeat> = arrayListOf(),

    @SerializedName("imomName")
    var imomName: String = "",

    /* 유아용 카시트 타이틀 */
    @SerializedName("babyCarSeatTitle")
    val babyCarSeatTitle: String = "",

    /* 토들러 카시트 타이틀 */
    @SerializedName("toddlerCarSeatTitle")
    val toddlerCarSeatTitle: String = "",

    @SerializedName("toddlerCarSeatDescription")
    var toddlerCarSeatDescription: ArrayList<DescriptionCarSeat> = arrayListOf(),

    @SerializedName("cardRegistrationGuide")
    var cardRegistrationGuide: String = "",

    @SerializedName("limitNumberOfPassengersGuideline")
    var limitNumberOfPassengersGuideline: String = "",
) : Serializable
