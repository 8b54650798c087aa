/*
 * Holds a payment screen's state in read-only StateFlows backed by private or internal mutable
 * ones: payment model, card list, user type, coupons, points, selected card and coupon, fare, and
 * start and goal detail locations. setPayment spreads one PaymentModel across the individual
 * setters, and the getters read the flows' current values synchronously. Each setter emits from a
 * coroutine launched in viewModelScope rather than assigning the value directly, so when a change
 * becomes visible depends on that scope's dispatcher.
 */
package com.lorrilia.im.user.feature.common.payment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.UserType
import com.lorrilia.im.user.feature.common.model.PaymentMethodList
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CommPaymentViewModel : ViewModel() {
    private val _payment = MutableStateFlow(PaymentModel())
    val payment = _payment.asStateFlow()

    private val _cardList = MutableStateFlow(PaymentMethodList())
    val cardList = _cardList.asStateFlow()

    private val _userType = MutableStateFlow(UserType.Private)
    val userType = _userType.asStateFlow()

    private val _couponList = MutableStateFlow(ApiResponseCoupon())
    val couponList = _couponList.asStateFlow()

    private val _point = MutableStateFlow(ApiResponsePoint(0))
    val point = _point.asStateFlow()

    private val _selectedCard = MutableStateFlow(PaymentMethodListItem())
    val selectedCard = _selectedCard.asStateFlow()

    private val _selectedCoupon = MutableStateFlow(ApiResponseCouponInfo())
    val selectedCoupon = _selectedCoupon.asStateFlow()

    /**
     * Unlike the other backing flows this one is internal, so code elsewhere in the module can
     * write it directly and skip setFare's null check.
     */
    internal val _fare = MutableStateFlow(ApiResponseDesignatedFareItem())
    val fare = _fare.asStateFlow()

    private val _startLocation = MutableStateFlow("")
    val startLocation = _startLocation.asStateFlow()

    private val _goalLocation = MutableStateFlow("")
    val goalLocation = _goalLocation.asStateFlow()


    fun setPayment(paymentModel: PaymentModel) {
        viewModelScope.launch {
            _payment.emit(paymentModel)
        }
        // Point, cards, fare and coupon list are always forwarded; setFare ignores a null fare and
        // keeps the previous one.
        setPoint(paymentModel.point)
        setCardList(paymentModel.cards)
        setFare(paymentModel.fare)
        setCouponList(paymentModel.coupon)
        // Selected card and coupon are forwarded only when non-null, so a model without them
        // leaves the earlier selection in place.
        paymentModel.selectedCardInfo?.let { card ->
            setSelectedCardInfo(card)
        }
        paymentModel.selectedCoupon?.let { coupon ->
            setSelectedCoupon(coupon)
        }
    }


    fun setDetailLocation(startDetail: String, goalDetail: String){
        viewModelScope.launch {
            // Both locations are emitted in one coroutine, start before goal.
            _startLocation.emit(startDetail)
            _goalLocation.emit(goalDetail)
        }
    }



    fun setCardList(cardList: PaymentMethodList) {
        viewModelScope.launch {
            _cardList.emit(cardList)
        }
    }

    fun setUserType(userType: UserType) {
        viewModelScope.launch {
            _userType.emit(userType)
        }
    }

    fun currentUserType(): UserType = userType.value

    fun setSelectedCardInfo(cardInfo: PaymentMethodListItem) {
        viewModelScope.launch {
            _selectedCard.emit(cardInfo)
        }
    }

    fun getSelectedCardInfo(): PaymentMethodListItem{
        return _selectedCard.value
    }

    fun getSelectedCardInfoType() : Int{
        // Until a card has been selected, this reads cardInfoType from the default
        // PaymentMethodListItem.
        return _selectedCard.value.cardInfoType
    }





    fun setCouponList(couponList: ApiResponseCoupon) {
        viewModelScope.launch {
            _couponList.emit(couponList)
        }

    }

    fun setSelectedCoupon(couponInfo: ApiResponseCouponInfo) {
        viewModelScope.launch {
            _selectedCoupon.emit(couponInfo)
        }
    }

    fun currentSelectedCoupon(): ApiResponseCouponInfo = selectedCoupon.value


    fun setPoint(pointInfo: ApiResponsePoint) {
        viewModelScope.launch {
            _point.emit(pointInfo)
        }
    }

    fun currentPoint(): ApiResponsePoint = point.value

    fun setFare(fare: ApiResponseDesignatedFareItem?) {
        viewModelScope.launch {
            // A missing fare keeps the current value
            fare?.let { _fare.emit(it) }
        }
    }

    /**
     * Returns the fare field of the latest non-null fare item, or the default item's value if
     * setFare never received a non-null fare.
     */
    fun getTotalFare(): Int {
        return fare.value.fare
    }

}
