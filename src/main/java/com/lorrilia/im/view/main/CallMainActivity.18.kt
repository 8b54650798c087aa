package com.lorrilia.im.view.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrilia.im.R
import com.lorrilia.im.common.USER_INFO_TYPE
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.data.model.CarListCallType
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.isMainPushNotificationPermission
import com.lorrilia.im.user.core.util.screenWidth
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.core.util.slideUp
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.vibrate
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.dialog.CarModelDescDialog
import com.lorrilia.im.view.dialog.DesignatedDescDialog
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.dialog.MagicRideDialog
import com.lorrilia.im.view.dialog.PaymentTooltipDialog
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(), MainInvMapNavigator, CallMainNavigator {

    companion object {
        var isDesignatedCreate: Boolean = false
    }

    private var newTimer: Job? = null
    private var magicChanceTimer: Job? = null
    private var isSetMagicTimer = false
    internal var isStartTimer = false
    internal var bannerIdx = 0

    private var magicChanceInfoDialog: MagicChanceInfoDialog? = null
    private var carModelDescDialog: CarModelDescDialog? = null
    private var designatedDescDesignatedDialog: DesignatedDescDialog? = null
    private var magicRiderDialog: MagicRideDialog? = null
    private var paymentTooltipDialg: PaymentTooltipDialog? = null

    private fun setSelectCarInfo(carInfo: CarModelModel) {
        when {
            // Magic ride takes priority over a reservation call; both the magic-ride and default
            // cases use the flexible fare.
            getViewModel().getIsMagicRide() -> {
                FirebaseUtil.logAction(this@CallMainActivity, "selectCarMagicRide")
                // The total is fare + call fee + toll; for example, 10000 + 1000 + 2000 = 13000.
                getViewModel().estimated.value = EstimatedAmountResponseModel(
                    carInfo.flexibleFare + carInfo.callFee + carInfo.toll,
                    carInfo.flexibleFare,
                    carInfo.callFee,
                    carInfo.toll,
                    0,
                    carInfo.flexibleFareRate
                )
            }
            getViewModel().getIsReservationCall() == "Y" -> {
                getViewModel().estimated.value = EstimatedAmountResponseModel(
                    carInfo.reservationFare + carInfo.callFee + carInfo.toll,
                    carInfo.reservationFare,
                    carInfo.callFee,
                    carInfo.toll,
                    0,
                    carInfo.reservationFareRate
                )
            }
            else -> {
                getViewModel().estimated.value = EstimatedAmountResponseModel(
                    carInfo.flexibleFare + carInfo.callFee + carInfo.toll,
                    carInfo.flexibleFare,
                    carInfo.callFee,
                    carInfo.toll,
                    0,
                    carInfo.flexibleFareRate
                )
            }
        }

        when (carInfo.carServiceIdx) {
            CarServiceType.IM.type -> FirebaseUtil.logAction(this@CallMainActivity, "selectCarWhite")
            CarServiceType.BLACK.type -> FirebaseUtil.logAction(this@CallMainActivity, "selectCarBlack")
        }

        getViewModel().carModelSelected.value = carInfo
        firebaseCarList(carInfo)
    }

    override fun onAllocated(allocationId: Int) {

    }

    override fun onTouch() {}

    private fun onRouteFromInCall() {
        LogUtil.i("도착지/선택지/검색 -> 호출하기")
        getViewModel().getUserInfo(USER_INFO_TYPE.USER_TYPE_ROUTE_IN_CALL)
    }

    private fun firebaseCarList(carInfo: CarModelModel) {
        val isReservationCall = CarListCallType.RESERVATION.type == carInfo.callType
        val isBlackCar = CarServiceType.BLACK.type == carInfo.carServiceIdx
        if (getViewModel().isMagicRide.value == true) {
        } else if (getViewModel().getIsMagicChanceCall() == "Y") {
        }
    }

    private fun setAppBackgroundDateTime() {
        getViewModel().setAppBackgroundDateTime()
    }

    private fun compareAppBackgroundDateTime() {
        // Passenger info is reset when DateUtil.compareWithToday reports true for the stored
        // background time.
        if (DateUtil.compareWithToday(getViewModel().appBackgroundDateTime, 180)) {
            getViewModel().resetPassengerInfo()
        }
    }

    private fun sendAccessMenu(menuIdx: Int) {
        getViewModel().sendAccessMenu(menuIdx)
    }

    private fun checkNotification() {
        getViewModel().isPermissionNotification.value = context.isMainPushNotificationPermission()
    }

    private fun calculateDate(CloseTime: Long): Boolean {
        // A close time of 0 means none is set, so this returns false.
        if (CloseTime == 0L) {
            return false
        }

        // -1 marks a close time that has already passed.
        if (CloseTime == -1L) {
            return true
        }

        val now = Date()
        // A past timestamp is stored as -1, so later calls return true without comparing clocks
        // again.
        if (CloseTime < now.time) {
            Hawk.put("PREF_BANNER_CLOSETIME", -1L)
            return true
        }
        return false
    }

    internal fun checkBanner(BannerInfo: ApiResponseBannerInfo, isLook: Boolean) {

        try {

            if (BannerInfo.bannerList.isNotEmpty()) {
                // bannerIdx must be a valid index into bannerList. An out-of-range index throws,
                // the catch below swallows it, and no image is loaded.
                val img = BannerInfo.bannerList[bannerIdx].imageUrl
                val view = ImageView(context)
                Glide.with(context).load(img).listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide carry on with its default failure and success
                    // handling.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(view)
            }
        } catch (e: Exception) {
            // do nothing
        }
    }

    private fun callTopLocationInfo() {
        binding?.llCallLocation?.visibility = View.VISIBLE
        binding?.btnStartLocation?.text = getViewModel().startLocationModel.address
        binding?.btnEndLocation?.text = getViewModel().goalLocationModel.address
    }

    private fun setMagicChanceTimer() {
        LogUtil.e("")

        if (getViewModel().getIsMagicChanceCall() == "Y") {
            binding?.llMagicChanceTimer?.visibility = View.VISIBLE
            val width = context.screenWidth()
            // The countdown starts only after the 250 ms slide-up has finished.
            binding?.llMagicChanceTimer?.slideUp(250, width, 0) {
                startMagicChanceTimer()
            }
        } else {
            hideMagicChanceTimer()
        }
    }

    private fun hideMagicChanceTimer() {
        LogUtil.e("")
        binding?.llMagicPassFloatingView?.visibility = View.GONE
        binding?.llMagicChanceTimer?.visibility = View.GONE
        // Clears the flag that startTimerMagicChance sets, so the floating views and the flag stay
        // in step.
        isSetMagicTimer = false
    }

    private fun resetCarModelPrice() {
        // The items are changed in place and carModelList.value is not reassigned.
        getViewModel().carModelList.value?.forEach {
            it.flexibleFareRate = 1f
            it.flexibleFare = -1
        }
    }

    private fun resetCarModelPriority() {
        val temp: MutableList<CarModelModel> = ArrayList()

        getViewModel().carModelList.value?.forEach {
            it.flexibleFareRate = 1f
            it.flexibleFare = -1
            temp.add(it)
        }

        // Assigning a fresh list to value pushes the reset prices to observers.
        getViewModel().carModelList.value = temp
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    private fun vibration() {
        vibrate()
    }

    private fun startTimerMagicChance() {
        FirebaseUtil.logScreen(this@CallMainActivity, "mainBeginMagicChance")
        // Cancels any earlier countdown so two loops never decrement the shared timer value at
        // once.
        stopTimerMagicChance()
        var mainTimer = 0

        mainTimer = getViewModel().apiMagicInfoModel.value?.magicChanceInfo?.magicChanceCountdownSec ?: 0

        getViewModel().setMagicChanceTimer(mainTimer)

        // launch starts this countdown right away. With a countdown of 3 the display shows 3, then
        // 2, 1 and 0 one second apart. With 0 or a missing value the loop never runs.
        val job = lifecycleScope.launch {
            // 1초마다 남은 시간 갱신
            while (mainTimer > 0) {
                delay(1000)
                mainTimer--
                getViewModel().setMagicChanceTimer(mainTimer)
            }
        }
        magicChanceTimer = job
        // If the other countdown is already running, isSetMagicTimer is left unchanged here.
        if (isStartTimer) {
            return
        }
        job.start()
        isSetMagicTimer = true
    }

    internal fun stopTimerMagicChance() {
        LogUtil.e("매직찬스 스탑")
        magicChanceTimer?.cancel()
    }

    private fun startMagicChanceTimer() {
        var mainTimer = 0

        mainTimer = getViewModel().apiMagicInfoModel.value?.magicChanceInfo?.magicChanceCountdownSec ?: 0

        getViewModel().setMagicChanceTimer(mainTimer)

        // Unlike startTimerMagicChance, this loop calls endTimer when it reaches zero. With a
        // countdown of 0 or a missing value, endTimer runs on the first dispatch.
        val job = lifecycleScope.launch {
            // 1초마다 남은 시간 갱신, 끝나면 종료 처리
            while (mainTimer > 0) {
                delay(1000)
                mainTimer--
                getViewModel().setMagicChanceTimer(mainTimer)
            }
            endTimer()
        }
        newTimer = job
        job.start()
        isStartTimer = true
    }

    internal fun stopTimer() {
        LogUtil.i("stop Timer")
        // Cancelling interrupts the loop at delay, so endTimer never runs for a stopped countdown.
        newTimer?.cancel()
        isStartTimer = false
    }

    internal fun endTimer() {
        LogUtil.i("")

        // Dismisses every open dialog first, so the expiry dialog shown below is the only one on
        // screen.
        hideCommDialog()
        paymentTooltipDialg?.dismiss()
        magicChanceInfoDialog?.dismiss()
        designatedDescDesignatedDialog?.dismiss()
        magicRiderDialog?.dismiss()

        when (getViewModel().currentViewType) {
            MainStatus.search,
            MainStatus.searchInRoute,
            MainStatus.searchInCallInfo,
            MainStatus.searchInCarModel -> {
                // On the search screens, both broadcasts go out so the screens and dialogs
                // listening for them close.
                Intent("ACTION_ACTIVITY_FINISH_FOR_PUSH").sendBroadCast(this@CallMainActivity)
                Intent("ACTION_DIALOG_FINISH").sendBroadCast(this@CallMainActivity)
            }
            MainStatus.passengerInfo -> {
                LogUtil.i("")
                handler.post {
                    KeyboardUtils.hideKeyboard(this@CallMainActivity)
                }
                // finishActivity closes an activity this one started for a result with request
                // code 9016.
                finishActivity(9016)
            }
            else -> {
                Intent("ACTION_DIALOG_FINISH").sendBroadCast(this@CallMainActivity)
            }
        }
        // Posted so it runs after the current message, once the view-type branch above has run.
        handler.post {
            finishActivity(9016)
        }
        if (carModelDescDialog?.isShowing == true) {
            carModelDescDialog!!.dismiss()
        }

        // The expiry dialog is shown 500 ms later, after the closes and dismissals above have been
        // processed.
        handler.postDelayed({
            hideMagicChanceTimer()

            FirebaseUtil.logScreen(this@CallMainActivity, "magicChanceTimeout")

            val message = getString(R.string.magic_msg_notice_magic_chance_time_expired)
            val btnText = getString(R.string.common_confirm)

            showCommDialog(
                "",
                message,
                btnText,
                object : DialogListener {
                    override fun onComplete() {
                        // Data is reloaded only if the user is on the call screen when confirming.
                        if (getViewModel().currentViewType == MainStatus.call) {
                            getViewModel().getData(getViewModel().startLocationModel)
                        }
                    }

                    override fun onCancel() = Unit
                },
                false,
                false
            )
        }, 500)
    }

    internal fun resetMagicChance() {
        LogUtil.e("------------------")
        // Stops the countdown first, so endTimer cannot fire after the reset.
        stopTimer()
        getViewModel().resetMagicChance()
        hideMagicChanceTimer()
    }

    private fun gotoPointBanner() {}

    private fun setLocationModelFromIntent(data: Intent) {
        val startLoc = data.getParcelableExtra<LocationModel>("data_start_location")
        startLoc?.let {
            getViewModel().setStartLocationModel(it)
            // Reverse geocoding runs when any of the three region levels is missing after the
            // model is stored. The result is written into the view model's own start model.
            if (getViewModel().startLocationModel.region_1depth.isNullOrEmpty() ||
                getViewModel().startLocationModel.region_2depth.isNullOrEmpty() ||
                getViewModel().startLocationModel.region_3depth.isNullOrEmpty()
            ) {
                getViewModel().getReverseGeo(
                    it.location.latitude,
                    it.location.longitude,
                    getViewModel().startLocationModel
                )
            }
        }

        val goalLoc = data.getParcelableExtra<LocationModel>("data_goal_location")
        goalLoc?.let {
            getViewModel().setGoalLocationModel(it)
            if (getViewModel().goalLocationModel.region_1depth.isNullOrEmpty() ||
                getViewModel().goalLocationModel.region_2depth.isNullOrEmpty() ||
                getViewModel().goalLocationModel.region_3depth.isNullOrEmpty()
            ) {
                getViewModel().getReverseGeo(
                    it.location.latitude,
                    it.location.longitude,
                    getViewModel().goalLocationModel
                )
            }
        }

        // A missing extra yields null, and the waypoints are then left unchanged.
        val wayPointLoc = data.getParcelableExtra<Parcelable>("data_waypoint_location") as ArrayList<LocationModel>?
        wayPointLoc?.let {
            getViewModel().setWayPointLocationModel(it)
        }

        // A missing or null extra leaves the business reason unchanged.
        val businessReasonModel = data.getSerializableExtra("business_reason") as BusinessReasonModel?
        businessReasonModel?.let {
            getViewModel().setBusinessReason(it)
        }
        LogUtil.i("businessReasonModel $businessReasonModel")
    }

    private fun isMainClickPush() {
        // A push click is handled here only when the main screen has not started yet.
        if (!getViewModel().isStartedMain()) {
            clickPush()
        }
    }

    // 전달된 refreshData 처리
    private fun refreshPush(intent: Intent?) {
        intent?.getBundleExtra("refreshData")?.let { refresh ->
            refresh.getString(WebUrlUtil.SchemaPath.TYPE)
                ?.let {
                    try {
                        LogUtil.i("type : $it")
                        // Types other than boarding and reservation are ignored, and any exception
                        // while refreshing is swallowed.
                        when (it) {
                            WebUrlUtil.PushType.BOARDING.type -> {
                                getBoardingUsingList(false)
                            }
                            WebUrlUtil.PushType.RESERVATION.type -> {
                                getViewModel().getCommonMainInfo(null, null, true)
                            }
                        }
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
        }
    }

}
