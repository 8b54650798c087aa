/*
 * Ends loading on a boarding-info error, logs the code, and publishes the response body to
 * errorState.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.util.LogUtil

class GetBoardingInfoErrorHandler(
    private val viewModel: DesignatedViewModel
) {
    suspend operator fun invoke(code: Int, res: ApiResponseModel?) {
        viewModel._isLoading.value = false
        LogUtil.e("code : $code")
        // A null body leaves whatever errorState already held.
        if (res != null) {
            viewModel._errorState.value = res
        }
    }
}
