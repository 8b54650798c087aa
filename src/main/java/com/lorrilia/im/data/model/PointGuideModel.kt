/*
 * Carries one description string that Gson reads from the description key.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class PointGuideModel(
        @SerializedName("description") val description: String
)
