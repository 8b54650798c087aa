/*
 * Lets the user pick a favorite place on an embedded map, using the NewFavoriteViewModel shared
 * across the activity. initUI gets the view model, attaches the map child fragment, starts
 * collecting three view model flows and asks for reverse geocoding, so the view model's location
 * must already hold a value because it is read with !!. Each time the camera settles, its center
 * goes to getEntryPoint, and a matching entryLocation result can snap the camera to that point
 * with a vibration and a toast. Pressing next shows a loading layout and registers the place;
 * success opens the favorite places list, while any other non-loading state hides the loading
 * layout.
 */
package com.lorrilia.im.user.feature.common.favorite.view.fragment

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.customview.ToastView
import com.lorrilia.im.user.core.ui.databinding.ItemToastBinding
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.DistanceFormatter
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.vibrate
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.databinding.FragmentNewFavoriteMapBinding
import com.lorrilia.im.user.feature.common.favorite.viewmodel.NewFavoriteViewModel
import com.lorrilia.im.user.feature.invmap.ImInvMapFragment
import com.lorrilia.im.user.feature.invmap.comm.InvMapListener
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel
import com.lorrilia.im.user.feature.invmap.utils.ImCameraAnimationType
import com.lorrilia.im.user.feature.invmap.utils.ImInvMap
import com.lorrilia.im.user.feature.invmap.utils.ImLatLng
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FavoriteMapFragment : BaseFragment<FragmentNewFavoriteMapBinding>(), InvMapListener {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: NewFavoriteViewModel

    private lateinit var mapFragment: ImInvMapFragment

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNewFavoriteMapBinding.inflate(layoutInflater)

    override fun initUI(view: FragmentNewFavoriteMapBinding) {

        // Scoping to requireActivity() makes this the same view model instance that other
        // fragments in this activity use, which is where location is expected to be filled in.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[NewFavoriteViewModel::class.java]

        LogUtil.i("Location : ${viewModel.location.value!!.location}")
        // The map must be attached before the flows are collected, because the collectors use the
        // lateinit mapFragment, and reading it unset throws UninitializedPropertyAccessException.
        attachMapFragment()
        observableViewModel()

        setReverseGeo()

        binding.btnNext.setOnClickListener {
            // Taps are ignored while the map reports a touch in progress, so registration does not
            // run on a point that is still moving.
            if (mapFragment.getTouchingMap()) return@setOnClickListener

            binding.layoutLoading.visibility = View.VISIBLE
            viewModel.registerFavoritePlace()
        }
    }

    override fun onDetach() {
        super.onDetach()

        viewModel.registerPlace
    }


    private fun setReverseGeo() {

        // A zero in either coordinate counts as no location, so no reverse geocoding is requested;
        // for example, latitude 37.5 with longitude 0.0 returns early.
        if (viewModel.location.value!!.location.latitude == 0.0 || viewModel.location.value!!.location.longitude == 0.0) {
            return
        } else {
            viewModel.reverseGeo(
                viewModel.location.value!!.location.latitude.toString(),
                viewModel.location.value!!.location.longitude.toString()
            )
        }
    }

    private fun attachMapFragment() {
        val entryPoint = ImLatLng(
            viewModel.location.value!!.location.latitude,
            viewModel.location.value!!.location.longitude
        )

        mapFragment = ImInvMapFragment.newInstance()
        // The start point is set before the transaction is committed so the map opens at the
        // stored location. commit() only schedules the transaction, so the listener is still set
        // before the child fragment attaches.
        mapFragment.setInitLatLng(entryPoint)

        childFragmentManager.beginTransaction()
            .replace(R.id.layout_container, mapFragment)
            .commit()
        mapFragment.setInvMapListener(this)
    }

    private fun observableViewModel() {

        viewModel.location
            .onEach {
                LogUtil.i("Location : $it")
                binding.textPlaceName.text = it.address
                binding.textPlaceAddress.text = it.addressDetail
                // Every new location clears the touching flag, which lets btnNext register again.
                mapFragment.setTouchingMap(false)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.entryLocation
            .onEach {
                LogUtil.i(it.toString())
                // The result is acted on only when it is a Success, the map is initialized and the
                // address is not empty. Any other state is dropped without changing the UI.
                if (it is ViewState.Loading) return@onEach
                if (it !is ViewState.Success) return@onEach
                if (!mapFragment.initInvMap) return@onEach
                if (it.data.address.isEmpty()) return@onEach

                val cameraPosition = mapFragment.getCameraPosition()
                val result = DistanceFormatter.compareAddress(
                    cameraPosition.latitude,
                    cameraPosition.longitude
                    , it.data.location.latitude
                    , it.data.location.longitude
                )
                // The code goes on to snap the camera only when compareAddress returns true for
                // the camera center and the entry point.
                if (!result) return@onEach

                vibrate(requireContext())

                with(ToastView) {
                    requireContext().showToast(
                        ItemToastBinding.inflate(layoutInflater),
                        getString(R.string.location_msg_notice_pin_moved_setting),
                        binding.layoutBottom.height
                    )
                }
                // This is the same touch mode value that onMapReady sets when an address is
                // already known.
                mapFragment.setTouchMotionEvent(2)

                mapFragment.moveCamera(
                    ImLatLng(
                        it.data.location.latitude,
                        it.data.location.longitude
                    ), ImCameraAnimationType.Easing
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.registerPlace
            .onEach {
              if(it is ViewState.Loading) return@onEach
              if(it is ViewState.Success){
                findNavController().navigate(
                    FavoriteMapFragmentDirections.actionFavoriteMapFragmentToFavoritePlacesFragment()
                )
                  viewModel.clearRegisterPlace()
              }else{
                  // Any state that is neither loading nor success hides the loading layout, so the
                  // user can press next again.
                  binding.layoutLoading.visibility = View.GONE
              }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


    }


    /***
     * setting Map Point
     */
    private fun showPointShadow() {
        binding.settingPoint.viewSettingShadow.show(true)
    }

    private fun hidePointShadow() {
        binding.settingPoint.viewSettingShadow.hide(true)
    }


    override fun onMapReady(invMap: ImInvMap) {
        // The camera starts at the stored location at zoom 17.0. The touch mode is changed only
        // when an address is already known.
        if (viewModel.location.value!!.address.isNotEmpty()){
            mapFragment.setTouchMotionEvent(2)
        }
        mapFragment.moveCamera(
            ImLatLng(
                viewModel.location.value!!.location.latitude,
                viewModel.location.value!!.location.longitude
            ), 17.0
        )
    }

    override fun onLocationChanged(location: Location) {

    }

    override fun onLastLocation(location: Location) {

    }

    override fun onException(ctx: Context, str: String) {

    }

    override fun onDestroyInvMap() {

    }

    override fun onCurrentLocation() {

        mapFragment.setTouchMotionEvent(1)
    }

    /**
     * The shadow is shown for every camera move, whatever the reason code.
     */
    override fun onCameraChange(reason: Int) {
        showPointShadow()
    }

    override fun onCameraIdle() {
        LogUtil.i("")
        hidePointShadow()
        // The settled camera center is sent as strings to getEntryPoint. Its result comes back
        // through the entryLocation collector, which may move the camera again.
        val position = mapFragment.getCameraPosition()

        val latitude = position.latitude.toString()
        val longitude = position.longitude.toString()
        viewModel.getEntryPoint(latitude, longitude)
    }

    override fun onTouch() {

    }

    override fun isChangingViewFragment(): Boolean {
        return false
    }

}
