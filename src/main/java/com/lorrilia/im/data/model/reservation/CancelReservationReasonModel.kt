/*
 * Holds the reasons a reservation can be cancelled with, plus a cancellationFeeYn flag string,
 * each property bound to its JSON key by Gson.
 */
package com.lorrilia.im.data.model.reservation

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.ReasonModel
import java.io.Serializable

data class CancelReservationReasonModel(

    @SerializedName("cancellationFeeYn")
    var cancellationFeeYn : String,

    @SerializedName("reservationReasonList")
    var reservationReasonList : ArrayList<ReasonModel>

) : Serializable
