/*
 * Gson-mapped, Serializable content holding a title, body text and a list of DetailLink entries,
 * each defaulting to empty.
 */
package com.lorrilia.im.user.core.remote.model.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DetailInfo (
    @SerializedName("title")
    var title: String = "",
    @SerializedName("body")
    var body: String = "",
    @SerializedName("link")
    var link: ArrayList<DetailLink> = arrayListOf()
): Serializable
