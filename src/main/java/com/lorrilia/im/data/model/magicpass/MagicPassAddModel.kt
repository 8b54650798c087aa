/*
 * Gson request body holding a single code under key magicPassCode.
 */
package com.lorrilia.im.data.model.magicpass

import com.google.gson.annotations.SerializedName

data class MagicPassAddModel(
    @SerializedName(value = "magicPassCode") var magicPassCode: String = String()
)
