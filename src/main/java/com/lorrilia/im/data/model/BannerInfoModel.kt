/*
 * Groups a banner list with its close name and close time, all mapped by Gson from JSON.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializing this model also serializes every nested Banner in bannerList.
 */
data class BannerInfoModel (
        @SerializedName("bannerCloseName")
        var bannerCloseName : String ,

        @SerializedName("bannerCloseTime")
        var bannerCloseTime : Int ,

        @SerializedName("bannerList")
        var bannerList : List<Banner>
        ) : Serializable
