/*
 * Serializable fare breakdown whose nullable fields default to 0. totalFare has no SerializedName,
 * so Gson uses its property name as the key.
 */
package com.lorrilia.im.user.feature.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FareModel (
    var totalFare : Int? = 0,
    @SerializedName("fare")
    var fare: Int? = 0,
    @SerializedName("callFee")
    var callFee : Int? = 0
) : Serializable
