/*
 * Writes the given response model to the info log, prefixed with "errorBody".
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.util.LogUtil

class CommonMainErrorHandler {
    suspend fun handle(status: Int, model: ApiResponseModel?) {
        // A null model is logged as the text null.
        LogUtil.i("errorBody" + model.toString())
    }
}
