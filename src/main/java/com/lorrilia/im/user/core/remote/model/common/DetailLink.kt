/*
 * Gson-mapped, Serializable pair of link text and URL, both defaulting to empty strings.
 */
package com.lorrilia.im.user.core.remote.model.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DetailLink(
    @SerializedName("linkText")
    var linkText: String = "",
    @SerializedName("linkUrl")
    var linkUrl: String = ""
): Serializable
