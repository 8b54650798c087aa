/*
 * Token response built on ApiResponseBaseModel; Gson maps unannotated fields by their property
 * names.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

class ApiResponseAccessToken: ApiResponseBaseModel() {
    var accessToken: String? = null
    var expiresIn: String? = null
    var refreshToken: String? = null
    var refreshTokenExpiresIn: Long? = null
    /**
     * Gson reads these three flags as strings, not booleans.
     */
    @SerializedName("isTempPassword")
    var isTempPassword: String? = null
    @SerializedName("isDormant")
    var isDormant: String? = null
    @SerializedName("isUnderFourteen")
    var isUnderFourteen: String? = null
}
