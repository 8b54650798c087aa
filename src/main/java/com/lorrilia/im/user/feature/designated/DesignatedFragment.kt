/*
 * Runs a map-backed booking screen whose content is driven by two state flows, mainState and
 * dispatchState, held in a view model that is shared across the activity. onCreate fetches that
 * view model and registers this fragment as its navigators, and initUI attaches the map fragment.
 * The nested NavHostFragment is created only once the map reports ready, and the state collectors
 * start only once that host's view exists. Each state emission then picks a navigation
 * destination, and each change in the host's height re-applies the map markers and overlays for
 * the current state. Map callbacks feed camera positions and device locations back into the view
 * model.
 */
package com.lorrilia.im.user.feature.designated

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment

import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.databinding.ItemToastBinding
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.getHeightFlow
import com.lorrilia.im.util.hide
import com.lorrilia.im.util.show
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.using.view.UsingDesignatedListActivity
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedBinding
import com.lorrilia.im.user.feature.designated.fragment.dialog.DesignatedCompleteBoardingDialog
import com.lorrilia.im.user.feature.designated.fragment.dialog.DesignatedDispatchFailDialog
import com.lorrilia.im.user.feature.designated.fragment.dialog.DesignatedDriverCancelDialog
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedPaymentFragment
import com.lorrilia.im.user.feature.designated.fragment.main.FromState
import com.lorrilia.im.user.feature.designated.fragment.main.IdleFromTo
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.DispatchState
import com.lorrilia.im.user.feature.designated.viewmodel.MainState
import com.lorrilia.im.user.feature.invmap.ImInvMapFragment
import com.lorrilia.im.user.feature.invmap.comm.CommUtils
import com.lorrilia.im.user.feature.invmap.comm.InvMapListener
import com.lorrilia.im.user.feature.invmap.pref.ImPreference
import com.lorrilia.im.user.feature.invmap.utils.ImCameraAnimationType
import com.lorrilia.im.user.feature.invmap.utils.ImInvMap
import com.lorrilia.im.user.feature.invmap.utils.ImLatLng

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Serves as the map fragment's listener and as both navigators of the view model, so most
 * overrides below are callbacks coming from those two objects.
 */
