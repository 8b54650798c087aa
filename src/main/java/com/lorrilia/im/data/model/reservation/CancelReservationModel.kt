/*
 * Carries a reservation cancellation request under the server's JSON keys; idx is sent as
 * reservationBoardingHistoryIdx, and usePoint defaults to 0.
 */
package com.lorrilia.im.data.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancelReservationModel(
    @SerializedName("reservationBoardingHistoryIdx")
    var idx: Int,
    @SerializedName("cancelType")
    var cancelType: Int,
    @SerializedName("reasonIdx")
    var reasonIdx:Int,
    @SerializedName("usePoint")
    var usePoint: Int = 0
) : Serializable
