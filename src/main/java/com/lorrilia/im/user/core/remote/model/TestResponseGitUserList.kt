/*
 * Gson model for one user entry with login, id and html_url fields, all held as private
 * properties.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

data class TestResponseGitUserList(
    @SerializedName("login") private val login: String,
    @SerializedName("id") private val id: Int,
    @SerializedName("html_url") private val htmlUrl: String
)
