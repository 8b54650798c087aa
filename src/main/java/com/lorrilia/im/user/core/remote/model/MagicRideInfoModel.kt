/*
 * Carries ride information decoded by Gson, pairing a plain summary and detail string with a newer
 * summary and a list of DetailInfo entries.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.model.common.DetailInfo

/**
 * Not every parameter has a default, so Gson cannot call a constructor; a missing key leaves that
 * field null, newDetailInfo included, despite the non-null types.
 */
data class MagicRideInfoModel (@SerializedName("isPriorityDispatchCall") var isPriorityDispatchCall: String,
                             @SerializedName("summary") var summary: String,
                             @SerializedName("detailInfo") var detailInfo: String,
                             @SerializedName("newSummary") var newSummary: String,
                             @SerializedName("newDetailInfo") var newDetailInfo: ArrayList<DetailInfo> = ArrayList()
)
