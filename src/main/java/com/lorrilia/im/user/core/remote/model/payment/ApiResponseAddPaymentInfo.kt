/*
 * Holds one added payment method as returned, with its display card number, issuer and the
 * paymentsIdx that ApiRequestChangePayment sends back.
 */
package com.lorrilia.im.user.core.remote.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Each key matches its property name, so the JSON keys stay fixed if a property is renamed;
 * accountType and cardType are Int here but String in the add request.
 */
data class ApiResponseAddPaymentInfo (
    @SerializedName("accountType")
    val accountType : Int,
    @SerializedName("cardName")
    val cardName : String,
    @SerializedName("cardType")
    val cardType : Int,
    @SerializedName("displayCardNo")
    val displayCardNo : String,
    @SerializedName("isDefault")
    val isDefault : String,
    @SerializedName("issuerCode")
    val issuerCode : String,
    @SerializedName("issuerName")
    val issuerName : String,
    @SerializedName("paymentsIdx")
    val paymentsIdx : Int
)
