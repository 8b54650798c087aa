package com.lorrilia.im.view.main

import android.app.Dialog
import android.view.View
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.VehicleModel
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.MagicRideInfoModel
import com.lorrilia.im.user.core.util.screenWidth
import com.lorrilia.im.user.core.util.slideUp
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.dispatch.DispatchActivity

class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(), MainInvMapNavigator,
    CallMainNavigator {

    private lateinit var mapFragment: MainInvMapFragment

    /**
     * 배차정보 응답
     * @param dispatchInfo 상태에 따른 데이터
     */
    override fun onResponseDispatch(dispatchIdx: Int, dispatchInfo: BoardingModel) {
        LogUtil.i("배차 정보 가져오기 : ${dispatchInfo.boardingStatus}")
        dispatchInfo.apply {
            when (boardingStatus) {
                BoardingStatus.DISPATCH.value, BoardingStatus.ARRIVAL_START.value, BoardingStatus.BOARDING.value, BoardingStatus.START.value -> {
                    // The dispatch id is stored before connectRider runs so it is in place when
                    // the connection starts.
                    viewModel.setAllocationId(dispatchIdx)
                    connectRider()
                }
                BoardingStatus.ARRIVAL_GOAL.value -> getLastBoardingInfo()
                BoardingStatus.DRIVING_STOP.value, BoardingStatus.DISPATCH_DRIVER_CANCEL.value -> {
                    viewModel.getCallCancelInfo(dispatchIdx, this)
                }
                BoardingStatus.DISPATCH_CANCEL.value -> {
                    // DISPATCH_CANCEL fetches cancel details only for magic-ride dispatches, which
                    // onResponseCancelInfo handles as a payment failure; any other dispatch type
                    // gets the generic notice.
                    if (dispatchType == DispatchType.MAGICRIDE.type) {
                        viewModel.getCallCancelInfo(dispatchIdx, this)
                    } else
                        showCommDialog(getString(R.string.call_msg_notice_unable_verify))
                }
                else -> showCommDialog(getString(R.string.call_msg_notice_unable_verify))
            }
        }
    }


    /**
     * 배차 취소 정보 응답
     * @param callCancelInfo 정보
     */
    override fun onResponseCancelInfo(callCancelInfo: CallCancelInfoModel) {
        LogUtil.i("배차 취소 정보 가져오기")
        callCancelInfo.apply {
            when {
                // This check must stay ahead of the no-show check so a magic-ride cancel always
                // shows the payment-failure dialog. paymentFailReason is passed for both
                // arguments.
                boardingStatus == BoardingStatus.DISPATCH_CANCEL.value && dispatchType == DispatchType.MAGICRIDE.type -> {
                    showFailPaymentCallFare(paymentFailReason, paymentFailReason)
                }
                // Only the exact value "Y" counts as a no-show; null or any other value falls
                // through to the driver-cancel dialog.
                isNoShow == "Y" -> {
                    showNoshowCancelFromDriver(this)
                }
                else -> {
                    showDriverCancelDialog(this)
                }
            }

        }
    }

    /**
     * 서비스 가능 지역 체크
     * @param responseModel
     */
    override fun onResponseAvailableService(responseModel: ResponseModel) {
        // In idle and readyCall the response is dropped entirely, even on failure, so the loading
        // state is not cleared and no dialog is shown.
        if (viewModel.currentViewType == MainStatus.idle) return
        if (viewModel.currentViewType == MainStatus.readyCall) return

        if (responseModel.isSuccess) {
            LogUtil.i("서비스 가능 지역 ${viewModel.currentViewType}")
            // Statuses not listed here do nothing on success, and loading is left unchanged.
            when (viewModel.currentViewType) {
                // 서비스가능
                MainStatus.route, MainStatus.carModel, MainStatus.startInCall, MainStatus.goalInCall,
                MainStatus.searchInCallInfo, MainStatus.searchInRoute -> {
                    viewModel.setLoading(false)
                    viewModel.getPaymentInfo()
                }
                MainStatus.boardingLocation -> {
                    checkBeforeReadyCall()
                }
            }

        } else {
            LogUtil.i("서비스 불가 지역")
            viewModel.setLoading(false)
            val msg = responseModel.getErrorMessage(getString(R.string.error_msg_notice_network_later))
            showCommDialog(getString(R.string.location_msg_notice_preparation_area), msg)
        }
    }

    /**
     * 매직라이드 정보 응답
     * @param model
     */
    override fun onResponseMagicRide(model: MagicRideInfoModel?) {
        model?.let {
            showMagicRide(it)
        }
        // Car models load whether or not magic-ride info arrived.
        onCarModel()
    }

    private fun showMagicRide(it: MagicRideInfoModel) {
        binding.tvExplainNew.text = it.summary
        it.run {
            // The flag is true only for "Y", and only a false value is pushed to the view model; a
            // true value is never set here.
            isPriorityDispatchCall == "Y"
        }.also { isMagicRide ->
            if (!isMagicRide)
                viewModel.setIsMagicRide(isMagicRide)
        }
    }

    /**
     * 매직찬스 호출 가능 응답 응답
     * @param model
     */
    override fun onResponseMagicChance(model: ApiMagicInfoModel) {
        LogUtil.i("매직찬스 호출 가능 여부 : ${model.magicChanceInfo.isMagicChanceCall}")
        onCarModel()
    }

    /**
     * 메인 진입시 메직패스 정보 응답
     * @param model 매직정보
     */
    override fun onResponseMainMagicInfo(model: ApiMagicInfoModel) {
        LogUtil.i("")
        // Magic pass wins over magic chance. When both are "Y", the chance timer is neither shown
        // nor started.
        if (model.magicPassInfo?.isMagicPass == "Y") {
            binding.tvMagicPassTt.text = getString(R.string.magic_pass) + " " + getString(R.string.common_applied)
            binding.tvMagicPassPercent.text = getString(
                R.string.discount_maximum_rate,
                model.magicPassInfo?.maxDiscountRate.toString()
            )
            binding.llMagicPassFloatingView.visibility = View.VISIBLE
            val width: Int = screenWidth(context)
            slideUp(
                binding.llMagicPassFloatingView,
                250,
                width,
                0
            ) { }
        } else if (model.magicChanceInfo.isMagicChanceCall == "Y") {
            binding.llMagicChanceTimer.visibility = View.VISIBLE
            val width: Int = screenWidth(context)
            slideUp(
                binding.llMagicChanceTimer,
                250,
                width,
                0
            ) { startTimerMagicChance() }
        } else {
            stopTimerMagicChance()
            hideMagicChanceTimer()
        }
    }

    override fun onResponseCarModel() {
        LogUtil.i("카 모델 리스트 불러오기 성공 ")
        carModel()
        setMagicChanceTimer()
        // The magic-ride summary is shown only when this is not a magic-chance call.
        if (viewModel.getIsMagicChanceCall() != "Y") {
            viewModel.apiMagicInfoModel.value?.magicRideInfo?.let {
                showMagicRide(it)
            }
        }
    }

    override fun onResponseFlexibleRateInRoute() {
        onConfirmRoute()
    }

    override fun onResponseSuccessCall() {
        LogUtil.i("서버로 콜 성공 받음")
        LogUtil.i("비즈니스  ${viewModel.businessReason?.reasonIdx} / ${viewModel.businessReason?.userReason}")
        if (viewModel.getIsReservationCall() == "Y") {
            FirebaseUtil.logDev("apiReservationCallComplete") {
                param("dispatchIdx", getAllocationId().toString())
            }
            // The reservation path dismisses its dialog and resets to idle before the completion
            // notice. The reservation list opens only when that notice is confirmed.
            dismissFragmentDialog("ReservationConfirmDialog")
            viewModel.resetPassengerInfo()
            idle()
            viewModel.clearAll()
            showCommDialog(
                "",
                getString(R.string.reservation_msg_notice_complete),
                getString(R.string.common_confirm), object : DialogListener {
                    override fun onClick(dialog: Dialog, which: Int) {
                        dialog.dismiss()
                        onReservationList()
                    }

                }
            )
        } else { //바로 호출
            FirebaseUtil.logDev("apiDirectCallComplete") {
                param("dispatchIdx", getAllocationId().toString())
            }
            hideCommDialog()
            stopTimer()
            DispatchActivity.setCheckedFareInfoDialog(false)
            setMainStatus(MainStatus.calling)
            connectRider()
        }
    }

    override fun onResponseCancelCallBefore() {
        LogUtil.i("배차 전 콜 취소 성공")
        resetAll()
    }

    /**
     * 서버에 call하기전의 유저 정보
     * @param userInfo
     */
    override fun onResponseUserInfoBeforeCall(userInfo: UserModel) {
        LogUtil.i("UserInfo : $userInfo")

        ImPreference.setUserModel(userInfo, this)
        // Account type is only ever raised to BUSINESS here and is never reset to private.
        // Likewise, the deferred flag is only ever set to true.
        viewModel.cardInfo.value = null
        if (ImPreference.getUserModel().isBusinessUser == "Y") {
            viewModel.accountType.value = ACCOUNT_TYPE.BUSINESS
        }
        if (ImPreference.getUserModel().isBusinessDeferredPayment == "Y") {
            viewModel.setWasBusinessDeferredUser(true)
        }
        viewModel.setLoading(false)
    }

    /**
     * 서비스 가능지역의 유저 정보 응답
     * @param userInfo
     */
    override fun onResponseUserInfo(userInfo: UserModel) {
        // A business user is sent to the account screen without the user model being saved. Any
        // other user is saved and forced to PRIVATE.
        if (userInfo.isBusinessUser == "Y") {
            IntentHandler.launchAccountActivity(this, ACCOUNT_TYPE.BUSINESS)
        } else {
            ImPreference.setUserModel(userInfo, this)
            viewModel.setAccountType(ACCOUNT_TYPE.PRIVATE)

            showCommDialog(
                getString(R.string.business_msg_notice_delete_member_admin)
            )
        }
    }

    /**
     * 서비스 가능지역의 유저 정보 응답
     * @param userInfo
     */
    override fun onResponseUserInfoInRoute(userInfo: UserModel) {
        LogUtil.i("")
        // The model must be saved first, because checkChangeBusinessUser reads it back from
        // ImPreference. Payment info is then refetched after any reset.
        ImPreference.setUserModel(userInfo, this)
        checkChangeBusinessUser()
        viewModel.getPaymentInfo()
    }

    /**
     * UserModel의 비즈니스 변경점
     */
    private fun checkChangeBusinessUser() {
        //일반유저->비즈니스
        if (viewModel.wasBusinessUser_2.not() && ImPreference.getUserModel().isBusinessUser == "Y") {
            viewModel.accountType.value = ACCOUNT_TYPE.BUSINESS
            viewModel.setWasBusinessUser(true)
            resetPaymentInfo()
        }
        //비즈니스->일반유저
        else if (viewModel.wasBusinessUser_2 && ImPreference.getUserModel().isBusinessUser == "N") {
            viewModel.accountType.value = ACCOUNT_TYPE.PRIVATE
            viewModel.setWasBusinessUser(false)
            resetPaymentInfo()
        }

        //익월납부 아닌 사람-> 익월납부
        if (viewModel.wasBusinessDeferredUser_2.not() && ImPreference.getUserModel().isBusinessDeferredPayment == "Y") {
            viewModel.setWasBusinessDeferredUser(true)
            resetPaymentInfo()
        }
        //익월납부 인사람 -> 익월납부 아닌 경우
        else if (viewModel.wasBusinessDeferredUser_2 && ImPreference.getUserModel().isBusinessDeferredPayment == "N") {
            viewModel.setWasBusinessDeferredUser(false)
            resetPaymentInfo()
        }
    }

    private fun resetPaymentInfo() {
        // This replaces the payment info with an empty model and drops the previously selected
        // coupon, so a stale payment choice is not carried across an account-type change.
        viewModel.paymentInfo.value = PaymentModel()
        viewModel.prevSelectCoupon.value = null
    }

    /**
     * 블랙리스트 체크 응답
     */
    override fun onResponseBlackList() {
        LogUtil.i("블랙 리스트 체크 완료")
        when (viewModel.currentViewType) {
            MainStatus.carModel, MainStatus.route -> {
                getAvailableArea()
            }
            MainStatus.boardingLocation -> {
                getAvailableAreaInBoardingLocation()
            }
            else -> {

            }
        }
    }

    override fun onResponseVehicle(list: List<VehicleModel>, toastMsg: String?) {
        // Nearby vehicles are refreshed only while idle. The list is replaced rather than merged,
        // and old markers are removed before the new ones are drawn.
        if (viewModel.currentViewType != MainStatus.idle)
            return
        viewModel.aroundVehicles.clear()
        viewModel.aroundVehicles.addAll(list)
        mapFragment.removeAroundVehicles()
        mapFragment.drawAroundVehicles(viewModel.aroundVehicles)
        checkSurroundTaxiDialog(toastMsg)
    }

    companion object {
        var isDesignatedCreate = false

    }

}
