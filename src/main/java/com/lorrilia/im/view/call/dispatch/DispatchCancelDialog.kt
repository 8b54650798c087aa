/*
 * Shows a dialog in which the user picks a reason before cancelling a dispatch. Reasons are loaded
 * through DispatchViewModel, and the chosen one is sent back through it. initialize sets up the
 * list adapter, attaches the LiveData observers and then asks for the reasons; the observer
 * preselects the first reason, and item clicks move that single selection. The cancel button needs
 * a network and a chosen reason before it starts loading and submits them. The title text depends
 * on whether the main status is driverComing.
 */
package com.lorrilia.im.view.call.dispatch

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.ReasonModel
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.ActivityAlertDispatchCancelBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.dialog.BaseDialogFragment
import com.lorrilia.im.view.call.adapter.CancelReasonAdapter
import com.lorrilia.im.view.dispatch.DispatchViewModel
import com.lorrilia.im.view.main.MainStatus

class DispatchCancelDialog : BaseDialogFragment<ActivityAlertDispatchCancelBinding, DispatchViewModel>(ActivityAlertDispatchCancelBinding::inflate) {

    private val adapter: CancelReasonAdapter by lazy { CancelReasonAdapter() }
    /**
     * Holds the currently selected reason; it stays null until a non-empty reason list arrives or
     * the user taps an item, and cancel is refused while it is null.
     */
    private var reasonModel: ReasonModel? = null

    companion object {
        const val FRAGMENT_TAG = "CancelDispatchDialog"

        fun newInstance() = DispatchCancelDialog()
    }

    override fun viewModel(): Class<DispatchViewModel> = DispatchViewModel::class.java


    override fun initialize() {

        FirebaseUtil.logScreen(context, "cancelCallReason")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Keeps one selection at a time: every item's flag is cleared, the tapped one is marked,
        // and the whole list is redrawn so the previous checkbox unticks.
        adapter.setOnItemClickListener { view: View, reason: ReasonModel, _: Int ->
            // Without network, undo the checkbox toggle
            if (viewModel.navigator?.checkNetwork() == false) {
                (view as CheckBox).isChecked = !view.isChecked
                return@setOnItemClickListener
            }

            resetSelected()
            reason.isSelected = true
            reasonModel = reason
            adapter.notifyDataSetChanged()
        }

        observableViewModel()
        viewModel.getCancelDispatchReason()


        binding.btnCallContinue.setOnClickListener {

            if (viewModel.navigator?.checkNetwork()==false)
                return@setOnClickListener

            // Continuing with the call only closes the dialog; nothing is sent to the view model.
            dismiss()
        }
        binding.btnCallCancel.setOnClickListener {

            if (viewModel.navigator?.checkNetwork() == false)
                return@setOnClickListener

            if (reasonModel == null) {
                viewModel.navigator?.onShowDialogFromFragment(getString(R.string.etc_msg_notice_need_cancel_reason))
                return@setOnClickListener
            }

            // Setting loading here shows llLoading through the mIsLoading observer below until the
            // view model clears it.
            viewModel.setLoading(true)
            viewModel.getCallCancelInfo(viewModel.getAllocationId(), reasonModel)
        }

        if (viewModel.currentMainStatus.value == MainStatus.driverComing) {
            binding.textTitle.text = getString(R.string.call_msg_question_cancel_driver_coming)
        }
        else {
            binding.textTitle.text = getString(R.string.call_msg_question_cancel_driver_waiting)
        }
    }

    private fun observableViewModel() {
        viewModel.cancelReason.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // With an empty list nothing is preselected and reasonModel keeps its previous
                // value, so cancel shows the need-reason notice.
                if (list.size > 0) {
                    list[0].isSelected = true
                    reasonModel = list[0]
                }
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.dispatchModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isFixedFare != "Y" || it.paymentType == PaymentsType.DIRECT.value) {
                    it.callFee
                }

                // A blank configured description leaves the layout's own notice text in place.
                if (ImPreference.appConfigModel.appConfigText.dispatchCancelDescription.isNotEmpty()) {
                    binding.textPermissionNoti.text = ImPreference.appConfigModel.appConfigText.dispatchCancelDescription
                }
            }
        }

        viewModel.mIsLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.llLoading.visibility = View.VISIBLE
            }
            else {
                binding.llLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Only items currently held by the adapter are cleared; reasonModel itself is reassigned by
     * the caller.
     */
    private fun resetSelected() {
        for (model in adapter.items)
            model.isSelected = false
    }
}
