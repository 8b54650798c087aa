/*
 * Publishes a non-null error response and then clears the loading flag; a null response leaves
 * both error and loading untouched.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

class CallErrorHandler(private val viewModel: DesignatedViewModel) {
    suspend operator fun invoke(index: Int, model: ApiResponseModel?){
        model?.let { viewModel._errorState.value = it
        viewModel._isLoading.value = false}
    }
}
