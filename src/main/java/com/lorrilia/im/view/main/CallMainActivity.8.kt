package com.lorrilia.im.view.main

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.lorrilia.im.R
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.isShowingFragmentDialog
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.show
import com.lorrilia.im.util.toastHide
import com.lorrilia.im.view.banner.NewBannerDialogFragment
import com.lorrilia.im.view.base.dialog.BaseDialogFragment
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.call.CallNoShowCallMainDialog
import com.lorrilia.im.view.call.dispatch.DriverCancelCallMainDialog
import com.lorrilia.im.view.dialog.CarModelDescDialog
import com.lorrilia.im.view.dialog.DesignatedDescDialog
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.rating.RatingActivity

class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(), MainInvMapNavigator,
    CallMainNavigator {

    private lateinit var mapFragment: MainInvMapFragment

    private lateinit var manager: ReviewManager

    private val surroundTaxiRunnable = Runnable {
        hideSurroundTaxiDialog()
    }

    private var carModelDescDialog: CarModelDescDialog? = null
    private var designatedDescDesignatedDialog: DesignatedDescDialog? = null

    private val addWaypointRunnable = Runnable {
        hideAddWaypointDialog()
    }

    var magicChanceInfoDialog: MagicChanceInfoDialog? = null

    companion object {
        var isDesignatedCreate: Boolean = false
    }

    private fun route() {
        LogUtil.i("")
        mapFragment.drawWaypointMarker(viewModel.wayPointLocationModel) { marker ->
            if (!checkNetworkDialog()) return@drawWaypointMarker true
            val locModel = (marker.tag as LocationModel)
            waypointInRoute(locModel)
            true
        }
        mapFragment.drawStartMarker(getString(R.string.location_departure),
            viewModel.startLatLng,
            true) { marker ->
            if (!checkNetworkDialog()) return@drawStartMarker true
            startInRoute(viewModel.startLocationModel)
            true
        }

        // Reservation calls label the goal marker with the duration only; other calls append the
        // estimated-fare text.
        if (viewModel.getIsReservationCall() == "Y") {
            // Marker click handlers return true even when the network check fails, so the click
            // always counts as consumed.
            mapFragment.drawGoalMarker(DateUtil.minuteToHourString(viewModel.driveDirection.value?.duration
                ?: 0),
                viewModel.goalLatLng,
                true) { marker ->
                if (!checkNetworkDialog()) return@drawGoalMarker true
                goalInRoute(viewModel.goalLocationModel)
                true
            }
        } else {
            // With no first route yet, the selected car model's estimated time and distance
            // overwrite the current direction's values, so the label below shows the car model's
            // estimate. Nothing changes if driveDirection has no value.
            if (viewModel.routeFirst.value == null) {
                viewModel.driveDirection.value?.apply {
                    duration = viewModel.carModelSelected.value?.estimatedTime ?: 0
                }
                viewModel.driveDirection.value?.apply {
                    distance = viewModel.carModelSelected.value?.estimatedDistance ?: 0
                }
            }

            mapFragment.drawGoalMarker(DateUtil.minuteToHourString(viewModel.driveDirection.value?.duration
                ?: 0) + " " + getString(R.string.fare_estimated),
                viewModel.goalLatLng,
                false) { marker ->
                if (!checkNetworkDialog()) return@drawGoalMarker true
                goalInRoute(viewModel.goalLocationModel)
                true
            }
        }
        // Status is set after all three markers are drawn.
        setMainStatus(MainStatus.route)
    }

    private fun routeInBack() {
        LogUtil.i("")
        // Rebuilds the back stack as idle then carModel so that going back from the route screen
        // lands on car-model selection.
        viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.carModel)
        viewModel.loading = false

        route()

        // The route line is drawn only when a car model is selected and direction data exists;
        // otherwise only the markers from route() appear.
        if (viewModel.carModelSelected.value != null) {
            viewModel.driveDirection.value?.let {
                onDrawRoute(it)
            }
        }
    }

    /**
     * Message fallback order: the argument (the view model tooltip by default), then the
     * app-config tooltip, then the built-in string. Null and empty are both treated as missing.
     */
    private fun showSurroundTaxiDialog(toastMsg: String? = viewModel.mainNearByCarToolTipMsg.value) {
        LogUtil.i("")
        var newMsg = toastMsg
        if (newMsg.isNullOrEmpty()) {
            newMsg = if (ImPreference.getAppConfigModel().getAppConfigText()
                    .mainNearByCarToolTip.isNullOrEmpty()
            ) resources.getString(R.string.call_msg_notice_dispatchable_now) else ImPreference.getAppConfigModel()
                .getAppConfigText().mainNearByCarToolTip
        }
        binding.tvSurroundTaxi.text = newMsg
        binding.tvSurroundTaxi.show()
        // Removing the pending hide first means a repeat call restarts the 5-second timer instead
        // of hiding the text early.
        handler.removeCallbacks(surroundTaxiRunnable)

        // 특정한 시간(5초) 후 토스트 메세지를 사라지게 함
        handler.postDelayed(surroundTaxiRunnable, 5000)
    }

    private fun hideSurroundTaxiDialog() {
        binding.tvSurroundTaxi.toastHide()
    }

    private fun showAddWaypointDialog() {
        LogUtil.i("")
        // The hint shows only while no waypoint has been added.
        if (viewModel.wayPointLocationModel.isEmpty()) {
            binding.tvAddWaypoint.root.show()
            handler.removeCallbacks(addWaypointRunnable)
            // 특정한 시간(5초) 후 토스트 메세지를 사라지게 함
            handler.postDelayed(addWaypointRunnable, 5000)
        }
    }

    private fun hideAddWaypointDialog() {
        binding.tvAddWaypoint.root.visibility = View.GONE
    }

    private fun showGoogleReview() {
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        // A failed review request is only logged, and nothing is shown to the user.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result
                val flow: Task<Void> = manager.launchReviewFlow(this@CallMainActivity, reviewInfo)
                flow.addOnCompleteListener {}
            } else {
                // There was some problem, log the error.
                LogUtil.e(task.exception.toString())
            }
        }
    }

    private fun showMomConfirmDialog() {
        // The flag is set before the dialog, so it stays true whichever button is chosen.
        viewModel.isMomToast().value = true
        val guide = getString(R.string.etc_check_baby_accompany_title)
        val msg = getString(R.string.etc_check_baby_accompany_body)
        val btnYes = getString(R.string.common_yes)
        val btnNo = getString(R.string.common_no)

        showCommDialog(guide, msg, btnYes, btnNo, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                when (result) {
                    1 -> {
                        LogUtil.i("포인트 적용 X")
                        (viewModel.paymentInfo.value as PaymentModel).point =
                            (viewModel.paymentInfo.value as PaymentModel).point.let {
                                // Positional copy: only the 2nd field (set to 0) and the 8th (set
                                // to false) change, and the rest are carried over. If the
                                // constructor's parameter order changes, this call must change
                                // with it.
                                it.copy(it.component1(),
                                    0,
                                    it.component3(),
                                    it.component4(),
                                    it.component5(),
                                    it.component6(),
                                    it.component7(),
                                    false)
                            }
                        setMainStatus(MainStatus.call)
                    }
                    2 -> {
                        LogUtil.i("포인트 적용 O")
                        viewModel.navigator?.onBoardingLocation()
                    }
                }
            }
        }, false, false)
    }

    private fun gotoUsingTaxiList() {
        LogUtil.i("이용중 리스트")
        // Request code 1300 identifies this result in onActivityResult.
        IntentHandler.launchUsingTaxiActivity(this, 1300)
    }

    private fun showCloseDialog() {
        val msg = getString(R.string.etc_msg_question_app_terminate)
        val btnYes = getString(R.string.common_confirm)
        val btnNo = getString(R.string.common_cancel)

        showCommDialog("", msg, btnYes, btnNo, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                // Only result 2 ends the app; any other result just closes the dialog.
                if (result == 2) {
                    onTerminated()
                }
            }
        })
    }

    private fun showReview(dispatchIdx: Int, departureDateTime: String?) {
        LogUtil.i("")
        Intent(context, RatingActivity::class.java).also { intent ->
            intent.putExtra("dispatchIdx", dispatchIdx)
            // CLEAR_TOP with SINGLE_TOP reuses an existing RatingActivity instead of stacking a
            // second one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // "arrival" only when a departure time is given and the date comparison returns false;
            // a null departure time always gives "forgot".
            if (departureDateTime != null && !DateUtil.compareWithTodayWithDepartureDate(departureDateTime)) {
                intent.putExtra("rating_type", "arrival")
            } else {
                intent.putExtra("rating_type", "forgot")
            }
            startActivityForResult(intent, 1013)
        }
    }

    // ======================================================================================================
    // 다이얼로그 (기사님 취소로 인한) BEGIN
    // ======================================================================================================
    private fun showDriverCancelDialog(callCancelInfoModel: CallCancelInfoModel) {
        LogUtil.i("currentMode: ${viewModel.currentViewType}")
        // The guard and the add below must use the same tag, or duplicates can stack.
        if (isShowingFragmentDialog("DriverCancelCallMainDialog")) {
            return
        }
        DriverCancelCallMainDialog.newInstance(callCancelInfoModel).apply {
            // Back and outside taps cannot dismiss it, so the user must act on the cancellation.
            isCancelable = false
            // commitAllowingStateLoss lets the dialog be added after state is saved, but it may
            // not be restored if the activity is recreated.
            supportFragmentManager.beginTransaction().add(this, "DriverCancelCallMainDialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Returns true only when the tagged fragment is a DialogFragment whose dialog exists and is
     * showing. A fragment whose dialog is not created yet counts as not showing.
     */
    private fun isShowingFragmentDialog(tag: String) =
        supportFragmentManager.findFragmentByTag(tag).let { fragment ->
            fragment is DialogFragment && fragment.dialog?.isShowing == true
        }

    private fun showFailPaymentCallFare(cont: String?, error: String?) {
        showErrorDialog(getString(R.string.call_msg_question_cancel_driver_coming),
            cont,
            error,
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    resetAll()
                }
            })
    }

    private fun showNoshowCancelFromDriver(callCancelInfo: CallCancelInfoModel) {
        LogUtil.i("노쇼로 인한 기사님으로 부터 취소")
        // This tag differs from the class name; the guard and the add share it.
        if (isShowingFragmentDialog("CallNoShowDispatchDialog")) {
            return
        }
        CallNoShowCallMainDialog.newInstance(callCancelInfo).apply {
            isCancelable = false
            supportFragmentManager.beginTransaction().add(this, "CallNoShowDispatchDialog")
                .commitAllowingStateLoss()
        }
    }
    // ======================================================================================================
    // 다이얼로그 (기사님 취소로 인한) END
    // ======================================================================================================

    private fun showFailChangedPayDialog(msg: String?) {
        val btnYes = getString(R.string.common_confirm)
        showCommDialog("", msg, btnYes, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                getMagicChance()
                // Closes any open reservation confirmation along with this message.
                if (isShowingFragmentDialog("ReservationConfirmDialog")) {
                    dismissFragmentDialog("ReservationConfirmDialog")
                }
                dialog.dismiss()
            }
        }, false, false)
    }

    // ======================================================================================================
    // 다이얼로그(자동차종류설명, 배차 대상 설명)) BEGIN
    // ======================================================================================================
    private fun showDialogCarDescription(carInfo: CarModelModel) {
        LogUtil.i("자동차 설명")
        carModelDescDialog = CarModelDescDialog(this,
            carInfo,
            object : CarModelDescDialog.CarModelDescDialogListener {
                override fun clickCloseBtn() {
                    showAddWaypointDialog()
                }
            })
        carModelDescDialog?.show()
    }

    private fun showDesignatedDescDialog(carInfo: CarModelModel) {
        FirebaseUtil.logScreen(this, "carListMoveToRD")
        designatedDescDesignatedDialog =
            DesignatedDescDialog(this, carInfo, object : DesignatedDescDialog.DesignatedDescDialogListener {
                override fun clickStartDesignatedService() {
                    // Uses the FragmentManager extension, not the private helper above, to avoid
                    // opening the agreement dialog twice.
                    if (supportFragmentManager.isShowingFragmentDialog("DesignatedAgreementDialogFragment")) return
                    viewModel.getCheckUserAgreeNewService(true)
                }
            })
        designatedDescDesignatedDialog?.show()
    }
    // ======================================================================================================
    // 다이얼로그(자동차종류설명, 배차 대상 설명)) END
    // ======================================================================================================

    private fun showPointBanner(bannerInfo: ApiResponseBannerInfo) {
        LogUtil.i("")
        // Both banner methods share one tag, so only one banner dialog is shown at a time.
        if (isShowingFragmentDialog("NewBannerDialogFragment")) {
            return
        }
        NewBannerDialogFragment.newInstance(bannerInfo,
            "PointBanner",
            object : BaseDialogFragment.DismissListener {
                override fun onDismissed() {
                    // Dismissing a point banner fetches banner info again.
                    getBannerInfo()
                }
            }).apply {
            supportFragmentManager.beginTransaction().add(this, "NewBannerDialogFragment")
                .commitAllowingStateLoss()
        }
        // Reached only when a banner was added; the early return skips it.
        isMainClickPush()
    }

    internal fun showBanner(bannerInfo: ApiResponseBannerInfo) {
        LogUtil.i("")
        if (isShowingFragmentDialog("NewBannerDialogFragment")) {
            return
        }
        NewBannerDialogFragment.newInstance(bannerInfo,
            "Banner",
            object : BaseDialogFragment.DismissListener {
                override fun onDismissed() {
                    // Main startup runs now only when idle; otherwise the flag records it for
                    // later.
                    if (viewModel.currentViewType == MainStatus.idle) {
                        startedMain()
                    } else {
                        viewModel.startedMain = true
                    }
                }
            }).apply {
            supportFragmentManager.beginTransaction().add(this, "NewBannerDialogFragment")
                .commitAllowingStateLoss()
        }
        isMainClickPush()
    }
}
