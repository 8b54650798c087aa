/*
 * Holds one user's account data as a Gson-mapped model, with the JSON keys matching the property
 * names exactly. Most yes/no settings are strings rather than booleans, and the point balances are
 * nullable integers.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may leave out name, isBusinessUser, isLifetimeMember, isBusinessDeferredPayment
 * and defaultMain; these then default to "", "N", "N", "N" and 1. Every other argument must be
 * supplied. Because this is a data class, equals, hashCode and copy cover every property. All
 * properties are var, so changing one after the object is placed in a hash-based set or map
 * changes its hash code.
 */
data class UserModel(
    @SerializedName("countryCallingCode")
    var countryCallingCode: Int,
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("isPushMarketing")
    var isPushMarketing: String,
    @SerializedName("isEmailMarketing")
    var isEmailMarketing: String,
    @SerializedName("isSmsMarketing")
    var isSmsMarketing: String,
    @SerializedName("deviceToken")
    var deviceToken: String,
    @SerializedName("isBusinessUser")
    var isBusinessUser: String? = "N",
    @SerializedName("businessPartnerName")
    var businessPartnerName: String,
    @SerializedName("businessPartnerMemberName")
    var businessPartnerMemberName: String,
    @SerializedName("businessPartnerMemberEmail")
    var businessPartnerMemberEmail: String,
    @SerializedName("imomUserStatus")
    var imomUserStatus: String,
    @SerializedName("imomUserStatusMsg")
    var imomUserStatusMsg: String,
    @SerializedName("imomServiceName")
    var imomServiceName: String,
    @SerializedName("isPushEtiquette")
    var isPushEtiquette: String,
    @SerializedName("pushEtiquetteStartTime")
    var pushEtiquetteStartTime: String,
    @SerializedName("pushEtiquetteEndTime")
    var pushEtiquetteEndTime: String,
    @SerializedName("isLifetimeMember")
    var isLifetimeMember: String? = "N",
    @SerializedName("isUnderFourteen")
    var isUnderFourteen: String,
    @SerializedName("userUuid")
    var userUuid: String,
    @SerializedName("userPersonalPoint")
    var userPersonalPoint: Int?,
    @SerializedName("userBusinessPoint")
    var userBusinessPoint: Int?,
    @SerializedName("personalLastPaymentType")
    var personalLastPaymentType: String?,
    @SerializedName("businessLastPaymentType")
    var businessLastPaymentType: String?,
    @SerializedName("isBusinessDeferredPayment")
    var isBusinessDeferredPayment: String? = "N",
    @SerializedName("isAgreeReplacementDriverService")
    var isAgreeReplacementDriverService: String?,
    @SerializedName("userReplacementDriverPoint")
    var userReplacementDriverPoint: Int?,
    @SerializedName("defaultMain")
    var defaultMain: Int? = 1
)
