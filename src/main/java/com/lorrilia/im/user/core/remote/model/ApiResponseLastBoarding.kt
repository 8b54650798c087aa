/*
 * Carries a history index and status as nullable Ints that default to zero.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

data class ApiResponseLastBoarding(
    @SerializedName("replacementDriverHistoryIdx") val replacementDriverHistoryIdx: Int? = 0,
    @SerializedName("status") val status: Int? = 0,
)
