/*
 * An abstract base activity that binds the main MVI view model, a map view model and the shared
 * rider manager to one activity. onCreate calls the parent first. It then registers the activity
 * as the rider manager's connect and call listener, sets it as navigator on both view models, and
 * observes viewStatus. Each MainViewState is cached and handed to mainStatus, which subclasses
 * implement along with the view binding and render. Rider manager events arrive through the
 * listener callbacks at the end of the class.
 */
package com.lorrilia.im.mvi.features.main.ui

import android.location.Location
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.lorrilia.dispatcher.OnCallListener
import com.lorrilia.dispatcher.OnConnectListener
import com.lorrilia.dispatcher.RiderManager
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.dispatcher.model.DispatcherFailCode
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.VehicleInfo
import com.lorrilia.dispatcher.model.VehicleStatus
import com.lorrilia.dispatcher.network.SocketConnectState
import com.lorrilia.im.RiderManagerSingleton
import com.lorrilia.im.mvi.common.IViewMainRender
import com.lorrilia.im.mvi.common.ui.MviBaseActivity
import com.lorrilia.im.mvi.features.main.MviDispatcher
import com.lorrilia.im.mvi.features.main.MviMainAction
import com.lorrilia.im.mvi.features.main.MviMainIntent
import com.lorrilia.im.mvi.features.main.MviMainNavigator
import com.lorrilia.im.mvi.features.main.MviMainState
import com.lorrilia.im.mvi.features.main.MviMainViewModel
import com.lorrilia.im.mvi.features.main.ui.fragment.MainViewIntent
import com.lorrilia.im.mvi.features.main.ui.fragment.MainViewState
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.base.main.MainInvMapViewModel
import dagger.android.support.DaggerAppCompatActivity
import java.util.ArrayList

abstract class MviMainBaseActivity<VB : ViewBinding> :
    MviBaseActivity<MviMainIntent, MviMainAction, MviMainState, VB, MviMainNavigator, MviMainViewModel>(MviMainViewModel::class.java),
    IViewMainRender<MainViewState>, MviDispatcher, MainInvMapNavigator, MviMainNavigator {

    /**
     * Caches the latest view state; it is written only by the viewStatus observer in onCreate.
     */
    private var viewMainState: MainViewState? = null
    val mMainState get() = viewState
    /**
     * Created on first access, which happens in onCreate's setNavigator call. The cast requires
     * the running activity to be a DaggerAppCompatActivity, or a ClassCastException is thrown.
     */
    val mapViewModel: MainInvMapViewModel by lazy {
        viewModelProvider(
            this as DaggerAppCompatActivity,
            viewModelFactory,
            MainInvMapViewModel::class
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // riderManager stays uninitialized until this call, so it must not be read earlier in the
        // lifecycle.
        initRiderManager(RiderManagerSingleton.getInstance().getRiderManager())

        mapViewModel.setNavigator(this)
        viewModel.setNavigator(this)

        // An observer registered here receives the current value once the activity starts, so
        // mainStatus also runs for a state that already existed.
        viewModel.viewStatus.observe(this) { viewMainState ->
            this.viewMainState = viewMainState
            this.mainStatus(viewMainState)
        }

    }

    lateinit var riderManager: RiderManager
    /**
     * The casts require this activity to implement OnConnectListener and OnCallListener, or they
     * throw ClassCastException. Both listeners are registered on the manager before the field is
     * assigned.
     */
    override fun initRiderManager(riderManager: RiderManager) {
        riderManager.setConnectListener(this as OnConnectListener)
        riderManager.setCallListener(this as OnCallListener)
        this.riderManager = riderManager
    }

    /**
     * MviMainActivity.idle uses this to request the Idle view state from the view model.
     */
    fun dispatchMainViewIntent(intent: MainViewIntent) {
        viewModel.dispatchMainViewIntent(intent)
    }

    override fun connectFail() {
        TODO("Not yet implemented")
    }

    /**
     * Allocation, call and position events from the rider manager arrive here through the listener
     * registered in initRiderManager.
     */
    override fun onAllocated(allocationId: Int) {
        TODO("Not yet implemented")
    }

    override fun onCallChecked(
        allocationId: Int,
        status: CallApprovalStatus,
        position: Location,
        remainTime: Int,
        remainDistance: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun onCanceled(serviceCode: ServiceCode, allocationId: Int) {
        TODO("Not yet implemented")
    }

    override fun onCallStatus(
        allocationId: Int,
        status: CallApprovalStatus,
        position: Location,
        remainTime: Int,
        remainDistance: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun onCenterCanceled(allocationId: Int, code: Int) {
        TODO("Not yet implemented")
    }

    override fun onPosition(
        allocationId: Int,
        vehicleStatus: VehicleStatus,
        position: Location,
        remainTime: Int,
        remainDistance: Int,
        direction: DirectionStatus,
        additionalFare: Int,
        miterFare: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun onPositionAroundVehicles(vehicles: ArrayList<VehicleInfo>?) {
        TODO("Not yet implemented")
    }

    override fun onFail(code: ServiceCode, failCode: DispatcherFailCode) {
        TODO("Not yet implemented")
    }

    /**
     * Connection events from the rider manager arrive here through the connect listener registered
     * in initRiderManager.
     */
    override fun onConnected() {
        TODO("Not yet implemented")
    }

    override fun onReconnected() {
        TODO("Not yet implemented")
    }

    override fun onConnectFail() {
        TODO("Not yet implemented")
    }

    override fun onConnectStatus(status: SocketConnectState) {
        TODO("Not yet implemented")
    }

    override fun onDisconnected(isForce: Boolean) {
        TODO("Not yet implemented")
    }

}
