/*
 * Serializable banner payload holding a close label, a close time and the banner list.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiResponseBannerInfo(
	@SerializedName("bannerCloseName")
	var bannerCloseName: String,
	@SerializedName("bannerCloseTime")
	var bannerCloseTime: Int,
	@SerializedName("bannerList")
	var bannerList: List<Banner>
): Serializable
