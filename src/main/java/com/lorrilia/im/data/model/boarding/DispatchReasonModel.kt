/*
 * Gson-mapped cancel reason whose attributable field is a String and whose mutable isSelected flag
 * is a Boolean.
 */
package com.lorrilia.im.data.model.boarding

import com.google.gson.annotations.SerializedName

class DispatchReasonModel(
    @SerializedName("reasonIdx")
    var reasonIdx : Int,
    @SerializedName("reason")
    var reason : String,
    @SerializedName("attributable")
    var attributable : String,
    @SerializedName("isSelected")
    var isSelected : Boolean
)
