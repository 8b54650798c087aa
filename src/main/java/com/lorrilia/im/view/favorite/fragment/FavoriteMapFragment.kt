/*
 * Lets the user choose a favorite place by dragging a map under a fixed pin, shows the address
 * found for the map center, and registers it as a favorite. initialize attaches a
 * MainInvMapFragment as a child, starting at the passed address or at the last saved coordinates.
 * Once the map is ready, each camera idle sends the center to the view model for an entry-point
 * search or a reverse-geocode lookup. Results return through onSearchEntryPoint, which may move
 * the camera again, or through the reverse-geocode LiveData, which fills the labels and enables
 * Next. mapFragment is assigned only in initialize, so the click handlers and navigator callbacks
 * depend on initialize having run first.
 */
package com.lorrilia.im.view.favorite.fragment

import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.InaviMap
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.databinding.FragmentFavoriteMapBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.latLng
import com.lorrilia.im.util.location
import com.lorrilia.im.util.vibrate
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.base.main.MainInvMapViewModel
import com.lorrilia.im.view.favorite.FavoriteActivity
import com.lorrilia.im.view.favorite.FavoriteNavigator
import com.lorrilia.im.view.favorite.FavoriteViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class FavoriteMapFragment : ViewModelFragment<FragmentFavoriteMapBinding, FavoriteViewModel>(
    FragmentFavoriteMapBinding::inflate), MainInvMapNavigator, FavoriteNavigator {

    companion object {
        const val FRAGMENT_TAG: String = "NewFavoriteMapFragment"

        fun newInstance() = FavoriteMapFragment()
    }

    /**
     * Obtained from the activity's ViewModelProvider, so this instance is scoped to the activity
     * rather than to this fragment.
     */
    lateinit var mapViewModel: MainInvMapViewModel

    private lateinit var mapFragment: MainInvMapFragment

    /**
     * Counts onCameraIdle calls, including the direct call from initSearchMap; the reverse-geocode
     * observer prefers the passed address only while this is at most 1.
     */
    private var cameraIdleCount = 0

    /**
     * Set by the global layout listener and used by showCustomToast as the base for the toast's
     * bottom offset.
     */
    var bottomLayoutHeight = 0 //layoutBottom Height

    override fun viewModel() = FavoriteViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models get this fragment as navigator, so they can call the navigator methods
        // below.
        mapViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainInvMapViewModel::class.java)
        mapViewModel.setNavigator(this)

        viewModel.setNavigator(this)
    }

    override fun initialize() {

        binding.layoutBottom.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout has happened here.
                bottomLayoutHeight = binding.layoutBottom.measuredHeight
                // While the measured height is still 0 the listener stays registered and retries
                // on later layout passes; it removes itself only after a non-zero height is
                // stored.
                if (bottomLayoutHeight == 0) {
                    return
                }
                // Don't forget to remove your listener when you are done with it.
                binding.layoutBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        binding.imgCurrentLocation.setOnClickListener {
            if (activity != null) {
                if (!(activity as FavoriteActivity).checkNetworkDialog()) {
                    return@setOnClickListener
                }
            }
            // Checks run in order: network dialog, then GPS, then currentLocation. currentLocation
            // is filled only by onLastLocation or onLocationChanged, so while it is null the click
            // does nothing.
            if (!mapFragment.checkGpsEnable()) {
                return@setOnClickListener
            }
            viewModel.currentLocation?.let { locaton ->
                val currentLatLng = LatLng(locaton.latitude, locaton.longitude)
                mapFragment.moveCamera(currentLatLng, 17.0, CameraAnimationType.Fly)
                // The search starts 300 ms after the fly animation begins; it runs in the view
                // lifecycle scope, so it is cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(300L)
                    viewModel.getSearchEntryPoint(currentLatLng.latitude, currentLatLng.longitude)
                }
            }
        }

        binding.btnNext.setOnClickListener {
            if (activity != null) {
                if (!(activity as FavoriteActivity).checkNetworkDialog()) {
                    return@setOnClickListener
                }
            }
            // Next is ignored while mapFragment.touchingMap is true; display clears that flag once
            // an address arrives.
            if (isCameraMoving()) {
                return@setOnClickListener
            }
            viewModel.registerFavoritePlace()
            viewModel.isChangeData = true
        }

        // A passed address takes priority; without one the map opens at the last latitude and
        // longitude kept in ImPreference.
        val paramAddressModel = viewModel.paramAddressModel
        val location = if (paramAddressModel != null) {
            paramAddressModel.latLng
        } else {
            LatLng(ImPreference.getPrefLastLat(), ImPreference.getPrefLastLong())
        }
        attachMapFragment(location)
        observableViewModel()
    }

    private fun attachMapFragment(latLng: LatLng?) {
        LogUtil.i("")

        mapFragment = MainInvMapFragment.newInstance()
        mapFragment.setIsCheckGps(false)
        latLng?.let {
            // If isKorea rejects the point, defaultLatLng is used instead; a null latLng skips
            // setInitLatLng, so mapFragment keeps its own starting position.
            mapFragment.setInitLatLng(if (!mapFragment.isKorea(latLng)) {
                mapFragment.defaultLatLng
            } else {
                latLng
            })
        }
        // The child fragment replaces whatever is in layout_container, and its map callbacks
        // arrive only after this transaction runs.
        childFragmentManager.beginTransaction().replace(R.id.layout_container, mapFragment).commit()
    }

    private fun observableViewModel() {

        //카메라가 모두 멈춤(==Idle)상태일 때 검색한 주소 기준 or 이전 주소를 출력합니다.
        viewModel.reverseGeoLocationModel().observe(viewLifecycleOwner, {
            // Results that arrive while the fragment is hidden are not stored or displayed.
            if(isHidden) {
                return@observe
            }
            it?.let { locationModel ->
                if (cameraIdleCount <= 1 && viewModel.paramAddressModel != null) { // 검색 혹은 선택후 최초 카메라 Idle 시에는 검색 주소를 우선으로 노출한다.
                    locationModel.address = viewModel.paramAddressModel!!.display_name
                    locationModel.addressDetail = viewModel.paramAddressModel!!.address_name
                }
                // The stored model, possibly overwritten with the passed address, is what display
                // reads next.
                viewModel.locationModel = it
                display()
            }
        })

        //선호장소 등록 적용 결과
        viewModel.registerFavoriteResult().observe(viewLifecycleOwner, {
            if(it.isSuccess()) {
                // On failure, the network-later string is passed to getErrorMessage before the
                // dialog is shown.
                viewModel.setMode(0)
            } else {
                (requireActivity() as FavoriteActivity).showCommDialog(it.getErrorMessage(getString(R.string.error_msg_notice_network_later)))
            }
        })

    }

    private fun initSearchMap() {
        // Enabling movingPointGesture makes later idles run entry-point searches, and the direct
        // onCameraIdle call loads the first address without waiting for the camera to move.
        mapFragment.invMap.locationIcon.isVisible = false
        mapFragment.movingPointGesture = true
        mapFragment.zoomCamera(17.0)
        onCameraIdle()
        showCustomToast(requireActivity().resources.getString(R.string.location_msg_notice_adjust_pin))
    }

    /**
     * @desc 현재 or 검색 위치에 관한 주소정보를 노출한다.
     */
    private fun display() {
        val locationModel = viewModel.locationModel!!
        LogUtil.i("locationModel : $locationModel")
        locationModel.let {
            // "None" marks a missing value: Next is enabled only if neither field is "None", and
            // each "None" field shows search_no_address instead.
            binding.btnNext.isEnabled = "None" != it.address && "None" != it.addressDetail
            binding.textPlaceName.text = if ("None" == it.address) getString(R.string.search_no_address) else it.address
            binding.textPlaceAddress.text = if ("None" == it.addressDetail) getString(R.string.search_no_address) else it.addressDetail
            // Clearing touchingMap here lets the Next button work again once an address is shown.
            setCameraMoving(false)
        }
    }

    open fun showGuideShadow() {
        binding.settingPoint.viewSettingShadow.show(true)
    }

    open fun hideGuideShadow() {
        binding.settingPoint.viewSettingShadow.hide(true)
    }

    private fun compareAddress(fromLat: Double, fromLong: Double, toLat: Double, toLong: Double): Boolean {
        // Returns true when the points differ after rounding to six decimals; for example
        // 37.5665001 and 37.5665004 both format to "37.566500", so they count as the same point
        // and the result is false.
        val first = String.format("%.6f", fromLat)
        val second = String.format("%.6f", fromLong)
        val third = String.format("%.6f", toLat)
        val fourth = String.format("%.6f", toLong)
        return !(first == third && second == fourth)
    }

    private fun vibrate() {
        context?.let {
            it.vibrate()
        }
    }
    /**
     * @desc 주소 정보 관련 Toast를 노출한다.
     */

    private fun showCustomToast(msg: String) {
        context?.let {
            val inflater = LayoutInflater.from(it)
            val v = inflater.inflate(R.layout.item_map_toast, null)
            val text_msg = v.findViewById<TextView>(R.id.text_msg)

            text_msg.text = msg

            val toast = Toast(it)
            toast.duration = Toast.LENGTH_SHORT
            val dialog_edge_radius = resources.getDimensionPixelOffset(R.dimen.dialog_edge_radius)
            // The toast sits above the bottom layout plus the edge radius, but never lower than
            // main_toast_margin; a height of 300 and a radius of 20 give 320 unless the margin is
            // larger.
            val calcCustomHeight = maxOf(bottomLayoutHeight + dialog_edge_radius,
                resources.getDimensionPixelSize(R.dimen.main_toast_margin))
            toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, calcCustomHeight)
            toast.view = v
            toast.show()
        }
    }

    /**
     * Implemented Interface
     */

    /**
     * LocationObservableListener Event
     */
    /**
     * @desc 최초 단말의 현재위치
     */

    override fun onLastLocation(location: Location) {
        // A location that isKorea rejects is replaced by defaultLatLng, so the current-location
        // button flies there instead.
        if (!mapFragment.isKorea(location.latLng())) {
            viewModel.currentLocation = mapFragment.defaultLatLng.location()
        } else {
            viewModel.currentLocation = location
        }
    }

    /**
     * 위치정보 업데이트
     */
    override fun onLocationChanged(location: Location) {
        // Same rule as onLastLocation, applied to every location update.
        if (!mapFragment.isKorea(location.latLng())) {
            viewModel.currentLocation = mapFragment.defaultLatLng.location()
        } else {
            viewModel.currentLocation = location
        }
    }

    /************************************************************************
     * InaviMapListener Event
     */
    override fun onMapReady(inaviMap: InaviMap) {
        LogUtil.i("")
        initSearchMap()
    }

    override fun onTouch() {

    }

    /**
     * OnCameraChangeListener Callback
     */
    override fun onCameraChange(reason: Int) {
        //카메라 움직임 최초 시작
        if (reason == -1) {
            // Every camera change shows the guide shadow, and onCameraIdle hides it again.
            viewModel.isClickSearchAddress = false
        }
        showGuideShadow()
    }

    override fun onCameraIdle() {
        LogUtil.i("")

        // The count rises even when the target is invalid and no lookup is sent.
        cameraIdleCount += 1
        hideGuideShadow()

        mapFragment.cameraPosition.let { position ->

            if (position.target != null && position.target.isValid) {
                viewModel.currentMapCenter = position.target
                // movingPointGesture, set in initSearchMap, chooses the entry-point search over a
                // plain reverse-geocode lookup.
                if (mapFragment.movingPointGesture) {
                    viewModel.getSearchEntryPoint(position.target.latitude, position.target.longitude)
                } else {
                    viewModel.reverseGeo(position.target.latitude, position.target.longitude)
                }
            }
        }

    }

    fun isCameraMoving() : Boolean {
        LogUtil.d("isCameraMoving : ${mapFragment.touchingMap}")
        return mapFragment.touchingMap
    }

    fun setCameraMoving(isCheck: Boolean) {
        LogUtil.d("setCameraMoving : ${isCheck}")
        mapFragment.touchingMap = isCheck
    }

    /************************************************************************
     * Map Main Navigator Event
     */

    override fun onSearchEntryPoint(searchEntryModel: SearchEntryPointResponse, isEntryPoint: Boolean) {
        LogUtil.i("")

        // A result that arrives after the fragment has lost its context is dropped.
        if(context == null) {
            return
        }
        val cameraPos = mapFragment.cameraPosition
        //지도 중앙좌표와 이동지점 좌표가 같다면 API 결과를 무시한다.
        if (!mapFragment.movingPointGesture && !compareAddress(cameraPos.target.latitude, cameraPos.target.longitude, searchEntryModel.latitude?.toDouble() ?: 0.0, searchEntryModel.longitude?.toDouble() ?: 0.0)) {
            return
        }

        // With an entry point the pin eases to it and no address is requested in this branch;
        // without one, the returned coordinates are reverse-geocoded directly.
        if (isEntryPoint) {
            vibrate() // 진입로가 있는 경우 진동 발생
            showCustomToast(requireActivity().resources.getString(R.string.location_msg_notice_pin_moved_setting))
            mapFragment.moveCamera(LatLng(searchEntryModel.latitude?.toDouble() ?: 0.0, searchEntryModel.longitude?.toDouble() ?: 0.0), CameraAnimationType.Easing)
        } else {
            viewModel.reverseGeo(searchEntryModel.latitude?.toDouble() ?: 0.0, searchEntryModel.longitude?.toDouble() ?: 0.0)
        }

    }

    /**
     * Always false for this fragment.
     */
    override fun isChangingViewFragment(): Boolean {
        return false
    }
}
