/*
 * Declares the callbacks for stepping between idle, call, location confirm, calling, dispatch,
 * boarding, fare and payment screens, plus dialog, finish and search.
 */
package com.lorrilia.im.user.feature.designated

import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem

interface DesignatedSubNavigator {
    fun onShowDialog(msg: String)
    fun onCall()
    fun onLocationConfirm()
    fun onIdle()
    fun onConfirmCall()
    fun onCalling()
    fun onDispatch()
    fun onBoarding()
    fun onFare()
    fun onFinish()
    fun onPayment(selectedPayInfo: PaymentMethodListItem?)
    fun onConfirmFare()
    fun onConfirmPayment()
    fun onCancelPayment()

    fun onSearch()
}
