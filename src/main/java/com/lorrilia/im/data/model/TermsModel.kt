/*
 * Gson-mapped holder of a terms identifier, kept as a String.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class TermsModel(
    @SerializedName("termsIdx")
    var termsIdx: String
)
