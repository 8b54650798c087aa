/*
 * Holds three integer point amounts, each mapped by Gson from the same-named JSON field.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

data class ApiResponseUsePoint(

	@SerializedName("imomPoint")
	var imomPoint : Int,

	@SerializedName("generalPoint")
	var generalPoint : Int,

	@SerializedName("businessPoint")
	var businessPoint : Int
)
