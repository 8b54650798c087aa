/*
 * Serializable Gson-mapped version info: minimum and newest app version strings, a call center
 * number, a checkNewAppVersion string and a foreigner sign-in link.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the two link fields are nullable and have defaults, which apply to Kotlin constructor
 * calls; a JSON null still leaves them null.
 */
data class AppVersionModel (
    @SerializedName("minAppVersion") var minAppVersion : String,
    @SerializedName("newAppVersion") var newAppVersion : String,
    @SerializedName("callCenterNumber") var callCenterNumber: String,
    @SerializedName("checkNewAppVersion") var checkNewAppVersion: String,
    /** 외국인 로그인 버튼 텍스트 */
    @SerializedName("signInForeignerLinkLabel") var signInForeignerLinkLabel: String? = "For Foreigner?",
    /** 외국인 로그인 URL */
    @SerializedName("signInForeignerLinkUrl") var signInForeignerLinkUrl: String? = ""
) : Serializable
