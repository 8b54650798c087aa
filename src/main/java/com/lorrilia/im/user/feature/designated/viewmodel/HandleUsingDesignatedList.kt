/*
 * Publishes a fetched list of in-use designated items to _usingList as ViewState.Success, which
 * replaces any earlier state.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingDesignatedItem
import com.lorrilia.im.user.core.remote.utils.ViewState

suspend fun DesignatedViewModel.handleUsingDesignatedList(data: List<ApiResponseUsingDesignatedItem>) {
    _usingList.value = ViewState.Success(data)
}
