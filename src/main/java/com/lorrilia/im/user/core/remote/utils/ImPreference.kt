package com.lorrilia.im.user.core.remote.utils

import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedCommonConfig
import com.orhanobut.hawk.Hawk

object ImPreference {

    const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
    const val PREF_FCM_TOKEN = "PREF_FCM_TOKEN"
    const val PREF_G_ADID = "PREF_G_ADID"

    const val PREF_DESIGNATED_CONFIG_MODEL = "PREF_DESIGNATED_CONFIG_MODEL"
    const val PREF_LAST_LAT = "PREF_LAST_LAT"
    const val PREF_LAST_LONG = "PREF_LAST_LONG"

    const val REPLACEMENT_DRIVER_HISTORY_IDX = "REPLACEMENT_DRIVER_HISTORY_IDX"

    /**
     * Merges into the stored model. The access token and its expiry are always replaced. The
     * refresh token and its expiry change only when the response carries one, so an access-only
     * response keeps the old refresh token.
     */
    fun setAccessToken(newAccessToken: ApiResponseAccessToken) {
        val accessTokenModel = getAccessTokenModel()
        accessTokenModel.accessToken = newAccessToken.accessToken
        accessTokenModel.expiresIn = newAccessToken.expiresIn

        if (newAccessToken.refreshToken != null) {
            accessTokenModel.refreshToken = newAccessToken.refreshToken
            accessTokenModel.refreshTokenExpiresIn =
                newAccessToken.refreshTokenExpiresIn
        }
        // The access token is also kept as a bare string under a second key. Both writes belong
        // together so the two copies stay in step.
        Hawk.put(PREF_ACCESS_TOKEN, accessTokenModel)
        Hawk.put(
            "SP_ACCESS_TOKEN",
            accessTokenModel.accessToken
        )
    }

    fun getAccessToken() = getAccessTokenModel().accessToken

    /**
     * Falls back to an empty model when nothing is stored, so the token getters read its fields
     * instead of failing on a missing entry.
     */
    private fun getAccessTokenModel() =
        Hawk.get(
            PREF_ACCESS_TOKEN,
            ApiResponseAccessToken()
        ) as ApiResponseAccessToken

    fun getRefreshToken() = getAccessTokenModel().refreshToken

    fun getFcmToken() = Hawk.get(PREF_FCM_TOKEN, null) as String?

    fun getGoogleAdID() = Hawk.get(PREF_G_ADID, "00000000-0000-0000-0000-000000000000") as String

    fun setGoogleAdID(adId: String) {
        Hawk.put(PREF_G_ADID, adId)
    }

    fun getDesignatedAppConfigModel() =
        Hawk.get(PREF_DESIGNATED_CONFIG_MODEL) as ApiResponseDesignatedCommonConfig

    /**
     * Returns 0.0 until a latitude has been saved; longitude below behaves the same.
     */
    fun getPrefLastLat() = Hawk.get(PREF_LAST_LAT, 0.0) as Double

    fun setPrefLastLat(location: Double) {
        Hawk.put(PREF_LAST_LAT, location)
    }

    fun getPrefLastLong() = Hawk.get(PREF_LAST_LONG, 0.0) as Double

    fun setPrefLastLong(location: Double) {
        Hawk.put(PREF_LAST_LONG, location)
    }

}
