/*
 * Request body with one business email address, which Gson writes under "email".
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class BusinessEmail(
    @SerializedName("email")
    var email: String
)
