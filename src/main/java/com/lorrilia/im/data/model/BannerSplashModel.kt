/*
 * Holds one splash banner, mapped by Gson from JSON keys of the same names.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * backgroundColor is the only nullable field, so callers must handle its absence; isExposure is
 * read as a String, not a Boolean, and exposureTime as a Double.
 */
data class BannerSplashModel (
        @SerializedName("idx")
        var idx : Int ,

        @SerializedName("imageUrl")
        var imageUrl : String,

        @SerializedName("exposureTime")
        var exposureTime : Double,

        @SerializedName("backgroundColor")
        var backgroundColor : String?,

        @SerializedName("isExposure")
        var isExposure : String,

        @SerializedName("link")
        var link : String

) : Serializable
