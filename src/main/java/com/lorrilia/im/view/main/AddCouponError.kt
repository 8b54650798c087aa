/*
 * Handles a failed add-coupon request by ignoring both the code and the response.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

internal class AddCouponError(

) : suspend (Int, ApiResponseModel?) -> Unit {
    override suspend fun invoke(code: Int, response: ApiResponseModel?) {

    }
}
