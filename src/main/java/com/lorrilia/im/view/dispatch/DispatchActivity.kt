/*
 * Runs the screen for one ongoing call, driven by two inputs. The first is the dispatcher socket
 * callbacks from CallBaseMainActivity (onCallChecked, onCallStatus, onPosition, onCenterCanceled).
 * The second is the DispatchNavigator callbacks that DispatchViewModel makes after its API
 * requests. Status changes from both go to showCallStatus, which records the status in the view
 * model and swaps the status fragment by class name. onResponseDispatch copies the boarding's
 * places into the view model and redraws the markers, and the later screens, the retry call and
 * the result intent read them from there. finishWithAction and onArrived disconnect the socket
 * before finishing.
 */
package com.lorrilia.im.view.dispatch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.VehicleInfo
import com.lorrilia.dispatcher.model.VehicleStatus
import com.lorrilia.dispatcher.model.DispatcherFailCode
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BoardingLocationModel
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.CouponInfoModel
import com.lorrilia.im.data.model.ReasonModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.BoardingTasteListModel
import com.lorrilia.im.data.model.boarding.CallModel
import com.lorrilia.im.data.model.boarding.DispatchCancelRequestModel
import com.lorrilia.im.data.model.boarding.DispatchModel
import com.lorrilia.im.data.model.boarding.DispatchReportModel
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.databinding.ActivityCallDispatchBinding
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseWaitCancel
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WaitCancelDialog
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.location
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.base.main.MainInvMapViewModel
import com.lorrilia.im.view.call.CallNoShowDispatchDialog
import com.lorrilia.im.view.call.dispatch.DispatchCancelDialog
import com.lorrilia.im.view.call.dispatch.DispatchCancelFeeDialog
import com.lorrilia.im.view.call.dispatch.DispatchFailDialog
import com.lorrilia.im.view.call.dispatch.DriverCancelDispatchDialog
import com.lorrilia.im.view.call.dispatch.FareInfoDialogFragment
import com.lorrilia.im.view.call.dispatch.ReportDialog
import com.lorrilia.im.view.call.dispatch.ReportType
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.main.MainStatus
import com.lorrilia.im.view.rating.RatingActivity
import com.orhanobut.hawk.Hawk
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.InaviMap
import javax.inject.Inject

/**
 * The ride in progress, opened by CallMainActivity (request 2009) with the dispatch index
 * ("dispatchIdx_main") and the last known call status ("dispatch_status", a CallApprovalStatus
 * name). It follows the call over the dispatcher socket and the boarding API: searching (calling),
 * boarding taste, driver coming, waiting for boarding and driving (departure), with the map showing
 * the route and the driver. A finished or cancelled call returns RESULT_OK to the main screen; the
 * retry choices of a failed call return the action the main screen expects.
 */
