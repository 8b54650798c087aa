/*
 * Shows a picked location on a confirmation screen and lets the user set it as departure or
 * arrival. It collects the shared DesignatedViewModel's mainState flow, and each LocationConfirm
 * emission sets selectType, relabels the button, logs the screen, fills the address text and
 * rewires the click handler. If the picked location has no address, a reverse geocode of the
 * current position is requested, and its result arrives through currentLocationReverse, which
 * fills the same text. A click stores the search item, rejects a spot whose addressDetail matches
 * the other endpoint, then either opens the goal search or requests fare and route.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedLocationConfirmBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.MainState
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DesignatedLocationConfirmFragment : BaseFragment<FragmentDesignatedLocationConfirmBinding>() {

    /**
     * Obtained with the host activity as owner, so start, goal and current locations are shared
     * with other screens of the same activity.
     */
    lateinit var viewModel: DesignatedViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Which endpoint the button sets; overwritten from each LocationConfirm state before the
     * button is labelled or clicked.
     */
    internal var selectType: IdleFromTo = IdleFromTo.START

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the view model already exists when BaseFragment's
        // onCreate runs.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DesignatedViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDesignatedLocationConfirmBinding {
        return FragmentDesignatedLocationConfirmBinding.inflate(layoutInflater)
    }

    override fun initUI(view: FragmentDesignatedLocationConfirmBinding) {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        collectFlow()
    }

    /**
     * Called again on every LocationConfirm emission, so the listener always acts on the latest
     * state rather than one captured earlier.
     */
    internal fun setOnClickListener(state: MainState.LocationConfirm) {
        NetworkUtil.setNetworkOnClickListener(binding.btnSelectStart, requireContext(), parentFragmentManager) {
            viewModel.addDesignatedSearchItem(state.locationModel)

            when (selectType) {
                IdleFromTo.START -> {
                    // The same-place check compares only addressDetail strings; for example,
                    // picking start "A" while the goal is already "A" shows the alert and stores
                    // no start.
                    if (state.locationModel.addressDetail == viewModel.goalLocation.value.addressDetail) {
                        DialogUtil.showDialog(
                            this,
                            getString(R.string.replacement_select_location_same_location_alert)
                        )
                        return@setNetworkOnClickListener
                    }
                    viewModel.setStartLocation(state.locationModel)
                    // From the idle state there is no goal yet, so the goal search opens next;
                    // from any other state both ends are set and the route is requested.
                    if (state.fromState == FromState.IDLE) {
                        viewModel.getNavigator()?.goToSearchActivity(IdleFromTo.GOAL)
                    } else  {
                        callFareAndRoute()
                    }
                }
                IdleFromTo.GOAL -> {
                    if (state.locationModel.addressDetail == viewModel.startLocation.value.addressDetail) {
                        DialogUtil.showDialog(
                            this,
                            getString(R.string.replacement_select_location_same_location_alert)
                        )
                        return@setNetworkOnClickListener
                    }
                    viewModel.setGoalLocation(state.locationModel)
                    // A goal that passes the same-place check immediately triggers the fare and
                    // route request.
                    callFareAndRoute()
                }
                else -> {}
            }
        }
    }

    private fun callFareAndRoute() {
        // Values are read at click time, after setStartLocation or setGoalLocation has updated one
        // of them.
        val startLocation = viewModel.startLocation.value
        val goalLocation = viewModel.goalLocation.value
        val currentLocation = viewModel.currentLocation.value
        viewModel.getFareAndRoute(
            startLocation,
            goalLocation,
            currentLocation
        )
    }

    private fun collectFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mainState
                .onEach {
                    if (it is MainState.LocationConfirm) {
                        LogUtil.i("collectLatest$it")
                        selectType = it.fromWhere
                        setButtonText()
                        setFirebase()
                        checkLocationEmpty(it.locationModel)
                        setOnClickListener(it)
                    }
                }.launchIn(this)

            // Receives the address from the reverse geocode that checkLocationEmpty requests when
            // the picked location has none.
            viewModel.currentLocationReverse.onEach {
                setLocation(it)
            }.launchIn(this)
        }
    }

    internal fun setButtonText() {
        binding.btnSelectStart.text = if (selectType == IdleFromTo.START) {
            getString(R.string.replacement_select_location_select_as_departure_button)
        } else {
            getString(R.string.replacement_select_location_select_as_arrival_button)
        }
    }

    internal fun setFirebase() {
        if (selectType == IdleFromTo.START) {
            FirebaseUtil.logScreen(context, "RD_departureSetting")
        } else {
            FirebaseUtil.logScreen(context, "RD_arrivalSetting")
        }
    }

    internal fun checkLocationEmpty(locationModel: MapLocationModel) {
        // Without an address, resolve one from the current position instead
        if (locationModel.address.isEmpty() || locationModel.address.length == 0) {
            // Coordinates are passed as strings, latitude first.
            val latLng = (viewModel.currentLocation.value.location.latitude.toString() to viewModel.currentLocation.value.location.longitude.toString())
            viewModel.reverseGeoCoding(latLng.first, latLng.second, true)
        } else {
            setLocation(locationModel)
        }
    }

    /**
     * tvLocation shows the short address and textAddress the detailed one.
     */
    internal fun setLocation(locationModel: MapLocationModel) {
        binding.tvLocation.text = locationModel.address
        binding.textAddress.text = locationModel.addressDetail
    }
}
