/*
 * Renders the idle main screen and drives it from a DesignatedViewModel scoped to the host
 * activity, so other screens using that activity share its location and main-info state. Each
 * onResume asks the view model for common main info at the current coordinates. collectFlow
 * observes the result, rebuilds the favorite-place rows and pushes menu counts to the navigator. A
 * valid home favorite makes home the goal and shows the fare button, while an invalid one clears
 * the goal and hides the button. Fare requests always read the start, goal and current locations
 * as they stand in the view model at that moment.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedCommonMain
import com.lorrilia.im.user.core.remote.model.FavoritePlace
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedIdleBinding
import com.lorrilia.im.user.feature.designated.util.toMapModel
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DesignatedIdleFragment : BaseFragment<FragmentDesignatedIdleBinding>() {

    lateinit var viewModel: DesignatedViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseUtil.logScreen(context, "RD_home")
        // The provider is keyed on requireActivity(), so this fragment gets the same instance as
        // any other holder in the activity. It is assigned before super.onCreate, so it is set
        // before any later callback reads the lateinit field.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DesignatedViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentDesignatedIdleBinding {
        return FragmentDesignatedIdleBinding.inflate(inflater, parent, false)
    }

    override fun initUI(view: FragmentDesignatedIdleBinding) {
        // Listeners are attached before the collectors start, so the rows built from the first
        // commonMainInfo emission appear with a working screen around them.
        setOnClickListener()
        collectFlow()
    }

    private fun setOnClickListener() {
        with(binding) {
            NetworkUtil.setNetworkOnClickListener(btnFareConfirm, requireContext(), parentFragmentManager) {
                // A fare is requested only when start and goal differ by addressDetail.
                if (viewModel.startLocation.value.addressDetail == viewModel.goalLocation.value.addressDetail) {
                    // If start and goal share an addressDetail, for example after picking the same
                    // place twice, only the alert is shown and getFareAndRoute is not called.
                    DialogUtil.showDialog(this@DesignatedIdleFragment, getString(R.string.replacement_select_location_same_location_alert))
                } else {
                    getFareInfo()
                }
            }
            NetworkUtil.setNetworkOnClickListener(layoutStartSearch.root, requireContext(), parentFragmentManager) {
                //출발지 검색하기 클릭
                viewModel.getNavigator()?.goToSearchActivity(IdleFromTo.START)
            }
            NetworkUtil.setNetworkOnClickListener(layoutGoalSearch.root, requireContext(), parentFragmentManager) {
                //목적지 검색하기 클릭
                viewModel.getNavigator()?.goToSearchActivity(IdleFromTo.GOAL)
            }
            NetworkUtil.setNetworkOnClickListener(layoutFavorite.btnSetFavorite, requireContext(), parentFragmentManager) {
                //즐겨찾기 등록버튼 클릭
                viewModel.getNavigator()?.goToFavoriteActivity()
            }
        }
    }

    private fun collectFlow() {
        // Collectors run in the view lifecycle scope, so they stop when the view is destroyed.
        // collectLatest drops an unfinished block when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.startLocation.collectLatest {
                LogUtil.i("startLocation" + it)
                try {
                    // Any failure while setting the start text is logged with an empty message,
                    // and collection continues with the next emission.
                    binding.layoutStartSearch.textLocation.setText(getString(R.string.replacement_main_departure_placeholder, it.address))
                } catch (e: Exception) {
                    LogUtil.e("")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.commonMainInfo.collectLatest {
                LogUtil.i("commonMainInfo" + it)
                // Favorites are rebuilt before the menu counts, because rebuilding them can change
                // the goal location and the fare button's visibility.
                setFavoritePlaceList(it.favoritePlaceList)
                setUsingBottomNavigation(it)
            }
        }
    }

    fun setUsingBottomNavigation(commonMainInfo: ApiResponseDesignatedCommonMain) {
        viewModel.getNavigator()?.setUsingCount(
            BottomMenuModel(
                commonMainInfo.usingTaxiCount,
                commonMainInfo.usingReplacementDriverCount,
                commonMainInfo.appMenu.find { it.link.contains("event") }?.isNotification == "Y",
                false,
                commonMainInfo.isNotification == "Y",
            )
        )
    }

    fun setFavoritePlaceList(favoritePlaceList: List<FavoritePlace>) {
        // An empty list returns at once, so rows, goal text and goal location from an earlier
        // emission stay as they were.
        if (favoritePlaceList.isEmpty()) {
            return
        }
        try {
            // Old rows are cleared first, so each emission shows one row per place rather than
            // adding to the previous set.
            binding.layoutFavorite.layoutFavorOther.removeAllViews()
            for (place in favoritePlaceList) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_favor_place_idle, binding.layoutFavorite.layoutFavorOther, false)
                val icon = view.findViewById<ImageView>(R.id.img_favorite_icon)
                val address = view.findViewById<TextView>(R.id.text_address)

                when (place.favoriteType) {
                    FavoritePlace.TYPE_HOME -> {
                        // home
                        address.setText(R.string.replacement_common_home)
                        if (place.isValidate()) {
                            LogUtil.i("")
                            // A valid home favorite becomes the goal and reveals the fare button
                            // through setHasFavoriteHome.
                            setHasFavoriteHome(place)
                            icon.setImageResource(R.drawable.ic_home_on)
                            address.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_33))
                        } else {
                            // An invalid home hides the fare button, restores the default goal
                            // text style and resets the goal to an empty MapLocationModel.
                            binding.btnFareConfirm.visibility = View.GONE
                            icon.setImageResource(R.drawable.ic_home_off)
                            address.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))

                            binding.layoutGoalSearch.textGoal.setText(R.string.replacement_main_arrival_default_placeholder)
                            binding.layoutGoalSearch.textGoal.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_grey))
                            binding.layoutGoalSearch.textGoal.typeface = Typeface.DEFAULT_BOLD
                            binding.layoutGoalSearch.root.setBackgroundResource(R.drawable.bg_search_radius_blue)

                            viewModel.setGoalLocation(MapLocationModel())
                        }
                    }

                    FavoritePlace.TYPE_COMPANY -> {
                        // company
                        address.setText(R.string.replacement_common_company)
                        if (place.isValidate()) {
                            icon.setImageResource(R.drawable.ic_company_on)
                            address.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_33))
                        } else {
                            icon.setImageResource(R.drawable.ic_company_off)
                            address.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                        }

                    }

                    else -> {
                        // Places of any other type show their placeName with the "on" icon,
                        // whatever isValidate returns; validity is checked only when the row is
                        // clicked.
                        address.text = place.placeName
                        icon.setImageResource(R.drawable.ic_favorite_on)

                    }
                }
                // The place is stored on the row's tag so the shared click handler can read it
                // back from the clicked view.
                view.tag = place
                NetworkUtil.setNetworkOnClickListener(view, requireContext(), parentFragmentManager) {
                    val place = it.tag as FavoritePlace
                    if (place.isValidate()) {
                        // A valid favorite becomes the goal and the fare is requested at once,
                        // without the same-location check that btnFareConfirm makes.
                        viewModel.setGoalLocation(place.toLocationModel().toMapModel())
                        getFareInfo()
                    } else {
                        // An invalid favorite opens the favorite screen so the place can be
                        // registered.
                        viewModel.getNavigator()?.goToFavoriteActivity()
                    }
                }

                binding.layoutFavorite.layoutFavorOther.addView(view)
            }
        } catch (e: Exception) {
            // An exception stops the loop. Rows added before it stay, the rest are skipped, and
            // only an empty message is logged.
            LogUtil.e("")

        }
    }

    private fun setHasFavoriteHome(homeInfo: FavoritePlace) {
        LogUtil.i("homeInfo" + homeInfo.placeName)
        binding.btnFareConfirm.visibility = View.VISIBLE
        // The home location is kept as userHomeAddress and is also set as the current goal below.
        viewModel.userHomeAddress = homeInfo.toLocationModel().toMapModel()
        binding.layoutGoalSearch.textGoal.setText(getString(R.string.replacement_main_arrival_home_placeholder, homeInfo.placeName))
        binding.layoutGoalSearch.root.setBackgroundResource(R.drawable.bg_search_radius_gray_ea_5dp)
        binding.layoutGoalSearch.textGoal.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_33))
        binding.layoutGoalSearch.textGoal.typeface = Typeface.DEFAULT

        viewModel.setGoalLocation(homeInfo.toLocationModel().toMapModel())
    }

    private fun getFareInfo() {
        // These are the flows' current values at click time, not values collected earlier.
        val startLocation = viewModel.startLocation.value
        val goalLocation = viewModel.goalLocation.value
        val currentLocation = viewModel.currentLocation.value

        viewModel.getFareAndRoute(startLocation, goalLocation, currentLocation)
    }

    override fun onResume() {
        super.onResume()

        // The coordinates are sent as strings. The response is not handled here but arrives
        // through commonMainInfo, which collectFlow observes.
        val currentLocation = viewModel.currentLocation.value
        viewModel.getDesignatedCommonMainInfo(
            currentLocation.location.latitude.toString(),
            currentLocation.location.longitude.toString()
        )
    }


}
