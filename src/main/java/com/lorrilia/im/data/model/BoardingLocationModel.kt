package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * A share text made by the server (location share, invite share): only its message is shown.
 */
data class BoardingLocationModel(
    @SerializedName("message")
    var message: String?
)
