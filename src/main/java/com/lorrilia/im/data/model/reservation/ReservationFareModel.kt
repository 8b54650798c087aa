/*
 * Gson-mapped, Serializable fare breakdown for a reservation, with a per-boarding-type fare list.
 */
package com.lorrilia.im.data.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only boardingTypeFares has a default, an empty list, so Kotlin callers may leave it out; every
 * other field must be passed.
 */
data class ReservationFareModel(
    @SerializedName("reservationFare") var reservationFare: Int,
    @SerializedName("reservationOriginalFare") var reservationOriginalFare: Int,
    @SerializedName("reservationFareRate") var reservationFareRate: Float,
    @SerializedName("surchargeType") var surchargeType: String,
    @SerializedName("callFee") var callFee: Int,
    @SerializedName("toll") var toll: Int,
    @SerializedName("boardingTypeFares") var boardingTypeFares: ArrayList<ReservationBoardingTypeFare> = arrayListOf(),
) : Serializable
