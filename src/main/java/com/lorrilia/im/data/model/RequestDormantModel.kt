/*
 * Wraps a single isLifetime string, kept under the same JSON key by Gson.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class RequestDormantModel(
    @SerializedName("isLifetime")
    var isLifetime: String
)
