/*
 * Logs the history index from a successful retry response and passes that same index to the view
 * model to load boarding info.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseCall
import com.lorrilia.im.util.LogUtil

class CallRetrySuccessHandler(private val viewModel: DesignatedViewModel) {
    suspend operator fun invoke(call: ApiResponseCall){
        LogUtil.i("designatedIdx : ${call.replacementDriverHistoryIdx}")
        viewModel.getBoardingInfo(call.replacementDriverHistoryIdx)
    }
}
