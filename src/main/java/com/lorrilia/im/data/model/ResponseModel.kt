/*
 * Gson-mapped server reply with a top-level message plus a nested error object. isSuccess checks
 * the message, and getErrorMessage pulls a display text out of the error part.
 */
package com.lorrilia.im.data.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ResponseModel(
    @SerializedName("reason")
    var reason: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("error")
    var error: ErrorBean
) {
    data class ErrorBean(
        @SerializedName("reason")
        var reasonX: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("message")
        var messageX: String,
        @SerializedName("title")
        var titleX: String,
        @SerializedName("nextView")
        var nextView: String,
        @SerializedName("isUserInfoRefresh")
        var isUserInfoRefresh: Boolean,
        @SerializedName("isBabyCarSeat")
        var isBabyCarSeat: Boolean
    )

    /**
     * Exact, case-sensitive match, so "Success" or "success " counts as failure.
     */
    fun isSuccess() : Boolean = !TextUtils.isEmpty(this.message) && "success" == this.message

    /**
     * Returns defaultMessage when error or its messageX is null, which can happen when Gson leaves
     * a field absent from the JSON unset despite the non-null types.
     */
    fun getErrorMessage(defaultMessage: String) : String = this.error?.messageX ?: defaultMessage
}
