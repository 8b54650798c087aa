/*
 * Declares the calls that place a designated-driver request, change its fare, cancel it, fetch the
 * latest one and check its dispatch state. Each returns a NetworkResult, so callers branch on
 * ApiSuccess, ApiError or ApiException.
 */
package com.lorrilia.im.user.data.designated.repository

import com.lorrilia.im.user.core.remote.model.ApiRequestBoardingFare
import com.lorrilia.im.user.core.remote.model.ApiRequestCallInfo
import com.lorrilia.im.user.core.remote.model.ApiResponseCall
import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch
import com.lorrilia.im.user.core.remote.model.ApiResponseLastBoarding
import com.lorrilia.im.user.core.remote.network.NetworkResult

/**
 * callCancel and getReplacementInfo both key on a replacementDriverHistoryIdx, and
 * changeBoardingFare returns the same ApiResponseCall type as call.
 */
interface DesignatedBoardingRepository {

	// 콜
	suspend fun call(
		callInfo: ApiRequestCallInfo
	): NetworkResult<ApiResponseCall>

	// 보정 요금 변경
	suspend fun changeBoardingFare(
		boardingFare: ApiRequestBoardingFare
	): NetworkResult<ApiResponseCall>

	// 콜 취소
	suspend fun callCancel(
		replacementDriverHistoryIdx: Int
	): NetworkResult<Unit>

	// 최종 부름
	suspend fun getLastBoarding(): NetworkResult<ApiResponseLastBoarding>

	// 부름 상태 체크
	suspend fun getReplacementInfo(
		replacementDriverHistoryIdx: Int
	): NetworkResult<ApiResponseDispatch>
}
