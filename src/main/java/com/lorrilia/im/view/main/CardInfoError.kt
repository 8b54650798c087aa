/*
 * Handles a failed card-list request by notifying the navigator, clearing the loading state and
 * showing the response message as an error.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

internal class CardInfoError(
    private val model: CallMainViewModel,
) : suspend (Int, ApiResponseModel?) -> Unit {
    override suspend fun invoke(code: Int, response: ApiResponseModel?) {
        model.navigator?.onResponseCardInfo()
        model.setLoading(false)
        // The response may be null, so the error passed on may be null.
        model.setError(response?.message)
    }
}
