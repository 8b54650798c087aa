/*
 * Asks the user to accept the designated terms in a dialog that cannot be cancelled, and reports
 * acceptance to a listener the caller supplies. initUI starts collecting viewModel.agreeState,
 * wires the buttons and sets the title from the ImPreference app config. The agree button calls
 * sendDesignatedTermsAgree(), and the outcome comes back only through agreeState. A true success
 * dismisses the dialog and notifies the listener, and an error shows a message dialog. The
 * personal-info button opens DesignatedAgreementDetailFragment as a child dialog.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedAgreementBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedAgreementViewModel
import com.lorrilia.im.user.feature.invmap.comm.Extension
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class DesignatedAgreementFragment :
    BaseCommDialog<FragmentDesignatedAgreementBinding>(),
    DialogContainer {
    lateinit var viewModel: DesignatedAgreementViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The default only dismisses. Callers replace it through setButtonListener. It is read only
     * when a Success carrying true arrives, so a replacement made any time before then takes
     * effect.
     */
    var onClickListener: OnClickButtonListener = object : OnClickButtonListener {
        override fun onClickAgreementButton(isSuccess: Boolean) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DesignatedAgreementViewModel::class.java)
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentDesignatedAgreementBinding = FragmentDesignatedAgreementBinding.inflate(layoutInflater)

    override fun initUI(view: FragmentDesignatedAgreementBinding) {
        // Back presses and outside touches no longer close the dialog. It closes only on reject,
        // on a true success, or when the listener dismisses it.
        isCancelable = false

        collectFlow()
        setOnClickListener()
        setAgreementContent()
    }

    fun setButtonListener(onClickButtonListener: OnClickButtonListener) {
        onClickListener = onClickButtonListener
    }

    private fun setAgreementContent() {
        binding.titleAgreement.text =
            ImPreference.getDesignatedAppConfigModel().appConfigText.replacementDriverTermsAgreementTitle
    }

    private fun collectFlow() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest abandons handling of an older state if a newer one arrives first. Loading
        // leaves layoutLoading unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.agreeState.collectLatest { state ->
                when (state) {
                    is ViewState.Loading -> {
                    }

                    is ViewState.Success -> {
                        binding.layoutLoading.apply {
                            visibility = View.GONE
                        }
                        // A Success carrying false only hides the loading layout and keeps the
                        // dialog open. With true, the dialog is dismissed first and then the
                        // listener gets true.
                        if (state.data) {
                            dialog?.dismiss()
                            onClickListener.onClickAgreementButton(true)
                        }
                    }

                    is ViewState.Error -> {
                        binding.layoutLoading.apply {
                            visibility = View.GONE
                        }
                        // An empty message only hides the loading layout. Otherwise the title and
                        // message are shown through DialogUtil over this dialog, and
                        // viewModel.setAgreeState() is called right after.
                        if (state.message.isNotEmpty()) {
                            DialogUtil.showDialog(this@DesignatedAgreementFragment, state.title, state.message)
                            viewModel.setAgreeState()
                        }
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        binding.apply {
            btnReject.setOnClickListener {
                // Rejecting closes the dialog without calling onClickListener, so the caller
                // receives no callback for a refusal.
                dialog?.dismiss()
            }
            NetworkUtil.setNetworkOnClickListener(btnAgree, requireContext(), parentFragmentManager) {
                // The result is not handled here. It arrives later through agreeState in
                // collectFlow, which decides whether the dialog closes.
                viewModel.sendDesignatedTermsAgree()
            }
            NetworkUtil.setNetworkOnClickListener(btnPersonalAgree, requireContext(), parentFragmentManager) {
                // The detail dialog is added to childFragmentManager, so it belongs to this
                // dialog. commitAllowingStateLoss lets the tap go through even after state is
                // saved, but the transaction can then be lost on restore.
                childFragmentManager.beginTransaction()
                    .add(DesignatedAgreementDetailFragment(), "DesignatedAgreementDetailDialogFragment")
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun setWindowSize() {
        // Same sizing as the detail dialog: the full system display width minus
        // Extension.DpToPx(40), WRAP_CONTENT height and a transparent window background.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        val dialogWidth = width - Extension.DpToPx(40)
        val dialogHeight = height

        // 창 크기 지정
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
        // 생성된 다이얼로그의 배경을 투명으로 만듭니다.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume because the dialog window exists by then.
        setWindowSize()
    }

    override val ctx: Context get() = requireContext()

    override val fm: FragmentManager get() = requireActivity().supportFragmentManager

    interface OnClickButtonListener {
        fun onClickAgreementButton(isSuccess: Boolean)
    }
}
