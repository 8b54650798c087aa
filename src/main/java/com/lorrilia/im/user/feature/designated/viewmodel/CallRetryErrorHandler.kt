/*
 * Copies a non-null error response into the view model's error state, ignoring the index; a null
 * response changes nothing.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

class CallRetryErrorHandler(private val viewModel: DesignatedViewModel) {
    suspend operator fun invoke(index: Int, model: ApiResponseModel?){
        model?.let { viewModel._errorState.value = it }
    }
}
