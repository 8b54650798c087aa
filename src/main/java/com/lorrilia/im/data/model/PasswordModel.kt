package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * Request for a one-time password, sent to the phone number.
 */
class PasswordModel {
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
}
