package com.lorrilia.im.view.main

import android.app.Dialog
import com.lorrilia.im.R
import com.lorrilia.im.common.CallFailNextView
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.common.USER_INFO_TYPE
import com.lorrilia.im.data.model.BoardingTypeFare
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.reservation.ReservationFareModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.isY
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.main.fragment.ReservationFragment
import java.util.Date

class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(), MainInvMapNavigator, CallMainNavigator {

    private var fragment: CallSubBaseFragment<*>? = null

    private fun checkSurroundTaxiDialog(toastMsg: String) {
        // Nothing is shown or hidden until the main screen has started.
        if (!getViewModel().isStartedMain) {
            return
        }
        // The dialog appears only when nearby vehicles exist and neither a magic chance call nor a
        // magic pass is active. Otherwise it is hidden.
        if (getViewModel().aroundVehicles.isNotEmpty()
            && (!isY(getViewModel().apiMagicInfoModel.value?.magicChanceInfo?.isMagicChanceCall()))
            && (!isY(getViewModel().apiMagicInfoModel.value?.magicPassInfo?.isMagicPass()))
        ) {
            showSurroundTaxiDialog(toastMsg)
        } else {
            hideSurroundTaxiDialog()
        }
    }

    override fun onResponseFlexibleRate() {
        readyCall()
    }

