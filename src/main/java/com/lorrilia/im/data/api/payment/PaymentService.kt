package com.lorrilia.im.data.api.payment

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentService {

    /**
     * The body stays a raw ResponseBody, so callers parse it and check the status themselves.
     */
    @GET("v1/payments/outstanding/payment")
    fun getReceivablePayment(@Query("type") type : String) : Single<Response<ResponseBody>>
}
