package com.lorrilia.im.data.api.payment

import javax.inject.Inject

class PaymentRepository @Inject constructor(
    private val paymentService: PaymentService
){
    /**
     * This returns the Retrofit Single directly, without handleApi. No request is made until it is
     * subscribed.
     */
    fun getReceivablePayment(type : String) = paymentService.getReceivablePayment(type)
}
