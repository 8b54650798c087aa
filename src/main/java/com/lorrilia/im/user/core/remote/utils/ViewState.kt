/*
 * Represents a screen's state as loading, success carrying data, or error details; an Error can be
 * built straight from an API response whose error part may be missing.
 */
package com.lorrilia.im.user.core.remote.utils

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

sealed class ViewState<out T> {
    data class Error(
        val message: String = "",
        val type: String = "",
        val reason: String = "",
        val title: String = "",
        val nextView: String = "",
    ) : ViewState<Nothing>() {
        /**
         * A null response, null error or null field gives an empty string for that field.
         */
        constructor(response: ApiResponseModel?) : this(
            message = response?.error?.messageX ?: "",
            type = response?.error?.type ?: "",
            reason = response?.error?.reasonX ?: "",
            title = response?.error?.titleX ?: "",
            nextView = response?.error?.nextView ?: ""
        )
    }

    /**
     * Being ViewState<Nothing>, this single shared instance fits any ViewState<T> because T is
     * covariant.
     */
    object Loading : ViewState<Nothing>()

    data class Success<out T>(val data: T) : ViewState<T>()
}
