package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * The new number, taken from the sign-in request that carried it through the SMS check.
 */
data class UserPhoneNumberRequestModel(
    @SerializedName("countryCallingCode")
    var countryCallingCode: String,
    @SerializedName("phoneNumber")
    var phoneNumber: String?
) {
    constructor(userRequestModel: UserRequestModel) :
            this(userRequestModel.countryCallingCode, userRequestModel.phoneNumber)
}
