/*
 * Carries one isBoarding text value that Gson maps from JSON.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class BoardingPhoneNumberModel(
    @SerializedName("isBoarding")
    var isBoarding: String,
)
