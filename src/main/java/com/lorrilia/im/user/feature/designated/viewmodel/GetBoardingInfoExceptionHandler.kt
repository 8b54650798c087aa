/*
 * Only clears the loading flag when fetching boarding info throws; nothing else is reported.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

class GetBoardingInfoExceptionHandler(
    private val viewModel: DesignatedViewModel
) {
    suspend operator fun invoke(e: Throwable) {
        viewModel._isLoading.value = false
    }
}
