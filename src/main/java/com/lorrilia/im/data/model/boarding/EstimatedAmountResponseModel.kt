package com.lorrilia.im.data.model.boarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A fare estimate: totalFare is what the rider pays (fare + call fee + toll), estimatedAmount the
 * fare alone. Serializable, as route models carry it through parcels.
 */
data class EstimatedAmountResponseModel(
    @SerializedName("totalFare")
    var totalFare: Int = 0,
    @SerializedName("estimatedAmount")
    var estimatedAmount: Int? = null,
    @SerializedName("callFee")
    var callFee: Int? = null,
    @SerializedName("toll")
    var toll: Int? = null,
    @SerializedName("discountFare")
    var discountFare: Int? = null,
    @SerializedName("flexibleFareRate")
    var flexibleFareRate: Float? = null
) : Serializable {
    @SerializedName("flexibleFare")
    var flexibleFare: Int? = null
}
