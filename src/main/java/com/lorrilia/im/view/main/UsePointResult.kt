/*
 * Dispatches a point-use NetworkResult. A success payload goes to onUsePointSuccess, and an error
 * code with its optional response body goes to onUsePointError.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseUsePoint
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess

suspend fun CallMainViewModel.handleUsePointResult(result: NetworkResult<ApiResponseUsePoint>){
    result
        .onSuccess {
            onUsePointSuccess(it)
        }
        .onError { code, errorResponse ->
           onUsePointError(code,errorResponse)
        }
}
