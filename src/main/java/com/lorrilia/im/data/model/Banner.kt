/*
 * Holds one banner entry, filled by Gson from JSON keys that match each field name.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so that BannerInfoModel, which holds a list of these and is Serializable
 * too, can be serialized.
 */
data class Banner(
    @SerializedName("idx")
    var idx : Int ,

    @SerializedName("title")
    var title : String,

    @SerializedName("imageUrl")
    var imageUrl : String,

    @SerializedName("link")
    var link : String,

    @SerializedName("summary")
    var summary : String,

    @SerializedName("fontColor")
    var fontColor: String,

    @SerializedName("backgroundColor")
    var backgroundColor: String
    ) : Serializable
