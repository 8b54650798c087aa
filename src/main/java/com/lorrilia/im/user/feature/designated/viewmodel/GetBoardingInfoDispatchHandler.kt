/*
 * Handles a boarding-info dispatch response by clearing loading and logging it. For dispatcher
 * statuses only, it records the dispatch main state, emits the mapped status and starts polling.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch
import com.lorrilia.im.util.LogUtil

class GetBoardingInfoDispatchHandler(
    private val viewModel: DesignatedViewModel,
    private val designatedIdx: Int
) {
    suspend operator fun invoke(res: ApiResponseDispatch) {
        viewModel._isLoading.value = false
        LogUtil.i("dispatchInfo : $res")
        // Other statuses return here, so the main state is left untouched and polling is not
        // started.
        if (!isDispatcher(res.status)) { return }
        viewModel.setMainState(MainState.Dispatch(designatedIdx, res))
        viewModel._dispatchState.emit(mapStatus(designatedIdx, res))
        viewModel.startPolling()
    }
}
