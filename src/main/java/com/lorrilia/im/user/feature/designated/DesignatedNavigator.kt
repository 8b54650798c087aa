/*
 * Declares the callbacks the designated screens use to reach search, favourites, card
 * registration, outstanding items, coupon selection, fare info, back navigation and the tab menu's
 * count and visibility.
 */
package com.lorrilia.im.user.feature.designated

import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.feature.designated.fragment.main.IdleFromTo

interface DesignatedNavigator {
    fun goToSearchActivity(isFrom: IdleFromTo)
    fun goToFavoriteActivity()
    fun onAddCard(paymentIdx: Int)
    fun gotoOutStanding()
    /**
     * isCallBoarding defaults to "Y" and isMom to false, so callers may omit both; overriding
     * implementations inherit these defaults and cannot redeclare them.
     */
    fun onSelectCoupon(
        estimatedAmount: Int,
        selectedCoupon: ApiResponseCouponInfo?,
        startDetailAddress: String,
        goalDetailAddress: String,
        carService: Int,
        serviceType: String,
        callFee: Int,
        tool: Int,
        isCallBoarding: String = "Y",
        isMom: Boolean = false
    )
    fun onShowFareInfo()
    fun onBackStackPressed()
    fun setUsingCount(bottomMenuModel: BottomMenuModel)
    fun setVisibilityTabMenu(value: Boolean)
}
