/*
 * JSON-mapped fare rate and surcharge type, defaulting to 1.0 and the type string of
 * SurchargeType.NONE.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class FlexibleRateModel(
        @SerializedName("flexibleFareRate")
        var flexibleFareRate: Float = 1.0f,
        @SerializedName("surchargeType")
        var surchargeType: String = SurchargeType.NONE.type
)
