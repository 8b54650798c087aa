/*
 * Shows the address under the map's centre point as the departure point and lets the user confirm
 * it. The observer on startLocationModelAddress keeps the two address labels and the button's
 * enabled state current. It also records the first detail text shown and clears the camera-moving
 * flag. The confirm button passes network and camera guards, may ask about cancelling a round
 * trip, and then calls selectStart to commit the address to the view model.
 */
package com.lorrilia.im.view.main.fragment

import android.app.Dialog


import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentNewStartBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseFragment
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.main.CallMainActivity
import com.lorrilia.im.view.main.CallMainNavigator

class StartFragment : CallBaseFragment<FragmentNewStartBinding>(FragmentNewStartBinding::inflate) {

    /**
     * Detail text from the first non-null address emission, after "None" is replaced by the
     * no-address string; set once and then only compared.
     */
    private var initialTvLocation : String? = null

    override fun initialize(){


        FirebaseUtil.logScreen(context, "departureSetting")

        LogUtil.i("checkingging " + viewModel.currentViewType)
        LogUtil.i("point : " + viewModel.getMovingPointGesture() + " / searching : " + viewModel.isSearchingAddress.value
                + " / start : " + viewModel.getStartLocationModel().address+ " " + binding.tvStartLocation.text)

        observable()

        LogUtil.i("checking::: " + viewModel.getStartLocationModel().address+ " " +initialTvLocation + " " + binding.textAddress.text
        + " " + (viewModel.isRoundTripCheck.value =="Y"))

        binding.btnSelectStart.setOnClickListener {

            // A null navigator passes both guards, since only an explicit false or true stops the
            // click.
            if(viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            if(viewModel.navigator?.isCameraMoving == true) return@setOnClickListener

            // A changed departure point cancels a round trip, so ask before continuing
            if(viewModel.isRoundTripCheck.value == "Y" && viewModel.currentViewType != "Start" &&
                     (viewModel.getStartLocationModel().addressDetail != binding.textAddress.text.toString() || initialTvLocation != binding.textAddress.text.toString()) ){
                // The flag is cleared before the dialog appears, and selectStart runs only from
                // the dialog's button; unlike the else branch, this path does not check
                // isSearchingAddress.
                viewModel.isRoundTripCheck.value = "N"
                (requireActivity() as CallMainActivity).showCommDialog(
                        getString(R.string.reservation_round_trip_cancellation_popup_body, getString(R.string.location_departure_point)),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                dialog.dismiss()
                                selectStart()
                            }
                        }, getString(R.string.location_departure_point)
                )
            }else if(viewModel.isSearchingAddress.value == false) selectStart()
        }
    }

    /**
     * Clears the previous start address, promotes the observed address model to the start
     * location, and records it in recent searches before telling the navigator.
     */
    internal fun selectStart(){
        FirebaseUtil.logAction(context, "setDeparture")
        viewModel.setPrevStartLocationModelAddress(null)
        viewModel.setStartLocationModel(viewModel.getStartLocationModelAddress())
        viewModel.addRecentSearch(viewModel.getStartLocationModel())
        viewModel.navigator?.onSelectStart()
    }

    private fun observable() {
        viewModel.startLocationModelAddress.observe(viewLifecycleOwner, { observable ->
            if (observable != null) {
                // The button is disabled only when both fields are "None"; one real field is
                // enough to confirm.
                binding.btnSelectStart.isEnabled = !(observable.address == "None" && observable.addressDetail == "None")
                binding.tvStartLocation.text = if (observable.address == "None") resources.getString(R.string.search_no_address) else observable.address
                binding.textAddress.text = if (observable.addressDetail == "None") resources.getString(R.string.search_no_address) else observable.addressDetail
                if(initialTvLocation == null) initialTvLocation = binding.textAddress.text.toString()
                // Clearing this here re-opens the click guard once an address for the new camera
                // position has arrived.
                viewModel.navigator?.isCameraMoving = false
            }
        })
    }

    override fun onDetach() {
        super.onDetach()

        viewModel.startLocationModelAddress.removeObservers(requireActivity())
    }

}
