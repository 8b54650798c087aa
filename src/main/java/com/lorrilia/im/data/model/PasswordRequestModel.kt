package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * Password change: the current password, then the new one.
 */
data class PasswordRequestModel(
    @SerializedName("password")
    var password: String,
    @SerializedName("newPassword")
    var newPassword: String
)
