/*
 * Sets the view model's dispatch state to canceled; the Unit argument carries nothing.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

class CallCancelStateHandler(private val viewModel: DesignatedViewModel) {
    suspend operator fun invoke(unit: Unit){
        viewModel._dispatchState.value = DispatchState.CallCanceled
    }
}
