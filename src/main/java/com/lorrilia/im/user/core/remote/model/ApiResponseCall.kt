/*
 * Call response; an absent replacementDriverHistoryIdx keeps its default of 0.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

data class ApiResponseCall(
    @SerializedName("replacementDriverHistoryIdx")
    var replacementDriverHistoryIdx: Int = 0,
)
