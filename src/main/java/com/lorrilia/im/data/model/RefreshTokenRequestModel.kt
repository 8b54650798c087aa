/*
 * Token refresh request; Gson writes these fields alongside the device fields inherited from
 * DeviceInfoModel.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestModel(
    @SerializedName("refreshToken")
    var refreshToken: String,
    @SerializedName("deviceToken")
    var deviceToken: String?,
    @SerializedName("adId")
    var adId: String?
) : DeviceInfoModel()
