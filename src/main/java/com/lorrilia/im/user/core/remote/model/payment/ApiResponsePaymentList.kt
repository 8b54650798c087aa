/*
 * Pairs manage entries with payment items, both empty by default; list can be reassigned after
 * construction.
 */
package com.lorrilia.im.user.core.remote.model.payment

data class ApiResponsePaymentList (

    val manage: List<ApiResponseManageItem> = listOf(),
    var list: List<ApiResponsePaymentListItem> = listOf()
    ) {

    companion object {

        const val EXTRA_NAME = "CardInfoModel"
    }
}
