/*
 * One payment-management entry with its name, summary, link, method and registration flag.
 */
package com.lorrilia.im.user.core.remote.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor and Gson leaves missing
 * keys at their defaults, e.g. isRegistration "N".
 */
data class ApiResponseManageItem (
    @SerializedName("isRegistration")
    val isRegistration : String = "N",
    @SerializedName("link")
    val link : String = "",
    @SerializedName("name")
    val name : String = "",
    @SerializedName("paymentMethod")
    val paymentMethod : String = "",
    @SerializedName("summary")
    val summary : String = "",
    @SerializedName("paymentsIdx")
    val paymentsIdx : Int = 0
) : Serializable
