/*
 * Lets the user pick a spot on a map and save it as a favorite place. It hosts a child map
 * fragment and turns each camera stop into either an entry-point search or a reverse geocode
 * through the favorite view model. It then shows the resulting address and enables a button that
 * registers it. It is the navigator for both the activity-shared map view model and its own view
 * model, so location, camera and search callbacks all land here. The map is attached in
 * initialize, and the first address lookup starts from onMapReady through initSearchMap.
 */
package com.lorrilia.im.view.favorite.fragment

import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.InaviMap
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.latLng
import com.lorrilia.im.util.location
import com.lorrilia.im.util.vibrate
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.base.main.MainInvMapViewModel
import com.lorrilia.im.view.customview.MarkerShadowView
import com.lorrilia.im.view.favorite.FavoriteActivity
import com.lorrilia.im.view.favorite.FavoriteNavigator
import com.lorrilia.im.view.favorite.FavoriteViewModel

class NewFavoriteMapFragment : BaseFragment<FavoriteViewModel>(), MainInvMapNavigator,
    FavoriteNavigator {
    lateinit var mapViewModel: MainInvMapViewModel
    private lateinit var mapFragment: MainInvMapFragment
    /**
     * Counts camera stops, including the one initSearchMap forces. The reverse-geocode observer
     * reads it so that only the first result (count 1) keeps the names of a passed-in address.
     */
    private var cameraIdleCount = 0
    /**
     * Stays 0 until the bottom panel has been measured. showCustomToast uses it to lift the toast
     * above that panel.
     */
    private var bottomLayoutHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // use sharedViewModel
        mapViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MainInvMapViewModel::class.java)
        // Both view models report back to this fragment, so the overridden navigator methods below
        // are their callbacks.
        mapViewModel.setNavigator(this)
        viewModel.setNavigator(this)
    }

    override fun initialize() {
        // Layout passes can report a height of 0 before the panel is measured. The listener stays
        // registered through those passes and removes itself only after it has stored a non-zero
        // height.
        requireView().findViewById<LinearLayout>(R.id.layout_bottom).viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                view?.findViewById<LinearLayout>(R.id.layout_bottom)?.let {
                    bottomLayoutHeight = it.measuredHeight
                    if (bottomLayoutHeight == 0) return // 높이값이 구해지지 않았을 경우 return
                    // layout height 값을 구하면 루트 층에서 OnGlobalLayoutListener 삭제
                    requireView().findViewById<LinearLayout>(R.id.layout_bottom).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        // When an activity is present, the mode switch happens only if checkNetworkDialog returns
        // true. With no activity it switches without that check.
        requireView().findViewById<ImageView>(R.id.img_menu)
            .setOnClickListener {
                activity?.let {
                    if ((activity as FavoriteActivity).checkNetworkDialog())
                        viewModel.setMode(1)
                } ?: run {
                    viewModel.setMode(1)
                }

            }

        // Flies to the last known location at zoom 17, under the same network check. Nothing
        // happens while currentLocation is null.
        requireView().findViewById<ImageView>(R.id.img_current_location).setOnClickListener {
            activity?.let {
                if ((activity as FavoriteActivity).checkNetworkDialog()){
                    viewModel.currentLocation?.let {
                        val latLng = LatLng(it.latitude, it.longitude)
                        mapFragment.moveCamera(latLng, 17.0, CameraAnimationType.Fly)
                    }
                }
            } ?: run {
                viewModel.currentLocation?.let {
                    val latLng = LatLng(it.latitude, it.longitude)
                    mapFragment.moveCamera(latLng, 17.0, CameraAnimationType.Fly)
                }
            }

        }

        // Sends the current selection to registration; the outcome arrives through the
        // registerFavoriteResult observer.
        requireView().findViewById<Button>(R.id.btn_next)
            .setOnClickListener {
                activity?.let {
                    if ((activity as FavoriteActivity).checkNetworkDialog())
                        viewModel.registerFavoritePlace()
                } ?: run {
                    viewModel.registerFavoritePlace()
                }

            }

        // address passed in, if any
        var latLng: LatLng? = viewModel.paramAddressModel?.latLng
        // otherwise the last saved position
        if (viewModel.paramAddressModel == null) {
            // Used only when no address model was passed in; a passed model supplies latLng above
            // instead.
            val mapLat = ImPreference.getPrefLastLat()
            val mapLng = ImPreference.getPrefLastLong()
            latLng = LatLng(mapLat, mapLng)
        }
        // The map fragment is created before the observers are registered, and both happen on
        // every initialize call.
        attachMapFragment(latLng)
        observableViewModel()
    }

    override fun isChangingViewFragment(): Boolean = false

    override fun onTouch() {

    }

    /**
     * A location outside Korea is replaced by the map's default position, so the current-location
     * button never flies abroad. onLocationChanged applies the same rule.
     */
    override fun onLastLocation(location: Location) {
        // 한국 밖이면 기본 위치 사용
        if(!mapFragment.isKorea(location.latLng()))
            viewModel.currentLocation = mapFragment.defaultLatLng.location()
        else
            viewModel.currentLocation = location
    }

    override fun onLocationChanged(location: Location) {
        if(!mapFragment.isKorea(location.latLng()))
            viewModel.currentLocation = mapFragment.defaultLatLng.location()
        else
            viewModel.currentLocation = location
    }

    override fun onMapReady(inaviMap: InaviMap) {
        LogUtil.i("")
        initSearchMap()
    }

    override fun onCameraChange(reason: Int) {
        // camera moved by a gesture
        if (reason == -1) {
            // Clearing the flag marks that the user has panned away from any address chosen by
            // search.
            viewModel.isClickSearchAddress = false
        }
        // The shadow stays visible while the camera moves and is hidden again in onCameraIdle.
        showGuideShadow()

    }

    /**
     * Returns without updating currentMapCenter when the target is invalid. While
     * movingPointGesture is set it asks for an entry point, otherwise it reverse-geocodes. Results
     * come back through onSearchEntryPoint or the reverse-geo observer.
     */
    override fun onCameraIdle() {
        LogUtil.i("")
        cameraIdleCount++
        hideGuideShadow()
        val cameraPosition = mapFragment.cameraPosition
        cameraPosition.target?.let {
            if (!it.isValid) return
            viewModel.currentMapCenter = it
            if (mapFragment.movingPointGesture) {
                viewModel.getSearchEntryPoint(it.latitude,
                    it.longitude)
            } else {
                viewModel.reverseGeo(it.latitude,
                    it.longitude)
            }
        }
    }

    /**
     * Runs once the map is ready. movingPointGesture is set before the zoom so the lookup below
     * goes to entry-point search. Calling onCameraIdle directly starts the first lookup without
     * waiting for a camera event and raises cameraIdleCount to 1.
     */
    private fun initSearchMap() {
        mapFragment.movingPointGesture = true
        mapFragment.zoomCamera(17.0)
        onCameraIdle()
        val msg = requireActivity().resources.getString(R.string.main_help_alert)
        showCustomToast(msg)
    }
    override fun onSearchEntryPoint(searchEntryModel: SearchEntryPointResponse,
                                    isEntryPoint: Boolean) {
        LogUtil.i("")
        mContext ?: return
        val cameraPosition = mapFragment.cameraPosition

        // Outside gesture mode, a response whose coordinates match the camera target to six
        // decimals is dropped, because compareAddress returns false when they match. Missing
        // coordinates count as 0.0.
        if (!mapFragment.movingPointGesture) {
            if (!compareAddress(cameraPosition.target.latitude,
                    cameraPosition.target.longitude,
                    searchEntryModel.latitude?.toDouble() ?: 0.0,
                    searchEntryModel.longitude?.toDouble() ?: 0.0)
            ) {
                return
            }
        }

        // For an entry point, the camera eases to it. That move ends in onCameraIdle, which looks
        // up the new centre. Other responses are reverse-geocoded at the returned coordinates.
        if (isEntryPoint) {
            vibrate()
            val msg = requireActivity().resources.getString(R.string.toast_main_move_favarite_pin)
            showCustomToast(msg)
            mapFragment.moveCamera(LatLng(searchEntryModel.latitude?.toDouble() ?: 0.0,
                searchEntryModel.longitude?.toDouble()
                    ?: 0.0), CameraAnimationType.Easing)
        } else {
            viewModel.reverseGeo(searchEntryModel.latitude?.toDouble() ?: 0.0,
                searchEntryModel.longitude?.toDouble() ?: 0.0)
        }
    }

    private fun attachMapFragment(latLng: LatLng?) {
        LogUtil.i("")
        mapFragment = MainInvMapFragment.newInstance()
        // The Korea check runs only for a non-null position; with null, setInitLatLng is not
        // called. A position outside Korea is swapped for the default.
        latLng?.let {
            if (!mapFragment.isKorea(latLng)) {
                mapFragment.setInitLatLng(mapFragment.defaultLatLng)
            } else {
                mapFragment.setInitLatLng(latLng)
            }
        }

        val transaction = childFragmentManager.beginTransaction()
        // replace drops any map fragment already in layout_map, so a repeated initialize leaves a
        // single map.
        transaction.replace(R.id.layout_map, mapFragment).commit()
    }

    private fun observableViewModel() {
        viewModel.reverseGeoLocationModel().observe(viewLifecycleOwner,
            { locationModel ->
                if (isHidden) return@observe
                locationModel ?: return@observe
                // Example: opened with an address, the first stop has count 1, so the passed
                // display_name and address_name are shown. After the user pans, the count is 2 and
                // the geocoded text is used instead.
                if (cameraIdleCount <= 1 && viewModel.paramAddressModel != null) {
                    viewModel.paramAddressModel
                        ?.let {
                            locationModel.address = it.display_name
                            locationModel.addressDetail = it.address_name
                        }
                }
                viewModel.locationModel = locationModel
                display()
            })

        viewModel.registerFavoriteResult()
            .observe(viewLifecycleOwner,
                { favoriteModel ->
                    if (favoriteModel.isSuccess()) {
                        // On success the view model switches to mode 0. Otherwise a dialog shows
                        // the server message, falling back to the common error string.
                        viewModel.setMode(0)
                        return@observe
                    }

                    (requireActivity() as FavoriteActivity)
                        .showCommDialog(favoriteModel
                            .getErrorMessage(getString(R.string.error_msg_common)))
                })
    }

    private fun display(){
        val locationModel = viewModel.locationModel ?: return
        LogUtil.i("locationModel : $locationModel")

        // "None" marks a missing field. Either field being "None" disables registration, and that
        // field shows the no-address text.
        requireView().findViewById<Button>(R.id.btn_next).isEnabled = "None" != locationModel.address
                && "None" != locationModel.addressDetail

        requireView().findViewById<TextView>(R.id.text_place_name).text =
            if ("None" == locationModel.address) {
                getString(R.string.no_adress)
            } else {
                locationModel.address
            }

        requireView().findViewById<TextView>(R.id.text_place_address).text =
            if ("None" == locationModel.addressDetail) {
                getString(R.string.no_adress)
            } else {
                locationModel.addressDetail
            }
    }

    fun showGuideShadow() = requireView().findViewById<MarkerShadowView>(R.id.view_setting_shadow).show(true)

    fun hideGuideShadow() = requireView().findViewById<MarkerShadowView>(R.id.view_setting_shadow).hide(true)

    /**
     * Returns true when the points differ at six decimals. Example: 127.0000004 and 127.0000001
     * both format to "127.000000", so they count as the same point.
     */
    private fun compareAddress(fromLat: Double,
                               fromLong: Double,
                               toLat: Double,
                               toLong: Double): Boolean {
        val pFromLat = String.format("%.6f", fromLat)
        val pFromLong = String.format("%.6f", fromLong)
        val pToLat = String.format("%.6f", toLat)
        val pToLong = String.format("%.6f", toLong)
        return pFromLat != pToLat || pFromLong != pToLong
    }

    private fun vibrate() {
        mContext?.let {
            it.vibrate()
        }
    }

    /**
     * Does nothing without a context. The bottom offset is the larger of the panel height plus the
     * edge radius and main_toast_margin. Example: height 300 and radius 20 give 320, which wins
     * over any smaller margin. Before the panel is measured the height is 0, so the margin usually
     * applies.
     */
    private fun showCustomToast(msg: String) {
        mContext ?: return
        val inflater = LayoutInflater.from(context)
        val alertLayout = inflater.inflate(R.layout.item_custom_toast, null)
        alertLayout.findViewById<TextView>(R.id.text_content).text = msg

        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT;
        val edgeRadius = resources.getDimensionPixelOffset(R.dimen.dialog_edge_radius)
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL,
            0,
            kotlin.math.max(bottomLayoutHeight + edgeRadius,
                resources.getDimensionPixelSize(R.dimen.main_toast_margin))
        )
        toast.view = alertLayout
        toast.show()
    }

    override fun viewModel(): Class<FavoriteViewModel> = FavoriteViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_favorite_map

    companion object {
        const val FRAGMENT_TAG = "NewFavoriteMapFragment"
        fun newInstance() = NewFavoriteMapFragment()
    }

}
