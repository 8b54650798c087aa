/*
 * Callbacks the common payment screen sends to its host: show fare info or a message, open coupon
 * selection with the fare and trip details, add a card, and confirm or cancel the chosen card,
 * point and coupon.
 */
package com.lorrilia.im.user.feature.common.payment

import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem

interface CommPaymentNavigator {
    fun onShowFareInfo()
    fun onShowDialog(msg: String)
    /**
     * isCallBoarding defaults to "N" and isMom to false, so Kotlin callers may leave them out.
     */
    fun onSelectCoupon(estimatedAmount: Int, selectedCoupon: ApiResponseCouponInfo?,  startDetailAddress :String,goalDetailAddress :String ,carService:Int,serviceType :String,callFee:Int, tool:Int,isCallBoarding: String = "N", isMom :Boolean = false)
    fun onAddCard(paymentIdx:Int)
    fun onConfirm(selectCard : PaymentMethodListItem?,  point : ApiResponsePoint ,coupon : ApiResponseCouponInfo?)
    fun onCancel()
}
