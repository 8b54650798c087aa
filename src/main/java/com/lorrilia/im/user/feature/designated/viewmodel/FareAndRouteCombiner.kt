/*
 * Puts a fare result and a route result into one value without unwrapping or checking either, so
 * each keeps its own outcome.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFare
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseRouteNormal
import com.lorrilia.im.user.core.remote.network.NetworkResult

class FareAndRouteCombiner {
    // 요금 결과와 경로 결과를 한 쌍으로 묶어 반환
    suspend fun combine(
        fareResult: NetworkResult<ApiResponseDesignatedFare>,
        routeResult: NetworkResult<ApiResponseRouteNormal>
    ): Pair<NetworkResult<ApiResponseDesignatedFare>, NetworkResult<ApiResponseRouteNormal>> {
        // Keeps argument order: first holds the fare result, second the route result.
        return Pair(fareResult, routeResult)
    }
}
