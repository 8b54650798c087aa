/*
 * Shows the dormant-account notice and sends a release request through the view model's navigator
 * when btnClear is pressed. Back handling is set to false here, whereas the age-confirmation
 * screen sets it to true.
 */
package com.lorrilia.im.view.dormant

import android.view.ViewGroup
import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentDormantBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.user.NewSignInEmailActivity
import com.lorrilia.im.view.user.NewSignInPwActivity

class DormantFragment :
    ViewModelFragment<FragmentDormantBinding, AccountSetViewModel>({ layoutInflater, viewGroup, attachToParent -> FragmentDormantBinding.inflate(layoutInflater, viewGroup, attachToParent) }) {

    companion object {
        const val FRAGMENT_TAG = "DormantFragment"
        fun newInstance(): DormantFragment = DormantFragment()
    }

    override fun viewModel() = AccountSetViewModel::class.java

    override fun initialize() {
        setParams()
        FirebaseUtil.logScreen(context, "loginDormant")
        viewModel.setBackPressedValue(false)
        binding.imTitleLayout.tvSubTitle.text = getString(R.string.dormant_msg_notice_current_state)
        binding.btnClear.setOnClickListener {
            // Only AccountSetActivity, NewSignInEmailActivity and NewSignInPwActivity hosts run
            // checkNetworkDialog, and they return early when it fails. Any other host, or a
            // detached fragment, goes straight on.
            activity?.let { activity ->
                if (getActivity() is AccountSetActivity) {
                    if (!(activity as AccountSetActivity).checkNetworkDialog()) {
                        return@setOnClickListener
                    }
                } else if (getActivity() is NewSignInEmailActivity) {
                    if (!(activity as NewSignInEmailActivity).checkNetworkDialog()) {
                        return@setOnClickListener
                    }
                } else if (getActivity() is NewSignInPwActivity) {
                    if (!(activity as NewSignInPwActivity).checkNetworkDialog()) {
                        return@setOnClickListener
                    }
                }
            }

            // This call sits outside the activity check, so unlike DormantChangeFragment's save it
            // still runs when activity is null; a null navigator drops it.
            viewModel.navigator?.onClickReleaseDormant()
        }
    }

    private fun setParams() {
        // Reassigning the mutated params requests a layout so the root fills its parent.
        binding.root.layoutParams = binding.root.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

}
