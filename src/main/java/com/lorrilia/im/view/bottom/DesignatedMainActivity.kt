/*
 * Hosts the designated-driver main screen and hands most events to the fragment navigator that the
 * view model returns. The activity builds the view model through the injected factory and
 * registers itself as that view model's navigator. Bottom-menu taps, three broadcast actions and
 * back presses either drive the fragment navigator or hand control back to CallMainActivity after
 * broadcasting the taxi-tab action. Search and favorite screens return through activity-result
 * launchers, while coupon and card screens return through onActivityResult with request codes 9009
 * and 9008. CallMainActivity.isDesignatedCreate is set true at the end of onCreate and false in
 * onDestroy.
 */
package com.lorrilia.im.view.bottom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.base.ImActivityLifecycleCallbacks
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.common.SERVICE_TYPE
import com.lorrilia.im.data.mapper.toAppModel
import com.lorrilia.im.data.mapper.toDataModel
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityDesignatedMainBinding
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.user.core.ui.comm.NaviBottomClickListener
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.navigationHeight
import com.lorrilia.im.user.core.util.registerReceiver
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.core.util.setStatusBarTransparent
import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity
import com.lorrilia.im.user.feature.designated.DesignatedActivityNavigator
import com.lorrilia.im.user.feature.designated.DesignatedNavigator
import com.lorrilia.im.user.feature.designated.fragment.main.FromState
import com.lorrilia.im.user.feature.designated.fragment.main.IdleFromTo
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.MainState
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.intentParcelableExtra
import com.lorrilia.im.util.intentSerializable
import com.lorrilia.im.view.card.CallPageType
import com.lorrilia.im.view.main.CallMainActivity
import com.lorrilia.im.view.main.MainStatus
import com.lorrilia.im.view.search.SearchActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Implements DesignatedNavigator so the view model side can call back into this activity for tab
 * visibility, search, favorites, coupons and cards.
 */
class DesignatedMainActivity : DaggerAppCompatActivity(), DesignatedNavigator, DialogContainer {

    /**
     * Dagger fills this during super.onCreate, so it can only be read after that call, as onCreate
     * does.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreate before the receiver is registered; the receiver and both result
     * callbacks read it, so they must not run before onCreate.
     */
    lateinit var viewModel: DesignatedViewModel

    lateinit var binding: ActivityDesignatedMainBinding

    /**
     * Nothing in this class reassigns it, so the mypage launch on tab 5 receives the default
     * BottomMenuModel unless other code sets it.
     */
    var bottomMenuState = BottomMenuModel()

    /**
     * 하드웨어 뒤로가기 버튼 클릭
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            LogUtil.i("OnBackPressedCallback")
            viewModel.getFragmentNavigator()?.onBackStackPressed()
        }
    }

    /**
     * 하단메뉴 클릭
     */
    private val naviClickListener = object : NaviBottomClickListener {
        // Handles codes 1, 3, 4 and 5; code 2 is this screen's own tab (selected in onCreate), so
        // a tap on it or any other code does nothing.
        override fun onClick(view: View, result: Int) {
            when (result) {
                1 -> {
                    // The taxi-tab broadcast goes out before CallMainActivity is launched, so
                    // listeners can switch tabs before that activity shows.
                    sendBroadCast(
                        Intent("action_broadcast_main_tab_taxi"),
                        this@DesignatedMainActivity
                    )
                    IntentHandler.launchCallMainActivity(this@DesignatedMainActivity)
                }

                3 -> {
                    sendBroadCast(
                        Intent("action_broadcast_main_tab_event"),
                        this@DesignatedMainActivity
                    )
                    // Marks tab 3 while the web page is open; request code 3001 makes a non-OK
                    // result reset the selection to 2 in onActivityResult.
                    binding.naviBottom.setSelectedNavi(3)
                    IntentHandler.launchWebActivity(
                        this@DesignatedMainActivity,
                        WebUrlUtil.getUrl(
                            WebUrlUtil.PathType.EVENT
                        ),
                        3001
                    )
                }

                4 -> {
                    // Same pattern as the event tab: tab 4 stays selected until a non-OK 3001
                    // result restores tab 2.
                    binding.naviBottom.setSelectedNavi(4)
                    IntentHandler.launchBusinessUserActivity(
                        this@DesignatedMainActivity,
                        3001
                    )
                }

                5 -> {
                    // Unlike tabs 3 and 4, no tab is selected and no request code is passed, so
                    // the bottom menu selection is left as it was.
                    IntentHandler.launchMypageActivity(
                        this@DesignatedMainActivity,
                        bottomMenuState
                    )
                }
            }
        }
    }

