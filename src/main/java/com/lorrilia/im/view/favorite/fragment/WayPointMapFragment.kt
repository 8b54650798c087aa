/*
 * Reuses the favorite map screen to pick a waypoint: after the base setup it logs the screen,
 * swaps the setting-point panel for the waypoint panel and labels the next button with the number
 * of the waypoint being chosen. Tapping the button adds the current location to the view model's
 * recent searches. The tap is ignored if the network check fails or the camera is still moving.
 * The guide shadow overrides show and hide the shadow inside the waypoint panel.
 */
package com.lorrilia.im.view.favorite.fragment

import android.view.View
import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentFavoriteMapBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.favorite.FavoriteActivity
import com.lorrilia.im.view.favorite.FavoriteNavigator
import com.lorrilia.im.view.favorite.FavoriteViewModel

class WayPointMapFragment : FavoriteMapFragment(), MainInvMapNavigator, FavoriteNavigator {

    companion object {
        const val FRAGMENT_TAG: String = "WayPointMapFragment"
        fun newInstance() = WayPointMapFragment()
    }

    override fun initialize() {
        super.initialize()
        FirebaseUtil.logScreen(context, "waypointSetting")
        val binding = binding as FragmentFavoriteMapBinding
        binding.settingPoint.root.visibility = View.INVISIBLE
        binding.wayPoint.root.visibility = View.VISIBLE
        val waypointList = (viewModel as FavoriteViewModel).waypointList().value
        // The list is read once, so with two waypoints listed the button shows 3, and a missing
        // list counts as empty and gives 1.
        val number = (waypointList?.size ?: 0) + 1
        binding.btnNext.text = getString(R.string.waypoint_with_number_select, number.toString())
        binding.btnNext.setOnClickListener {
            activity?.let { activity ->
                if ((activity as FavoriteActivity).checkNetworkDialog().not()) return@setOnClickListener
            }

            // Taps during a camera move are dropped so an unsettled location is not added.
            if (isCameraMoving()) return@setOnClickListener
            viewModel.locationModel?.let {
                viewModel.addRecentSearch(it)
            }
        }
    }

    override fun showGuideShadow() {
        (binding as FragmentFavoriteMapBinding).wayPoint.viewWaypointShadow.show(true)
    }

    override fun hideGuideShadow() {
        (binding as FragmentFavoriteMapBinding).wayPoint.viewWaypointShadow.hide(true)
    }

}
