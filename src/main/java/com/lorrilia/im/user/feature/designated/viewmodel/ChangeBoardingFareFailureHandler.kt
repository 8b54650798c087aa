/*
 * Clears the view model's loading flag for any throwable, without inspecting it.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

class ChangeBoardingFareFailureHandler(private val viewModel: DesignatedViewModel) {
    suspend operator fun invoke(it: Throwable){
        viewModel._isLoading.value = false
    }
}
