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
import com.lorrilia.im.common.ImPreference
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
import javax.inject.Inject

class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(ActivityCallMainBinding::inflate), MainInvMapNavigator, CallMainNavigator {

    // 하단 내비게이션 메뉴 클릭 처리
    private val naviClickListener = object : NaviBottomClickListener() {
        override fun onClick(view: View, result: Int) {
            val bottomMenu = viewModel.bottomMenuState.value
            LogUtil.i("bottomMenu$bottomMenu")

            when (result) {
                2 -> {
                    // An agreement dialog already on screen means this tab was just tapped, so the
                    // tap is dropped rather than running the flow twice.
                    if (isShowingFragmentDialog(supportFragmentManager, "DesignatedAgreementDialogFragment")) {
                        return
                    }

                    FirebaseUtil.logAction(getContext(), "replacementDriver")

                    // The designated-tab broadcast goes out only once the designated screen
                    // exists; the agreement check below runs either way.
                    if (isDesignatedCreate) {
                        sendBroadCast(Intent("action_broadcast_main_tab_designated"), this@CallMainActivity)
                    }

                    viewModel.getCheckUserAgreeNewService()
                }

                3 -> {
                    // This activity also listens for this action, so its own receiver answers it
                    // with sendAccessMenu(7).
                    sendBroadCast(Intent("action_broadcast_main_tab_event"), this@CallMainActivity)
                    binding.naviBottom.setSelectedNavi(3)
                    IntentHandler.launchWebActivity(this@CallMainActivity, WebUrlUtil.getUrl(WebUrlUtil.PathType.EVENT), ACTIVITY_REQUEST_NAVIGATOR_BACK)
                }

                4 -> {
                    binding.naviBottom.setSelectedNavi(4)
                    IntentHandler.launchBusinessUserActivity(this@CallMainActivity, ACTIVITY_REQUEST_NAVIGATOR_BACK)
                }

                5 -> {
                    // The menu list is passed as a fresh ArrayList, or an empty one while the list
                    // has not loaded.
                    IntentHandler.launchMypageActivity(this@CallMainActivity, bottomMenu, ArrayList(viewModel.mainMenuList.value ?: emptyList()))
                }
            }
        }
    }


    override fun onNetworkStatusChanged(isEnable: Boolean) {
        LogUtil.i("network : $isEnable")
    }

    override fun setLightStatusBar() {
        setStatusBarTransparent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(CallMainViewModel::class.java)
        viewModel.setNavigator(this)

        mapViewModel = ViewModelProvider(this, getViewModelFactory()).get(MainInvMapViewModel::class.java)
        mapViewModel.setNavigator(this)

        manager = ReviewManagerFactory.create(getContext())

        FirebaseUtil.setUserIDKeys(ImPreference.getUserUuid())

        // Old state is cleared before main info is requested, and observers are attached after
        // that request.
        viewModel.clearAll()
        viewModel.getMainInfo()
        observableViewModel()

        attachMapFragment()

        initialize()

        setPaddingStatus()
        setBottomBar()


        val filter = IntentFilter()
        filter.addAction("ACTION_BROADCAST_FOR_PUSH")
        filter.addAction("action_broadcast_main_tab_taxi")
        filter.addAction("action_broadcast_main_tab_event")
        filter.addAction("ACTION_REFRESH_PUSH")
        registerReceiver(broadcastReceiver, this, filter)

        LogUtil.i("adid : " + ImPreference.getGoogleAdID())

        setStartBottomNavigation()
        removeAllSubFragment()
        binding.fragmentViewSub.visibility = View.INVISIBLE
    }

    /* 푸시를 통해서 이동 하지 않았을 때의 메인 시작 선택에 대한 처리 */
    private fun setStartBottomNavigation() {


        // A launch that came from a tapped push skips the saved default tab, so the push's own
        // destination is not overridden.
        if (BaseApplication.isPushNotificationClicked) return

        // getUserModel() is called again on the next line, so this null check is what guards that
        // second call.
        if (ImPreference.getUserModel() == null) return
        val defaultMain = ImPreference.getUserModel().defaultMain
        val serviceType = ServiceType.DESIGNATED.type

        // Only a designated default switches the start screen; any other value, or null, stays on
        // tab 1, which setBottomBar() already selected.
        if (defaultMain != null && defaultMain == serviceType) {
            onGoToDesignatedService(true)
        }


    }

