/*
 * Takes a failed last-boarding request and leaves all view-model state untouched.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

suspend fun DesignatedViewModel.handleLastBoardingError(code: Int, msg: ApiResponseModel?) {
}
