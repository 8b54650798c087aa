package com.lorrilia.im.view.main

import android.view.View
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.lorrilia.im.R
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator

class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(), MainInvMapNavigator, CallMainNavigator {

    private lateinit var mapFragment: MainInvMapFragment

    private var enableBackPressBtn = true

    /**
     * Switches the screen to the call state: hides search and point panels and redraws the
     * markers, whose clicks lead to the InCall or InCarModel editors.
     */
    private fun viewModeCall() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true

        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        mapFragment.removeSampleMarker()

        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnLocation.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        // Express is hidden above and shown again only for a magic ride.
        if (viewModel.getIsMagicRide()) {
            binding.llExpress.visibility = View.VISIBLE
        }

        callTopLocationInfo()

        mapFragment.drawWaypointMarker(viewModel.getWayPointLocationModel()) {
            // When checkNetworkDialog() returns false the click is still reported as handled
            // (true), so the marker consumes it but no screen change happens.
            if (!checkNetworkDialog()) {
                return@drawWaypointMarker true
            }
            // Each waypoint marker's tag must be a LocationModel; any other tag makes this cast
            // throw.
            val p = it.tag as LocationModel
            waypointInCarModel(p)
            true
        }

        // The route and the start and goal markers are drawn only when a car model is selected and
        // a drive direction exists; otherwise only waypoint markers appear.
        if (viewModel.carModelSelected.value != null) {
            val direction = viewModel.getDriveDirection().value
            if (direction != null) {
                onDrawRoute(direction)
                mapFragment.drawStartMarker(
                    getString(R.string.location_departure),
                    viewModel.getStartLatLng(),
                    true
                ) {
                    if (!checkNetworkDialog()) {
                        return@drawStartMarker true
                    }
                    startInCallInfo(viewModel.startLocationModel)
                    true
                }

                val goalTimeStr =
                    if (viewModel.getIsReservationCall() == "Y") {
                        null
                    } else {
                        // A missing direction duration is treated as 0 minutes.
                        DateUtil.minuteToHourString(viewModel.getDriveDirection().value?.duration ?: 0) + " " + getString(R.string.fare_estimated)
                    }
                LogUtil.i("goalTimeStr : $goalTimeStr")
                mapFragment.drawGoalMarker(goalTimeStr, viewModel.getGoalLatLng(), true) {
                    if (!checkNetworkDialog()) {
                        return@drawGoalMarker true
                    }
                    goalInCallInfo(viewModel.goalLocationModel)
                    true
                }
            }
        }

