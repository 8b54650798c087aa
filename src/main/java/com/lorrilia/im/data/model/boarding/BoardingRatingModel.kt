/*
 * Carries a ride rating for one dispatch through Gson key names, with all the chosen rating items
 * held in one nullable string.
 */
package com.lorrilia.im.data.model.boarding

import com.google.gson.annotations.SerializedName

/**
 * Tip and payment indexes default to -1 and neverMeetDriverAgain to "N" when a caller omits them.
 */
data class BoardingRatingModel(
    @SerializedName("dispatchIdx")
    var dispatchIdx : Int,
    @SerializedName("score")
    var score: Float,
    @SerializedName("ratingItems")
    var ratingItems: String?,
    @SerializedName("serviceTipAmountIdx")
    var serviceTipAmountIdx: Int = -1,
    @SerializedName("userPaymentsIdx")
    var userPaymentsIdx: Int = -1,
    @SerializedName("neverMeetDriverAgain")
    var neverMeetDriverAgain: String = "N",
)
