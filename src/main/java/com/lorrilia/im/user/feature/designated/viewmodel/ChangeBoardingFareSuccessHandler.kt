/*
 * Loads boarding info after a fare change succeeds, choosing the history index from the response
 * or, failing that, from the request.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiRequestBoardingFare
import com.lorrilia.im.user.core.remote.model.ApiResponseCall
import com.lorrilia.im.util.LogUtil

class ChangeBoardingFareSuccessHandler(
    private val boardingFare: ApiRequestBoardingFare,
    private val viewModel: DesignatedViewModel
) {
    suspend operator fun invoke(it: ApiResponseCall) {
        LogUtil.i("designatedIdx : ${it.replacementDriverHistoryIdx}")
        // A response index of 0 falls back to the request's index: response 0 with request 42
        // loads 42, while response 7 loads 7.
        val idx = if (it.replacementDriverHistoryIdx == 0) boardingFare.replacementDriverHistoryIdx
        else it.replacementDriverHistoryIdx
        viewModel.getBoardingInfo(idx)
    }
}
