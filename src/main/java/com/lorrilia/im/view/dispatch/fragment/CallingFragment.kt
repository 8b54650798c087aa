/*
 * Shows the calling screen and fills in its title, start and goal addresses and payment method
 * from view model LiveData. Its cancel button asks the navigator to cancel the call once a network
 * check passes.
 */
package com.lorrilia.im.view.dispatch.fragment

import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentNewCallingBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment

class CallingFragment :
    DispatchBaseDaggerFragment<FragmentNewCallingBinding>(FragmentNewCallingBinding::inflate) {
    override fun initialize() {
        FirebaseUtil.logScreen(context, "calling")
        observable()
        binding.tvCancelCall.setOnClickListener {
            viewModel.navigator?.let {
                // Offline, the tap does nothing. With no navigator there is no check, and the safe
                // call below also does nothing.
                if (!it.checkNetwork()) return@setOnClickListener
            }
            viewModel.navigator?.onCancelCalling()
        }
    }

    private fun observable() {
        viewModel.callingTitle.observe(viewLifecycleOwner) {
            it?.let {
                // callingTitle holds a string resource id, which is turned into text here.
                binding.textSearchMsg.text = getString(it)
            }
        }

        viewModel.startLocationModel.observe(viewLifecycleOwner) {
            it?.let {
                binding.tvStart.text = it.address
            }
        }

        viewModel.goalLocationModel.observe(viewLifecycleOwner) {
            it?.let {
                binding.tvGoal.text = it.address
            }
        }

        viewModel.cardInfo.observe(viewLifecycleOwner) {
            it?.let {
                binding.tvPayment.text = it.run {
                    // paymentsIdx 0 means direct payment to the driver and -2 means deferred
                    // payment. Any other value, negative or positive, shows auto payment.
                    if (paymentsIdx == 0) {
                        resources.getString(R.string.payment_direct_payment_to_driver)
                    } else if (paymentsIdx == -2) {
                        // 나중에 결제
                        resources.getString(R.string.payment_deferred)
                    } else {
                        // 자동 결제
                        resources.getString(R.string.payment_auto_payment)
                    }
                }
            }
        }
    }
}
