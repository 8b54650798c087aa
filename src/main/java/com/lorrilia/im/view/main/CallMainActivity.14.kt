package com.lorrilia.im.view.main

import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.CouponServiceType
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.mapper.mappingCouponModel
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.boarding.LastBoardingInfoModel
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.util.PeriodUtil
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.dialog.DialogListener
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Main call screen: handles the navigation callbacks from fragments and dialogs, the reservation
// and magic-chance flow, the designated-service agreement, and the banner and last-boarding-info responses.
class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(),
		MainInvMapNavigator,
		CallMainNavigator {

	////////////////////////////////////////////////////////////////////////
	// section - lateinit
	////////////////////////////////////////////////////////////////////////

	private lateinit var fragment: CallSubBaseFragment<*>

	///////////////////////////////////////////////////////////////////////////
	// section - variable
	///////////////////////////////////////////////////////////////////////////

	private var lastBoardingInfo: LastBoardingInfoModel? = null

	////////////////////////////////////////////////////////////////////////
	// section - implements
	////////////////////////////////////////////////////////////////////////

	/**
	 * 쿠폰 선택시
	 */
	override fun onSelectCoupon(selectedCoupon: ApiResponseCouponInfo?) {
		LogUtil.i("accountType : ${viewModel.accountType_2}")
		LogUtil.i("start : ${viewModel.startLocationModel_2.addressDetail}")
		LogUtil.i("goal : ${viewModel.goalLocationModel_2.addressDetail}")
		var type = CouponServiceType.Normal.type
		// Any passenger type other than USERINFO is sent as "Y".
		val isImom = if (viewModel.passengerInfo_2.type == PassengerType.USERINFO) "N" else "Y"
		if (viewModel.getIsReservationCall() == "Y") {// 예약인경우
			// A missing reservation type is treated as ONE_WAY.
			type = CouponModel.getReservationCouponDispatchType(viewModel.reservationType.value ?: ReservationType.ONE_WAY.type)
		} else if (viewModel.getIsMagicRide()) {// 매직라이드 인경우
			type = CouponServiceType.MagicRide.type
		} else if (viewModel.getIsMagicChanceCall() == "Y") {// 매직찬스 매칭인경우
			type = CouponServiceType.MagicChance.type
		}
		// 매직 찬스인경우
		if (viewModel.getIsMagicChanceCall() == "Y") {
			type = CouponServiceType.MagicChance.type
		}
		LogUtil.i("${viewModel.paymentInfo.value?.selectedCoupon?.mappingCouponModel()}")
		// Missing estimate values (amount, call fee, toll) are passed as 0. A car with no
		// selection falls back to the IM service type.
		IntentHandler.launchCouponSelectionActivity(
				this,
				9009,
				viewModel.accountType_2 == ACCOUNT_TYPE.IMOM,
				viewModel.estimated.value?.estimatedAmount ?: 0,
				selectedCoupon?.mappingCouponModel(),
				viewModel.startLocationModel_2.addressDetail,
				viewModel.goalLocationModel_2.addressDetail,
				viewModel.carModelSelected.value?.carServiceIdx ?: CarServiceType.IM.type,
				type,
				viewModel.estimated.value?.callFee ?: 0,
				viewModel.estimated.value?.toll ?: 0,
				isImom

		)
	}

	/**
	 * 포인트 선택시
	 */
	override fun onSelectPoint() {
		LogUtil.i("포인트 선택")
		// Payment is pushed onto the back stack so that leaving the point view returns to payment.
		viewModel.pushBackStackFragment(MainStatus.payment)
		setMainStatus(MainStatus.point)
	}

	/**
	 * 업무 사유 선택시
	 */
	override fun onSelectBusinessReason() {
		val reason = viewModel.businessCallReason.value
		if (reason != null) {
			IntentHandler.launchBusinessReasonActivity(this, 9015, reason)
		} else {
			IntentHandler.launchBusinessReasonActivity(this, 9015)
		}
	}

	/**
	 * 탑승위치 선택
	 */
	override fun onSelectBoardingLocation() {
		// Ignored unless the boarding-location view is current. Loading is set before the
		// blacklist check.
		if (viewModel.currentViewType != MainStatus.boardingLocation) return
		viewModel.setLoading(true)
		viewModel.checkBlacklist()
		LogUtil.i("탑승위치 선택")
		LogUtil.i("블랙리스트 체크")
	}

	/**
	 * 차량 리스트에서 예약하기
	 */
	override fun onSelectReservationInCarModel(carInfo: CarModelModel) {
		LogUtil.i("예약하기")
		setSelectCarInfo(carInfo)
		onReservationInCarList()
	}

	/**
	 * 예약 일시 선택시
	 */
	override fun onSelectReservation(reservationType: Int, reservationDate: String, reservationTime: String, rentalHour: Int, boardingDate: Date) {
		LogUtil.i("pop : ${viewModel.popBackStackFragment}")
		LogUtil.i("current : ${viewModel.currentViewType}")
		// Any magic-chance state is reset before the reservation info is applied.
		resetMagicChance()
		setReservationInfo(reservationType, reservationDate, reservationTime, rentalHour, boardingDate)
		when (viewModel.currentViewType) {
			MainStatus.reservationInCall -> removeFragmentAnimation {
				viewModel.removeBackStackFragment()
			}
			MainStatus.reservationInCarMode -> removeFragmentAnimation {
				viewModel.carModelSelected.value?.let { onSelectCarModel(it) }
			}
			else -> removeFragmentAnimation {
				// While loading, the goal is kept and the start flow is not re-entered.
				if (viewModel.mIsLoading.value == true) return@removeFragmentAnimation
				viewModel.setGoalLocationModel(LocationModel())
				viewModel.navigator?.onSelectStart()
			}
		}
	}

	override fun onMagicChance() {
		LogUtil.i("")
		onCarModel()
	}

	override fun onCancelMagicChance() {
		LogUtil.i("")
		stopTimer()
	}

	override fun onStopMagicChanceTimer() {
		LogUtil.i("")
		stopTimer()
		viewModel.setIsMagicChanceCall("N")
		hideMagicChanceTimer()
	}

	override fun onSendReservation() {
		LogUtil.i("예약하기")
		sendAllocated()
	}

	override fun onShowDialogFromFragment(msg: String) = showCommDialog(msg)

	override fun onShowDialogFromFragment(title: String, msg: String) = showCommDialog(title, msg)

	override fun onShowDialogFromFragment(title: String, cont: String, positive: String, listener: DialogListener) =
			showCommDialog(title, cont, positive, listener)

	override fun onShowDialogFromFragment(title: String, cont: String, negative: String, positive: String, listener: DialogListener) =
			showCommDialog(title, cont, negative, positive, listener)

	override fun onShowReservation(url: String) = gotoWebUrl(url)

	override fun onGoToDesignatedService(isDefault: Boolean) {
		viewModel.resetPassengerInfo()
		IntentHandler.launchDesignatedMainActivity(this, viewModel.bottomMenuState.value, isDefault)
	}

	override fun checkUserAgreeNewService(userInfo: UserModel, isClear: Boolean) {
		ImPreference.setUserModel(userInfo, this@CallMainActivity)
		// The model is saved first and then read back from the preference, so the agreement check
		// uses the just-saved flag. With "N", the agreement fragment is shown and navigation
		// happens only when it reports success.
		if (ImPreference.getUserModel().isAgreeReplacementDriverService == "N") {
			val fragment = DesignatedAgreementFragment().apply {
				setButtonListener(object : DesignatedAgreementFragment.OnClickButtonListener {
					override fun onClickAgreementButton(isSuccess: Boolean) {
						if (isSuccess) {
							onGoToDesignatedService()
							if (isClear)
								// The reset runs 500 ms after the designated screen is launched,
								// and only when isClear is set. Because lifecycleScope is used,
								// the reset is cancelled if this activity is destroyed first.
								lifecycleScope.launch {
									delay(500)
									resetAll()
								}
						}
					}
				})
			}
			supportFragmentManager.beginTransaction()
					.add(fragment, "DesignatedAgreementDialogFragment")
					.commitAllowingStateLoss()
		} else {
			onGoToDesignatedService()
			if (isClear)
				lifecycleScope.launch {
					delay(500)
					resetAll()
				}
		}
	}

	override fun onCheckMomDialog() {
		showMomConfirmDialog()
	}

	fun getMagicChance() {
		LogUtil.i("매직찬스")
		viewModel.setLoading(true)
		viewModel.getMagicInfo()
	}

	private fun getMagicRideInfo() {
		LogUtil.i("매직라이드")
		viewModel.setLoading(true)
		viewModel.getMagicInfo(true)
	}

	private fun getCarModelList() {
		LogUtil.i("자동차 리스트 불러오기")
		viewModel.setLoading(true)
		viewModel.getCarModelList_2()
	}

	private fun getRecommendRoute() {
		LogUtil.i("추천 경로만 불러오기")
		viewModel.resetRoute()
		val startModel = viewModel.startLocationModel_2
		val goalModel = viewModel.goalLocationModel_2
		viewModel.getRecommendDriverDirection(startModel.location, goalModel.location)
	}

	override fun onResponseRefreshTokenMain() {
		LogUtil.i("")
		sendAllocated()
	}

	override fun onResponseBanner(bannerInfo: ApiResponseBannerInfo) {
		LogUtil.i("")
		// An empty banner list skips the banner check and starts the main screen directly.
		if (bannerInfo.bannerList.isEmpty()) {
			isMainClickPush()
			startedMain()
			return
		}
		val listIdx: ArrayList<Int> = ArrayList()
		for (info in bannerInfo.bannerList) {
			listIdx.add(info.idx)
		}
		// When getOverTimeBanner allows it, the stored close time is deleted and the banner is
		// shown. Otherwise the main screen starts without a banner.
		if (PeriodUtil.getOverTimeBanner(listIdx, "PREF_BANNER_INDEX", "PREF_BANNER_CLOSETIME")) {
			Hawk.delete("PREF_BANNER_CLOSETIME")
			showBanner(bannerInfo)
		} else {
			isMainClickPush()
			startedMain()
		}
	}

	private fun startedMain() {
		viewModel.setStartedMain(true)
		viewModeIdle()
	}

	override fun onResponseLastBoardingInfo(lastInfo: LastBoardingInfoModel?) {
		lastInfo?.let {
			LogUtil.i("마지막 배차 상태 : ${it.boardingStatusName} / ${it.boardingStatus}")
			// Last-boarding info is acted on only before the main screen has started. Afterwards
			// it is just kept in lastBoardingInfo.
			if (!viewModel.isStartedMain()) {
				// A review is offered only for a ride that arrived at the goal and was not rated.
				// Every other status goes to the outstanding check and then the point banner.
				if (it.isRating == "N" && it.boardingStatus == BoardingStatus.ARRIVAL_GOAL.value) {
					showReview(it.dispatchIdx, it.arrivalDateTime)
					setLoadingStatus(false)
					isMainClickPush()
				} else {
					viewModel.checkOutStanding({ getPointBanner() }, { })
				}
				// Both branches clear the allocation id to 0 and disconnect.
				viewModel.setAllocationId(0)
				disconnectSelf()
			} else {
				lastBoardingInfo = lastInfo
			}
		} ?: run {
			if (!viewModel.isStartedMain()) {
				viewModel.checkOutStanding({ getPointBanner() }, { })
			}
		}
	}

}
