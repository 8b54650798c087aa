/*
 * Shows the outstanding-payment guide screen as a BaseFragment and passes the name
 * "outstadingPopup" to FirebaseUtil.logScreen when the UI is set up. Its history link follows the
 * action to NavOutstanding.
 */
package com.lorrilia.im.view.outstanding.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lorrilia.im.databinding.FragmentOutstandingGuideBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.util.FirebaseUtil

//미납 안내화면
class OutStandingGuideFragment :
        BaseFragment<FragmentOutstandingGuideBinding>() {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentOutstandingGuideBinding
    = FragmentOutstandingGuideBinding.inflate(inflater, parent, false)

    override fun initUI(view: FragmentOutstandingGuideBinding) {
        FirebaseUtil.logScreen(context, "outstadingPopup")

        view.tvGoHistory.setOnClickListener {
            findNavController().navigate(OutStandingGuideFragmentDirections.actionOutStandingGuideFragmentToNavOutstanding())
        }

        // The close button finishes the whole host activity rather than popping this fragment off
        // the back stack.
        binding.btnClose.setOnClickListener {
            requireActivity().finish()
        }
    }

}
