package com.lorrilia.im.view.main

import android.view.View
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator

/**
 * Each viewMode function resets the map overlays and view visibility for one screen state.
 */
class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(), MainInvMapNavigator, CallMainNavigator {
    private var enableBackPressBtn = true

    private lateinit var mapFragment: MainInvMapFragment

    private fun viewModeGoal() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true

        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)

        // Clears every marker and the route line, so only the pin being adjusted stays on the map.
        mapFragment.removeDirection()
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.removeAroundVehicles()
        mapFragment.removeSampleMarker()
        mapFragment.removeWaypointMarker()

        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        // INVISIBLE rather than GONE, so the button keeps its layout space.
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.VISIBLE
        binding.wayPoint.root.visibility = View.GONE
        binding.goalPoint.viewGoalShadow.hide(false)
        binding.boardingPoint.root.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.layoutUsing.visibility = View.GONE
        binding.llCallLocation.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE
        // Only goal mode hides the magic chance timer and magic pass floating view. Waypoint mode
        // leaves them as they were.
        binding.llMagicChanceTimer.visibility = View.GONE
        binding.llMagicPassFloatingView.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        // Enabled together with the toast below, which asks the user to adjust the pin.
        mapFragment.setMovingPointGesture(true)
        // Goal coordinates are converted to Double for LatLng. The camera flies to zoom 17 on the
        // goal.
        mapFragment.moveCamera(
            LatLng(viewModel.goalLocationModelAddress_2.location.latitude.toDouble(), viewModel.goalLocationModelAddress_2.location.longitude.toDouble()),
            17.0,
            CameraAnimationType.Fly
        )

        // With no fragment height yet, the toast uses an offset of 0.
        showCustomToast(resources.getString(R.string.location_msg_notice_adjust_pin), viewModel.heightFragment.value?:0)
    }

    private fun viewModeWaypoint() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true

        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        mapFragment.removeDirection()
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.removeAroundVehicles()
        mapFragment.removeSampleMarker()
        mapFragment.removeWaypointMarker()

        binding.btnBack.visibility = View.VISIBLE
        binding.btnClose.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.VISIBLE
        binding.wayPoint.viewWaypointShadow.hide(false)
        binding.boardingPoint.root.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.layoutUsing.visibility = View.GONE
        binding.llCallLocation.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        mapFragment.setMovingPointGesture(true)
        mapFragment.moveCamera(
            viewModel.wayPointAddressLatLng,
            17.0,
            CameraAnimationType.Fly
        )

        showCustomToast(resources.getString(R.string.location_msg_notice_adjust_pin), viewModel.heightFragment.value?:0)
    }

    private fun viewModeCarModel() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true

        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        // Only the sample marker and nearby vehicles are removed here. The start and goal markers
        // stay, so the route can be framed by onFitMap below.
        mapFragment.removeSampleMarker()
        mapFragment.removeAroundVehicles()

        callTopLocationInfo()

        binding.btnBack.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.btnLocation.visibility = View.GONE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE

        hideSurroundTaxiDialog()

        LogUtil.i("매직정보(매직패스,매직찬스,매직라이드) : ${viewModel.getApiMagicInfoModel()}")
        LogUtil.i("매직라이드 : ${viewModel.getMagicRideInfo()}")
        LogUtil.i("매직찬스 : ${viewModel.getIsMagicChanceCall()}")

        // A magic chance call always hides the priority dispatch button. Otherwise it is shown
        // only for a non-reservation call whose ride info reports priority dispatch "Y". A null
        // ride info counts as no. In any other case llExpress keeps the visibility the previous
        // mode left.
        if (viewModel.getIsMagicChanceCall() == "Y") {
            //매직찬스 콜 시에는 우선배차 버튼을 숨긴다.
            binding.llExpress.visibility = View.GONE
        } else if (viewModel.getIsReservationCall() == "N") {
            //우선배차 대상이면 버튼을 표시한다.
            if (viewModel.getMagicRideInfo()?.isPriorityDispatchCall() == "Y") {
                binding.llExpress.visibility = View.VISIBLE
            }
        }

        // Frames the start and goal locations before the add-waypoint dialog opens.
        onFitMap(viewModel.startLocationModel_2.location, viewModel.goalLocationModel_2.location)
        showAddWaypointDialog()
    }

    private fun viewModeRoute() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true


        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        mapFragment.removeSampleMarker()
        mapFragment.removeAroundVehicles()

        callTopLocationInfo()

        binding.btnBack.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.btnLocation.visibility = View.GONE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        // The loading state is cleared only after all views for route mode are set.
        viewModel.setLoading(false)
    }

}
