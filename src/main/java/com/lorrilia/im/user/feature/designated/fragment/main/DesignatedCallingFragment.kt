/*
 * Shows the screen for a designated-driver call that is still in progress and lets the user cancel
 * the call or open a fare-change dialog. It reads the DesignatedViewModel, which is scoped to the
 * activity. Two collectors run on the view lifecycle. The mainState collector passes Dispatch
 * states to handleUi, which fills the views only while dispatchState is Calling. The dispatchState
 * collector watches for a ChangeFare step, stops polling and then sends the new fare. The
 * fare-change button builds a fare item from the current dispatch info and opens
 * DesignatedFareFragment with it.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.user.core.remote.model.ApiRequestBoardingFare
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedCallingBinding
import com.lorrilia.im.user.feature.designated.viewmodel.CallingStep
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.DispatchState
import com.lorrilia.im.user.feature.designated.viewmodel.MainState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DesignatedCallingFragment : BaseFragment<FragmentDesignatedCallingBinding>() {

    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    /**
     * Set in onCreate. The collectors started from initUI read it, so using it before onCreate
     * throws for an uninitialized lateinit.
     */
    lateinit var viewModel : DesignatedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseUtil.logScreen(context, "RD_calling")

        // The activity is the store owner, so every fragment of the same activity that asks for
        // DesignatedViewModel gets one shared instance.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(DesignatedViewModel::class.java)

        super.onCreate(savedInstanceState)
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDesignatedCallingBinding {
        // Passing false keeps the inflated root detached, and the fragment attaches it itself.
        return FragmentDesignatedCallingBinding.inflate(inflater,parent,false)
    }

    override fun initUI(view: FragmentDesignatedCallingBinding) {
        // Both collectors run in the view's lifecycleScope and end when the view is destroyed.
        collectFlow()
    }

    private fun collectFlow(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Any MainState other than Dispatch is dropped here and leaves the screen as it is.
            viewModel.mainState.collectLatest { it ->
                if(it is MainState.Dispatch)
                    handleUi(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dispatchState.collectLatest { it ->
                if(it is DispatchState.Calling){
                    LogUtil.i("state : ${it.step}")

                    // Polling is stopped before the fare request is sent. The step's designatedIdx
                    // is sent as replacementDriverHistoryIdx, together with its fare.
                    if (it.step is CallingStep.ChangeFare) {
                        LogUtil.i("changeFare")
                        viewModel.stopPolling()
                        viewModel.changeBoardingFare(
                            ApiRequestBoardingFare(
                                replacementDriverHistoryIdx = it.step.designatedIdx,
                                fare = it.step.fare,
                            )
                        )
                    }
                }
            }
        }
    }

    private fun handleUi(dispatchInfo: MainState.Dispatch){
        // 상태체크
        if(viewModel.dispatchState.value !is DispatchState.Calling) {
            return
        }
        // When info is null, no view is filled and no click listener is registered.
        dispatchInfo.info?.let { responseDesignatedUserInfo ->
            binding.tvServiceTitle.setText(responseDesignatedUserInfo.callStatusTitle)
            binding.tvTitle.setText(responseDesignatedUserInfo.callStatusMsg)
            // Only the exact string "Y" shows the button. Any other value, such as "N", "y" or
            // null, hides it.
            binding.btnChangeFare.visibility = if(responseDesignatedUserInfo.isChangeFare == "Y") View.VISIBLE else View.GONE
            binding.tvPosStart.setText(responseDesignatedUserInfo.departureAddress)
            binding.tvPosGoal.setText(responseDesignatedUserInfo.arrivalAddress)

            // 호출 취소
            NetworkUtil.setNetworkOnClickListener(binding.btnCancel, requireContext(), parentFragmentManager) {
                DialogUtil.showDialog(this@DesignatedCallingFragment,
                    getString(R.string.replacement_cancel_call_call_cancel_alert),
                    getString(R.string.replacement_cancel_call_cancel_success_alert),
                    getString(R.string.replacement_cancel_call_cancel_button),
                    getString(R.string.replacement_cancel_call_keep_usage_button),  object  :
                        BaseDialog.DialogListener {
                        override fun onClick(
                            dialog: Dialog,
                            result: Int
                        ) {
                            // Only the positive button cancels the call. Every result closes the dialog.
                            if (result == BaseDialog.DialogListener.DIALOG_BTN_POSITIVE) {
                                viewModel.callCancel()
                            }
                            dialog.dismiss()
                        }
                })
            }

            // 금액 변경
            NetworkUtil.setNetworkOnClickListener(binding.btnChangeFare, requireContext(), parentFragmentManager) {

                // The amount the points apply to is fare plus callFee. For example, a fare of
                // 20000 and a callFee of 3000 give a useAmount of 23000. The point unit and
                // minimum come from the stored app config.
                val point = ApiResponsePoint(
                    point = responseDesignatedUserInfo.totalPoint,
                    useAmount = responseDesignatedUserInfo.fare + responseDesignatedUserInfo.callFee,
                    unitPoint = ImPreference.designatedAppConfigModel.appConfigGeneral.usePointUnit,
                    minPoint = ImPreference.designatedAppConfigModel.appConfigGeneral.minUsePoint,
                )
                // The arguments are passed partly by position. recommendFare is fixed at 0. A
                // fareUnit of 0 becomes 1000 so the fare step is never zero. fare holds the same
                // fare-plus-callFee total as useAmount, and discountFare is the usable point
                // amount for that total.
                val item = ApiResponseDesignatedFareItem(
                    responseDesignatedUserInfo.callType,
                    responseDesignatedUserInfo.callTypeName,
                    recommendFare = 0,
                    responseDesignatedUserInfo.minFare,
                    responseDesignatedUserInfo.maxFare,
                    arrayListOf(),
                    if (responseDesignatedUserInfo.fareUnit == 0) 1000 else responseDesignatedUserInfo.fareUnit,
                    point = point,
                    callFee = responseDesignatedUserInfo.callFee,
                    fare = responseDesignatedUserInfo.callFee + responseDesignatedUserInfo.fare,
                    discountFare =
                        point.calculateUsablePoint(responseDesignatedUserInfo.callFee + responseDesignatedUserInfo.fare)
                )

                // Opens the fare dialog with the item built from this call's info.
                DialogUtil.show(this@DesignatedCallingFragment, DesignatedFareFragment.newInstance(item))
            }
        }
    }
}
