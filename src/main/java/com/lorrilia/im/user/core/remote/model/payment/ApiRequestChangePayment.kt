/*
 * Request body setting the name and default flag of the stored payment picked by paymentsIdx.
 */
package com.lorrilia.im.user.core.remote.model.payment

data class ApiRequestChangePayment (
    val isDefault: String,
    val name: String,
    val paymentsIdx: Int
)
