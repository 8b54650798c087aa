/*
 * Describes one luggage line of a boarding reservation: its index, a numeric type code with its
 * display name, and the item count, as Gson decodes them.
 */
package com.lorrilia.im.data.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Luggage(
    @SerializedName("reservationBoardingLuggageIdx")
    var reservationBoardingLuggageIdx: Int,
    @SerializedName("luggageType")
    var luggageType: Int,
    @SerializedName("luggageTypeName")
    var luggageTypeName: String,
    @SerializedName("luggageCount")
    var luggageCount: Int
) : Serializable
