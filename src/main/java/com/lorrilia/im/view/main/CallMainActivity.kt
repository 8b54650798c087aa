/*
 * Runs the taxi-call main screen: a map fragment sits under a main fragment slot and a sliding sub
 * fragment slot, and a string status in viewModel.currentViewType drives all three. setMainStatus
 * raises isChangingViewModel and writes the status. The currentMainStatus observer then swaps the
 * main or sub fragment, and once a fragment attaches or reports its height, setViewModeMainStatus
 * sets markers, camera and widget visibility for that status. onGoBackView pops statuses off the
 * view model's back stack, and the search, dispatch, contact, coupon and web screens report back
 * through onActivityResult by request code. Server replies come in through the onResponse and
 * onFail navigator callbacks, and dispatcher socket events through onConnectedDispatcher,
 * onCallChecked and onFail. onCreate must obtain both view models and register the observers
 * before it attaches the map, and mapFragment must exist before any view mode or camera handler
 * runs.
 */
package com.lorrilia.im.view.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.MainMenuListModel
import com.lorrilia.im.data.model.boarding.LastBoardingInfoModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.type.ServiceType
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.ui.comm.NaviBottomClickListener
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.HeightProvider
import com.lorrilia.im.user.core.util.isShowingFragmentDialog
import com.lorrilia.im.user.core.util.navigationHeight
import com.lorrilia.im.user.core.util.registerReceiver
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.core.util.setStatusBarTransparent
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoDialog
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.base.main.MainInvMapViewModel
import com.lorrilia.im.view.dialog.CarModelDescDialog
import com.lorrilia.im.view.dialog.DesignatedDescDialog
import com.lorrilia.im.view.dialog.MagicRideDialog
import com.lorrilia.im.view.dialog.PaymentTooltipDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineStart
import javax.inject.Inject
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.lorrilia.im.R
import com.lorrilia.im.data.model.CarListCallType
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.util.PageType
import android.app.Activity
import android.provider.ContactsContract
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.data.mapper.mappingCouponModel
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.data.model.PassengerInfoModel
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.user.core.util.isMainPushNotificationPermission
import androidx.fragment.app.Fragment
import com.lorrilia.im.util.hide
import com.lorrilia.im.util.show
import com.lorrilia.im.util.slide
import com.lorrilia.im.view.main.fragment.IdleFragment
import com.lorrilia.im.view.main.fragment.PaymentFragment
import com.lorrilia.im.view.search.isValidate
import android.os.Parcelable
import com.lorrilia.im.view.search.SearchActivity
import java.io.Serializable
import com.lorrilia.im.util.DateUtil
import android.app.Dialog
import androidx.fragment.app.DialogFragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.util.toastHide
import com.lorrilia.im.view.banner.NewBannerDialogFragment
import com.lorrilia.im.view.base.dialog.BaseDialogFragment
import com.lorrilia.im.view.call.CallNoShowCallMainDialog
import com.lorrilia.im.view.call.dispatch.DriverCancelCallMainDialog
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.rating.RatingActivity
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.talrevia.mapsdk.maps.InaviMap
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.util.latLng
import com.lorrilia.im.util.location
import com.lorrilia.im.view.dispatch.DispatchActivity
import com.lorrilia.im.view.main.dailog.ReservationConfirmDialog
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.boarding.CallModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.map.RouteOption
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.user.core.util.PeriodUtil
import com.orhanobut.hawk.Hawk
import com.bumptech.glide.Glide
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.dispatcher.model.DispatcherFailCode
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.VehicleInfo
import com.lorrilia.dispatcher.model.VehicleStatus
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.core.util.ImageViewUtil
import com.lorrilia.im.util.setTextMinSec
import com.lorrilia.im.view.ad.AdvertisementActivity
import com.lorrilia.dispatcher.network.SocketConnectState
import com.lorrilia.im.common.USER_INFO_TYPE
import java.util.Date
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.common.CouponServiceType
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.user.core.remote.model.ApiRequestLocation
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.VehicleModel
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.MagicRideInfoModel
import com.lorrilia.im.user.core.util.screenWidth
import com.lorrilia.im.user.core.util.slideUp
import com.lorrilia.im.common.CallFailNextView
import com.lorrilia.im.data.model.BoardingTypeFare
import com.lorrilia.im.data.model.reservation.ReservationFareModel
import com.lorrilia.im.util.isY
import com.lorrilia.im.view.main.fragment.ReservationFragment
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.vibrate

/**
 * Each viewMode function resets the map overlays and view visibility for one screen state.
 */
// This file shows part of the class CallMainActivity. This part covers the main-screen flows:
// fetching main, banner and boarding info, sending the call and its address data, and
// handling the call-checked status from the dispatcher.
// Used here, declared in other parts:
//   val viewModel: CallMainViewModel
//   val allocationId: Int
//   fun setMainStatus(status: String)
//   fun mainStatus(): String
//   fun resetAll()
//   fun idle()
//   fun showPointBanner(bannerInfo: ApiResponseBannerInfo)
//   fun gotoDispatchActivity(allocationId: Int, dispatchStatus: String, reason: BusinessReasonModel?, durationValue: Int)
// This file shows part of the class CallMainActivity. This part holds the navigator callbacks
// from the dispatcher and the observers that bind the view model's live data to the screen.
// Members of the class used here and declared in other parts:
//   private fun replaceFragment(viewType: String)
//   private fun replaceFragmentSub(viewType: String)
//   private fun setMainStatus(status: String)
//   fun setLoadingStatus(value: Boolean)
//   private fun setViewModeMainStatus()
//   private fun showCloseDialog()
/**
 * Main call screen. Most transitions push the status to return to onto the view model's back
 * stack, then switch the main status.
 */
// Main call screen: handles the navigation callbacks from fragments and dialogs, the reservation
// and magic-chance flow, the designated-service agreement, and the banner and last-boarding-info responses.
class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(ActivityCallMainBinding::inflate), MainInvMapNavigator, CallMainNavigator {

    // 하단 내비게이션 메뉴 클릭 처리
    private val naviClickListener = object : NaviBottomClickListener {
        // Picks the action by the menu index in result: 2 starts the designated-service flow, 3
        // opens the event web page, 4 the business user screen and 5 my page. Index 1 and any
        // other value fall through the when and do nothing here.
        override fun onClick(view: View, result: Int) {
            // Read once at tap time; case 5 hands this value to my page, and it is also logged.
            val bottomMenu = viewModel.bottomMenuState.value
            LogUtil.i("bottomMenu$bottomMenu")

            when (result) {
                2 -> {
                    // While the agreement dialog tagged DesignatedAgreementDialogFragment is on
                    // screen, a second tap returns here and does not start another agreement
                    // check.
                    if (supportFragmentManager.isShowingFragmentDialog("DesignatedAgreementDialogFragment")) {
                        return
                    }

                    FirebaseUtil.logAction(context, "replacementDriver")

                    // isDesignatedCreate lives in the companion object, so every instance of this
                    // activity shares it; when it is set, the designated tab broadcast goes out
                    // before the agreement check.
                    if (isDesignatedCreate) {
                        sendBroadCast(Intent("action_broadcast_main_tab_designated"), this@CallMainActivity)
                    }

                    // Starts the agreement check. checkUserAgreeNewService below is the navigator
                    // callback that saves the returned user model and either shows the agreement
                    // fragment or opens the designated service.
                    viewModel.getCheckUserAgreeNewService()
                }

                3 -> {
                    sendBroadCast(Intent("action_broadcast_main_tab_event"), this@CallMainActivity)
                    // The event tab is marked selected before the web page opens under request
                    // code 3001. A non-OK result for 3001 in onActivityResult selects tab 1 again
                    // and broadcasts the taxi tab action.
                    binding.naviBottom.setSelectedNavi(3)
                    IntentHandler.launchWebActivity(this@CallMainActivity, WebUrlUtil.getUrl(WebUrlUtil.PathType.EVENT), ACTIVITY_REQUEST_NAVIGATOR_BACK)
                }

                4 -> {
                    binding.naviBottom.setSelectedNavi(4)
                    IntentHandler.launchBusinessUserActivity(this@CallMainActivity, ACTIVITY_REQUEST_NAVIGATOR_BACK)
                }

                5 -> {
                    // The menu list is copied into a new ArrayList; when the live data holds null,
                    // the copy is empty.
                    IntentHandler.launchMypageActivity(this@CallMainActivity, bottomMenu, ArrayList(viewModel.mainMenuList.value ?: emptyList()))
                }
            }
        }
    }


    /**
     * A network state change is only logged here; the buttons check the network themselves through
     * checkNetworkDialog when tapped.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {
        LogUtil.i("network : $isEnable")
    }

    override fun setLightStatusBar() {
        setStatusBarTransparent(this)
    }

    /**
     * Order matters here: the provider's view model replaces the injected field first, the
     * navigators are set, the observers register, and only then is the map fragment attached and
     * the views initialised.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected viewModel field is overwritten with the instance ViewModelProvider scopes
        // to this activity, so every later read in this class uses that instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CallMainViewModel::class.java)
        // Registers this activity as the view model's navigator; calls such as
        // viewModel.navigator?.onSelectGoal() further down land back in this class.
        viewModel.setNavigator(this)

        mapViewModel = ViewModelProvider(this, viewModelFactory).get(MainInvMapViewModel::class.java)
        mapViewModel.setNavigator(this)

        // showGoogleReview uses manager after a five-star rating result, so it must be created
        // before any request code 1013 result can arrive.
        manager = ReviewManagerFactory.create(context)

        FirebaseUtil.setUserIDKeys(ImPreference.getUserUuid())

        // Drops any leftover start, goal and call data before the first main info request goes
        // out.
        viewModel.clearAll()
        viewModel.getMainInfo()
        // The observers register before the map attaches, so the idle status that onMapReady sets
        // through idle() already reaches the currentMainStatus observer.
        observableViewModel()

        // First assignment of the lateinit mapFragment; the view modes, camera callbacks and
        // button handlers all read it, so they must not run before this line.
        attachMapFragment()

        initialize()

        // Installs the bottom padding listener before the bottom bar is wired up.
        setPaddingStatus()
        setBottomBar()


        // The receiver compares each incoming action with equalsIgnoreCase, so all four actions
        // registered here are matched regardless of case; onDestroy unregisters it.
        val filter = IntentFilter()
        filter.addAction("ACTION_BROADCAST_FOR_PUSH")
        filter.addAction("action_broadcast_main_tab_taxi")
        filter.addAction("action_broadcast_main_tab_event")
        filter.addAction("ACTION_REFRESH_PUSH")
        registerReceiver(broadcastReceiver, this, filter)

        LogUtil.i("adid : " + ImPreference.getGoogleAdID())

        // A push-opened start skips this; otherwise the user's default main may open the
        // designated service right away.
        setStartBottomNavigation()
        // After recreation the fragment manager can restore old sub fragments; they are removed
        // here, and the sub container stays INVISIBLE until replaceSubFragmentWithAnim shows it.
        removeAllSubFragment()
        binding.fragmentViewSub.visibility = View.INVISIBLE
    }

    /* 푸시를 통해서 이동 하지 않았을 때의 메인 시작 선택에 대한 처리 */
    private fun setStartBottomNavigation() {


        // When the app was opened by tapping a push notification, the user's default-main choice
        // is not applied.
        if (BaseApplication.isPushNotificationClicked) return

        // Guards a missing user model; the next line calls getUserModel() again, so both calls
        // must see the same stored model.
        if (ImPreference.getUserModel() == null) return
        val defaultMain = ImPreference.getUserModel().defaultMain
        val serviceType = ServiceType.DESIGNATED.type

        // Only a defaultMain equal to the DESIGNATED service type opens the designated service,
        // with isDefault true; a null or any other value keeps the taxi main.
        if (defaultMain != null && defaultMain == serviceType) {
            onGoToDesignatedService(true)
        }


    }

    private fun setBottomBar() {
        // Tab 1 is selected at start, which matches the companion default of currentNaviBottom.
        binding.naviBottom.setSelectedNavi(1)
        binding.naviBottom.setOnClickListener(naviClickListener)
    }

