/*
 * Gathers cards, points, coupon, fare and the current card and coupon choices into one
 * Serializable, cloneable payment state.
 */
package com.lorrilia.im.user.feature.common.model

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import java.io.Serializable

data class PaymentModel(
    var cards: PaymentMethodList = PaymentMethodList(),
    var point: ApiResponsePoint = ApiResponsePoint(0),
    var coupon: ApiResponseCoupon = ApiResponseCoupon(),
    var fare: ApiResponseDesignatedFareItem? = null,
    var selectedCardInfo: PaymentMethodListItem? = null,
    var selectedCoupon: ApiResponseCouponInfo? = null
) : Serializable, Cloneable {
    /**
     * super.clone copies the fields shallowly, and the assignments below set the same references
     * again. The clone therefore shares cards, point, coupon and the selections with the original,
     * so changing one of those objects shows in both.
     */
    public override fun clone(): PaymentModel {
        val model = super.clone() as PaymentModel
        model.point = point
        model.coupon = coupon
        model.fare = fare
        model.selectedCardInfo = selectedCardInfo
        model.selectedCoupon = selectedCoupon
        model.cards = cards
        return model
    }
}
