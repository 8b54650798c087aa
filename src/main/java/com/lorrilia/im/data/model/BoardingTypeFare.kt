/*
 * Holds the fare figures for one boarding type; Gson maps it from JSON, and it is Serializable so
 * it can be passed whole.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only boardingType must be given; the fares default to 0 and isMagicPassActive to "N".
 */
data class BoardingTypeFare(
    @SerializedName("boardingType")
    var boardingType: String,
    @SerializedName("fare")
    var fare: Int = 0,
    @SerializedName("reservationFare")
    var reservationFare: Int = 0,
    @SerializedName("callFee")
    var callFee: Int = 0,
    @SerializedName("isMagicPassActive")
    var isMagicPassActive: String = "N"
): Serializable {
}
