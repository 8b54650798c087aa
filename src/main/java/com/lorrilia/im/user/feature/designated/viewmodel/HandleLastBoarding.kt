/*
 * Forwards the last boarding's history index to getBoardingInfo, using 0 when the index is null.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseLastBoarding

suspend fun DesignatedViewModel.handleLastBoarding(boarding: ApiResponseLastBoarding) {
    getBoardingInfo(boarding.replacementDriverHistoryIdx ?: 0)
}
