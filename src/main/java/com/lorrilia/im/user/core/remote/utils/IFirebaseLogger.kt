/*
 * Contract for logging a user ID and API success, errors and token refreshes.
 */
package com.lorrilia.im.user.core.remote.utils

interface IFirebaseLogger {
    fun setUserId(id: String)
    fun onApiError(apiId: Int, code: Int, message: String)
    fun onApiSuccess(apiId: Int)
    fun onRefreshToken(apiId: Int)
}
