/*
 * Holds a pass payload that Gson maps from the named JSON keys: a flag, a maximum rate, summary
 * text and nullable pass and detail lists.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiResponseMagicPass(
    @SerializedName("isMagicPass") var isMagicPass: String = "N",
    @SerializedName("maxDiscountRate") var maxDiscountRate: Int = 0,
    @SerializedName("summary") var summary: String = "",
    @SerializedName("summaryEmphaticPhrase") var summaryEmphaticPhrase: String = "",
    @SerializedName("magicPassList") var magicPassList: List<MagicPassData>? = null,
    @SerializedName("detailInfo") var detailInfo: List<String>? = null,
) : Serializable
