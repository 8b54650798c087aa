/*
 * Gson-mapped terms entry holding an index, a code, a name and a requiredYn string flag.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * isChecked defaults to false for entries built in Kotlin without that argument.
 */
data class AgreeTermModel(
    @SerializedName("termsIdx") var termsIdx: Int,
    @SerializedName("termsCode") var termsCode: Int,
    @SerializedName("termsName") var termsName: String,
    @SerializedName("requiredYn") var requiredYn: String,
    @SerializedName("isChecked") var isChecked: Boolean = false
)
