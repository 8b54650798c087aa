/*
 * Gson-mapped, Serializable item with an index, title and summary; its isOn flag is a string, not
 * a boolean.
 */
package com.lorrilia.im.data.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Taste(
    @SerializedName("idx") var idx: Int,
    @SerializedName("title") var title: String,
    @SerializedName("summary") var summary: String,
    @SerializedName("isOn") var isOn: String,
) : Serializable
