/*
 * Shows the address of the map point chosen as a waypoint and, when the button is pressed, passes
 * that address and its slot index to the navigator. initialize finds which existing waypoint is
 * being changed, labels the button, starts observing address updates and then sets up the click
 * handler. The address observer enables the button and clears the navigator's camera-moving flag,
 * which the click handler checks before acting.
 */
package com.lorrilia.im.view.main.fragment

import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentWaypointBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseFragment

class WaypointFragment : CallBaseFragment<FragmentWaypointBinding>(FragmentWaypointBinding::inflate) {
    var waypointChangeIndex = 0

    override fun initialize() {

        // Looks for the current address model in the waypoint list by equality first; lastIndexOf
        // returns -1 when no entry is equal.
        waypointChangeIndex = viewModel.run { getWayPointLocationModel().lastIndexOf(getWayPointLocationAddressModel()) }
        // The fallback compares only latitude and longitude, and the loop keeps the last match; if
        // nothing matches, the index stays -1 and the button shows number 0.
        if (waypointChangeIndex == -1) {
            val tempLatLng = viewModel.getWayPointLocationAddressModel().location
            for(idx in 0 until viewModel.getWayPointLocationModel().size){
                val idxLatLng = viewModel.getWayPointLocationModel()[idx].location
                if(idxLatLng.latitude == tempLatLng.latitude && idxLatLng.longitude ==  tempLatLng.longitude){
                    waypointChangeIndex = idx
                }
            }
        }

        binding.btnSelectWaypoint.text =
            (waypointChangeIndex + 1).run { getString(R.string.waypoint_with_number_select, this.toString()) }

        observable()

        binding.btnSelectWaypoint.setOnClickListener {
            // Clicks are ignored while the network check fails or the camera is still moving; a
            // null navigator fails neither check.
            if (viewModel.navigator?.checkNetwork() == false
                || viewModel.navigator?.isCameraMoving == true
            )
                return@setOnClickListener

            LogUtil.i("point : ${viewModel.getMovingPointGesture()} / searching : ${viewModel.isSearchingAddress.value}")

            FirebaseUtil.logAction(context, "setWaypoint")

            // Only an explicit false lets the click proceed; a null or true searching flag skips
            // it.
            if (viewModel.isSearchingAddress.value == false) {
                viewModel.addRecentSearch(viewModel.getWayPointLocationAddressModel())
                viewModel.navigator?.onSelectWayPoint(viewModel.getWayPointLocationAddressModel(), waypointChangeIndex)
            }
        }
    }

    private fun observable() {
        viewModel.wayPointLocationModelAddress.observe(viewLifecycleOwner) { addressModel ->
            addressModel?.run {
                // The button stays enabled when at least one of the two fields holds something
                // other than "None".
                binding.btnSelectWaypoint.isEnabled = address != "None" || addressDetail != "None"

                binding.tvLocation.text = if (address == "None") {
                    resources.getString(R.string.search_no_address)
                } else {
                    address
                }

                binding.textAddress.text = if (addressDetail == "None") {
                    resources.getString(R.string.search_no_address)
                } else {
                    addressDetail
                }

                viewModel.navigator?.isCameraMoving = false
            }
        }
    }

}