    private fun setBottomBar() {
        binding.naviBottom.setSelectedNavi(1)
        binding.naviBottom.setOnClickListener(naviClickListener)
    }

    private fun setPaddingStatus() {
        val bottomHeight = navigationHeight(this)
        LogUtil.d("setPaddingStatus : $bottomHeight")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.llParent.setOnApplyWindowInsetsListener { view1, insets ->
                val bottomInsetHeight = insets.getInsets(WindowInsets.Type.ime()).bottom

                // The keyboard inset wins over the navigation bar height. With the keyboard open
                // at 800 px the padding is 800; once it closes the inset is 0 and the padding
                // falls back to bottomHeight.
                val response = if (bottomInsetHeight > 0) {
                    bottomInsetHeight
                } else {
                    bottomHeight
                }
                binding.bottomPadding.setPadding(0, 0, 0, response)
                // Returning CONSUMED stops these insets from reaching child views, so this padding
                // view is the only one that reacts.
                return@setOnApplyWindowInsetsListener WindowInsets.CONSUMED
            }
        } else {
            // Before API 30 the keyboard height comes from HeightProvider, using the same rule: a
            // positive height wins, otherwise bottomHeight.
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // mapFragment is lateinit, so touching it before it is assigned throws; the catch
            // keeps that from crashing the save.
            mapFragment.setDestroyFragment(true)
            viewModel.setDestroy(true)
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // This clears the destroy flags that onSaveInstanceState set, so a screen that returns
            // after saving state runs normally again.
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
        // Back is ignored while disabled or while a load is running.
        if (!enableBackPressBtn) return
        if (viewModel.mIsLoading.value == true) return
        // The passenger view is closed before the network check, so it can be left even when
        // offline.
        if (viewModel.currentViewType == MainStatus.passenger) {
            onSelectPassengerInfo()
            return
        }

        if (viewModel.currentViewType != MainStatus.idle) {
            // When the network dialog is shown instead, the view stays where it is.
            if (!checkNetworkDialog()) {
                return
            }
            onGoBackView()
        } else {
            // From the idle view, back never reaches super, so the activity is not finished here;
            // the banners are reloaded instead.
            viewModel.getBanners()
        }
    }

