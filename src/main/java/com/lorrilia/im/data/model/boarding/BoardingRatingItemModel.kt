/*
 * Gson-mapped rating item pairing a numeric ratingItemIdx with its item text.
 */
package com.lorrilia.im.data.model.boarding

import com.google.gson.annotations.SerializedName

data class BoardingRatingItemModel(
    @SerializedName("ratingItemIdx")
    var ratingItemIdx: Int,
    @SerializedName("item")
    var item: String
)
