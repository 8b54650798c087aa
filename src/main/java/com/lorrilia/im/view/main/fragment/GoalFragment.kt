/*
 * Shows the pending arrival address and lets the user confirm it as the goal. observable() is
 * registered first; it fills the two address views from the view model's goal-address LiveData,
 * enables the button and records the first detail text shown. A button click passes network and
 * camera guards, may turn round trip off behind a confirmation dialog, and then calls
 * selectGoal().
 */
package com.lorrilia.im.view.main.fragment

import android.app.Dialog
import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentNewGoalBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseFragment
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.main.CallMainActivity

class GoalFragment :
    CallBaseFragment<FragmentNewGoalBinding>(FragmentNewGoalBinding::inflate) {

    /**
     * Detail text from the first non-null emission. It stays null until then and is compared with
     * the current text at click time.
     */
    private var initialTvLocation :String? = null
    override fun initialize() {

        FirebaseUtil.logScreen(context, "arrivalSetting")

        LogUtil.i("roundTrip : "+ viewModel.currentViewType)

        val point = viewModel.getMovingPointGesture()
        val searching = viewModel.isSearchingAddress.value
        val goal = viewModel.getGoalLocationModel().address
        val goalAds = binding.tvGoalLocation.text
        LogUtil.i("point : " + point +  " / searching : " + searching + " / goal : " + goal + " " + goalAds)

        observable()

        // 도착지 설정하는 버튼
        binding.btnSelectGoal.setOnClickListener {
            // Without a navigator, both guards let the click through, because a null result is
            // neither false nor true.
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            if (viewModel.navigator?.isCameraMoving == true) return@setOnClickListener
            LogUtil.i("checking::: " + viewModel.getGoalLocationModel().address + " " + initialTvLocation + " --- " + binding.textAddress.text)

            if (viewModel.isRoundTripCheck.value.equals("Y")) {
                // Outside the "Goal" view type, a detail text that differs from the goal model or
                // from the first text shown sets round trip to "N" first. The goal is then set
                // only from the dialog, and the searching check below is skipped.
                if(viewModel.currentViewType != "Goal" && (viewModel.getGoalLocationModel().addressDetail != binding.textAddress.text.toString() || initialTvLocation != binding.textAddress.text.toString())){
                    viewModel.isRoundTripCheck.value = "N"
                    (requireActivity() as CallMainActivity).showCommDialog(
                        getString(R.string.reservation_round_trip_cancellation_popup_body, getString(R.string.location_arrival_point)),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, selectResult: Int) {
                                dialog.dismiss()
                                selectGoal()
                            }
                        }, getString(R.string.location_arrival_point)
                    )
                    return@setOnClickListener
                }
            }
            // A null value counts as still searching here, so nothing happens.
            if (viewModel.isSearchingAddress.value == false) {
                selectGoal()
            }
        }

    }

    fun selectGoal(){

        FirebaseUtil.logAction(context, "setArrival")

        // Must come before addRecentSearch, which reads the goal model just set.
        viewModel.setGoalLocationModel(viewModel.getGoalLocationModelAddress())
        viewModel.addRecentSearch(viewModel.getGoalLocationModel())
        viewModel.setIsMagicChanceCall("T")
        viewModel.navigator?.onSelectGoal()
    }

    private fun observable() {

        viewModel.goalLocationModelAddress.observe(viewLifecycleOwner) {
            LogUtil.i("goalLocation" + it.toString() + " ")
            if (it != null) {
                // Disabled only when both address and detail are "None".
                binding.btnSelectGoal.isEnabled =
                    (!it.address.equals("None") || !it.addressDetail.equals("None"))
                binding.tvGoalLocation.text =
                    if (it.address.equals("None")) resources.getString(R.string.search_no_address) else it.address
                binding.textAddress.text = if (it.addressDetail.equals("None")) resources.getString(R.string.search_no_address) else it.addressDetail

                if(initialTvLocation == null){
                    initialTvLocation = binding.textAddress.text.toString()
                }

                // Clears the camera flag so the click guard above passes once an address arrives.
                viewModel.navigator?.isCameraMoving = false
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.goalLocationModelAddress.removeObservers(requireActivity())
    }

}
