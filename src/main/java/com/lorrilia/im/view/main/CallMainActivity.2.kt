package com.lorrilia.im.view.main

import android.view.View
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.lorrilia.im.R
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.CarListCallType
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.PageType
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator

class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(),
    MainInvMapNavigator,
    CallMainNavigator {

    /**
     * Must be assigned before btnLocation is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapFragment: MainInvMapFragment

    private var fragment: CallSubBaseFragment<*>? = null

    /**
     * 강제 다이얼로그 이동
     */
    override fun gotoForceDialog(page: PageType, reservationModel: ReservationModel?) {
        LogUtil.i("page " + page.value)
    }

    override fun checkBoardingList() {
        getBoardingUsingList()
    }

    /**
     * 미결제내역 갱신
     */
    override fun checkOutStanding() {
        getViewModel().checkOutStanding({ }, { })
    }

    private fun initialize() {

        NetworkUtil.setNetworkOnClickListener(binding.btnTest, this, supportFragmentManager) {

        }

        binding.btnUsing.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            gotoUsingTaxiList()
        }

        binding.btnStartLocation.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // Only the carModel, route and call views open a start search. Other view types ignore
            // the tap.
            if (getViewModel().currentViewType == MainStatus.carModel) {
                onStartInRoute(MainStatus.searchInCarModel, MainStatus.ADDRESS_TYPE.START)
            } else if (getViewModel().currentViewType == MainStatus.route) {
                onStartInRoute(MainStatus.searchInRoute, MainStatus.ADDRESS_TYPE.START)
            } else if (getViewModel().currentViewType == MainStatus.call) {
                onStartInRoute(MainStatus.searchInCallInfo, MainStatus.ADDRESS_TYPE.START)
            }
        }

        binding.imgWayPointList.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // A non-empty waypoint list opens the round-trip variant with the current round-trip
            // flag. Both launches pass the same 9019 and 4.
            if (getViewModel().wayPointLocationModel.size > 0) {
                IntentHandler.launchWayPointWithRoundTripActivity(
                    this,
                    9019,
                    4,
                    getViewModel().wayPointLocationModel,
                    getViewModel().isRoundTripCheck.value
                )
            } else {
                IntentHandler.launchWayPointActivity(
                    this,
                    9019,
                    4,
                    getViewModel().wayPointLocationModel
                )
            }
        }

        binding.btnEndLocation.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            if (getViewModel().currentViewType == MainStatus.carModel) {
                onStartInRoute(MainStatus.searchInCarModel, MainStatus.ADDRESS_TYPE.GOAL)
            } else if (getViewModel().currentViewType == MainStatus.route) {
                onStartInRoute(MainStatus.searchInRoute, MainStatus.ADDRESS_TYPE.GOAL)
            } else if (getViewModel().currentViewType == MainStatus.call) {
                onStartInRoute(MainStatus.searchInCallInfo, MainStatus.ADDRESS_TYPE.GOAL)
            }
        }

        binding.btnLocation.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // Idle uses the configured main zoom, the location-picking states use a fixed 17.0,
            // and boardingLocation centres on the boarding start. Any other view type leaves the
            // camera alone. Each branch calls setTouchMotionEvent(-1) before moving the camera.
            if (getViewModel().currentViewType == MainStatus.idle) {
                mapFragment.setTouchMotionEvent(-1)
                moveCameraToCurrentLocation(ImPreference.getAppConfigModel().appConfigGeneral.getMainMapZoomLevel())
            } else if (getViewModel().currentViewType == MainStatus.start || getViewModel().currentViewType == MainStatus.startInRoute ||
                getViewModel().currentViewType == MainStatus.goal || getViewModel().currentViewType == MainStatus.goalInRoute ||
                getViewModel().currentViewType == MainStatus.startInCarModel || getViewModel().currentViewType == MainStatus.goalInCarModel ||
                getViewModel().currentViewType == MainStatus.startInCall || getViewModel().currentViewType == MainStatus.goalInCall ||
                getViewModel().currentViewType == MainStatus.waypoint || getViewModel().currentViewType == MainStatus.waypointInRoute ||
                getViewModel().currentViewType == MainStatus.waypointInCall
            ) {
                mapFragment.setTouchMotionEvent(-1)
                moveCameraToCurrentLocation(17.0)
            } else if (getViewModel().currentViewType == MainStatus.boardingLocation) {
                val latitude = getViewModel().boardingStartLocationModel.location.latitude
                val longitude = getViewModel().boardingStartLocationModel.location.longitude
                val lng = LatLng(latitude, longitude)
                mapFragment.setTouchMotionEvent(-1)
                mapFragment.moveCamera(lng, 17.0, CameraAnimationType.Fly)
            }
        }

        binding.btnClose.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // 출발지 목적지 데이터 clear
            getViewModel().clearAll()

            idle()
        }

        binding.btnCallClose.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // 일반호출 출발지 목적지 데이터 clear
            getViewModel().clearAll()
            // Unlike btnClose, this close also hides the Magic Chance timer.
            hideMagicChanceTimer()

            idle()
        }

        binding.btnBack.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            onBackPressed()
        }

        binding.llMagicPassFloatingView.setOnClickListener {
            showMagicPassInfo()
        }

        binding.llMagicChanceTimer.setOnClickListener {
            showMagicChanceInfo()
        }

        // Elvis binds tighter than ==, so a null user compares "" with "Y" and stays false. These
        // flags are only ever set to true here, never cleared.
        if (ImPreference.getUserModel()?.isBusinessUser() ?: "" == "Y") {
            getViewModel().wasBusinessUser = true
        }
        if (ImPreference.getUserModel()?.isBusinessDeferredPayment() ?: "" == "Y") {
            getViewModel().wasBusinessDeferredUser = true
        }

        binding.switchExpress.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!this.checkNetworkDialog()) {
                // Flips the switch back so it keeps matching isMagicRide when the network check
                // fails.
                buttonView.isChecked = !buttonView.isChecked
                return@setOnCheckedChangeListener
            }

            // A toggle that leaves the state equal to isMagicRide returns here, so nothing is
            // logged or refetched.
            if (isChecked == getViewModel().isMagicRide) {
                return@setOnCheckedChangeListener
            }

            if (isChecked) {
                FirebaseUtil.logAction(this, "magicRideOn")
            } else {
                FirebaseUtil.logAction(this, "magicRideOff")
            }

            binding.llExpress.isSelected = isChecked

            // Priority reset and both flags must be set before getCarModelList so the fetch runs
            // with the new Magic Ride mode.
            this.resetCarModelPriority()
            getViewModel().isMagicRide = isChecked
            getViewModel().priorityOnOffClick = "Y"

            getCarModelList()
        }

        binding.btnExpressExplain.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // Only an empty, non-null newDetailInfo shows the plain detail text. A null
            // newDetailInfo fails the == true test and falls through to the car description with
            // an empty list.
            if (getViewModel().magicRideInfo != null &&
                getViewModel().magicRideInfo?.newDetailInfo?.isEmpty() == true
            ) {
                var detailInfo = if (getViewModel().magicRideInfo?.detailInfo?.length == 0) {
                    ""
                } else {
                    getViewModel().magicRideInfo?.detailInfo ?: ""
                }

                showCommDialog(
                    getString(R.string.magic_ride_guide),
                    detailInfo
                )

                return@setOnClickListener
            }

            // 매직라이드 안내 보여주기
            val carInfo = CarModelModel()
            carInfo.dispatchType = CarListCallType.MAGICRIDE.type
            carInfo.summary = getViewModel().magicRideInfo?.newSummary ?: ""
            carInfo.detailInfo = getViewModel().magicRideInfo?.newDetailInfo ?: arrayListOf()
            onCarDescription(carInfo)
        }

        // There is no network check here, and taps only act while the passenger view is showing.
        binding.viewShadow.setOnClickListener {
            if (getViewModel().currentViewType == MainStatus.passenger) {
                onSelectPassengerInfo()
            }
        }

        binding.tvAddWaypoint.root.visibility = View.GONE // 장소추가 문구 없애기

        // These loads start only after every listener above is attached.
        commonViewModel.getAppConfig()
        getBoardingUsingList()
        getViewModel().getBandBanner()
        getLastBoardingInfo()
    }

}
