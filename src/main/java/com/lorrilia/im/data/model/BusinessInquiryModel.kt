/*
 * Holds a business inquiry form's fields under the JSON names Gson uses.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * Text fields start empty and companySizeType starts at 1, so a blank form can be filled in later;
 * only inquiry may be null.
 */
data class BusinessInquiryModel(
    @SerializedName("companyName")
    var companyName: String = "",
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("phoneNumber")
    var phoneNumber: String = "",
    @SerializedName("companySizeType")
    var companySizeType: Int = 1,
    @SerializedName("inquiry")
    var inquiry: String? = ""
)
