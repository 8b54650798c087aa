package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

// Publishes the error returned by reverse geocoding, if any.
internal class ReverseGeoCodingErrorHandler(
    private val viewModel: DesignatedViewModel
) {
    suspend operator fun invoke(code: Int, errorModel: ApiResponseModel?) {
        // code is not used; a null errorModel leaves _errorState unchanged instead of clearing it.
        errorModel?.run { viewModel._errorState.value = this }
    }
}
