package com.lorrilia.im.data.model.boarding

import com.google.gson.annotations.SerializedName

/**
 * The rider's boarding tastes for a dispatch; isAlways is "Y" when they apply to every ride.
 */
data class BoardingTasteListModel(
    @SerializedName("isAlways")
    var isAlways: String?,
    @SerializedName("tasteList")
    var tasteList: List<BoardingTasteItemModel>
)
