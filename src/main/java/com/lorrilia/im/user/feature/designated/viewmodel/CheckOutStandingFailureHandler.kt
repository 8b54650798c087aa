/*
 * Runs onSuccess for every failure code and response, so a failed outstanding-payment check never
 * blocks the flow.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

class CheckOutStandingFailureHandler(
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke(code: Int, msg: ApiResponseModel?) {
        onSuccess()
    }
}
