/*
 * Wraps a single body string, which defaults to empty when unset.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Body (
    @SerializedName("body")
    var body: String = ""
)
    : Serializable
