/*
 * Shows a list of outstanding reservation charges fed by a view model's state flow, and lets the
 * user open a charge's details, change its card, or pay it. initUI builds the view model, attaches
 * the adapter and its item listener, starts collecting the history and event flows, and then
 * requests the history. Every history state passes through display. Card changes go through
 * SelectCardMethodActivity, and an OK result reloads the history. Payment outcomes arrive as
 * events and open dialogs. After a successful payment, the dialog either finishes the host
 * activity or reloads the list and calls the constructor's listener. The view model's
 * currentSelectItem is set before paying or picking a card, and it is read back when the card
 * intent is built.
 */
package com.lorrilia.im.view.outstanding.taxi

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.databinding.FragmentOutstandingReservationHistoryBinding
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingHistory
import com.lorrilia.im.user.core.remote.model.outstanding.OutStandingItem
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.card.SelectCardMethodActivity
import com.lorrilia.im.view.outstanding.OutStandingHistoryViewModel
import com.lorrilia.im.view.outstanding.adapter.OutStandingReservationHistoryAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * listener runs only after a successful payment whose event has isClear false, right after history
 * is requested again; the default does nothing.
 */
class OutstandingReservationHistoryFragment(val listener: () -> Unit = {}) :
    BaseFragment<FragmentOutstandingReservationHistoryBinding>() {

    // Assigned in initUI; the result callback, event handlers and item listeners all read it, so
    // they rely on initUI having run first or lateinit throws.
    lateinit var outStandingHistoryViewModel: OutStandingHistoryViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Lazy because requireContext needs an attached fragment; the adapter is first created when
    // initUI assigns it to the RecyclerView.
    private val adapter: OutStandingReservationHistoryAdapter by lazy {
        OutStandingReservationHistoryAdapter(requireContext())
    }

    // Registered as a property so registration happens while the fragment is being constructed, as
    // the Activity Result API requires. Only RESULT_OK with a non-null data intent reloads the
    // history; a cancel, or OK without data, leaves the list unchanged.
    private val selectCardActivityResultCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                LogUtil.i("result Ok ")
                outStandingHistoryViewModel.getOutStandingBalanceHistory(
                    "2"
                )
            }
        }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentOutstandingReservationHistoryBinding =
        FragmentOutstandingReservationHistoryBinding.inflate(inflater, parent, false)

    override fun initUI(binding: FragmentOutstandingReservationHistoryBinding) {
        // Uses the injected factory, so viewModelFactory must be injected before initUI runs.
        outStandingHistoryViewModel = ViewModelProvider(this, viewModelFactory)[OutStandingHistoryViewModel::class.java]
        binding.includeEmpty.emptyText.text = getString(R.string.outstanding_no_history)
        // INVISIBLE hides the second empty-view text but keeps its space in the layout, unlike
        // GONE.
        binding.includeEmpty.emptyText2.visibility = View.INVISIBLE
        binding.recyclerCallView.adapter = adapter
        binding.recyclerCallView.layoutManager = LinearLayoutManager(requireContext())

        // The item listener and both collectors are in place before the first history request is
        // made.
        setItemOnclickListener()
        observableViewModel()
        outStandingHistoryViewModel.getOutStandingBalanceHistory("2")
    }

    fun observableViewModel() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and display never touches a dead binding.
        outStandingHistoryViewModel.outStandingHistory
            .onEach { state ->
                display(state)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        outStandingHistoryViewModel.event
            .onEach { event: OutStandingHistoryViewModel.Event ->
                if (event is OutStandingHistoryViewModel.Event.ClearFail) {
                    if (event.message.isNotEmpty()) {
                        DialogUtil.showDialog(
                            this,
                            getString(R.string.outstanding_payment_fail),
                            event.message, getString(R.string.common_confirm),
                            object : BaseDialog.DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    outStandingHistoryViewModel.clearErrorMsg()
                                    dialog.dismiss()
                                }
                            })
                    }
                } else if (event is OutStandingHistoryViewModel.Event.ClearSuccess) {
                    showPaymentDialog(event.message, event.isClear)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // With isClear true, confirming sets RESULT_OK on the host activity and finishes it; with
    // false, the screen stays, history is requested again and listener is invoked; the dialog is
    // dismissed in both cases.
    private fun showPaymentDialog(msg: String, isClear: Boolean) {
        DialogUtil
            .showDialog(
                this,
                getString(R.string.outstanding_payment_success),
                msg,
                getString(R.string.common_confirm),
                object : BaseDialog.DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        if (isClear) {
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        } else {
                            outStandingHistoryViewModel.getOutStandingBalanceHistory(
                                "2"
                            )
                            listener.invoke()
                        }
                        dialog.dismiss()
                    }
                })
    }

    // Loading only shows the spinner; Success hides it and uses reservationCount to choose between
    // the empty view and the list; Error hides the spinner and shows the message in a dialog. For
    // example, a count of 3 hides the empty view, gives the adapter the list and total, and shows
    // the RecyclerView. A count of 0 shows the empty view, hides the RecyclerView, and leaves the
    // adapter's earlier items in place.
    private fun display(state: ViewState<ApiResponseOutStandingHistory>) {
        if (state == ViewState.Loading) {
            binding.layoutCallLoading.visibility = View.VISIBLE
        } else if (state is ViewState.Success) {
            binding.layoutCallLoading.visibility = View.GONE
            val response = state.data
            binding.includeEmpty
                .root
                .visibility = if (response.reservationCount == 0) View.VISIBLE else View.GONE

            if (response.reservationCount > 0) {
                adapter.items = response.list
                adapter.totalAmount = response.totalAmount
                // Full rebind because both the item list and the total amount were replaced.
                adapter.notifyDataSetChanged()
                binding.recyclerCallView.visibility = View.VISIBLE
            } else {
                binding.recyclerCallView.visibility = View.GONE
            }
        } else if (state is ViewState.Error) {
            binding.layoutCallLoading.visibility = View.GONE
            DialogUtil.showDialog(this, state.message)
        }
    }

    private fun setItemOnclickListener() {
        adapter.setReceivableReservationHistoryItemListener(object :
            OutStandingReservationHistoryAdapter.ReceivableReservationHistoryItemListener {
            override fun onClickDetailPage(position: Int, item: OutStandingItem) {
                if (item == null) return
                findNavController().navigate(
                    TaxiOutStandingHistoryFragmentDirections
                        .actionTaxiOutStandingHistoryFragmentToOutStandingDetailFragment(item.idx)
                )
            }

            override fun onClickCardChange(position: Int, item: OutStandingItem) {
                if (item == null) return

                // A missing serviceType falls back to ACCOUNT_TYPE.PRIVATE and a missing
                // paymentsIdx to -1 before both go to the card picker.
                val serviceType = item.serviceType ?: ACCOUNT_TYPE.PRIVATE
                val paymentIdx = item.paymentsIdx ?: -1
                // Stored first because goToSelectCardActivity reads the idx from currentSelectItem
                // rather than from its arguments.
                outStandingHistoryViewModel.currentSelectItem = item
                goToSelectCardActivity(paymentIdx, serviceType)
            }

            override fun onClickPay(position: Int, item: OutStandingItem) {
                if (item == null) return

                outStandingHistoryViewModel.currentSelectItem = item
                // Null and 0 are both treated as no registered card and only show a failure
                // dialog. For example, paymentsIdx 0 shows the dialog, while 5 calls
                // postOutStandingPaymentClear(item.idx) and the outcome comes back as an event.
                if (item.paymentsIdx == null || item.paymentsIdx == 0) {
                    DialogUtil.showDialog(
                        this@OutstandingReservationHistoryFragment,
                        getString(R.string.outstanding_payment_fail),
                        getString(R.string.card_msg_notice_need_register)
                    )
                } else {
                    outStandingHistoryViewModel.postOutStandingPaymentClear(item.idx)
                }
            }
        })
    }

    private fun goToSelectCardActivity(paymentIdx: Int, serviceType: String) {
        val intent = Intent(requireActivity(), SelectCardMethodActivity::class.java)
        intent.putExtra("paymentIdx", paymentIdx)
        intent.putExtra("outStandingIdx", outStandingHistoryViewModel.currentSelectItem.idx)
        intent.putExtra("pageType", "OUTSTANDING")

        // True only when serviceType equals ACCOUNT_TYPE.BUSINESS; any other value, including the
        // PRIVATE fallback, gives false.
        val isBusiness =
            if (serviceType == ACCOUNT_TYPE.BUSINESS) true else false
        intent.putExtra("isBusiness", isBusiness)
        selectCardActivityResultCallback.launch(intent)
    }

}
