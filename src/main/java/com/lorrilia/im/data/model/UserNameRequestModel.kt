/*
 * Request body with one name, which Gson writes under the key "name".
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class UserNameRequestModel(
    @SerializedName("name")
    var name: String
)
