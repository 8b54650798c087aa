/*
 * Wraps the single pushIdx value that Gson reads from the pushIdx key.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class PushModel(
    @SerializedName("pushIdx")
    var pushIdx: Int,
)
