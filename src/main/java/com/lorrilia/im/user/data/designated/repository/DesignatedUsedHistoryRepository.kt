/*
 * Covers designated usage history: a paged list, one entry's detail, deleting an entry and
 * requesting a receipt.
 */
package com.lorrilia.im.user.data.designated.repository

import androidx.paging.PagingData

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.history.ApiResponseDesignatedHistoryDetail
import com.lorrilia.im.user.core.remote.model.history.DesignatedHistoryModel
import com.lorrilia.im.user.core.remote.network.NetworkResult

import kotlinx.coroutines.flow.Flow

interface DesignatedUsedHistoryRepository {
	/**
	 * Not suspend, since it returns a Flow of PagingData that loads pages as it is collected.
	 */
	fun getUsedList(): Flow<PagingData<DesignatedHistoryModel>>
	/**
	 * Looks up detail by dispatchIdx and may succeed with a null payload, so callers must check
	 * it.
	 */
	suspend fun getDetail(
		dispatchIdx: Int,
	): NetworkResult<ApiResponseDesignatedHistoryDetail?>

	// 이용 내역 삭제
	suspend fun deleteHistory(
		replacementDriverHistoryIdx: Int,
	): NetworkResult<ApiResponseModel>

	// 영수증 발행 요청
	suspend fun sendIssueReceipt(
		replacementDriverHistoryIdx: Int
	): NetworkResult<ApiResponseModel?>
}
