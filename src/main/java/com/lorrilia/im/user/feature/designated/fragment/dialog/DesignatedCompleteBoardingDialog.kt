/*
 * Shows a full-screen dialog that summarises a finished dispatch: route, driver, call type and
 * payment breakdown. On view creation it takes the activity-scoped DesignatedViewModel, stops its
 * polling and collects dispatchState. Only a Finished state fills the views, from its
 * ApiResponseDispatch, through setCallInfo and then setPaymentInfo. The complete button dismisses
 * the dialog and resets the shared dispatch state to Default.
 */
package com.lorrilia.im.user.feature.designated.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.user.feature.designated.databinding.FragmentDialogDesignatedCompleteBoardingBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.DispatchState
import com.lorrilia.im.user.feature.invmap.comm.Extension

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DesignatedCompleteBoardingDialog: BaseDialog<FragmentDialogDesignatedCompleteBoardingBinding>() {
    companion object {
        const val FRAGMENT_TAG = "DesignatedCompleteBoardingDialog"
        fun newInstance() = DesignatedCompleteBoardingDialog()
    }

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it is the same instance
     * other fragments of that activity see; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DesignatedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context,"RD_boardingInfo")
        // Set in onCreate because DialogFragment applies the style when it builds the dialog,
        // which happens after onCreate.
        setStyle(STYLE_NO_TITLE, com.lorrilia.im.user.feature.designated.R.style.FilterFullScreenDialog)
    }

    override fun inflater(inflater: LayoutInflater, parent: ViewGroup?): FragmentDialogDesignatedCompleteBoardingBinding {
        return FragmentDialogDesignatedCompleteBoardingBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(DesignatedViewModel::class.java)
        // Polling is halted before observeData starts collecting dispatchState.
        viewModel.stopPolling()
        observeData()
        initView()
    }

    /**
     * Runs in onStart, once the dialog's window exists, so both dimensions can be stretched to
     * MATCH_PARENT over the window's default size.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (null != dialog) {
            val width = ConstraintLayout.LayoutParams.MATCH_PARENT
            val height = ConstraintLayout.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
        }
    }

    private fun observeData() {
        // Collection is tied to the fragment's lifecycleScope and ends when the fragment is
        // destroyed; any state other than Finished leaves the views unchanged.
        viewModel.dispatchState.onEach {
            when (it) {
                is DispatchState.Finished -> {
                    setCallInfo(it.apiResponseDispatch)
                    setPaymentInfo(it.apiResponseDispatch)
                }
                else -> { }
            }
        }.launchIn(lifecycleScope)
    }

    private fun setCallInfo(apiResponseDispatch: ApiResponseDispatch) {
        binding.tvDeparturePlace.text = apiResponseDispatch.departureAddress
        binding.tvDepartureDate.text = apiResponseDispatch.departureDateTime
        binding.tvArrivalPlace.text = apiResponseDispatch.arrivalAddress
        binding.tvArrivalDate.text = apiResponseDispatch.arrivalDateTime
        // A null or empty name, or one equal to the partner-driver string, shows that string
        // unmasked; any other name is passed through changeMaskingName. The non-short-circuit or
        // evaluates both sides, and comparing a null name with the string is allowed.
        binding.tvDriverName.text =
            if (apiResponseDispatch.driverName.isNullOrEmpty() or (apiResponseDispatch.driverName ==  getString(com.lorrilia.im.user.feature.designated.R.string.replacement_request_cancel_driver_info_partner_driver_name)))
                getString(com.lorrilia.im.user.feature.designated.R.string.replacement_request_cancel_driver_info_partner_driver_name) else
                Extension.changeMaskingName(apiResponseDispatch.driverName ?: "")
        // A null or empty insurance value shows "-".
        binding.tvDriverInsurance.text = if (apiResponseDispatch.driverInsurance.isNullOrEmpty())
            "-" else apiResponseDispatch.driverInsurance
        binding.tvCallType.text = apiResponseDispatch.callTypeName
    }

    private fun setPaymentInfo(apiResponseDispatch: ApiResponseDispatch) {
        binding.tvPaymentCard.text = apiResponseDispatch.cardName
        binding.tvPaymentDate.text = apiResponseDispatch.approvalDateTime
        // Every amount goes through StringUtil and is then placed into the fare_amount format
        // string.
        binding.tvFare.text = getString(com.lorrilia.im.user.feature.designated.R.string.fare_amount,
            StringUtil.getPriceString(apiResponseDispatch.fare))
        // The call fee row is visible only for a fee above 0, though its text is set either way.
        binding.callFeeLayout.isVisible = (apiResponseDispatch.callFee > 0)
        binding.tvCallFee.text = getString(com.lorrilia.im.user.feature.designated.R.string.fare_amount,
            StringUtil.getPriceString(apiResponseDispatch.callFee))

        // Points used are shown in negative form, and layoutPoint is visible only when usePoint is
        // above 0.
        binding.tvPoint.text = getString(com.lorrilia.im.user.feature.designated.R.string.fare_amount,
            StringUtil.getNegativePriceFormat(apiResponseDispatch.usePoint))

        binding.tvPaymentFinalAmount.text = getString(com.lorrilia.im.user.feature.designated.R.string.fare_amount,
            StringUtil.getPriceString(apiResponseDispatch.approvalAmount))

        binding.layoutPoint.isVisible = (apiResponseDispatch.usePoint > 0)
        // Visibility depends only on earnPoint: with earnPoint 0 the text is hidden, even when the
        // failure branch below rewrites it.
        binding.tvPaymentPointEarning.isVisible = (apiResponseDispatch.earnPoint > 0)
        binding.tvPaymentPointEarning.text = getString(com.lorrilia.im.user.feature.designated.R.string
            .history_earned_point, StringUtil.getPriceString(apiResponseDispatch.earnPoint))

        // Each logo is visible only when paymentMethod equals that method's type, so any other
        // method hides both.
        binding.imgNaverPay.isVisible = (apiResponseDispatch.paymentMethod == PaymentsMethod.NAVER.type)
        binding.imgTossPay.isVisible = (apiResponseDispatch.paymentMethod == PaymentsMethod.TOSS.type)

        // A non-empty failure reason shows the failure layout with that reason and swaps the
        // earned-point text for the scheduled-earning wording. Example: with earnPoint 300 and a
        // reason set, the row stays visible but shows the scheduled text.
        if (apiResponseDispatch.paymentFailReason.isNotEmpty()) {
            binding.paymentFailLayout.isVisible = true
            binding.textAutoPayFail.text = apiResponseDispatch.paymentFailReason
            binding.tvPaymentPointEarning.text = getString(
                com.lorrilia.im.user.feature.designated.R.string.discount_point_earning_amount_scheduled,
                StringUtil.getPriceString(apiResponseDispatch.earnPoint)
            )
        } else {
            binding.paymentFailLayout.isVisible = false
        }
    }

    private fun initView() {
        // The dialog is dismissed and then the shared state is reset to Default, so Finished no
        // longer stays current for other observers of the activity-scoped view model.
        binding.btnComplete.setOnClickListener {
            dismiss()
            viewModel.setDispatchState(DispatchState.Default)
        }
    }
}
