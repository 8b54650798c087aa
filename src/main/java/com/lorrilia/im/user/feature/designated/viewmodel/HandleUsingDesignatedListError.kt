/*
 * Publishes a failed in-use list fetch to _usingList as ViewState.Error carrying the body; the
 * numeric code is not used.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState

suspend fun DesignatedViewModel.handleUsingDesignatedListError(code: Int, msg: ApiResponseModel?) {
    _usingList.value = ViewState.Error(msg)
}
