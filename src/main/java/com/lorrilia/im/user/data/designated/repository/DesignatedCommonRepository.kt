/*
 * Fetches shared main-screen data for a location and sends the user's terms agreement.
 */
package com.lorrilia.im.user.data.designated.repository

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedCommonMain
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.network.NetworkResult

/**
 * lat and lng are Strings here, unlike the Double coordinates the fare repository takes.
 */
interface DesignatedCommonRepository {
	// 메인 공통 정보
	suspend fun getDesignatedCommonMainInfo(lat: String, lng: String): NetworkResult<ApiResponseDesignatedCommonMain>

	// 이용 약관 동의
	suspend fun sendCommonTermsAgreement(): NetworkResult<ApiResponseModel>
}
