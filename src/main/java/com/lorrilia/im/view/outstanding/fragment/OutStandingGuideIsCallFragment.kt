/*
 * Shows the guide's call popup. inflate builds the view binding, and initUI logs the screen view
 * and wires three buttons. The history button navigates on within the nav graph. The close and
 * confirm buttons finish the hosting activity, which ends the whole flow instead of popping one
 * screen back.
 */
package com.lorrilia.im.view.outstanding.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lorrilia.im.databinding.FragmentOutstandingGuideCallBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.util.FirebaseUtil

class OutStandingGuideIsCallFragment : BaseFragment<FragmentOutstandingGuideCallBinding>() {
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentOutstandingGuideCallBinding {
        // attachToParent is false so that the fragment's container, not the inflater, adds the
        // view.
        return FragmentOutstandingGuideCallBinding.inflate(inflater, parent, false)
    }

    override fun initUI(view: FragmentOutstandingGuideCallBinding) = with(view)  {
        FirebaseUtil.logScreen(context, "outstadingPopup")
        tvGoHistory.setOnClickListener {
            findNavController()?.navigate(
                OutStandingGuideIsCallFragmentDirections
                    .actionOutStandingGuideIsCallFragmentToNavOutstanding()
            )
        }
        binding.btnClose.setOnClickListener { requireActivity().finish() }
        tvGoConfirm.setOnClickListener { requireActivity().finish() }
    }
}
