/*
 * Implements DesignatedUsingRepository with a single suspend call. It fetches the list from the
 * injected DesignatedBoardingApi inside handleApi and returns the resulting NetworkResult, which
 * wraps a list of ApiResponseUsingDesignatedItem.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl

import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingDesignatedItem
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedBoardingApi
import com.lorrilia.im.user.data.designated.repository.DesignatedUsingRepository

import javax.inject.Inject

class DesignatedUsingRepositoryImpl @Inject constructor(
    private val designatedBoardingApi: DesignatedBoardingApi
) : DesignatedUsingRepository {
    override suspend fun getUsingList(): NetworkResult<List<ApiResponseUsingDesignatedItem>> {
        return handleApi { designatedBoardingApi.getUsingList() }
    }
}
