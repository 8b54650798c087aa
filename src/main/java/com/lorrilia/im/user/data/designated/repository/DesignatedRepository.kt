/*
 * Declares test and sample requests: a polling check, user and menu lists, and a version lookup.
 */
package com.lorrilia.im.user.data.designated.repository

import com.lorrilia.im.user.core.remote.model.ApiResponseVersion
import com.lorrilia.im.user.core.remote.model.TestResponseGitUserList
import com.lorrilia.im.user.core.remote.model.TestResponseMainMenu
import com.lorrilia.im.user.core.remote.network.NetworkResult

interface DesignatedRepository {

	// 폴링 테스트
	suspend fun testPolling(): NetworkResult<ApiResponseVersion>
	/**
	 * These return Kotlin Result, while testPolling and requestMainMenu2 use NetworkResult, so
	 * callers handle two error styles.
	 */
	suspend fun getTest(): Result<List<TestResponseGitUserList>>
	suspend fun getTest2(): Result<Unit>

	suspend fun requestMainMenu(): Result<List<TestResponseMainMenu>>

	suspend fun requestVersion(): Result<ApiResponseVersion>

	/**
	 * The element type is nullable, so any entry may be null.
	 */
	suspend fun requestMainMenu2(): NetworkResult<List<TestResponseMainMenu?>>
}
