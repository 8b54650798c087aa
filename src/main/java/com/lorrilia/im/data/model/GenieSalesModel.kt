/*
 * JSON-mapped holder of one isGuide string, which the constructor requires.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class GenieSalesModel(
        @SerializedName("isGuide")
        var isGuide: String
)
