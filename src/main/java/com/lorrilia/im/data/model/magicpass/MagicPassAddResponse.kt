/*
 * Gson response with a nullable isBusiness string whose constructor default is N.
 */
package com.lorrilia.im.data.model.magicpass

import com.google.gson.annotations.SerializedName

data class MagicPassAddResponse(
    @SerializedName(value = "isBusiness") val isBusiness: String? = "N"
)