class DesignatedFragment : BaseFragment<FragmentDesignatedBinding>(), InvMapListener,
    DesignatedActivityNavigator, DesignatedSubNavigator {

    /**
     * Read in onCreate, so it must be injected before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only after the nested host's view exists; both display methods read it, and they
     * run only from collectors started after that assignment.
     */
    private lateinit var navController: NavController
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentDesignatedBinding =
        FragmentDesignatedBinding.inflate(inflater, container, false)

    /**
     * Scoped to the activity through requireActivity, so other fragments of the same activity get
     * this instance and it outlives this fragment's view.
     */
    lateinit var viewModel: DesignatedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate, so the view model exists for any code that runs from the
        // base class's onCreate.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DesignatedViewModel::class.java].apply {
            // Passes this fragment as both navigators so the view model can reach the navigator
            // methods implemented below.
            setFragmentNavigator(this@DesignatedFragment)
            setSubNavigator(this@DesignatedFragment)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initUI(view: FragmentDesignatedBinding) {
        // The map comes first because the navigation host is created only from onMapReady, so
        // mapFragment is always set before any view method runs.
        attachMapFragment()

        // Opens the in-use list through the launcher, so its result is handled by the callback on
        // activityResultLauncher.
        NetworkUtil.setNetworkOnClickListener(view.btnUsing, requireContext(), parentFragmentManager) {
            val intent = Intent(requireContext(), UsingDesignatedListActivity::class.java)
            activityResultLauncher.launch(intent)
        }
        // Resetting to Idle and Default makes the collectors navigate back to the idle
        // destination.
        NetworkUtil.setNetworkOnClickListener(binding.btnAddCall.root, requireContext(), parentFragmentManager) {
            setMainState(MainState.Idle)
            setDispatchState(DispatchState.Default)
        }
    }

    /**
     * Every view method, the location button listener and the map callbacks use this instance.
     */
    lateinit var mapFragment: ImInvMapFragment
    private fun attachMapFragment() {
        // The camera starts at the last latitude and longitude saved in preferences.
        val initLatLng = ImLatLng(ImPreference.prefLastLat, ImPreference.prefLastLong)
        mapFragment = ImInvMapFragment.newInstance().apply {
            setInitLatLng(initLatLng)
        }
        // The map is placed through the parent's fragment manager into the fragment_invmap
        // container; commit only schedules the transaction, so the listeners set below are already
        // in place when it runs.
        parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_invmap,
                mapFragment
            )
            .commit()
        mapFragment.setInvMapListener(this)
        mapFragment.setOnClickCurrentLocation(currentClickListener)
    }

    private fun replaceNavFragment() {
        // A new host is built on every map-ready callback, and replace swaps out any earlier host
        // in nav_host_fragment_main.
        val hostFragment = NavHostFragment.create(R.navigation.nav_designated)
        parentFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_main, hostFragment)
            .setPrimaryNavigationFragment(hostFragment) // this is the equivalent to app:defaultNavHost="true"
            .commit()

        // Observed with this fragment's view as owner, so it ends with this fragment's view. Each
        // non-null emission reassigns navController and starts the collectors in
        // observableState().
        hostFragment.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) {
            // The LiveData emits null when the host's view is destroyed, and those emissions are
            // skipped.
            it?.let {
                navController = hostFragment.navController
                observableState()
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * activity result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1003) {
                LogUtil.i("dispatchState : ${viewModel.dispatchState.value}")
                // Same sequence as push(): the dispatch state is reset to Default, then the
                // boarding info for the chosen entry is requested. Only result code 1003 reaches
                // this point; every other result is ignored.
                setDispatchState(DispatchState.Default)
                // When the extra is missing, index 0 is requested.
                val selectedIdx = result.data!!.getIntExtra("designatedIdx", 0)
                viewModel.getBoardingInfo(selectedIdx)
            }
        }

    private fun observableState() {
        observableMainState()
        observableDispatchState()
        observableFragmentHeight()
        observableErrorState()
        observableUsingList()
    }

    private fun observableMainState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Main state is collected from CREATED onward, so its changes still navigate while the
            // view is stopped; dispatch state below pauses below STARTED, and the using list below
            // pauses below RESUMED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.mainState.collect {
                    display(it)
                }
            }
        }
    }

    private fun observableDispatchState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dispatchState.collect {
                    display(it)
                }
            }
        }
    }

    private fun observableErrorState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.errorState.collect {
                    LogUtil.e("errorState : $it")
                }
            }
        }
    }

    private fun observableUsingList() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.usingList.collect {
                    LogUtil.i("usingList : $it")
                }
            }
        }
        // Not wrapped in repeatOnLifecycle, so this collector runs until the view's lifecycle
        // scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isUsing.collect {
                LogUtil.i("isUsing : $it")
            }
        }
    }

    /**
     * Maps each main state to a destination. Dispatch maps to null, because dispatch screens come
     * from display(DispatchState). If the controller is already at the destination, only Fare does
     * further work, and it redraws the map. Otherwise the guide toast is cancelled, the stored
     * height is cleared and navigation happens. Example: Fare while on designatedCallFragment
     * calls viewFare; Fare while on the idle screen navigates to designatedCallFragment, and the
     * map is drawn later by the height flow.
     */
    private fun display(onChanged: MainState) {
        LogUtil.i("mainState : $onChanged")
        when (onChanged) {
            is MainState.Idle -> {
                R.id.designatedIdleFragment
            }
            is MainState.LocationConfirm -> {
                // locationViewHeight is non-zero only after viewOnLocationConfirm has recorded it
                // and no navigation has happened since. isSettingComplete is set at the end of
                // viewOnLocationConfirm, so this path is skipped once it is set.
                if (viewModel.locationViewHeight != 0 && viewModel.isSettingComplete.not()) {
                    viewOnLocationConfirm(onChanged)
                }
                R.id.designatedLocationConfirmFragment
            }
            is MainState.Fare -> {
                R.id.designatedCallFragment
            }
            is MainState.Dispatch -> {
                null
            }
        }?.let { destinationId ->
            if (navController.currentDestination?.id == destinationId) {
                if (onChanged is MainState.Fare) {
                    viewFare(onChanged)
                }
            } else {
                locationGuideToast?.cancel()
                // Cleared so that the check above stays false on the new screen until
                // viewOnLocationConfirm records its height.
                viewModel.locationViewHeight = 0
                // With popUpTo inclusive on the same destination, any existing copy and everything
                // above it are popped first. Example: a stack of idle, location confirm and call
                // that navigates to idle ends as a single idle entry.
                navController.navigate(destinationId, null, defaultNavOption(destinationId))
            }
        }
    }

    /**
     * Calling, Dispatch and Boarding hide the tab menu and go to their own screens. Cancel, fail
     * and finish states return main state to Idle and go to the idle screen, and the fail and
     * finish states also show a dialog. Any other state, such as Default, yields null and does not
     * navigate. Unlike the main-state version, nothing is redrawn when the destination is already
     * current.
     */
    private fun display(onChanged: DispatchState) {
        LogUtil.i("dispatchState : $onChanged")
        when (onChanged) {
            is DispatchState.Calling -> {
                viewModel.getNavigator()?.setVisibilityTabMenu(false)
                R.id.designatedCallingFragment
            }
            is DispatchState.CallCanceled -> {
                LogUtil.i("취소 화면")
                setMainState(MainState.Idle)
                R.id.designatedIdleFragment
            }
            is DispatchState.Dispatch -> {
                viewModel.getNavigator()?.setVisibilityTabMenu(false)
                R.id.designatedDispatchFragment
            }
            is DispatchState.DispatchFail -> {
                LogUtil.i("배차실패 화면")
                DialogUtil.show(this, DesignatedDispatchFailDialog.newInstance())
                setMainState(MainState.Idle)
                R.id.designatedIdleFragment
            }
            is DispatchState.DispatchCanceledByRider -> {
                LogUtil.i("사용자 취소 화면")
                setMainState(MainState.Idle)
                R.id.designatedIdleFragment
            }
            is DispatchState.DispatchCanceledByDriver -> {
                LogUtil.i("기사 취소 화면")
                // Checked before setMainState(Idle) below overwrites the main state. The dialog
                // appears only when a dispatch with non-null info was active.
                if (viewModel.mainState.value is MainState.Dispatch) {
                    if ((viewModel.mainState.value as MainState.Dispatch).info != null) {
                        DialogUtil.show(this, DesignatedDriverCancelDialog.newInstance())
                    }
                }
                setMainState(MainState.Idle)
                R.id.designatedIdleFragment
            }
            is DispatchState.Boarding -> {
                viewModel.getNavigator()?.setVisibilityTabMenu(false)
                R.id.designatedBoardingFragment
            }
            is DispatchState.Finished -> {
                LogUtil.i("처음으로 이동")
                DialogUtil.show(this, DesignatedCompleteBoardingDialog.newInstance())
                setMainState(MainState.Idle)
                R.id.designatedIdleFragment
            }
            else -> null
        }?.let { destinationId ->
            if (navController.currentDestination?.id != destinationId) {
                navController.navigate(destinationId, null, defaultNavOption(destinationId))
            }
        }
    }

    /**
     * Every height emission from the navigation host re-applies both state views, because
     * fitBounds and the guide toast depend on that height. Neither flow is gated by lifecycle;
     * both end when the view's lifecycle scope is cancelled.
     */
    private fun observableFragmentHeight() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.navHostFragmentMain.getHeightFlow().onEach {
                setMainStateView()
                setDispatchStateView()
            }.launchIn(this)
            viewModel.isLoading.onEach {
                LogUtil.i("isLoading : $it")
            }.launchIn(this)
        }
    }

    override fun onBackStackPressed() {
        viewModel.popBackStackState()
    }

    override fun addNewCard(paymentsIdx: Int) {
        // The flag is set before the card request is made.
        viewModel.setAddCardState(true)
        viewModel.getCards(paymentsIdx)
    }

    override fun onSelectedCoupon(couponInfo: ApiResponseCouponInfo) {
        LogUtil.i("")
        LogUtil.i(couponInfo.toString())
        viewModel.setSelectedCoupon(couponInfo)
    }

    /**
     * Polling is stopped here and restarted in returnToForeground, and both happen only while main
     * state is Dispatch. foreground() only logs.
     */
    override fun background() {
        LogUtil.i("--------------------------------------------------------------")
        if (viewModel.mainState.value is MainState.Dispatch) {
            viewModel.stopPolling()
        }
    }

    override fun foreground() {
        LogUtil.i("--------------------------------------------------------------")
    }

    override fun returnToForeground() {
        LogUtil.i("--------------------------------------------------------------")
        if (viewModel.mainState.value is MainState.Dispatch) {
            viewModel.startPolling()
        }
    }

    /**
     * 이용중 더보기 화면에서 선택한 이용중 정보를 전달받는다.
     */
    override fun push(designatedIdx: Int) {
        LogUtil.i("")
        // Ignored while a dispatch is active; otherwise it follows the same sequence as the
        // activity result.
        if (viewModel.mainState.value is MainState.Dispatch) {
            LogUtil.i("")
        } else {
            setDispatchState(DispatchState.Default)
            viewModel.getBoardingInfo(designatedIdx)
        }
    }

    /**
     * When already Idle, the idle view is redrawn directly instead of setting the same main state
     * again; in both branches the dispatch state ends at Default.
     */
    override fun initIdle() {
        if (viewModel.mainState.value is MainState.Idle) {
            viewIdle()
            setDispatchState(DispatchState.Default)
        } else {
            setMainState(MainState.Idle)
            setDispatchState(DispatchState.Default)
        }
    }

    /**
     * setMainState and setDispatchState only forward to the view model, whose flows the collectors
     * above turn into navigation.
     */
    private fun setMainState(state: MainState) {
        viewModel.setMainState(state)
    }

    private fun setDispatchState(state: DispatchState) {
        viewModel.setDispatchState(state)
    }

    /**
     * IdleFragment 이동
     */
    private fun idle() {
        LogUtil.i("--------------------------------------------------------------")
        setMainState(MainState.Idle)
    }

    /**
     * call(), fare(), calling() and finish() only log; only idle(), dispatch() and boarding()
     * change state.
     */
    private fun call() {
        LogUtil.i("--------------------------------------------------------------")
    }

    private fun fare() {
        LogUtil.i("--------------------------------------------------------------")
    }

    private fun calling() {
        LogUtil.i("--------------------------------------------------------------")
    }

    private fun dispatch() {
        LogUtil.i("--------------------------------------------------------------")
        // Advances to the Dispatch screen only when main state is already Dispatch; otherwise the
        // call does nothing. boarding() applies the same rule for Boarding.
        if (viewModel.mainState.value is MainState.Dispatch) {
            setDispatchState(DispatchState.Dispatch)
        }
    }

    private fun boarding() {
        LogUtil.i("--------------------------------------------------------------")
        if (viewModel.mainState.value is MainState.Dispatch) {
            setDispatchState(DispatchState.Boarding)
        }
    }

    private fun finish() {
        LogUtil.i("--------------------------------------------------------------")
    }

    /**
     * Each navigator callback forwards to the matching private helper above.
     */
    override fun onIdle() {
        idle()
    }

    override fun onCall() {
        call()
    }

    override fun onPayment(selectedPayInfo: PaymentMethodListItem?) {
        val mainState = viewModel.mainState.value
        if (mainState is MainState.Fare) {
            // Exactly the card whose paymentsIdx matches is flagged, and a null selection clears
            // every flag. Example: with selected index 7 and cards 3, 7 and 9, the flags become
            // false, true, false. The flags are set before the clone is passed to the dialog.
            for (item in mainState.payment.cards.paymentList) {
                item.isSelected = selectedPayInfo != null && selectedPayInfo.paymentsIdx == item.paymentsIdx
            }
            DialogUtil.show(
                this,
                DesignatedPaymentFragment.newInstance(
                    mainState.payment.clone(),
                    viewModel.startLocation.value.addressDetail,
                    viewModel.goalLocation.value.addressDetail
                )
            )
        }
    }

    override fun onFare() {
        fare()
    }

    override fun onCalling() {
        calling()
    }

    override fun onDispatch() {
        dispatch()
    }

    override fun onBoarding() {
        boarding()
    }

    override fun onFinish() {
        finish()
    }

    /**
     * Confirming a call or a fare both return to the Idle main state.
     */
    override fun onConfirmCall() {
        setMainState(MainState.Idle)
    }

    override fun onConfirmFare() {
        setMainState(MainState.Idle)
    }

    override fun onConfirmPayment() {
        LogUtil.i("")
    }

    override fun onShowDialog(msg: String) {
        DialogUtil.showDialog(this, msg)
    }

    /**
     * Reads the current value rather than an emitted one, so it can be re-run on each height
     * change. Dispatch does nothing here, because its views come from setDispatchStateView.
     */
    internal fun setMainStateView() {
        LogUtil.w("mainState : ${viewModel.mainState.value}")
        when {
            viewModel.mainState.value is MainState.Idle -> {
                viewIdle()
            }
            viewModel.mainState.value is MainState.LocationConfirm -> {
                viewOnLocationConfirm(viewModel.mainState.value as MainState.LocationConfirm)
            }
            viewModel.mainState.value is MainState.Fare -> {
                viewFare(viewModel.mainState.value as MainState.Fare)
            }
            viewModel.mainState.value is MainState.Dispatch -> {
            }
        }
    }

    internal fun setDispatchStateView() {
        LogUtil.w("dispatchState : ${viewModel.dispatchState.value}")
        // The Dispatch branch uses an is check, while Boarding is matched by equality. Both
        // branches draw only when main state is Dispatch.
        when (viewModel.dispatchState.value) {
            is DispatchState.Calling -> {
                if (viewModel.mainState.value is MainState.Dispatch) {
                    viewCalling(viewModel.mainState.value as MainState.Dispatch)
                }
            }
            is DispatchState.Dispatch, DispatchState.Boarding -> {
                if (viewModel.mainState.value is MainState.Dispatch) {
                    viewDispatch(viewModel.mainState.value as MainState.Dispatch)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Clears markers and the route, recenters on the device, then requests the address and main
     * info for the current location. Both requests are skipped when the map has no current
     * location. The using list is refreshed in every case.
     */
    private fun viewIdle() {
        LogUtil.i("--------------------------------------------------------------")
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.removeDirection()
        mapFragment.offTrackingMode()
        mapFragment.setTouchMotionEvent(1)
        mapFragment.moveCameraToCurrentLocation()
        mapFragment.setVisibleLocationIcon(true)
        mapFragment.setVisibleBtnLocation(true)
        mapFragment.getCurrentLocation()?.let {
            LogUtil.i("location : $it")
            viewModel.reverseGeoCoding(
                it.latitude.toString(),
                it.longitude.toString()
            )
            viewModel.getDesignatedCommonMainInfo(
                it.latitude.toString(),
                it.longitude.toString()
            )
        }
        with(binding) {
            layoutUsing.visibility = View.VISIBLE
            btnAddCall.root.visibility = View.GONE
            startPoint.root.visibility = View.VISIBLE
            goalPoint.root.visibility = View.GONE
            viewShadowCalling.hide()
        }
        viewModel.getUsingDesignatedList()
    }

    private fun viewOnLocationConfirm(mainState: MainState.LocationConfirm) {
        LogUtil.i("--------------------------------------------------------------")
        // Recording the height here is what later lets display(MainState) re-run this view while
        // on the same screen.
        viewModel.locationViewHeight = binding.navHostFragmentMain.height
        with(binding) {
            layoutUsing.visibility = View.GONE
            btnAddCall.root.visibility = View.GONE
            if (mainState.fromWhere == IdleFromTo.START) {
                startPoint.root.visibility = View.VISIBLE
                goalPoint.root.visibility = View.GONE
            } else {
                startPoint.root.visibility = View.GONE
                goalPoint.root.visibility = View.VISIBLE
            }
        }
        mapFragment.removeDirection()
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.setVisibleBtnLocation(true)
        mapFragment.setVisibleLocationIcon(false)
        mapFragment.moveCamera(
            ImLatLng(mainState.locationModel.location.latitude, mainState.locationModel.location.longitude),
            17.0,
            ImCameraAnimationType.Fly
        )
        // The guide toast is offset from the bottom by the navigation host's height, so it sits
        // above that panel.
        showLocationGuidePopup(
            resources.getString(R.string.replacement_select_location_position_adjustment_toast),
            binding.navHostFragmentMain.height
        )

        // Blocks the re-run in display(MainState) until navigation clears the height.
        viewModel.isSettingComplete = true
    }

    /**
     * Hides the overlays, labels the goal marker with the expected time converted by
     * minuteToHourString, draws the route and fits the camera to both points, the route and the
     * panel height.
     */
    private fun viewFare(mainState: MainState.Fare) {
        LogUtil.i("--------------------------------------------------------------")
        with(binding) {
            layoutUsing.visibility = View.GONE
            startPoint.root.visibility = View.GONE
            goalPoint.root.visibility = View.GONE
            btnAddCall.root.visibility = View.GONE
            viewShadowCalling.hide()
        }
        val departure = LatLng(mainState.departure.location)
        val destination = LatLng(mainState.arrival.location)
        val goalMsg = getString(
            R.string.replacement_confirm_fare_estimated_time_flag,
            StringUtil.minuteToHourString(mainState.expectTime)
        )
        val startMsg = getString(R.string.replacement_common_departure)
        // Tapping a marker reopens location confirmation for that point
        mapFragment.drawStartMarker(startMsg, departure, true) {
            viewModel.setMainState(
                MainState.LocationConfirm(IdleFromTo.START, FromState.FARE, viewModel.startLocation.value.copy())
            )
            true
        }
        mapFragment.drawGoalMarker(goalMsg, destination, true) {
            viewModel.setMainState(
                MainState.LocationConfirm(IdleFromTo.GOAL, FromState.FARE, viewModel.goalLocation.value.copy())
            )
            true
        }
        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setVisibleBtnLocation(false)
        mapFragment.drawDirection(mainState.route)
        mapFragment.fitBounds(departure, destination, mainState.route, binding.navHostFragmentMain.height)
    }

    /**
     * Recenters on the device, clears the route and markers, and shows the calling shadow together
     * with the add-call button.
     */
    private fun viewCalling(mainState: MainState.Dispatch) {
        LogUtil.i("--------------------------------------------------------------")
        mapFragment.moveCameraToCurrentLocation()
        mapFragment.removeGoalMarker()
        mapFragment.removeStartMarker()
        mapFragment.removeDirection()
        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setVisibleBtnLocation(false)
        with(binding) {
            startPoint.root.visibility = View.GONE
            layoutUsing.visibility = View.VISIBLE
            viewShadow.hide()
            viewShadowCalling.show()
            btnAddCall.root.visibility = View.VISIBLE
        }
    }

    private fun viewDispatch(mainState: MainState.Dispatch) {
        LogUtil.i("--------------------------------------------------------------")
        mapFragment.removeDirection()
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.moveCameraToCurrentLocation()
        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setVisibleBtnLocation(false)
        mainState.info?.let {
            val departure = LatLng(it.departureLat.toDouble(), it.departureLng.toDouble())
            val arrival = LatLng(it.arrivalLat.toDouble(), it.arrivalLng.toDouble())
            val startMsg = getString(R.string.location_departure)
            mapFragment.drawStartMarker(startMsg, departure)
            mapFragment.drawGoalMarker(null, arrival)
            mapFragment.fitBounds(departure, arrival, 0, binding.navHostFragmentMain.height)
        }
        with(binding) {
            layoutUsing.visibility = View.VISIBLE
            startPoint.root.visibility = View.GONE
            goalPoint.root.visibility = View.GONE
            btnAddCall.root.visibility = View.VISIBLE
            viewShadow.hide()
            viewShadowCalling.hide()
        }
        viewModel.getUsingDesignatedList()
    }

    override fun onMapReady(invMap: ImInvMap) {
        LogUtil.i("")
        // Creating the host only here means no state collector runs before the map is ready.
        replaceNavFragment()
    }

    override fun onCameraChange(reason: Int) {
        // Every camera move shows the shadow under the active point, and onCameraIdle hides it
        // again.
        showPointShadow()
    }

    override fun onCameraIdle() {
        LogUtil.i("cameraIdle-------")
        // When the flag is set, it is consumed here and one camera stop is skipped without reverse
        // geocoding. Otherwise the camera centre is reverse geocoded.
        if (viewModel.isChangeFragment) {
            viewModel.isChangeFragment = false
            hidePointShadow()
            return
        }
        val cameraPosition = mapFragment.getCameraPosition()
        viewModel.reverseGeoCoding(cameraPosition.latitude.toString(), cameraPosition.longitude.toString())
        hidePointShadow()
    }

    override fun onCurrentLocation() {
    }

    private fun showPointShadow() {
        // Idle shows the start shadow, and LocationConfirm shows the start or goal shadow
        // according to fromWhere; other states show none. hidePointShadow mirrors these rules.
        when (viewModel.mainState.value) {
            is MainState.Idle -> {
                binding.startPoint.viewStartShadow.show(true)
            }
            is MainState.LocationConfirm -> {
                if ((viewModel.mainState.value as MainState.LocationConfirm).fromWhere == IdleFromTo.START) {
                    binding.startPoint.viewStartShadow.show(true)
                } else {
                    binding.goalPoint.viewGoalShadow.show(true)
                }
            }
            else -> {
            }
        }
    }

    private fun hidePointShadow() {
        when (viewModel.mainState.value) {
            is MainState.Idle -> {
                binding.startPoint.viewStartShadow.hide(true)
            }
            is MainState.LocationConfirm -> {
                if ((viewModel.mainState.value as MainState.LocationConfirm).fromWhere == IdleFromTo.START) {
                    binding.startPoint.viewStartShadow.hide(true)
                } else {
                    binding.goalPoint.viewGoalShadow.hide(true)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Lets the map fragment read the same flag that onCameraIdle consumes.
     */
    override fun isChangingViewFragment(): Boolean = viewModel.isChangeFragment

    private val currentClickListener = View.OnClickListener {
        // Idle and LocationConfirm recenter on the device. Fare fits the camera to the route, and
        // Dispatch fits it to both points only when info exists.
        when (val mainState = viewModel.mainState.value) {
            is MainState.Idle -> {
                mapFragment.moveCameraToCurrentLocation()
            }
            is MainState.LocationConfirm -> {
                mapFragment.moveCameraToCurrentLocation()
            }
            is MainState.Fare -> {
                val departure = LatLng(mainState.departure.location)
                val arrival = LatLng(mainState.arrival.location)
                mapFragment.fitBounds(departure, arrival, mainState.route, binding.navHostFragmentMain.height)
            }
            is MainState.Dispatch -> {
                mainState.info?.let {
                    val departure = LatLng(it.departureLat.toDouble(), it.departureLng.toDouble())
                    val arrival = LatLng(it.arrivalLat.toDouble(), it.arrivalLng.toDouble())
                    mapFragment.fitBounds(departure, arrival, 0, binding.navHostFragmentMain.height)
                }
            }
        }
    }

    /**
     * Kept so that a new popup or a navigation can cancel the toast that is still showing.
     */
    private var locationGuideToast: Toast? = null
    private fun defaultNavOption(destination: Int) = navOptions {
        popUpTo(destination) {
            inclusive = true
        }
    }

    private fun showLocationGuidePopup(msg: String, fragmentHeight: Int = 0) {
        locationGuideToast?.cancel()
        with(ItemToastBinding.inflate(layoutInflater)) {
            textMsg.text = msg
            // Margin is the panel height plus the edge radius, but never less than
            // main_toast_margin. Example: a height of 600 px and a radius of 40 px give 640 px; a
            // height of 0 gives 40 px, which is raised to main_toast_margin if that is larger.
            val margin = (fragmentHeight + resources.getDimensionPixelSize(R.dimen.dialog_edge_radius))
                .coerceAtLeast(resources.getDimensionPixelSize(R.dimen.main_toast_margin))
            locationGuideToast = Toast(context).apply {
                setGravity(Gravity.CENTER or Gravity.BOTTOM, 0, margin)
                duration = Toast.LENGTH_SHORT
                view = root
            }
        }
        locationGuideToast?.show()
    }

    override fun onDestroyInvMap() {
    }

    override fun onLastLocation(location: Location) {
        LogUtil.e("lastLocation : ${location.longitude}")
        // Outside Korea the map's default position is used instead
        if (mapFragment.isKorea(CommUtils.latLng(location)).not()) {
            // The default position is converted back to a Location so the view model always
            // receives the same type.
            viewModel.setCurrentLocation(CommUtils.location(mapFragment.getDefaultLatLng()))
        } else {
            viewModel.setCurrentLocation(location)
        }
    }

    override fun onLocationChanged(location: Location) {
        // Later updates are passed on without the region check that onLastLocation applies.
        viewModel.setCurrentLocation(location)
    }

    override fun onException(ctx: Context, str: String) {
    }

    override fun onCancelPayment() {
    }

    override fun onLocationConfirm() {
    }

    override fun onSearch() {
    }

    override fun onTouch() {
    }
}
