package com.lorrilia.im.view.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.user.core.remote.model.ApiRequestCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.CouponSelectServiceType
import com.lorrilia.im.user.data.repository.PaymentRepository
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CallMainViewModel constructor(
    application: Application,
    private val paymentRepository: PaymentRepository,
) : BaseViewModel<CallMainNavigator>(application) {

    private val reservationType = MutableLiveData<Int?>()
    private val estimated = MutableLiveData<EstimatedAmountResponseModel?>()
    val accountType = MutableLiveData<String>()
    private val carModelSelected = MutableLiveData<CarModelModel?>()
    private val paymentType = MutableLiveData<PaymentsType?>()
    private var paymentInfo = MutableStateFlow(PaymentModel())
    private var prevSelectCoupon = MutableStateFlow<ApiResponseCouponInfo?>(null)
    private val isFirstPoint = MutableLiveData<Boolean>()

    fun getPaymentInfo(accountType: String) {
        viewModelScope.launch {
            // combine emits only after all three flows have emitted, and collectLatest cancels an
            // unfinished block when a newer combined value arrives.
            combine(
                paymentRepository.getPaymentMethodsList(accountType, null),
                paymentRepository.getPoint(accountType.toInt()),
                paymentRepository.getCouponList(getCouponRequest()),
            ) { cards, point, coupon ->
                val paymentModel = PaymentModel()
                paymentModel.cards = cards

                paymentModel.point = point

                paymentModel.coupon = coupon
                if (coupon.isNotEmpty()) {
                    // Every selected coupon is assigned in turn, so the last selected one in the
                    // list wins.
                    coupon.filter { it.selected }.forEach {
                        paymentModel.selectedCoupon = it
                    }
                } else {
                    paymentModel.selectedCoupon = null
                }

                paymentModel
            }.collectLatest {
                // Points stay usable only for user status "2" on a private account with
                // isPossiblePoint "Y". The used amount is reset to 0, and a balance below
                // minUsePoint (0 when config is missing) disables points.
                if (it.point.isPossiblePoint == "Y" && ImPreference.userModel?.imomUserStatus == "2" && accountType == ACCOUNT_TYPE.PRIVATE) {
                    it.point.usingPoint = 0
                    if (it.point.point < ImPreference.appConfigModel?.appConfigGeneral?.minUsePoint?.toInt() ?: 0) {
                        it.point.isPossiblePoint = "N"
                    }
                } else {
                    it.point.isPossiblePoint = "N"
                }

                // Publish the new model first, because the helpers below read and mutate
                // paymentInfo.value.
                paymentInfo.value = it

                // Card selection must run before getPointInfo, which reads the paymentType it
                // sets.
                setCardInfo()
                getCouponInfo()
                getPointInfo()
                getPaymentMessage()

                // Fill defaults only when unset, so later refreshes keep the values already
                // chosen.
                if (reservationType.value == null) {
                    reservationType.value = ReservationType.ONE_WAY.type
                }
                if (estimated.value == null) {
                    estimated.value = EstimatedAmountResponseModel()
                }
                if (carModelSelected.value == null) {
                    carModelSelected.value = CarModelModel()
                }
            }
        }
    }

    private fun getLastPayment(): PaymentsType? {
        // The stored last type is the enum value as a string; any other string yields null.
        val lastPaymentType = when (getLastPaymentType()) {
            PaymentsType.DIRECT.value.toString() -> PaymentsType.DIRECT
            PaymentsType.CARD.value.toString() -> PaymentsType.CARD
            PaymentsType.DEFERRED.value.toString() -> PaymentsType.DEFERRED
            else -> {
                null
            }
        }
        return lastPaymentType
    }

    private fun getLastPaymentType(): String? {
        var result: String? = null
        // 로그인 여부 확인
        if (ImPreference.userModel == null) {
            return result
        }
        result = if (accountType_2 == ACCOUNT_TYPE.BUSINESS) {
            ImPreference.userModel!!.businessLastPaymentType
        } else if (ImPreference.userModel!!.personalLastPaymentType != null) {
            ImPreference.userModel!!.personalLastPaymentType
        } else {
            null
        }
        return result
    }

    private fun setCardInfo() {
        LogUtil.i("")
        LogUtil.i("LastPayment : ${getLastPayment()}")
        // A deferred-payment business user always gets the deferred card, replacing any earlier
        // selection.
        if (ImPreference.userModel?.isBusinessDeferredPayment == "Y" && accountType.value == ACCOUNT_TYPE.BUSINESS) {
            paymentType.value = PaymentsType.DEFERRED
            paymentInfo.value.selectedCardInfo = PaymentMethodListItem.getBusinessDeferredCardInfoModel(getApplication<Application>().applicationContext)
        }

        if (paymentInfo.value.selectedCardInfo == null) {
            setDefaultCardInfo()
        } else {
            var isExist = false
            // Elvis binds before >, so a selection whose paymentsIdx is null or not positive is
            // kept without checking it against the card list.
            if (paymentInfo.value.selectedCardInfo?.paymentsIdx ?: 0 > 0) {
                paymentInfo.value.cards.paymentList.forEach { cardInfo ->
                    if (cardInfo.paymentsIdx == paymentInfo.value.selectedCardInfo?.paymentsIdx) {
                        LogUtil.i("")
                        isExist = true
                    }
                }
                if (!isExist) {
                    setDefaultCardInfo()
                }
            }
        }
    }

    private fun setDefaultCardInfo() {
        // Direct payment is restored only if it was the last type used, this is not a reservation
        // call, and the car model allows direct calls.
        if (getLastPayment() == PaymentsType.DIRECT && isReservationCall != "Y") {
            if (carModelSelected.value?.isDirectPaymentCall == "Y") {
                paymentType.value = PaymentsType.DIRECT
                paymentInfo.value.selectedCardInfo = PaymentMethodListItem.getDefaultCardInfoModel(getApplication<Application>().applicationContext)
                return
            }
        }

        var isExist = false
        if (paymentInfo.value.cards.paymentList != null) {
            // No break here, so if several cards are flagged default the last one is selected.
            for (cardInfo in paymentInfo.value.cards.paymentList) {
                if ("Y" == cardInfo.isDefault) {
                    paymentType.value = PaymentsType.CARD
                    paymentInfo.value.selectedCardInfo = cardInfo
                    isExist = true
                }
            }
        }

        // With no default card, fall back to the first card, or to direct payment when the list is
        // empty.
        if (!isExist) {
            if (paymentInfo.value.cards.paymentList.isNotEmpty()) {
                paymentType.value = PaymentsType.CARD
                paymentInfo.value.selectedCardInfo = paymentInfo.value.cards.paymentList[0]
            } else {
                paymentType.value = PaymentsType.DIRECT
                paymentInfo.value.selectedCardInfo = PaymentMethodListItem.getDefaultCardInfoModel(getApplication<Application>().applicationContext)
            }
        }
    }

    private fun getCouponRequest(): ApiRequestCoupon {
        LogUtil.e("estimated : ${estimated.value}")

        // Magic chance wins over magic ride here, while the service type below checks reservation,
        // then magic ride, then magic chance.
        val dispatchType = when {
            isMagicChanceCall == "Y" -> {
                DispatchType.MAGICCHANCE.type
            }

            isMagicRide -> {
                DispatchType.MAGICRIDE.type
            }

            else -> {
                DispatchType.NORMAL.type
            }
        }

        // Before any estimate exists, toll, call fee and fare are all sent as 0.
        return ApiRequestCoupon(
            departureIdx = startLocationModel_2.addressDetail,
            destinationIdx = goalLocationModel_2.addressDetail,
            carIdx = carModelSelected.value?.carServiceIdx ?: CarServiceType.IM.type,
            routeToll = estimated.value?.toll ?: 0,
            afterDriveTime = estimated.value?.callFee ?: 0,
            estimatedFare = estimated.value?.estimatedAmount ?: 0,
            locationType = "A",
            isForMeterCoupon = if (passengerInfo_2.type == PassengerType.USERINFO) {
                "N"
            } else {
                "Y"
            },
            reservationMagicRide = if (isReservationCall == "Y") {
                LogUtil.i("예약 : ${reservationType.value}")
                // Elvis binds tighter than ==, so a null reservation type counts as one-way.
                if (reservationType.value ?: ReservationType.ONE_WAY.type == ReservationType.ONE_WAY.type) {
                    CouponSelectServiceType.ReservationOneway.type
                } else {
                    CouponSelectServiceType.ReservationTime.type
                }
            } else if (isMagicRide) {
                CouponSelectServiceType.MagicRide.type
            } else if (isMagicChanceCall == "Y") {
                CouponSelectServiceType.MagicChance.type
            } else {
                CouponSelectServiceType.Private.type
            },
            callCenterUser = "1",
        )
    }

    private fun getAddCouponInfo() {
        LogUtil.i("couponInfo : ${paymentInfo.value.coupon}")
        LogUtil.i("prevSelectCoupon : ${prevSelectCoupon.value?.toString()}")
        // Re-mark the remembered coupon in the freshly loaded list, stopping at the first index
        // match.
        if (prevSelectCoupon.value?.couponIdx ?: 0 > 0) {
            for (couponInfo in paymentInfo.value.coupon) {
                if (couponInfo.couponIdx == prevSelectCoupon.value?.couponIdx) {
                    couponInfo.selected = true
                    paymentInfo.value.selectedCoupon = couponInfo
                    LogUtil.i("isHavingCoupon")
                    LogUtil.i("couponInfo : $couponInfo")
                    break
                }
            }
        }
    }

    private fun getCouponInfo() {
        LogUtil.i("couponInfo : ${paymentInfo.value.coupon}")
        // A selected coupon survives a refresh only if its index is still in the list; otherwise
        // both it and the remembered coupon are cleared.
        if (paymentInfo.value.selectedCoupon?.couponIdx ?: 0 > 0) {
            var hasData = false
            for (couponInfo in paymentInfo.value.coupon) {
                if (couponInfo.couponIdx == paymentInfo.value.selectedCoupon?.couponIdx) {
                    couponInfo.selected = true
                    paymentInfo.value.selectedCoupon = couponInfo
                    hasData = true
                    LogUtil.i("isHavingCoupon")
                    break
                }
            }
            if (!hasData) {
                paymentInfo.value.selectedCoupon = null
                prevSelectCoupon.value = null
            }
        }
    }

    private fun getPointInfo() {
        val pointModel = paymentInfo.value.point
        LogUtil.i("selected : ${paymentInfo.value.selectedCardInfo}")
        LogUtil.i("paymentType : ${paymentType.value}")
        LogUtil.i("isSelected : ${pointModel.isSelected}")
        LogUtil.i("point : ${pointModel.point}")
        // && binds tighter than ||, so a selected point model always triggers calculatePoint;
        // otherwise isFirstPoint must be exactly false (null fails), payment must not be direct,
        // and the balance must be strictly above minUsePoint.
        if (isFirstPoint.value == false && paymentType.value != PaymentsType.DIRECT && ImPreference.userModel!!.imomUserStatus == "2" && accountType_2 == ACCOUNT_TYPE.PRIVATE && ImPreference.appConfigModel!!.appConfigGeneral!!.minUsePoint < pointModel.point || pointModel.isSelected) {
            calculatePoint(pointModel)
        }
    }

    fun getAddCouponList(coupon: ApiResponseCouponInfo) {
        viewModelScope.launch {
            paymentRepository.getCouponList(getCouponRequest()).collectLatest {
                // A null or empty response leaves the current coupon list untouched.
                if (!it.isNullOrEmpty()) {
                    paymentInfo.value.coupon = it
                    getAddCouponInfo()
                    for (item in it) {
                        if (item.couponIdx == coupon.couponIdx) {
                            // A usable match is remembered and the call estimate is refreshed. An
                            // unusable one refreshes amounts, except for magic ride.
                            if (item.isUsable) {
                                LogUtil.i("couponInfo : $item")
                                prevSelectCoupon.value = item
                                getCallCarEstimate()
                            } else {
                                if (!isMagicRide) {
                                    getEstimatedAmounts()
                                }
                            }
                            // This ends handling of the current emission only; later emissions are
                            // processed again.
                            return@collectLatest
                        }
                    }
                }
            }
        }
    }
}
