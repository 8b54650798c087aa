/*
 * Shows a bottom-sheet prompt for adding one payment method, titled with that item's name, and
 * opens the item's link in a web screen when the user agrees. The item travels through the
 * fragment arguments under the key "paymentData": newInstance stores it, onCreate reads it back
 * into data, and onViewCreated, which runs after onCreate, uses it for the title. Both buttons
 * close the dialog, and agree starts the web screen first.
 */
package com.lorrilia.im.view.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.FragmentNaverPayRegisterDialogBinding
import com.lorrilia.im.user.core.remote.model.payment.ApiResponseManageItem
import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class NaverPayRegisterDialogFragment : BaseBottomSheetDialog<FragmentNaverPayRegisterDialogBinding>() {

    companion object {
        const val FRAGMENT_TAG = "PaymentRegisterDialog"

        /**
         * The item goes through arguments rather than a constructor so the framework can rebuild
         * the fragment with the same item after recreation; the key here must stay equal to the
         * one read in onCreate.
         */
        fun newInstance(data: ApiResponseManageItem): NaverPayRegisterDialogFragment {
            return NaverPayRegisterDialogFragment().apply {
                val args = Bundle()
                args.putSerializable("paymentData", data)
                arguments = args
            }
        }
    }

    var data: ApiResponseManageItem? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: CardMethodViewModel

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentNaverPayRegisterDialogBinding {
        return FragmentNaverPayRegisterDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the host activity, so this returns the activity's CardMethodViewModel instance
        // for this factory rather than one owned by the fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CardMethodViewModel::class.java]

        arguments?.let { args ->
            args.getSerializable("paymentData")?.let { data = it as ApiResponseManageItem }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = getString(
            R.string.payment_add_payment_method_title,
            data?.name
        )
    }

    override fun initUI(view: FragmentNaverPayRegisterDialogBinding) {
        with(view) {
            btnCancel.setOnClickListener {
                dialog?.dismiss()
            }
            btnAgree.setOnClickListener {
                openNaverPayUrl()
                dialog?.dismiss()
            }
        }
    }

    /**
     * Launches from the view lifecycle scope, and data?.link is passed as is, so a missing item or
     * link reaches launchNaverWebActivity as null.
     */
    private fun openNaverPayUrl() {
        viewLifecycleOwner.lifecycleScope.launch {
            IntentHandler.launchNaverWebActivity(requireActivity(), data?.link)
        }
    }
}
