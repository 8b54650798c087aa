/*
 * Cancel request body; dispatchIdx is a var, so callers can change it before sending.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

data class ApiRequestWaitCancel(
    @SerializedName("dispatchIdx")
    var dispatchIdx: Int,
)
