/*
 * Gson-mapped response holding a single integer taken from "dispatchIdx".
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class ResponseSendCall (
        @SerializedName("dispatchIdx")
        var dispatchIdx : Int
)
