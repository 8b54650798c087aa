/*
 * Describes one point history entry as parsed by Gson. Each @SerializedName repeats its property
 * name, so a JSON key maps to the field of the same name. Serializable lets an entry be written
 * with Java serialization as a whole.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * regDate and expireDate are the only nullable fields, and isDetail is kept as a String rather
 * than a Boolean.
 */
data class PointHistoryItem(
    @SerializedName("eventType")
    val eventType: Int,
    @SerializedName("pointType")
    val pointType: Int,
    @SerializedName("useType")
    val useType: Int,
    @SerializedName("eventTypeName")
    val eventTypeName: String,
    @SerializedName("pointTypeName")
    val pointTypeName: String,
    @SerializedName("point")
    val point: Int,
    @SerializedName("regDate")
    val regDate: String?,
    @SerializedName("expireDate")
    val expireDate: String?,
    @SerializedName("boardingHistoryIdx")
    val boardingHistoryIdx: Int,
    @SerializedName("reservationBoardingHistoryIdx")
    val reservationBoardingHistoryIdx: Int,
    @SerializedName("rowNumber")
    val rowNumber: Int,
    @SerializedName("isDetail")
    val isDetail: String,
    @SerializedName("dispatchIdx")
    val dispatchIdx: Int,
    @SerializedName("outstandingIdx")
    val outstandingIdx: Int,
    @SerializedName("replacementDriverHistoryIdx")
    val replacementDriverHistoryIdx: Int
) : Serializable