        // The flag is cleared before posting so a repeated viewModeCall() does not queue
        // onReservationInCall() a second time; it runs 500 ms later on the handler.
        if (viewModel.isOverReservationInConfirm.value == "Y") {
            viewModel.isOverReservationInConfirm.value = null
            handler.postDelayed({
                onReservationInCall()
            }, 500)
        }
    }

    private fun viewModePassengerInfo() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true
        mapFragment.setGestureEvent(false)
        hideAddWaypointDialog()
        hideSurroundTaxiDialog()
        binding.llCallLocation.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
    }

    private fun viewModePayment() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true
        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(false)
        hideAddWaypointDialog()
        hideSurroundTaxiDialog()
        binding.llCallLocation.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
    }

    /**
     * Clears route and markers and shows the boarding pin, centred on the start address or the
     * current location.
     */
    private fun viewModeBoardingLocation() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true
        mapFragment.setVisibleLocationIcon(true)
        mapFragment.setGestureEvent(true)
        mapFragment.removeDirection()
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.removeSampleMarker()
        mapFragment.removeWaypointMarker()

        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.llCallLocation.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.VISIBLE
        binding.boardingPoint.viewBoardingPointShadow.hide(false)
        binding.viewShadow.visibility = View.GONE

        binding.llExpress.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        // Latitude and longitude fall back to the current location separately, each when the start
        // address or its location is null.
        val latitude = viewModel.getStartLocationModelAddress().value?.location?.latitude
            ?: viewModel.currentLocation.location.latitude
        val longitude = viewModel.getStartLocationModelAddress().value?.location?.longitude
            ?: viewModel.currentLocation.location.longitude

        val boardingLatLng = LatLng(latitude, longitude)
        // Zoom level 17 with a fly animation centres the map on the boarding point.
        mapFragment.moveCamera(boardingLatLng, 17.0, CameraAnimationType.Fly)
    }

    /**
     * The order is disconnect, reset the allocation id to 0, clear view model state, then switch
     * to idle.
     */
    fun resetAll() {
        disconnectSelf()
        viewModel.setAllocationId(0)
        viewModel.clearAll()
        idle()
    }

    private fun idle() {
        setMainStatus(MainStatus.idle)
    }

    /**
     * The back stack gets the origin screen (reservation or idle) and then search, so going back
     * retraces that path.
     */
    private fun start(start: LocationModel, isFromReservation: Boolean) {
        if (isFromReservation) {
            viewModel.pushAllBackStackFragment(MainStatus.reservation, MainStatus.search)
        } else {
            viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.search)
        }
        viewModel.setStartLocationModelAddress(start)
        setMainStatus(MainStatus.start)
    }

    private fun startInRoute(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.route)
        viewModel.setStartLocationModelAddress(start)
        setMainStatus(MainStatus.startInRoute)
    }

    private fun startInCarModel(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.carModel)
        viewModel.setStartLocationModelAddress(start)
        setMainStatus(MainStatus.startInCarModel)
    }

    private fun goal(goal: LocationModel, isFromReservation: Boolean) {
        if (isFromReservation) {
            viewModel.pushAllBackStackFragment(MainStatus.reservation, MainStatus.search)
        } else {
            viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.search)
        }
        viewModel.setGoalLocationModelAddress(goal)
        setMainStatus(MainStatus.goal)
    }

    private fun waypoint(waypoint: LocationModel) {
        // With an empty goal address there is no car model screen to return to, so carModel is
        // left out of the back stack.
        if (viewModel.goalLocationModel.address.isEmpty()) {
            viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.search)
        } else {
            viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.carModel, MainStatus.search)
        }
        viewModel.setWayPointLocationAddressModel(waypoint)
        setMainStatus(MainStatus.waypoint)
    }

    private fun waypointInRoute(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.route)
        viewModel.setWayPointLocationAddressModel(start)
        setMainStatus(MainStatus.waypointInRoute)
    }

    private fun waypointInCarModel(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.carModel)
        viewModel.setWayPointLocationAddressModel(start)
        setMainStatus(MainStatus.waypointInRoute)
    }

    private fun waypointInCallInfo(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.call)
        viewModel.setWayPointLocationAddressModel(start)
        setMainStatus(MainStatus.waypointInCall)
    }

    private fun goalInRoute(goal: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.route)
        viewModel.setGoalLocationModelAddress(goal)
        setMainStatus(MainStatus.goalInRoute)
    }

    private fun goalInCarModel(goal: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.carModel)
        viewModel.setGoalLocationModelAddress(goal)
        setMainStatus(MainStatus.goalInCarModel)
    }

    private fun startInCallInfo(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.call)
        viewModel.setStartLocationModelAddress(start)
        setMainStatus(MainStatus.startInCall)
    }

    private fun goalInCallInfo(goal: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.call)
        viewModel.setGoalLocationModelAddress(goal)
        setMainStatus(MainStatus.goalInCall)
    }

    /**
     * Draws the route and markers for choosing a car model; marker clicks go to the InCarModel
     * editors, which push carModel so back returns here.
     */
    private fun carModel() {
        LogUtil.i("")

        // Without a cached direction the recommended route is requested instead of drawing one.
        val direction = viewModel.getDriveDirection().value
        if (direction != null) {
            mapFragment.drawDirection(direction)
        } else {
            getRecommendRoute()
        }

        val goalTimeStr =
            if (viewModel.getIsReservationCall() == "Y") {
                null
            } else if ((viewModel.carModelList.value?.size ?: 0) > 0) {
                DateUtil.minuteToHourString(viewModel.carModelList.value?.get(0)?.estimatedTime ?: 0) + " " + getString(R.string.fare_estimated)
            } else {
                "0" + getString(R.string.date_minute) + getString(R.string.fare_estimated)
            }

        mapFragment.drawWaypointMarker(viewModel.getWayPointLocationModel()) {
            if (!checkNetworkDialog()) {
                return@drawWaypointMarker true
            }
            val p = it.tag as LocationModel
            waypointInCarModel(p)
            true
        }
        mapFragment.drawStartMarker(
            getString(R.string.location_departure),
            viewModel.getStartLatLng(),
            true
        ) {
            if (!checkNetworkDialog()) {
                return@drawStartMarker true
            }
            startInCarModel(viewModel.startLocationModel)
            true
        }
        mapFragment.drawGoalMarker(goalTimeStr, viewModel.getGoalLatLng(), true) {
            if (!checkNetworkDialog()) {
                return@drawGoalMarker true
            }
            goalInCarModel(viewModel.goalLocationModel)
            true
        }

        // Resets the back stack to just idle before entering carModel, so going back from here
        // lands on idle.
        viewModel.pushAllBackStackFragment(MainStatus.idle)
        setMainStatus(MainStatus.carModel)
    }


}