    override fun onStop() {
        super.onStop()
        // The magic chance timer is stopped on leaving the screen only from the idle view, and
        // only when the view model allows it.
        if (viewModel.currentViewType != MainStatus.idle) return
        if (viewModel.isNotStopTimer) return

        // A magic chance call already marked "T" whose timer has started keeps running in the
        // background.
        if (viewModel.getIsMagicChanceCall() == "T" && isStartTimer) {
            return
        }

        stopTimerMagicChance()
        hideMagicChanceTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in onCreate.
        unregisterReceiver(broadcastReceiver)
        LogUtil.e("")
        try {
            mapFragment.setDestroyFragment(true)
            viewModel.setDestroy(true)
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Actions are matched ignoring case.
            if ("ACTION_BROADCAST_FOR_PUSH".equals(intent.action, ignoreCase = true)) {
                getBoardingUsingList(false)
                getCommonMainInfo(isPush = true, isFromTimer = false)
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
         * A companion var, so its value is shared by every instance and outlives this activity.
         */
        @JvmField
        var currentNaviBottom: Int = 1

        private val ACTIVITY_REQUEST_ARRIVED_REVIEW: Int = 1013

        /**
         * A companion var, so it stays set after this activity is destroyed and is read by any
         * later instance.
         */
        var isDesignatedCreate: Boolean = false
    }

    var bannerIdx: Int = 0
    private var isShowingNoTaxtDialog: Boolean = false

    @Inject
    lateinit var viewModel: CallMainViewModel

    private lateinit var mapFragment: MainInvMapFragment

    lateinit var mapViewModel: MainInvMapViewModel

    private lateinit var lastBoardingInfo: LastBoardingInfoModel

    private lateinit var manager: ReviewManager

    var enableBackPressBtn = true

    private var fragment: CallSubBaseFragment<*>? = null

    private var reasonIdx = 0


    private var magicRiderDialog: MagicRideDialog? = null

    private var paymentTooltipDialg: PaymentTooltipDialog? = null

    private var carModelDescDialog: CarModelDescDialog? = null

    private var magicPassInfoDialog: MagicPassInfoDialog? = null

    private var magicChanceInfoDialog: MagicChanceInfoDialog? = null

    private var designatedDescDesignatedDialog: DesignatedDescDialog? = null

    private var isShowBannerToOutStanding: Boolean = true

    private var newTimer: Job? = null
    private var magicChanceTimer: Job? = null

    private var isNotMagicChanceTimer = false

    private var isSetMagicTimer = false

    var isStartTimer = false

    private var isChangeLayout: Boolean = false

    private var isChangingViewModel = false

    private val slideTime: Long = 250L

    private val surroundTaxiRunnable = Runnable {
        hideSurroundTaxiDialog()
    }
    private val addWaypointRunnable = Runnable {
        hideAddWaypointDialog()
    }

    private val bannerResultCallback: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        LogUtil.i("")
    }

    private val menuClickListener = View.OnClickListener { v: View ->
        if (!checkNetworkDialog()) return@OnClickListener
        try {
            // The clicked view's tag must be a MainMenuListModel; a wrong tag makes this cast
            // throw, and the catch below only logs it.
            val model = v.tag as MainMenuListModel
            val bundle = Bundle()
            val link = model.link

            val type = model.menuType
            val menuIdx = model.menuIdx
            val notification = model.isNotification


            bundle.putString(WebUrlUtil.SchemaPath.LINK, link)
            bundle.putBoolean(WebUrlUtil.SchemaPath.MENU, true)
            val param = model.params
            if (param != null) {
                bundle.putString(WebUrlUtil.SchemaPath.PARAM, param)
            }

            // The bundle is stored before gotoAuthority(link) runs.
            BaseApplication.pushBundle = bundle
            gotoAuthority(link)

            // Menu access is reported only for items whose notification flag is "Y".
            if (notification == "Y") {
                sendAccessMenu(menuIdx)
            }
        } catch (e: Exception) {
            LogUtil.e(e.toString())
        }
    }

    override fun background() {
        super.background()
        setAppBackgroundDateTime()
    }

    override fun returnToForegroundAfterRefresh() {
        super.returnToForegroundAfterRefresh()
        LogUtil.e("")
        // This one-shot flag skips a single refresh and is then reset, so the next return to the
        // foreground refreshes again.
        if (viewModel.isNotReturnToForegroundRefresh) {
            viewModel.setNotReturnToForegroundRefresh(false)
            return
        }

        // An active magic chance call refreshes with default arguments; otherwise isFromTimer is
        // true only while the idle view is shown.
        if (viewModel.getIsMagicChanceCall() == "T" && isStartTimer) {
            getCommonMainInfo()
        } else {
            getCommonMainInfo(isFromTimer = viewModel.currentViewType == MainStatus.idle)
        }
        compareAppBackgroundDateTime()
    }

    override fun refreshToken() {
        viewModel.refreshToken()
    }

    override fun getCurrentLocationFromActivity(): LocationModel {
        return viewModel.getCurrentLocation_2()
    }

    override fun getFragmentPackageName(): String {
        // The trailing dot lets a class name be appended directly to this prefix.
        return "com.lorrilia.im.view.main.fragment."
    }

    override fun getAllocationId(): Int {
        return viewModel.allocationId
    }

    override fun getCurrentLocation(): Location {
        return viewModel.getCurrentLocation_2().location
    }


}
