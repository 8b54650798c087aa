package com.lorrilia.im.view.main

import android.view.View
import androidx.fragment.app.Fragment
import com.lorrilia.im.R
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.hide
import com.lorrilia.im.util.show
import com.lorrilia.im.util.slide
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.main.fragment.IdleFragment
import com.lorrilia.im.view.main.fragment.PaymentFragment
import com.lorrilia.im.view.search.isValidate

class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(),
    MainInvMapNavigator, CallMainNavigator {

    private lateinit var mapFragment: MainInvMapFragment

    // Duration of the sub fragment slide and shadow fade animations
    private val slideTime: Long

    private var isChangingViewModel: Boolean = false

    private fun onResultSearchFromRoute(
        fromWhere: String,
        start: LocationModel?,
        goal: LocationModel?,
        param: LocationModel?,
        isClickList: Boolean = false,
        isFocusStart: Boolean = false
    ) {
        LogUtil.i("where : $fromWhere")
        LogUtil.i("startLocation : $start")
        LogUtil.i("goalLocation : $goal")
        LogUtil.i("param : $param")
        when (fromWhere) {
            MainStatus.start -> {
                // With no search result, the current location is used as the start.
                val startParam = param ?: viewModel.currentLocation_2
                if (isClickList) startParam.fromSearch = true
                mapFragment.setTouchMotionEvent(1)
                startInRoute(startParam)
            }

            MainStatus.goal -> {
                val goalParam = param ?: viewModel.currentLocation_2
                if (isClickList) goalParam.fromSearch = true
                mapFragment.setTouchMotionEvent(1)
                goalInRoute(goalParam)
            }

            MainStatus.route -> {
                if (start != null) {
                    // Each endpoint is stored only when present and valid, so a null or invalid
                    // value keeps the previous one.
                    if (isValidate(start))
                        viewModel.setStartLocationModel(start)
                }
                if (goal != null) {
                    if (isValidate(goal))
                        viewModel.setGoalLocationModel(goal)
                }
                // Magic chance is requested only when focus is on the start and the flag is
                // exactly "Y". Every other case requests ride info.
                if (isFocusStart && viewModel.getIsMagicChanceCall() == "Y") {
                    getMagicChance()
                } else {
                    getMagicRideInfo()
                }
            }
        }
    }

    private fun onResultSearchFromCallInfo(
        fromWhere: String,
        start: LocationModel?,
        goal: LocationModel?,
        param: LocationModel?,
        isClickList: Boolean = false,
        isFocusStart: Boolean = false
    ) {
        LogUtil.i("where : $fromWhere")
        LogUtil.i("startLocation : $start")
        LogUtil.i("goalLocation : $goal")
        LogUtil.i("param : $param")
        LogUtil.i("isClickList : $isClickList")
        when (fromWhere) {
            MainStatus.start -> {
                val startParam = param ?: viewModel.currentLocation_2
                if (isClickList) startParam.fromSearch = true
                mapFragment.setTouchMotionEvent(1)
                // The same start selection routes to the car model screen or the call info screen
                // depending on the current view type.
                if (viewModel.currentViewType == MainStatus.searchInCarModel)
                    startInCarModel(startParam)
                else
                    startInCallInfo(startParam)
            }

            MainStatus.goal -> {
                val goalParam = param ?: viewModel.currentLocation_2
                if (isClickList) goalParam.fromSearch = true
                mapFragment.setTouchMotionEvent(1)
                if (viewModel.currentViewType == MainStatus.searchInCarModel) {
                    goalInCarModel(goalParam)
                } else {
                    goalInCallInfo(goalParam)
                }
            }

            MainStatus.route -> {
                if (start != null) {
                    if (isValidate(start))
                        viewModel.setStartLocationModel(start)
                }
                if (goal != null) {
                    if (isValidate(goal))
                        viewModel.setGoalLocationModel(goal)
                }
                LogUtil.i("current : ${viewModel.currentViewType}")
                // Clears the previous direction and magic chance state before requesting a new
                // magic chance.
                viewModel.driveDirection.value = null
                resetMagicChance()
                getMagicChance()
            }
        }
    }

    private fun onResultSearchFromIdle(
        fromWhere: String,
        start: LocationModel?,
        goal: LocationModel?,
        param: LocationModel?,
        isClickList: Boolean = false,
        waypointList: ArrayList<LocationModel>?,
        isFromReservation: Boolean
    ) {
        LogUtil.i("where : $fromWhere")
        LogUtil.i("startLocation : ${start?.addressDetail}")
        LogUtil.i("goalLocation : ${goal?.addressDetail}")
        LogUtil.i("param : $param")
        LogUtil.i("waypointList : $waypointList")
        LogUtil.i("isClickList : $isClickList")
        when (fromWhere) {
            MainStatus.start -> {
                val startParam = param ?: viewModel.currentLocation_2
                if (isClickList) startParam.fromSearch = true
                // Waypoints are overwritten only with a non-empty list. A null or empty list keeps
                // the stored ones.
                if (waypointList != null) {
                    if (waypointList.isNotEmpty())
                        viewModel.setWayPointLocationModel(waypointList)
                }
                // Unlike the route paths, start is stored even when null.
                viewModel.setStartLocationModel(start)
                // Touch mode 1 when falling back to the current location, 2 when a search result
                // was passed.
                if (param == null)
                    mapFragment.setTouchMotionEvent(1)
                else
                    mapFragment.setTouchMotionEvent(2)
                start(startParam, isFromReservation)
            }

            MainStatus.goal -> {
                val goalParam = param ?: viewModel.currentLocation_2
                LogUtil.i("getCurrentLocation${viewModel.currentLocation_2}")
                if (isClickList) goalParam.fromSearch = true
                if (waypointList != null) {
                    if (waypointList.isNotEmpty())
                        viewModel.setWayPointLocationModel(waypointList)
                }
                if (param == null)
                    mapFragment.setTouchMotionEvent(1)
                else
                    mapFragment.setTouchMotionEvent(2)
                viewModel.setStartLocationModel(start)
                goal(goalParam, isFromReservation)
            }

            MainStatus.route -> {
                // Endpoints and waypoints are stored only when both ends exist, and waypoints are
                // passed even if null. Magic chance is reset and refetched either way.
                if (start != null && goal != null) {
                    viewModel.setStartLocationModel(start)
                    viewModel.setGoalLocationModel(goal)
                    viewModel.setWayPointLocationModel(waypointList)
                    resetMagicChance()
                    getMagicChance()
                } else {
                    resetMagicChance()
                    getMagicChance()
                }
            }
        }
    }

    private fun replaceFragment(viewType: String) {
        LogUtil.i("")
        // readyCall keeps whatever main fragment is currently shown.
        if (viewType == MainStatus.readyCall) {
            return
        }
        var fragment: Fragment

        try {
            val className = getFragmentPackageName() + MainStatus.getNewFragmentName(viewType)
            LogUtil.i("className : $className")
            // Any lookup or cast failure falls back to IdleFragment, so the main container is
            // always replaced with some fragment.
            fragment = Class.forName(className).newInstance() as Fragment
        } catch (e: Exception) {
            LogUtil.i("e : $e")
            fragment = IdleFragment()
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentView, fragment)
            .commit()
    }

    /**
     * Holds only the most recently created sub fragment. removeSubFragment removes this one and no
     * other.
     */
    var fragment: CallSubBaseFragment<*>? = null

    private fun replaceFragmentSub(viewType: String) {
        // If a sub fragment is already showing, it first slides down by its own height and is
        // removed. Only then does the new one slide up, so two sub fragments never animate in the
        // same container at once.
        if (getCountCallSubBaseFragment() > 0) {
            slide(
                binding.fragmentViewSub, slideTime,
                0,
                binding.fragmentViewSub.height
            ) {
                removeSubFragment()
                binding.fragmentViewSub.visibility = View.INVISIBLE
                // Reset the offset left by the slide-down so the next fragment's slide-up
                // animation starts from the container's resting position.
                binding.fragmentViewSub.translationY = 0f
                // The replacement is posted 50 ms after the removal commit, not run inside the
                // animation callback.
                handler.postDelayed({
                    replaceSubFragmentWithAnim(viewType)
                }, 50L)
            }
        } else {
            replaceSubFragmentWithAnim(viewType)
            // Nothing was showing, so the shadow starts fully transparent and fades in over the
            // same duration as the slide.
            binding.viewShadow.alpha = 0F
            show(binding.viewShadow, slideTime)
        }
    }

    private fun replaceSubFragmentWithAnim(viewType: String) {
        // This also guards the delayed call posted above, which can run after the view model is
        // flagged as destroyed. Once the flag is set, no fragment transaction is committed.
        if (viewModel.destroy) {
            return
        }
        binding.fragmentViewSub.visibility = View.VISIBLE
        try {
            val className = getFragmentPackageName() + MainStatus.getNewFragmentName(viewType)
            LogUtil.i("className : $className")
            // The class name comes from the view type. An unknown type, a missing class or a class
            // that is not a CallSubBaseFragment all fall back to PaymentFragment.
            this.fragment = Class.forName(className).newInstance() as CallSubBaseFragment<*>
        } catch (e: Exception) {
            this.fragment = PaymentFragment()
        }
        this.fragment?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.anim_slide_up_long,
                    R.anim.anim_slide_down
                )
                .replace(R.id.fragmentView_sub, it)
                .commit()
        }
    }

    internal fun removeSubFragment() {
        LogUtil.i("")
        if (viewModel.destroy) {
            return
        }
        this.fragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    private fun removeAllSubFragment() {
        LogUtil.i("")
        if (viewModel.destroy) {
            return
        }
        // Each matching fragment is removed in its own transaction.
        supportFragmentManager.fragments.forEach {
            if (it is CallSubBaseFragment<*>) {
                supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
        }
    }

    /**
     * Counts every CallSubBaseFragment attached to the manager, not just the tracked one.
     */
    private fun getCountCallSubBaseFragment(): Int {
        var count = 0
        supportFragmentManager.fragments.forEach {
            if (it is CallSubBaseFragment<*>) {
                count++
            }
        }
        return count
    }

    /**
     * The shadow fades out while the panel slides. funEndAnim runs only after the fragment is
     * removed and the container is hidden and reset.
     */
    internal fun removeFragmentAnimation(funEndAnim: () -> Unit) {
        LogUtil.i("")
        slide(
            binding.fragmentViewSub, slideTime,
            0,
            binding.fragmentViewSub.height
        ) {
            removeSubFragment()
            binding.fragmentViewSub.visibility = View.INVISIBLE
            binding.fragmentViewSub.translationY = 0f
            funEndAnim()
        }
        hide(binding.viewShadow, slideTime)
    }

    private fun setMainStatus(status: String) {
        LogUtil.i(status.toString())
        // Stays true until setViewModeMainStatus finishes its dispatch and clears it.
        isChangingViewModel = true
        viewModel.currentViewType = status
    }

    override fun mainStatus(): String {
        LogUtil.i("mainStatus : ${viewModel.currentViewType}")
        return viewModel.currentViewType
    }

    override fun setLoadingStatus(value: Boolean) {
        viewModel.loading = (value)
    }

    private fun setViewModeMainStatus() {
        LogUtil.i("currentViewModel : ${viewModel.currentViewType}")
        if (viewModel.currentViewType == MainStatus.idle) {
            viewModeIdle()
        } else if (viewModel.currentViewType == MainStatus.start
            || viewModel.currentViewType == MainStatus.startInRoute
            || viewModel.currentViewType == MainStatus.startInCarModel
            || viewModel.currentViewType == MainStatus.startInCall
        ) {
            viewModeStart()
        } else if (viewModel.currentViewType == MainStatus.goal
            || viewModel.currentViewType == MainStatus.goalInRoute
            || viewModel.currentViewType == MainStatus.goalInCarModel
            || viewModel.currentViewType == MainStatus.goalInCall
        ) {
            viewModeGoal()
        } else if (viewModel.currentViewType == MainStatus.waypoint
            || viewModel.currentViewType == MainStatus.waypointInRoute
            || viewModel.currentViewType == MainStatus.waypointInCall
        ) {
            viewModeWaypoint()
        } else if (viewModel.currentViewType == MainStatus.carModel) {
            viewModeCarModel()
        } else if (viewModel.currentViewType == MainStatus.route) {
            viewModeRoute()
        } else if (viewModel.currentViewType == MainStatus.call) {
            viewModeCall()
        } else if (viewModel.currentViewType == MainStatus.passenger) {
            viewModePassengerInfo()
        } else if (viewModel.currentViewType == MainStatus.payment) {
            viewModePayment()
        } else if (viewModel.currentViewType == MainStatus.boardingLocation) {
            viewModeBoardingLocation()
        }
        // Cleared even when the status matched no branch and no view mode was applied.
        isChangingViewModel = false
    }
}
