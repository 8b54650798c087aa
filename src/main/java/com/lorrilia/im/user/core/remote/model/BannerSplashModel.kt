/*
 * Serializable splash banner model parsed by Gson, where exposureTime is a Double and isExposure a
 * String. Only backgroundColor is declared nullable, so only it may be absent without breaking
 * Kotlin's null checks.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BannerSplashModel(
    @SerializedName("idx")
    var idx: Int,
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("exposureTime")
    var exposureTime: Double,
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("isExposure")
    var isExposure: String,
    @SerializedName("link")
    var link: String,
) : Serializable