    /**
     * The bottom spacer follows the keyboard. When an IME inset is present, its height is the
     * padding; otherwise the navigation bar height measured once here is used. For example, a 780
     * px keyboard gives 780 px of bottom padding, and closing it restores bottomHeight.
     */
    private fun setPaddingStatus() {
        val bottomHeight = navigationHeight(this)
        LogUtil.d("setPaddingStatus : $bottomHeight")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.llParent.setOnApplyWindowInsetsListener { view1, insets ->
                val bottomInsetHeight = insets.getInsets(WindowInsets.Type.ime()).bottom

                // Zero means no keyboard on screen, so the navigation bar height is used instead.
                val response = if (bottomInsetHeight > 0) {
                    bottomInsetHeight
                } else {
                    bottomHeight
                }
                binding.bottomPadding.setPadding(0, 0, 0, response)
                // Returning CONSUMED stops these insets from being passed down to child views.
                return@setOnApplyWindowInsetsListener WindowInsets.CONSUMED
            }
        } else {
            // Below API 30 the IME inset type is not available, so HeightProvider reports the
            // keyboard height and the same rule applies: a positive height is used as is, and zero
            // or less falls back to bottomHeight.
            HeightProvider(this).init()
                .setHeightListener(object : HeightProvider.HeightListener {
                    override fun onHeightChanged(height: Int) {
                        if (height > 0) {
                            val response = height
                            binding.bottomPadding.setPadding(0, 0, 0, response)
                        } else {
                            binding.bottomPadding.setPadding(0, 0, 0, bottomHeight)
                        }
                    }
                })
        }
    }

    /**
     * Marks the map fragment and the view model as destroyed once state is saved.
     * replaceSubFragmentWithAnim, removeSubFragment and removeAllSubFragment check getDestroy, so
     * they skip their commit() calls, which would throw once state is saved; onStart clears the
     * flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Any exception from these calls is logged and swallowed, so saving state never fails
        // here.
        try {
            mapFragment.setDestroyFragment(true)
            viewModel.setDestroy(true)
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    /**
     * Reverses the flags set in onSaveInstanceState so fragment transactions run again, and
     * refreshes the notification permission live data each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        try {
            mapFragment.setDestroyFragment(false)
            viewModel.setDestroy(false)
            checkNotification()
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }


    /*
     * 휴대단말 Back 버튼 클릭 이벤트 처리
     * */
    override fun onBackPressed() {
        // While enableBackPressBtn is false, presses are ignored. Every view mode sets it back to
        // true.
        if (!enableBackPressBtn) return
        // A press while the loading overlay is up is dropped, so a pending request is not
        // interrupted by a state change.
        if (viewModel.mIsLoading.value == true) return
        // On the passenger sheet, back closes the sheet through the same path as tapping the
        // shadow, not through onGoBackView.
        if (viewModel.currentViewType == MainStatus.passenger) {
            onSelectPassengerInfo()
            return
        }

        // Any non-idle screen goes back one step through onGoBackView, but only with a network
        // connection. On idle the press does not finish the activity here; it only asks the view
        // model for banners.
        if (viewModel.currentViewType != MainStatus.idle) {
            if (!checkNetworkDialog()) {
                return
            }
            onGoBackView()
        } else {
            viewModel.getBanners()
        }
    }

    override fun onStop() {
        super.onStop()
        // The main-screen countdown is stopped on leaving only from the idle screen.
        if (viewModel.currentViewType != MainStatus.idle) return
        // onGotoAddress sets isNotStopTimer before the contact picker opens, so leaving for the
        // picker keeps the countdown running.
        if (viewModel.isNotStopTimer) return

        // A magic-chance call in the "T" state with the call countdown running is also left alone.
        if (viewModel.getIsMagicChanceCall() == "T" && isStartTimer) {
            return
        }

        stopTimerMagicChance()
        hideMagicChanceTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver from onCreate before the destroy flags are set, so no broadcast
        // reaches a destroyed screen.
        unregisterReceiver(broadcastReceiver)
        LogUtil.e("")
        try {
            mapFragment.setDestroyFragment(true)
            viewModel.setDestroy(true)
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    /**
     * Handles four app broadcasts. A push refreshes the using list without a network check and
     * reloads main info as a push; the taxi tab clears the data and goes idle; the event tab
     * reports menu 7 through sendAccessMenu; a refresh push hands the intent to refreshPush.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("ACTION_BROADCAST_FOR_PUSH".equals(intent.action, ignoreCase = true)) {
                getBoardingUsingList(false)
                getCommonMainInfo(isFromPush = true, isMagicChance = false)
            } else if ("action_broadcast_main_tab_taxi".equals(intent.action, ignoreCase = true)) {
                LogUtil.i("")
                viewModel.clearAll()
                idle()
            } else if ("action_broadcast_main_tab_event".equals(intent.action, ignoreCase = true)) {
                LogUtil.i("")
                sendAccessMenu(7)
            } else if ("ACTION_REFRESH_PUSH".equals(intent.action, ignoreCase = true)) {
                LogUtil.i("")
                refreshPush(intent)
            }
        }
    }

    /**
     * Request and result codes. onActivityResult matches literal numbers rather than these names:
     * 1010, 1013, 1015, 1020, 1024, 1027, 1300, 2009, 2010 and 3001 have the same values as
     * constants here, so changing a value here also means changing the matching literal.
     */
    companion object {
        @JvmField
        val ACTIVITY_REQUEST_RESERVATION = 1301

        @JvmField
        val ACTIVITY_RESULT_BOARDINGUSING_LIST = 1300

        @JvmField
        val ACTIVITY_REQUEST_ACCOUNT = 1017

        @JvmField
        val ACTIVITY_REQUEST_OUTSTANDING = 2010

        @JvmField
        val ACTIVITY_RESULT_OUTSTANDING_TAXI = 2011
        private val ACTIVITY_RESULT_DISPATCH_ACTIVITY = 2009


        @JvmField
        val ACTIVITY_REQUEST_NAVIGATOR_BACK = 3001

        @JvmField
        val ACTIVITY_RESULT_SEARCH: Int = 1010

        @JvmField
        val ACTIVITY_RESULT_BUSINESS_AUTH: Int = 1021
        private val ACTIVITY_RESULT_BUSINESS_INFO: Int = 1020
        private val ACTIVITY_RESULT_BUSINESS_CANCEL: Int = 1024

        @JvmField
        val ACTIVITY_RESULT_WEBVIEW: Int = 1027

        @JvmField
        val EXTRA_DISPATCH_IDX: String = "dispatchIdx_main"
        private val ACTIVITY_RESULT_SETTING: Int = 1015

        @JvmField
        val DISPATCH_STATUS: String = "dispatch_status"

        /**
         * gotoDispatchFromPush reads it: 2 sends the designated dispatch broadcast and 5 the
         * my-page one. Being a companion field, it is shared by every instance.
         */
        @JvmField
        var currentNaviBottom: Int = 1

        private val ACTIVITY_REQUEST_ARRIVED_REVIEW: Int = 1013

        /**
         * Shared companion flag, read by the navigation click handler, gotoReplacementFromPush and
         * gotoReplacement to decide whether to broadcast to the designated screen.
         */
        var isDesignatedCreate: Boolean = false
    }

    /**
     * Index into bannerList used by checkBanner; a value at or past the list size makes the lookup
     * throw, and checkBanner's catch swallows it.
     */
    var bannerIdx: Int = 0
    /**
     * Cleared to false whenever a request code 9004 result comes back, whether OK or not.
     */
    private var isShowingNoTaxtDialog: Boolean = false

    @Inject
    lateinit var viewModel: CallMainViewModel
    /**
     * The JvmName keeps this function's JVM signature apart from the property getter Kotlin
     * already generates for viewModel.
     */
    @JvmName("callMainViewModel") fun getViewModel() = viewModel

    /**
     * Must be assigned before btnLocation is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     *
     * Must be assigned before viewModeIdle or viewModeStart runs, or the lateinit access throws.
     */
    private lateinit var mapFragment: MainInvMapFragment

    /**
     * Set in onCreate from the same factory as viewModel, with this activity as its navigator.
     */
    lateinit var mapViewModel: MainInvMapViewModel

	///////////////////////////////////////////////////////////////////////////
	// section - variable
	///////////////////////////////////////////////////////////////////////////

	private var lastBoardingInfo: LastBoardingInfoModel? = null

    /**
     * Play review client created in onCreate; showGoogleReview requests and launches the review
     * flow through it.
     */
    private lateinit var manager: ReviewManager

    /**
     * Back presses are honoured only while this is true.
     */
    var enableBackPressBtn = true

    /**
     * Holds only the most recently created sub fragment. removeSubFragment removes this one and no
     * other.
     */
    ////////////////////////////////////////////////////////////////////////
    // section - lateinit
    ////////////////////////////////////////////////////////////////////////
    private var fragment: CallSubBaseFragment<*>? = null

    /**
     * Reset to 0 each time the idle view mode runs.
     */
    private var reasonIdx = 0


    /**
     * The dialog fields below keep references so endTimer can dismiss whichever of them is open
     * when the call countdown runs out.
     */
    private var magicRiderDialog: MagicRideDialog? = null

    private var paymentTooltipDialg: PaymentTooltipDialog? = null

    private var carModelDescDialog: CarModelDescDialog? = null

    private var magicPassInfoDialog: MagicPassInfoDialog? = null

    private var magicChanceInfoDialog: MagicChanceInfoDialog? = null

    private var designatedDescDesignatedDialog: DesignatedDescDialog? = null

    private var isShowBannerToOutStanding: Boolean = true

    /**
     * Call-screen countdown, started by startMagicChanceTimer and cancelled by stopTimer.
     */
    private var newTimer: Job? = null
    /**
     * Main-screen countdown, started by startTimerMagicChance and cancelled by
     * stopTimerMagicChance.
     */
    private var magicChanceTimer: Job? = null

    private var isNotMagicChanceTimer = false

    /**
     * True only after startTimerMagicChance actually starts its job; hideMagicChanceTimer sets it
     * back to false.
     */
    private var isSetMagicTimer = false

    /**
     * True from startMagicChanceTimer until stopTimer. While it is set, startTimerMagicChance does
     * not start its job, and onStop and returnToForegroundAfterRefresh treat a "T" magic-chance
     * call as running.
     */
    var isStartTimer = false

    private var isChangeLayout: Boolean = false

    /**
     * Raised by setMainStatus and lowered at the end of setViewModeMainStatus and in viewModeIdle.
     * onCameraIdle ignores camera stops while it is true, so camera moves made by a view switch do
     * not start an address lookup.
     */
    private var isChangingViewModel = false

    // Duration of the sub fragment slide and shadow fade animations
    private val slideTime: Long = 250L

    /**
     * Kept as a field so showSurroundTaxiDialog can remove a pending hide before posting a fresh 5
     * second one.
     */
    private val surroundTaxiRunnable = Runnable {
        hideSurroundTaxiDialog()
    }
    /**
     * Same pattern for the add-waypoint hint: removeCallbacks needs this exact Runnable instance.
     */
    private val addWaypointRunnable = Runnable {
        hideAddWaypointDialog()
    }

    /**
     * Registered in a field initializer, which is before the activity starts, as the Activity
     * Result API requires; its callback only logs.
     */
    private val bannerResultCallback: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        LogUtil.i("")
    }

    /**
     * The clicked view's tag must hold a MainMenuListModel; a wrong tag throws ClassCastException,
     * which the catch below logs.
     */
    private val menuClickListener = View.OnClickListener { v: View ->
        if (!checkNetworkDialog()) return@OnClickListener
        try {
            val model = v.tag as MainMenuListModel
            val bundle = Bundle()
            val link = model.link

            val type = model.menuType
            val menuIdx = model.menuIdx
            val notification = model.isNotification


            // The link, a menu marker and any params go into a bundle kept in
            // BaseApplication.pushBundle, which is set before gotoAuthority runs with the same
            // link.
            bundle.putString(WebUrlUtil.SchemaPath.LINK, link)
            bundle.putBoolean(WebUrlUtil.SchemaPath.MENU, true)
            val param = model.params
            if (param != null) {
                bundle.putString(WebUrlUtil.SchemaPath.PARAM, param)
            }

            BaseApplication.pushBundle = bundle
            gotoAuthority(link)

            // Access is reported to the server only for menus whose isNotification is "Y".
            if (notification == "Y") {
                sendAccessMenu(menuIdx)
            }
        } catch (e: Exception) {
            LogUtil.e(e.toString())
        }
    }

    override fun background() {
        super.background()
        // Stores the time the app went to the background; compareAppBackgroundDateTime checks it
        // when the app returns.
        setAppBackgroundDateTime()
    }

    override fun returnToForegroundAfterRefresh() {
        super.returnToForegroundAfterRefresh()
        LogUtil.e("")
        // A one-shot skip: the flag is cleared, and only this return to the foreground skips the
        // refresh.
        if (viewModel.isNotReturnToForegroundRefresh) {
            viewModel.isNotReturnToForegroundRefresh = false
            return
        }

        // During a "T" magic-chance call with the call countdown running, main info is reloaded
        // without the magic-chance option. Otherwise the option is passed only on idle; for
        // example, returning on the idle screen calls getCommonMainInfo with isMagicChance true.
        if (viewModel.getIsMagicChanceCall() == "T" && isStartTimer) {
            getCommonMainInfo()
        } else {
            getCommonMainInfo(isMagicChance = viewModel.currentViewType == MainStatus.idle)
        }
        // Runs after the refresh; with 180 as the threshold passed to DateUtil.compareWithToday, a
        // long enough absence resets the chosen passenger.
        compareAppBackgroundDateTime()
    }

    override fun refreshToken() {
        viewModel.refreshToken()
    }

    override fun getCurrentLocationFromActivity(): LocationModel {
        return viewModel.getCurrentLocation()
    }

    /**
     * Package prefix that replaceFragment and replaceSubFragmentWithAnim put in front of
     * MainStatus.getNewFragmentName to build a fragment class name.
     */
    override val fragmentPackageName: String
        get() = "com.lorrilia.im.view.main.fragment."

    override val allocationId: Int
        get() = viewModel.allocationId

    override val currentLocation: Location
        get() = viewModel.getCurrentLocation().location

    /**
     * 강제 다이얼로그 이동
     */
    override fun gotoForceDialog(page: PageType, reservationModel: ReservationModel?) {
        // Only logs the page; no dialog is opened from here.
        LogUtil.i("page " + page.value)
    }

    override fun checkBoardingList() {
        getBoardingUsingList()
    }

    /**
     * 미결제내역 갱신
     */
    override fun checkOutStanding() {
        // Refreshes the unpaid-fare state with empty callbacks, so nothing on this screen follows
        // the result.
        getViewModel().checkOutStanding({ }, { })
    }

    private fun initialize() {

        // Network test button with an empty callback.
        NetworkUtil.setNetworkOnClickListener(binding.btnTest, this, supportFragmentManager) {

        }

        binding.btnUsing.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            gotoUsingTaxiList()
        }

        // Maps the current screen to the matching search status: carModel to searchInCarModel,
        // route to searchInRoute, call to searchInCallInfo. Taps on any other screen do nothing.
        // The search result later picks its handler by this status.
        binding.btnStartLocation.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            if (getViewModel().currentViewType == MainStatus.carModel) {
                onStartInRoute(MainStatus.searchInCarModel, MainStatus.ADDRESS_TYPE.START)
            } else if (getViewModel().currentViewType == MainStatus.route) {
                onStartInRoute(MainStatus.searchInRoute, MainStatus.ADDRESS_TYPE.START)
            } else if (getViewModel().currentViewType == MainStatus.call) {
                onStartInRoute(MainStatus.searchInCallInfo, MainStatus.ADDRESS_TYPE.START)
            }
        }

        // Opens the waypoint editor for request code 9019 with 4 as its second argument. When
        // waypoints already exist, the round-trip variant opens with the current round-trip flag.
        binding.imgWayPointList.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            if (getViewModel().getWayPointLocationModel().size > 0) {
                IntentHandler.launchWayPointWithRoundTripActivity(
                    this,
                    9019,
                    4,
                    getViewModel().getWayPointLocationModel(),
                    getViewModel().isRoundTripCheck.value
                )
            } else {
                IntentHandler.launchWayPointActivity(
                    this,
                    9019,
                    4,
                    getViewModel().getWayPointLocationModel()
                )
            }
        }

        binding.btnEndLocation.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            if (getViewModel().currentViewType == MainStatus.carModel) {
                onStartInRoute(MainStatus.searchInCarModel, MainStatus.ADDRESS_TYPE.GOAL)
            } else if (getViewModel().currentViewType == MainStatus.route) {
                onStartInRoute(MainStatus.searchInRoute, MainStatus.ADDRESS_TYPE.GOAL)
            } else if (getViewModel().currentViewType == MainStatus.call) {
                onStartInRoute(MainStatus.searchInCallInfo, MainStatus.ADDRESS_TYPE.GOAL)
            }
        }

        // Recentres the map by screen: idle uses the configured main zoom on the current location,
        // every pin-adjust screen zooms to 17.0 on the current location, and boardingLocation
        // returns to the start address. touchMotionEvent is set to -1 before each programmatic
        // move.
        binding.btnLocation.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            if (getViewModel().currentViewType == MainStatus.idle) {
                mapFragment.touchMotionEvent = -1
                moveCameraToCurrentLocation(ImPreference.getAppConfigModel().appConfigGeneral.mainMapZoomLevel.toDouble())
            } else if (getViewModel().currentViewType == MainStatus.start || getViewModel().currentViewType == MainStatus.startInRoute ||
                getViewModel().currentViewType == MainStatus.goal || getViewModel().currentViewType == MainStatus.goalInRoute ||
                getViewModel().currentViewType == MainStatus.startInCarModel || getViewModel().currentViewType == MainStatus.goalInCarModel ||
                getViewModel().currentViewType == MainStatus.startInCall || getViewModel().currentViewType == MainStatus.goalInCall ||
                getViewModel().currentViewType == MainStatus.waypoint || getViewModel().currentViewType == MainStatus.waypointInRoute ||
                getViewModel().currentViewType == MainStatus.waypointInCall
            ) {
                mapFragment.touchMotionEvent = -1
                moveCameraToCurrentLocation(17.0)
            } else if (getViewModel().currentViewType == MainStatus.boardingLocation) {
                val latitude = getViewModel().getStartLocationModelAddress().location.latitude
                val longitude = getViewModel().getStartLocationModelAddress().location.longitude
                val lng = LatLng(latitude, longitude)
                mapFragment.touchMotionEvent = -1
                mapFragment.moveCamera(lng, 17.0, CameraAnimationType.Fly)
            }
        }

        // Clears start and goal and returns to idle.
        binding.btnClose.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // 출발지 목적지 데이터 clear
            getViewModel().clearAll()

            idle()
        }

        // Same as btnClose, but also hides the magic-chance and magic-pass floating views.
        binding.btnCallClose.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // 일반호출 출발지 목적지 데이터 clear
            getViewModel().clearAll()
            hideMagicChanceTimer()

            idle()
        }

        binding.btnBack.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // onBackPressed repeats the network check for non-idle screens and applies its own
            // loading and enable guards.
            onBackPressed()
        }

        binding.llMagicPassFloatingView.setOnClickListener {
            showMagicPassInfo()
        }

        binding.llMagicChanceTimer.setOnClickListener {
            showMagicChanceInfo()
        }

        // Elvis binds tighter than ==, so a missing user model compares "" with "Y" and counts as
        // false. The starting business and deferred-payment flags stored here are what
        // checkChangeBusinessUser later compares against.
        if (ImPreference.getUserModel()?.isBusinessUser ?: "" == "Y") {
            getViewModel().setWasBusinessUser(true)
        }
        if (ImPreference.getUserModel()?.isBusinessDeferredPayment ?: "" == "Y") {
            getViewModel().setWasBusinessDeferredUser(true)
        }

        // Toggling magic ride resets the car fares, stores the flag, marks the change as a user
        // click and reloads the car list.
        binding.switchExpress.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!this.checkNetworkDialog()) {
                // Without a network connection, the switch is flipped back to its previous state.
                buttonView.isChecked = !buttonView.isChecked
                return@setOnCheckedChangeListener
            }

            // observablePriority sets the switch from the view model, so a value that already
            // matches returns here without reloading the car list.
            if (isChecked == getViewModel().getIsMagicRide()) {
                return@setOnCheckedChangeListener
            }

            if (isChecked) {
                FirebaseUtil.logAction(this, "magicRideOn")
            } else {
                FirebaseUtil.logAction(this, "magicRideOff")
            }

            binding.llExpress.isSelected = isChecked

            this.resetCarModelPriority()
            getViewModel().setIsMagicRide(isChecked)
            getViewModel().isPriorityOnOffClick = "Y"

            getCarModelList()
        }

        binding.btnExpressExplain.setOnClickListener {
            if (!this.checkNetworkDialog()) {
                return@setOnClickListener
            }

            // When the magic ride info has an empty newDetailInfo list, a plain dialog shows
            // detailInfo, or "" when that is empty or missing. Otherwise, including when the info
            // itself is null, the car description dialog is built from newSummary and
            // newDetailInfo, with empty fallbacks.
            if (getViewModel().getMagicRideInfo() != null &&
                getViewModel().getMagicRideInfo()?.newDetailInfo?.isEmpty() == true
            ) {
                var detailInfo = if (getViewModel().getMagicRideInfo()?.detailInfo?.length == 0) {
                    ""
                } else {
                    getViewModel().getMagicRideInfo()?.detailInfo ?: ""
                }

                showCommDialog(
                    getString(R.string.magic_ride_guide),
                    detailInfo
                )

                return@setOnClickListener
            }

            // 매직라이드 안내 보여주기
            val carInfo = CarModelModel()
            carInfo.dispatchType = CarListCallType.MAGICRIDE.type
            carInfo.summary = getViewModel().getMagicRideInfo()?.newSummary ?: ""
            carInfo.detailInfo = getViewModel().getMagicRideInfo()?.newDetailInfo ?: arrayListOf()
            onCarDescription(carInfo)
        }

        binding.viewShadow.setOnClickListener {
            // Tapping the dimmed background closes the passenger sheet only on the passenger
            // screen.
            if (getViewModel().currentViewType == MainStatus.passenger) {
                onSelectPassengerInfo()
            }
        }

        // The add-waypoint hint starts hidden; showAddWaypointDialog shows it only while no
        // waypoints are set.
        binding.tvAddWaypoint.root.visibility = View.GONE // 장소추가 문구 없애기

        // Start-up requests: app config, the list of trips in use, the band banner and the last
        // boarding info, which drives the review and banner chain.
        commonViewModel.getAppConfig()
        getBoardingUsingList()
        getViewModel().getBandBanner()
        getLastBoardingInfo()
    }

    // Routes the result of each started activity by its request code,
    // separately for RESULT_OK and for any other result.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch below reads the extras of the screen it launched. The status written by
        // onStartInRoute or viewModeSearchLocation before a search decides which handler gets a
        // search result.
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i("requestCode : $requestCode / resultCode : $resultCode / mainStatus : ${viewModel.currentViewType} / data : $data")

        if (resultCode == Activity.RESULT_OK) {
            LogUtil.i("RESULT_OK")
            when (requestCode) {
                // Search result extras: "2003" is which field was focused (default start), "2001"
                // and "2002" the start and goal, "2006" the picked location, "2010" whether it
                // came from the list, "2013" focus-start, "2008" the waypoints, "2014" the
                // round-trip flag (default "N") and "2015" the isBranch flag passed on as
                // isFromReservation.
                1010 -> {
                    if (data != null) {
                        val fromWhere = data.getStringExtra("2003") ?: MainStatus.start
                        val startLocation = data.getParcelableExtra<LocationModel>("2001")
                        val goalLocation = data.getParcelableExtra<LocationModel>("2002")
                        val paramLocation = data.getParcelableExtra<LocationModel>("2006")
                        val isFromSearch = data.getBooleanExtra("2010", false)
                        val isFocusStart = data.getBooleanExtra("2013", false)
                        val wayPointLocationModelList = data.getParcelableArrayListExtra<LocationModel>("2008")
                        val isRoundTripCheck = data.getStringExtra("2014") ?: "N"
                        // The round-trip flag is written before dispatching, so the handlers below
                        // already see the new value.
                        viewModel.isRoundTripCheck.value = isRoundTripCheck
                        val isBranch = data.getBooleanExtra("2015", false)
                        LogUtil.i("mainStatus : ${viewModel.currentViewType}")
                        LogUtil.i("startLocation : ${startLocation?.addressDetail} / ${startLocation?.location?.longitude},${startLocation?.location?.latitude}")
                        LogUtil.i("goalLocation : ${goalLocation?.addressDetail}  / ${goalLocation?.location?.longitude},${goalLocation?.location?.latitude}")
                        LogUtil.i("paramLocation : ${paramLocation?.addressDetail}  / ${paramLocation?.location?.longitude},${paramLocation?.location?.latitude}")
                        LogUtil.i("fromWhere : $fromWhere")
                        LogUtil.i("isFromSearch : $isFromSearch")
                        LogUtil.i("isFocusStart : $isFocusStart")
                        LogUtil.i("isRoundTripCheck : $isRoundTripCheck")
                        // Handler by the status in force when search opened: searchInRoute goes to
                        // the route handler, searchInCallInfo and searchInCarModel to the
                        // call-info handler, and any other status to the idle handler.
                        when {
                            viewModel.currentViewType == MainStatus.searchInRoute -> {
                                onResultSearchFromRoute(
                                    fromWhere,
                                    startLocation,
                                    goalLocation,
                                    paramLocation,
                                    isFromSearch,
                                    isFocusStart
                                )
                            }
                            viewModel.currentViewType == MainStatus.searchInCallInfo || viewModel.currentViewType == MainStatus.searchInCarModel -> {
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
                // Rating screen finished with OK. The "extra_rating5" flag starts the in-app
                // review; before the main start, the unpaid-fare check runs with getPointBanner as
                // its first callback, which continues the banner chain.
                1013 -> {
                    startCheckNetwork()
                    if (data != null) {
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
                    if (!viewModel.isStartedMain) {
                        viewModel.checkOutStanding({ getPointBanner() }, {})
                    }
                }
                // Favourites changed, so main info is reloaded.
                1015 -> {
                    getCommonMainInfo()
                }
                // After the member info deletion result, the account type falls back to PRIVATE.
                1020 -> {
                    LogUtil.i("회원정보 삭제 OK")
                    viewModel.setAccountType(ACCOUNT_TYPE.PRIVATE)
                }
                1024 -> {
                    LogUtil.i("웹뷰로부터 예약 취소 받음")
                    viewModel.setLoading(true)
                }
                // Web view result: the push action rechecks push status, the reservation-cancel
                // action does nothing, and main info is reloaded in every case.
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
                // Result from the list of trips in use. A dispatchIdx of 0 returns at once and
                // skips the refresh below. A non-zero id is stored as allocationId, the loading
                // overlay is shown and the rider connection opens; onConnectedDispatcher sends a
                // call check only for a non-zero allocationId.
                1300 -> {
                    if (data != null) {
                        val dispatchIdx = data.getIntExtra("dispatchIdx", 0)
                        if (dispatchIdx == 0) {
                            return
                        }
                        viewModel.allocationId = dispatchIdx
                        viewModel.setLoading(true)
                        connectRider()
                    }
                    getCommonMainInfo()
                    getBoardingUsingList()
                }
                // Dispatch screen returned OK. The magic-ride change and car-list retry actions
                // rebuild the search from the returned locations and return early. The
                // boarding-location and designated actions do not return, so they also run the
                // common reset below.
                2009 -> {
                    if (data != null) {
                        when (data.action) {
                            "ACTION_CHANGE_MAGIC_RIDE_CALL_INFO" -> {
                                initRiderManager()
                                viewModel.allocationId = 0
                                viewModel.resetMagicChance()
                                viewModel.carModelSelected.value = null
                                viewModel.isPriorityOnOffClick = "Y"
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
                    // Common path: the network check restarts, the broadcast receiver gate that
                    // gotoDispatchActivity closed reopens, the rider manager is re-initialised,
                    // everything resets to idle and the using list reloads.
                    LogUtil.i("DispatchActivity 에서 돌아옴")
                    startCheckNetwork()
                    isEnableBroadcastReceiver = true
                    initRiderManager()
                    resetAll()
                    viewModel.resetPassengerInfo()
                    getBoardingUsingList()
                    // Both branches run the same unpaid-fare check with empty callbacks; when data
                    // is null, the check is skipped.
                    if (data != null) {
                        if ("ACTION_CALL_CANCEL_OUTSTANDING" == data.action) {
                            viewModel.checkOutStanding({}, {

                            })
                        } else {
                        viewModel.checkOutStanding({}, {})
                        }
                    }
                }
                // Unpaid-fare guide returned: a started main reloads main info, while a main that
                // has not started continues with the point banner.
                2010 -> {
                    if (viewModel.isStartedMain) {
                        getCommonMainInfo()
                    } else {
                        getPointBanner()
                    }
                }
                5001 -> {
                    getCommonMainInfo()
                }
                // No-taxi screen result. ACTION_CALL_CANCEL resets, and ACTION_CALL_RETRY reruns
                // the unpaid-fare check with onSelectBoardingLocation as its first callback and
                // false as the third argument. Any other action, or null data, also resets.
                9004 -> {
                    isShowingNoTaxtDialog = false
                    if (data != null) {
                        val action = data.action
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
                // Coupon selection. With "isAddCoupon" set, the coupon list is refreshed, with the
                // returned coupon or null. Otherwise a couponIdx of 0 clears the selected coupon
                // and any other index selects it.
                9009 -> {
                    if (data != null) {
                        val couponModel = data.getSerializableExtra("couponModel")
                        if (couponModel != null) {
                            val model = couponModel as CouponModel
                            if (data.getBooleanExtra("isAddCoupon", false)) {
                                viewModel.getAddCouponList(model.mappingCouponModel())
                            } else {
                                if (model.couponIdx != 0) {
                                    viewModel.setSelectCoupon(model.mappingCouponModel())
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
                            // A missing or wrong-typed "businessReason" throws here and is
                            // swallowed, leaving the previous reason in place.
                            val model = data.getSerializableExtra("businessReason") as BusinessReasonModel
                            viewModel.businessCallReason.value = model
                            LogUtil.i("viewModel : $model")

                        } catch (e: Exception) {

                        }

                    }
                }
                // Contact picker result. Only the first row of the picked URI is read, for its _ID
                // and DISPLAY_NAME; the Phone table is then queried for that contact id, and the
                // first number found is used.
                9016 -> {
                    val uri = data?.data
                    if (data != null && uri != null) {
                        var contactInfo = ""
                        var phone = ""
                        val c = contentResolver.query(uri, null, null, null, null)
                        if (c != null) {
                            if (c.count > 0 && c.moveToNext()) {
                                try {
                                    val idx: Int = c.getColumnIndex(ContactsContract.Contacts._ID)
                                    val nameIdx: Int = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                                    val contactId = c.getString(idx)
                                    contactInfo = c.getString(nameIdx)
                                    val phoneCursor = context
                                        .contentResolver
                                        .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                            arrayOf(contactId),
                                            null)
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
                                    // A contact with several numbers gives only the first one
                                    // returned by the phone cursor.
                                    if (phoneNumberList.size > 0) {
                                        phone = phoneNumberList[0]
                                    }

                                } catch (e: Exception) {
                                }
                            }
                            c.close()
                        }
                        LogUtil.i("$contactInfo : $phone")
                        // Both a name and a number are required; otherwise an error dialog is
                        // shown and no passenger is set.
                        if (contactInfo.isNotEmpty() && phone.isNotEmpty()) {
                            // Normalises the number. "010 1234-5678" loses its spaces and dashes
                            // to become "01012345678"; length 11 becomes "010-1234-5678". "+82
                            // 10-1234-5678" becomes "1012345678"; length 10 starting with "10"
                            // gains a leading 0 and becomes "010-1234-5678". Any other length, or
                            // a 10-digit number not starting with "10", keeps the raw picked text.
                            val number = phone
                                .replace(" ", "")
                                .replace("-", "")
                                .replace("+82", "")
                            //예외처리
                            try {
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
                            // ADDRESS marks the passenger as someone other than the user, so
                            // getCallModelInfo sends this name and number with the call.
                            val passengerInfo = PassengerInfoModel(contactInfo, phone, PassengerType.ADDRESS)
                            viewModel.setPassengerInfoAddress(passengerInfo)
                            onPassengerInfo()
                        } else {
                            showCommDialog(getString(R.string.input_msg_error_phone_number))
                        }

                    }
                }
                // Opens the contact picker again, going through gotoAddress and its permission
                // check.
                9017 -> {
                    gotoAddress()
                }
                // Waypoint editor result. When "2009" holds a list, the route is cleared and the
                // waypoints are stored first. A magic-chance flag of "Y" or "N" then becomes "T"
                // and goes through onSelectGoal, which for "T" resets and reloads the magic
                // chance. Any other flag reloads the magic chance directly, or the magic ride info
                // when no list came back.
                9019 -> {
                    if (data != null) {
                        data.getParcelableArrayListExtra<LocationModel>("2009")?.let {
                            viewModel.driveDirection.value = null
                            viewModel.setWayPointLocationModel(it)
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
                // Search or favourites closed without OK. From idle, start or reservation,
                // everything is cleared except a returned start location, and the status is
                // written straight to idle without going through setMainStatus. The in-route
                // search statuses return to route, call or carModel, and anything else resets.
                1010, 1015 -> {
                    val currentViewType = viewModel.currentViewType
                    if (currentViewType == MainStatus.idle || currentViewType == MainStatus.start || currentViewType == MainStatus.reservation) {
                        viewModel.clearAll()
                        if (data != null) {
                            val startLocation = data.getParcelableExtra<LocationModel>("2001")
                            LogUtil.i("startLocation : ${startLocation?.addressDetail} / ${startLocation?.location?.longitude},${startLocation?.location?.latitude}")
                            viewModel.setStartLocationModel(startLocation)
                        }
                        viewModel.clearBackStackFragment()
                        viewModel.currentViewType = MainStatus.idle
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
                // Rating closed without OK: a started main refreshes, otherwise the unpaid-fare
                // check leads to the point banner.
                1013 -> {
                    LogUtil.i("")
                    if (viewModel.isStartedMain) {
                        startCheckNetwork()
                        getCommonMainInfo()
                    } else {
                        viewModel.checkOutStanding({ getPointBanner() }, {})
                    }
                }
                1027 -> {

                }
                // Leaving the event or business screen sends the taxi tab action this activity
                // registered for in onCreate and selects tab 1 again.
                3001 -> {
                    sendBroadCast(Intent("action_broadcast_main_tab_taxi"), this)
                    binding.naviBottom.setSelectedNavi(1)
                }
                // With a reservationModel at hand, its dispatch is opened as if it came from a
                // push; otherwise main info is reloaded.
                5001 -> {
                    reservationModel?.let {
                        gotoDispatchFromPush(it.dispatchIdx)
                    } ?: run {
                        getCommonMainInfo()
                    }
                }
                // Back from the notification settings: the permission state is stored, logged as a
                // user property and the idle fragment is placed again.
                5455 -> {
                    LogUtil.e("")
                    viewModel.isPermissionNotification.value = context.isMainPushNotificationPermission()
                    if (context.isMainPushNotificationPermission()) {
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
                // Dispatch screen closed without OK: the receiver gate reopens, the rider manager
                // is re-initialised, the allocation is cleared and the screen goes idle.
                2009 -> {
                    isEnableBroadcastReceiver = true
                    initRiderManager()
                    viewModel.allocationId = 0
                    idle()
                    getBoardingUsingList()
                }
                2010 -> {
                    if (viewModel.isStartedMain) {
                        getCommonMainInfo()
                    } else {
                        getPointBanner()
                    }
                }
                else -> {
                    getCommonMainInfo()
                }
            }
        }
    }

    /**
     * Search result while on the route screen. A start or goal pick goes to the matching
     * pin-adjust screen with route pushed as the way back; the picked location, or the current
     * location when none came back, becomes the pin. A route result stores the valid start and
     * goal and reloads: the magic chance when focus was on start and the flag is "Y", otherwise
     * the magic ride info. Other fromWhere values do nothing.
     */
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
                val startParam = param ?: viewModel.getCurrentLocation()
                // isFromSearch marks a list pick; onMovedCameraNew clears it as soon as the user
                // drags the map.
                if (isClickList) startParam.isFromSearch = true
                // touchMotionEvent is set to 1 before the pin screen opens.
                mapFragment.touchMotionEvent = 1
                startInRoute(startParam)
            }

            MainStatus.goal -> {
                val goalParam = param ?: viewModel.getCurrentLocation()
                if (isClickList) goalParam.isFromSearch = true
                mapFragment.touchMotionEvent = 1
                goalInRoute(goalParam)
            }

            MainStatus.route -> {
                if (start != null) {
                    if (start.isValidate())
                        viewModel.setStartLocationModel(start)
                }
                if (goal != null) {
                    if (goal.isValidate())
                        viewModel.setGoalLocationModel(goal)
                }
                if (isFocusStart && viewModel.getIsMagicChanceCall() == "Y") {
                    getMagicChance()
                } else {
                    getMagicRideInfo()
                }
            }
        }
    }

    /**
     * Search result while on the call-info or car-list screen. Start and goal picks enter the pin
     * screen of whichever of those two screens opened the search. A route result stores the valid
     * start and goal, drops the old route and restarts the magic-chance request.
     */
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
                val startParam = param ?: viewModel.getCurrentLocation()
                if (isClickList) startParam.isFromSearch = true
                mapFragment.touchMotionEvent = 1
                if (viewModel.currentViewType == MainStatus.searchInCarModel)
                    startInCarModel(startParam)
                else
                    startInCallInfo(startParam)
            }

            MainStatus.goal -> {
                val goalParam = param ?: viewModel.getCurrentLocation()
                if (isClickList) goalParam.isFromSearch = true
                mapFragment.touchMotionEvent = 1
                if (viewModel.currentViewType == MainStatus.searchInCarModel) {
                    goalInCarModel(goalParam)
                } else {
                    goalInCallInfo(goalParam)
                }
            }

            MainStatus.route -> {
                if (start != null) {
                    if (start.isValidate())
                        viewModel.setStartLocationModel(start)
                }
                if (goal != null) {
                    if (goal.isValidate())
                        viewModel.setGoalLocationModel(goal)
                }
                LogUtil.i("current : ${viewModel.currentViewType}")
                viewModel.driveDirection.value = null
                resetMagicChance()
                getMagicChance()
            }
        }
    }

    /**
     * Search result from idle or reservation. isFromReservation chooses whether reservation or
     * idle sits at the bottom of the back stack under search. Waypoints are stored only when the
     * list is non-empty, except in the route case.
     */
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
                val startParam = param ?: viewModel.getCurrentLocation()
                if (isClickList) startParam.isFromSearch = true
                if (waypointList != null) {
                    if (waypointList.isNotEmpty())
                        viewModel.setWayPointLocationModel(waypointList)
                }
                viewModel.setStartLocationModel(start)
                // With a picked location, touchMotionEvent becomes 2, which equals
                // MotionEvent.ACTION_MOVE, so the next onCameraIdle returns before any address
                // lookup for that location; without one it is 1.
                if (param == null)
                    mapFragment.touchMotionEvent = 1
                else
                    mapFragment.touchMotionEvent = 2
                start(startParam, isFromReservation)
            }

            MainStatus.goal -> {
                val goalParam = param ?: viewModel.getCurrentLocation()
                LogUtil.i("getCurrentLocation${viewModel.getCurrentLocation()}")
                if (isClickList) goalParam.isFromSearch = true
                if (waypointList != null) {
                    if (waypointList.isNotEmpty())
                        viewModel.setWayPointLocationModel(waypointList)
                }
                if (param == null)
                    mapFragment.touchMotionEvent = 1
                else
                    mapFragment.touchMotionEvent = 2
                viewModel.setStartLocationModel(start)
                goal(goalParam, isFromReservation)
            }

            // Both branches reset and reload the magic chance; only when both start and goal came
            // back are they stored, with the waypoints, which may be null.
            MainStatus.route -> {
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

    /**
     * readyCall keeps whatever main fragment is showing. Otherwise the class is found by name and
     * built through its no-argument constructor; any failure, including a name that is not a
     * Fragment, falls back to IdleFragment.
     */
    private fun replaceFragment(viewType: String) {
        LogUtil.i("")
        if (viewType == MainStatus.readyCall) {
            return
        }
        var fragment: Fragment

        try {
            val className = fragmentPackageName + MainStatus.getNewFragmentName(viewType)
            LogUtil.i("className : $className")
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
     * When a sub fragment is already attached, it slides down by the container's height over
     * slideTime and is removed, and the new one is added 50 ms later; the shadow stays as it is.
     * With none attached, the new one is added at once and the shadow fades in from alpha 0.
     */
    private fun replaceFragmentSub(viewType: String) {
        if (getCountCallSubBaseFragment() > 0) {
            binding.fragmentViewSub.slide(
                slideTime,
                0,
                binding.fragmentViewSub.height
            ) {
                removeSubFragment()
                binding.fragmentViewSub.visibility = View.INVISIBLE
                binding.fragmentViewSub.translationY = 0f
                handler.postDelayed({
                    replaceSubFragmentWithAnim(viewType)
                }, 50L)
            }
        } else {
            replaceSubFragmentWithAnim(viewType)
            binding.viewShadow.alpha = 0F
            binding.viewShadow.show(slideTime)
        }
    }

    /**
     * Skipped while the destroy flag is set. A name that cannot be built or is not a
     * CallSubBaseFragment falls back to PaymentFragment. The result is stored in this.fragment,
     * the only sub fragment removeSubFragment removes.
     */
    private fun replaceSubFragmentWithAnim(viewType: String) {
        if (viewModel.getDestroy()) {
            return
        }
        binding.fragmentViewSub.visibility = View.VISIBLE
        try {
            val className = fragmentPackageName + MainStatus.getNewFragmentName(viewType)
            LogUtil.i("className : $className")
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

    /**
     * Returns early while the destroy flag is set, so no commit runs after state is saved; the
     * field keeps its reference after the removal.
     */
    internal fun removeSubFragment() {
        LogUtil.i("")
        if (viewModel.getDestroy()) {
            return
        }
        this.fragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * Each CallSubBaseFragment found is removed in its own transaction; other fragments, such as
     * the map and the main fragment, are left attached.
     */
    private fun removeAllSubFragment() {
        LogUtil.i("")
        if (viewModel.getDestroy()) {
            return
        }
        supportFragmentManager.fragments.forEach {
            if (it is CallSubBaseFragment<*>) {
                supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
        }
    }

    /**
     * Counts attached CallSubBaseFragments; replaceFragmentSub uses a count above zero to choose
     * the slide-out-first path.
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
     * funEndAnim runs only after the slide ends and the fragment is gone, so work that needs the
     * sheet removed goes in the callback. Callers passing an empty lambda carry on at once, while
     * the slide is still running.
     */
    internal fun removeFragmentAnimation(funEndAnim: () -> Unit) {
        LogUtil.i("")
        binding.fragmentViewSub.slide(
            slideTime,
            0,
            binding.fragmentViewSub.height
        ) {
            removeSubFragment()
            binding.fragmentViewSub.visibility = View.INVISIBLE
            binding.fragmentViewSub.translationY = 0f
            funEndAnim()
        }
        binding.viewShadow.hide(slideTime)
    }

    private fun setMainStatus(status: String) {
        LogUtil.i(status.toString())
        // Raised before the status changes, so camera stops caused by the coming view mode are
        // ignored until setViewModeMainStatus lowers it.
        isChangingViewModel = true
        viewModel.currentViewType = status
    }

    override fun mainStatus(): String {
        LogUtil.i("mainStatus : ${viewModel.currentViewType}")
        return viewModel.currentViewType
    }

    override fun setLoadingStatus(value: Boolean) {
        viewModel.setLoading((value))
    }

    /**
     * Applies the view mode for the current status group. Statuses with no branch, such as search,
     * readyCall, calling, reservation, point and passengerInfo, only lower isChangingViewModel.
     * The heightFragment observer and onAttachedFragment call it.
     */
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
        isChangingViewModel = false
    }

    /**
     * Goes back one step. Reservation screens slide their sheet out and return to the popped
     * status. Start and goal reopen search with the back flag. Every other screen falls through to
     * a common pop, where idle clears everything, reservation keeps the reservation, carModel
     * reloads the car list, route redraws through routeInBack and anything else becomes the
     * status.
     */
    private fun onGoBackView() {
        val currentViewType = viewModel.currentViewType
        LogUtil.i("currentStatus : $currentViewType")
        if (currentViewType == MainStatus.reservation) {
            removeFragmentAnimation {}
            // When the popped status is call, nothing more is done here; any other value sends the
            // screen to idle.
            if (viewModel.removeBackStackFragment() != MainStatus.call) {
                idle()
            }
            return
        } else if (currentViewType == MainStatus.reservationInCall) {
            removeFragmentAnimation {}
            setMainStatus(viewModel.removeBackStackFragment())
            return
        } else if (currentViewType == MainStatus.reservationInCarMode) {
            removeFragmentAnimation {}
            setMainStatus(viewModel.removeBackStackFragment())
            return
        } else if (currentViewType == MainStatus.reservationInCarModeChangedTime) {
            removeFragmentAnimation {}

            setMainStatus(viewModel.removeBackStackFragment())
            return
        } else if (currentViewType == MainStatus.start) {
            viewModeSearchLocation(MainStatus.start, MainStatus.ADDRESS_TYPE.START, true)
            // When search is on top of the stack, the reopened search screen is the way back and
            // the stack is left unchanged; otherwise one entry is dropped before the common pop
            // below.
            if (viewModel.getPopBackStackFragment() == MainStatus.search) {
                return
            }
            viewModel.removeBackStackFragment()
        } else if (currentViewType == MainStatus.goal) {
            // Going back from the goal pin clears the goal before search reopens.
            viewModel.setGoalLocationModel(LocationModel())
            viewModeSearchLocation(MainStatus.goal, MainStatus.ADDRESS_TYPE.GOAL, true)
            if (viewModel.getPopBackStackFragment() == MainStatus.search) {
                return
            }
            viewModel.removeBackStackFragment()
        } else if (currentViewType == MainStatus.passenger) {
            removeFragmentAnimation {}
        } else if (currentViewType == MainStatus.passengerInfo) {
            // Leaving the passenger detail screen restores the saved passenger into the editable
            // copy, dropping unsaved edits.
            viewModel.setPassengerInfoAddress(viewModel.getPassengerInfo())
        } else if (currentViewType == MainStatus.payment) {
            removeFragmentAnimation {}
        }
        var backFragment = viewModel.removeBackStackFragment()
        LogUtil.i("onGoBackView ==-> : " + viewModel.backStackFragment.value)
        LogUtil.i("onGoBackView currentStatus : $currentViewType")
        LogUtil.i("onGoBackView backFragment : $backFragment")

        // A search entry is skipped so that back never lands on a search status with no screen
        // behind it.
        if (backFragment == MainStatus.search) {
            backFragment = viewModel.removeBackStackFragment()
        }
        if (backFragment == MainStatus.idle) {
            hideMagicChanceTimer()
            viewModel.clearAll()
            idle()
        } else if (backFragment == MainStatus.reservation) {
            // The reservation kept through isKeepReservation survives idle, and one more entry is
            // popped.
            viewModel.isKeepReservation = true
            idle()
            viewModel.removeBackStackFragment()
        } else if (backFragment == MainStatus.carModel) {
            // Car fares are reset before the list reloads: magic ride on reloads the magic ride
            // info, off resets the magic chance and reruns onSelectGoal.
            resetCarModelPrice()
            if (viewModel.isMagicRide.value == true) {
                getMagicRideInfo()
            } else {
                resetMagicChance()
                onSelectGoal()
            }
        } else if (backFragment == MainStatus.route) {
            routeInBack()
        } else {
            if (backFragment == MainStatus.call) {
                // Returning to the call screen selects card position 0.
                viewModel.cardPos.value = 0
            }
            setMainStatus(backFragment)
        }
    }

    /**
     * Idle screen: removes every route overlay, clears the back stack, stops the call countdown
     * and shows the idle widgets. The band banner shows only when its list is non-empty. The
     * camera then moves only when mapFragment.getIsKorea() is true; otherwise
     * moveCameraWithdrawSampleMarker moves it.
     */
    private fun viewModeIdle() {
        LogUtil.i("--------------------------------------------------------------")

        hideAddWaypointDialog()
        isChangingViewModel = false
        reasonIdx = 0
        enableBackPressBtn = true
        mapFragment.setGestureEvent(true)
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.removeDirection()
        mapFragment.removeWaypointMarker()
        viewModel.setLoading(false)
        viewModel.clearBackStackFragment()
        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.llCallLocation.visibility = View.GONE
        binding.layoutUsing.visibility = View.VISIBLE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.VISIBLE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.viewShadow.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.includeDriverInfo.layoutDriverInfo.visibility = View.GONE
        stopTimer()
        val value = viewModel.bandBanner.value
        if (value != null) {
            if (!value.bannerList.isNullOrEmpty()) {
                binding.bandBannerImg.visibility = View.VISIBLE
            }
        }

        LogUtil.i("배너 : ${viewModel.bandBanner.value?.bannerList?.isNotEmpty()}")
        LogUtil.i("출발지 : ${viewModel.getStartLocationModel()}")
        LogUtil.i("현재위치 : ${viewModel.getCurrentLocation()}")

        if (mapFragment.getIsKorea()) {
            mapFragment.setVisibleLocationIcon(true)
            mapFragment.offTrackingMode()
            // A latitude or longitude of exactly 0.0 counts as no start location, so the camera
            // flies to the current location at the configured main zoom.
            if (viewModel.getStartLocationModel().location.latitude == 0.0 || viewModel.getStartLocationModel().location.longitude == 0.0) {
                // 출발지 값이 없을때 현재 위치로
                LogUtil.e("")
                mapFragment.touchMotionEvent = -1
                moveCameraToCurrentLocation(
                    ImPreference.appConfigModel.appConfigGeneral.mainMapZoomLevel.toDouble(),
                    CameraAnimationType.Fly,
                )
            } else {
                // With a start location, the camera moves to it only once the main has started;
                // before that it stays where it is.
                if (viewModel.isStartedMain) {
                    // 출발지 값이 있을때 해당 위치로
                    LogUtil.e("")
                    val startLatLng = viewModel.getStartLatLng()
                    mapFragment.touchMotionEvent = -1
                    mapFragment.moveCamera(startLatLng, ImPreference.appConfigModel.appConfigGeneral.mainMapZoomLevel.toDouble(), CameraAnimationType.Fly)
                } else {
                    LogUtil.e("")
                }
            }
        } else {
            mapFragment.touchMotionEvent = -1
            mapFragment.moveCameraWithdrawSampleMarker()
        }
    }

    /**
     * Opens search under request code 1010 with the current start, goal, reservation data and
     * round-trip flag. The in-route statuses also pass "2005" true, and start and goal pass the
     * waypoints. Then the tooltips are hidden, loading ends and the previous pin addresses are
     * cleared.
     */
    private fun viewModeSearchLocation(
        mainStatus: String,
        focus: String,
        isBack: Boolean = false,
    ) {
        LogUtil.i("--------------------------------------------------------------")
        LogUtil.i("도착지 검색으로 이동 $mainStatus")
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra("2001", viewModel.getStartLocationModel() as Parcelable)
        intent.putExtra("2002", viewModel.getGoalLocationModel() as Parcelable)
        if (isBack) intent.putExtra("2007", isBack)
        intent.putExtra("2003", focus)
        intent.putExtra("2012", viewModel.reservationType.value as Serializable?)
        intent.putExtra("2010", viewModel.boardingDate.value as Serializable?)
        intent.putExtra("2011", viewModel.rentalHour.value as Serializable?)
        intent.putExtra("2004", mainStatus)
        intent.putExtra("2014", viewModel.isRoundTripCheck.value)
        if (mainStatus == MainStatus.searchInRoute ||
            mainStatus == MainStatus.searchInCallInfo ||
            mainStatus == MainStatus.searchInCarModel
        ) {
            intent.putExtra("2005", true)
        } else {
            if (mainStatus == MainStatus.goal || mainStatus == MainStatus.start) {
                intent.putExtra("2009", viewModel.getWayPointLocationModel() as Serializable?)
            } else {
                // For any other status, the round-trip flag is reset to "N" in the view model;
                // "2014" was already put on the intent above.
                viewModel.isRoundTripCheck.value = "N"
            }
        }
        startActivityForResult(intent, 1010)

        hideSurroundTaxiDialog()
        hideAddWaypointDialog()
        viewModel.setLoading(false)
        viewModel.setPrevStartLocationModelAddress(null)
        viewModel.setPrevGoalLocationModelAddress(null)
    }

    /**
     * Start pin screen: the centre pin stays fixed while the map moves under it, so every marker
     * and route is removed, the camera flies to the start address at zoom 17.0, and a toast asks
     * the user to adjust the pin, placed above the bottom fragment's height.
     */
    private fun viewModeStart() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true
        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.VISIBLE
        binding.startPoint.viewStartShadow.hide(false)
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.layoutUsing.visibility = View.GONE
        binding.llCallLocation.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE
        binding.llMagicChanceTimer.visibility = View.GONE
        binding.llMagicPassFloatingView.visibility = View.GONE

        // Marker
        mapFragment.removeDirection()
        mapFragment.removeGoalMarker()
        mapFragment.removeStartMarker()
        mapFragment.removeAroundVehicles()
        mapFragment.removeSampleMarker()
        mapFragment.removeWaypointMarker()

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        val lat = viewModel.getStartLocationModelAddress().location.latitude
        val lng = viewModel.getStartLocationModelAddress().location.longitude
        val latlng = LatLng(lat, lng)
        // movingPointGesture tells onMovedCameraNew to treat a drag as a manual pick and clear
        // isFromSearch.
        mapFragment.setMovingPointGesture(true)
        mapFragment.moveCamera(latlng, 17.0, CameraAnimationType.Fly)
        showCustomToast(resources.getString(R.string.location_msg_notice_adjust_pin), viewModel.heightFragment.value ?: 0)
    }

    /**
     * Goal pin screen, set up like the start one but with the goal pin and the goal address as the
     * camera target.
     */
    private fun viewModeGoal() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true

        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)

        mapFragment.removeDirection()
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.removeAroundVehicles()
        mapFragment.removeSampleMarker()
        mapFragment.removeWaypointMarker()

        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.VISIBLE
        binding.wayPoint.root.visibility = View.GONE
        binding.goalPoint.viewGoalShadow.hide(false)
        binding.boardingPoint.root.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.layoutUsing.visibility = View.GONE
        binding.llCallLocation.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE
        binding.llMagicChanceTimer.visibility = View.GONE
        binding.llMagicPassFloatingView.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        mapFragment.setMovingPointGesture(true)
        mapFragment.moveCamera(
            LatLng(viewModel.getGoalLocationModelAddress().location.latitude.toDouble(), viewModel.getGoalLocationModelAddress().location.longitude.toDouble()),
            17.0,
            CameraAnimationType.Fly
        )

        showCustomToast(resources.getString(R.string.location_msg_notice_adjust_pin), viewModel.heightFragment.value?:0)
    }

    /**
     * Waypoint pin screen. Unlike start and goal, it shows the back button and flies to the
     * waypoint being edited.
     */
    private fun viewModeWaypoint() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true

        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        mapFragment.removeDirection()
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.removeAroundVehicles()
        mapFragment.removeSampleMarker()
        mapFragment.removeWaypointMarker()

        binding.btnBack.visibility = View.VISIBLE
        binding.btnClose.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.VISIBLE
        binding.wayPoint.viewWaypointShadow.hide(false)
        binding.boardingPoint.root.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.layoutUsing.visibility = View.GONE
        binding.llCallLocation.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        mapFragment.setMovingPointGesture(true)
        mapFragment.moveCamera(
            viewModel.getWayPointAddressLatLng(),
            17.0,
            CameraAnimationType.Fly
        )

        showCustomToast(resources.getString(R.string.location_msg_notice_adjust_pin), viewModel.heightFragment.value?:0)
    }

    /**
     * Car list screen: the start and goal bar shows at the top, the map fits start, goal and
     * waypoints after a 100 ms delay, and the add-waypoint hint shows when no waypoints exist.
     */
    private fun viewModeCarModel() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true

        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        mapFragment.removeSampleMarker()
        mapFragment.removeAroundVehicles()

        callTopLocationInfo()

        binding.btnBack.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.btnLocation.visibility = View.GONE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE

        hideSurroundTaxiDialog()

        LogUtil.i("매직정보(매직패스,매직찬스,매직라이드) : ${viewModel.apiMagicInfoModel}")
        LogUtil.i("매직라이드 : ${viewModel.getMagicRideInfo()}")
        LogUtil.i("매직찬스 : ${viewModel.getIsMagicChanceCall()}")

        // A magic-chance call hides the priority switch. Otherwise, for a non-reservation call,
        // the switch shows when isPriorityDispatchCall is "Y". A reservation call leaves the
        // switch as it was.
        if (viewModel.getIsMagicChanceCall() == "Y") {
            //매직찬스 콜 시에는 우선배차 버튼을 숨긴다.
            binding.llExpress.visibility = View.GONE
        } else if (viewModel.getIsReservationCall() == "N") {
            //우선배차 대상이면 버튼을 표시한다.
            if (viewModel.getMagicRideInfo()?.isPriorityDispatchCall == "Y") {
                binding.llExpress.visibility = View.VISIBLE
            }
        }

        onFitMap(viewModel.getStartLocationModel().location, viewModel.getGoalLocationModel().location)
        showAddWaypointDialog()
    }

    /**
     * Route screen. Markers and the route are drawn by route() and onDrawRoute, not here; this
     * only hides the pin and idle widgets and ends loading.
     */
    private fun viewModeRoute() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true


        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        mapFragment.removeSampleMarker()
        mapFragment.removeAroundVehicles()

        callTopLocationInfo()

        binding.btnBack.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.btnLocation.visibility = View.GONE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        viewModel.setLoading(false)
    }

    /**
     * Call info screen: the priority switch shows while magic ride is on. Tapping a waypoint
     * marker opens its pin screen with call as the way back.
     */
    private fun viewModeCall() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true

        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(true)
        mapFragment.removeSampleMarker()

        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnLocation.visibility = View.GONE
        binding.btnFindIm.visibility = View.INVISIBLE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
        binding.bandBannerImg.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        if (viewModel.getIsMagicRide()) {
            binding.llExpress.visibility = View.VISIBLE
        }

        callTopLocationInfo()

        mapFragment.drawWaypointMarker(viewModel.getWayPointLocationModel()) {
            if (!checkNetworkDialog()) {
                return@drawWaypointMarker true
            }
            val p = it.tag as LocationModel
            waypointInCallInfo(p)
            true
        }

        // The route and the start and goal markers are drawn only once a car is selected and a
        // route exists. The goal label is the duration plus the "estimated" text, or nothing for a
        // reservation.
        if (viewModel.carModelSelected.value != null) {
            val direction = viewModel.driveDirection.value
            if (direction != null) {
                onDrawRoute(direction)
                mapFragment.drawStartMarker(
                    getString(R.string.location_departure),
                    viewModel.getStartLatLng(),
                    true
                ) {
                    if (!checkNetworkDialog()) {
                        return@drawStartMarker true
                    }
                    startInCallInfo(viewModel.getStartLocationModel())
                    true
                }

                val goalTimeStr =
                    if (viewModel.getIsReservationCall() == "Y") {
                        null
                    } else {
                        DateUtil.minuteToHourString(viewModel.driveDirection.value?.duration ?: 0) + " " + getString(R.string.fare_estimated)
                    }
                LogUtil.i("goalTimeStr : $goalTimeStr")
                mapFragment.drawGoalMarker(goalTimeStr, viewModel.getGoalLatLng(), true) {
                    if (!checkNetworkDialog()) {
                        return@drawGoalMarker true
                    }
                    goalInCallInfo(viewModel.getGoalLocationModel())
                    true
                }
            }
        }

        // onFailCallNextView sets "Y" when a reservation ran out of time; it is used up here, and
        // the reservation sheet opens 500 ms later, once the call screen is in place.
        if (viewModel.isOverReservationInConfirm.value == "Y") {
            viewModel.isOverReservationInConfirm.value = null
            handler.postDelayed({
                onReservationInCall()
            }, 500)
        }
    }

    /**
     * The passenger sheet freezes map gestures so drags on the sheet do not move the map.
     */
    private fun viewModePassengerInfo() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true
        mapFragment.setGestureEvent(false)
        hideAddWaypointDialog()
        hideSurroundTaxiDialog()
        binding.llCallLocation.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
    }

    private fun viewModePayment() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true
        mapFragment.setVisibleLocationIcon(false)
        mapFragment.setGestureEvent(false)
        hideAddWaypointDialog()
        hideSurroundTaxiDialog()
        binding.llCallLocation.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.llExpress.visibility = View.GONE
    }

    /**
     * Boarding-location pin screen: like the start pin, but the map's location icon stays visible.
     * The camera target is the start address, or the current location when the address live data
     * is null.
     */
    private fun viewModeBoardingLocation() {
        LogUtil.i("--------------------------------------------------------------")
        enableBackPressBtn = true
        mapFragment.setVisibleLocationIcon(true)
        mapFragment.setGestureEvent(true)
        mapFragment.removeDirection()
        mapFragment.removeStartMarker()
        mapFragment.removeGoalMarker()
        mapFragment.removeSampleMarker()
        mapFragment.removeWaypointMarker()

        binding.btnBack.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnLocation.visibility = View.VISIBLE
        binding.llCallLocation.visibility = View.GONE
        binding.layoutUsing.visibility = View.GONE
        binding.startPoint.root.visibility = View.GONE
        binding.goalPoint.root.visibility = View.GONE
        binding.wayPoint.root.visibility = View.GONE
        binding.boardingPoint.root.visibility = View.VISIBLE
        binding.boardingPoint.viewBoardingPointShadow.hide(false)
        binding.viewShadow.visibility = View.GONE

        binding.llExpress.visibility = View.GONE

        hideAddWaypointDialog()
        hideSurroundTaxiDialog()

        val latitude = viewModel.startLocationModelAddress.value?.location?.latitude
            ?: viewModel.getCurrentLocation().location.latitude
        val longitude = viewModel.startLocationModelAddress.value?.location?.longitude
            ?: viewModel.getCurrentLocation().location.longitude

        val boardingLatLng = LatLng(latitude, longitude)
        mapFragment.moveCamera(boardingLatLng, 17.0, CameraAnimationType.Fly)
    }

    /**
     * The socket is disconnected before allocationId is zeroed, then all call data is cleared and
     * the screen returns to idle.
     */
    fun resetAll() {
        disconnectSelf()
        viewModel.allocationId = 0
        viewModel.clearAll()
        idle()
    }

    /**
     * Only sets the status; the currentMainStatus observer and the view mode do the rest.
     */
    private fun idle() {
        setMainStatus(MainStatus.idle)
    }

    /**
     * The back stack gets reservation or idle, then search, so back from the start pin goes to
     * search first.
     */
    private fun start(start: LocationModel, isFromReservation: Boolean) {
        if (isFromReservation) {
            viewModel.pushAllBackStackFragment(MainStatus.reservation, MainStatus.search)
        } else {
            viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.search)
        }
        viewModel.setStartLocationModelAddress(start)
        setMainStatus(MainStatus.start)
    }

    /**
     * The pin screens below push the screen they came from and store the pin address separately
     * from the confirmed start or goal, which stays unchanged until the pick is confirmed.
     */
    private fun startInRoute(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.route)
        viewModel.setStartLocationModelAddress(start)
        setMainStatus(MainStatus.startInRoute)
    }

    private fun startInCarModel(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.carModel)
        viewModel.setStartLocationModelAddress(start)
        setMainStatus(MainStatus.startInCarModel)
    }

    private fun goal(goal: LocationModel, isFromReservation: Boolean) {
        if (isFromReservation) {
            viewModel.pushAllBackStackFragment(MainStatus.reservation, MainStatus.search)
        } else {
            viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.search)
        }
        viewModel.setGoalLocationModelAddress(goal)
        setMainStatus(MainStatus.goal)
    }

    /**
     * With no goal yet, back leads through search to idle; with a goal, carModel sits between idle
     * and search.
     */
    private fun waypoint(waypoint: LocationModel) {
        if (viewModel.getGoalLocationModel().address.isEmpty()) {
            viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.search)
        } else {
            viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.carModel, MainStatus.search)
        }
        viewModel.setWayPointLocationAddressModel(waypoint)
        setMainStatus(MainStatus.waypoint)
    }

    private fun waypointInRoute(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.route)
        viewModel.setWayPointLocationAddressModel(start)
        setMainStatus(MainStatus.waypointInRoute)
    }

    /**
     * Pushes carModel as the way back but enters waypointInRoute, the same status waypointInRoute
     * uses.
     */
    private fun waypointInCarModel(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.carModel)
        viewModel.setWayPointLocationAddressModel(start)
        setMainStatus(MainStatus.waypointInRoute)
    }

    private fun waypointInCallInfo(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.call)
        viewModel.setWayPointLocationAddressModel(start)
        setMainStatus(MainStatus.waypointInCall)
    }

    private fun goalInRoute(goal: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.route)
        viewModel.setGoalLocationModelAddress(goal)
        setMainStatus(MainStatus.goalInRoute)
    }

    private fun goalInCarModel(goal: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.carModel)
        viewModel.setGoalLocationModelAddress(goal)
        setMainStatus(MainStatus.goalInCarModel)
    }

    private fun startInCallInfo(start: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.call)
        viewModel.setStartLocationModelAddress(start)
        setMainStatus(MainStatus.startInCall)
    }

    private fun goalInCallInfo(goal: LocationModel) {
        viewModel.pushBackStackFragment(MainStatus.call)
        viewModel.setGoalLocationModelAddress(goal)
        setMainStatus(MainStatus.goalInCall)
    }

    /**
     * Enters the car list. A stored route is drawn at once, otherwise only the recommended route
     * is requested. The goal label uses the first car's estimated time, for example 12 gives
     * minuteToHourString(12) plus " " and the estimated text, shows "0" plus minute and estimated
     * text with an empty list, or shows nothing for a reservation. idle is pushed as the way back.
     */
    private fun carModel() {
        LogUtil.i("")

        val direction = viewModel.driveDirection.value
        if (direction != null) {
            mapFragment.drawDirection(direction)
        } else {
            getRecommendRoute()
        }

        val goalTimeStr =
            if (viewModel.getIsReservationCall() == "Y") {
                null
            } else if ((viewModel.carModelList.value?.size ?: 0) > 0) {
                DateUtil.minuteToHourString(viewModel.carModelList.value?.get(0)?.estimatedTime ?: 0) + " " + getString(R.string.fare_estimated)
            } else {
                "0" + getString(R.string.date_minute) + getString(R.string.fare_estimated)
            }

        // Marker taps reopen the pin screens with carModel as the way back; each tap first checks
        // the network and swallows the tap without one.
        mapFragment.drawWaypointMarker(viewModel.getWayPointLocationModel()) {
            if (!checkNetworkDialog()) {
                return@drawWaypointMarker true
            }
            val p = it.tag as LocationModel
            waypointInCarModel(p)
            true
        }
        mapFragment.drawStartMarker(
            getString(R.string.location_departure),
            viewModel.getStartLatLng(),
            true
        ) {
            if (!checkNetworkDialog()) {
                return@drawStartMarker true
            }
            startInCarModel(viewModel.getStartLocationModel())
            true
        }
        mapFragment.drawGoalMarker(goalTimeStr, viewModel.getGoalLatLng(), true) {
            if (!checkNetworkDialog()) {
                return@drawGoalMarker true
            }
            goalInCarModel(viewModel.getGoalLocationModel())
            true
        }

        viewModel.pushAllBackStackFragment(MainStatus.idle)
        setMainStatus(MainStatus.carModel)
    }

    /**
     * Draws the route screen's markers; their taps open pin screens with route as the way back.
     */
    private fun route() {
        LogUtil.i("")
        mapFragment.drawWaypointMarker(viewModel.getWayPointLocationModel()) { marker ->
            if (!checkNetworkDialog()) return@drawWaypointMarker true
            val locModel = (marker.tag as LocationModel)
            waypointInRoute(locModel)
            true
        }
        mapFragment.drawStartMarker(getString(R.string.location_departure),
            viewModel.getStartLatLng(),
            true) { marker ->
            if (!checkNetworkDialog()) return@drawStartMarker true
            startInRoute(viewModel.getStartLocationModel())
            true
        }

        if (viewModel.getIsReservationCall() == "Y") {
            mapFragment.drawGoalMarker(DateUtil.minuteToHourString(viewModel.driveDirection.value?.duration
                ?: 0),
                viewModel.getGoalLatLng(),
                true) { marker ->
                if (!checkNetworkDialog()) return@drawGoalMarker true
                goalInRoute(viewModel.getGoalLocationModel())
                true
            }
        } else {
            // With no routeFirst, the route's duration and distance are overwritten with the
            // selected car's estimate before the goal label is built from them.
            if (viewModel.routeFirst.value == null) {
                viewModel.driveDirection.value?.apply {
                    duration = viewModel.carModelSelected.value?.estimatedTime ?: 0
                }
                viewModel.driveDirection.value?.apply {
                    distance = viewModel.carModelSelected.value?.estimatedDistance ?: 0
                }
            }

            mapFragment.drawGoalMarker(DateUtil.minuteToHourString(viewModel.driveDirection.value?.duration
                ?: 0) + " " + getString(R.string.fare_estimated),
                viewModel.getGoalLatLng(),
                false) { marker ->
                if (!checkNetworkDialog()) return@drawGoalMarker true
                goalInRoute(viewModel.getGoalLocationModel())
                true
            }
        }
        setMainStatus(MainStatus.route)
    }

    /**
     * Rebuilds the route screen on the way back: the idle and carModel entries are pushed again
     * and the route is redrawn when a car is selected.
     */
    private fun routeInBack() {
        LogUtil.i("")
        viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.carModel)
        viewModel.setLoading(false)

        route()

        if (viewModel.carModelSelected.value != null) {
            viewModel.driveDirection.value?.let {
                onDrawRoute(it)
            }
        }
    }

    /**
     * The message is picked in order: the argument, which defaults to the live value at call time,
     * then the app config tooltip, then a string resource. The tooltip hides itself after 5000 ms,
     * and each call restarts that delay.
     */
    private fun showSurroundTaxiDialog(toastMsg: String? = viewModel.mainNearByCarToolTipMsg.value) {
        LogUtil.i("")
        var newMsg = toastMsg
        if (newMsg.isNullOrEmpty()) {
            newMsg = if (ImPreference.getAppConfigModel().appConfigText
                    .mainNearByCarToolTip.isNullOrEmpty()
            ) resources.getString(R.string.call_msg_notice_dispatchable_now) else ImPreference.getAppConfigModel()
                .appConfigText.mainNearByCarToolTip
        }
        binding.tvSurroundTaxi.text = newMsg
        binding.tvSurroundTaxi.show()
        handler.removeCallbacks(surroundTaxiRunnable)

        // 특정한 시간(5초) 후 토스트 메세지를 사라지게 함
        handler.postDelayed(surroundTaxiRunnable, 5000)
    }

    private fun hideSurroundTaxiDialog() {
        binding.tvSurroundTaxi.toastHide()
    }

    private fun showAddWaypointDialog() {
        LogUtil.i("")
        // The hint shows only when no waypoints exist and hides itself after 5000 ms.
        if (viewModel.getWayPointLocationModel().isEmpty()) {
            binding.tvAddWaypoint.root.show()
            handler.removeCallbacks(addWaypointRunnable)
            // 특정한 시간(5초) 후 토스트 메세지를 사라지게 함
            handler.postDelayed(addWaypointRunnable, 5000)
        }
    }

    private fun hideAddWaypointDialog() {
        binding.tvAddWaypoint.root.visibility = View.GONE
    }

    /**
     * Play in-app review. A failed request is logged, and the launch result is not used.
     */
    private fun showGoogleReview() {
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result
                val flow: Task<Void> = manager.launchReviewFlow(this@CallMainActivity, reviewInfo)
                flow.addOnCompleteListener {}
            } else {
                // There was some problem, log the error.
                LogUtil.e(task.exception.toString())
            }
        }
    }

    /**
     * Asks whether a baby is travelling. No copies the point setting with its second field set to
     * 0 and its last Boolean set to false, and returns to call info. Yes goes on to the boarding
     * location through the navigator.
     */
    private fun showMomConfirmDialog() {
        viewModel.isMomToast.value = true
        val guide = getString(R.string.etc_check_baby_accompany_title)
        val msg = getString(R.string.etc_check_baby_accompany_body)
        val btnYes = getString(R.string.common_yes)
        val btnNo = getString(R.string.common_no)

        showCommDialog(guide, msg, btnYes, btnNo, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                when (result) {
                    DialogListener.DIALOG_BTN_NEGATIVE -> {
                        LogUtil.i("포인트 적용 X")
                        viewModel.paymentInfo.value.point =
                            viewModel.paymentInfo.value.point.let {
                                it.copy(it.component1(),
                                    0,
                                    it.component3(),
                                    it.component4(),
                                    it.component5(),
                                    it.component6(),
                                    it.component7(),
                                    false)
                            }
                        setMainStatus(MainStatus.call)
                    }
                    DialogListener.DIALOG_BTN_POSITIVE -> {
                        LogUtil.i("포인트 적용 O")
                        viewModel.navigator?.onBoardingLocation()
                    }
                }
            }
        }, false, false)
    }

    /**
     * Opens the list of trips in use; request code 1300 brings back the chosen dispatch.
     */
    private fun gotoUsingTaxiList() {
        LogUtil.i("이용중 리스트")
        IntentHandler.launchUsingTaxiActivity(this, 1300)
    }

    private fun showCloseDialog() {
        val msg = getString(R.string.etc_msg_question_app_terminate)
        val btnYes = getString(R.string.common_confirm)
        val btnNo = getString(R.string.common_cancel)

        // Only the positive button ends the app through onTerminated.
        showCommDialog("", msg, btnYes, btnNo, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                    onTerminated()
                }
            }
        })
    }

    /**
     * The rating screen reuses an existing instance through CLEAR_TOP and SINGLE_TOP. The type is
     * "arrival" when a departure time exists and compareWithTodayWithDepartureDate returns false;
     * otherwise it is "forgot".
     */
    private fun showReview(dispatchIdx: Int, departureDateTime: String?) {
        LogUtil.i("")
        Intent(context, RatingActivity::class.java).also { intent ->
            intent.putExtra("dispatchIdx", dispatchIdx)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (departureDateTime != null && !DateUtil.compareWithTodayWithDepartureDate(departureDateTime)) {
                intent.putExtra("rating_type", "arrival")
            } else {
                intent.putExtra("rating_type", "forgot")
            }
            startActivityForResult(intent, 1013)
        }
    }

    // ======================================================================================================
    // 다이얼로그 (기사님 취소로 인한) BEGIN
    // ======================================================================================================
    private fun showDriverCancelDialog(callCancelInfoModel: CallCancelInfoModel) {
        // The tag check keeps one driver-cancel dialog on screen; commitAllowingStateLoss lets it
        // be added even after state is saved.
        LogUtil.i("currentMode: ${viewModel.currentViewType}")
        if (isShowingFragmentDialog("DriverCancelCallMainDialog")) {
            return
        }
        DriverCancelCallMainDialog.newInstance(callCancelInfoModel).apply {
            isCancelable = false
            supportFragmentManager.beginTransaction().add(this, "DriverCancelCallMainDialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * True only when the tag finds a DialogFragment whose dialog is showing; a missing tag gives
     * false. It is a member function, separate from the FragmentManager extension of the same name
     * used elsewhere.
     */
    private fun isShowingFragmentDialog(tag: String) =
        supportFragmentManager.findFragmentByTag(tag).let { fragment ->
            fragment is DialogFragment && fragment.dialog?.isShowing == true
        }

    private fun showFailPaymentCallFare(cont: String?, error: String?) {
        // Any button dismisses the dialog and resets the whole call.
        showErrorDialog(getString(R.string.call_msg_question_cancel_driver_coming),
            cont ?: "",
            error ?: "",
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    resetAll()
                }
            })
    }

    private fun showNoshowCancelFromDriver(callCancelInfo: CallCancelInfoModel) {
        LogUtil.i("노쇼로 인한 기사님으로 부터 취소")
        // Same one-at-a-time guard as the driver-cancel dialog, under its own tag.
        if (isShowingFragmentDialog("CallNoShowDispatchDialog")) {
            return
        }
        CallNoShowCallMainDialog.newInstance(callCancelInfo).apply {
            isCancelable = false
            supportFragmentManager.beginTransaction().add(this, "CallNoShowDispatchDialog")
                .commitAllowingStateLoss()
        }
    }
    // ======================================================================================================
    // 다이얼로그 (기사님 취소로 인한) END
    // ======================================================================================================

    private fun showFailChangedPayDialog(msg: String?) {
        // Confirming reloads the magic chance and closes the reservation confirm dialog when it is
        // open.
        val btnYes = getString(R.string.common_confirm)
        showCommDialog("", msg ?: "", btnYes, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                getMagicChance()
                if (isShowingFragmentDialog("ReservationConfirmDialog")) {
                    dismissFragmentDialog("ReservationConfirmDialog")
                }
                dialog.dismiss()
            }
        }, false, false)
    }

    // ======================================================================================================
    // 다이얼로그(자동차종류설명, 배차 대상 설명)) BEGIN
    // ======================================================================================================
    private fun showDialogCarDescription(carInfo: CarModelModel) {
        // Closing the description shows the add-waypoint hint again.
        LogUtil.i("자동차 설명")
        carModelDescDialog = CarModelDescDialog(this,
            carInfo,
            object : CarModelDescDialog.CarModelDescDialogListener {
                override fun clickCloseBtn() {
                    showAddWaypointDialog()
                }
            })
        carModelDescDialog?.show()
    }

    private fun showDesignatedDescDialog(carInfo: CarModelModel) {
        // Starting the designated service from here passes true to the agreement check, which
        // makes checkUserAgreeNewService reset the call 500 ms after the service opens.
        FirebaseUtil.logScreen(this, "carListMoveToRD")
        designatedDescDesignatedDialog =
            DesignatedDescDialog(this, carInfo, object : DesignatedDescDialog.DesignatedDescDialogListener {
                override fun clickStartDesignatedService() {
                    if (supportFragmentManager.isShowingFragmentDialog("DesignatedAgreementDialogFragment")) return
                    viewModel.getCheckUserAgreeNewService(true)
                }
            })
        designatedDescDesignatedDialog?.show()
    }
    // ======================================================================================================
    // 다이얼로그(자동차종류설명, 배차 대상 설명)) END
    // ======================================================================================================

    private fun showPointBanner(bannerInfo: ApiResponseBannerInfo) {
        // When the point banner is dismissed, the normal banner request follows, so the two
        // banners appear one after the other.
        LogUtil.i("")
        if (isShowingFragmentDialog("NewBannerDialogFragment")) {
            return
        }
        NewBannerDialogFragment.newInstance(bannerInfo,
            "PointBanner",
            object : BaseDialogFragment.DismissListener {
                override fun onDismissed() {
                    getBannerInfo()
                }
            }).apply {
            supportFragmentManager.beginTransaction().add(this, "NewBannerDialogFragment")
                .commitAllowingStateLoss()
        }
        isMainClickPush()
    }

    internal fun showBanner(bannerInfo: ApiResponseBannerInfo) {
        // Dismissing the normal banner starts the main when on idle; on any other screen it only
        // marks the main as started.
        LogUtil.i("")
        if (isShowingFragmentDialog("NewBannerDialogFragment")) {
            return
        }
        NewBannerDialogFragment.newInstance(bannerInfo,
            "Banner",
            object : BaseDialogFragment.DismissListener {
                override fun onDismissed() {
                    if (viewModel.currentViewType == MainStatus.idle) {
                        startedMain()
                    } else {
                        viewModel.isStartedMain = true
                    }
                }
            }).apply {
            supportFragmentManager.beginTransaction().add(this, "NewBannerDialogFragment")
                .commitAllowingStateLoss()
        }
        isMainClickPush()
    }


    private fun showMagicChanceInfo() {
        // Nothing opens when the magic info or its chance part is missing.
        viewModel.apiMagicInfoModel.value?.magicChanceInfo?.let {
            FirebaseUtil.logScreen(this, "magicChanceInfo")
            magicChanceInfoDialog = MagicChanceInfoDialog.newInstance(it)
            magicChanceInfoDialog?.show(
                supportFragmentManager,
                "magic_chance_tag_id"
            )
        }
    }

    private fun showMagicPassInfo() {
        // Likewise, the pass dialog needs magicPassInfo.
        val magicPassInfo = viewModel.apiMagicInfoModel.value?.magicPassInfo
        LogUtil.i("magicPassinfo " + magicPassInfo)
        magicPassInfo?.let {
            magicPassInfoDialog = MagicPassInfoDialog.newInstance(it)
            magicPassInfoDialog?.show(
                supportFragmentManager,
                "magic_pass_tag_id"
            )
        }
    }

    private fun showReservationConfirmDialog() {
        // A second request while the confirm dialog is showing returns here.
        if (isShowingFragmentDialog("ReservationConfirmDialog")) {
            return
        }
        val dialog = ReservationConfirmDialog.newInstance()
        supportFragmentManager.beginTransaction()
            .add(dialog, "ReservationConfirmDialog")
            .commitAllowingStateLoss()
    }

    private fun dismissFragmentDialog(dialogTag: String) {
        (supportFragmentManager.findFragmentByTag(dialogTag) as? DialogFragment)?.dismiss()
    }

    /**
     * @param dispatchStatus 배차 상태 전달
     */
    private fun gotoDispatchActivity(
        allocationId: Int,
        dispatchStatus: String,
        reason: BusinessReasonModel? = null,
        durationValue: Int = 0
    ) {
        // Closes the broadcast receiver gate so pushes for dispatches are ignored while the
        // dispatch screen is open; a result for request code 2009 reopens it.
        LogUtil.i("배차 dispatchIdx 받은 후 DispatchActivity 로 이동")
        LogUtil.i("allocationId : $allocationId / dispatchStatus : $dispatchStatus")

        viewModel.setLoading(false)
        isEnableBroadcastReceiver = false

        val intent = Intent(this, DispatchActivity::class.java)
        intent.putExtra("dispatchIdx_main", allocationId)
        intent.putExtra("dispatch_status", dispatchStatus)
        intent.putExtra("business_reason", reason)
        intent.putExtra("durationValue", durationValue)
        intent.putExtra("rental_round_trip", viewModel.isRoundTripCheck.value)

        startActivityForResult(intent, 2009)

        //UI로직
        overridePendingTransition(R.anim.anim_slide_in_right_long, R.anim.anim_slide_call)
    }

    private fun gotoReservationCancel() {
        if (reservationModel != null) {
            reservationModel?.reservationNo
        }
    }

    private fun gotoWebUrl(url: String?) {
        try {
            val bundle = Bundle()
            // The URL is put into the app's openurl deep link as is and routed like a menu link.
            val deepLink = "im-rider://openurl?url=$url"
            bundle.putString(WebUrlUtil.SchemaPath.LINK, deepLink)
            BaseApplication.pushBundle = bundle
            gotoAuthority(deepLink)
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    /**
     * Push that opens a dispatch. It is ignored during readyCall and calling, for the current
     * allocation and while the receiver gate is closed. Otherwise the dispatch info is requested,
     * the push bundle and reservationModel are dropped, and the open designated or my-page tab is
     * told.
     */
    override fun gotoDispatchFromPush(dispatchIdx: Int) {
        LogUtil.i("")
        if (viewModel.currentViewType != MainStatus.readyCall && viewModel.currentViewType != MainStatus.calling) {
            if (dispatchIdx == allocationId) {
                return
            }
            if (!isEnableBroadcastReceiver) {
                return
            }
            sendBoardingDispatchIdx(dispatchIdx)
            BaseApplication.pushBundle = null
            reservationModel = null
            if (currentNaviBottom == 2) {
                sendBroadCast(Intent("action_broadcast_dispatch_in_designated"), this)
            }
            if (currentNaviBottom == 5) {
                sendBroadCast(Intent("action_broadcast_dispatch_in_mypage"), this)
            }
        }
    }

    /**
     * Both branches open the designated main with the idx; when that screen already exists, the
     * idx is also broadcast to it.
     */
    override fun gotoReplacementFromPush(idx: Int) {
        LogUtil.i("idx : $idx")
        if (isDesignatedCreate) {
            IntentHandler.launchDesignatedMainActivity(this, viewModel.bottomMenuState.value, idx)
            val intent = Intent("action_broadcast_designated")
            intent.putExtra("designated_idx", idx)
            sendBroadCast(intent, this)
        } else {
            IntentHandler.launchDesignatedMainActivity(this, viewModel.bottomMenuState.value, idx)
        }
    }

    /**
     * Same path as bottom tab 2, without the analytics log.
     */
    override fun gotoReplacement() {
        //어그리먼트 팝업이 호출 중일 때 중복 호출 방지
        if (supportFragmentManager.isShowingFragmentDialog("DesignatedAgreementDialogFragment")) {
            return
        }
        //지정대리 화면에서 호출
        if (isDesignatedCreate) {
            sendBroadCast(Intent("action_broadcast_main_tab_designated"), this)
        }
        viewModel.getCheckUserAgreeNewService()
    }

    /**
     * Without contacts permission, it is requested under 9017; with it, the system contact picker
     * opens under 9016.
     */
    private fun gotoAddress() {
        if (!Permission.isCheckPermission(this, Permission.getReadContactsPermission())) {
            ActivityCompat.requestPermissions(this, Permission.getReadContactsPermission(), 9017)
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.data = ContactsContract.Contacts.CONTENT_URI
        startActivityForResult(intent, 9016)
    }

    // 권한 요청 응답 핸들러
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // At the first denied permission for 9017 (contacts) or 9020 (phone call), a dialog is
        // shown that can lead to this app's settings page, and the method returns. A full grant,
        // and any other request code, does nothing here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (n in grantResults) {
            if (n != PackageManager.PERMISSION_GRANTED) {
                val message: String
                val positiveLabel: String
                val negativeLabel: String
                if (requestCode == 9017) {
                    message = getString(R.string.permission_msg_question_address)
                    positiveLabel = getString(R.string.common_confirm)
                    negativeLabel = getString(R.string.common_cancel)
                    showCommDialog("", message, true, positiveLabel, negativeLabel, object : DialogListener {
                        override fun onClick(dialog: Dialog, id: Int) {
                        dialog.dismiss()
                        // 팝업 진행후 설정창으로 이동
                        if (id == DialogListener.DIALOG_BTN_POSITIVE) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        }
                        }
                    })
                    return
                } else if (requestCode == 9020) {
                    message = getString(R.string.permission_msg_question_phone_call)
                    positiveLabel = getString(R.string.common_confirm)
                    negativeLabel = getString(R.string.common_cancel)
                    showCommDialog("", message, true, positiveLabel, negativeLabel, object : DialogListener {
                        override fun onClick(dialog: Dialog, id: Int) {
                        dialog.dismiss()
                        // 팝업 진행후 설정창으로 이동
                        if (id == DialogListener.DIALOG_BTN_POSITIVE) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        }
                        }
                    })
                    return
                }
            }
        }
    }

    // 위치 콜백
    override fun onLastLocation(location: Location) {
        // Locations that mapFragment.isKorea rejects are replaced by the map's default position.
        LogUtil.i("lastLocation : $location")
        if (!mapFragment.isKorea(location.latLng())) {
            viewModel.setCurrentLocation(mapFragment.defaultLatLng.location())
        } else {
            viewModel.setCurrentLocation(location)
        }
    }

    /**
     * Only accepted locations are saved as the last position; attachMapFragment and the
     * zero-location fallback in moveCameraToCurrentLocation read them.
     */
    override fun onLocationChanged(location: Location) {
        if (!mapFragment.isKorea(location.latLng())) {
            viewModel.setCurrentLocation(mapFragment.defaultLatLng.location())
        } else {
            viewModel.setCurrentLocation(location)
            ImPreference.setPrefLastLat(location.latitude)
            ImPreference.setPrefLastLong(location.longitude)
        }
    }

    override fun isChangingViewFragment(): Boolean {
        return isChangingViewModel
    }

    // 지도 화면 Fragment 장착
    private fun attachMapFragment() {
        // The map starts at the last saved position before any fix arrives.
        LogUtil.i("")
        mapFragment = MainInvMapFragment.newInstance()
        mapFragment.setInitLatLng(LatLng(ImPreference.getPrefLastLat(), ImPreference.getPrefLastLong()))
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_invmap, mapFragment)
            .commit()
    }

    // 지도 화면 Fragment 분리
    private fun removeMapFragment() {
        supportFragmentManager
            .beginTransaction()
            .remove(mapFragment)
            .commit()
    }

    // 지도 준비완료 콜백
    override fun onMapReady(inaviMap: InaviMap) {
        // The first status change happens only after the map is ready.
        LogUtil.i("")

        LogUtil.i("현재 위치 : ${viewModel.getCurrentLatLng()}")
        idle()
    }

    // Map Camera가 이동
    override fun onCameraChange(reason: Int) {
        // When the camera starts moving, the shadow under the centre pin of the current screen is
        // shown; onMovedCameraNew hides it once the camera stops.
        val currentType = viewModel.currentViewType
        if (currentType == MainStatus.idle ||
            currentType == MainStatus.start ||
            currentType == MainStatus.startInRoute ||
            currentType == MainStatus.startInCarModel ||
            currentType == MainStatus.startInCall
        ) {
            binding.startPoint.viewStartShadow.show(true)
        } else if (currentType == MainStatus.goal ||
            currentType == MainStatus.goalInRoute ||
            currentType == MainStatus.goalInCarModel ||
            currentType == MainStatus.goalInCall
        ) {
            binding.goalPoint.viewGoalShadow.show(true)
        } else if (currentType == MainStatus.waypoint ||
            currentType == MainStatus.waypointInRoute ||
            currentType == MainStatus.waypointInCall
        ) {
            binding.wayPoint.viewWaypointShadow.show(true)
        } else if (currentType == MainStatus.boardingLocation) {
            binding.boardingPoint.viewBoardingPointShadow.show(true)
        }
    }

    override var isCameraMoving: Boolean
        get() {
            LogUtil.d("isCameraMoving : ${mapFragment.touchingMap}")
            return mapFragment.touchingMap
        }
        set(isCheck) {
            LogUtil.d("setCameraMoving : $isCheck")
            mapFragment.touchingMap = (isCheck)
        }


    /**
     * Stops from a drag still in progress (ACTION_MOVE, value 2), stops during a view switch, and
     * stops on the route, car list and call screens are all ignored. Only idle and the pin screens
     * look up an address.
     */
    override fun onCameraIdle() {
        // 지도를 움직이는 중(MOVE)이면 리턴
        if (mapFragment.touchMotionEvent == MotionEvent.ACTION_MOVE) {
            return
        }
        if (isChangingViewModel) {
            return
        }

        val currentViewType = viewModel.currentViewType

        if (listOf(
                MainStatus.idle,
                MainStatus.start,
                MainStatus.startInRoute,
                MainStatus.startInCall,
                MainStatus.startInCarModel,
                MainStatus.goalInCarModel,
                MainStatus.goal,
                MainStatus.goalInRoute,
                MainStatus.goalInCall,
                MainStatus.boardingLocation,
                MainStatus.waypoint,
                MainStatus.waypointInRoute,
                MainStatus.waypointInCall
            ).contains(currentViewType)
        ) {
            onMovedCameraNew()
        }
    }

    /**
     * Reads the camera centre, picks the live data that should receive the address for the current
     * screen, and asks for an entry point there. On idle the target stays startLocationModel and
     * isFrom stays false.
     */
    private fun onMovedCameraNew() {
        LogUtil.i(viewModel.currentViewType)
        val toCameraPosition = mapFragment.cameraPosition
        var fromLatLng = toCameraPosition.target.latitude
        var fromLng = toCameraPosition.target.longitude

        var isFrom = false
        var toAddressModel: MutableLiveData<LocationModel> = viewModel.startLocationModel

        when (viewModel.currentViewType) {
            MainStatus.idle -> {
                binding.startPoint.viewStartShadow.hide(true)
            }

            MainStatus.start, MainStatus.startInRoute, MainStatus.startInCarModel, MainStatus.startInCall -> {
                binding.startPoint.viewStartShadow.hide(true)
                // A user drag means the pin no longer sits on the searched place, so isFromSearch
                // is cleared before it is read.
                if (mapFragment.movingPointGesture) {
                    viewModel.getStartLocationModelAddress().isFromSearch = false
                }
                isFrom = viewModel.getStartLocationModelAddress().isFromSearch
                toAddressModel = viewModel.startLocationModelAddress
            }

            MainStatus.waypoint, MainStatus.waypointInRoute, MainStatus.waypointInCall -> {
                binding.wayPoint.viewWaypointShadow.hide(true)
                if (mapFragment.movingPointGesture) {
                    viewModel.getWayPointLocationAddressModel().isFromSearch = false
                }
                isFrom = viewModel.getWayPointLocationAddressModel().isFromSearch
                toAddressModel = viewModel.wayPointLocationModelAddress
            }

            MainStatus.goal, MainStatus.goalInRoute, MainStatus.goalInCarModel, MainStatus.goalInCall -> {
                binding.goalPoint.viewGoalShadow.hide(true)
                binding.goalPoint.viewGoalShadow.hide(true)
                if (mapFragment.movingPointGesture) {
                    viewModel.getGoalLocationModelAddress().isFromSearch = false
                }
                isFrom = viewModel.getGoalLocationModelAddress().isFromSearch
                toAddressModel = viewModel.goalLocationModelAddress
            }

            MainStatus.boardingLocation -> {
                binding.boardingPoint.viewBoardingPointShadow.hide(true)
                if (mapFragment.movingPointGesture) {
                    viewModel.getStartLocationModelAddress().isFromSearch = false
                }
                isFrom = viewModel.getStartLocationModelAddress().isFromSearch
                toAddressModel = viewModel.startLocationModelAddress
            }
        }
        viewModel.getSearchEntryPoint(fromLatLng, fromLng, toAddressModel, isFrom)
    }

    /**
     * Compares two positions rounded to six decimals and returns true when they differ. For
     * example, 37.1234564 and 37.1234561 both format as "37.123456", so with equal longitudes the
     * result is false.
     */
    private fun compareAddress(
        from_lat: Double,
        from_long: Double,
        to_lat: Double,
        to_long: Double
    ): Boolean {
        // 소수점 아래 여섯자리까지만 비교.
        val formattedFromLat = "%.6f".format(from_lat)
        val formattedFromLong = "%.6f".format(from_long)
        val formattedToLat = "%.6f".format(to_lat)
        val formattedToLong = "%.6f".format(to_long)

        LogUtil.i("from_lat : $formattedFromLat / from_long : $formattedFromLong / to_lat: $formattedToLat / to_long: $formattedToLong")

        return !(formattedFromLat == formattedToLat && formattedFromLong == formattedToLong)
    }

    /**
     * Truncates to four decimals with floor and returns true when the positions differ. For
     * example, 37.56789 and 37.56781 both become 37.5678, so with equal longitudes the result is
     * false; 37.5680 would give true.
     */
    private fun compareAddressForMainInfo(
        from_lat: Double,
        from_long: Double,
        to_lat: Double,
        to_long: Double
    ): Boolean {
        val precision = 10000 // 소수점 4자리까지 계산

        // 소수점 4자리 아래부터 버림
        val truncatedFromLat = Math.floor(from_lat * precision) / precision
        val truncatedFromLong = Math.floor(from_long * precision) / precision
        val truncatedToLat = Math.floor(to_lat * precision) / precision
        val truncatedToLong = Math.floor(to_long * precision) / precision

        LogUtil.i("from_lat : $truncatedFromLat / from_long : $truncatedFromLong / to_lat: $truncatedToLat / to_long: $truncatedToLong")

        return !(truncatedFromLat == truncatedToLat && truncatedFromLong == truncatedToLong)
    }

    /**
     * GPS off means no move. A current location with a zero coordinate falls back to the last
     * saved position, which must not be null.
     */
    private fun moveCameraToCurrentLocation(
        zoom: Double = 17.0,
        animationType: CameraAnimationType = CameraAnimationType.Easing
    ) {
        if (!mapFragment.checkGpsEnable()) {
            return
        }

        val latitude = viewModel.getCurrentLocation().location.latitude
        val longitude = viewModel.getCurrentLocation().location.longitude
        val currentLocation = LatLng(latitude, longitude)
        LogUtil.i(viewModel.getCurrentLocation().toString())

        if (currentLocation.latitude == 0.0 || currentLocation.longitude == 0.0) {
            LogUtil.i("현재 위치가 없음")
            val lastLat = ImPreference.getPrefLastLat()
            val lastLong = ImPreference.getPrefLastLong()
            val newCurrentLocation = LatLng(lastLat!!, lastLong!!)
            mapFragment.moveCamera(newCurrentLocation, zoom, animationType)
            return
        }
        mapFragment.moveCamera(currentLocation, zoom, animationType)
    }

    /**
     * Fits start, goal and waypoints after a 100 ms delay on the handler.
     */
    private fun onFitMap(start: Location, goal: Location) {
        handler.postDelayed(
            {
                fitBounds(start, goal)
            },
            100
        )
    }

    /**
     * The route is drawn at once, but the fit runs 100 ms later and only when the screen is still
     * route, call or carModel.
     */
    private fun onDrawRoute(routeDirection: RouteNormalResponse) {
        mapFragment.drawDirection(routeDirection)

        handler.postDelayed(
            {
                when (viewModel.currentViewType) {
                    MainStatus.route, MainStatus.call, MainStatus.carModel -> {
                        fitBounds(routeDirection)
                    }

                    else -> {
                    }
                }
            },
            100
        )
    }

    /**
     * Fits the route into the space between the top bar and the bottom sheet. Either endpoint
     * longitude missing or 0.0 skips the fit. The larger side padding goes on the side the goal
     * lies toward: a goal east of the start gets the wide right padding.
     */
    private fun fitBounds(direction: RouteNormalResponse) {
        LogUtil.i("")

        if ((direction.goalLocation?.longitude ?: 0.0) == 0.0 || (direction.startLocation?.longitude
                ?: 0.0) == 0.0
        ) return

        // 상하좌우 패딩
        val padding = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding)
        val paddingTop = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top)
        // Bottom padding is the base padding, two dialog corner radii and the sheet height: with
        // 40, 12 and 600 px that is 40 + 24 + 600 = 664 px.
        val paddingBottom = padding + (2 * resources.getDimensionPixelSize(R.dimen.dialog_edge_radius))
        val paddingRight: Int
        val paddingLeft: Int

        if (direction.goalLocation!!.longitude > direction.startLocation!!.longitude) {    // 도착지가 출발지보다 동쪽인 경우
            paddingRight = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)
            paddingLeft = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main_small)
        } else {    // 그 외의 경우
            paddingRight = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main_small)
            paddingLeft = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)
        }

        // The top edge sits lower when the start and goal bar is showing.
        val callLocationHeight = if (binding.llCallLocation.visibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top2) else paddingTop

        val bottomHeight: Int = viewModel.heightFragment.value ?: 0
        val bottomPadding = paddingBottom + bottomHeight

        mapFragment.setPadding(
            0,
            callLocationHeight - resources.getDimensionPixelSize(R.dimen.fit_map_top_padding),
            0,
            bottomHeight
        )
        mapFragment.fitBounds(direction, paddingLeft, callLocationHeight, paddingRight, bottomPadding)
    }

    /**
     * Fits the box around start, goal and waypoints. Any zero coordinate skips it. Both sides use
     * the wide padding, and the priority switch height is added to the bottom padding while the
     * switch is showing.
     */
    private fun fitBounds(start: Location, goal: Location) {
        LogUtil.i("")
        if (start.longitude == 0.0 || goal.longitude == 0.0 || start.latitude == 0.0 || goal.latitude == 0.0) {
            return
        }

        // 상하좌우 패딩
        val padding = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding)
        val paddingTop = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top)
        val paddingBottom = padding + (2 * resources.getDimensionPixelSize(R.dimen.dialog_edge_radius))

        val latLongList = waypointBounds(start, goal)

        val paddingRight = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)
        val paddingLeft = resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_right_main)

        val callLocationHeight = if (binding.llCallLocation.visibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.fit_bounds_padding_top2) else paddingTop

        val bottomHeight: Int = viewModel.heightFragment.value ?: 0
        var expressHeight: Int = if (binding.llExpress.visibility == View.VISIBLE) {
            resources.getDimension(R.dimen.width_express_height).toInt()
        } else {
            0
        }
        val bottomPadding = paddingBottom + (expressHeight + bottomHeight)

        val bounds = if (latLongList.size > 1) {
            LatLngBounds(latLongList[0], latLongList[1])
        } else {
            LatLngBounds(start.latLng(), goal.latLng())
        }

        mapFragment.setPadding(
            0,
            callLocationHeight - resources.getDimensionPixelSize(R.dimen.fit_map_top_padding_dispatch),
            0,
            bottomHeight
        )
        mapFragment.fitBounds(bounds, paddingLeft, callLocationHeight, paddingRight, bottomPadding)
    }

    /**
     * Returns two corners: maximum latitude and longitude first, then the minimums. Start (37.5,
     * 127.0), goal (37.4, 127.1) and waypoint (37.6, 126.9) give [(37.6, 127.1), (37.4, 126.9)].
     * With no waypoints, the start and goal alone set the corners.
     */
    private fun waypointBounds(start: Location, goal: Location): ArrayList<LatLng> {
        val latLongList = ArrayList<LatLng>()

        // 경유지 목록의 각 위도 경도와 start, goal의 위도 경도를 비교해서 가장 큰 위도 경도와 가장 작은 위도 경도를 찾아서 그 위도 경도로 fitBounds를 한다
        var largestLat = -90.0
        var largestLong = -180.0
        var smallestLat = 90.0
        var smallestLong = 180.0

        viewModel.getWayPointLocationModel().forEach {
            if (it.location.latitude > largestLat) {
                largestLat = it.location.latitude
            }
            if (it.location.longitude > largestLong) {
                largestLong = it.location.longitude
            }
            if (it.location.latitude < smallestLat) {
                smallestLat = it.location.latitude
            }
            if (it.location.longitude < smallestLong) {
                smallestLong = it.location.longitude
            }
        }

        // start, goal 비교
        if (largestLat < start.latitude) {
            largestLat = start.latitude
        }
        if (largestLong < start.longitude) {
            largestLong = start.longitude
        }
        if (smallestLat > start.latitude) {
            smallestLat = start.latitude
        }
        if (smallestLong > start.longitude) {
            smallestLong = start.longitude
        }
        if (largestLat < goal.latitude) {
            largestLat = goal.latitude
        }
        if (largestLong < goal.longitude) {
            largestLong = goal.longitude
        }
        if (smallestLat > goal.latitude) {
            smallestLat = goal.latitude
        }
        if (smallestLong > goal.longitude) {
            smallestLong = goal.longitude
        }

        latLongList.add(LatLng(largestLat, largestLong))
        latLongList.add(LatLng(smallestLat, smallestLong))

        return latLongList
    }

    /**
     * 메인 상태정보 요청
     *
     * @param lat 위도
     * @param lng 경도
     */
    internal fun getCommonMainInfo(
        lat: String = viewModel.getCurrentLocation().location.latitude.toString(),
        lng: String = viewModel.getCurrentLocation().location.longitude.toString(),
        isFromPush: Boolean = false,
        isMagicChance : Boolean = false,
    ) {
        // A magic-chance refresh is asked for only on idle; from any other screen the call is
        // dropped. The default coordinates are read from the current location at call time.
        if(isMagicChance && viewModel.currentViewType != MainStatus.idle){
            return
        }
        LogUtil.e("")
        // The magic-chance flag is passed on only once the main has started and the app config
        // turns main magic chance on; otherwise the three-argument form is used.
        if(viewModel.isStartedMain && ImPreference.appConfigModel.appConfigGeneral.isMainMagicChance == "Y"){
            viewModel.getMainMagicInfo(lat, lng, isFromPush, isMagicChance)
        }
        else {
            viewModel.getMainMagicInfo(lat, lng, isFromPush)
        }
    }

    private fun getBoardingUsingList(isCheckNetwork: Boolean = true) {
        LogUtil.i("이용중인 탑승 리스트 불러오기")
        viewModel.getBoardingUsingList(isCheckNetwork)
    }

    private fun getPointBanner() {
        LogUtil.i("포인트 배너")
        // First link of the banner chain. An empty point banner list, an error (onNext) or a close
        // period still running all move on to the normal banner. When PeriodUtil.getOverTimeBanner
        // accepts the indexes, the stored close time is deleted before the point banner shows.
        viewModel.getPointBanner(
            onSuccess = { bannerInfo ->
                if (bannerInfo.bannerList.isEmpty()) {
                    getBannerInfo()
                } else {
                    val list: ArrayList<Int> = ArrayList()
                    for (banner in bannerInfo.bannerList) {
                        list.add(banner.idx)
                    }

                    if(PeriodUtil.getOverTimeBanner(list, "PREF_POINT_BANNER_INDEX", "PREF_POINT_BANNER_CLOSETIME")){
                        Hawk.delete("PREF_POINT_BANNER_CLOSETIME")
                        showPointBanner(bannerInfo)
                    } else {
                        getBannerInfo()
                    }
                }
            },
            onNext = {
                getBannerInfo()
            }
        )
    }

    private fun getBannerInfo() {
        LogUtil.i("배너")
        viewModel.getBannerInfo()
    }

    private fun getLastBoardingInfo() {
        LogUtil.i("마지막 리뷰 가져오기 --------------------------------------- ")
        viewModel.getLastBoardingInfo()
    }

    /**
     * 좌표로 주소 요청
     */
    private fun sendCoord2Address(lng: Double, lat: Double, isFromSearch: Boolean = false) {
        // Takes longitude first but passes latitude first to the view model.
        LogUtil.i("lat : $lat / lng : $lng")
        viewModel.getReverseGeo(lat, lng, isFromSearch)
    }

    /**
     * 배차 요청 ([CallModel] 정보 전송)
     */
    private fun sendAllocated() {
        FirebaseUtil.logDev("apiCallRequest")
        viewModel.sendAllocatedInfo(getCallModelInfo())
    }

    /**
     * Builds the request body from the view model. Missing values default to payment type 1, index
     * and amount 0, fare rate 1.0, the IM car service, the recommended road option and round trip
     * "N". The CallModel constructor is called with positional arguments, so their order must
     * match its parameters.
     */
    private fun getCallModelInfo(): CallModel {
        // Unset values fall back to defaults: payment type 1, indexes and amounts 0.
        var paymentType : Int = viewModel.paymentType.value?.value ?: 1
        var cardIdx: Int = viewModel.paymentInfo.value.selectedCardInfo?.paymentsIdx ?: 0
        var couponIdx = viewModel.paymentInfo.value.selectedCoupon?.couponIdx ?: 0
        var estimatedAmount =  viewModel.estimated.value?.estimatedAmount ?: 0
        var callFee: Int = viewModel.carModelSelected.value?.callFee ?: 0
        var toll: Int = viewModel.carModelSelected.value?.toll ?: 0
        var callDistance = viewModel.driveDirection.value?.distance ?: 0
        var startLat = viewModel.getStartLocationModel().location.latitude
        var startLng = viewModel.getStartLocationModel().location.longitude
        var startAddress = viewModel.getStartLocationModel().address
        var startAddressDetail = viewModel.getStartLocationModel().addressDetail
        var goalLat = viewModel.getGoalLocationModel().location.latitude
        var goalLng = viewModel.getGoalLocationModel().location.longitude
        var goalAddress = viewModel.getGoalLocationModel().address
        var goalAddressDetail = viewModel.getGoalLocationModel().addressDetail
        var currentLat = viewModel.getCurrentLocation().location.latitude
        var currentLng = viewModel.getCurrentLocation().location.longitude
        var businessReason = 0
        var strBusinessReason = ""
        var timeRequired = viewModel.driveDirection.value?.duration ?: 0
        var localPoint = viewModel.paymentInfo.value.point.useAmount
        var contactName: String? = null
        var contactPhone: String? = null
        var flexibleFareRate : Float = viewModel.estimated.value?.flexibleFareRate ?: 1.0f
        var carServiceIdx : Int = viewModel.carModelSelected.value?.carServiceIdx ?: CarServiceType.IM.type
        var dispatchType : Int = DispatchType.NORMAL.type
        var roadOption : Int = viewModel.routeOption.value?.type ?: RouteOption.RECOMMEND_TRACK.type
        var isRoundTripCheck: String = viewModel.isRoundTripCheck.value ?: "N"
        var magicPassYN : String = viewModel.carModelSelected.value?.isMagicPassActive ?: "N"
        /**경유지*/
        val wayPointLats = StringBuffer()
        val wayPointLngs = StringBuffer()
        val wayPointAddress = StringBuffer()
        val wayPointAddressDetail = StringBuffer()
        /**예약호출*/
        var isReservationCall: String = viewModel.getIsReservationCall()
        var reservationType: Int? = viewModel.reservationType.value
        var rentalHour: Int? = when (viewModel.reservationType.value) {
            ReservationType.TIME.type -> {
                viewModel.rentalHour.value
            }

            else -> {
                0
            }
        }
        var reservationDate: String? = viewModel.reservationDate.value
        var reservationTime: String? = viewModel.reservationTime.value
        var reservationFare = viewModel.carModelSelected.value?.reservationFare ?: 0
        /**베이비시트*/
        var babySeat: String? = null
        /**유아시트*/
        var toddlerSeat: String? = "N"
        /**요청사항*/
        var commnet: String? = null

        // For anyone other than the user, the name is cut to 20 characters and the dashes are
        // stripped from the phone: "010-1234-5678" is sent as "01012345678".
        if (viewModel.getPassengerInfo().type != PassengerType.USERINFO) {
            contactName =
                if (viewModel.getPassengerInfo().name.length > 20) viewModel.getPassengerInfo().name.substring(
                    0,
                    20
                ) else viewModel.getPassengerInfo().name
            contactPhone = viewModel.getPassengerInfo().phone.replace("-", "")
        }

        /** 법인탑승 시 사용 사유 적용 */
        if (viewModel.getAccountType() == ACCOUNT_TYPE.BUSINESS) {
            businessReason = viewModel.getBusinessReason()?.reasonIdx ?: 0
            strBusinessReason = viewModel.getBusinessReason()?.userReason ?: ""
        }

        localPoint = viewModel.paymentInfo.value.point.useAmount



        /**경유지*/
        viewModel.getWayPointLocationModel().forEachIndexed { i, it ->
            wayPointLats.append(it.location.latitude)
            wayPointLngs.append(it.location.longitude)
            wayPointAddress.append(it.address)
            wayPointAddressDetail.append(it.addressDetail)

            if (i < viewModel.getWayPointLocationModel().size - 1) {
                wayPointLats.append("|")
                wayPointLngs.append("|")
                wayPointAddress.append("|")
                wayPointAddressDetail.append("|")
            }
        }

        // Magic ride takes priority over a magic-chance "Y"; with neither, the dispatch type stays
        // NORMAL.
        if (viewModel.isMagicRide.value == true) {
            dispatchType = DispatchType.MAGICRIDE.type
        }
        else{
            if(viewModel.getIsMagicChanceCall() == "Y"){
                dispatchType = DispatchType.MAGICCHANCE.type
            }
        }

        /** 예약 호출여부 y/n -> y 일 경우 예약호출 옵션 담기 */
        if (viewModel.getIsReservationCall() == "Y") {
            babySeat = viewModel.reservationIsBabyCarSeat.value
            toddlerSeat = viewModel.reservationIsToddlerCarSeat.value
            commnet = viewModel.reservationRequestComment.value
        }

        val callModel = CallModel(
            allocationId,
            paymentType,
            cardIdx,
            couponIdx,
            callFee,
            toll,
            estimatedAmount,
            callDistance,
            startLat,
            startLng,
            startAddress,
            startAddressDetail,
            goalLat,
            goalLng,
            goalAddress,
            goalAddressDetail,
            currentLat,
            currentLng,
            viewModel.getAccountType(),
            businessReason,
            strBusinessReason,
            timeRequired,
            localPoint,
            contactName,
            contactPhone,
            flexibleFareRate,
            carServiceIdx,
            dispatchType,
            roadOption,
            wayPointLats.toString(),
            wayPointLngs.toString(),
            wayPointAddress.toString(),
            wayPointAddressDetail.toString(),
            isReservationCall,
            reservationType,
            rentalHour,
            reservationDate,
            reservationTime,
            reservationFare,
            babySeat,
            toddlerSeat,
            commnet,
            isRoundTripCheck,
            magicPassYN
        )

        LogUtil.i("callModel : $callModel")


        return callModel
    }


    /**
     * 배차 정보 요청
     *
     * @param allocationId 배차 고유 번호
     */
    private fun sendBoardingDispatchIdx(allocationId: Int) {
        // Requests a dispatch's state by id; onResponseDispatch is the navigator callback that
        // acts on a BoardingModel for it.
        LogUtil.i("배차 정보 요청")
        viewModel.getBoardingDispatchIdx(allocationId)
    }

    /**
     * Pushes carModel as the way back, then checks whether the service runs at the start and goal,
     * by region names and coordinates.
     */
    private fun getAvailableArea(
        start: LocationModel = viewModel.getStartLocationModel(),
        goal: LocationModel = viewModel.getGoalLocationModel(),
    ) {
        /** 출/도착지의 가능지역 판별 */
        viewModel.pushBackStackFragment(MainStatus.carModel)
        viewModel.checkAvailableArea(
            start.region_1depth,
            start.region_2depth,
            start.region_3depth,
            goal.region_1depth,
            goal.region_2depth,
            goal.region_3depth,
            goal.location.latitude.toString(),
            goal.location.longitude.toString(),
            start.location.latitude.toString(),
            start.location.longitude.toString()
        )
    }

    /**
     * Unlike getAvailableArea, the start side comes from the pin-adjusted boarding address and no
     * back stack entry is pushed.
     */
    private fun getAvailableAreaInBoardingLocation() {
        /** 탑승 위치 기준 출/도착지의 가능지역 판별 */
        LogUtil.i(viewModel.startLocationModelAddress.toString())
        LogUtil.i(viewModel.goalLocationModel.toString())
        viewModel.setLoading(true)
        viewModel.checkAvailableArea(
            viewModel.getStartLocationModelAddress().region_1depth,
            viewModel.getStartLocationModelAddress().region_2depth,
            viewModel.getStartLocationModelAddress().region_3depth,
            viewModel.getGoalLocationModel().region_1depth,
            viewModel.getGoalLocationModel().region_2depth,
            viewModel.getGoalLocationModel().region_3depth,
            viewModel.getGoalLocationModel().location.latitude.toString(),
            viewModel.getGoalLocationModel().location.longitude.toString(),
            viewModel.getStartLocationModelAddress().location.latitude.toString(),
            viewModel.getStartLocationModelAddress().location.longitude.toString()
        )
    }


    private fun checkBeforeReadyCall() {
        LogUtil.i("호출 전 체크")
        // A reservation is sent at once; a direct call goes through readyCall and a token refresh
        // first, and onResponseRefreshTokenMain then sends it.
        if (viewModel.getIsReservationCall() == "Y") {
            readyReservation()
        } else {
            readyCall()
        }
    }

    private fun readyCall() {
        LogUtil.i("")
        // Confirms the pin-adjusted address as the start before the call status is set.
        viewModel.setStartLocationModel(viewModel.getStartLocationModelAddress())
        setMainStatus(MainStatus.readyCall)
        viewModel.refreshToken()
    }


    private fun readyReservation() {
        LogUtil.i("")
        viewModel.setStartLocationModel(viewModel.getStartLocationModelAddress())
        sendAllocated()
    }

    private fun sendCorrectionBoarding(dispatchIdx: Int) {
        LogUtil.e("배차 상태값 보정")
        viewModel.sendCorrectionBoarding(dispatchIdx)
    }


    /**
     * Once the dispatcher is connected, a call check goes out only when an allocation is held.
     */
    override fun onConnectedDispatcher() {
        LogUtil.i("allocationId : $allocationId")

        if (allocationId != 0) {
            sendCallCheck(allocationId)
        }
    }

    override fun connectFail() {
        LogUtil.i("")
        showCommDialog(getString(R.string.error_msg_notice_network_later))
    }

    /**
     * Answer to a call check. A zero id resets. Active statuses store the id and open the dispatch
     * screen: from calling with the ONGOING code, business reason and route duration, otherwise
     * with the received status and a return to idle. CANCEL corrects the boarding and resets.
     * ARRIVAL_TARGET on idle corrects the boarding, fetches the last boarding info for review and
     * resets. Other statuses are ignored.
     */
    override fun onCallChecked(
        allocationId: Int,
        status: CallApprovalStatus,
        position: Location,
        remainTime: Int,
        remainDistance: Int,
    ) {
        LogUtil.i("콜 배차 여부 체크")
        LogUtil.i("allocationId : $allocationId / status : $status / position : $position / remainTime : $remainTime")

        FirebaseUtil.logDev("dispatchCallStatusResponse") {
            param("allocationId", allocationId.toString())
            param("mainStatus", mainStatus())
            param("status", status.code)
        }

        if (allocationId == 0) {
            resetAll()
            return
        }

        when (status) {
            CallApprovalStatus.ONGOING, CallApprovalStatus.ALLOCATION, CallApprovalStatus.ARRIVAL_START, CallApprovalStatus.BOARDING, CallApprovalStatus.STANDBY, CallApprovalStatus.RESTART -> {
                if (allocationId == 0) {
                    resetAll()
                    return
                }

                LogUtil.i("mainStatus : ${mainStatus()}")

                viewModel.allocationId = allocationId
                if (mainStatus() == MainStatus.calling) {
                    gotoDispatchActivity(
                        allocationId = viewModel.allocationId,
                        dispatchStatus = CallApprovalStatus.ONGOING.code,
                        reason = viewModel.getBusinessReason(),
                        durationValue = viewModel.driveDirection.value?.duration ?: 0
                    )
                } else {
                    gotoDispatchActivity(allocationId = this.allocationId, dispatchStatus = status.code)
                    idle()
                }
            }
            CallApprovalStatus.CANCEL -> {
                showCommDialog(getString(R.string.call_msg_notice_unable_verify))
                sendCorrectionBoarding(allocationId)
                resetAll()
            }
            CallApprovalStatus.ARRIVAL_TARGET -> {
                if (viewModel.currentViewType == MainStatus.idle) {
                    sendCorrectionBoarding(allocationId)
                    getLastBoardingInfo()
                    resetAll()
                }
                // Loading ends for ARRIVAL_TARGET even when the screen is not idle.
                viewModel.setLoading(false)
            }
            else -> {
            }
        }
    }

    override fun onCanceled(serviceCode: ServiceCode, allocationId: Int) {
        LogUtil.i("콜 취소 성공")
        LogUtil.i("serviceCode : $serviceCode / allocationId : $allocationId")
        LogUtil.i("currentView : " + viewModel.currentViewType)
    }

    /**
     * Call status pushes are only logged and sent to analytics; no screen change happens here.
     */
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
        FirebaseUtil.logDev("dispatchCancelCenterReceive") {
            param("allocationId", allocationId.toLong())
        }
    }

    /**
     * Vehicle positions are only logged here.
     */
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

    /**
     * On idle, any dispatcher failure only ends loading and drops the connection and allocation.
     * Elsewhere it depends on the fail code: an empty token copies the access token into Hawk and
     * retries a call check; retry-data and send failures show an error dialog; parsing and
     * cancel-result failures are only reported to analytics.
     */
    override fun onFail(code: ServiceCode, failCode: DispatcherFailCode) {
        LogUtil.e("실패")
        LogUtil.e(
            "code : " + code + " / failCode : " + failCode + " / mainStatus : "
                    + viewModel.currentViewType
        )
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
                // A timeout on a call or auth request during readyCall ends loading, drops the
                // socket and returns to the boarding-location pin 100 ms later; other timeouts
                // only show the error dialog.
                if (viewModel.currentViewType == MainStatus.readyCall) {
                    if (code == ServiceCode.CALL || code == ServiceCode.AUTH) {
                        LogUtil.i("")
                        setLoadingStatus(false)
                        showResponseErrorDialog()
                        disconnectSelf()
                        handler.postDelayed({ setMainStatus(MainStatus.boardingLocation) }, 100)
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
     * Registers every observer once, from onCreate, with this activity as the lifecycle owner.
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
        // Redraws the bottom bar from the main info and sets the using badge from the
        // usingTaxiCount field; the value must not be null.
        viewModel.bottomMenuState.observe(
            this,
            { bottomMenuModel: BottomMenuModel? ->
                binding!!.naviBottom.setBottomResourceBaseOnMainInfo(
                    bottomMenuModel!!
                )
                changeBtnUsing(bottomMenuModel.usingTaxiCount)
            })
    }

    private fun observableCurrentView() {
        // The fragment slot is chosen by the current view type. Search and calling keep the
        // current fragment; payment, passenger, point and reservation screens go into the sliding
        // sub slot; everything else replaces the main fragment, with the bottom bar shown only on
        // idle.
        viewModel.currentMainStatus.observe(this) { s: String? ->
            LogUtil.i("viewType : $s")
            val currentViewType = viewModel.currentViewType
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
        // A height of 0 is skipped. Any other height becomes the map's bottom padding and applies
        // the view mode again, so markers, fits and toasts use the new sheet height.
        viewModel.heightFragment.observe(
            this,
            { heighValue: Int? ->
                LogUtil.i("height : $heighValue")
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
                    // The icon shows the waypoint count from 1 to 5; zero or null shows the add
                    // icon, and a count above 5 keeps the previous icon.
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
        // A non-null trip list updates the using badge with its size.
        viewModel.boardingUsingModel.observe(
            this,
            { boardingUsingList ->
                LogUtil.d("boardingUsingList 변경 $boardingUsingList")
                if (boardingUsingList != null) {
                    changeBtnUsing(boardingUsingList.size)
                }
            })
    }

    /**
     * The count shows, and the button is marked selected, only when positive: 3 shows "3", 0 hides
     * the badge.
     */
    private fun changeBtnUsing(usingTaxi: Int) {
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
        // Syncs the switch with the view model; the switch listener returns early when the values
        // already match.
        viewModel.isMagicRide.observe(this, { b: Boolean? ->
            binding!!.switchExpress.isChecked = b!!
            binding!!.llExpress.isSelected = b
        })
    }


    private fun observableMagicChanceTimer() {
        // Each countdown tick from either timer shows the remaining seconds through setTextMinSec.
        viewModel.magicChanceTimer.observe(
            this,
            { time: Int? ->
                if (time != null) {
                    binding!!.tvMagicChanceTimer.setTextMinSec(time)
                }
            })
    }

    private fun observableBanner() {
        // Exit flow. An empty list goes straight to the terminate dialog. Otherwise only the first
        // banner with isExposure "Y" counts: when its image file name is cached,
        // AdvertisementActivity opens with it, or else the terminate dialog shows. With no exposed
        // banner, the dialog also shows.
        viewModel.closeBanner.observe(this, { mCloseAdList: Array<BannerSplashModel> ->
            if (mCloseAdList.size == 0) {
                showCloseDialog()
            } else {
                for (model in mCloseAdList) {
                    if (model.isExposure == "Y") {
                        // File name after the last "/": ".../close/ad1.png" gives "ad1.png".
                        val closeImg =
                            model.imageUrl.substring(model.imageUrl.lastIndexOf("/") + 1)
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
                }
                if (mCloseAdList.none { it.isExposure == "Y" }) {
                    showCloseDialog()
                }
            }
        })
        // Only the first band banner's image is loaded into the view.
        viewModel.bandBanner.observe(
            this,
            { bandBanner ->
                if (bandBanner != null) {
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
        // Any error ends the loading overlay; its message is not handled here.
        viewModel.error.observe(this) {
            viewModel.setLoading(false)
        }
    }

    override fun checkNetwork(): Boolean = checkNetworkDialog()

    override fun onAttachedFragment() {
        setViewModeMainStatus()
    }

    override fun onBackPressedFromFragment() {
        onGoBackView()
    }

    override fun onSelectCurrent() {
        // From idle, search opens with the start field focused.
        viewModeSearchLocation(MainStatus.idle, MainStatus.ADDRESS_TYPE.START)
    }


    /**
     * Moves on after a location is chosen. Idle and reservation open search for the goal. The
     * start pin either closes a round trip, making the goal equal to the start when waypoints
     * exist, or opens search for the goal. The pin screens inside route, car list and call drop
     * the route and reload the magic ride info on "N", or the magic chance otherwise.
     */
    override fun onSelectStart() {
        LogUtil.i("")
        viewModel.setLoading(true)

        LogUtil.i("select type : ${viewModel.currentViewType}")

        when (viewModel.currentViewType) {
            MainStatus.idle -> {
                viewModeSearchLocation(MainStatus.idle, MainStatus.ADDRESS_TYPE.GOAL)
            }
            MainStatus.reservation -> {
                viewModeSearchLocation(MainStatus.reservation, MainStatus.ADDRESS_TYPE.GOAL)
            }
            MainStatus.start -> {
                if (viewModel.getWayPointLocationModel().isNotEmpty() && viewModel.isRoundTripCheck.value == "Y") {
                    viewModel.pushAllBackStackFragment(MainStatus.idle)
                    viewModel.setGoalLocationModel(viewModel.getStartLocationModel())
                    onSelectGoal()
                } else {
                    viewModel.pushAllBackStackFragment(MainStatus.idle)
                    viewModeSearchLocation(MainStatus.start, MainStatus.ADDRESS_TYPE.GOAL)
                }

            }

            MainStatus.startInRoute,
            MainStatus.goalInRoute,
            MainStatus.startInCarModel,
            MainStatus.goalInCarModel,
            MainStatus.startInCall,
            MainStatus.goalInCall,
            MainStatus.waypointInRoute,
            MainStatus.waypointInCall -> {
                viewModel.driveDirection.value = null
                if(viewModel.getIsMagicChanceCall() == "N") {
                    getMagicRideInfo()
                } else {
                    resetMagicChance()
                    getMagicChance()
                }
            }
        }
    }

    override fun onFavoriteSetting() {
        IntentHandler.launchNewFavoriteActivity(this, 1015)
    }

    override fun onReservationList() {
        IntentHandler.launchUsingReservationActivity(this, "ReservationHistoryFragment")
    }


    override fun onReservation() {
        // isStopMagicChance makes the next entry-point answer skip its main info refresh once.
        viewModel.pushAllBackStackFragment(MainStatus.idle)
        setMainStatus(MainStatus.reservation)
        viewModel.isStopMagicChance = true
    }


    override fun onBusinessReservation() {
        IntentHandler.launchBusinessUserActivity(this, 1021, true)
    }

    override fun onReservationInCarList() {
        viewModel.pushBackStackFragment(MainStatus.carModel)
        setMainStatus(MainStatus.reservationInCarMode)
    }

    override fun onReservationInCall() {
        viewModel.pushBackStackFragment(MainStatus.call)
        setMainStatus(MainStatus.reservationInCall)
    }

    /**
     * A reservation time that ran out reopens the reservation sheet from the car list or call
     * screen, or goes back one step from the boarding-location pin.
     */
    override fun onOverTimeReservation() {
        when(viewModel.currentViewType) {
            MainStatus.carModel -> {
                viewModel.pushBackStackFragment(MainStatus.carModel)
                setMainStatus(MainStatus.reservationInCarModeChangedTime)
            }
            MainStatus.call -> {
                onReservationInCall()
            }

            MainStatus.boardingLocation -> {
                onGoBackView()
            }

        }
    }

    override fun onChangeCarListInReservation() {
        // The car list reloads only after the reservation sheet has slid out.
        removeFragmentAnimation {
            viewModel.navigator?.onSelectGoal()
        }
    }

    override fun setReservationInfo(reservationType: Int, reservationDate: String, reservationTime: String, rentalHour: Int, boardingDate : Date) {
        LogUtil.e("reservationType: $reservationType")
        // Marks the call as a reservation; getCallModelInfo and the fare choice in
        // setSelectCarInfo use this "Y".
        viewModel.isReservationCall.value = "Y"
        viewModel.reservationType.value = reservationType
        viewModel.reservationDate.value = reservationDate
        viewModel.reservationTime.value = reservationTime
        viewModel.rentalHour.value = rentalHour
        viewModel.boardingDate.value = boardingDate
    }

    /**
     * Drops the old route and stops the main-screen countdown before onResponseGoalEntryPoint
     * chooses what to reload.
     */
    override fun onSelectGoal() {
        LogUtil.i("")
        viewModel.driveDirection.value = null
        stopTimerMagicChance()
        onResponseGoalEntryPoint()
    }

    override fun onSelectWayPoint(wayPointLocation: LocationModel, waypointChangeIndex: Int) {
        // Replaces the waypoint at waypointChangeIndex and sets the list back so its observers see
        // the change, then drops the route and reloads the car list.
        viewModel.getWayPointLocationModel()[waypointChangeIndex] = wayPointLocation
        viewModel.setWayPointLocationModel(viewModel.getWayPointLocationModel())
        viewModel.driveDirection.value = null
        stopTimer()
        onCarModel()
    }

    /**
     * The fare estimate is set from the car first. A car that is not a magic-chance car turns the
     * flag to "N" and stops its countdown before the route is confirmed.
     */
    override fun onSelectCarModel(carInfo: CarModelModel) {
        LogUtil.i("")
        setSelectCarInfo(carInfo)
        viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.carModel)
        if(carInfo.isMagicChanceCall == "N") {
            viewModel.setIsMagicChanceCall("N")
            stopTimer()
            hideMagicChanceTimer()
        }
        onConfirmRoute()
    }

    /**
     * Magic ride offer: negative calls the chosen car normally, positive turns magic ride on and
     * reloads its info, and the third button only brings back the waypoint hint on the car list.
     */
    override fun onSelectMagicRide(carInfo: CarModelModel) {
        hideAddWaypointDialog()
        magicRiderDialog = MagicRideDialog(
            this,
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    if (!checkNetworkDialog()) return

                    dialog.dismiss()

                    when (result) {
                        DialogListener.DIALOG_BTN_NEGATIVE -> {
                            LogUtil.i("일반 호출")
                            setLoadingStatus(true)
                            onSelectCarModel(carInfo)
                        }
                        DialogListener.DIALOG_BTN_POSITIVE -> {
                            LogUtil.i("매직라이드 호출")
                            resetMagicChance()
                            setLoadingStatus(true)
                            viewModel.isPriorityOnOffClick = "Y"
                            viewModel.setIsMagicRide(true)
                            getMagicRideInfo()
                        }

                        DialogListener.DIALOG_BTN_THIRD -> {
                            if(viewModel.currentMainStatus.value == MainStatus.carModel) {
                                showAddWaypointDialog()
                            }
                        }
                    }
                }
            }
        )
        magicRiderDialog?.show()

    }

    override fun onClickBandBanner() {
        sendBroadCast(Intent("ACTION_FROM_PUSH_CLICK_PUSH"), this)
    }

    override fun onReplaceIdle() {
        // 2 equals MotionEvent.ACTION_MOVE, so the camera stop after the idle fragment swap does
        // not start an address lookup.
        mapFragment.touchMotionEvent = 2
        replaceFragment(MainStatus.idle)
    }

    override fun onCarDescription(carInfo: CarModelModel) {
        hideAddWaypointDialog()
        // New-service cars open the designated description, with its agreement path; all other
        // cars open the plain car description.
        if(carInfo.callType == CarListCallType.NEWSERVICE.type) {
            FirebaseUtil.logAction(context, "selectCarRD")
            showDesignatedDescDialog(carInfo)
        } else {
            showDialogCarDescription(carInfo)
        }
    }

    override fun onConfirmRoute() {
        LogUtil.i("경로확인 -> 호출하기")
        // Any connected, connecting or failed socket is dropped before user info is requested for
        // the route, so a new call starts without an old connection.
        when(riderManager.connectState) {
            SocketConnectState.CONNECTED,
            SocketConnectState.CONNECTING,
            SocketConnectState.RECONNECTING,
            SocketConnectState.CONNECT_FAIL -> {
                disconnectSelf()
            }
            else -> {}
        }

        viewModel.getUserInfo(USER_INFO_TYPE.USER_TYPE_ROUTE)
    }

    override fun onRouteOption() {
        LogUtil.i("estimatedAmount : ${viewModel.estimated.value?.estimatedAmount}")
        LogUtil.i("durationValue : ${viewModel.driveDirection.value?.duration}")
        LogUtil.i("tollFare : ${viewModel.driveDirection.value?.toll}")
        // Pushes idle and carModel as the way back, redraws a stored route and places markers
        // whose taps open the route pin screens.
        viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.carModel)
        viewModel.driveDirection.value?.let { onDrawRoute(it) }
        mapFragment.drawWaypointMarker(viewModel.getWayPointLocationModel()) {
            if (!checkNetworkDialog()) return@drawWaypointMarker true
            val locationModel = it.tag as LocationModel
            waypointInRoute(locationModel)
            true
        }
        mapFragment.drawStartMarker(getString(R.string.location_departure), viewModel.getStartLatLng(), true) {
            if (!checkNetworkDialog()) return@drawStartMarker true
            startInRoute(viewModel.getStartLocationModel())
            true
        }

        mapFragment.drawGoalMarker(
            "${DateUtil.minuteToHourString(viewModel.driveDirection.value?.duration ?: 0)} ${
                getString(
                    R.string.fare_estimated
                )
            }",
            viewModel.getGoalLatLng(), false
        ) {
            if (!checkNetworkDialog()) return@drawGoalMarker true
            goalInRoute(viewModel.getGoalLocationModel())
            true
        }

    }

    override fun onStartInRoute(status: String, from: String) {
        LogUtil.i("onGotoFromRoute : $status")
        // The status is set before search opens, because the 1010 result chooses its handler from
        // this status.
        setMainStatus(status)
        viewModeSearchLocation(status, from)
    }

    override fun onBoardingLocation() {
        LogUtil.i("탑승 위치")
        viewModel.pushBackStackFragment(MainStatus.call)
        // The boarding pin starts at the confirmed start address, with call as the way back.
        viewModel.setStartLocationModelAddress(viewModel.getStartLocationModel())
        setMainStatus(MainStatus.boardingLocation)
    }



    override fun onConfirmReservation() {
        LogUtil.i("예약 최종 확인")
        showReservationConfirmDialog()
    }

    override fun onSelectPassengerInfo() {
        LogUtil.i("탑승자 정보 확인")
        viewModel.setLoading(false)
        // Pops before checking the screen. The sheet slides out on the passenger screens. A popped
        // idle returns to idle, and a popped call reloads coupons and points before returning to
        // call; other values leave the status unchanged.
        val s = viewModel.removeBackStackFragment()
        when(viewModel.currentViewType) {
            MainStatus.passenger,
            MainStatus.passengerInfo -> {
                removeFragmentAnimation {
                }
            }
        }
        when(s) {
            MainStatus.idle -> {
                setMainStatus(MainStatus.idle)
            }
            MainStatus.call -> {
                viewModel.getCouponAndPoint()
                setMainStatus(MainStatus.call)
            }
        }

    }

    override fun onPassenger() {
        LogUtil.i("탑승자 선택")
        LogUtil.i("current : ${viewModel.currentViewType}")
        // The editable passenger copy is refreshed from the saved one. From call, call is the way
        // back; from anywhere else idle is, and the next entry-point refresh is skipped.
        if (viewModel.currentViewType == MainStatus.call) {
            viewModel.setPassengerInfoAddress(viewModel.getPassengerInfo())
            viewModel.pushBackStackFragment(MainStatus.call)
            setMainStatus(MainStatus.passenger)
        } else {
            viewModel.isStopMagicChance = true
            viewModel.setPassengerInfoAddress(viewModel.getPassengerInfo())
            viewModel.pushBackStackFragment(MainStatus.idle)
            setMainStatus(MainStatus.passenger)
        }
    }

    override fun onCarModel() {
        LogUtil.i("")
        getCarModelList()
    }

    override fun onPassengerInfo() {
        LogUtil.i("탑승자 정보")
        // passenger is pushed only when it is not already on top, so repeated visits do not stack
        // duplicate entries.
        if (viewModel.getPopBackStackFragment() != MainStatus.passenger) viewModel.pushBackStackFragment(MainStatus.passenger)
        setMainStatus(MainStatus.passengerInfo)
    }

    override fun onGotoAddress() {
        // Set before the contact picker opens so onStop leaves the countdown running.
        viewModel.isNotStopTimer = true
        gotoAddress()
    }

    override fun onPayment() {
        LogUtil.i("결제수단 선택")
        // Payment is picked from the call screen, which is the way back.
        viewModel.pushBackStackFragment(MainStatus.call)
        setMainStatus(MainStatus.payment)
    }

    override
    fun onSelectPaymentToolTip(
        isReservation: String,
        isPriorityDispatchCall: Boolean,
        isCallFee: Boolean, isToll:Boolean
    ) {
        // The tooltip also learns whether this is a magic-chance call.
        paymentTooltipDialg =
            PaymentTooltipDialog(
                this,
                isReservation,
                isPriorityDispatchCall,
                viewModel.getIsMagicChanceCall() == "Y",
                isCallFee,
                isToll
            )
        paymentTooltipDialg?.show()
    }

	////////////////////////////////////////////////////////////////////////
	// section - implements
	////////////////////////////////////////////////////////////////////////

	/**
	 * 쿠폰 선택시
	 */
	override fun onSelectCoupon(selectedCoupon: ApiResponseCouponInfo?) {
		LogUtil.i("accountType : ${viewModel.getAccountType()}")
		LogUtil.i("start : ${viewModel.getStartLocationModel().addressDetail}")
		LogUtil.i("goal : ${viewModel.getGoalLocationModel().addressDetail}")
		// Coupon service type: reservation maps its type through CouponModel, with ONE_WAY as
		// default; otherwise magic ride and then magic chance apply. The check after this chain
		// makes a magic-chance "Y" win in every case, for example a reservation with chance "Y"
		// still gets MagicChance.
		var type = CouponServiceType.Normal.type
		// "Y" when the passenger is someone other than the user.
		val isImom = if (viewModel.getPassengerInfo().type == PassengerType.USERINFO) "N" else "Y"
		if (viewModel.getIsReservationCall() == "Y") {// 예약인경우
			type = CouponModel.getReservationCouponDispatchType(viewModel.reservationType.value ?: ReservationType.ONE_WAY.type)
		} else if (viewModel.getIsMagicRide()) {// 매직라이드 인경우
			type = CouponServiceType.MagicRide.type
		} else if (viewModel.getIsMagicChanceCall() == "Y") {// 매직찬스 매칭인경우
			type = CouponServiceType.MagicChance.type
		}
		// 매직 찬스인경우
		if (viewModel.getIsMagicChanceCall() == "Y") {
			type = CouponServiceType.MagicChance.type
		}
		LogUtil.i("${viewModel.paymentInfo.value?.selectedCoupon?.mappingCouponModel()}")
		IntentHandler.launchCouponSelectionActivity(
				this,
				9009,
				viewModel.getAccountType() == ACCOUNT_TYPE.IMOM,
				viewModel.estimated.value?.estimatedAmount ?: 0,
				selectedCoupon?.mappingCouponModel(),
				viewModel.getStartLocationModel().addressDetail,
				viewModel.getGoalLocationModel().addressDetail,
				viewModel.carModelSelected.value?.carServiceIdx ?: CarServiceType.IM.type,
				type,
				viewModel.estimated.value?.callFee ?: 0,
				viewModel.estimated.value?.toll ?: 0,
				isImom

		)
	}

	/**
	 * 포인트 선택시
	 */
	override fun onSelectPoint() {
		LogUtil.i("포인트 선택")
		// Points are chosen from payment, which is the way back.
		viewModel.pushBackStackFragment(MainStatus.payment)
		setMainStatus(MainStatus.point)
	}

	/**
	 * 업무 사유 선택시
	 */
	override fun onSelectBusinessReason() {
		// An existing reason is passed in so the screen opens with it selected; the choice comes
		// back under 9015.
		val reason = viewModel.businessCallReason.value
		if (reason != null) {
			IntentHandler.launchBusinessReasonActivity(this, 9015, reason)
		} else {
			IntentHandler.launchBusinessReasonActivity(this, 9015)
		}
	}

	/**
	 * 탑승위치 선택
	 */
	override fun onSelectBoardingLocation() {
		// Only works on the boarding-location pin. The blacklist check comes first, and
		// onResponseBlackList then checks the area for the boarding address.
		if (viewModel.currentViewType != MainStatus.boardingLocation) return
		viewModel.setLoading(true)
		viewModel.checkBlacklist()
		LogUtil.i("탑승위치 선택")
		LogUtil.i("블랙리스트 체크")
	}

	/**
	 * 차량 리스트에서 예약하기
	 */
	override fun onSelectReservationInCarModel(carInfo: CarModelModel) {
		LogUtil.i("예약하기")
		// The car and its fare are stored before the reservation sheet opens with carModel as the
		// way back.
		setSelectCarInfo(carInfo)
		onReservationInCarList()
	}

	/**
	 * 예약 일시 선택시
	 */
	override fun onSelectReservation(reservationType: Int, reservationDate: String, reservationTime: String, rentalHour: Int, boardingDate: Date) {
		LogUtil.i("pop : ${viewModel.getPopBackStackFragment()}")
		LogUtil.i("current : ${viewModel.currentViewType}")
		// The magic chance is reset and the reservation stored, then the sheet slides out and the
		// next step runs after the slide. From call, the stack is popped; from the car list, the
		// car is selected again so its reservation fare is used; from anywhere else, unless
		// loading, the goal is cleared and onSelectStart, still seeing the reservation status,
		// opens search for the goal.
		resetMagicChance()
		setReservationInfo(reservationType, reservationDate, reservationTime, rentalHour, boardingDate)
		when (viewModel.currentViewType) {
			MainStatus.reservationInCall -> removeFragmentAnimation {
				viewModel.removeBackStackFragment()
			}
			MainStatus.reservationInCarMode -> removeFragmentAnimation {
				viewModel.carModelSelected.value?.let { onSelectCarModel(it) }
			}
			else -> removeFragmentAnimation {
				if (viewModel.mIsLoading.value == true) return@removeFragmentAnimation
				viewModel.setGoalLocationModel(LocationModel())
				viewModel.navigator?.onSelectStart()
			}
		}
	}

	override fun onMagicChance() {
		LogUtil.i("")
		// Reloads the car list.
		onCarModel()
	}

	override fun onCancelMagicChance() {
		LogUtil.i("")
		stopTimer()
	}

	override fun onStopMagicChanceTimer() {
		LogUtil.i("")
		stopTimer()
		// Turning the flag to "N" ends magic chance for this call and hides its views.
		viewModel.setIsMagicChanceCall("N")
		hideMagicChanceTimer()
	}

	override fun onSendReservation() {
		LogUtil.i("예약하기")
		sendAllocated()
	}

	override fun onShowDialogFromFragment(msg: String) = showCommDialog(msg)

	override fun onShowDialogFromFragment(title: String, msg: String) = showCommDialog(title, msg)

	override fun onShowDialogFromFragment(title: String, cont: String, positive: String, listener: DialogListener) =
			showCommDialog(title, cont, positive, listener)

	override fun onShowDialogFromFragment(title: String, cont: String, negative: String, positive: String, listener: DialogListener) =
			showCommDialog(title, cont, negative, positive, listener)

	override fun onShowReservation(url: String) = gotoWebUrl(url)

	override fun onGoToDesignatedService(isDefault: Boolean) {
		// The chosen passenger is cleared before the designated service opens.
		viewModel.resetPassengerInfo()
		IntentHandler.launchDesignatedMainActivity(this, viewModel.bottomMenuState.value, isDefault)
	}

	override fun checkUserAgreeNewService(userInfo: UserModel, isClear: Boolean) {
		// The returned user model is saved first, so the agreement flag read below is the fresh
		// one.
		ImPreference.setUserModel(userInfo, this@CallMainActivity)
		if (ImPreference.getUserModel().isAgreeReplacementDriverService == "N") {
			// The agreement fragment is added under the tag that the navigation click and
			// gotoReplacement check. Only a successful agreement opens the service; a failed one
			// leaves the screen as it is.
			val fragment = DesignatedAgreementFragment().apply {
				setButtonListener(object : DesignatedAgreementFragment.OnClickButtonListener {
					override fun onClickAgreementButton(isSuccess: Boolean) {
						if (isSuccess) {
							onGoToDesignatedService()
							if (isClear)
								// With isClear, the call resets 500 ms after the service opens,
								// inside lifecycleScope, so the reset is cancelled when this
								// activity is destroyed first.
								lifecycleScope.launch {
									delay(500)
									resetAll()
								}
						}
					}
				})
			}
			supportFragmentManager.beginTransaction()
					.add(fragment, "DesignatedAgreementDialogFragment")
					.commitAllowingStateLoss()
		} else {
			onGoToDesignatedService()
			if (isClear)
				lifecycleScope.launch {
					delay(500)
					resetAll()
				}
		}
	}

	override fun onCheckMomDialog() {
		showMomConfirmDialog()
	}

	fun getMagicChance() {
		LogUtil.i("매직찬스")
		// Loading stays on until a magic info answer arrives; getMagicInfo() without an argument
		// is the magic-chance request.
		viewModel.setLoading(true)
		viewModel.getMagicInfo()
	}

	private fun getMagicRideInfo() {
		LogUtil.i("매직라이드")
		// Passing true asks for the magic ride info instead of the magic chance.
		viewModel.setLoading(true)
		viewModel.getMagicInfo(true)
	}

	private fun getCarModelList() {
		LogUtil.i("자동차 리스트 불러오기")
		viewModel.setLoading(true)
		viewModel.getCarModelList_2()
	}

	private fun getRecommendRoute() {
		LogUtil.i("추천 경로만 불러오기")
		// Clears the stored route, then asks for the recommended route between the confirmed start
		// and goal.
		viewModel.resetRoute()
		val startModel = viewModel.getStartLocationModel()
		val goalModel = viewModel.getGoalLocationModel()
		viewModel.getRecommendDriverDirection(startModel.location, goalModel.location)
	}

	override fun onResponseRefreshTokenMain() {
		LogUtil.i("")
		// Sends the direct call once the token is refreshed.
		sendAllocated()
	}

	override fun onResponseBanner(bannerInfo: ApiResponseBannerInfo) {
		LogUtil.i("")
		// Last link of the banner chain. No banners, or a close period still running, starts the
		// main right away. Otherwise the stored close time is deleted and the banner shows, and
		// the main starts when it is dismissed.
		if (bannerInfo.bannerList.isEmpty()) {
			isMainClickPush()
			startedMain()
			return
		}
		val listIdx: ArrayList<Int> = ArrayList()
		for (info in bannerInfo.bannerList) {
			listIdx.add(info.idx)
		}
		if (PeriodUtil.getOverTimeBanner(listIdx, "PREF_BANNER_INDEX", "PREF_BANNER_CLOSETIME")) {
			Hawk.delete("PREF_BANNER_CLOSETIME")
			showBanner(bannerInfo)
		} else {
			isMainClickPush()
			startedMain()
		}
	}

	private fun startedMain() {
		// Marks the main as started and applies the idle view mode directly.
		viewModel.isStartedMain = true
		viewModeIdle()
	}

	override fun onResponseLastBoardingInfo(lastInfo: LastBoardingInfoModel?) {
		// Before the main starts, an unrated trip that reached its goal opens the rating screen;
		// any other last trip, or none, starts the unpaid-fare check that leads to the banners. In
		// both cases the allocation is cleared and the socket dropped. After the main has started,
		// the info is only kept.
		lastInfo?.let {
			LogUtil.i("마지막 배차 상태 : ${it.boardingStatusName} / ${it.boardingStatus}")
			if (!viewModel.isStartedMain) {
				if (it.isRating == "N" && it.boardingStatus == BoardingStatus.ARRIVAL_GOAL.value) {
					showReview(it.dispatchIdx, it.arrivalDateTime)
					setLoadingStatus(false)
					isMainClickPush()
				} else {
					viewModel.checkOutStanding({ getPointBanner() }, { })
				}
				viewModel.allocationId = 0
				disconnectSelf()
			} else {
				lastBoardingInfo = lastInfo
			}
		} ?: run {
			if (!viewModel.isStartedMain) {
				viewModel.checkOutStanding({ getPointBanner() }, { })
			}
		}
	}

    /**
     * Stores a looked-up address for the current screen. On idle it becomes both the current
     * location and the start pin. On a pin screen, a result that came from search keeps the
     * searched address text and takes the rest of the new model.
     */
    override fun onResponseAddress(locationModel: LocationModel, isFromSearch: Boolean) {
        LogUtil.i("onResponseAddress : ${viewModel.currentViewType}")
        val isMovingPointGesture = mapFragment.getMovingPointGesture()
        LogUtil.i("isMovingPointGesture : ${isMovingPointGesture}")
        viewModel.isSearchingAddress.value = false
        when (viewModel.currentViewType) {
            MainStatus.idle -> {
                viewModel.setCurrentLocation(locationModel)
                viewModel.setStartLocationModelAddress(locationModel)
            }
            MainStatus.start, MainStatus.startInRoute, MainStatus.startInCarModel, MainStatus.startInCall -> {
                if (isFromSearch) {
                    locationModel.address = viewModel.getStartLocationModelAddress().address
                }
                viewModel.setStartLocationModelAddress(locationModel)
            }
            MainStatus.goal, MainStatus.goalInRoute, MainStatus.goalInCarModel, MainStatus.goalInCall -> {
                if (isFromSearch) {
                    locationModel.address = viewModel.getGoalLocationModelAddress().address
                }
                viewModel.setGoalLocationModelAddress(locationModel)
            }
            MainStatus.waypoint, MainStatus.waypointInRoute, MainStatus.waypointInCall -> {
                if (isFromSearch) {
                    locationModel.address = viewModel.getWayPointLocationAddressModel().address
                }
                viewModel.setWayPointLocationAddressModel(locationModel)
            }
            MainStatus.boardingLocation -> {
                viewModel.setStartLocationModelAddress(locationModel)
            }
        }

    }

    override fun onResponseEntryPoint(
        isEntryPoint: Boolean,
        latLng: LatLng?,
        prevLatLng: LatLng?
    ) {
        LogUtil.i("")
        // An entry-point answer moves the pin only while the camera is still in the same 4-decimal
        // cell as prevLatLng; if the camera has left that cell, the method returns before the
        // toast and the move.
        if (isEntryPoint) {
            LogUtil.i("카메라 이동")
            val cameraPosition = mapFragment.getCameraPosition()
            val latitude = cameraPosition.target.latitude
            val longitude = cameraPosition.target.longitude
            if (null != prevLatLng) {
                LogUtil.i(
                    "compareAddressForMainInfo : " + compareAddressForMainInfo(
                        prevLatLng.latitude,
                        prevLatLng.longitude,
                        latitude,
                        longitude
                    )
                )

                if (compareAddressForMainInfo(
                        prevLatLng.latitude,
                        prevLatLng.longitude,
                        latitude,
                        longitude
                    )
                ) return
            }
            when (viewModel.currentViewType) {
                MainStatus.idle -> {
                }
                MainStatus.start, MainStatus.startInRoute, MainStatus.startInCarModel, MainStatus.startInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_departure),
                        viewModel.heightFragment.value ?: 0
                    )                }
                MainStatus.goal, MainStatus.goalInRoute, MainStatus.goalInCarModel, MainStatus.goalInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_arrival),
                        viewModel.heightFragment.value ?: 0
                    )                }
                MainStatus.waypoint, MainStatus.waypointInRoute, MainStatus.waypointInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_setting),
                        viewModel.heightFragment.value ?: 0
                    )                }
                MainStatus.boardingLocation -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_departure),
                        viewModel.heightFragment.value ?: 0
                    )                }
                else -> return
            }
            vibration()
            // 2 equals MotionEvent.ACTION_MOVE, so the camera stop after this move does not
            // trigger another lookup.
            mapFragment.touchMotionEvent = 2

            mapFragment.moveCamera(latLng!!, CameraAnimationType.Easing)
        }
        // True when SearchActivity is the foreground activity, in which case the idle refresh
        // below is skipped.
        var pushGo = if ((application as BaseApplication).currentActivity != null) {
            (application as BaseApplication).currentActivity
                .localClassName == SearchActivity::class.java.getName()
        } else {
            false
        }
        LogUtil.i("status : $pushGo")
        // On idle, a move not blocked by isStopMagicChance reloads main info for the new point
        // with the magic-chance option and sends the current location. The stop flag is cleared
        // afterwards in every case, so it blocks a single refresh.
        if (viewModel.currentViewType == MainStatus.idle
            && !viewModel.isStopMagicChance && !pushGo && latLng != null
        ) {
            getCommonMainInfo(
                latLng.latitude.toString(),
                latLng.longitude.toString(),
                false,
                true
            )
            viewModel.sendLocation(
                ApiRequestLocation(
                    viewModel.getCurrentLocation().location.latitude.toString(),
                    viewModel.getCurrentLocation().location.longitude.toString()
                )
            )
        }
        viewModel.isStopMagicChance = false
    }
    override fun onResponseEntryPoint(
        searchEntryModel: SearchEntryPointResponse,
        isEntryPoint: Boolean
    ) {
        LogUtil.i("카메라 이동")
        // An answer without coordinates is ignored.
        if (searchEntryModel.latitude == null || searchEntryModel.longitude == null) return
        val lng = LatLng(
            searchEntryModel.latitude?.toDouble() ?: 0.0,
            searchEntryModel.longitude?.toDouble() ?: 0.0
        )
        // An entry point snaps the pin to it with a vibration and a toast for the screen.
        // Otherwise the address comes from the reverse geocoding in the answer, or, when that is
        // missing, from a separate coordinate request.
        if (isEntryPoint) {
            vibration()
            mapFragment.touchMotionEvent = -1
            when (viewModel.currentViewType) {
                MainStatus.start, MainStatus.startInRoute, MainStatus.startInCarModel, MainStatus.startInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_departure),
                        viewModel.heightFragment.value ?: 0
                    )
                }
                MainStatus.goal, MainStatus.goalInRoute, MainStatus.goalInCarModel, MainStatus.goalInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_arrival),
                        viewModel.heightFragment.value ?: 0
                    )
                }
                MainStatus.waypoint, MainStatus.waypointInRoute, MainStatus.waypointInCall -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_setting),
                        viewModel.heightFragment.value ?: 0
                    )
                }
                MainStatus.boardingLocation -> {
                    showCustomToast(
                        resources.getString(R.string.location_msg_notice_pin_moved_departure),
                        viewModel.heightFragment.value ?: 0
                    )
                }
                else -> {
                }
            }
            mapFragment.moveCamera(lng, CameraAnimationType.Easing)
        }else{
            LogUtil.i("위치 값으로 주소 가져오기")
            //카메라 event 없을시 주소 가져오기
            if (searchEntryModel?.reverseGeoCoding?.getLocationModel() != null) onResponseAddress(searchEntryModel.reverseGeoCoding?.getLocationModel()!!, false)
            else sendCoord2Address(lng.longitude, lng.latitude)

        }
    }
    /**
     * "Y" and "N" reload the magic ride info; any other value, such as "T" or unset, resets the
     * magic chance and requests it again.
     */
    override fun onResponseGoalEntryPoint() {    //목적지 설정 후

        if (viewModel.getIsMagicChanceCall() == "Y") {
            getMagicRideInfo()
        } else if (viewModel.getIsMagicChanceCall() == "N") {
            getMagicRideInfo()
        } else {
            resetMagicChance()
            getMagicChance()
        }
    }

    override fun onResponseDrivingDirection(routeDirection: RouteNormalResponse) {
        LogUtil.i("드라이브 경로 가져오기 성공 " + routeDirection)
        // A failed route lookup ends loading and shows the server's message.
        if (!routeDirection.isSuccess) {
            viewModel.setLoading(false)
            showCommDialog(routeDirection.message)

        }
    }

    override fun onResponseRecommendDirection(routeDirection: RouteNormalResponse) {
        // Only the car list, route and call screens redraw the goal marker; the route line is
        // drawn only when a route is stored.
        if (viewModel.currentViewType == MainStatus.carModel
            || viewModel.currentViewType == MainStatus.route
            || viewModel.currentViewType == MainStatus.call
        ) {
            mapFragment.drawGoalMarker(
                if (viewModel.getIsReservationCall() == "Y") null else DateUtil.minuteToHourString(viewModel.driveDirection.value?.duration ?: 0) +
                        " " + getString(R.string.fare_estimated),
                viewModel.getGoalLatLng(),
                true
            ) {
                if (!checkNetworkDialog()) return@drawGoalMarker true
                goalInMode()
                true
            }
            if (viewModel.driveDirection.value != null) {
                mapFragment.drawDirection(routeDirection)
            }
        }
    }

    private fun goalInMode() {
        // Opens the goal pin with the current screen as the way back.
        if (viewModel.currentViewType == MainStatus.carModel) {
            goalInCarModel(viewModel.getGoalLocationModel())
        } else if (viewModel.currentViewType == MainStatus.route) {
            goalInRoute(viewModel.getGoalLocationModel())
        } else if (viewModel.currentViewType == MainStatus.call) {
            goalInCallInfo(viewModel.getGoalLocationModel())
        }
    }

    override fun onResponseCardInfo() {
        LogUtil.i("")
        viewModel.setLoading(false)
        // On idle the card answer is ignored. From payment the screen steps back first, then
        // switches to call.
        if (viewModel.currentViewType == MainStatus.idle) return
        if (viewModel.currentViewType == MainStatus.payment)
            viewModel.navigator?.onBackPressedFromFragment()
        setMainStatus(MainStatus.call)
    }

    override fun onResponseGetCardInfoAfterAddCard() {
        onPayment()
    }

    /**
     * 배차정보 응답
     * @param dispatchInfo 상태에 따른 데이터
     */
    override fun onResponseDispatch(dispatchIdx: Int, dispatchInfo: BoardingModel) {
        LogUtil.i("배차 정보 가져오기 : ${dispatchInfo.boardingStatus}")
        // Active trips reconnect to the dispatcher under their id. An arrived trip fetches the
        // last boarding info for review. Driver stops and driver cancels fetch the cancel details,
        // as does a cancelled magic-ride dispatch; any other status shows the unable-to-verify
        // notice.
        dispatchInfo.apply {
            when (boardingStatus) {
                BoardingStatus.DISPATCH.value, BoardingStatus.ARRIVAL_START.value, BoardingStatus.BOARDING.value, BoardingStatus.START.value -> {
                    viewModel.allocationId = dispatchIdx
                    connectRider()
                }
                BoardingStatus.ARRIVAL_GOAL.value -> getLastBoardingInfo()
                BoardingStatus.DRIVING_STOP.value, BoardingStatus.DISPATCH_DRIVER_CANCEL.value -> {
                    viewModel.getCallCancelInfo(dispatchIdx, this)
                }
                BoardingStatus.DISPATCH_CANCEL.value -> {
                    if (dispatchType == DispatchType.MAGICRIDE.type) {
                        viewModel.getCallCancelInfo(dispatchIdx, this)
                    } else
                        showCommDialog(getString(R.string.call_msg_notice_unable_verify))
                }
                else -> showCommDialog(getString(R.string.call_msg_notice_unable_verify))
            }
        }
    }


    /**
     * 배차 취소 정보 응답
     * @param callCancelInfo 정보
     */
    override fun onResponseCancelInfo(callCancelInfo: CallCancelInfoModel) {
        LogUtil.i("배차 취소 정보 가져오기")
        // A cancelled magic-ride dispatch shows the payment failure reason as both the content and
        // the error text. Otherwise a no-show shows the no-show dialog, and any other cancel the
        // driver-cancel dialog.
        callCancelInfo.apply {
            when {
                boardingStatus == BoardingStatus.DISPATCH_CANCEL.value && dispatchType == DispatchType.MAGICRIDE.type -> {
                    showFailPaymentCallFare(paymentFailReason, paymentFailReason)
                }
                isNoShow == "Y" -> {
                    showNoshowCancelFromDriver(this)
                }
                else -> {
                    showDriverCancelDialog(this)
                }
            }

        }
    }

    /**
     * 서비스 가능 지역 체크
     * @param responseModel
     */
    override fun onResponseAvailableService(responseModel: ResponseModel) {
        // Answers that arrive on idle or during readyCall are ignored.
        if (viewModel.currentViewType == MainStatus.idle) return
        if (viewModel.currentViewType == MainStatus.readyCall) return

        if (responseModel.isSuccess()) {
            LogUtil.i("서비스 가능 지역 ${viewModel.currentViewType}")
            // In the route, car list and call-related states, success loads the payment info; on
            // the boarding pin it goes on to the call. A failure shows the server message, or the
            // network-later text when there is none.
            when (viewModel.currentViewType) {
                // 서비스가능
                MainStatus.route, MainStatus.carModel, MainStatus.startInCall, MainStatus.goalInCall,
                MainStatus.searchInCallInfo, MainStatus.searchInRoute -> {
                    viewModel.setLoading(false)
                    viewModel.getPaymentInfo()
                }
                MainStatus.boardingLocation -> {
                    checkBeforeReadyCall()
                }
            }

        } else {
            LogUtil.i("서비스 불가 지역")
            viewModel.setLoading(false)
            val msg = responseModel.getErrorMessage(getString(R.string.error_msg_notice_network_later))
            showCommDialog(getString(R.string.location_msg_notice_preparation_area), msg)
        }
    }

    /**
     * 매직라이드 정보 응답
     * @param model
     */
    override fun onResponseMagicRide(model: MagicRideInfoModel?) {
        // The car list reloads whether or not a magic ride info came back.
        model?.let {
            showMagicRide(it)
        }
        onCarModel()
    }

    private fun showMagicRide(it: MagicRideInfoModel) {
        binding.tvExplainNew.text = it.summary
        it.run {
            // Magic ride is turned off when the info says priority dispatch is not "Y"; "Y" leaves
            // the current flag as it is.
            isPriorityDispatchCall == "Y"
        }.also { isMagicRide ->
            if (!isMagicRide)
                viewModel.setIsMagicRide(isMagicRide)
        }
    }

    /**
     * 매직찬스 호출 가능 응답 응답
     * @param model
     */
    override fun onResponseMagicChance(model: ApiMagicInfoModel) {
        LogUtil.i("매직찬스 호출 가능 여부 : ${model.magicChanceInfo.isMagicChanceCall}")
        // The answer only triggers a car list reload; the chance flag itself comes from the view
        // model.
        onCarModel()
    }

    /**
     * 메인 진입시 메직패스 정보 응답
     * @param model 매직정보
     */
    override fun onResponseMainMagicInfo(model: ApiMagicInfoModel) {
        LogUtil.i("")
        // Magic pass takes precedence over magic chance. Each floating view slides in from the
        // screen's right edge over 250 ms, and the chance countdown starts only once the slide
        // ends. With neither, the countdown stops and both views hide.
        if (model.magicPassInfo?.isMagicPass == "Y") {
            binding.tvMagicPassTt.text = getString(R.string.magic_pass) + " " + getString(R.string.common_applied)
            binding.tvMagicPassPercent.text = getString(
                R.string.discount_maximum_rate,
                model.magicPassInfo?.maxDiscountRate.toString()
            )
            binding.llMagicPassFloatingView.visibility = View.VISIBLE
            val width: Int = screenWidth(context)
            slideUp(
                binding.llMagicPassFloatingView,
                250,
                width,
                0
            ) { }
        } else if (model.magicChanceInfo.isMagicChanceCall == "Y") {
            binding.llMagicChanceTimer.visibility = View.VISIBLE
            val width: Int = screenWidth(context)
            slideUp(
                binding.llMagicChanceTimer,
                250,
                width,
                0
            ) { startTimerMagicChance() }
        } else {
            stopTimerMagicChance()
            hideMagicChanceTimer()
        }
    }

    override fun onResponseCarModel() {
        LogUtil.i("카 모델 리스트 불러오기 성공 ")
        // Draws the car list screen, then decides on the chance timer. Outside magic chance the
        // magic ride summary is shown again from the stored info.
        carModel()
        setMagicChanceTimer()
        if (viewModel.getIsMagicChanceCall() != "Y") {
            viewModel.apiMagicInfoModel.value?.magicRideInfo?.let {
                showMagicRide(it)
            }
        }
    }

    override fun onResponseFlexibleRateInRoute() {
        onConfirmRoute()
    }

    override fun onResponseSuccessCall() {
        LogUtil.i("서버로 콜 성공 받음")
        LogUtil.i("비즈니스  ${viewModel.getBusinessReason()?.reasonIdx} / ${viewModel.getBusinessReason()?.userReason}")
        // Reservation success: the confirm dialog closes, the call is cleared back to idle and a
        // dialog leads to the reservation list. A direct call instead stops the countdown, enters
        // calling and connects to the dispatcher; the call check that follows opens the dispatch
        // screen.
        if (viewModel.getIsReservationCall() == "Y") {
            FirebaseUtil.logDev("apiReservationCallComplete") {
                param("dispatchIdx", allocationId.toString())
            }
            dismissFragmentDialog("ReservationConfirmDialog")
            viewModel.resetPassengerInfo()
            idle()
            viewModel.clearAll()
            showCommDialog(
                "",
                getString(R.string.reservation_msg_notice_complete),
                getString(R.string.common_confirm), object : DialogListener {
                    override fun onClick(dialog: Dialog, which: Int) {
                        dialog.dismiss()
                        onReservationList()
                    }

                }
            )
        } else { //바로 호출
            FirebaseUtil.logDev("apiDirectCallComplete") {
                param("dispatchIdx", allocationId.toString())
            }
            hideCommDialog()
            stopTimer()
            DispatchActivity.setCheckedFareInfoDialog(false)
            setMainStatus(MainStatus.calling)
            connectRider()
        }
    }

    override fun onResponseCancelCallBefore() {
        LogUtil.i("배차 전 콜 취소 성공")
        resetAll()
    }

    /**
     * 서버에 call하기전의 유저 정보
     * @param userInfo
     */
    override fun onResponseUserInfoBeforeCall(userInfo: UserModel) {
        LogUtil.i("UserInfo : $userInfo")

        ImPreference.setUserModel(userInfo, this)
        // Clears the card info and switches the account to BUSINESS or deferred payment based on
        // the fresh user model.
        viewModel.cardInfo.value = null
        if (ImPreference.getUserModel().isBusinessUser == "Y") {
            viewModel.accountType.value = ACCOUNT_TYPE.BUSINESS
        }
        if (ImPreference.getUserModel().isBusinessDeferredPayment == "Y") {
            viewModel.setWasBusinessDeferredUser(true)
        }
        viewModel.setLoading(false)
    }

    /**
     * 서비스 가능지역의 유저 정보 응답
     * @param userInfo
     */
    override fun onResponseUserInfo(userInfo: UserModel) {
        // A business user goes to the account screen; otherwise the account falls back to private
        // and a dialog reports that the member was removed by the admin.
        if (userInfo.isBusinessUser == "Y") {
            IntentHandler.launchAccountActivity(this, ACCOUNT_TYPE.BUSINESS)
        } else {
            ImPreference.setUserModel(userInfo, this)
            viewModel.setAccountType(ACCOUNT_TYPE.PRIVATE)

            showCommDialog(
                getString(R.string.business_msg_notice_delete_member_admin)
            )
        }
    }

    /**
     * 서비스 가능지역의 유저 정보 응답
     * @param userInfo
     */
    override fun onResponseUserInfoInRoute(userInfo: UserModel) {
        LogUtil.i("")
        ImPreference.setUserModel(userInfo, this)
        // Compares the fresh user model with the flags stored at start. A move between private and
        // business, or into or out of deferred payment, switches the account, updates the flag and
        // clears the chosen payment and coupon. Both checks run, so payment can be reset twice in
        // a row.
        checkChangeBusinessUser()
        viewModel.getPaymentInfo()
    }

    /**
     * UserModel의 비즈니스 변경점
     */
    private fun checkChangeBusinessUser() {
        //일반유저->비즈니스
        if (viewModel.getWasBusinessUser().not() && ImPreference.getUserModel().isBusinessUser == "Y") {
            viewModel.accountType.value = ACCOUNT_TYPE.BUSINESS
            viewModel.setWasBusinessUser(true)
            resetPaymentInfo()
        }
        //비즈니스->일반유저
        else if (viewModel.getWasBusinessUser() && ImPreference.getUserModel().isBusinessUser == "N") {
            viewModel.accountType.value = ACCOUNT_TYPE.PRIVATE
            viewModel.setWasBusinessUser(false)
            resetPaymentInfo()
        }

        //익월납부 아닌 사람-> 익월납부
        if (viewModel.getWasBusinessDeferredUser().not() && ImPreference.getUserModel().isBusinessDeferredPayment == "Y") {
            viewModel.setWasBusinessDeferredUser(true)
            resetPaymentInfo()
        }
        //익월납부 인사람 -> 익월납부 아닌 경우
        else if (viewModel.getWasBusinessDeferredUser() && ImPreference.getUserModel().isBusinessDeferredPayment == "N") {
            viewModel.setWasBusinessDeferredUser(false)
            resetPaymentInfo()
        }
    }

    private fun resetPaymentInfo() {
        // A fresh PaymentModel drops the chosen card, coupon and points, and the previous coupon
        // is cleared too.
        viewModel.paymentInfo.value = PaymentModel()
        viewModel.prevSelectCoupon.value = null
    }

    /**
     * 블랙리스트 체크 응답
     */
    override fun onResponseBlackList() {
        LogUtil.i("블랙 리스트 체크 완료")
        // After the blacklist check, route and car list check the area for the confirmed start,
        // and the boarding pin checks it for the pin address.
        when (viewModel.currentViewType) {
            MainStatus.carModel, MainStatus.route -> {
                getAvailableArea()
            }
            MainStatus.boardingLocation -> {
                getAvailableAreaInBoardingLocation()
            }
            else -> {

            }
        }
    }

    override fun onResponseVehicle(list: List<VehicleModel>, toastMsg: String?) {
        // Nearby cars are drawn only on idle; the stored list is replaced and the markers redrawn.
        if (viewModel.currentViewType != MainStatus.idle)
            return
        viewModel.aroundVehicles.clear()
        viewModel.aroundVehicles.addAll(list)
        mapFragment.removeAroundVehicles()
        mapFragment.drawAroundVehicles(viewModel.aroundVehicles)
        checkSurroundTaxiDialog(toastMsg ?: "")
    }

    private fun checkSurroundTaxiDialog(toastMsg: String) {
        // The tooltip shows only after the main has started, with cars nearby and neither magic
        // chance nor magic pass active; otherwise it hides.
        if (!getViewModel().isStartedMain) {
            return
        }
        if (getViewModel().aroundVehicles.isNotEmpty()
            && (!getViewModel().apiMagicInfoModel.value?.magicChanceInfo?.isMagicChanceCall.isY())
            && (!getViewModel().apiMagicInfoModel.value?.magicPassInfo?.isMagicPass.isY())
        ) {
            showSurroundTaxiDialog(toastMsg)
        } else {
            hideSurroundTaxiDialog()
        }
    }

    override fun onResponseFlexibleRate() {
        // Goes on to readyCall.
        readyCall()
    }

    override fun onResponseReservationFare(
        accountType: String,
        reservationType: Int,
        reservationDate: String,
        reservationTime: String,
        rentalHour: Int,
        boardingDate: Date,
        reservationFareModel: ReservationFareModel
    ) {
        LogUtil.i("currentViewType : " + getViewModel().currentViewType)

        // New total is reservation fare plus call fee plus toll: 30000 + 2000 + 1500 = 33500.
        // Against an estimated total of 32000 on the reservation sheet inside call, the user is
        // asked to accept the new fare.
        val newTotalFare = reservationFareModel.reservationFare + reservationFareModel.callFee + reservationFareModel.toll
        val totalFare = getViewModel().estimated.value?.totalFare ?: 0

        if (newTotalFare != totalFare
            && getViewModel().currentViewType == MainStatus.reservationInCall
        ) {
            val msg = getString(R.string.reservation_msg_notice_update_fare)
            val confirm = getString(R.string.common_confirm)
            val cancel = getString(R.string.common_cancel)

            // Negative returns to the date picker on the reservation fragment held in
            // this.fragment. Positive copies the new fares into the selected car and the estimate,
            // applies the reservation and reloads payment info.
            showCommDialog("", msg, confirm, cancel, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    if (result == DialogListener.DIALOG_BTN_NEGATIVE) {
                        // 예약수정화면 이동
                        val fragment = fragment as ReservationFragment
                        fragment.selectCurrentTabPosition()
                        getViewModel().boardingDate.value?.let {
                            fragment.changeDatePicker(it)
                        }
                    } else {
                        // 호출
                        // 요금만 신규로 설정
                        getViewModel().carModelSelected.value?.reservationFare =
                            reservationFareModel.reservationFare
                        getViewModel().carModelSelected.value?.reservationOriginalFare =
                            reservationFareModel.reservationOriginalFare
                        getViewModel().carModelSelected.value?.callFee = reservationFareModel.callFee
                        getViewModel().carModelSelected.value?.toll = reservationFareModel.toll
                        getViewModel().carModelSelected.value?.reservationFareRate =
                            reservationFareModel.reservationFareRate
                        getViewModel().carModelSelected.value?.boardingTypeFares =
                            ArrayList(
                                reservationFareModel.boardingTypeFares.map { item ->
                                    BoardingTypeFare(
                                        item.boardingType,
                                        getViewModel().carModelSelected.value?.flexibleFare ?: 0,
                                        item.reservationFare,
                                        item.callFee,
                                        "N"
                                    )
                                })

                        // 결제예정금액 변경
                        getViewModel().estimated.value?.estimatedAmount = reservationFareModel.reservationFare
                        getViewModel().estimated.value?.totalFare =
                            (reservationFareModel.reservationFare
                                    + reservationFareModel.callFee
                                    + reservationFareModel.toll)
                        getViewModel().estimated.value?.flexibleFareRate =
                            reservationFareModel.reservationFareRate
                        getViewModel().estimated.value?.callFee = reservationFareModel.callFee
                        getViewModel().estimated.value?.toll = reservationFareModel.toll

                        onSelectReservation(
                            reservationType,
                            reservationDate,
                            reservationTime,
                            rentalHour,
                            boardingDate
                        )

                        getViewModel().getPaymentInfo()
                    }
                    dialog.dismiss()
                }

            })

        } else {
            // onSelectReservation only starts the slide-out, so the status is still
            // reservationInCarMode on the next check, and the estimate and car fares are updated
            // there.
            onSelectReservation(
                reservationType,
                reservationDate,
                reservationTime,
                rentalHour,
                boardingDate
            )
            if (getViewModel().currentViewType == MainStatus.reservationInCarMode) {
                LogUtil.i("자동차 리스트에서 변경")

                // 결제예정금액 변경
                getViewModel().estimated.value?.estimatedAmount = reservationFareModel.reservationFare
                getViewModel().estimated.value?.totalFare =
                    (reservationFareModel.reservationFare
                            + reservationFareModel.callFee
                            + reservationFareModel.toll)
                getViewModel().estimated.value?.flexibleFareRate =
                    reservationFareModel.reservationFareRate
                getViewModel().estimated.value?.callFee = reservationFareModel.callFee
                getViewModel().estimated.value?.toll = reservationFareModel.toll

                getViewModel().getPaymentInfo()

                getViewModel().carModelSelected.value?.reservationFare =
                    reservationFareModel.reservationFare
                getViewModel().carModelSelected.value?.reservationFareRate =
                    reservationFareModel.reservationFareRate
                getViewModel().carModelSelected.value?.callFee =
                    reservationFareModel.callFee
                getViewModel().carModelSelected.value?.toll =
                    reservationFareModel.toll
                getViewModel().carModelSelected.value?.reservationOriginalFare =
                    reservationFareModel.reservationOriginalFare

                getViewModel().carModelSelected.value?.boardingTypeFares =
                    ArrayList(
                        reservationFareModel.boardingTypeFares.map { item ->
                            BoardingTypeFare(
                                item.boardingType,
                                getViewModel().carModelSelected.value?.flexibleFare ?: 0,
                                item.reservationFare,
                                item.callFee,
                                "N"
                            )
                        })
            }
        }
    }

    override fun gotoOutStanding() {
        LogUtil.i("")
        // Opens the unpaid-fare guide without the option to call; the guide's result comes back
        // under 2010.
        getViewModel().setLoading(false)
        IntentHandler.launchOutStandingGuideActivity(this, 2010, false)
    }

    override fun gotoOutStandingEnableCall() {
        LogUtil.i("")
        // Here calling is still allowed, so the main counts as started before the guide opens.
        getViewModel().isStartedMain = true
        getViewModel().setLoading(false)
        IntentHandler.launchOutStandingGuideActivity(this, 2010, true)
        isMainClickPush()
    }

    override fun onFailCall(msg: String?) {
        LogUtil.e("서버로 콜 실패 받음 : $msg")
        // Shows the server message when there is one, then resets in every case.
        msg?.let {
            showCommDialog(it)
        }
        resetAll()
    }

    override fun onFailCallByNetwork() {
        LogUtil.e("콜 호출 실패 -> 콜체크")
        // A network failure keeps the loading overlay and returns to the boarding pin, from where
        // the call can be sent again.
        setLoadingStatus(true)
        setMainStatus(MainStatus.boardingLocation)
    }

    override fun onFailCallNextView(msg: String?, nextView: String, isUserInfoRefresh: Boolean?) {
        // Every failure first drops loading, the socket and the allocation, and may refresh the
        // user info. With a message, nextView then chooses: Idle resets after the dialog, CarModel
        // drops the route and magic chance and reloads, CallInfo handles an expired reservation,
        // and Call returns to the boarding pin. A null message stops here.
        setLoadingStatus(false)
        disconnectSelf()
        getViewModel().allocationId = 0

        if (isUserInfoRefresh == true) {
            getViewModel().getUserInfo(USER_INFO_TYPE.BEFORE_CALL)
        }

        if (msg != null) {
            if (nextView == CallFailNextView.Idle.type) {
                val confirm = getString(R.string.common_confirm)
                showCommDialog("", msg, confirm, object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        getViewModel().driveDirection.value = null
                        dialog.dismiss()
                        resetAll()
                    }
                }, false, false)
            } else if (nextView == CallFailNextView.CarModel.type) {

                getViewModel().driveDirection.value = null

                resetMagicChance()

                showFailChangedPayDialog(msg)
            } else if (nextView == CallFailNextView.CallInfo.type) {
                if (getViewModel().getIsReservationCall() == "Y") {
                    // Only an expired reservation shows the dialog; on confirm the car is selected
                    // again, with the flag that makes the call screen reopen the reservation
                    // sheet.
                    if (getViewModel().isOverReservation()) {
                        LogUtil.e("타임오버 O")
                        FirebaseUtil.logScreen(this, "reservationInvalid")
                        getViewModel().navigator?.onShowDialogFromFragment(
                            "",
                            msg,
                            getString(R.string.common_confirm),
                            object : DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    dialog.dismiss()
                                    dismissFragmentDialog("ReservationConfirmDialog")
                                    getViewModel().isOverReservationInConfirm.value = "Y"
                                    onSelectCarModel(getViewModel().carModelSelected.value!!)
                                }
                            })
                    }
                }
            } else if (nextView == CallFailNextView.Call.type) {
                val confirm = getString(R.string.common_confirm)
                showCommDialog("", msg, confirm, object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        onBoardingLocation()
                        dialog.dismiss()
                    }
                }, false, false)
            }
        }
    }

    override fun onFailMagicRide() {
        LogUtil.i("우선 예약 정보 없거나 실패")
        // Without magic ride info, magic ride is turned off and the plain car list loads.
        getViewModel().setIsMagicRide(false)
        onCarModel()
    }

    override fun onFailReservation(msg: String?) {
        LogUtil.e("서버로 예약 실패 받음 : $msg")
        // Resets first, then the message dialog leads back to the reservation sheet.
        resetAll()
        msg?.let {
            showCommDialog(it, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    getViewModel().navigator?.onReservation()
                }
            })
        }
    }

    override fun onFailRoute(errorMsg: String?) {
        errorMsg?.let {
            showCommDialog(it)
        }
        // The route error is shown and the screen returns to idle.
        idle()
    }

    override fun onFailServer(msg: String?) {
        LogUtil.i("msg : $msg / ${getViewModel().currentViewType}")

        // During readyCall with an allocation already held, loading stays on, since the call may
        // have gone through. Without an allocation the screen returns to the boarding pin and the
        // network dialog shows, as it also does on the boarding pin itself.
        getViewModel().setLoading(false)
        if (getViewModel().currentViewType == MainStatus.readyCall) {
            // 배차된 콜이 있으면 로딩 상태만 유지
            if (allocationId != 0) {
                setLoadingStatus(true)
                return
            } else {
                setMainStatus(MainStatus.boardingLocation)
            }
            showNetworkDialog()
        } else if (getViewModel().currentViewType == MainStatus.boardingLocation) {
            showNetworkDialog()
        }

        isNetworkAvailable
    }

    override fun onBadRequest(msg: String?) {
        showToastMessage(msg)
        LogUtil.e(msg)
    }

    override fun onErrorDialog(responseModel: ResponseModel) {
        responseModel.error.titleX?.let {
            showCommDialog(it, responseModel.error.messageX)
        } ?: showCommDialog("", responseModel.error.messageX)
    }

    private fun setSelectCarInfo(carInfo: CarModelModel) {
        // Builds the fare estimate: magic ride and normal calls use the flexible fare, and
        // reservations use the reservation fare. Magic ride is checked first, so it wins over a
        // reservation. Flexible 20000 + call fee 1000 + toll 0 gives a total of 21000.
        when {
            getViewModel().getIsMagicRide() -> {
                FirebaseUtil.logAction(this@CallMainActivity, "selectCarMagicRide")
                getViewModel().estimated.value = EstimatedAmountResponseModel(
                    carInfo.flexibleFare + carInfo.callFee + carInfo.toll,
                    carInfo.flexibleFare,
                    carInfo.callFee,
                    carInfo.toll,
                    0,
                    carInfo.flexibleFareRate
                )
            }
            getViewModel().getIsReservationCall() == "Y" -> {
                getViewModel().estimated.value = EstimatedAmountResponseModel(
                    carInfo.reservationFare + carInfo.callFee + carInfo.toll,
                    carInfo.reservationFare,
                    carInfo.callFee,
                    carInfo.toll,
                    0,
                    carInfo.reservationFareRate
                )
            }
            else -> {
                getViewModel().estimated.value = EstimatedAmountResponseModel(
                    carInfo.flexibleFare + carInfo.callFee + carInfo.toll,
                    carInfo.flexibleFare,
                    carInfo.callFee,
                    carInfo.toll,
                    0,
                    carInfo.flexibleFareRate
                )
            }
        }

        when (carInfo.carServiceIdx) {
            CarServiceType.IM.type -> FirebaseUtil.logAction(this@CallMainActivity, "selectCarWhite")
            CarServiceType.BLACK.type -> FirebaseUtil.logAction(this@CallMainActivity, "selectCarBlack")
        }

        // The car is stored after the estimate, so observers of the selected car already see the
        // matching fare.
        getViewModel().carModelSelected.value = carInfo
        firebaseCarList(carInfo)
    }

    override fun onAllocated(allocationId: Int) {

    }

    override fun onTouch() {}

    private fun onRouteFromInCall() {
        LogUtil.i("도착지/선택지/검색 -> 호출하기")
        // Requests user info of the route-in-call type.
        getViewModel().getUserInfo(USER_INFO_TYPE.USER_TYPE_ROUTE_IN_CALL)
    }

    private fun firebaseCarList(carInfo: CarModelModel) {
        val isReservationCall = CarListCallType.RESERVATION.type == carInfo.callType
        val isBlackCar = CarServiceType.BLACK.type == carInfo.carServiceIdx
        if (getViewModel().isMagicRide.value == true) {
        } else if (getViewModel().getIsMagicChanceCall() == "Y") {
        }
    }

    private fun setAppBackgroundDateTime() {
        getViewModel().setAppBackgroundDateTime()
    }

    private fun compareAppBackgroundDateTime() {
        // With 180 as the threshold given to DateUtil.compareWithToday, the chosen passenger is
        // cleared.
        if (DateUtil.compareWithToday(getViewModel().getAppBackgroundDateTime(), 180)) {
            getViewModel().resetPassengerInfo()
        }
    }

    private fun sendAccessMenu(menuIdx: Int) {
        getViewModel().sendAccessMenu(menuIdx)
    }

    private fun checkNotification() {
        getViewModel().isPermissionNotification.value = context.isMainPushNotificationPermission()
    }

    /**
     * Close time rules: 0 means never closed and gives false; -1 means the close period is over
     * and gives true; a past time is stored as -1 and gives true; a future time gives false.
     */
    private fun calculateDate(CloseTime: Long): Boolean {
        if (CloseTime == 0L) {
            return false
        }

        if (CloseTime == -1L) {
            return true
        }

        val now = Date()
        if (CloseTime < now.time) {
            Hawk.put("PREF_BANNER_CLOSETIME", -1L)
            return true
        }
        return false
    }

    internal fun checkBanner(BannerInfo: ApiResponseBannerInfo, isLook: Boolean) {

        try {

            // Preloads the image at bannerIdx into a throwaway ImageView; both listener methods
            // return false, so Glide handles the result normally. Any exception, including an
            // index out of range, is swallowed.
            if (BannerInfo.bannerList.isNotEmpty()) {
                val img = BannerInfo.bannerList[bannerIdx].imageUrl
                val view = ImageView(context)
                Glide.with(context).load(img).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).into(view)
            }
        } catch (e: Exception) {
            // do nothing
        }
    }

    private fun callTopLocationInfo() {
        // Fills the top bar with the confirmed start and goal addresses.
        binding?.llCallLocation?.visibility = View.VISIBLE
        binding?.btnStartLocation?.text = getViewModel().getStartLocationModel().address
        binding?.btnEndLocation?.text = getViewModel().getGoalLocationModel().address
    }

    private fun setMagicChanceTimer() {
        LogUtil.e("")

        // The call countdown starts after the timer view slides in; outside magic chance the
        // floating views hide.
        if (getViewModel().getIsMagicChanceCall() == "Y") {
            binding?.llMagicChanceTimer?.visibility = View.VISIBLE
            val width = screenWidth(context)
            binding?.llMagicChanceTimer?.let { slideUp(it, 250, width, 0) {
                startMagicChanceTimer()
            } }
        } else {
            hideMagicChanceTimer()
        }
    }

    private fun hideMagicChanceTimer() {
        LogUtil.e("")
        // Hides both the magic pass and the magic chance floating views.
        binding?.llMagicPassFloatingView?.visibility = View.GONE
        binding?.llMagicChanceTimer?.visibility = View.GONE
        isSetMagicTimer = false
    }

    private fun resetCarModelPrice() {
        // Resets each car's fare rate to 1 and its flexible fare to -1 in place, without setting
        // the live data again.
        getViewModel().carModelList.value?.forEach {
            it.flexibleFareRate = 1f
            it.flexibleFare = -1
        }
    }

    private fun resetCarModelPriority() {
        // Same reset, but a new list is set on the live data so its observers redraw.
        val temp: MutableList<CarModelModel> = ArrayList()

        getViewModel().carModelList.value?.forEach {
            it.flexibleFareRate = 1f
            it.flexibleFare = -1
            temp.add(it)
        }

        getViewModel().carModelList.value = temp
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    private fun vibration() {
        vibrate()
    }

    private fun startTimerMagicChance() {
        // Cancels any earlier main countdown, then seeds the display with the server's countdown
        // seconds, or 0 when missing.
        FirebaseUtil.logScreen(this@CallMainActivity, "mainBeginMagicChance")
        stopTimerMagicChance()
        var mainTimer = 0

        mainTimer = getViewModel().apiMagicInfoModel.value?.magicChanceInfo?.magicChanceCountdownSec ?: 0

        getViewModel().setMagicChanceTimer(mainTimer)

        // This countdown is created lazily and runs only once job.start() is called below. With a
        // countdown of 3 the display shows 3, then 2, 1 and 0 one second apart. With 0 or a
        // missing value the loop never runs.
        val job = lifecycleScope.launch(start = CoroutineStart.LAZY) {
            // 1초마다 남은 시간 갱신
            while (mainTimer > 0) {
                delay(1000)
                mainTimer--
                getViewModel().setMagicChanceTimer(mainTimer)
            }
        }
        magicChanceTimer = job
        // While the call countdown runs, the new job is stored but never started, so only one
        // countdown ticks at a time.
        if (isStartTimer) {
            return
        }
        job.start()
        isSetMagicTimer = true
    }

    internal fun stopTimerMagicChance() {
        LogUtil.e("매직찬스 스탑")
        // Cancels the main-screen countdown only; flags and views are left alone.
        magicChanceTimer?.cancel()
    }

    /**
     * Call-screen countdown: it shows the server's seconds and counts down once per second, and
     * endTimer runs when it reaches 0. A value of 3 shows 3, 2, 1, 0 and ends about 3 seconds
     * later; 0 or a missing value ends at once.
     */
    private fun startMagicChanceTimer() {
        var mainTimer = 0

        mainTimer = getViewModel().apiMagicInfoModel.value?.magicChanceInfo?.magicChanceCountdownSec ?: 0

        getViewModel().setMagicChanceTimer(mainTimer)

        val job = lifecycleScope.launch {
            // 1초마다 남은 시간 갱신, 끝나면 종료 처리
            while (mainTimer > 0) {
                delay(1000)
                mainTimer--
                getViewModel().setMagicChanceTimer(mainTimer)
            }
            endTimer()
        }
        newTimer = job
        job.start()
        isStartTimer = true
    }

    internal fun stopTimer() {
        LogUtil.i("stop Timer")
        // Cancelling the job also skips endTimer.
        newTimer?.cancel()
        isStartTimer = false
    }

    internal fun endTimer() {
        LogUtil.i("")

        // On expiry every open dialog is closed. Search screens are told to finish; the passenger
        // detail screen hides the keyboard; and the contact picker (9016) is finished, which is
        // also posted once more for all screens.
        hideCommDialog()
        paymentTooltipDialg?.dismiss()
        magicChanceInfoDialog?.dismiss()
        designatedDescDesignatedDialog?.dismiss()
        magicRiderDialog?.dismiss()

        when (getViewModel().currentViewType) {
            MainStatus.search,
            MainStatus.searchInRoute,
            MainStatus.searchInCallInfo,
            MainStatus.searchInCarModel -> {
                sendBroadCast(Intent("ACTION_ACTIVITY_FINISH_FOR_PUSH"), this@CallMainActivity)
                sendBroadCast(Intent("ACTION_DIALOG_FINISH"), this@CallMainActivity)
            }
            MainStatus.passengerInfo -> {
                LogUtil.i("")
                handler.post {
                    KeyboardUtils.hideKeyboard(this@CallMainActivity)
                }
                finishActivity(9016)
            }
            else -> {
                sendBroadCast(Intent("ACTION_DIALOG_FINISH"), this@CallMainActivity)
            }
        }
        handler.post {
            finishActivity(9016)
        }
        if (carModelDescDialog?.isShowing == true) {
            carModelDescDialog!!.dismiss()
        }

        // 500 ms later the timer view hides and the expiry dialog shows. Confirming reloads the
        // magic chance only when the screen is still the call screen.
        handler.postDelayed({
            hideMagicChanceTimer()

            FirebaseUtil.logScreen(this@CallMainActivity, "magicChanceTimeout")

            val message = getString(R.string.magic_msg_notice_magic_chance_time_expired)
            val btnText = getString(R.string.common_confirm)

            showCommDialog(
                "",
                message,
                btnText,
                object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        dialog.dismiss()
                        if (getViewModel().currentViewType == MainStatus.call) {
                            getMagicChance()
                        }
                    }
                },
                false,
                false
            )
        }, 500)
    }

    internal fun resetMagicChance() {
        LogUtil.e("------------------")
        // Stops the call countdown, resets the chance data in the view model and hides the
        // floating views.
        stopTimer()
        getViewModel().resetMagicChance()
        hideMagicChanceTimer()
    }

    private fun gotoPointBanner() {}

    private fun setLocationModelFromIntent(data: Intent) {
        // Restores the locations the dispatch screen returned. A start or goal missing any of its
        // three region levels gets a reverse geocode into the matching live data. The waypoint
        // list and business reason are restored when present.
        val startLoc = data.getParcelableExtra<LocationModel>("data_start_location")
        startLoc?.let {
            getViewModel().setStartLocationModel(it)
            if (getViewModel().getStartLocationModel().region_1depth.isNullOrEmpty() ||
                getViewModel().getStartLocationModel().region_2depth.isNullOrEmpty() ||
                getViewModel().getStartLocationModel().region_3depth.isNullOrEmpty()
            ) {
                getViewModel().getReverseGeo(
                    it.location.latitude,
                    it.location.longitude,
                    getViewModel().startLocationModel
                )
            }
        }

        val goalLoc = data.getParcelableExtra<LocationModel>("data_goal_location")
        goalLoc?.let {
            getViewModel().setGoalLocationModel(it)
            if (getViewModel().getGoalLocationModel().region_1depth.isNullOrEmpty() ||
                getViewModel().getGoalLocationModel().region_2depth.isNullOrEmpty() ||
                getViewModel().getGoalLocationModel().region_3depth.isNullOrEmpty()
            ) {
                getViewModel().getReverseGeo(
                    it.location.latitude,
                    it.location.longitude,
                    getViewModel().goalLocationModel
                )
            }
        }

        val wayPointLoc = data.getParcelableExtra<Parcelable>("data_waypoint_location") as ArrayList<LocationModel>?
        wayPointLoc?.let {
            getViewModel().setWayPointLocationModel(it)
        }

        val businessReasonModel = data.getSerializableExtra("business_reason") as BusinessReasonModel?
        businessReasonModel?.let {
            getViewModel().setBusinessReason(it)
        }
        LogUtil.i("businessReasonModel $businessReasonModel")
    }

    private fun isMainClickPush() {
        // Pending push clicks are handled only before the main has started.
        if (!getViewModel().isStartedMain) {
            clickPush()
        }
    }

    // 전달된 refreshData 처리
    private fun refreshPush(intent: Intent?) {
        // A refresh push reloads the trips in use for a boarding type, or main info for a
        // reservation type; other types, and any exception, are ignored.
        intent?.getBundleExtra("refreshData")?.let { refresh ->
            refresh.getString(WebUrlUtil.SchemaPath.TYPE)
                ?.let {
                    try {
                        LogUtil.i("type : $it")
                        when (it) {
                            WebUrlUtil.PushType.BOARDING.type -> {
                                getBoardingUsingList(false)
                            }
                            WebUrlUtil.PushType.RESERVATION.type -> {
                                getViewModel().getCommonMainInfo(isFromPush = true)
                            }
                        }
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
        }
    }


}
