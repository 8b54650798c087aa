/*
 * Gson-mapped taste option with index, title and summary, whose on state is a String isOn, not a
 * Boolean.
 */
package com.lorrilia.im.data.model.boarding

import com.google.gson.annotations.SerializedName

data class BoardingTasteItemModel(
    @SerializedName("idx")
    var idx: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("summary")
    var summary: String,
    @SerializedName("isOn")
    var isOn: String
)
