/*
 * Implements DesignatedRepository by forwarding each call to the injected TestApi and wrapping
 * what it returns. The first four methods use runCatching, so any exception thrown during the call
 * becomes a Result failure instead of propagating. The last two pass the call to handleApi and
 * return its NetworkResult.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl

import com.lorrilia.im.user.core.remote.model.ApiResponseVersion
import com.lorrilia.im.user.core.remote.model.TestResponseGitUserList
import com.lorrilia.im.user.core.remote.model.TestResponseMainMenu
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.TestApi
import com.lorrilia.im.user.data.designated.repository.DesignatedRepository
import dagger.Binds
import javax.inject.Inject

class DesignatedRepositoryImpl @Inject constructor(
    private val testApi: TestApi
) : DesignatedRepository {

    @Binds
    override suspend fun getTest(): Result<List<TestResponseGitUserList>> = runCatching {
        testApi.getTest()
    }

    override suspend fun getTest2(): Result<Unit> = runCatching {
        testApi.getTest2()
    }

    override suspend fun requestVersion(): Result<ApiResponseVersion> = runCatching {
        // Both request arguments are fixed literals, so callers cannot choose them.
        testApi.requestVersion2("rider","android")
    }

    override suspend fun requestMainMenu(): Result<List<TestResponseMainMenu>> = runCatching {
        testApi.requestMainMenu()
    }

    /**
     * The call runs inside handleApi rather than runCatching, so success and error take whatever
     * shape NetworkResult defines.
     */
    override suspend fun requestMainMenu2(): NetworkResult<List<TestResponseMainMenu>> = handleApi {
        testApi.requestMainMenu2()
    }

    override suspend fun testPolling(): NetworkResult<ApiResponseVersion> = handleApi {
        testApi.testPolling("rider","android")
    }

}
