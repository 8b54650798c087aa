/*
 * Carries a reservation's type, rental hour, date and time; only reservationType is numeric, and
 * the other three stay as strings.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class ReservationModel(
    @SerializedName("reservationType")
    var reservationType: Int,
    @SerializedName("rentalHour")
    var rentalHour: String,
    @SerializedName("reservationDate")
    var reservationDate: String,
    @SerializedName("reservationTime")
    var reservationTime: String
)
