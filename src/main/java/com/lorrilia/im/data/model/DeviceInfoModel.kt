package com.lorrilia.im.data.model

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The device details the server takes with sign-in, access and token requests; each subclass's JSON
 * carries them beside its own fields.
 */
open class DeviceInfoModel(
    @SerializedName("deviceManufacturer")
    var deviceManufacturer: String? = Build.MANUFACTURER,
    @SerializedName("deviceModel")
    var deviceModel: String? = Build.MODEL,
    @SerializedName("osVersion")
    var osVersion: String? = Build.VERSION.RELEASE,
    @SerializedName("appVersion")
    var appVersion: String? = null
) : Serializable
