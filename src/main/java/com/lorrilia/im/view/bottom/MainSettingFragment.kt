/*
 * Shows a menu screen with the user's name, phone number, point balances, a banner strip and a
 * menu list built from server data. initialize draws any menu list the view model already holds,
 * then starts collecting the view model's commonMainInfo and userInfo flows, which fill the
 * banners, menu rows and user details as results arrive. onResume asks the view model to reload
 * both and sets flag, which controls whether the next main-info result rebuilds the menu. Menu
 * rows and banners hand off navigation by storing a Bundle in BaseApplication.pushBundle and
 * calling viewModel.bannerClick().
 */
package com.lorrilia.im.view.bottom

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.IMOM_USER_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.Banner
import com.lorrilia.im.data.model.MainMenuListModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.databinding.FragmentMainSettingBinding
import com.lorrilia.im.databinding.ItemMainMenuBinding
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.customview.flipperview.MenuBannerAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainSettingFragment : ViewModelFragment<FragmentMainSettingBinding, MyPageViewModel>(
    FragmentMainSettingBinding::inflate
) {
    companion object {
        /**
         * Request code passed to launchSettingsActivityResult when the settings row is tapped.
         */
        const val ACTIVITY_RESULT_SETTING = 1015
    }

    override fun viewModel() = MyPageViewModel::class.java
    /**
     * When false, a successful commonMainInfo result updates banners but leaves the menu rows
     * alone; initialize clears it and onResume sets it again.
     */
    var flag = true
    override fun initialize() {
        FirebaseUtil.logScreen(context, "menu")
        // If the view model already holds a menu list, it is drawn at once, and flag is cleared so
        // the collector below does not rebuild it.
        viewModel.mainListInfo.value?.let {
            setMenuList(it.toList())
            flag = false
        }
        getMainInfo()
        setOnClickListener()
    }

    /**
     * Point texts change only when userPersonalPoint is non-null; otherwise the point views keep
     * whatever they showed before.
     */
    fun setUserData(userInfo: UserModel) {
        binding.textUserName.text = userInfo.name ?: ""
        binding.textUserPhone.text = ImTools.addPhoneNumType(userInfo.phoneNumber, ".")
        if (userInfo.userPersonalPoint != null) {
            binding.tvPointPrivate.text =
                "${getString(R.string.common_private)} ${
                    getString(
                        R.string.fare_amount,
                        ImTools.getPriceString(userInfo.userPersonalPoint ?: 0)
                    )
                }"
            // Only the exact string "Y" shows the business balance and its divider; any other
            // value, including null, hides both.
            if (userInfo.isBusinessUser == "Y") {
                binding.accountLine.visibility = View.VISIBLE
                binding.tvPointBusiness.visibility = View.VISIBLE
                binding.tvPointBusiness.text =
                    "${getString(R.string.common_biz)} ${getString(
                        R.string.fare_amount,
                        ImTools.getPriceString(userInfo.userBusinessPoint ?: 0)
                    )}"
            } else {
                binding.accountLine.visibility = View.GONE
                binding.tvPointBusiness.visibility = View.GONE
            }
        }
    }

    private fun getMainInfo() {
        // Runs in the view lifecycle scope, so collection stops with the view; collectLatest
        // cancels an unfinished block when a newer state arrives. Loading and Error leave the
        // screen as it is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.commonMainInfo.collectLatest {
                when (it) {
                    is ViewState.Loading -> {
                    }
                    is ViewState.Success -> {
                        setBannerImage(it.data.bannerLists)
                        // Qualified because this inside the coroutine is not the fragment; flag is
                        // read when each result arrives, not when collection starts.
                        if (this@MainSettingFragment.flag) {
                            setMenuList(it.data.appMenu)
                        }
                    }
                    is ViewState.Error -> {
                    }
                }
            }
        }
        // Runs alongside the main-info collector, so the two results may arrive in either order.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userInfo.collectLatest {
                when (it) {
                    is ViewState.Loading -> {
                    }
                    is ViewState.Success -> {
                        setUserData(it.data)
                        setImomMenu(it.data)
                        // Runs after setImomMenu, which checks ImPreference.userModel as it stood
                        // before this save.
                        ImPreference.setUserModel(it.data, context) // 사용자 정보 저장
                    }
                    is ViewState.Error -> {
                    }
                }
            }
        }
    }

    /**
     * With a saved user model and PERMITTED status, the title is the configured name alone and the
     * momUsing view is shown; the early return skips the fallback, which appends the usage-guide
     * text and hides momUsing.
     */
    private fun setMomTaxi(userInfo: UserModel) {
        // IMOM 서비스 이용중 일때
        if (ImPreference.userModel != null) {
            if (userInfo.imomUserStatus == IMOM_USER_TYPE.PERMITTED) {
                binding.tvImomTitle.text =
                    ImPreference.appConfigModel.appConfigText.imomName
                binding.momUsing.visibility = View.VISIBLE
                return
            }
        }
        // 그 외
        binding.tvImomTitle.text =
            "${ImPreference.appConfigModel.appConfigText.imomName} ${
                getString(
                    R.string.common_use_guide
                )
            }"
        binding.momUsing.visibility = View.GONE
    }

    fun setImomMenu(userInfo: UserModel) {
        // The button appears only when a user model is saved and the app config flag is exactly
        // "Y".
        if (ImPreference.userModel != null &&
            ImPreference.appConfigModel.appConfigGeneral.isImomMenu == "Y"
        ) {
            binding.btnMom.visibility = View.VISIBLE
            setMomTaxi(userInfo)
        } else {
            binding.btnMom.visibility = View.GONE
        }
    }

    fun setMenuList(appMenu: List<MainMenuListModel>) {
        // Cleared first so repeated calls from the cache path and the collector do not stack
        // duplicate rows.
        binding.llMenu.removeAllViews()
        for (menuData in appMenu) {
            // Inflated without attaching, then added below; the row's tag keeps its model for
            // menuClickListener and the banner handler.
            val itemMenu = ItemMainMenuBinding.inflate(layoutInflater, binding.llMenu, false)
            itemMenu.tvTitle.text = menuData.menuName
            itemMenu.ivNew.visibility =
                if (menuData.isNotification == "Y") View.VISIBLE else View.GONE
            itemMenu.root.tag = menuData
            itemMenu.root.setOnClickListener(menuClickListener)
            binding.llMenu.addView(itemMenu.root)
        }
    }

    fun setBannerImage(bannerList: List<Banner>) {
        // An empty list hides both the banner view and its container.
        if (bannerList.isNotEmpty()) {
            binding.menuBanner.startAutoScrollBanner()
            binding.menuBanner.visibility = View.VISIBLE
            binding.bannerLayout.visibility = View.VISIBLE
            fitBannerLayout()
            binding.menuBanner.setBanners(
                bannerList,
                object : MenuBannerAdapter.BannerItemListener {
                    override fun onClick(url: String, idx: Int) {
                        // Records the banner index, queues the URL for navigation, then reports
                        // access for any menu row with a notification whose link
                        // WebUrlUtil.isSameUrl treats as equal to the banner URL.
                        if (url != null) {
                            viewModel.putClickBanner(idx)
                            val bundle = Bundle()
                            bundle.putString(WebUrlUtil.SchemaPath.LINK, url)
                            BaseApplication.pushBundle = bundle
                            viewModel.bannerClick()
                            for (view in binding.llMenu.children) {
                                // The cast assumes every child of llMenu came from setMenuList
                                // with a MainMenuListModel tag.
                                val menuItem = view.tag as MainMenuListModel
                                if (WebUrlUtil.isSameUrl(menuItem.link, url)) {
                                    if (menuItem.isNotification == "Y") {
                                        viewModel.putAccessMenuHasNotification(menuItem.menuIdx)
                                    }
                                }
                            }
                        }
                    }
                },
            )
        } else {
            binding.menuBanner.visibility = View.GONE
            binding.bannerLayout.visibility = View.GONE
        }
    }

    /**
     * 메뉴 배너 설정
     * (배너 비율 : 280 x 64)
     */
    private fun fitBannerLayout() {
        // Height follows a 280:64 ratio of the full screen width in pixels with integer division;
        // for a width of 1080, 1080 * 64 / 280 = 246.86, stored as 246.
        val bannerLayoutSize = binding.bannerLayout.layoutParams
        bannerLayoutSize.width = Resources.getSystem().displayMetrics.widthPixels
        bannerLayoutSize.height =
            bannerLayoutSize.width * 64 / 280
        LogUtil.i("bannerLayoutSize${bannerLayoutSize.height}${bannerLayoutSize.width}")
        // Assigning the params back makes the view pick up the new size.
        binding.bannerLayout.layoutParams = bannerLayoutSize
    }

    /**
     * Every handler calls checkNetwork first; it returns nothing, so the launch that follows runs
     * either way.
     */
    private fun setOnClickListener() {
        binding.apply {
            btnBusinessAuth.setOnClickListener {
                checkNetwork()
                IntentHandler.launchBusinessUserActivity(activity as Activity?, 1021)
            }
            btnMom.setOnClickListener {
                checkNetwork()
                FirebaseUtil.logScreen(context, "imomInfo")
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.IMOM))
            }
            pointLayout.setOnClickListener {
                checkNetwork()
                IntentHandler.launchPointActivity(context, ACCOUNT_TYPE.PRIVATE, "")
            }
            textSupport.setOnClickListener {
                checkNetwork()
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT))
            }
            layoutSetting.setOnClickListener {
                checkNetwork()
                IntentHandler.launchSettingsActivityResult(activity as Activity?, ACTIVITY_RESULT_SETTING)
            }
            btnUpdate.setOnClickListener {
                checkNetwork()
                AndroidUtil.goMarket(context)
            }
            layoutProfile.setOnClickListener {
                checkNetwork()
                // BUSINESS is chosen only when the saved model's isBusinessUser is "Y"; a missing
                // model or any other value keeps PRIVATE.
                var type = ACCOUNT_TYPE.PRIVATE
                if (ImPreference.userModel != null && ImPreference.userModel?.isBusinessUser != null && ImPreference.userModel?.isBusinessUser == "Y") {
                    type = ACCOUNT_TYPE.BUSINESS
                }
                IntentHandler.launchAccountActivityForResult(activity as Activity?, 1017, type)
            }
        }
    }

    /**
     * Does nothing unless the host activity is MypageActivity.
     */
    private fun checkNetwork() {
        if (activity is MypageActivity)
            (activity as MypageActivity).checkNetworkDialog()
    }

    /**
     * One listener shared by all menu rows; unlike the banner path it also sets the MENU flag to
     * true in the bundle.
     */
    private val menuClickListener = View.OnClickListener {
        checkNetwork()
        val menu = it.tag as MainMenuListModel
        val link = menu.link
        val bundle = Bundle()
        bundle.putString(WebUrlUtil.SchemaPath.LINK, link)
        bundle.putBoolean(WebUrlUtil.SchemaPath.MENU, true)
        BaseApplication.pushBundle = bundle
        viewModel.bannerClick()
        if (menu.isNotification == "Y") {
            viewModel.putAccessMenuHasNotification(menu.menuIdx)
        }
    }

    /**
     * Each resume requests fresh main info and user info; results come back through the flows
     * collected in getMainInfo, and flag lets the next main-info result rebuild the menu.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCommonMainInfo()
        viewModel.getUserInfo()
        flag = true
    }
}
