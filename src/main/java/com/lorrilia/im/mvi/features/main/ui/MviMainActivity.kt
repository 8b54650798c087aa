/*
 * Connects a map fragment and the main view model through MVI intents, and reacts to the states
 * they return. onCreate registers the height observer, attaches the map fragment seeded with the
 * stored last position, and wires a button that dispatches the AppConfig and BoardingList intents.
 * When the map is ready, the current position is checked with checkLocationKorea; if the check
 * fails, the position is replaced by the fragment's default coordinates. Either way idle() then
 * requests the Idle view state and dispatches the reverse-geocode and common-info intents. Later
 * height updates pad the map's bottom while Idle and reposition the camera.
 */
package com.lorrilia.im.mvi.features.main.ui

import android.location.Location
import android.os.Bundle
import android.view.View
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.InaviMap
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.ActivityMviMainBinding
import com.lorrilia.im.mvi.features.main.MviMainIntent
import com.lorrilia.im.mvi.features.main.MviMainState
import com.lorrilia.im.mvi.features.main.ui.fragment.MainViewIntent
import com.lorrilia.im.mvi.features.main.ui.fragment.MainViewState
import com.lorrilia.im.mvi.features.main.ui.fragment.MviIdleFragment
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.MainInvMapFragment
import kotlin.NoWhenBranchMatchedException

class MviMainActivity : MviMainBaseActivity<ActivityMviMainBinding>() {

    override fun getViewBinding(): ActivityMviMainBinding = ActivityMviMainBinding.inflate(layoutInflater)
    /**
     * Assigned in attachMapFragment during onCreate. The map, location and height callbacks all
     * read it, and reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mapFragment: MainInvMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A LiveData observer gets values only once the activity is started, so attachMapFragment
        // below has already assigned mapFragment by the time the callback reads it.
        observableViewModel()

        attachMapFragment()


        binding.btnTest.setOnClickListener {

            // The two results are handled separately in render: the loading overlay is hidden by
            // ResultBoardingList or Exception, not by ResultAppConfig.
            dispatchIntent(MviMainIntent.AppConfig)

            dispatchIntent(MviMainIntent.BoardingList)


        }

        binding.btnTest2.setOnClickListener {

        }

    }

    /**
     * Called by the base activity's viewStatus observer for each emitted state. Only Idle swaps
     * the fragment; Start and Goal only log.
     */
    override fun mainStatus(state: MainViewState) {
        LogUtil.i("state : $state")
        when (state) {
            is MainViewState.Idle -> {
                replaceFragment(state)
            }
            is MainViewState.Start -> {
                LogUtil.i("")
            }
            is MainViewState.Goal -> {
                LogUtil.i("")
            }

        }

    }


    /**
     * Loading shows llLoading; Exception and ResultBoardingList hide it; the other results only
     * log or set test text.
     */
    override fun render(state: MviMainState) {
        when (state) {
            is MviMainState.Loading -> {
                binding.llLoading.visibility = View.VISIBLE
            }
            is MviMainState.Exception -> {
                binding.llLoading.visibility = View.GONE
            }
            is MviMainState.ResultAppConfig -> {
                LogUtil.i("1")
                binding.tvTest.text = "test1"
            }
            is MviMainState.ResultBoardingList -> {
                binding.llLoading.visibility = View.GONE
                LogUtil.i("2")
                binding.tvTest2.text = "test2"
            }
            is MviMainState.ResultReverseGeo -> {
                LogUtil.i("reverseGeo")
                LogUtil.i(state.data.toString())
            }
            is MviMainState.ResultCommonMainInfo -> {
                LogUtil.i("commonMain")

            }

        }
    }

    override fun isChangingViewFragment(): Boolean {
        return false
    }

    override fun onItemClickFavorite() {
        LogUtil.i("click")
    }


    /**
     * Every matched state builds a new MviIdleFragment, and replace removes whatever fragment is
     * in fragmentView. Any other MainViewState subclass reaches the else branch and throws. commit
     * schedules the transaction rather than running it immediately.
     */
    private fun replaceFragment(state: MainViewState) {
        LogUtil.i("")
        val fragment = when (state) {
            MainViewState.Idle -> {
                MviIdleFragment()
            }
            MainViewState.Start -> {
                MviIdleFragment()
            }
            MainViewState.Goal -> {
                MviIdleFragment()
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentView, fragment).commit()
    }

    private fun attachMapFragment() {
        mapFragment = MainInvMapFragment.newInstance()
        // Passes the last latitude and longitude stored in ImPreference to the new fragment before
        // it is added.
        mapFragment.setInitLatLng(LatLng(ImPreference.getPrefLastLat(), ImPreference.getPrefLastLong()))

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_invmap, mapFragment)
            .commit()
    }


