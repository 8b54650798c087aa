/*
 * Holds one payment method record parsed by Gson from JSON, with each property bound to the key in
 * its SerializedName annotation; flags such as isDefault arrive as strings rather than booleans,
 * and both indexes arrive as integers.
 */
package com.lorrilia.im.user.core.remote.model.payment

import com.google.gson.annotations.SerializedName

data class ApiResponsePaymentInfo(
    @SerializedName("accountType")
    val accountType: String,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("displayCardNo")
    val displayCardNo: String,
    @SerializedName("isAdminRegisterPaymentMethod")
    val isAdminRegisterPaymentMethod: String,
    @SerializedName("isDefault")
    val isDefault: String,
    @SerializedName("issuerCode")
    val issuerCode: String,
    @SerializedName("issuerName")
    val issuerName: String,
    @SerializedName("ksnetPaymentsIdx")
    val ksnetPaymentsIdx: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("payKey")
    val payKey: String,
    @SerializedName("paymentsIdx")
    val paymentsIdx: Int
)
