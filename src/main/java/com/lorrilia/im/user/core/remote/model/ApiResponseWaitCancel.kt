/*
 * Serializable Gson model holding an optional Message and a show flag that is false unless the
 * response sets it.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiResponseWaitCancel(
    @SerializedName("message")
    var message: Message? = null,
    @SerializedName("show")
    var show: Boolean = false
): Serializable
