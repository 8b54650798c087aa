/*
 * Applies one successful polling response, but only while the screen is still in Dispatch.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch

internal class StartPollingDispatchHandler(
    private val viewModel: DesignatedViewModel,
    private val replacementIdx: Int
) {
    suspend operator fun invoke(dispatchInfo: ApiResponseDispatch) {
        if (viewModel.mainState.value is MainState.Dispatch) {
            // mainState is emitted from a launched coroutine, while dispatchState is emitted here
            // directly.
            viewModel.setMainState(MainState.Dispatch(replacementIdx, dispatchInfo))
            viewModel._dispatchState.emit(mapStatus(replacementIdx, dispatchInfo))
        }
    }
}
