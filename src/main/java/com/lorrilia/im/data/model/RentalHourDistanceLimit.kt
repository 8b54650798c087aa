/*
 * Pairs a rental hour count with a distance limit, which default to 1 and 25 when constructed
 * without arguments.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RentalHourDistanceLimit(
    @SerializedName("rentalHour")
    var rentalHour: Int = 1,
    @SerializedName("distanceLimit")
    var distanceLimit: Int = 25
) : Serializable
