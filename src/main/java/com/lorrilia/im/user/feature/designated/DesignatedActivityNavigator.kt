/*
 * Declares the navigation callbacks an implementer must provide: moving to background or
 * foreground, adding a card, picking a coupon, going back, and pushing an index.
 */
package com.lorrilia.im.user.feature.designated

import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo

interface DesignatedActivityNavigator {
    fun background()
    fun foreground()
    fun addNewCard(paymentsIdx: Int)
    fun onSelectedCoupon(couponInfo: ApiResponseCouponInfo)
    fun returnToForeground()
    fun onBackStackPressed()
    fun push(designatedIdx: Int)
    fun initIdle()
}
