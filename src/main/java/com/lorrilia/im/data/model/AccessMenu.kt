/*
 * Gson-mapped payload carrying a single menu index under the key menuIdx.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class AccessMenu(
    @SerializedName("menuIdx") var menuIdx : Int
)
