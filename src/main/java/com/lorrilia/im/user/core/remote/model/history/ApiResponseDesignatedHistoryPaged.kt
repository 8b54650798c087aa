/*
 * Wraps one page of DesignatedHistoryModel entries together with two counts, all read by Gson from
 * the response.
 */
package com.lorrilia.im.user.core.remote.model.history

import com.google.gson.annotations.SerializedName

data class ApiResponseDesignatedHistoryPaged(
    @SerializedName("count")
    val count: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("list")
    val list: List<DesignatedHistoryModel>
)
