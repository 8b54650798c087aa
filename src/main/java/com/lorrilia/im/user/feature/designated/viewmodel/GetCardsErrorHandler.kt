/*
 * Publishes a card-list error body to errorState and ignores a null body. Unlike the boarding
 * handlers, it leaves the loading flag as it is.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.util.LogUtil

class GetCardsErrorHandler(
    private val viewModel: DesignatedViewModel
) {
    suspend operator fun invoke(code: Int, msg: ApiResponseModel?) {
        LogUtil.i("")
        if (msg != null) {
            viewModel._errorState.value = msg
        }
    }
}
