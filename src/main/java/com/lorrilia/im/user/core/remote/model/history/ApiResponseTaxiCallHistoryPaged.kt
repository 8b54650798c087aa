/*
 * Holds a page of CallHistoryModel entries; with no @SerializedName, Gson matches JSON keys to
 * these property names directly.
 */
package com.lorrilia.im.user.core.remote.model.history

data class ApiResponseTaxiCallHistoryPaged(
    val totalCount: Int? = 0,
    val count: Int = 0,
    val list: List<CallHistoryModel>
)