class DispatchActivity :
    CallBaseMainActivity<ActivityCallDispatchBinding>(ActivityCallDispatchBinding::inflate),
    DispatchNavigator, MainInvMapNavigator {

    /**
     * Although injected, the field is replaced in onCreate with the ViewModelProvider instance for
     * this activity.
     */
    @Inject
    lateinit var viewModel: DispatchViewModel

    /**
     * Both lateinit fields are set in onCreate; mapFragment is set in attachMapFragment.
     */
    private lateinit var mapViewModel: MainInvMapViewModel
    private lateinit var mapFragment: MainInvMapFragment

    /** Reason picked in the cancel dialog, kept until the cancel request is sent. */
    private var cancelReason: ReasonModel? = null
    /**
     * Estimated duration in seconds from the intent, 0 when absent. Share-location uses it until a
     * driver route is known.
     */
    private var durationValue = 0

    /**
     * Prefix joined to MainStatus.getNewFragmentName in replaceFragment, so the status fragments
     * must live in this package.
     */
    override val fragmentPackageName: String = "com.lorrilia.im.view.dispatch.fragment."
    override val allocationId: Int get() = viewModel.getAllocationId()
    override val currentLocation: Location? get() = viewModel.getCurrentUserLocation()
    override fun mainStatus(): String = viewModel.getCurrentViewType()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One activity-scoped instance, shared with the fragments and dialogs of this screen.
        viewModel = ViewModelProvider(this, viewModelFactory)[DispatchViewModel::class.java]
        viewModel.setNavigator(this)
        mapViewModel = ViewModelProvider(this, viewModelFactory)[MainInvMapViewModel::class.java]
        mapViewModel.setNavigator(this)

        // A missing extra gives 0, which closes the screen a few lines below.
        viewModel.setAllocationId(intent.getIntExtra("dispatchIdx_main", 0))
        viewModel.businessCallReason.value = intent.getSerializableExtra("business_reason") as BusinessReasonModel?
        viewModel.isRoundTripCheck.value = intent.getStringExtra("rental_round_trip") ?: "N"
        // The dispatch_status code is kept as a string: it is mapped to a CallApprovalStatus here
        // and also passed on to the boarding request.
        durationValue = intent.getIntExtra("durationValue", 0)
        val status = intent.getStringExtra("dispatch_status")

        // These run even when the index is 0 and the screen finishes right after.
        attachMapFragment()
        observeViewModel()
        setOnClickListener()

        if (allocationId == 0) {
            finish()
            return
        }
        // A missing or unknown code falls back to ONGOING, the searching screen. The boarding read
        // on the next line corrects it through onResponseDispatch.
        showCallStatus(callStatusOf(status) ?: CallApprovalStatus.ONGOING)
        viewModel.sendBoardingDispatchIdx(allocationId, false, status)
        // Once the socket is up, onConnectedDispatcher asks for this call's state.
        connectRider()
    }

    override fun isTranslucentStatusBar(): Boolean = true

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    private fun attachMapFragment() {
        mapFragment = MainInvMapFragment.newInstance()
        // The map opens at the last saved position until the dispatch markers move the camera.
        mapFragment.setInitLatLng(LatLng(ImPreference.getPrefLastLat(), ImPreference.getPrefLastLong()))
        supportFragmentManager.beginTransaction().replace(R.id.fragment_invmap, mapFragment).commit()
    }

    private fun setOnClickListener() {
        binding.btnClose.setOnClickListener { onBackPressed() }
        binding.btnHome.setOnClickListener { onBackPressed() }
        binding.btnLocation.setOnClickListener {
            // Centres on the driver's last socket position, otherwise on the user's. With neither
            // known, the camera does not move.
            val driver = viewModel.getRiderLocationAfter()
            val target = if (driver != null) driver.location else viewModel.getCurrentUserLocation()
            target?.let { mapFragment.moveCamera(LatLng(it.latitude, it.longitude), 17.0, CameraAnimationType.None) }
        }
        binding.btnLocationShare.setOnClickListener {
            if (!checkNetworkDialog()) return@setOnClickListener
            // Route duration in seconds, cut to whole minutes: 190 s gives 3. Before any route
            // exists, durationValue is used.
            val minutes = (viewModel.riderDirectionAfter.value?.duration ?: durationValue) / 60
            viewModel.getShareLocationMsg(allocationId, minutes)
        }
    }

    private fun observeViewModel() {
        viewModel.mIsLoading.observe(this) {
            // A null loading value counts as not loading.
            binding.llLoading.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Whichever of the two routes changes is drawn, so the map shows the latest one.
        viewModel.riderDirectionBefore.observe(this) { it?.let { direction -> mapFragment.drawDirection(direction) } }
        viewModel.riderDirectionAfter.observe(this) { it?.let { direction -> mapFragment.drawDirection(direction) } }
    }

    //region status

    private fun callStatusOf(code: String?): CallApprovalStatus? =
        CallApprovalStatus.values().firstOrNull { it.code == code }

    /** The call status of a boarding read from the API, or null for one that is no call any more. */
    private fun callStatusOf(boarding: BoardingModel): CallApprovalStatus? =
        when (BoardingStatus.getEnum(boarding.boardingStatus)) {
            BoardingStatus.CALL -> CallApprovalStatus.ONGOING
            BoardingStatus.DISPATCH -> CallApprovalStatus.ALLOCATION
            // WAITING shares ARRIVAL_START's screen. Any status not listed maps to null, and
            // callers then leave the screen unchanged.
            BoardingStatus.ARRIVAL_START, BoardingStatus.WAITING -> CallApprovalStatus.ARRIVAL_START
            BoardingStatus.BOARDING, BoardingStatus.START, BoardingStatus.START_AFTER_WAIT,
            BoardingStatus.DRIVING_STOP, BoardingStatus.BOARDING_REPORT -> CallApprovalStatus.BOARDING
            BoardingStatus.ARRIVAL_GOAL -> CallApprovalStatus.ARRIVAL_TARGET
            BoardingStatus.CALL_CANCEL, BoardingStatus.DISPATCH_CANCEL,
            BoardingStatus.DISPATCH_DRIVER_CANCEL -> CallApprovalStatus.CANCEL
            else -> null
        }

    /**
     * Shows the screen of a call status: searching, driver coming (after the boarding taste),
     * waiting for boarding, driving; arrival opens the rating, a cancel asks why.
     */
    private fun showCallStatus(status: CallApprovalStatus) {
        // Read before setDispatchStatus and changeView, so the ALLOCATION and CANCEL branches can
        // see which screen the call came from.
        val before = viewModel.getCurrentViewType()
        viewModel.setDispatchStatus(status)
        when (status) {
            CallApprovalStatus.ONGOING, CallApprovalStatus.ACCEPTABLE -> {
                changeView(MainStatus.calling)
                showFareInfoDialog()
            }
            CallApprovalStatus.ALLOCATION, CallApprovalStatus.STANDBY, CallApprovalStatus.RESTART -> {
                // The socket and the boarding API can both report these statuses repeatedly. The
                // guard makes only the first entry request the taste list and wait-cancel info,
                // and it never drops a shown taste screen back.
                if (before != MainStatus.driverComing && before != MainStatus.boardingTaste) {
                    changeView(MainStatus.driverComing)
                    viewModel.getBoardingTaste(allocationId)
                    viewModel.getWaitCancelInfo()
                }
            }
            CallApprovalStatus.ARRIVAL_START -> changeView(MainStatus.boarding)
            CallApprovalStatus.BOARDING -> {
                changeView(MainStatus.departure)
                // The driving screen's route runs from the pickup to the goal.
                val start = viewModel.getStartLatLng()
                val goal = viewModel.getGoalLatLng()
                viewModel.getDriverDirection(start.longitude, start.latitude, goal.longitude, goal.latitude)
            }
            CallApprovalStatus.ARRIVAL_TARGET -> onArrived()
            CallApprovalStatus.CANCEL -> {
                // Before a driver took the call, a cancel means nobody was found.
                if (before == MainStatus.calling) showFailDialog()
                else viewModel.getCallCancelInfo(allocationId, null)
            }
        }
    }

    private fun changeView(status: String) {
        // Skips only when the same status is current and a fragment is attached, so a matching
        // type with an empty container still gets its fragment.
        if (viewModel.getCurrentViewType() == status && supportFragmentManager.findFragmentById(R.id.fragmentView) != null) return
        viewModel.setCurrentViewType(status)
        replaceFragment(status)
    }

    private fun replaceFragment(status: String) {
        val fragment = try {
            // The class is found by reflection. Any failure, such as a missing class, no
            // no-argument constructor or a non-Fragment type, is logged and leaves the current
            // fragment in place.
            Class.forName(fragmentPackageName + MainStatus.getNewFragmentName(status)).newInstance() as Fragment
        } catch (e: Exception) {
            LogUtil.e(e.toString())
            return
        }
        // Socket callbacks can arrive after the state is saved; this commit does not throw then,
        // though the change may be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentView, fragment).commitAllowingStateLoss()
    }

    private fun onArrived() {
        // The socket is dropped before the rating opens and this screen finishes.
        disconnectSelf()
        Intent(this, RatingActivity::class.java).also {
            it.putExtra("dispatchIdx", allocationId)
            it.putExtra("rating_type", "arrival")
            startActivity(it)
        }
        // RESULT_OK without data, so the main screen receives no action.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** The fare notice is shown once per call, unless the user asked not to see it for a while. */
    private fun showFareInfoDialog() {
        // The flag is static, so it outlives this activity and a later DispatchActivity skips the
        // notice until setCheckedFareInfoDialog(false) is called.
        if (checkedFareInfoDialog) return
        checkedFareInfoDialog = true
        // "0" means no snooze is stored. Otherwise DateUtil.compareWithToday checks the stored
        // date, and a true result suppresses the notice.
        val until = Hawk.get("PREF_FARE_INFO_OPEN_TIME", "0")
        if (until != "0" && DateUtil.compareWithToday(until)) return
        showDialogFragment(FareInfoDialogFragment.newInstance(), FareInfoDialogFragment.FRAGMENT_TAG)
    }

    private fun showFailDialog() {
        showDialogFragment(DispatchFailDialog.newInstance(), DispatchFailDialog.FRAGMENT_TAG)
    }

    private fun showDialogFragment(dialog: androidx.fragment.app.DialogFragment, tag: String) {
        // Prevents duplicates: a dialog already registered under the tag, or a finishing activity,
        // skips the show.
        if (isFinishing || supportFragmentManager.findFragmentByTag(tag) != null) return
        dialog.show(supportFragmentManager, tag)
    }

    /** Ends the screen with RESULT_OK and an action for the main screen, carrying the call's places. */
    private fun finishWithAction(action: String?) {
        disconnectSelf()
        val data = Intent()
        // With a null action the intent still carries the call's places and business reason.
        action?.let { data.action = it }
        data.putExtra("data_start_location", viewModel.getStartLocationModel())
        data.putExtra("data_goal_location", viewModel.getGoalLocationModel())
        // An empty list is sent instead of null when there are no waypoints.
        data.putExtra("data_waypoint_location", viewModel.getWayPointLocationModel() ?: arrayListOf<LocationModel>())
        data.putExtra("business_reason", viewModel.getBusinessReason())
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Missing or unparsable coordinates become 0.0, so lat "abc" gives 0.0. A null address or
     * detail becomes "".
     */
    private fun locationModel(lat: String?, lng: String?, address: String?, detail: String?) = LocationModel(
        LatLng(lat?.toDoubleOrNull() ?: 0.0, lng?.toDoubleOrNull() ?: 0.0).location(),
        address ?: "",
        detail ?: ""
    )

    private fun drawDispatchMarkers() {
        // Does nothing until a boarding is loaded. It is called from both onMapReady and
        // onResponseDispatch, so the markers appear whichever of the two happens last.
        val dispatch = viewModel.getDispatchInfo() ?: return
        mapFragment.drawStartMarker(dispatch.departureAddress, viewModel.getStartLatLng())
        mapFragment.drawGoalMarker(null, viewModel.getGoalLatLng())
        mapFragment.moveCameraFit(viewModel.getStartLatLng(), viewModel.getGoalLatLng(), R.dimen.dialog_edge_radius)
    }

    /** The same call again, built from the dispatch that failed. */
    private fun retryCallModel(dispatch: BoardingModel) = CallModel(
        0, dispatch.paymentType, dispatch.userPaymentsIdx, dispatch.couponIdx, dispatch.callFee, dispatch.toll,
        dispatch.estimatedAmount, dispatch.estimatedDistance,
        viewModel.getStartLatLng().latitude, viewModel.getStartLatLng().longitude, dispatch.departureAddress, dispatch.departureAddressDetail,
        viewModel.getGoalLatLng().latitude, viewModel.getGoalLatLng().longitude, dispatch.arrivalAddress, dispatch.arrivalAddressDetail,
        viewModel.getCurrentLatLng().latitude, viewModel.getCurrentLatLng().longitude,
        dispatch.serviceType, dispatch.businessCallReasonIdx, dispatch.businessCallReasonText,
        dispatch.routeEstimatedTime, dispatch.usePoint, dispatch.passenger, dispatch.passengerPhoneNumber,
        dispatch.flexibleFareRate, dispatch.carServiceIdx, dispatch.dispatchType, dispatch.routeType,
        dispatch.waypoints.joinToString("|") { it.lat }, dispatch.waypoints.joinToString("|") { it.lng },
        dispatch.waypoints.joinToString("|") { it.address }, dispatch.waypoints.joinToString("|") { it.addressDetail }
    )

    //endregion

    //region socket (CallBaseMainActivity)

    override fun onConnectedDispatcher() {
        // The reply to this check arrives in onCallChecked.
        if (allocationId != 0) sendCallCheck(allocationId)
    }

    override fun connectFail() {
        // Shown for a failed socket connection; the call is left as it is.
        showCommDialog(getString(R.string.error_msg_notice_network_later))
    }

    override fun setLoadingStatus(value: Boolean) {
        viewModel.setLoading(value)
    }

    override fun refreshToken() {
        viewModel.refreshToken()
    }

    override fun onCallChecked(allocationId: Int, status: CallApprovalStatus, vehiclePosition: Location, remainTime: Int, remainDistance: Int) {
        // Socket callbacks may come off the main thread, so the UI work is posted there; reports
        // for any other allocation are ignored.
        runOnUiThread { if (allocationId == this.allocationId) showCallStatus(status) }
    }

    override fun onCallStatus(allocationId: Int, status: CallApprovalStatus, vehiclePosition: Location, remainTime: Int, remainDistance: Int) {
        runOnUiThread {
            if (allocationId != this.allocationId) return@runOnUiThread
            showCallStatus(status)
            // The driver and car of a new status come from the boarding API.
            if (status != CallApprovalStatus.ARRIVAL_TARGET && status != CallApprovalStatus.CANCEL) {
                // The status string is passed along so the boarding response can be matched to it.
                viewModel.sendBoardingDispatchIdx(allocationId, false, status.code)
            }
        }
    }

    override fun onPosition(
        allocationId: Int, vehicleStatus: VehicleStatus, position: Location, totalArrivalTime: Int,
        totalDistance: Int, direction: DirectionStatus, addFare: Int, meterFare: Int
    ) {
        runOnUiThread {
            if (allocationId != this.allocationId) return@runOnUiThread
            // Stored so the location button and later reads can use the driver's latest position.
            viewModel.setRiderLocationAfter(LocationModel(position))
            viewModel.miterFare.value = meterFare
            mapFragment.drawDriverMarker(LatLng(position.latitude, position.longitude), null)
            // Before boarding the route runs from the driver to the pickup, afterwards to the goal.
            val departure = viewModel.getCurrentViewType() == MainStatus.departure
            // The view model computes the route summary from the driver's position to the next
            // target and writes it to the chosen LiveData, which the observers in observeViewModel
            // draw.
            viewModel.getDriverDirectionSummary(
                viewModel.getCurrentViewType(),
                position,
                if (departure) viewModel.getGoalLocationModel().location else viewModel.getStartLocationModel().location,
                if (departure) viewModel.riderDirectionAfter else viewModel.riderDirectionBefore,
                addFare, meterFare, position.bearing.toInt(), direction
            )
        }
    }

    override fun onCenterCanceled(allocationId: Int, centerCancelCode: Int) {
        runOnUiThread {
            // centerCancelCode is not read; the cancel details come from getCallCancelInfo and
            // arrive in onResponseCancelInfo.
            if (allocationId == this.allocationId) viewModel.getCallCancelInfo(allocationId, null)
        }
    }

    override fun onCanceled(serviceCode: ServiceCode, allocationId: Int) {
        LogUtil.i("serviceCode : $serviceCode / allocationId : $allocationId")
    }

    override fun onAllocated(allocationId: Int) {
        LogUtil.i("allocationId : $allocationId")
    }

    override fun onPositionAroundVehicles(vehicles: ArrayList<VehicleInfo>?) {
    }

    override fun onFail(code: ServiceCode, failCode: DispatcherFailCode) {
        LogUtil.e("code : $code / failCode : $failCode")
        // Only the loading overlay is cleared; the screen stays as it is.
        runOnUiThread { setLoadingStatus(false) }
    }

    //endregion

    //region DispatchNavigator

    override fun checkNetwork(): Boolean = checkNetworkDialog()

    override fun onFailServer(msg: String?) {
        setLoadingStatus(false)
        // A null message falls back to the generic "try later" text.
        showCommDialog(msg ?: getString(R.string.error_msg_notice_network_later))
    }

    override fun onErrorDialog(responseModel: ResponseModel) {
        setLoadingStatus(false)
        // The response's own error text is preferred, with the generic message as fallback.
        showCommDialog(responseModel.getErrorMessage(getString(R.string.error_msg_notice_network_later)))
    }

    override fun onBadRequest(msg: String?) {
        setLoadingStatus(false)
        showCommDialog(msg ?: getString(R.string.error_msg_notice_network_later))
    }

    override fun onResponseReservation(reservationModel: ReservationModel) {
        LogUtil.i("reservation : ${reservationModel.reservationIdx}")
    }

    override fun onCallWithDriver() {
        // Without a driver phone number nothing happens.
        val phone = viewModel.getDispatchInfo()?.driverPhoneNumber ?: return
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun onResponseAddress(locationModel: LocationModel) {
        viewModel.setCurrentLocation(locationModel)
    }

    override fun onResponseDispatch(idx: Int, responseData: BoardingModel, fromPush: Boolean, status: String?) {
        // Stored first, because drawDispatchMarkers and the retry model read the dispatch from the
        // view model.
        viewModel.dispatchModel.value = responseData
        viewModel.setStartLocationModel(
            locationModel(responseData.departureLat, responseData.departureLng, responseData.departureAddress, responseData.departureAddressDetail)
        )
        viewModel.setGoalLocationModel(
            locationModel(responseData.arrivalLat, responseData.arrivalLng, responseData.arrivalAddress, responseData.arrivalAddressDetail)
        )
        // Waypoints keep the boarding's order.
        viewModel.setWayPointLocationModel(ArrayList(responseData.waypoints.map {
            locationModel(it.lat, it.lng, it.address, it.addressDetail)
        }))
        drawDispatchMarkers()
        // DISPATCH_FAIL is checked here because callStatusOf maps it to null.
        if (BoardingStatus.getEnum(responseData.boardingStatus) == BoardingStatus.DISPATCH_FAIL) {
            showFailDialog()
            return
        }
        // Only a changed status is applied, so repeated boarding reads, for example after a coupon
        // change, do not rebuild the screen.
        callStatusOf(responseData)?.let { if (it != viewModel.getDispatchStatus()) showCallStatus(it) }
    }

    override fun onRetryCall() {
        // Retrying is two steps: the blacklist check, then onResponseBlackList sends the call.
        viewModel.checkBlacklist()
    }

    override fun onResponseBlackList() {
        val dispatch = viewModel.getDispatchInfo() ?: return
        setLoadingStatus(true)
        // Sends a new call with index 0, built from the failed dispatch. Success arrives in
        // onResponseSuccessCall and failure in onFailCall.
        viewModel.sendAllocatedInfo(retryCallModel(dispatch))
    }

    override fun onRetryMagicChance() {
        // The main screen reads these action strings from the result intent.
        finishWithAction("ACTION_RETRY_CAR_LIST")
    }

    override fun onRetryMagicRide() {
        finishWithAction("ACTION_CHANGE_MAGIC_RIDE_CALL_INFO")
    }

    override fun onCancelRetryCall() {
        finishWithAction(null)
    }

    override fun onResponseMagicChance(responseData: ApiMagicInfoModel?, isRetry: Boolean) {
        responseData?.magicChanceInfo?.let {
            // The dialog opens only when the response carries magic chance info.
            showDialogFragment(MagicChanceInfoDialog.newInstance(it), "MagicChanceInfoDialog")
        }
    }

    override fun onResponseRefreshToken(isFromCall: Boolean) {
        // After the token is renewed, the socket is connected again.
        connectRider()
    }

    override fun onOpenInfoInDriveComing(isEmpty: Boolean) {
        viewModel.isOpenInfo.value = isEmpty
        // The current status fragment is rebuilt so it reads the new isOpenInfo value.
        replaceFragment(viewModel.getCurrentViewType())
    }

    override fun onOpenInfoInDeparture(isEmpty: Boolean) {
        viewModel.isOpenInfo.value = isEmpty
        replaceFragment(viewModel.getCurrentViewType())
    }

    override fun onResponseUserInfo(response: UserModel?) {
        // A null response leaves the stored user unchanged.
        response?.let { ImPreference.setUserModel(it, this) }
    }

    override fun onResponseSuccessCall() {
        (supportFragmentManager.findFragmentByTag(DispatchFailDialog.FRAGMENT_TAG) as? DispatchFailDialog)?.dismiss()
        // Resetting to idle makes changeView below treat calling as a new screen. A later CANCEL
        // then finds calling as the previous screen and shows the fail dialog.
        viewModel.setCurrentViewType(MainStatus.idle)
        showCallStatus(CallApprovalStatus.ONGOING)
        // Reconnects so the new call's socket events reach this screen.
        connectRider()
    }

    override fun onFailCall(message: String) {
        setLoadingStatus(false)
        showCommDialog(message)
    }

    override fun onFailCallNextView(message: String, nextViewType: String) {
        setLoadingStatus(false)
        showCommDialog(message)
    }

    override fun onResponseDispatchReport() {
        // Confirms that the report was accepted.
        showCommDialog(getString(R.string.common_confirm))
    }

    override fun onGotoCouponList() {
        val dispatch = viewModel.getDispatchInfo() ?: return
        // Request 9009 matches the check in onActivityResult. The amount prefers the latest
        // estimate over the boarding's.
        IntentHandler.launchCouponSelectionActivity(
            this, 9009, false, viewModel.estimated.value?.estimatedAmount ?: dispatch.estimatedAmount,
            viewModel.coupon.value, dispatch.departureAddressDetail, dispatch.arrivalAddressDetail,
            dispatch.carServiceIdx, dispatch.dispatchType.toString(), dispatch.callFee, dispatch.toll, dispatch.isCallBoarding
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty selection keeps the current coupon.
        if (requestCode == 9009 && resultCode == RESULT_OK) {
            (data?.getSerializableExtra("couponModel") as CouponModel?)?.let {
                viewModel.coupon.value = it
                // Applies the chosen coupon to this call; onResponseChangeCoupon follows.
                viewModel.sendPutCoupon(CouponInfoModel(allocationId, it.couponIdx))
            }
        }
    }

    override fun onResponseChangeCoupon() {
        // Reads the boarding again so the new amounts show; the status is unchanged, so the screen
        // is not rebuilt.
        viewModel.sendBoardingDispatchIdx(allocationId, false, viewModel.getDispatchStatus().code)
    }

    override fun onResponseCancelInfo(response: CallCancelInfoModel) {
        setLoadingStatus(false)
        // A driver or centre cancel ends the call, so the socket is dropped before the dialog.
        disconnectSelf()
        // "Y" selects the no-show dialog; any other value, including null, selects the
        // driver-cancel dialog.
        if (response.isNoShow == "Y") {
            showDialogFragment(CallNoShowDispatchDialog.newInstance(response), "CallNoShowDispatchDialog")
        } else {
            showDialogFragment(DriverCancelDispatchDialog.newInstance(response), DriverCancelDispatchDialog.FRAGMENT_TAG)
        }
    }

    override fun onResponseCancelInfoWithReason(response: CallCancelInfoModel, reason: ReasonModel) {
        setLoadingStatus(false)
        // Kept for onCancelWithFee, which is reached either from the fee dialog or directly below.
        cancelReason = reason
        // A positive fee first closes the reason dialog and asks for confirmation. Dismissing the
        // fee dialog back to this screen clears the reason, so no cancel is sent.
        if (response.cancellationFee > 0) {
            (supportFragmentManager.findFragmentByTag(DispatchCancelDialog.FRAGMENT_TAG) as? DispatchCancelDialog)?.dismiss()
            DispatchCancelFeeDialog.newInstance().also {
                it.onCancelFeeDismissListener = object : DispatchCancelFeeDialog.OnCancelFeeDismissListener {
                    override fun goToDispatchActivity() {
                        cancelReason = null
                    }
                }
                showDialogFragment(it, DispatchCancelFeeDialog.FRAGMENT_TAG)
            }
        } else {
            // With no fee, the cancel is sent at once with 0 points.
            onCancelWithFee(0)
        }
    }

    override fun onConfirmReport(reportType: ReportType?) {
        // The ordinal is sent as the report code, so reordering ReportType changes the codes. A
        // null type sends None.
        viewModel.sendDispatchReport(DispatchReportModel(allocationId, (reportType ?: ReportType.None).ordinal))
    }

    override fun onResponseBoardingTaste(response: BoardingTasteListModel?) {
        // Riders who always apply their taste skip the choice.
        if (response == null || response.isAlways == "Y" || response.tasteList.isEmpty()) return
        // The taste screen replaces only driver-coming, since the status may have moved on while
        // the request ran.
        if (viewModel.getCurrentViewType() == MainStatus.driverComing) changeView(MainStatus.boardingTaste)
    }

    override fun onBoardingTasteApply() {
        // Returns to driver-coming only if the taste screen is still the current one.
        if (viewModel.getCurrentViewType() == MainStatus.boardingTaste) changeView(MainStatus.driverComing)
    }

    override fun onCancelCalling() {
        showCommDialog("", getString(R.string.call_cancel), getString(R.string.common_confirm), getString(R.string.common_cancel),
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    // Only the positive button cancels the call.
                    if (result != DialogListener.DIALOG_BTN_POSITIVE) return
                    setLoadingStatus(true)
                    // Cancel before a driver takes the call. Success arrives in
                    // onResponseCancelCallBefore and refusal in onFailCancelCallBefore.
                    viewModel.sendCallCancelBefore(DispatchModel(allocationId))
                }
            })
    }

    override fun onFailCancelCallBefore() {
        // The call was taken meanwhile: its state is read again.
        showCommDialog(getString(R.string.call_msg_notice_unable_verify))
        // The current status arrives in onCallChecked and moves the screen on.
        sendCallCheck(allocationId)
    }

    override fun onResponseCancelCallBefore() {
        finishWithAction("ACTION_CALL_CANCEL")
    }

    override fun onCancelReservation() {
        val reservationIdx = viewModel.getDispatchInfo()?.reservationIdx ?: return
        // Opens the reservation cancel screen under request code 2011.
        IntentHandler.launchReservationForResultActivity(this, "ReservationCancelInfoFragment", reservationIdx, 2011)
    }

    override fun onCancelWithFee(point: Int) {
        // Without a stored reason no request is sent.
        val reason = cancelReason ?: return
        setLoadingStatus(true)
        // The flag is true when points are used or the cancel info shows a fee. Point 0 with a fee
        // of 3000 gives true; both at zero gives false.
        viewModel.sendCallCancelAfter(DispatchCancelRequestModel(allocationId, reason.reasonIdx, point), point > 0 || viewModel.cancelInfo.value?.cancellationFee ?: 0 > 0)
    }

    override fun onResponseWaitCancel(responseModel: ApiResponseWaitCancel?) {
        // Without a message no dialog appears. Its dismissal leads to the cancel reason dialog.
        val message = responseModel?.message ?: return
        WaitCancelDialog.newInstance(message).also {
            it.onDismissListener = object : WaitCancelDialog.OnDismissListener {
                // Dismissing the wait-cancel notice opens the cancel reason dialog through
                // onCancelCallingAfterCalled.
                override fun goToDeleteReasonFragment() = onCancelCallingAfterCalled()
            }
            showDialogFragment(it, WaitCancelDialog.WAIT_CANCEL_TAG_ID)
        }
    }

    override fun gotoOutStanding() {
        // Opens the outstanding-payment guide with its flag set to true.
        IntentHandler.launchOutStandingGuideActivity(this, true)
    }

    override fun onCancelCallingAfterCalled() {
        // The picked reason returns through onResponseCancelInfoWithReason.
        showDialogFragment(DispatchCancelDialog.newInstance(), DispatchCancelDialog.FRAGMENT_TAG)
    }

    override fun onConfirmDriverCancel() {
        finishWithAction(null)
    }

    override fun onResponseCancelCallAfter(response: ResponseModel?, isFromCall: Boolean) {
        // Either cancel path closes the screen with the same action.
        finishWithAction("ACTION_CALL_CANCEL")
    }

    override fun onShowDialogFromFragment(msg: String) {
        showCommDialog(msg)
    }

    override fun onShowDialogFromFragment(title: String, msg: String) {
        showCommDialog(title, msg)
    }

    override fun onResponseShareLocation(shareLocationResponse: BoardingLocationModel) {
        // A response without a message shares nothing.
        val message = shareLocationResponse.message ?: return
        // Lets the user pick any app that accepts plain text, with no chooser title.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }, null))
    }

    override fun onGotoReport() {
        showDialogFragment(ReportDialog.newInstance(), "ReportDialog")
    }

    //endregion

    //region MainInvMapNavigator

    override fun onMapReady(inaviMap: InaviMap) {
        // Markers are drawn here too in case the boarding arrived before the map was ready.
        drawDispatchMarkers()
    }

    override fun onCameraChange(reason: Int) {
    }

    override fun onCameraIdle() {
    }

    override fun onTouch() {
    }

    override fun onLastLocation(location: Location) {
        // The last known location and later updates both feed the same user location.
        viewModel.setCurrentUserLocation(location)
    }

    override fun onLocationChanged(location: Location) {
        viewModel.setCurrentUserLocation(location)
    }

    /**
     * Always reports false, so the map fragment is never told that a view change is under way.
     */
    override fun isChangingViewFragment(): Boolean = false

    //endregion

    companion object {
        /** Set once the fare notice was offered for the current call; the main screen clears it for a new call. */
        private var checkedFareInfoDialog = false

        /**
         * Lets Java callers reach the static setter directly on DispatchActivity.
         */
        @JvmStatic
        fun setCheckedFareInfoDialog(checked: Boolean) {
            // Writes the shared flag that showFareInfoDialog reads.
            checkedFareInfoDialog = checked
        }
    }
}
