/*
 * Holds the user details and consent answers that Gson turns into a JSON request body, each named
 * by its @SerializedName, alongside the fields it inherits from DeviceInfoModel.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so an empty instance can be built and then filled in through its
 * vars. Yes/no flags are sent as strings, with isLifetimeMember starting at "N". The generated
 * equals, hashCode and copy cover only these constructor properties, not inherited state.
 */
data class UserRequestModel(
    @SerializedName("countryCallingCode")
    var countryCallingCode: String = "",
    @SerializedName("phoneNumber")
    var phoneNumber: String? = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("isLifetimeMember")
    var isLifetimeMember: String = "N",
    @SerializedName("deviceType")
    var deviceType: Int = 1,
    @SerializedName("deviceToken")
    var deviceToken: String = "",
    @SerializedName("adId")
    var adId: String? = "",
    @SerializedName("dob")
    var dob: String? = "",
    @SerializedName("isUnderFourteen")
    var isUnderFourteen: String? = "",
    @SerializedName("isMarketingTerms")
    var isMarketingTerms: String = "",
    @SerializedName("isPersonalInfoCollect")
    var isPersonalInfoCollect: String? = "",
    @SerializedName("isPushMarketing")
    var isPushMarketing: String = "",
    @SerializedName("isEmailMarketing")
    var isEmailMarketing: String = "",
    @SerializedName("isSmsMarketing")
    var isSmsMarketing: String = "",
    @SerializedName("genieCode")
    var genieCode: String = "",
) : DeviceInfoModel(), Serializable
