/*
 * Gson request body for a token refresh. Each default is evaluated when the object is built, so it
 * captures the ImPreference tokens and ad ID and this device's Build values at that moment.
 */
package com.lorrilia.im.user.core.remote.model

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.utils.ImPreference

data class ApiRequestRefreshToken(
    @SerializedName("deviceToken")
    val deviceToken: String? = ImPreference.fcmToken,
    @SerializedName("refreshToken")
    val refreshToken: String? = ImPreference.refreshToken,
    @SerializedName("adId")
    val adId: String? = ImPreference.googleAdID,
    @SerializedName("deviceManufacturer")
    val deviceManufacturer: String? = Build.MANUFACTURER,
    @SerializedName("deviceModel")
    val deviceModel: String? = Build.MODEL,
    @SerializedName("osVersion")
    val osVersion: String? = Build.VERSION.RELEASE.toString()
)
