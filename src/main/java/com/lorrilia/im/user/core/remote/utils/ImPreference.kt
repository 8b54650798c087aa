package com.lorrilia.im.user.core.remote.utils

import android.content.Context
import com.lorrilia.im.data.mapper.toDesignatedAppConfigModel
import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.data.model.RefreshTokenRequestModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.UserRequestModel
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

    const val PREF_USER_MODEL = "PREF_USER_MODEL"
    const val PREF_APP_CONFIG_MODEL = "PREF_APP_CONFIG_MODEL"
    const val PREF_IS_GENIE_SALES = "PREF_IS_GENIE_SALES"
    private const val SP_ACCESS_TOKEN = "SP_ACCESS_TOKEN"

    const val REPLACEMENT_DRIVER_HISTORY_IDX = "REPLACEMENT_DRIVER_HISTORY_IDX"

    /**
     * Merges into the stored model. The access token and its expiry are always replaced. The
     * refresh token and its expiry change only when the response carries one, so an access-only
     * response keeps the old refresh token.
     */
    @JvmStatic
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

    @JvmStatic
    fun getAccessToken() = getAccessTokenModel().accessToken

    /**
     * Falls back to an empty model when nothing is stored, so the token getters read its fields
     * instead of failing on a missing entry.
     */
    @JvmStatic
    fun getAccessTokenModel() =
        Hawk.get(
            PREF_ACCESS_TOKEN,
            ApiResponseAccessToken()
        ) as ApiResponseAccessToken

    @JvmStatic
    fun getRefreshToken() = getAccessTokenModel().refreshToken

    @JvmStatic
    fun getFcmToken() = Hawk.get(PREF_FCM_TOKEN, null) as String?

    @JvmStatic
    fun getGoogleAdID() = Hawk.get(PREF_G_ADID, "00000000-0000-0000-0000-000000000000") as String

    @JvmStatic
    fun setGoogleAdID(adId: String) {
        Hawk.put(PREF_G_ADID, adId)
    }

    @JvmStatic
    fun getDesignatedAppConfigModel() =
        Hawk.get(
            PREF_DESIGNATED_CONFIG_MODEL,
            getAppConfigModel().toDesignatedAppConfigModel()
        ) as ApiResponseDesignatedCommonConfig

    /**
     * Returns 0.0 until a latitude has been saved; longitude below behaves the same.
     */
    @JvmStatic
    fun getPrefLastLat() = Hawk.get(PREF_LAST_LAT, 0.0) as Double

    @JvmStatic
    fun setPrefLastLat(location: Double) {
        Hawk.put(PREF_LAST_LAT, location)
    }

    @JvmStatic
    fun getPrefLastLong() = Hawk.get(PREF_LAST_LONG, 0.0) as Double

    @JvmStatic
    fun setPrefLastLong(location: Double) {
        Hawk.put(PREF_LAST_LONG, location)
    }

    /** Replaces the stored model; the bare-string copy follows, as in setAccessToken. */
    @JvmStatic
    fun setAccessTokenModel(accessTokenModel: ApiResponseAccessToken) {
        Hawk.put(PREF_ACCESS_TOKEN, accessTokenModel)
        Hawk.put(SP_ACCESS_TOKEN, accessTokenModel.accessToken)
    }

    /** A refresh response: merged like setAccessToken, so a missing refresh token keeps the old one. */
    @JvmStatic
    fun updateAccessTokenModel(newAccessToken: ApiResponseAccessToken) = setAccessToken(newAccessToken)

    /** Brings the bare-string copy in step with the stored model. */
    @JvmStatic
    fun setUpdateAccessTokenModel() {
        Hawk.put(SP_ACCESS_TOKEN, getAccessToken())
    }

    /** Null while no refresh token is stored: there is nothing to send. */
    @JvmStatic
    fun getRefreshTokenRequestModel(): RefreshTokenRequestModel? =
        getRefreshToken()?.let { RefreshTokenRequestModel(it, getFcmToken(), getGoogleAdID()) }

    @JvmStatic
    fun isLogin() = !getAccessToken().isNullOrEmpty()

    /** Drops the signed-in user's tokens and model; device values (FCM token, ad ID) stay. */
    @JvmStatic
    fun logout() {
        Hawk.delete(PREF_ACCESS_TOKEN)
        Hawk.delete(SP_ACCESS_TOKEN)
        Hawk.delete(PREF_USER_MODEL)
    }

    @get:JvmName("fcmToken")
    val fcmToken: String? get() = getFcmToken()

    @JvmStatic
    fun setFcmToken(token: String?) {
        Hawk.put(PREF_FCM_TOKEN, token)
    }

    @get:JvmName("refreshToken")
    val refreshToken: String? get() = getRefreshToken()

    @get:JvmName("googleAdID")
    val googleAdID: String get() = getGoogleAdID()

    @JvmStatic
    fun isNullGoogleAdID() = !Hawk.contains(PREF_G_ADID)

    @get:JvmName("designatedAppConfigModel")
    val designatedAppConfigModel: ApiResponseDesignatedCommonConfig get() = getDesignatedAppConfigModel()

    @get:JvmName("prefLastLat")
    val prefLastLat: Double get() = getPrefLastLat()

    @get:JvmName("prefLastLong")
    val prefLastLong: Double get() = getPrefLastLong()

    /** An empty model (its defaults) until the server's config has been saved. */
    @JvmStatic
    fun getAppConfigModel(): AppConfigModel = Hawk.get(PREF_APP_CONFIG_MODEL, AppConfigModel())

    @get:JvmName("appConfigModel")
    val appConfigModel: AppConfigModel get() = getAppConfigModel()

    @JvmStatic
    fun setAppConfigModel(appConfigModel: AppConfigModel?) {
        Hawk.put(PREF_APP_CONFIG_MODEL, appConfigModel)
        Hawk.put(PREF_DESIGNATED_CONFIG_MODEL, appConfigModel?.toDesignatedAppConfigModel())
    }

    /**
     * The user saved at sign-in or by the last user fetch. Before that it is null, as Hawk gives it:
     * the type is kept non-null for the callers that read it straight, and the value is handed on
     * unchecked so that the callers that test it for null see the null.
     */
    @JvmStatic
    fun getUserModel(): UserModel = unchecked(Hawk.get(PREF_USER_MODEL))

    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any?): T = value as T

    @get:JvmName("userModel")
    val userModel: UserModel get() = getUserModel()

    @JvmStatic
    @JvmOverloads
    fun setUserModel(userModel: UserModel?, context: Context? = null) {
        Hawk.put(PREF_USER_MODEL, userModel)
    }

    private fun storedUser(): UserModel? = Hawk.get(PREF_USER_MODEL)

    /** Changes one field of the stored user; nothing is stored while there is no user. */
    private fun updateUser(change: UserModel.() -> Unit) {
        storedUser()?.let { setUserModel(it.apply(change)) }
    }

    @JvmStatic
    fun getUserEmail(): String? = storedUser()?.email

    @JvmStatic
    var userEmail: String?
        @JvmName("userEmail") get() = getUserEmail()
        set(email) = updateUser { this.email = email ?: "" }

    @JvmStatic
    fun getUserName(): String = storedUser()?.name ?: ""

    @JvmStatic
    fun setUserName(name: String?) = updateUser { this.name = name }

    @JvmStatic
    fun getUserPhone(): String = storedUser()?.phoneNumber ?: ""

    @JvmStatic
    fun setUserPhoneNumber(userRequestModel: UserRequestModel?) = updateUser {
        phoneNumber = userRequestModel?.phoneNumber ?: phoneNumber
        countryCallingCode = userRequestModel?.countryCallingCode?.toIntOrNull() ?: countryCallingCode
    }

    @JvmStatic
    fun getUserUuid(): String? = storedUser()?.userUuid

    /** Set nowhere in the app yet: false sends the sign-up flow to the main screen. */
    @JvmStatic
    fun getIsGenieSales(): Boolean = Hawk.get(PREF_IS_GENIE_SALES, false)
}