    override fun onLastLocation(location: Location) {
        // Writes the model field directly instead of calling setCurrentLocation; getReverseGeo
        // later reads this same field.
        viewModel.currentLocationModel.location = location
    }


    override fun onCameraChange(reason: Int) {
    }

    override fun onCameraIdle() {
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun onTouch() {
    }

    override fun onLocationChanged(location: Location) {
        // A position that fails checkLocationKorea is never forwarded. A Location built from the
        // fragment's default coordinates is sent to the view model instead.
        if (mapFragment.checkLocationKorea(LatLng(location.latitude, location.longitude))) {
            viewModel.setCurrentLocation(location)
        } else{
            val location = Location("")
            location.latitude = mapFragment.getDefaultLatLng().latitude
            location.longitude = mapFragment.getDefaultLatLng().longitude

            viewModel.setCurrentLocation(location)

        }
    }

    override fun onMapReady(inaviMap: InaviMap) {
        LogUtil.i("")

        // Both branches end in idle(). In the failing branch the default position is stored and
        // the camera is moved first, so the reverse geocode is dispatched afterwards.
        if (mapFragment.checkLocationKorea(viewModel.currentLatLng)) {
            idle()
        } else {
            val location = Location("")
            location.latitude = mapFragment.getDefaultLatLng().latitude
            location.longitude = mapFragment.getDefaultLatLng().longitude

            viewModel.setCurrentLocation(location)

            mapFragment.moveCameraWithdrawSampleMarker()

            idle()
        }
    }

    /**
     * The view state is switched to Idle before the requests go out. The reverse geocode uses the
     * position in currentLocationModel.
     */
    private fun idle() {
        dispatchMainViewIntent(MainViewIntent.Idle)
        getReverseGeo()
        // Results come back through render as ResultReverseGeo and ResultCommonMainInfo.
        getCommonMainInfo()
    }

    private fun setMainViewStatus() {
        // Runs after every nonzero height update; only the Idle state acts.
        when (viewModel.viewStatus.value) {
            MainViewState.Idle -> viewModeIdle()
            else -> {
            }
        }
    }

    private fun viewModeIdle() {
        // When getIsKorea holds, the location icon is shown and the camera eases to currentLatLng
        // at zoom 13. Tracking mode is turned off after that move.
        if (mapFragment.getIsKorea()) {
            LogUtil.i("")
            mapFragment.setVisibleLocationIcon(true)
            mapFragment.moveCamera(
                viewModel.currentLatLng,
                13.0,
                CameraAnimationType.Easing
            )

            mapFragment.offTrackingMode()
        } else {
            LogUtil.i("")
            mapFragment.moveCameraWithdrawSampleMarker()
        }
    }


    private fun observableViewModel() {
        observableHeightFragment()
    }


    private fun observableHeightFragment() {
        viewModel.heightFragment.observe(this@MviMainActivity) { integer ->

            LogUtil.i("height : $integer")
            LogUtil.i(viewModel.viewStatus.value.toString())

            // A height of 0 is ignored. Any other value, null included because null is not 0,
            // takes the else branch. For example, 400 while Idle gives setPadding(0, 0, 0, 400);
            // null gives a bottom padding of 0.
            when (integer) {
                0 -> {

                }
                else -> {
                    if (viewModel.viewStatus.value == MainViewState.Idle) mapFragment.setPadding(0, 0, 0, integer ?: 0)
                    setMainViewStatus()
                }
            }
        }
    }

    private fun getReverseGeo() {
        LogUtil.i("")
        // Uses whatever location is stored in currentLocationModel, such as the one written by
        // onLastLocation.
        getReverseGeo(viewModel.currentLocationModel.location.latitude, viewModel.currentLocationModel.location.longitude)
    }

    private fun getReverseGeo(lat: Double, lng: Double) {
        dispatchIntent(MviMainIntent.ReverseGeo(lat, lng))
    }


    private fun getCommonMainInfo() {
        LogUtil.i("공통 정보 가져오기 ----------------")
        dispatchIntent(MviMainIntent.CommonMainInfo)
    }

}
