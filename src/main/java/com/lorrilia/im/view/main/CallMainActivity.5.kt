package com.lorrilia.im.view.main

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.lorrilia.im.R
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.search.SearchActivity
import java.io.Serializable

class CallMainActivity :
    CallBaseMainActivity<ActivityCallMainBinding>(),
    MainInvMapNavigator,
    CallMainNavigator {
    /**
     * Must be assigned before viewModeIdle or viewModeStart runs, or the lateinit access throws.
     */
    private lateinit var mapFragment: MainInvMapFragment

    var isChangingViewModel: Boolean = false

    var reasonIdx: Int = 0
    var enableBackPressBtn: Boolean = true

    private fun onGoBackView() {
        val currentViewType = viewModel.currentViewType
        LogUtil.i("currentStatus : $currentViewType")
        // Reservation screens return early, so the shared pop below never runs for them. Going
        // back to anything but call ends in idle.
        if (currentViewType == MainStatus.reservation) {
            removeFragmentAnimation {}
            if (viewModel.removeBackStackFragment() != MainStatus.call) {
                idle()
            }
            return
        } else if (currentViewType == MainStatus.reservationInCall) {
            removeFragmentAnimation {}
            setMainStatus(viewModel.removeBackStackFragment())
            return
        } else if (currentViewType == MainStatus.reservationInCarMode) {
            removeFragmentAnimation {}
            setMainStatus(viewModel.removeBackStackFragment())
            return
        } else if (currentViewType == MainStatus.reservationInCarModeChangedTime) {
            removeFragmentAnimation {}

            setMainStatus(viewModel.removeBackStackFragment())
            return
        } else if (currentViewType == MainStatus.start) {
            // Start and goal reopen search with the back flag set. If the stack's top is search,
            // the stack is left as is. Otherwise one entry is removed here and another by the
            // shared pop below.
            viewModeSearchLocation(MainStatus.start, MainStatus.ADDRESS_TYPE.START, true)
            if (viewModel.popBackStackFragment == MainStatus.search) {
                return
            }
            viewModel.removeBackStackFragment()
        } else if (currentViewType == MainStatus.goal) {
            // The goal is reset to an empty LocationModel before search is opened again.
            viewModel.setGoalLocationModel(LocationModel())
            viewModeSearchLocation(MainStatus.goal, MainStatus.ADDRESS_TYPE.GOAL, true)
            if (viewModel.popBackStackFragment == MainStatus.search) {
                return
            }
            viewModel.removeBackStackFragment()
        } else if (currentViewType == MainStatus.passenger) {
            removeFragmentAnimation {}
        } else if (currentViewType == MainStatus.passengerInfo) {
            viewModel.setPassengerInfoAddress(viewModel.passengerInfo_2)
        } else if (currentViewType == MainStatus.payment) {
            removeFragmentAnimation {}
        }
        var backFragment = viewModel.removeBackStackFragment()
        LogUtil.i("onGoBackView ==-> : " + viewModel.backStackFragment.value)
        LogUtil.i("onGoBackView currentStatus : $currentViewType")
        LogUtil.i("onGoBackView backFragment : $backFragment")

        // A search entry is skipped, so back never lands on search. The entry under it is used
        // instead.
        if (backFragment == MainStatus.search) {
            backFragment = viewModel.removeBackStackFragment()
        }
        if (backFragment == MainStatus.idle) {
            hideMagicChanceTimer()
            viewModel.clearAll()
            idle()
        } else if (backFragment == MainStatus.reservation) {
            // The reservation is marked to keep before idle runs, and one more entry is removed
            // after idle.
            viewModel.setKeepReservation(true)
            idle()
            viewModel.removeBackStackFragment()
        } else if (backFragment == MainStatus.carModel) {
            // The car model price is reset before either magic-ride info is fetched or the goal is
            // selected again.
            resetCarModelPrice()
            if (viewModel.isMagicRide().value == true) {
                getMagicRideInfo()
            } else {
                resetMagicChance()
                onSelectGoal()
            }
        } else if (backFragment == MainStatus.route) {
            routeInBack()
        } else {
            if (backFragment == MainStatus.call) {
                // Returning to call always starts the card list at position 0.
                viewModel.cardPos.value = 0
            }
            setMainStatus(backFragment)
        }
    }

    private fun viewModeIdle() {
        LogUtil.i("--------------------------------------------------------------")

        hideAddWaypointDialog()
        isChangingViewModel = false
        reasonIdx = 0
        enableBackPressBtn = true
        mapFragment.setGestureEvent(true)
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.removeDirection()
        mapFragment.removeWaypointMarker()
        viewModel.setLoading(false)
        viewModel.clearBackStackFragment()
        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.llCallLocation.visibility = View.GONE
        binding.layoutUsing.visibility = View.VISIBLE
        // INVISIBLE keeps the button's layout space, unlike GONE.
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.VISIBLE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.viewShadow.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.includeDriverInfo.layoutDriverInfo.visibility = View.GONE
        stopTimer()
        val value = viewModel.bandBanner.value
        if (value != null) {
            // The banner is only shown here, never hidden. A null or empty list leaves its
            // visibility unchanged.
            if (!value.bannerList.isNullOrEmpty()) {
                binding.bandBannerImg.visibility = View.VISIBLE
            }
        }

        LogUtil.i("배너 : ${viewModel.bandBanner.value?.bannerList?.isNotEmpty()}")
        LogUtil.i("출발지 : ${viewModel.startLocationModel_2}")
        LogUtil.i("현재위치 : ${viewModel.currentLocation_2}")

        if (mapFragment.getIsKorea()) {
            mapFragment.setVisibleLocationIcon(true)
            mapFragment.offTrackingMode()
            // A coordinate of exactly 0.0 on either axis counts as no start point, and the camera
            // falls back to the current location.
            if (viewModel.startLocationModel_2.location.latitude == 0.0 || viewModel.startLocationModel_2.location.longitude == 0.0) {
                // 출발지 값이 없을때 현재 위치로
                LogUtil.e("")
                mapFragment.setTouchMotionEvent(-1)
                moveCameraToCurrentLocation(
                    ImPreference.appConfigModel.appConfigGeneral.mainMapZoomLevel,
                    CameraAnimationType.Fly,
                )
            } else {
                // With a start point set, the camera moves only when isStartedMain is true.
                // Otherwise it is left where it is.
                if (viewModel.isStartedMain) {
                    // 출발지 값이 있을때 해당 위치로
                    LogUtil.e("")
                    val startLatLng = viewModel.startLatLng
                    mapFragment.setTouchMotionEvent(-1)
                    mapFragment.moveCamera(startLatLng, ImPreference.appConfigModel.appConfigGeneral.mainMapZoomLevel, CameraAnimationType.Fly)
                } else {
                    LogUtil.e("")
                }
            }
        } else {
            // Outside Korea the camera goes to the sample marker instead of any user location.
            mapFragment.setTouchMotionEvent(-1)
            mapFragment.moveCameraWithdrawSampleMarker()
        }
    }

    private fun viewModeSearchLocation(
        mainStatus: String,
        focus: String,
        isBack: Boolean = false,
    ) {
        LogUtil.i("--------------------------------------------------------------")
        LogUtil.i("도착지 검색으로 이동 $mainStatus")
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra("2001", viewModel.startLocationModel_2 as Parcelable)
        intent.putExtra("2002", viewModel.goalLocationModel_2 as Parcelable)
        if (isBack) intent.putExtra("2007", isBack)
        intent.putExtra("2003", focus)
        // The nullable Serializable casts allow null values. The Parcelable casts above are
        // non-null and throw if the model does not match.
        intent.putExtra("2012", viewModel.reservationType.value as Serializable?)
        intent.putExtra("2010", viewModel.boardingDate.value as Serializable?)
        intent.putExtra("2011", viewModel.rentalHour.value as Serializable?)
        intent.putExtra("2004", mainStatus)
        // This extra already holds the current value. Resetting to "N" further down changes only
        // the view model, not this intent.
        intent.putExtra("2014", viewModel.isRoundTripCheck().value as String?)
        // The in-route, call-info and car-model searches get a true flag. Start and goal get the
        // waypoint instead. Any other status resets round trip to "N".
        if (mainStatus == MainStatus.searchInRoute ||
            mainStatus == MainStatus.searchInCallInfo ||
            mainStatus == MainStatus.searchInCarModel
        ) {
            intent.putExtra("2005", true)
        } else {
            if (mainStatus == MainStatus.goal || mainStatus == MainStatus.start) {
                intent.putExtra("2009", viewModel.wayPointLocationModel as Serializable?)
            } else {
                viewModel.isRoundTripCheck().value = "N"
            }
        }
        startActivityForResult(intent, 1010)

        hideSurroundTaxiDialog()
        hideAddWaypointDialog()
        viewModel.setLoading(false)
        // The previous start and goal addresses are cleared only after the search screen is
        // launched.
        viewModel.setPrevStartLocationModelAddress(null)
        viewModel.setPrevGoalLocationModelAddress(null)
    }

    private fun viewModeStart() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true
        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.VISIBLE
        binding.startPoint.viewStartShadow.hide(false)
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.layoutUsing.visibility = View.GONE
        binding.llCallLocation.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE
        binding.llMagicChanceTimer.visibility = View.GONE
        binding.llMagicPassFloatingView.visibility = View.GONE

        // Marker
        mapFragment.removeDirection()
        mapFragment.removeGoalMarker()
        mapFragment.removeStartMarker()
        mapFragment.removeAroundVehicles()
        mapFragment.removeSampleMarker()
        mapFragment.removeWaypointMarker()

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        val lat = viewModel.startLocationModelAddress_2.location.latitude
        val lng = viewModel.startLocationModelAddress_2.location.longitude
        val latlng = LatLng(lat, lng)
        mapFragment.setMovingPointGesture(true)
        // Uses a fixed zoom of 17.0, unlike idle, which takes its zoom from app config.
        mapFragment.moveCamera(latlng, 17.0, CameraAnimationType.Fly)
        // A missing fragment height positions the toast with an offset of 0.
        showCustomToast(resources.getString(R.string.location_msg_notice_adjust_pin), viewModel.heightFragment.value ?: 0)
    }
}
