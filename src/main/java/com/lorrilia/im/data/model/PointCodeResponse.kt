/*
 * Holds a single flag that Gson reads from the isBusiness key and that defaults to "N".
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class PointCodeResponse(
        @SerializedName("isBusiness")
        val isBusiness: String? = "N"
)
