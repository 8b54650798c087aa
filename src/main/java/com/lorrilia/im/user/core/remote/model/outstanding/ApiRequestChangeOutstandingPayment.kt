/*
 * Request body that Gson writes with two integers, idx and paymentsIdx.
 */
package com.lorrilia.im.user.core.remote.model.outstanding

import com.google.gson.annotations.SerializedName

data class ApiRequestChangeOutstandingPayment(
    @SerializedName("idx")
    val idx: Int,
    @SerializedName("paymentsIdx")
    val paymentsIdx: Int,
)
