package com.lorrilia.im.view.main

import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.remote.model.ApiRequestLocation
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.search.SearchActivity

class CallMainActivity :
    CallBaseMainActivity<ActivityCallMainBinding>(),
    MainInvMapNavigator, CallMainNavigator {

    private lateinit var fragment: CallSubBaseFragment<*>
    private lateinit var mapFragment: MainInvMapFragment

    override fun onResponseAddress(locationModel: LocationModel, isFromSearch: Boolean) {
        LogUtil.i("onResponseAddress : ${viewModel.currentViewType}")
        val isMovingPointGesture = mapFragment.getMovingPointGesture()
        LogUtil.i("isMovingPointGesture : ${isMovingPointGesture}")
        // The searching flag is cleared for every status, even those the when below ignores.
        viewModel.isSearchingAddress().value = false
        when (viewModel.currentViewType) {
            MainStatus.idle -> {
                viewModel.setCurrentLocation(locationModel)
                viewModel.setStartLocationModelAddress(locationModel)
            }
            MainStatus.start, MainStatus.startInRoute, MainStatus.startInCarModel, MainStatus.startInCall -> {
                // A search result keeps the address text already shown for this slot; the incoming
                // model is changed in place before it is stored.
                if (isFromSearch) {
                    locationModel.setAddress(viewModel.startLocationModelAddress.address)
                }
                viewModel.setStartLocationModelAddress(locationModel)
            }
            MainStatus.goal, MainStatus.goalInRoute, MainStatus.goalInCarModel, MainStatus.goalInCall -> {
                if (isFromSearch) {
                    locationModel.setAddress(viewModel.goalLocationModelAddress.address)
                }
                viewModel.setGoalLocationModelAddress(locationModel)
            }
            MainStatus.waypoint, MainStatus.waypointInRoute, MainStatus.waypointInCall -> {
                if (isFromSearch) {
                    locationModel.setAddress(viewModel.wayPointLocationAddressModel.address)
                }
                viewModel.setWayPointLocationAddressModel(locationModel)
            }
            // Unlike the start statuses, the boarding location always takes the incoming address.
            MainStatus.boardingLocation -> {
                viewModel.setStartLocationModelAddress(locationModel)
            }
        }

    }

    override fun onResponseEntryPoint(
        isEntryPoint: Boolean,
        latLng: LatLng?,
        prevLatLng: LatLng?
    ) {
        LogUtil.i("")
        if (isEntryPoint) {
            LogUtil.i("카메라 이동")
            val cameraPosition = mapFragment.getCameraPosition()
            val latitude = cameraPosition.target.latitude
            val longitude = cameraPosition.target.longitude
            if (null != prevLatLng) {
                LogUtil.i(
                    "compareAddressForMainInfo : " + compareAddressForMainInfo(
                        prevLatLng.latitude,
                        prevLatLng.longitude,
                        latitude,
                        longitude
                    )
                )

                // An equal result ends the call here, so no toast, vibration or camera move
                // happens, the idle lookup is skipped and isStopMagicChance is not cleared.
                if (compareAddressForMainInfo(
                        prevLatLng.latitude,
                        prevLatLng.longitude,
                        latitude,
                        longitude
                    )
                ) return
            }
            // Statuses not listed return here and skip every later step, including the
            // isStopMagicChance reset; idle falls through to vibrate and move the camera with no
            // toast.
            when (viewModel.currentViewType) {
                MainStatus.idle -> {
                }
                MainStatus.start, MainStatus.startInRoute, MainStatus.startInCarModel, MainStatus.startInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_departure),
                        viewModel.heightFragment.value ?: 0
                    )                }
                MainStatus.goal, MainStatus.goalInRoute, MainStatus.goalInCarModel, MainStatus.goalInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_arrival),
                        viewModel.heightFragment.value ?: 0
                    )                }
                MainStatus.waypoint, MainStatus.waypointInRoute, MainStatus.waypointInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_setting),
                        viewModel.heightFragment.value ?: 0
                    )                }
                MainStatus.boardingLocation -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_departure),
                        viewModel.heightFragment.value ?: 0
                    )                }
                else -> return
            }
            vibration()
            mapFragment.setTouchMotionEvent(2)

            // When isEntryPoint is true, latLng must be non-null; the !! throws otherwise.
            mapFragment.moveCamera(latLng!!, CameraAnimationType.Easing)
        }
        // True only when the current activity's localClassName equals SearchActivity's class name;
        // the idle info lookup below is then skipped.
        var pushGo = if ((application as BaseApplication).currentActivity != null) {
            (application as BaseApplication).currentActivity
                .localClassName == SearchActivity::class.java.getName()
        } else {
            false
        }
        LogUtil.i("status : $pushGo")
        // The idle lookup needs all four conditions; it fetches main info for latLng but sends the
        // stored current location, not latLng.
        if (viewModel.currentViewType == MainStatus.idle
            && !viewModel.isStopMagicChance && !pushGo && latLng != null
        ) {
            getCommonMainInfo(
                latLng.latitude.toString(),
                latLng.longitude.toString(),
                false,
                true
            )
            viewModel.sendLocation(
                ApiRequestLocation(
                    viewModel.currentLocation.location.latitude.toString(),
                    viewModel.currentLocation.location.longitude.toString()
                )
            )
        }
        // isStopMagicChance suppresses only one lookup and is cleared on every path that reaches
        // here.
        viewModel.isStopMagicChance = false
    }
    override fun onResponseEntryPoint(
        searchEntryModel: SearchEntryPointResponse,
        isEntryPoint: Boolean
    ) {
        LogUtil.i("카메라 이동")
        // Both coordinates are checked here, so the 0.0 fallbacks below are never used.
        if (searchEntryModel.latitude == null || searchEntryModel.longitude == null) return
        val lng = LatLng(
            searchEntryModel.latitude?.toDouble() ?: 0.0,
            searchEntryModel.longitude?.toDouble() ?: 0.0
        )
        if (isEntryPoint) {
            vibration()
            mapFragment.setTouchMotionEvent(-1)
            when (viewModel.currentViewType) {
                MainStatus.start, MainStatus.startInRoute, MainStatus.startInCarModel, MainStatus.startInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_departure),
                        viewModel.heightFragment.value ?: 0
                    )
                }
                MainStatus.goal, MainStatus.goalInRoute, MainStatus.goalInCarModel, MainStatus.goalInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_arrival),
                        viewModel.heightFragment.value ?: 0
                    )
                }
                MainStatus.waypoint, MainStatus.waypointInRoute, MainStatus.waypointInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_setting),
                        viewModel.heightFragment.value ?: 0
                    )
                }
                MainStatus.boardingLocation -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_departure),
                        viewModel.heightFragment.value ?: 0
                    )
                }
                else -> {
                }
            }
            mapFragment.moveCamera(lng, CameraAnimationType.Easing)
        }else{
            // Without a camera event, a reverse-geocoded model in the response is used directly;
            // otherwise the address is requested by coordinates, longitude first.
            LogUtil.i("위치 값으로 주소 가져오기")
            //카메라 event 없을시 주소 가져오기
            if (searchEntryModel?.reverseGeoCoding?.locationModel != null) onResponseAddress(searchEntryModel.reverseGeoCoding?.locationModel!!, false)
            else sendCoord2Address(lng.longitude, lng.latitude)

        }
    }
    override fun onResponseGoalEntryPoint() {    //목적지 설정 후

        // "Y" and "N" both fetch ride info; any other value, null included, resets and refetches
        // the magic chance.
        if (viewModel.isMagicChanceCall == "Y") {
            getMagicRideInfo()
        } else if (viewModel.isMagicChanceCall == "N") {
            getMagicRideInfo()
        } else {
            resetMagicChance()
            getMagicChance()
        }
    }

    override fun onResponseDrivingDirection(routeDirection: RouteNormalResponse) {
        LogUtil.i("드라이브 경로 가져오기 성공 " + routeDirection)
        // Only a failed route is handled: loading is cleared and the server message is shown.
        if (!routeDirection.isSuccess) {
            viewModel.setLoading(false)
            showCommDialog(routeDirection.message)

        }
    }

    override fun onResponseRecommendDirection(routeDirection: RouteNormalResponse) {
        // The marker and route are drawn only in these three statuses.
        if (viewModel.currentViewType == MainStatus.carModel
            || viewModel.currentViewType == MainStatus.route
            || viewModel.currentViewType == MainStatus.call
        ) {
            // Reservation calls get no label; otherwise the label is the formatted drive duration,
            // 0 if none is loaded, followed by the estimated fare text.
            mapFragment.drawGoalMarker(
                if (viewModel.isReservationCall == "Y") null else DateUtil.minuteToHourString(viewModel.driveDirection.value?.duration ?: 0) +
                        " " + getString(R.string.fare_estimated),
                viewModel.goalLatLng,
                true
            ) {
                // The tap is reported as handled even when the network check fails.
                if (!checkNetworkDialog()) return@drawGoalMarker true
                goalInMode()
                true
            }
            // Drawing waits for driveDirection to be set, though routeDirection is what gets
            // drawn.
            if (viewModel.driveDirection.value != null) {
                mapFragment.drawDirection(routeDirection)
            }
        }
    }

    /**
     * Statuses other than these three do nothing.
     */
    private fun goalInMode() {
        if (viewModel.currentViewType == MainStatus.carModel) {
            goalInCarModel(viewModel.goalLocationModel)
        } else if (viewModel.currentViewType == MainStatus.route) {
            goalInRoute(viewModel.goalLocationModel)
        } else if (viewModel.currentViewType == MainStatus.call) {
            goalInCallInfo(viewModel.goalLocationModel)
        }
    }

    override fun onResponseCardInfo() {
        LogUtil.i("")
        viewModel.setLoading(false)
        // Loading is cleared before this check, so idle only hides the spinner.
        if (viewModel.currentViewType == MainStatus.idle) return
        // The payment screen is backed out of before switching to the call status.
        if (viewModel.currentViewType == MainStatus.payment)
            viewModel.getNavigator()?.onBackPressedFromFragment()
        setMainStatus(MainStatus.call)
    }

    override fun onResponseGetCardInfoAfterAddCard() {
        onPayment()
    }
}
