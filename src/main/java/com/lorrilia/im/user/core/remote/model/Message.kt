/*
 * Gson-mapped message payload with header, title, body, image URL and optional footers; strings
 * default to empty and footers to null.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Message(
    @SerializedName("body")
    var body: String = "",
    @SerializedName("footers")
    var footers: List<String>? = null,
    @SerializedName("header")
    var header: String = "",
    @SerializedName("imageUrl")
    var imageUrl: String = "",
    @SerializedName("title")
    var title: String = ""
) : Serializable
