/*
 * Forwards each outstanding-payment request directly to PaymentService and returns its RxJava
 * Single unchanged. Nothing is sent until a caller subscribes, and any errors reach that
 * subscriber. No handleApi wrapping or coroutine is involved here.
 */
package com.lorrilia.im.data.api.payment

import com.lorrilia.im.data.model.ChangeOutstandingPaymentMethod
import com.lorrilia.im.data.model.ClearOutstandingPayment
import javax.inject.Inject

class PaymentRepository @Inject constructor(
    private val paymentService: PaymentService
){
    fun getReceivablePayment(type : String) = paymentService.getReceivablePayment(type)

    fun getReceivableHistory(type : String) = paymentService.getReceivableHistory(type)

    fun putReceivablePaymentMethod(changeOutstandingPaymentMethod : ChangeOutstandingPaymentMethod) =
        paymentService.putReceivablePaymentMethod(changeOutstandingPaymentMethod)

    /**
     * idx becomes a path segment of the detail URL, not a query parameter.
     */
    fun getReceivableHistoryDetail(idx : Int) = paymentService.getReceivableHistoryDetail(idx)

    fun getReceivablePaymentClear(clearOutstandingPayment : ClearOutstandingPayment) =
        paymentService.getReceivablePaymentClear(clearOutstandingPayment)
}
