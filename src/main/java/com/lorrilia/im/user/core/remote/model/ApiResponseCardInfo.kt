/*
 * Holds one payment card entry read from JSON by Gson, plus local fields for its display category,
 * payment type and whether it is selected.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and any JSON key that is
 * absent keeps its default value.
 */
data class ApiResponseCardInfo(
    @SerializedName("paymentsIdx")
    var paymentsIdx: Int = 0,
    @SerializedName("cardName")
    var cardName: String = "",
    @SerializedName("isDefault")
    var isDefault: String = "",
    @SerializedName("displayCardNo")
    var displayCardNo: String = "",
    @SerializedName("issuerCode")
    var issuerCode: String = "0",
    @SerializedName("issuerName")
    var issuerName: String = "",
    @SerializedName("cardType")
    var cardType: Int = 0,
    @SerializedName("accountType")
    var accountType: String = "",

    var cardInfoType : Int = CardInfoType.Default.type,
    var paymentType  : Int = PaymentType.Card.type,

    var isSelected: Boolean = false,
) : Serializable
