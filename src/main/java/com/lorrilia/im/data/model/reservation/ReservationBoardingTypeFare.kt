/*
 * Describes the fare for one boarding type: the charged fare beside the original fare and a rate,
 * a surcharge type, and call fee and toll, which default to 0.
 */
package com.lorrilia.im.data.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReservationBoardingTypeFare(
    @SerializedName("boardingType")
    var boardingType: String,
    @SerializedName("reservationFare")
    var reservationFare: Int,
    @SerializedName("reservationOriginalFare")
    var reservationOriginalFare: Int,
    @SerializedName("reservationFareRate")
    var reservationFareRate: Float,
    @SerializedName("surchargeType")
    var surchargeType: String,
    @SerializedName("callFee")
    var callFee: Int = 0,
    @SerializedName("toll")
    var toll: Int = 0,
) : Serializable
