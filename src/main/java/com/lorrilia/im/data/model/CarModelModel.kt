/*
 * Describes one car service option, as deserialized by Gson: fare figures, estimated time and
 * distance, display text, flags and detail rows. Many flags are "Y"/"N" strings rather than
 * Booleans, so readers compare text. Integer codes such as carServiceIdx, callType and
 * dispatchType hold the type values of CarServiceType and CarListCallType rather than the enums
 * themselves. The object is Serializable, so it can be written whole with Java serialization.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.model.common.DetailInfo
import java.io.Serializable

/**
 * This top-level constant is visible to any code in the module, and nothing in this file reads it.
 */
const val CAR_LIST_RIDE_VER_NUM = 2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are missing keep these defaults. For example, callType and dispatchType become 1 (CALL),
 * carServiceIdx becomes 1 (IM), and the rates become 1.0. DetailInfo and BoardingTypeFare items
 * must also be Serializable, or Java serialization of this object throws NotSerializableException.
 */
data class CarModelModel(
    @SerializedName("carName")
    var carName: String = "",
    @SerializedName("carServiceIdx")
    var carServiceIdx: Int = CarServiceType.IM.type,
    @SerializedName("carServiceListName")
    var carServiceListName: String = "",
    @SerializedName("carServiceInfo")
    var carServiceInfo: String = "",
    @SerializedName("carServiceName")
    var carServiceName: String = "",
    @SerializedName("summary")
    var summary: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("flexibleFare")
    var flexibleFare: Int = 0,
    @SerializedName("flexibleOriginalFare")
    var flexibleOriginalFare: Int = 0,
    @SerializedName("flexibleFareRate")
    var flexibleFareRate: Float = 1.0f,
    @SerializedName("imageUrl")
    var imageUrl: String = "",
    @SerializedName("isBeta")
    var isBeta: String = "",
    @SerializedName("webUrl")
    var webUrl: String = "",
    @SerializedName("inaviUseTaxiFare")
    var inaviUseTaxiFare: Int? = null,
    @SerializedName("inaviExtraRate")
    var inaviExtraRate: Int? = null,
    @SerializedName("surchargeType")
    var surchargeType: String? = "",
    @SerializedName("isIMomCall")
    var isIMomCall: String = "Y",
    @SerializedName("isMagicChanceCall")
    var isMagicChanceCall: String = "Y",
    @SerializedName("reservationFare")
    var reservationFare: Int = 0,
    @SerializedName("reservationFareRate")
    var reservationFareRate: Float = 1.0f,
    @SerializedName("reservationOriginalFare")
    var reservationOriginalFare: Int = 0,
    @SerializedName("estimatedTime")
    var estimatedTime: Int = 0,
    @SerializedName("estimatedDistance")
    var estimatedDistance: Int = 0,
    @SerializedName("isDisable")
    var isDisable: String = "N",
    @SerializedName("disableMessage")
    var disableMessage: String = "",
    @SerializedName("disableCarStatusText")
    var disableCarStatusText: String = "",
    @SerializedName("callType")
    var callType: Int = CarListCallType.CALL.type,
    @SerializedName("dispatchType")
    var dispatchType: Int = CarListCallType.CALL.type,
    @SerializedName("callFee")
    var callFee: Int = 0,
    @SerializedName("toll")
    var toll: Int = 0,
    @SerializedName("isFixedFare")
    var isFixedFare: String = "N",
    @SerializedName("isDirectPaymentCall")
    var isDirectPaymentCall: String = "N",

    @SerializedName("detailInfo")
    var detailInfo: ArrayList<DetailInfo> = ArrayList(),
    @SerializedName("detailTitle")
    var detailTitle: String? = "",
    @SerializedName("detailSubTitle")
    var detailSubTitle: String? = "",
    @SerializedName("isLogo")
    var isLogo: String? = "N",

    @SerializedName("isMagicPassActive")
    var isMagicPassActive: String = "N",
    @SerializedName("boardingTypeFares")
    var boardingTypeFares: ArrayList<BoardingTypeFare> = ArrayList(),
    @SerializedName("originalCallFee")
    var originalCallFee: Int = 0
) : Serializable
