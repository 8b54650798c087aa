/*
 * Carries one banner index, which Gson writes under the JSON key bannerIdx rather than idx.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class BannerRequestModel(
        @SerializedName("bannerIdx")
        val idx : Int
)
