/*
 * Retrofit interface for outstanding-balance payments. Each method returns a Single that emits the
 * Response with a raw ResponseBody, leaving status checks and decoding to the subscriber.
 */
package com.lorrilia.im.data.api.payment

import com.lorrilia.im.data.model.ChangeOutstandingPaymentMethod
import com.lorrilia.im.data.model.ClearOutstandingPayment
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * type is sent as a query string, and the balance-history call below uses the same parameter
     * name.
     */
    @GET("v1/payments/outstanding/payment")
    fun getReceivablePayment(@Query("type") type : String) : Single<Response<ResponseBody>>

    @GET("v1/payments/outstanding/balance/history")
    fun getReceivableHistory(@Query("type") type : String) : Single<Response<ResponseBody>>

    /**
     * Changes the payment method with PUT, the only PUT in this interface. The model is sent as
     * the request body.
     */
    @PUT("v1/payments/outstanding/balance/history/payment-method")
    fun putReceivablePaymentMethod(@Body changeOutstandingPaymentMethod : ChangeOutstandingPaymentMethod) : Single<Response<ResponseBody>>

    @GET("v1/payments/outstanding/balance/history/{idx}")
    fun getReceivableHistoryDetail(@Path("idx") idx : Int) : Single<Response<ResponseBody>>

    /**
     * Despite its get prefix, this is a POST that sends ClearOutstandingPayment as the body.
     */
    @POST("v1/payments/outstanding/payment/clear")
    fun getReceivablePaymentClear(@Body clearOutstandingPayment : ClearOutstandingPayment) : Single<Response<ResponseBody>>
}
