/*
 * Holds one reason entry whose JSON keys match its properties through Gson, is Java Serializable,
 * and has isSelected defaulting to false.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReasonModel (
    @SerializedName("reasonIdx")
    var reasonIdx: Int,
    @SerializedName("reason")
    var reason: String,
    @SerializedName("attributable")
    var attributable: String,
    var isSelected: Boolean = false
): Serializable
