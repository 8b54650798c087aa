/*
 * Shows the screen for a dispatch that found no car. It fills the route and payment text from the
 * shared DispatchViewModel, and it hands the cancel and retry actions to the view model's
 * navigator. initialize logs the screen, then runs initUI, then the observers, then the click
 * wiring. initUI picks the buttons from the dispatch value at that moment, and the
 * isMagicRideCheck observer can later switch the layout back to the plain retry look. Each button
 * first checks the network through the navigator and returns early only on an explicit false.
 */
package com.lorrilia.im.view.call.dispatch

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityAlertNoTaxyBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.setClickEvent
import com.lorrilia.im.view.base.dialog.BaseDialogFragment
import com.lorrilia.im.view.dispatch.DispatchViewModel

class DispatchFailDialog : BaseDialogFragment<ActivityAlertNoTaxyBinding, DispatchViewModel>(ActivityAlertNoTaxyBinding::inflate) {

    override fun initialize() {
        FirebaseUtil.logScreen(context, "failDispatch")
        initUI()
        observableViewModel()
        setOnClickListener()
    }

    private fun initUI() {
        // Reads the current dispatch value once. For a MAGICRIDE dispatch it swaps the ordinary
        // retry button for the magic ride button and sets that button's label.
        if (viewModel.dispatchModel.value?.dispatchType == com.lorrilia.im.data.model.boarding.DispatchType.MAGICRIDE.type) {
            binding.btnRetry.visibility = View.GONE
            binding.btnRetryMagicRide.visibility = View.VISIBLE

            binding.btnRetryMagicRide.text = getString(R.string.magic_ride_retry)
        }

    }

    private fun setOnClickListener() {
        binding.btnCancel.setOnClickListener {
            // With no navigator, the safe call gives null, which is not false, so the check
            // passes. The cancel call is then skipped and the dialog still dismisses.
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onCancelRetryCall()
            dismiss()
        }
        binding.btnRetry.setClickEvent(lifecycleScope, 10000L) {
            if (viewModel.navigator?.checkNetwork() == false) return@setClickEvent
            // The dialog stays open after a retry from this button. MAGICCHANCE dispatches take
            // their own retry path and every other type takes the normal call retry.
            if (viewModel.dispatchModel.value?.dispatchType == com.lorrilia.im.data.model.boarding.DispatchType.MAGICCHANCE.type) {
                viewModel.navigator?.onRetryMagicChance()
            } else {
                viewModel.navigator?.onRetryCall()
            }
        }
        binding.btnRetryMagicRide.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            // For a MAGICRIDE dispatch, this button (made visible by initUI) repeats the normal
            // call retry and leaves the dialog open. For any other type it starts a magic ride and
            // closes the dialog.
            if (viewModel.dispatchModel.value?.dispatchType == com.lorrilia.im.data.model.boarding.DispatchType.MAGICRIDE.type) {
                viewModel.navigator?.onRetryCall()
            } else {
                viewModel.navigator?.onRetryMagicRide()
                dismiss()
            }
        }
    }

    private fun observableViewModel() {
        viewModel.dispatchModel.observe(viewLifecycleOwner) { dispatchInfoInfo ->
            dispatchInfoInfo?.let {
                binding.textStartAddress.text = it.departureAddress
                binding.textGoalAddress.text = it.arrivalAddress
            }
        }
        viewModel.cardInfo.observe(viewLifecycleOwner) { cardInfo ->
            cardInfo?.let {
                // Example: paymentsIdx 5 shows auto payment, exactly -2 shows deferred payment,
                // and 0 or -1 fall through to direct payment to the driver.
                if (it.paymentsIdx > 0) {
                    binding.textPaymentType.text = getString(R.string.payment_auto_payment)
                } else if (it.paymentsIdx == -2) {
                    binding.textPaymentType.text = getString(R.string.payment_deferred)
                } else {
                    binding.textPaymentType.text = getString(R.string.payment_direct_payment_to_driver)
                }
            }

        }
        viewModel.isMagicRideCheck.observe(viewLifecycleOwner) {
            // A false value undoes initUI's magic ride layout: the plain retry button comes back
            // with a blue background and white text, and the description is hidden. A true value
            // changes nothing.
            if(!it){
                binding.textTitle.text = getString(R.string.driving_msg_notice_retry_call)
                binding.btnRetryMagicRide.visibility = View.GONE
                binding.btnRetry.visibility = View.VISIBLE
                binding.textDesc.visibility = View.GONE
                binding.btnRetry.setBackgroundResource(R.color.blue_primary)
                binding.btnRetry.setTextColor(resources.getColor(R.color.white, null))
            }
        }
    }

    override fun viewModel(): Class<DispatchViewModel> = DispatchViewModel::class.java

    companion object {
        fun newInstance(): DispatchFailDialog {
            return DispatchFailDialog()
        }

        const val FRAGMENT_TAG = "NoTaxiDialog"
    }
}
