/*
 * JSON-mapped holder of one inviteCode string, required by the constructor.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

data class InviteModel(
        @SerializedName("inviteCode")
        var inviteCode: String
)
