/*
 * Holds point balance, used points, an estimated amount, a point unit and a minimum payment, all
 * read by Gson.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so a parsed instance can be changed in place.
 */
data class PointModel(
    @SerializedName("point")
    var point: Int,
    @SerializedName("usedPoint")
    var usedPoint: Int,
    @SerializedName("estimatedAmount")
    var estimatedAmount: Int,
    @SerializedName("usePointUnit")
    var usePointUnit: Int,
    @SerializedName("minPaymentAmount")
    var minPaymentAmount: Int,
)
