/*
 * Models a Gson-mapped response body: top-level reason and message plus a nested error object,
 * from which success and error text are derived.
 */
package com.lorrilia.im.user.core.remote.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ApiResponseModel(
    @SerializedName("reason")
    var reason: String = "",

    @SerializedName("message")
    var message: String = "",

    @SerializedName("error")
    var error: ErrorBean = ErrorBean()
) {
    /**
     * Success depends only on the top-level message: any non-empty text counts, so the empty
     * default reads as failure.
     */
    fun isSuccess(): Boolean {
        return !TextUtils.isEmpty(message)
    }

    val errorMessage: String
        get() = error.messageX

    /**
     * Falls back to defaultMessage only when error is null; otherwise returns the nested message,
     * even if empty.
     */
    fun getErrorMessage(defaultMessage: String): String {
        return if (error == null) defaultMessage else error!!.messageX
    }

    data class ErrorBean(
        @SerializedName("reason")
        var reasonX: String = "",

        @SerializedName("type")
        var type: String = "",

        @SerializedName("message")
        var messageX: String = "",

        @SerializedName("title")
        var titleX: String = "",

        @SerializedName("nextView")
        var nextView: String = "",

        @SerializedName("isUserInfoRefresh")
        var isUserInfoRefresh: Boolean = false,

        @SerializedName("isBabyCarSeat")
        var isBabyCarSeat: Boolean = false
    )

}
