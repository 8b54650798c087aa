/*
 * Holds one selectable reason from JSON, plus a local checked flag and optional user-entered text,
 * serializable as a whole.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BusinessReasonModel(
    @SerializedName("reasonIdx")var reasonIdx: Int,
    @SerializedName("reason")var reason: String,
    @SerializedName("isEnterReason")var isEnterReason: String,
    var isChecked: Boolean = false,
    var userReason: String? = ""
): Serializable
