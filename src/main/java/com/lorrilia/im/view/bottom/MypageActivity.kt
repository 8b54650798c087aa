/*
 * Runs the my-page screen: a navigation host with the settings graph above a bottom navigation
 * bar. onCreate reads the bottom menu state and an optional my-page list from the launching intent
 * and gives the list to MyPageViewModel. It then sets up navigation, the flow collection and the
 * broadcast receiver, in that order. commonMainInfo updates redraw the bar's badges. Bar taps and
 * two incoming broadcasts lead to other activities, and the designated route first calls
 * getUserInfo(true), whose answer comes back through onResponseUserInfo.
 */
package com.lorrilia.im.view.bottom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.MainMenuListModel
import com.lorrilia.im.data.model.type.ServiceType
import com.lorrilia.im.databinding.ActivityMypageBinding
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.NaviBottomClickListener
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.core.util.isShowingFragmentDialog
import com.lorrilia.im.user.core.util.registerReceiver
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.intentSerializable
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.main.CallMainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class MypageActivity : BaseBindingActivity<ActivityMypageBinding>(ActivityMypageBinding::inflate), MyPageNavigator {

    override fun isTranslucentStatusBar(): Boolean = true

    /**
     * Declared for injection, but onCreate replaces it with the ViewModelProvider instance before
     * any other use.
     */
    @Inject
    lateinit var myPageViewModel: MyPageViewModel

    /**
     * Network changes are ignored on this screen.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    /**
     * Stays null until the host fragment has a view; nothing shown here reads it.
     */
    private var navController: NavController? = null

    /**
     * Passed unchanged to every launchDesignatedMainActivity call; collectFlow draws new models on
     * the bar without updating this field.
     */
    private var bottomMenuState: BottomMenuModel = BottomMenuModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.setBackgroundResource(R.color.white)
        // The navigator must be set before getUserInfo can run, or the onResponseUserInfo callback
        // has no target.
        myPageViewModel = ViewModelProvider(this, viewModelFactory).get(MyPageViewModel::class.java)
        myPageViewModel.setNavigator(this)

        // Falls back to an empty model when the extra is missing.
        bottomMenuState = intent.intentSerializable("bottom_menu_state", BottomMenuModel::class.java) ?: BottomMenuModel()
        val myPageList = intent.getParcelableArrayListExtra<MainMenuListModel>("mypage_list_state")
        LogUtil.i("myPageList: $myPageList")
        // Without the extra, the view model gets no main list.
        myPageList?.let {
            myPageViewModel.setMainListInfo(myPageList)
        }
        // Index 5 marks this screen; the click listener handles 1 to 4, and onActivityResult
        // restores 5.
        binding.naviBottom.setSelectedNavi(5)
        binding.naviBottom.setOnClickListener(naviClickListener)
        binding.naviBottom.setBottomResourceBaseOnMainInfo(bottomMenuState)
        initNavigation()
        collectFlow()
        initBroadCastReceiver()
    }

    private fun initBroadCastReceiver() {
        val filter = IntentFilter().apply {
            addAction("action_broadcast_dispatch_in_mypage")
            addAction("action_broadcast_designated_from_history")
        }
        // broadcastReceiver is declared below, but property initializers run at construction,
        // before onCreate, so it is already set here.
        registerReceiver(broadcastReceiver, this, filter)
    }

    /**
     * Each branch repeats what bottom bar taps 1 and 2 do, for requests coming from other screens.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when {
                "action_broadcast_dispatch_in_mypage".equals(intent.action, true) -> {
                    sendBroadCast(Intent("action_broadcast_main_tab_taxi"), context = this@MypageActivity)
                    IntentHandler.launchCallMainActivity(this@MypageActivity)
                }
                "action_broadcast_designated_from_history".equals(intent.action, true) -> {
                    FirebaseUtil.logAction(this@MypageActivity, "replacementDriver")
                    // The designated tab broadcast goes out only when
                    // CallMainActivity.isDesignatedCreate is true. getUserInfo(true) then
                    // answers through onResponseUserInfo, which picks the agreement dialog or the
                    // designated screen.
                    if (CallMainActivity.isDesignatedCreate)
                        sendBroadCast(
                            Intent("action_broadcast_main_tab_designated"),
                            context = this@MypageActivity
                        )
                    myPageViewModel.getUserInfo(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so leaving this screen by any route sends the taxi tab broadcast
        // before the receiver is removed.
        sendBroadCast(Intent("action_broadcast_main_tab_taxi"), this)
        unregisterReceiver(broadcastReceiver)
    }

    private fun initNavigation() {
        val navHostFragment = NavHostFragment.create(R.navigation.nav_setting_graph)
        // Making the host the primary navigation fragment lets it take system back presses for its
        // own back stack.
        supportFragmentManager.beginTransaction()
            .replace(R.id.mypage_fragment_container, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()

        // The NavController is only available once the host fragment has a view
        navHostFragment.viewLifecycleOwnerLiveData.observe(this) {
            // A null value means the host's view was destroyed; it is ignored and the last
            // controller is kept.
            if (it != null) {
                navController = navHostFragment.navController
            }
        }
    }

    private fun collectFlow() {
        lifecycleScope.launch {
            // collectLatest drops the handling of an older value when a newer one arrives;
            // collection stops when the activity's lifecycle scope ends.
            myPageViewModel.commonMainInfo.collectLatest { resource ->
                when (resource) {
                    is ViewState.Success -> {
                        // Null counts become 0, and each flag is true only for an exact "Y", so
                        // "y" or null leaves it false.
                        val result = resource.data.usingTaxiCount ?: 0
                        val usingReplacementDriverCount = resource.data.usingReplacementDriverCount ?: 0
                        val isNoticePushState = resource.data.isNotification == "Y"
                        val isEventNewState = resource.data.isNewEventNotification == "Y"
                        val bottomMenuModel =
                            BottomMenuModel(result, usingReplacementDriverCount, isEventNewState, isNotification = isNoticePushState)
                        // The bar is redrawn on success only; Loading and Error leave the last
                        // drawn state in place.
                        binding.naviBottom.setBottomResourceBaseOnMainInfo(bottomMenuModel)
                    }
                    is ViewState.Loading -> {

                    }
                    is ViewState.Error -> {

                    }
                }
            }
        }
    }

    /**
     * Result values other than 1 to 4, including 5 for this screen, do nothing.
     */
    private val naviClickListener = NaviBottomClickListener { _, result ->
        when (result) {
            1 -> {
                sendBroadCast(Intent("action_broadcast_main_tab_taxi"), this)
                IntentHandler.launchCallMainActivity(this)
            }
            2 -> {
                FirebaseUtil.logAction(this, "replacementDriver")
                if (CallMainActivity.isDesignatedCreate)
                    sendBroadCast(Intent("action_broadcast_main_tab_designated"), this)
                myPageViewModel.getUserInfo(true)
            }
            3 -> {
                sendBroadCast(Intent("action_broadcast_main_tab_event"), this)
                binding.naviBottom.setSelectedNavi(3)
                // Request code 3001 lets onActivityResult reselect index 5 when the web screen
                // returns without RESULT_OK.
                IntentHandler.launchWebActivity(
                    this,
                    WebUrlUtil.getUrl(WebUrlUtil.PathType.EVENT),
                    3001
                )
            }
            4 -> {
                binding.naviBottom.setSelectedNavi(4)
                IntentHandler.launchBusinessUserActivity(this, 3001)
            }
        }
    }

    /**
     * Adds the agreement dialog under the tag that onResponseUserInfo checks. Agreeing launches
     * the designated main activity; a false result does nothing.
     */
    private fun showDesignatedTermsAgreementDialog() {
        val dialog = DesignatedAgreementFragment().apply {
            setButtonListener(object : DesignatedAgreementFragment.OnClickButtonListener {
                override fun onClickAgreementButton(isSuccess: Boolean) {
                    if (isSuccess) IntentHandler.launchDesignatedMainActivity(
                        this@MypageActivity,
                        bottomMenuState,
                        false
                    )
                }
            })
        }
        supportFragmentManager.beginTransaction()
            .add(dialog, "DesignatedAgreementDialogFragment")
            .commitAllowingStateLoss()
    }

    /**
     * A null value ends here. If the agreement dialog is already showing, the call returns so a
     * second one is not stacked. "N" opens the dialog, and any other non-null value goes straight
     * to the designated screen.
     */
    override fun onResponseUserInfo(isAgreeNewService: String?) {
        val loginUserInfo = isAgreeNewService ?: return
        if (supportFragmentManager.isShowingFragmentDialog("DesignatedAgreementDialogFragment"))
            return

        if (loginUserInfo == "N")
            showDesignatedTermsAgreementDialog()
        else
            IntentHandler.launchDesignatedMainActivity(this, bottomMenuState, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i("requestCode: $requestCode")
        // With RESULT_OK, only request 2011 with data is handled; RESULT_OK for 3001 does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2011) {
                if (data != null) {
                    // A missing serviceType extra counts as taxi, so that case sends the taxi tab
                    // broadcast and opens CallMainActivity.
                    val result = data.getIntExtra("serviceType", ServiceType.TAXI.type)
                    LogUtil.i("result : $result")
                    if (result == ServiceType.TAXI.type) {
                        sendBroadCast(Intent("action_broadcast_main_tab_taxi"), this)
                        IntentHandler.launchCallMainActivity(this)
                    } else {
                        IntentHandler.launchDesignatedMainActivity(this, bottomMenuState, false)
                    }
                }
            }
        } else if (requestCode == 3001) {
            binding.naviBottom.setSelectedNavi(5)

        }
    }

    /**
     * Part of MyPageNavigator; it only sends the push-click action broadcast.
     */
    override fun bannerClick() {
        sendBroadCast(Intent("ACTION_FROM_PUSH_CLICK_PUSH"), this)
    }
}