    override fun onResponseReservationFare(
        accountType: String,
        reservationType: Int,
        reservationDate: String,
        reservationTime: String,
        rentalHour: Int,
        boardingDate: Date,
        reservationFareModel: ReservationFareModel
    ) {
        LogUtil.i("currentViewType : " + getViewModel().currentViewType)

        // The new total is reservation fare plus call fee plus toll, checked against the current
        // estimate, which counts as 0 when there is none. For example, 30000 + 2000 + 1000 = 33000
        // against an estimate of 32000 means the fare changed.
        val newTotalFare = reservationFareModel.reservationFare + reservationFareModel.callFee + reservationFareModel.toll
        val totalFare = getViewModel().estimated.value?.totalFare ?: 0

        // The fare-change prompt appears only in reservationInCall. In every other view type the
        // reservation goes ahead without asking.
        if (newTotalFare != totalFare
            && getViewModel().currentViewType == MainStatus.reservationInCall
        ) {
            val msg = getString(R.string.reservation_msg_notice_update_fare)
            val confirm = getString(R.string.common_confirm)
            val cancel = getString(R.string.common_cancel)

            showCommDialog("", msg, confirm, cancel, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    // Result 1 sends the user back to edit the reservation and leaves the fares
                    // unchanged. Any other result accepts the new fare and goes ahead with the
                    // call.
                    if (result == 1) {
                        // 예약수정화면 이동
                        val fragment = getFragment() as ReservationFragment
                        fragment.selectCurrentTabPosition()
                        getViewModel().boardingDate.value?.let {
                            fragment.changeDatePicker(it)
                        }
                    } else {
                        // 호출
                        // 요금만 신규로 설정
                        getViewModel().carModelSelected.value?.reservationFare =
                            reservationFareModel.reservationFare
                        getViewModel().carModelSelected.value?.reservationOriginalFare =
                            reservationFareModel.reservationOriginalFare
                        getViewModel().carModelSelected.value?.callFee = reservationFareModel.callFee
                        getViewModel().carModelSelected.value?.toll = reservationFareModel.toll
                        getViewModel().carModelSelected.value?.reservationFareRate =
                            reservationFareModel.reservationFareRate
                        // The per-boarding-type fares are rebuilt from the response. Each one
                        // takes the selected model's flexibleFare, or 0 when no model is selected,
                        // and the flag "N".
                        getViewModel().carModelSelected.value?.boardingTypeFares =
                            ArrayList(
                                reservationFareModel.boardingTypeFares.map { item ->
                                    BoardingTypeFare(
                                        item.boardingType,
                                        getViewModel().carModelSelected.value?.flexibleFare ?: 0,
                                        item.reservationFare,
                                        item.callFee,
                                        "N"
                                    )
                                })

                        // 결제예정금액 변경
                        getViewModel().estimated.value?.estimatedAmount = reservationFareModel.reservationFare
                        // This uses the same sum as newTotalFare, so a later response with the
                        // same numbers compares equal and skips the prompt.
                        getViewModel().estimated.value?.totalFare =
                            (reservationFareModel.reservationFare
                                    + reservationFareModel.callFee
                                    + reservationFareModel.toll)
                        getViewModel().estimated.value?.flexibleFareRate =
                            reservationFareModel.reservationFareRate
                        getViewModel().estimated.value?.callFee = reservationFareModel.callFee
                        getViewModel().estimated.value?.toll = reservationFareModel.toll

                        // The reservation is selected only after the car model and the estimate
                        // hold the new fares.
                        onSelectReservation(
                            reservationType,
                            reservationDate,
                            reservationTime,
                            rentalHour,
                            boardingDate
                        )

                        // Payment info is requested last, once the estimate has been updated.
                        getViewModel().getPaymentInfo()
                    }
                    dialog.dismiss()
                }

            })

        } else {
            // When the fare is unchanged, or the view type is not reservationInCall, the
            // reservation is selected before any fares are copied.
            onSelectReservation(
                reservationType,
                reservationDate,
                reservationTime,
                rentalHour,
                boardingDate
            )
            // Only reservationInCarMode copies the response fares. Other view types keep their
            // earlier values.
            if (getViewModel().currentViewType == MainStatus.reservationInCarMode) {
                LogUtil.i("자동차 리스트에서 변경")

                // 결제예정금액 변경
                getViewModel().estimated.value?.estimatedAmount = reservationFareModel.reservationFare
                getViewModel().estimated.value?.totalFare =
                    (reservationFareModel.reservationFare
                            + reservationFareModel.callFee
                            + reservationFareModel.toll)
                getViewModel().estimated.value?.flexibleFareRate =
                    reservationFareModel.reservationFareRate
                getViewModel().estimated.value?.callFee = reservationFareModel.callFee
                getViewModel().estimated.value?.toll = reservationFareModel.toll

                // In this branch payment info is requested before the car model fares are
                // overwritten.
                getViewModel().getPaymentInfo()

                getViewModel().carModelSelected.value?.reservationFare =
                    reservationFareModel.reservationFare
                getViewModel().carModelSelected.value?.reservationFareRate =
                    reservationFareModel.reservationFareRate
                getViewModel().carModelSelected.value?.callFee =
                    reservationFareModel.callFee
                getViewModel().carModelSelected.value?.toll =
                    reservationFareModel.toll
                getViewModel().carModelSelected.value?.reservationOriginalFare =
                    reservationFareModel.reservationOriginalFare

                getViewModel().carModelSelected.value?.boardingTypeFares =
                    ArrayList(
                        reservationFareModel.boardingTypeFares.map { item ->
                            BoardingTypeFare(
                                item.boardingType,
                                getViewModel().carModelSelected.value?.flexibleFare ?: 0,
                                item.reservationFare,
                                item.callFee,
                                "N"
                            )
                        })
            }
        }
    }

    override fun gotoOutStanding() {
        LogUtil.i("")
        getViewModel().setLoading(false)
        // Both outstanding-guide launches use request code 2010 and differ only in the boolean
        // flag.
        IntentHandler.launchOutStandingGuideActivity(this, 2010, false)
    }

    override fun gotoOutStandingEnableCall() {
        LogUtil.i("")
        // Setting isStartedMain lets checkSurroundTaxiDialog run instead of returning early.
        getViewModel().isStartedMain = true
        getViewModel().setLoading(false)
        IntentHandler.launchOutStandingGuideActivity(this, 2010, true)
        isMainClickPush()
    }

    override fun onFailCall(msg: String?) {
        LogUtil.e("서버로 콜 실패 받음 : $msg")
        msg?.let {
            showCommDialog(it)
        }
        resetAll()
    }

    override fun onFailCallByNetwork() {
        LogUtil.e("콜 호출 실패 -> 콜체크")
        // After a network failure the loading state stays on while the screen returns to boarding
        // location.
        setLoadingStatus(true)
        setMainStatus(MainStatus.boardingLocation)
    }

    override fun onFailCallNextView(msg: String?, nextView: String, isUserInfoRefresh: Boolean?) {
        setLoadingStatus(false)
        // The connection is dropped and the allocation id is cleared before any follow-up view is
        // handled.
        disconnectSelf()
        getViewModel().allocationId = 0

        if (isUserInfoRefresh == true) {
            getViewModel().getUserInfo(USER_INFO_TYPE.BEFORE_CALL)
        }

        // With a null message no dialog is shown and no follow-up view is handled.
        if (msg != null) {
            if (nextView == CallFailNextView.Idle.type) {
                val confirm = getString(R.string.common_confirm)
                showCommDialog("", msg, confirm, object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        getViewModel().driveDirection.value = null
                        dialog.dismiss()
                        resetAll()
                    }
                }, false, false)
            } else if (nextView == CallFailNextView.CarModel.type) {

                getViewModel().driveDirection.value = null

                resetMagicChance()

                showFailChangedPayDialog(msg)
            } else if (nextView == CallFailNextView.CallInfo.type) {
                // For CallInfo, a dialog appears only for a reservation call that is past its
                // time. All other cases do nothing.
                if (getViewModel().getIsReservationCall() == "Y") {
                    if (getViewModel().isOverReservation()) {
                        LogUtil.e("타임오버 O")
                        FirebaseUtil.logScreen(this, "reservationInvalid")
                        getViewModel().navigator?.onShowDialogFromFragment(
                            "",
                            msg,
                            getString(R.string.common_confirm),
                            object : DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    dialog.dismiss()
                                    dismissFragmentDialog("ReservationConfirmDialog")
                                    getViewModel().isOverReservationInConfirm.value = "Y"
                                    // The overdue flag is set first, then the current car model is
                                    // selected again so its screen can read the flag.
                                    onSelectCarModel(getViewModel().carModelSelected.value!!)
                                }
                            })
                    }
                }
            } else if (nextView == CallFailNextView.Call.type) {
                val confirm = getString(R.string.common_confirm)
                showCommDialog("", msg, confirm, object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        onBoardingLocation()
                        dialog.dismiss()
                    }
                }, false, false)
            }
        }
    }

    override fun onFailMagicRide() {
        LogUtil.i("우선 예약 정보 없거나 실패")
        getViewModel().setIsMagicRide(false)
        onCarModel()
    }

    override fun onFailReservation(msg: String?) {
        LogUtil.e("서버로 예약 실패 받음 : $msg")
        // State is reset before the message is shown. Confirming reopens the reservation screen.
        resetAll()
        msg?.let {
            showCommDialog(it, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    getViewModel().navigator?.onReservation()
                }
            })
        }
    }

    override fun onFailRoute(errorMsg: String?) {
        errorMsg?.let {
            showCommDialog(it)
        }
        idle()
    }

    override fun onFailServer(msg: String?) {
        LogUtil.i("msg : $msg / ${getViewModel().currentViewType}")

        getViewModel().setLoading(false)
        // In readyCall with an allocated call, only loading is kept on. It returns before the
        // network dialog and the isNetworkAvailable check.
        if (getViewModel().currentViewType == MainStatus.readyCall) {
            // 배차된 콜이 있으면 로딩 상태만 유지
            if (getAllocationId() != 0) {
                setLoadingStatus(true)
                return
            } else {
                setMainStatus(MainStatus.boardingLocation)
            }
            showNetworkDialog()
        } else if (getViewModel().currentViewType == MainStatus.boardingLocation) {
            showNetworkDialog()
        }

        isNetworkAvailable()
    }

    override fun onBadRequest(msg: String?) {
        showToastMessage(msg)
        LogUtil.e(msg)
    }

    override fun onErrorDialog(responseModel: ResponseModel) {
        // When the error has no title, the message is shown with an empty title.
        responseModel.error.titleX?.let {
            showCommDialog(it, responseModel.error.messageX)
        } ?: showCommDialog("", responseModel.error.messageX)
    }
}
