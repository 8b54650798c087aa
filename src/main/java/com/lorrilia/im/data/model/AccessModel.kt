/*
 * Gson-mapped payload adding deviceToken and adId strings to the fields inherited from
 * DeviceInfoModel.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class AccessModel(
    @SerializedName("deviceToken") var deviceToken: String,
    @SerializedName("adId") var adId: String
) : DeviceInfoModel()
