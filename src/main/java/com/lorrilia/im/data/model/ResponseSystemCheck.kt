package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a 503 (system check): a title and the notice text.
 */
data class ResponseSystemCheck(
    @SerializedName("title")
    var title: String?,
    @SerializedName("body")
    var body: String?
)
