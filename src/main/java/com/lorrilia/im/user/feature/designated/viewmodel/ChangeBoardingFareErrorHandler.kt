/*
 * Clears the loading flag only when the error response is non-null; the error itself is not
 * published.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

class ChangeBoardingFareErrorHandler(private val viewModel: DesignatedViewModel){
    suspend operator fun invoke(index: Int, model: ApiResponseModel?){
        model?.let {
            viewModel._isLoading.value = false
        }
    }
}
