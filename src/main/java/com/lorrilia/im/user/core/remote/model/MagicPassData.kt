/*
 * Holds one pass record that Gson fills from JSON keys matching its property names, with every
 * property defaulted so a key absent from the JSON leaves an empty string or zero.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets the whole object be written with Java serialization; every field is a String
 * or Int, so no nested type must be serializable too.
 */
data class MagicPassData(
    @SerializedName("type") var type: String = "",
    @SerializedName("discountRate") var discountRate: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("summary") var summary: String = "",
    @SerializedName("validDate") var validDate: String = "",
    @SerializedName("validStartDate") var validStartDate: String = "",
    @SerializedName("validEndDate") var validEndDate: String = "",
    @SerializedName("availableTime") var availableTime: String = "",
    @SerializedName("availableTimeStart") var availableTimeStart: String = "",
    @SerializedName("availableTimeEnd") var availableTimeEnd: String = "",
    @SerializedName("maxDiscountAmount") var maxDiscountAmount: Int = 0,
) : Serializable