    /**
     * 주요 브로드캐스트
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Matches the three actions registered in onCreate, compared case-insensitively; an action
        // that matches none of them is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            when {
                "action_broadcast_designated".equals(intent.action, ignoreCase = true) -> {
                    // 0 is the default for a missing extra and is treated as "no item", so nothing
                    // is pushed; onCreate applies the same rule to the launch intent.
                    val idx = intent.getIntExtra("designated_idx", 0)
                    LogUtil.i("idx : $idx")
                    if (idx == 0) return
                    viewModel.getFragmentNavigator()?.push(idx)
                }
                "action_broadcast_main_tab_designated".equals(intent.action, ignoreCase = true) -> {
                    viewModel.getFragmentNavigator()?.initIdle()
                }
                "action_broadcast_dispatch_in_designated".equals(
                    intent.action,
                    ignoreCase = true
                ) -> {
                    // Resets the navigator to idle first, then leaves for the call screen exactly
                    // as the taxi tab does.
                    viewModel.getFragmentNavigator()?.initIdle()
                    sendBroadCast(
                        Intent("action_broadcast_main_tab_taxi"),
                        this@DesignatedMainActivity
                    )
                    IntentHandler.launchCallMainActivity(this@DesignatedMainActivity)
                }
            }
        }
    }

    /**
     * 출발지 , 목적지 검색후 돌아와서 받는 값
     */
    private val searchActivityResultCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                // Only a result that carries an Intent is used; RESULT_OK with null data changes
                // nothing.
                RESULT_OK -> {
                    val resultIntent = activityResult.data
                    if (resultIntent != null) {
                        // Key 2005 is written by gotoSearchPage only while the state is Fare, so a
                        // true value sends the confirm step back to FromState.FARE.
                        val feeScreen =
                            resultIntent.getBooleanExtra("2005", false)
                        // A missing 2003 extra counts as the start point.
                        val fromWhere = resultIntent.getStringExtra("2003")
                            ?: MainStatus.start

                        // Falls back to the current location; the !! throws if both the extra and
                        // currentLocation are missing.
                        val selectLocation =
                            resultIntent.intentParcelableExtra(
                                "2006",
                                LocationModel::class.java
                            ) ?: viewModel.currentLocation.value?.toAppModel()!!
                        LogUtil.i("fromWhere\$" + resultIntent.getStringExtra("2003"))
                        LogUtil.i(
                            "selectLocation\$" + resultIntent.intentParcelableExtra(
                                "2006",
                                LocationModel::class.java
                            )
                        )
                        // Set before the conversion to the data model below, so the confirm state
                        // sees a location marked as coming from search.
                        selectLocation.isFromSearch = true
                        // Route means the search returned both endpoints, handled by
                        // selectFavoriteListFromSearch; otherwise start maps to IdleFromTo.START
                        // and any other value, such as goal, maps to GOAL.
                        if (fromWhere != MainStatus.route) {
                            // Cleared before entering LocationConfirm so the view model treats the
                            // location setup as not finished.
                            viewModel.isSettingComplete = false
                            viewModel.setMainState(
                                MainState.LocationConfirm(
                                    fromWhere = if (fromWhere == MainStatus.start) IdleFromTo.START else IdleFromTo.GOAL,
                                    fromState = if (feeScreen) FromState.FARE else FromState.IDLE,
                                    selectLocation.toDataModel()
                                )
                            )
                        } else {
                            selectFavoriteListFromSearch(resultIntent)
                        }
                    }
                }
                // Cancelling returns to Idle only from Idle or LocationConfirm; any other state,
                // such as Fare, is kept unchanged.
                RESULT_CANCELED -> {
                    if (viewModel.mainState.value is MainState.Idle ||
                        viewModel.mainState.value is MainState.LocationConfirm
                    )
                        viewModel.setMainState(
                            MainState.Idle
                        )
                }
            }
        }

    /**
     * 즐겨찾기 목록 에디트 후 돌아와서 받는 값
     */
    private val favoriteActivityResultCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                // Main info is reloaded only when the favorite screen reports isChange = true,
                // using the current location; the !! throws if currentLocation is null.
                RESULT_OK -> {
                    activityResult.data?.let {
                        val isChange = it.getBooleanExtra("isChange", false)
                        if (isChange) {
                            viewModel.getDesignatedCommonMainInfo(
                                viewModel.currentLocation.value!!.location.latitude.toString(),
                                viewModel.currentLocation.value!!.location.longitude.toString()
                            )
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must follow super.onCreate, because injection of viewModelFactory happens there.
        viewModel = ViewModelProvider(this, viewModelFactory)[DesignatedViewModel::class.java]
        // Registered before anything below calls getFragmentNavigator or launches navigator
        // callbacks.
        viewModel.setNavigator(this)

        binding = ActivityDesignatedMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent(this)
        // Adds bottom padding equal to the navigation bar height, after the status bar is made
        // transparent.
        setPaddingStatus()

        val filter = IntentFilter()
        filter.addAction("action_broadcast_designated")
        filter.addAction("action_broadcast_main_tab_designated")
        filter.addAction("action_broadcast_dispatch_in_designated")
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(broadcastReceiver, this, filter)

        binding.naviBottom.setSelectedNavi(2)
        binding.naviBottom.setOnClickListener(naviClickListener)


        // A designated_idx on the launch intent opens that item directly, using the same non-zero
        // rule as the broadcast.
        val idx = this.intent.getIntExtra("designated_idx", 0)
        LogUtil.i("designatedIdx: $idx")
        if (idx != 0) {
            viewModel.getFragmentNavigator()?.push(idx)
        }
        CallMainActivity.isDesignatedCreate = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in onCreate, so broadcasts stop once the activity is
        // destroyed.
        unregisterReceiver(broadcastReceiver)
        CallMainActivity.isDesignatedCreate = false
    }

    /**
     * Back goes to the fragment navigator; a null navigator swallows the press.
     */
    override fun onBackPressed() {
        LogUtil.i("onBackPressed")
        viewModel.getFragmentNavigator()?.onBackStackPressed()
    }

    /**
     * 어디서든 백그라운드에서 들왔을 때,
     * 포그라운드 전환 될 때, RETURN_TO_FOREGROUND 를 이용하여 기존 Step이 그대로 작동될 수 있도록 한다.
     */
    override fun onStop() {
        super.onStop()
        // onStop and onStart bracket each trip to the background; onStart also runs on first
        // launch, so returnToForeground is called then as well.
        viewModel.getFragmentNavigator()?.background()
    }

    override fun onStart() {
        super.onStart()
        viewModel.getFragmentNavigator()?.returnToForeground()
    }


    private fun getLastBoarding(isUsing: Boolean) {
        viewModel.setUsingState(isUsing)
    }

    private fun checkStatusAppStatus() {
        when ((application as BaseApplication).status) {
            ImActivityLifecycleCallbacks.AppStatus.BACKGROUND -> {
                viewModel.getFragmentNavigator()?.background()
            }
            ImActivityLifecycleCallbacks.AppStatus.FOREGROUND -> {
                viewModel.getFragmentNavigator()?.foreground()
            }
            ImActivityLifecycleCallbacks.AppStatus.RETURN_TO_FOREGROUND -> {
                viewModel.getFragmentNavigator()?.returnToForeground()
            }
            else -> {}
        }
    }
    /**
     * ctx and fm give the navigator side this activity and its support fragment manager.
     */
    override val ctx: Context
        get() = this
    override val fm: FragmentManager
        get() = supportFragmentManager

    /**
     * Called by the navigator when its own back stack has nothing left; control then moves to the
     * taxi tab of CallMainActivity.
     */
    override fun onBackStackPressed() {
        sendBroadCast(
            Intent("action_broadcast_main_tab_taxi"),
            this@DesignatedMainActivity
        )
        IntentHandler.launchCallMainActivity(this)
    }

    /**
     * Pads only the bottom of llContainer, by the value navigationHeight returns, so content sits
     * above the system navigation bar.
     */
    private fun setPaddingStatus() {
        val height = navigationHeight(this)
        binding?.let {
            it.llContainer.setPadding(0, 0, 0, height)
        }
    }

    /**
     * Showing sets a 500 ms alpha animation from 0 to 1 on the menu; hiding uses GONE with no
     * animation, so the menu takes no layout space.
     */
    override fun setVisibilityTabMenu(value: Boolean) {
        if (value) {
            binding.naviBottom.visibility = View.VISIBLE
            val animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = 500
            binding.naviBottom.animation = animation
        } else {
            binding.naviBottom.visibility = View.GONE
        }
    }

    /**
     * Only logs; no fare screen is opened here.
     */
    override fun onShowFareInfo() {
        LogUtil.i("요금 안내")
    }

    override fun onAddCard(paymentIdx: Int) {
        FirebaseUtil.logAction(this, "paymentCardRegister")
        // Request code 9008 brings the result back to the card branch of onActivityResult.
        IntentHandler.launchSelectCardListActivity(
            this,
            9008,
            paymentIdx,
            false,
            CallPageType.CARDLIST
        )
    }

    /**
     * 쿠폰 선택
     */
    override fun onSelectCoupon(
        estimatedAmount: Int,
        selectedCoupon: ApiResponseCouponInfo?,
        startDetailAddress: String,
        goalDetailAddress: String,
        carService: Int,
        serviceType: String,
        callFee: Int,
        toll: Int,
        isCallBoarding: String,
        isMom: Boolean
    ) {

        // Copies the API coupon field by field into CouponModel, or yields null when no coupon is
        // selected; this.estimatedAmount reads the coupon's own field, not the parameter of the
        // same name.
        val couponModel = selectedCoupon?.run {
            CouponModel(
                couponIdx,
                couponTitle,
                couponSummary,
                couponBeginDate,
                couponEndDate,
                couponDaysLeft,
                couponCode,
                discountAmount,
                this.estimatedAmount,
                couponUseYn,
                couponExpireYn,
                isSelected,
                couponType,
                couponAmount,
                minAmount,
                maxDiscountAmount
            )
        }
        LogUtil.i("coupon : $couponModel")
        // Request code 9009 routes the chosen coupon back through onActivityResult.
        IntentHandler.launchCouponSelectionActivity(
            this,
            9009,
            isMom,
            estimatedAmount,
            couponModel,
            startDetailAddress,
            goalDetailAddress,
            carService,
            serviceType,
            callFee,
            toll,
            isCallBoarding
        )
    }

    override fun setUsingCount(bottomMenuModel: BottomMenuModel) {
        // Refreshes the bottom menu's resources from the given model.
        binding.naviBottom.setBottomResourceBaseOnMainInfo(bottomMenuModel)
    }

    /**
     * Converts the navigator's IdleFromTo into the ADDRESS_TYPE string that the search screen
     * receives as extra 2003.
     */
    override fun goToSearchActivity(isFrom: IdleFromTo) {
        gotoSearchPage(
            when (isFrom) {
                IdleFromTo.START -> MainStatus.ADDRESS_TYPE.START
                IdleFromTo.GOAL -> MainStatus.ADDRESS_TYPE.GOAL
            }
        )
    }


    override fun gotoOutStanding() {
        IntentHandler.launchOutStandingGuideActivity(this, false)
    }

    override fun goToFavoriteActivity() {
        val moveActivity = Intent(this, FavoriteActivity::class.java)
        // Tags the favorite screen with the designated service type; its result returns through
        // favoriteActivityResultCallback.
        moveActivity.putExtra("serviceType", SERVICE_TYPE.DESIGNATED.type)
        favoriteActivityResultCallback.launch(moveActivity)
    }

    /**
     * 검색 화면 으로 이동
     */
    private fun gotoSearchPage(stringExtra: String) {
        val intent = Intent(
            this,
            SearchActivity::class.java
        )
        // 2005 is only added in Fare, so the result callback can tell whether to restore the fare
        // step.
        if (viewModel.mainState.value is MainState.Fare) {
            intent.putExtra("2005", true)
        }
        // Both start and goal must be set in the view model; the !! throws if either is null.
        intent.putExtra("2001", viewModel.startLocation.value!!.toAppModel())
        intent.putExtra("2002", viewModel.goalLocation.value!!.toAppModel())
        intent.putExtra("2003", stringExtra)
        intent.putExtra("2013", SERVICE_TYPE.DESIGNATED.type)
        intent.putExtra("2004", MainStatus.idle)
        searchActivityResultCallback.launch(intent)
    }

    private fun selectFavoriteListFromSearch(intentModel: Intent) {

        // Each endpoint missing from the result falls back to the current location, which must
        // then be non-null.
        val start = intentModel.intentParcelableExtra(
            "2001",
            LocationModel::class.java
        ) ?: viewModel.currentLocation.value!!.toAppModel()

        val finish = intentModel.intentParcelableExtra(
            "2002",
            LocationModel::class.java
        ) ?: viewModel.currentLocation.value!!.toAppModel()

        viewModel.setStartLocation(start.toDataModel())
        viewModel.setGoalLocation(finish.toDataModel())

        // Reads the endpoints back from the view model after the setters rather than using start
        // and finish directly.
        val (startData, finishData) = viewModel.startLocation.value to viewModel.goalLocation.value

        // If both endpoints have the same addressDetail, the current location is geocoded again
        // and an alert is shown; otherwise fare and route are requested for the pair.
        if (startData!!.addressDetail == finishData!!.addressDetail) {
            viewModel.reverseGeoCoding(
                viewModel.currentLocation.value!!.location.latitude.toString(),
                viewModel.currentLocation.value!!.location.longitude.toString()
            )
            DialogUtil.showDialog(
                this@DesignatedMainActivity,
                getString(R.string.replacement_select_location_same_location_alert)
            )
        } else {
            viewModel.getFareAndRoute(startData, finishData, viewModel.currentLocation.value!!)
        }
    }

    /**
     * Handles the coupon (9009) and card (9008) results; for any non-OK result, only 3001 has an
     * effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                9009 -> {
                    LogUtil.i("쿠폰 선택")
                    data?.let {
                        val couponSelected = data.getSerializableExtra("couponModel")
                        // Anything that is not a CouponModel is ignored; the copy back to
                        // ApiResponseCouponInfo mirrors the field order used in onSelectCoupon.
                        if (couponSelected is CouponModel) {
                            val selectedCoupon = ApiResponseCouponInfo(
                                couponSelected.couponIdx,
                                couponSelected.couponTitle,
                                couponSelected.couponSummary,
                                couponSelected.couponBeginDate,
                                couponSelected.couponEndDate,
                                couponSelected.couponDaysLeft,
                                couponSelected.couponCode,
                                couponSelected.discountAmount,
                                couponSelected.estimatedAmount,
                                couponSelected.couponUseYn,
                                couponSelected.couponExpireYn,
                                couponSelected.isSelected,
                                couponSelected.couponType,
                                couponSelected.couponAmount,
                                couponSelected.minAmount,
                                couponSelected.maxDiscountAmount
                            )
                            viewModel.getFragmentNavigator()?.onSelectedCoupon(selectedCoupon)
                        }
                    }
                }
                9008 -> {
                    LogUtil.i("카드 등록")
                    data?.let {
                        val addCard = data.getBooleanExtra("isAddCard", false)
                        // A missing CardInfoModel extra becomes a default
                        // ApiResponsePaymentListItem, so with isAddCard true its default
                        // paymentsIdx is passed on.
                        val cardInfo = data.intentSerializable("CardInfoModel", ApiResponsePaymentListItem::class.java) ?: ApiResponsePaymentListItem()
                        if (addCard) {
                            viewModel.getFragmentNavigator()?.addNewCard(cardInfo.paymentsIdx)
                        } else {
                            // When isAddCard is false, the card is only applied if the
                            // CardInfoModel extra is actually present.
                            if (data.getSerializableExtra("CardInfoModel") == null) {
                                // This return exits onActivityResult entirely; nothing follows it
                                // in this method.
                                return
                            } else {
                                viewModel.getFragmentNavigator()?.addNewCard(cardInfo.paymentsIdx)
                            }
                        }
                    }
                }
            }
        } else {
           // Any non-OK result from the event web page or the business screen puts the bottom
           // selection back on tab 2.
           if (requestCode == 3001) {
                binding.naviBottom.setSelectedNavi(2)
            }
        }
    }
}
