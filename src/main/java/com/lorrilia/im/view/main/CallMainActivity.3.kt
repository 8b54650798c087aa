package com.lorrilia.im.view.main

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.data.mapper.mappingCouponModel
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.data.model.PassengerInfoModel
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.isMainPushNotificationPermission
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapNavigator

class CallMainActivity :CallBaseMainActivity<ActivityCallMainBinding>(),
    MainInvMapNavigator , CallMainNavigator {

    /**
     * Cleared whenever request 9004 returns, whether or not the result is RESULT_OK.
     */
    private var isShowingNoTaxtDialog = false

    // Routes the result of each started activity by its request code,
    // separately for RESULT_OK and for any other result.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i("requestCode : $requestCode / resultCode : $resultCode / mainStatus : ${viewModel.getCurrentViewType()} / data : $data")

        // Each request code is handled differently on RESULT_OK than on any other result. Request
        // codes missing from a branch do nothing there, except for the catch-all at the end of the
        // non-OK branch.
        if (resultCode == Activity.RESULT_OK) {
            LogUtil.i("RESULT_OK")
            when (requestCode) {
                1010 -> {
                    if (data != null) {
                        // With no "2003" extra, the result is treated as coming from
                        // MainStatus.start.
                        val fromWhere = data.getStringExtra("2003") ?: MainStatus.start
                        val startLocation = data.getParcelableExtra<LocationModel>("2001")
                        val goalLocation = data.getParcelableExtra<LocationModel>("2002")
                        val paramLocation = data.getParcelableExtra<LocationModel>("2006")
                        val isFromSearch = data.getBooleanExtra("2010", false)
                        val isFocusStart = data.getBooleanExtra("2013", false)
                        val wayPointLocationModelList = data.getParcelableArrayListExtra<LocationModel>("2008")
                        // The round-trip flag is a "Y"/"N"-style string, defaulting to "N". It is
                        // stored before the branch below, so every handler sees it.
                        val isRoundTripCheck = data.getStringExtra("2014") ?: "N"
                        viewModel.isRoundTripCheck().value = isRoundTripCheck
                        val isBranch = data.getBooleanExtra("2015", false)
                        LogUtil.i("mainStatus : ${viewModel.getCurrentViewType()}")
                        LogUtil.i("startLocation : ${startLocation?.addressDetail} / ${startLocation?.location?.longitude},${startLocation?.location?.latitude}")
                        LogUtil.i("goalLocation : ${goalLocation?.addressDetail}  / ${goalLocation?.location?.longitude},${goalLocation?.location?.latitude}")
                        LogUtil.i("paramLocation : ${paramLocation?.addressDetail}  / ${paramLocation?.location?.longitude},${paramLocation?.location?.latitude}")
                        LogUtil.i("fromWhere : $fromWhere")
                        LogUtil.i("isFromSearch : $isFromSearch")
                        LogUtil.i("isFocusStart : $isFocusStart")
                        LogUtil.i("isRoundTripCheck : $isRoundTripCheck")
                        // The screen that launched the search decides the handler. Only the idle
                        // handler receives the waypoint list and the isBranch flag. The other two
                        // receive isFocusStart instead.
                        when {
                            viewModel.getCurrentViewType() == MainStatus.searchInRoute -> {
                                onResultSearchFromRoute(
                                    fromWhere,
                                    startLocation,
                                    goalLocation,
                                    paramLocation,
                                    isFromSearch,
                                    isFocusStart
                                )
                            }
                            viewModel.getCurrentViewType() == MainStatus.searchInCallInfo || viewModel.getCurrentViewType() == MainStatus.searchInCarModel -> {
                                onResultSearchFromCallInfo(
                                    fromWhere,
                                    startLocation,
                                    goalLocation,
                                    paramLocation,
                                    isFromSearch,
                                    isFocusStart
                                )
                            }
                            else -> {
                                onResultSearchFromIdle(
                                    fromWhere,
                                    startLocation,
                                    goalLocation,
                                    paramLocation,
                                    isFromSearch,
                                    wayPointLocationModelList,
                                    isBranch
                                )
                            }
                        }

                    }
                }
                1013 -> {
                    startCheckNetwork()
                    if (data != null) {
                        // A true "extra_rating5" triggers the review prompt. None of the
                        // "rating_type" values below do anything beyond logging.
                        if (data.getBooleanExtra("extra_rating5", false)) {
                            LogUtil.i("리뷰 리뷰")
                            showGoogleReview()
                        }
                        when (data.getStringExtra("rating_type")) {
                            "forgot" -> {
                                LogUtil.d("마지막 리뷰 안함 (3시간 이후)")
                            }
                            "arrival" -> {

                            }
                            else -> {
                            }
                        }
                    }
                    // The outstanding check runs only when the main screen has not started yet.
                    // getPointBanner is its first callback.
                    if (!viewModel.isStartedMain()) {
                        viewModel.checkOutStanding({ getPointBanner() }, {})
                    }
                }
                1015 -> {
                    getCommonMainInfo(isMove = true)
                }
                1020 -> {
                    LogUtil.i("회원정보 삭제 OK")
                    viewModel.accountType = ACCOUNT_TYPE.PRIVATE
                }
                1024 -> {
                    LogUtil.i("웹뷰로부터 예약 취소 받음")
                    viewModel.setLoading(true)
                }
                1027 -> {
                    LogUtil.i("data : $data")
                    LogUtil.i("data : ${data?.action}")
                    if (data != null) {
                        data.action?.let {
                            if (it == "ACTION_RESERVATION_CANCEL") {

                            } else if (it == "ACTION_PUSH_FROM_WEBVIEW") {
                                LogUtil.i("")
                                checkPushStatus()

                            }
                        }

                    }
                    getCommonMainInfo()
                }
                1300 -> {
                    if (data != null) {
                        // A missing "dispatchIdx" reads as 0. The code treats 0 as no dispatch and
                        // returns before the main-info and boarding-list refresh.
                        val dispatchIdx = data.getIntExtra("dispatchIdx", 0)
                        if (dispatchIdx == 0) {
                            return
                        }
                        // The allocation id must be set before connectRider, which runs with the
                        // loading state on.
                        viewModel.allocationId = dispatchIdx
                        viewModel.setLoading(true)
                        connectRider()
                    }
                    getCommonMainInfo()
                    getBoardingUsingList()
                }
                2009 -> {
                    if (data != null) {
                        // The two "RETRY"/"CHANGE" actions return early and skip the reset
                        // sequence below. "ACTION_BOARDING_LOCATION" and the designated-dispatch
                        // action fall through to it.
                        when (data.action) {
                            "ACTION_CHANGE_MAGIC_RIDE_CALL_INFO" -> {
                                initRiderManager()
                                viewModel.allocationId = 0
                                viewModel.resetMagicChance()
                                viewModel.carModelSelected.value = null
                                viewModel.setPriorityOnOffClick("Y")
                                viewModel.setIsMagicRide(true)
                                setLocationModelFromIntent(data)
                                getMagicRideInfo()
                                return
                            }
                            "ACTION_BOARDING_LOCATION" -> {
                                initRiderManager()
                                viewModel.allocationId = 0
                                setLoadingStatus(false)
                            }
                            "action_broadcast_designated_from_dispatch_activity" -> {
                                // A replacement index of 0, which is also the default when the
                                // extra is missing, means there is nothing to open.
                                val replacementIdx = data.getIntExtra("extra_replacement_idx", 0)
                                if (replacementIdx != 0) {
                                    gotoReplacementFromPush(replacementIdx)
                                }
                            }
                            "ACTION_RETRY_CAR_LIST" -> {
                                LogUtil.i("차량 리스트 불러오기")
                                initRiderManager()
                                viewModel.resetMagicChance()
                                viewModel.allocationId = 0
                                setLocationModelFromIntent(data)
                                getMagicChance()
                                return
                            }
                        }
                    }
                    // This reset sequence runs for every RESULT_OK 2009 result, including one with
                    // null data, unless an early return above was taken.
                    LogUtil.i("DispatchActivity 에서 돌아옴")
                    startCheckNetwork()
                    setEnableBroadcastReceiver(true)
                    initRiderManager()
                    resetAll()
                    viewModel.resetPassengerInfo()
                    getBoardingUsingList()
                    if (data != null) {
                        if ("ACTION_CALL_CANCEL_OUTSTANDING" == data.action) {
                            viewModel.checkOutStanding({}, {

                            })
                        } else {
                        viewModel.checkOutStanding({}, {})
                        }
                    }
                }
                2010 -> {
                    if (viewModel.isStartedMain()) {
                        getCommonMainInfo(isMove = true)
                    } else {
                        getPointBanner()
                    }
                }
                5001 -> {
                    getCommonMainInfo()
                }
                9004 -> {
                    isShowingNoTaxtDialog = false
                    if (data != null) {
                        val action = data.action
                        // "ACTION_CALL_CANCEL" only resets. "ACTION_CALL_RETRY" re-checks
                        // outstanding calls and then selects the boarding location, passing false
                        // as the third argument. Any other action or null data also resets.
                        if (action == "ACTION_CALL_CANCEL") {
                            resetAll()
                            return
                        }
                        if (action == "ACTION_CALL_RETRY") {
                            viewModel.checkOutStanding({ onSelectBoardingLocation() }, {}, false)
                            return
                        }
                    }
                    resetAll()
                }
                9009 -> {
                    if (data != null) {
                        // A returned coupon with couponIdx 0 clears the selection. With
                        // "isAddCoupon" set, the coupon, or null when none came back, goes to
                        // getAddCouponList instead of being selected.
                        val couponModel = data.getSerializableExtra("couponModel")
                        if (couponModel != null) {
                            val model = couponModel as CouponModel
                            if (data.getBooleanExtra("isAddCoupon", false)) {
                                viewModel.getAddCouponList(mappingCouponModel(model))
                            } else {
                                if (model.couponIdx != 0) {
                                    viewModel.setSelectCoupon(mappingCouponModel(model))
                                } else {
                                    viewModel.setSelectCoupon(null)
                                }
                            }
                        } else {
                            if (data.getBooleanExtra("isAddCoupon", false)) {
                                viewModel.getAddCouponList(null)
                            }
                        }
                        LogUtil.i("couponModel : $couponModel")
                        LogUtil.i("selectCoupon : ${viewModel.paymentInfo.value?.selectedCoupon}")
                    }
                }
                9015 -> {
                    if (data != null) {
                        try {
                            // A missing or non-BusinessReasonModel extra fails the cast. The
                            // exception is swallowed, leaving businessCallReason unchanged.
                            val model = data.getSerializableExtra("businessReason") as BusinessReasonModel
                            viewModel.businessCallReason.value = model
                            LogUtil.i("viewModel : $model")

                        } catch (e: Exception) {

                        }

                    }
                }
                9016 -> {
                    val uri = data?.data
                    if (data != null && uri != null) {
                        var contactInfo = ""
                        var phone = ""
                        val c = contentResolver.query(uri, null, null, null, null)
                        if (c != null) {
                            // Only the first row of the picked contact is read.
                            if (c.count > 0 && c.moveToNext()) {
                                try {
                                    val idx: Int = c.getColumnIndex(ContactsContract.Contacts._ID)
                                    val nameIdx: Int = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                                    val contactId = c.getString(idx)
                                    contactInfo = c.getString(nameIdx)
                                    val phoneCursor = getContext()
                                        .contentResolver
                                        .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                            arrayOf(contactId),
                                            null)
                                    // All numbers of the contact are collected, but only the first
                                    // one is used.
                                    val phoneNumberList = ArrayList<String>()
                                    if (phoneCursor != null) {
                                        if (phoneCursor.count > 0) {
                                            while (phoneCursor.moveToNext()) {
                                                val number =
                                                    phoneCursor.getString(phoneCursor.getColumnIndex(
                                                        ContactsContract.CommonDataKinds.Phone.NUMBER))
                                                phoneNumberList.add(number)
                                            }
                                        }
                                        phoneCursor.close()
                                    }
                                    if (phoneNumberList.size > 0) {
                                        phone = phoneNumberList[0]
                                    }

                                } catch (e: Exception) {
                                }
                            }
                            c.close()
                        }
                        LogUtil.i("$contactInfo : $phone")
                        // Both a display name and a number are required. Otherwise the
                        // phone-number error dialog is shown and no passenger info is set.
                        if (contactInfo.isNotEmpty() && phone.isNotEmpty()) {
                            // Spaces and dashes are removed before the "+82" prefix, so "+82
                            // 10-1234-5678" becomes "1012345678".
                            val number = phone
                                .replace(" ", "")
                                .replace("-", "")
                                .replace("+82", "")
                            //예외처리
                            try {
                                // Normalises to a dashed form. For 11 digits, "01012345678"
                                // becomes "010-1234-5678". For 10 digits starting with "10",
                                // "1012345678" becomes "010-1234-5678". Any other input keeps the
                                // phone string as picked, without stripping.
                                phone = if (number.length == 11) {
                                    "${number.substring(0, 3)}-${number.substring(3, 7)}-${
                                        number.substring(7, number.length)
                                    }"
                                } else if (number.length == 10) {
                                    if (number.substring(0, 2) == "10") {
                                        "0${number.substring(0, 2)}-${number.substring(2, 6)}-${
                                            number.substring(6, number.length)
                                        }"
                                    } else {
                                        phone
                                    }
                                } else {
                                    phone
                                }
                            } catch (e: Exception) {

                            }
                            // The passenger info is stored before onPassengerInfo runs, so that
                            // call can read it.
                            val passengerInfo = PassengerInfoModel(contactInfo, phone, PassengerType.ADDRESS)
                            viewModel.passengerInfoAddress = passengerInfo
                            onPassengerInfo()
                        } else {
                            showCommDialog(getString(R.string.input_msg_error_phone_number))
                        }

                    }
                }
                9017 -> {
                    gotoAddress()
                }
                9019 -> {
                    if (data != null) {
                        // When "2009" holds a waypoint list, it replaces the stored waypoints and
                        // the current drive direction is cleared. In both paths a magic-chance
                        // flag of "Y" or "N" becomes "T" and goal selection restarts.
                        data.getParcelableArrayListExtra<LocationModel>("2009")?.let {
                            viewModel.driveDirection.value = null
                            viewModel.wayPointLocationModel = it
                            if (viewModel.getIsMagicChanceCall() == "Y" || viewModel.getIsMagicChanceCall() == "N") {
                                viewModel.setIsMagicChanceCall("T")
                                viewModel.navigator?.onSelectGoal()
                            } else {
                                getMagicChance()
                            }
                        } ?: let {
                            if (viewModel.getIsMagicChanceCall() == "Y" || viewModel.getIsMagicChanceCall() == "N") {
                                viewModel.setIsMagicChanceCall("T")
                                viewModel.navigator?.onSelectGoal()
                            } else {
                                getMagicRideInfo()

                            }
                        }
                    }
                }
            }
        } else {
            when (requestCode) {
                // For a non-OK result, the screen that started the search is restored:
                // searchInRoute returns to route, searchInCallInfo to call, and searchInCarModel
                // to carModel. Any other state not listed here resets everything.
                1010, 1015 -> {
                    val currentViewType = viewModel.getCurrentViewType()
                    if (currentViewType == MainStatus.idle || currentViewType == MainStatus.start || currentViewType == MainStatus.reservation) {
                        // clearAll runs before the start location is assigned. Whatever clearAll
                        // resets, the location returned in "2001" is what remains, and it may be
                        // null.
                        viewModel.clearAll()
                        if (data != null) {
                            val startLocation = data.getParcelableExtra<LocationModel>("2001")
                            LogUtil.i("startLocation : ${startLocation?.addressDetail} / ${startLocation?.location?.longitude},${startLocation?.location?.latitude}")
                            viewModel.startLocationModel = startLocation
                        }
                        viewModel.clearBackStackFragment()
                        viewModel.setCurrentViewType(MainStatus.idle)
                    } else if (currentViewType == MainStatus.searchInRoute) {
                        setMainStatus(MainStatus.route)
                    } else if (currentViewType == MainStatus.searchInCallInfo) {
                        setMainStatus(MainStatus.call)

                    } else if (currentViewType == MainStatus.searchInCarModel) {
                        setMainStatus(MainStatus.carModel)
                    } else {
                        resetAll()
                    }
                }
                1013 -> {
                    LogUtil.i("")
                    if (viewModel.isStartedMain()) {
                        startCheckNetwork()
                        getCommonMainInfo(isMove = true)
                    } else {
                        viewModel.checkOutStanding({ getPointBanner() }, {})
                    }
                }
                1027 -> {

                }
                3001 -> {
                    Intent("action_broadcast_main_tab_taxi").sendBroadCast(this)
                    binding.naviBottom.setSelectedNavi(1)
                }
                5001 -> {
                    // A held reservation opens its dispatch. Without one, the main info is
                    // refreshed instead.
                    reservationModel?.let {
                        gotoDispatchFromPush(it.dispatchIdx)
                    } ?: run {
                        getCommonMainInfo(isMove = true)
                    }
                }
                5455 -> {
                    LogUtil.e("")
                    // Notification permission is re-read after returning. It is logged as the
                    // string "true" or "false" before the idle screen is restored.
                    viewModel.isPermissionNotification().value = getContext().isMainPushNotificationPermission()
                    if (getContext().isMainPushNotificationPermission()) {
                        FirebaseUtil.logProperty(this, "notificationEnabled", "true")
                    } else {
                        FirebaseUtil.logProperty(this, "notificationEnabled", "false")
                    }

                    onReplaceIdle()
                }
                9004 -> {
                    isShowingNoTaxtDialog = false
                }
                9012 -> {
                    LogUtil.i("")
                    startedMain()
                }
                9026 -> {
                    getBannerInfo()
                }
                2009 -> {
                    // A non-OK return from 2009 re-enables the broadcast receiver, drops the
                    // allocation id and returns to idle, without the outstanding check done on
                    // RESULT_OK.
                    setEnableBroadcastReceiver(true)
                    initRiderManager()
                    viewModel.allocationId = 0
                    idle()
                    getBoardingUsingList()
                }
                2010 -> {
                    if (viewModel.isStartedMain()) {
                        getCommonMainInfo(isMove = true)
                    } else {
                        getPointBanner()
                    }
                }
                else -> {
                    // Any other non-OK request code refreshes the main info with isMove set.
                    getCommonMainInfo(isMove = true)
                }
            }
        }
    }

}
