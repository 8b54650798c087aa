/*
 * Wraps one JSON "body" string, defaulting to empty, as a Serializable object.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DescriptionCarSeat(
    @SerializedName("body") var body: String = "",


    ) : Serializable
