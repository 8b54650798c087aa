/*
 * Holds shared compile-time constants for the remote layer: an API version path, fixed client
 * identifiers, three equal timeout values and storage key strings.
 */
package com.lorrilia.im.user.core.remote.common

object Constants {

    const val API_V1_PATH = "/v1/"

    const val OS_TYPE = "android"
    const val APP_TYPE = "driver"
    const val DEVICE_TYPE_ANDROID = 1

    const val TIMEOUT_CONNECT: Int = 3
    const val TIMEOUT_WRITE: Int = 3
    const val TIMEOUT_READ: Int = 3

    /**
     * Each key string equals its constant's name, so renaming a constant in code leaves the stored
     * key text unchanged.
     */
    const val SP_DEVICE_TOKEN: String = "SP_DEVICE_TOKEN"
    const val SP_ACCESS_TOKEN: String = "SP_ACCESS_TOKEN"
    const val SP_REFRESH_TOKEN: String = "SP_REFRESH_TOKEN"
    const val SP_ACCESS_TOKEN_EXPIRE_DATE: String = "SP_ACCESS_TOKEN_EXPIRE_DATE"
    const val SP_REFRESH_TOKEN_EXPIRE_DATE: String = "SP_REFRESH_TOKEN_EXPIRE_DATE"

}
