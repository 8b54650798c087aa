/*
 * Carries call data read by Gson: a string flag, summary text, a list of Body details and a
 * countdown in seconds with a constructor default of 0.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.model.Body

data class MagicChanceInfo(
    @SerializedName("isMagicChanceCall")
    var isMagicChanceCall: String,
    @SerializedName("summary")
    var summary: String,
    @SerializedName("detailInfo")
    var detailInfo: List<Body>,
    @SerializedName("magicChanceCountdownSec")
    var magicChanceCountdownSec: Int = 0,
)
