/*
 * Request body with one email address, which Gson writes under "email".
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class UserEmailRequestModel(
    @SerializedName("email")
    var email: String
)
