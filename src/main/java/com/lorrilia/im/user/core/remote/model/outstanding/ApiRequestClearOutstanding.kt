/*
 * Request body carrying a single integer idx under the idx key.
 */
package com.lorrilia.im.user.core.remote.model.outstanding

import com.google.gson.annotations.SerializedName

data class ApiRequestClearOutstanding(
    @SerializedName("idx")
    val idx: Int
)
