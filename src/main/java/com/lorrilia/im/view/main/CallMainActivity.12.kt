package com.lorrilia.im.view.main

import android.content.Intent
import android.location.Location
import android.view.View
import com.bumptech.glide.Glide
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.dispatcher.model.DispatcherFailCode
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.VehicleInfo
import com.lorrilia.dispatcher.model.VehicleStatus
import com.lorrilia.im.R
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.ImageViewUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.setTextMinSec
import com.lorrilia.im.view.ad.AdvertisementActivity
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.orhanobut.hawk.Hawk

// This file shows part of the class CallMainActivity. This part holds the navigator callbacks
// from the dispatcher and the observers that bind the view model's live data to the screen.
// Members of the class used here and declared in other parts:
//   val viewModel: CallMainViewModel
//   val allocationId: Int
//   private fun replaceFragment(viewType: String)
//   private fun replaceFragmentSub(viewType: String)
//   private fun setMainStatus(status: String)
//   fun setLoadingStatus(value: Boolean)
//   private fun setViewModeMainStatus()
//   private fun showCloseDialog()
class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(),
    MainInvMapNavigator, CallMainNavigator {

    private lateinit var mapFragment: MainInvMapFragment

    override fun onCanceled(serviceCode: ServiceCode, allocationId: Int) {
        LogUtil.i("콜 취소 성공")
        LogUtil.i("serviceCode : $serviceCode / allocationId : $allocationId")
        LogUtil.i("currentView : " + viewModel.currentViewType)
    }

    override fun onCallStatus(
        allocationId: Int,
        status: CallApprovalStatus,
        position: Location,
        remainTime: Int,
        remainDistance: Int
    ) {
        LogUtil.i("콜 상태 수신")
        LogUtil.i(
            "allocationId : " + allocationId + " / status : " + status + " / position : "
                    + position + " / remainTime : " + remainTime
        )
        //Firebase Event ////////
        FirebaseUtil.logDev("dispatchCallStatusReceive") {
            param("allocationId", allocationId.toLong())
            param("status", status.name)
            param("currentViewType", viewModel.currentViewType.toString())
        }
        // Statuses are only logged here; no screen change is driven from this callback.
        when (status) {
            CallApprovalStatus.CANCEL -> LogUtil.i("취소")
            CallApprovalStatus.ALLOCATION -> LogUtil.i("배차됨")
            CallApprovalStatus.ARRIVAL_START -> LogUtil.i("탑승")
            CallApprovalStatus.BOARDING -> LogUtil.i("출발")
            CallApprovalStatus.ARRIVAL_TARGET -> LogUtil.i("하차")
            else -> {}
        }
    }

    override fun onCenterCanceled(allocationId: Int, code: Int) {
        LogUtil.i("콜 승인 후 기사 취소")
        LogUtil.i("allocationId : $allocationId / code : $code")
        // The center-side cancel is only logged and reported, and the code is not sent to the
        // event.
        FirebaseUtil.logDev("dispatchCancelCenterReceive") {
            param("allocationId", allocationId.toLong())
        }
    }

    override fun onPosition(
        allocationId: Int,
        vehicleStatus: VehicleStatus,
        position: Location,
        remainTime: Int,
        remainDistance: Int,
        directionStatus: DirectionStatus,
        additionalFare: Int,
        miterFare: Int
    ) {
        LogUtil.i("콜 차량 위치 전송")
        LogUtil.i("allocationId : $allocationId / position : $position / remainTime : $remainTime / currentViewType : ${viewModel.currentViewType}")
        LogUtil.i("vehicleStatus : $vehicleStatus / currentViewType : ${viewModel.currentViewType}")
        LogUtil.i("speed : ${position.speed} / bearing : ${position.bearing}")

        FirebaseUtil.logDev("dispatchCarPositionReceive") {
            param("allocationId", allocationId.toLong())
            param("position", position.toString())
            param("remainTime", remainTime.toLong())
        }
        FirebaseUtil.logDev("dispatchCarPositionReceive") {
            param("allocationId", allocationId.toLong())
        }
    }

    override fun onPositionAroundVehicles(vehicles: java.util.ArrayList<VehicleInfo>?) {
        LogUtil.i("주변 차량 위치 전송")
        LogUtil.i("vehicles : " + vehicles?.toString())
    }

    override fun onFail(code: ServiceCode, failCode: DispatcherFailCode) {
        LogUtil.e("실패")
        LogUtil.e(
            "code : " + code + " / failCode : " + failCode + " / mainStatus : "
                    + viewModel.currentViewType
        )
        // On the idle screen any failure only clears the loading state, disconnects and resets the
        // allocation id to 0, and it returns before any of the failCode handling below runs.
        if (viewModel.currentViewType == MainStatus.idle) {
            setLoadingStatus(false)
            disconnectSelf()
            viewModel.allocationId = 0
            return
        }
        when (failCode) {
            DispatcherFailCode.AUTHORIZE_TOKEN_EMPTY_FAIL -> {
                FirebaseUtil.eventDispatcherFail("dispatcher_fail_token", code.name)
                val token = ImPreference.getAccessToken()
                // The token from ImPreference is copied into Hawk under "SP_ACCESS_TOKEN", and a
                // failed CALL_CHECK is sent again for the same allocation. A null token skips
                // both, so nothing is retried.
                if (token != null) {
                    Hawk.put("SP_ACCESS_TOKEN", token)
                    if (code == ServiceCode.CALL_CHECK) {
                        sendCallCheck(allocationId)
                    }
                }
            }

            DispatcherFailCode.AUTHORIZE_RETRY_REQUEST_EMPTY_FAIL -> {
                FirebaseUtil.eventDispatcherFail("dispatcher_fail_data", code.name)
                showResponseErrorDialog()
                setLoadingStatus(false)
            }

            DispatcherFailCode.SEND_FAIL -> {
                showResponseErrorDialog()
                FirebaseUtil.eventDispatcherFail("dispatcher_fail_send", code.name)
            }

            DispatcherFailCode.RESPONSE_TIMEOUT_FAIL -> {
                FirebaseUtil.logDev("dispatchTimeout")
                // Only a timed-out CALL or AUTH request on the readyCall screen tears the
                // connection down and goes back to boardingLocation; every other timeout only
                // shows the error dialog.
                if (viewModel.currentViewType == MainStatus.readyCall) {
                    if (code == ServiceCode.CALL || code == ServiceCode.AUTH) {
                        LogUtil.i("")
                        setLoadingStatus(false)
                        showResponseErrorDialog()
                        disconnectSelf()
                        // The status change is posted 100 ms later instead of being made here, so
                        // it runs on a later pass of the handler, after this callback has shown
                        // the dialog and started the disconnect.
                        getHandler().postDelayed({ setMainStatus(MainStatus.boardingLocation) }, 100)
                        return
                    }
                }
                showResponseErrorDialog()
            }

            DispatcherFailCode.RESPONSE_PARSING_FAIL, DispatcherFailCode.RESPONSE_AUTH_PARSING_FAIL -> FirebaseUtil.eventDispatcherFail(
                "dispatcher_fail_parsing",
                code.name
            )

            DispatcherFailCode.RESPONSE_CANCEL_RESULT_FAIL -> FirebaseUtil.eventDispatcherFail(
                "dispatcher_fail_cancel_result",
                code.name
            )

            else -> {}
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so LiveData delivers updates only while
     * the activity is at least started.
     */
    private fun observableViewModel() {
        observableError()
        observableLoading()
        observableHeightFragment()
        observableCurrentView()
        observableWaypointList()
        observableLocation()
        observableBoardingUsing()
        observablePriority()
        observableMagicChanceTimer()
        observableBottomMenuState()
        observableBanner()
    }

    private fun observableBottomMenuState() {
        viewModel.bottomMenuState.observe(
            this,
            { bottomMenuModel: BottomMenuModel? ->
                binding!!.naviBottom.setBottomResourceBaseOnMainInfo(
                    bottomMenuModel!!
                )
                // Both this observer and boardingUsingModel feed changeBtnUsing, so the badge
                // shows whichever value arrived last.
                changeBtnUsing(bottomMenuModel.usingTaxiCount)
            })
    }

    private fun observableCurrentView() {
        viewModel.currentMainStatus.observe(this) { s: String? ->
            LogUtil.i("viewType : $s")
            val currentViewType = viewModel.currentViewType
            // Five statuses keep the current fragment, eight go into the sub container, and idle
            // and every other status replace the main fragment. The bottom navigation is shown
            // only for idle and hidden for the rest.
            if (MainStatus.search == currentViewType || MainStatus.searchInRoute == currentViewType || MainStatus.searchInCarModel == currentViewType || MainStatus.searchInCallInfo == currentViewType || MainStatus.calling == currentViewType) {
                // search and calling screens keep the current fragment
            } else if (MainStatus.payment == currentViewType || MainStatus.passenger == currentViewType || MainStatus.passengerInfo == currentViewType
                || MainStatus.point == currentViewType || MainStatus.reservation == currentViewType || MainStatus.reservationInCall == currentViewType
                || MainStatus.reservationInCarMode == currentViewType || MainStatus.reservationInCarModeChangedTime == currentViewType
            ) {
                replaceFragmentSub(s!!)
            } else if (MainStatus.idle == currentViewType) {
                replaceFragment(s!!)
                binding!!.naviBottom.visibility = View.VISIBLE
            } else {
                replaceFragment(s!!)
                binding!!.naviBottom.visibility = View.GONE
            }
        }
    }

    private fun observableHeightFragment() {
        viewModel.heightFragment.observe(
            this,
            { heighValue: Int? ->
                LogUtil.i("height : $heighValue")
                // A height of 0 is ignored, so the map keeps its last bottom padding. Any other
                // height becomes the map's bottom padding and the view mode is applied again.
                if (heighValue != null && heighValue == 0) return@observe
                mapFragment.setPadding(0, 0, 0, heighValue!!)
                setViewModeMainStatus()
            })
    }

    private fun observableWaypointList() {
        viewModel.wayPointLocationModelAddressLivedata.observe(
            this,
            { list ->
                LogUtil.d("wayPointLocationModelAddressLivedata is change : $list")
                if (list != null) {
                    // An empty list shows the add icon and counts 1 to 5 show the matching
                    // numbered icon. A count above 5 matches no branch, so the icon stays as it
                    // was.
                    if (list.size < 1) binding!!.imgWayPointList.setImageResource(R.drawable.ic_add_waypoint) else {
                        when (list.size) {
                            1 -> binding!!.imgWayPointList.setImageResource(R.drawable.ic_property_1_number_01)
                            2 -> binding!!.imgWayPointList.setImageResource(R.drawable.ic_property_1_number_02)
                            3 -> binding!!.imgWayPointList.setImageResource(R.drawable.ic_property_1_number_03)
                            4 -> binding!!.imgWayPointList.setImageResource(R.drawable.ic_property_1_number_04)
                            5 -> binding!!.imgWayPointList.setImageResource(R.drawable.ic_property_1_number_05)
                        }
                    }
                } else {
                    binding!!.imgWayPointList.setImageResource(R.drawable.ic_add_waypoint)
                }
            })
    }

    private fun observableLocation() {
        viewModel.startLocationModel.observe(
            this,
            { locationModel: LocationModel? ->
            })
        viewModel.goalLocationModel.observe(
            this,
            { locationModel: LocationModel? ->
            })
    }


    private fun observableBoardingUsing() {
        viewModel.boardingUsingModel.observe(
            this,
            { boardingUsingList ->
                LogUtil.d("boardingUsingList 변경 $boardingUsingList")
                if (boardingUsingList != null) {
                    changeBtnUsing(boardingUsingList.size)
                }
            })
    }

    private fun changeBtnUsing(usingTaxi: Int) {
        // The count text is set in both branches but shown only above 0. A count of 0 or below
        // hides it and deselects the button.
        if (usingTaxi > 0) {
            binding!!.textUsingCount.text = usingTaxi.toString()
            binding!!.textUsingCount.visibility = View.VISIBLE
            binding!!.btnUsing.isSelected = true
        } else {
            binding!!.btnUsing.isSelected = false
            binding!!.textUsingCount.text = usingTaxi.toString()
            binding!!.textUsingCount.visibility = View.GONE
        }
    }

    private fun observablePriority() {
        viewModel.isMagicRide.observe(this, { b: Boolean? ->
            binding!!.switchExpress.isChecked = b!!
            binding!!.llExpress.isSelected = b
        })
    }


    private fun observableMagicChanceTimer() {
        viewModel.magicChanceTimer.observe(
            this,
            { time: Int? ->
                if (time != null) {
                    setTextMinSec(binding!!.tvMagicChanceTimer, time)
                }
            })
    }

    private fun observableBanner() {
        viewModel.closeBanner.observe(this, { mCloseAdList: Array<BannerSplashModel> ->
            if (mCloseAdList.size == 0) {
                showCloseDialog()
            } else {
                for (model in mCloseAdList) {
                    if (model.isExposure == "Y") {
                        val closeImg =
                            model.imageUrl.substring(model.imageUrl.lastIndexOf("/") + 1)
                        // The ad screen opens only if that image file already exists locally.
                        // Otherwise the plain close dialog is shown instead.
                        if (ImageViewUtil.isExist(this, closeImg)) {
                            val intent = Intent(
                                this,
                                AdvertisementActivity::class.java
                            )
                            intent.putExtra(
                                "extra_close_img",
                                closeImg
                            )
                            intent.putExtra(
                                "extra_close_link",
                                model.link
                            )
                            intent.putExtra(
                                "extra_close_time",
                                model.exposureTime.toInt()
                            )
                            intent.putExtra(
                                "extra_close_idx",
                                model.idx
                            )
                            startActivity(intent)
                            break
                        } else {
                            showCloseDialog()
                            break
                        }
                    }
                    showCloseDialog()
                }
            }
        })
        viewModel.bandBanner.observe(
            this,
            { bandBanner ->
                if (bandBanner != null) {
                    // Only the first banner is loaded. An empty list leaves the banner view's
                    // visibility as it was.
                    if (!bandBanner.bannerList.isEmpty()) {
                        val banner = bandBanner.bannerList[0]
                        Glide.with(this)
                            .load(banner.imageUrl)
                            .into(binding!!.bandBannerImg)
                        binding!!.bandBannerImg.visibility = View.VISIBLE
                    }
                }
            })
    }

    private fun observableLoading() {
        viewModel.mIsLoading.observe(this, { flag: Boolean? ->
            if (flag!!) {
                binding!!.llLoading.visibility = View.VISIBLE
            } else {
                binding!!.llLoading.visibility = View.GONE
            }
        })
    }

    private fun observableError() {
        viewModel.error.observe(this) {
            // Any error emission clears the loading state, whatever the error holds.
            viewModel.setLoading(false)
        }
    }
}
