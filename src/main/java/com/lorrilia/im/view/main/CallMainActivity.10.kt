package com.lorrilia.im.view.main

import android.location.Location
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.lorrilia.im.R
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.latLng
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator

class CallMainActivity :
    CallBaseMainActivity<ActivityCallMainBinding>(),
    MainInvMapNavigator,
    CallMainNavigator {

    private lateinit var mapFragment: MainInvMapFragment
    private var fragment: CallSubBaseFragment<*>? = null

    private var isChangingViewModel = false


    override fun onCameraIdle() {
        // 지도를 움직이는 중(MOVE)이면 리턴
        if (mapFragment.touchMotionEvent == MotionEvent.ACTION_MOVE) {
            return
        }
        // Camera moves made while the view model is being switched must not trigger an address
        // lookup.
        if (isChangingViewModel) {
            return
        }

        val currentViewType = viewModel.currentViewType

        // Only the point-selection screens look up an address; route, call and car-model screens
        // leave the chosen points as they are.
        if (listOf(
                MainStatus.idle,
                MainStatus.start,
                MainStatus.startInRoute,
                MainStatus.startInCall,
                MainStatus.startInCarModel,
                MainStatus.goalInCarModel,
                MainStatus.goal,
                MainStatus.goalInRoute,
                MainStatus.goalInCall,
                MainStatus.boardingLocation,
                MainStatus.waypoint,
                MainStatus.waypointInRoute,
                MainStatus.waypointInCall
            ).contains(currentViewType)
        ) {
            onMovedCameraNew()
        }
    }

    private fun onMovedCameraNew() {
        LogUtil.i(viewModel.currentViewType)
        val toCameraPosition = mapFragment.cameraPosition
        // fromLatLng holds only the latitude; fromLng holds the longitude.
        var fromLatLng = toCameraPosition.target.latitude
        var fromLng = toCameraPosition.target.longitude

        var isFrom = false
        // For idle this default target and isFrom = false are what is passed on.
        var toAddressModel: MutableLiveData<LocationModel> = viewModel.startLocationModel

        when (viewModel.currentViewType) {
            MainStatus.idle -> {
                binding.startPoint.viewStartShadow.hide(true)
            }

            MainStatus.start, MainStatus.startInRoute, MainStatus.startInCarModel, MainStatus.startInCall -> {
                binding.startPoint.viewStartShadow.hide(true)
                // A manual drag means the point no longer comes from a search result, so the flag
                // is cleared before it is read below.
                if (mapFragment.movingPointGesture) {
                    viewModel.startLocationAddressModel.isFromSearch = false
                }
                isFrom = viewModel.startLocationAddressModel.isFromSearch
                toAddressModel = viewModel.startLocationModelAddress
            }

            MainStatus.waypoint, MainStatus.waypointInRoute, MainStatus.waypointInCall -> {
                binding.wayPoint.viewWaypointShadow.hide(true)
                if (mapFragment.movingPointGesture) {
                    viewModel.wayPointLocationAddressModel.isFromSearch = false
                }
                isFrom = viewModel.wayPointLocationAddressModel.isFromSearch
                toAddressModel = viewModel.wayPointLocationModelAddress
            }

            MainStatus.goal, MainStatus.goalInRoute, MainStatus.goalInCarModel, MainStatus.goalInCall -> {
                binding.goalPoint.viewGoalShadow.hide(true)
                binding.goalPoint.viewGoalShadow.hide(true)
                if (mapFragment.movingPointGesture) {
                    viewModel.goalLocationAddressModel.isFromSearch = false
                }
                isFrom = viewModel.goalLocationAddressModel.isFromSearch
                toAddressModel = viewModel.goalLocationModelAddress
            }

            MainStatus.boardingLocation -> {
                binding.boardingPoint.viewBoardingPointShadow.hide(true)
                if (mapFragment.movingPointGesture) {
                    viewModel.startLocationAddressModel.isFromSearch = false
                }
                isFrom = viewModel.startLocationAddressModel.isFromSearch
                toAddressModel = viewModel.startLocationModelAddress
            }
        }
        // The camera centre is sent as the point to resolve, along with the LiveData that receives
        // the result.
        viewModel.getSearchEntryPoint(fromLatLng, fromLng, toAddressModel, isFrom)
    }

    /**
     * Returns true when the points differ after rounding to six decimals. For example, 37.1234564
     * and 37.1234561 both format as "37.123456", so the result is false.
     */
    private fun compareAddress(
        from_lat: Double,
        from_long: Double,
        to_lat: Double,
        to_long: Double
    ): Boolean {
        // 소수점 아래 여섯자리까지만 비교.
        val formattedFromLat = "%.6f".format(from_lat)
        val formattedFromLong = "%.6f".format(from_long)
        val formattedToLat = "%.6f".format(to_lat)
        val formattedToLong = "%.6f".format(to_long)

        LogUtil.i("from_lat : $formattedFromLat / from_long : $formattedFromLong / to_lat: $formattedToLat / to_long: $formattedToLong")

        return !(formattedFromLat == formattedToLat && formattedFromLong == formattedToLong)
    }

    /**
     * Returns true when the points differ after truncating to four decimals. floor rounds toward
     * negative infinity: 37.56789 becomes 37.5678, and -0.00001 becomes -0.0001.
     */
    private fun compareAddressForMainInfo(
        from_lat: Double,
        from_long: Double,
        to_lat: Double,
        to_long: Double
    ): Boolean {
        val precision = 10000 // 소수점 4자리까지 계산

        // 소수점 4자리 아래부터 버림
        val truncatedFromLat = Math.floor(from_lat * precision) / precision
        val truncatedFromLong = Math.floor(from_long * precision) / precision
        val truncatedToLat = Math.floor(to_lat * precision) / precision
        val truncatedToLong = Math.floor(to_long * precision) / precision

        LogUtil.i("from_lat : $truncatedFromLat / from_long : $truncatedFromLong / to_lat: $truncatedToLat / to_long: $truncatedToLong")

        return !(truncatedFromLat == truncatedToLat && truncatedFromLong == truncatedToLong)
    }

    private fun moveCameraToCurrentLocation(
        zoom: Double = 17.0,
        animationType: CameraAnimationType = CameraAnimationType.Easing
    ) {
        // With GPS off, the camera is left where it is.
        if (!mapFragment.checkGpsEnable()) {
            return
        }

        val latitude = viewModel.currentLocationModel.location.latitude
        val longitude = viewModel.currentLocationModel.location.longitude
        val currentLocation = LatLng(latitude, longitude)
        LogUtil.i(viewModel.currentLocationModel.toString())

        // A zero latitude or longitude is treated as "no fix yet". The last stored position is
        // used instead, and the !! throws if nothing was ever stored.
        if (currentLocation.latitude == 0.0 || currentLocation.longitude == 0.0) {
            LogUtil.i("현재 위치가 없음")
            val lastLat = ImPreference.getPrefLastLat()
            val lastLong = ImPreference.getPrefLastLong()
            val newCurrentLocation = LatLng(lastLat!!, lastLong!!)
            mapFragment.moveCamera(newCurrentLocation, zoom, animationType)
            return
        }
        mapFragment.moveCamera(currentLocation, zoom, animationType)
    }

    private fun onFitMap(start: Location, goal: Location) {
        // The fit runs 100 ms later on the handler, so it uses the layout and padding values
        // present at that moment.
        handler.postDelayed(
            {
                fitBounds(start, goal)
            },
            100
        )
    }

    private fun onDrawRoute(routeDirection: RouteNormalResponse) {
        mapFragment.drawDirection(routeDirection)

        // The view type is checked when the delayed block runs, not when the route is drawn. If
        // the screen has left route, call or car model within 100 ms, the camera is not refitted.
        handler.postDelayed(
            {
                when (viewModel.currentViewType) {
                    MainStatus.route, MainStatus.call, MainStatus.carModel -> {
                        fitBounds(routeDirection)
                    }

                    else -> {
                    }
                }
            },
            100
        )
    }

    private fun fitBounds(direction: RouteNormalResponse) {
        LogUtil.i("")

        // A null or zero longitude at either end counts as missing and skips the fit. After this
        // check both locations are non-null for the !! below.
        if ((direction.goalLocation?.longitude ?: 0.0) == 0.0 || (direction.startLocation?.longitude
                ?: 0.0) == 0.0
        ) return

        // 상하좌우 패딩
        val padding = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding)
        val paddingTop = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top)
        // Bottom padding adds twice the dialog corner radius, so the route stays clear of the
        // rounded sheet edge.
        val paddingBottom = padding + (2 * resources.getDimensionPixelSize(R.dimen.dialog_edge_radius))
        val paddingRight: Int
        val paddingLeft: Int

        // The wider side padding goes on the side the goal lies toward.
        if (direction.goalLocation!!.longitude > direction.startLocation!!.longitude) {    // 도착지가 출발지보다 동쪽인 경우
            paddingRight = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)
            paddingLeft = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main_small)
        } else {    // 그 외의 경우
            paddingRight = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main_small)
            paddingLeft = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)
        }

        val callLocationHeight = if (binding.llCallLocation.visibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top2) else paddingTop

        val bottomHeight: Int = viewModel.heightFragment.value ?: 0
        val bottomPadding = paddingBottom + bottomHeight

        // Map padding moves the visible centre. fitBounds then gets its own padding, which also
        // includes the bottom sheet height.
        mapFragment.setPadding(
            0,
            callLocationHeight - resources.getDimensionPixelSize(R.dimen.fit_map_top_padding),
            0,
            bottomHeight
        )
        mapFragment.fitBounds(direction, paddingLeft, callLocationHeight, paddingRight, bottomPadding)
    }

    private fun fitBounds(start: Location, goal: Location) {
        LogUtil.i("")
        // A zero coordinate at either end is treated as unset.
        if (start.longitude == 0.0 || goal.longitude == 0.0 || start.latitude == 0.0 || goal.latitude == 0.0) {
            return
        }

        // 상하좌우 패딩
        val padding = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding)
        val paddingTop = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top)
        val paddingBottom = padding + (2 * resources.getDimensionPixelSize(R.dimen.dialog_edge_radius))

        val latLongList = waypointBounds(start, goal)

        val paddingRight = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)
        val paddingLeft = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)

        val callLocationHeight = if (binding.llCallLocation.visibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top2) else paddingTop

        val bottomHeight: Int = viewModel.heightFragment.value ?: 0
        var expressHeight: Int = if (binding.llExpress.visibility == View.VISIBLE) {
            resources.getDimension(R.dimen.width_express_height).toInt()
        } else {
            0
        }
        val bottomPadding = paddingBottom + (expressHeight + bottomHeight)

        // Bounds span the corners from waypointBounds, so every waypoint stays on screen.
        val bounds = if (latLongList.size > 1) {
            LatLngBounds(latLongList[0], latLongList[1])
        } else {
            LatLngBounds(start.latLng(), goal.latLng())
        }

        mapFragment.setPadding(
            0,
            callLocationHeight - resources.getDimensionPixelSize(R.dimen.fit_map_top_padding_dispatch),
            0,
            bottomHeight
        )
        mapFragment.fitBounds(bounds, paddingLeft, callLocationHeight, paddingRight, bottomPadding)
    }

    /**
     * Returns two corners, the max lat/long first and the min lat/long second. With no waypoints
     * and start (37.5, 127.0), goal (37.4, 127.1), it returns [(37.5, 127.1), (37.4, 127.0)].
     */
    private fun waypointBounds(start: Location, goal: Location): ArrayList<LatLng> {
        val latLongList = ArrayList<LatLng>()

        // 경유지 목록의 각 위도 경도와 start, goal의 위도 경도를 비교해서 가장 큰 위도 경도와 가장 작은 위도 경도를 찾아서 그 위도 경도로 fitBounds를 한다
        var largestLat = -90.0
        var largestLong = -180.0
        var smallestLat = 90.0
        var smallestLong = 180.0

        viewModel.wayPointLocationModel.forEach {
            if (it.location.latitude > largestLat) {
                largestLat = it.location.latitude
            }
            if (it.location.longitude > largestLong) {
                largestLong = it.location.longitude
            }
            if (it.location.latitude < smallestLat) {
                smallestLat = it.location.latitude
            }
            if (it.location.longitude < smallestLong) {
                smallestLong = it.location.longitude
            }
        }

        // start, goal 비교
        if (largestLat < start.latitude) {
            largestLat = start.latitude
        }
        if (largestLong < start.longitude) {
            largestLong = start.longitude
        }
        if (smallestLat > start.latitude) {
            smallestLat = start.latitude
        }
        if (smallestLong > start.longitude) {
            smallestLong = start.longitude
        }
        if (largestLat < goal.latitude) {
            largestLat = goal.latitude
        }
        if (largestLong < goal.longitude) {
            largestLong = goal.longitude
        }
        if (smallestLat > goal.latitude) {
            smallestLat = goal.latitude
        }
        if (smallestLong > goal.longitude) {
            smallestLong = goal.longitude
        }

        latLongList.add(LatLng(largestLat, largestLong))
        latLongList.add(LatLng(smallestLat, smallestLong))

        return latLongList
    }

}
