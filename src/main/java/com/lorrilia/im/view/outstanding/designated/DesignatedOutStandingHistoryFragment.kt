/*
 * Shows the outstanding-balance history fetched through OutStandingHistoryViewModel, and lets the
 * user open an item's detail page, change its card or pay it. initUI has to run first: it creates
 * the view model, wires the adapter listener, starts collecting the view model's flows, and then
 * requests the history with "3". Each ViewState switches the loading layout, the empty view, the
 * list and the tooltip. Returning from the card-selection screen or the card-add screen requests
 * the same history again, and a clear-success event shows a dialog that can close the host
 * activity with RESULT_OK.
 */
package com.lorrilia.im.view.outstanding.designated

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.type.ServiceType
import com.lorrilia.im.databinding.FragmentDesignatedOutstandingBinding
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingHistory
import com.lorrilia.im.user.core.remote.model.outstanding.OutStandingItem
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.util.attachBackPressClick
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.feature.common.util.TooltipExtension
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.card.SelectCardMethodActivity
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.outstanding.OutStandingHistoryViewModel
import com.lorrilia.im.view.outstanding.adapter.OutStandingCallHistoryAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DesignatedOutStandingHistoryFragment : BaseFragment<FragmentDesignatedOutstandingBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Navigation arguments for this destination; only showMainButton is read, in initUI.
     */
    private val args: DesignatedOutStandingHistoryFragmentArgs by navArgs()
    /**
     * Assigned in initUI; the result handlers, the adapter callbacks and the observers all depend
     * on initUI having run before them.
     */
    private lateinit var outStandingHistoryViewModel: OutStandingHistoryViewModel

    /**
     * Lazy because requireContext() only works once the fragment is attached; it is first read in
     * initUI, when it is set on the RecyclerView.
     */
    private val adapter: OutStandingCallHistoryAdapter by lazy {
        OutStandingCallHistoryAdapter(requireContext())
    }

    /**
     * Registered as a field so the launcher exists before the fragment starts, as the Activity
     * Result API requires. Only an OK result that carries a non-null Intent reloads the history; a
     * cancel, or an OK with no data, leaves the list as it is.
     */
    private val selectCardActivityResultCallback =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                LogUtil.i("result Ok ")
                outStandingHistoryViewModel.getOutStandingBalanceHistory("3")
            }
        }

    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup?
    ) = FragmentDesignatedOutstandingBinding.inflate(inflater, parent, false)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9021 is the request code passed to IntentHandler.launchCardAddActivity in onClickPay.
        // resultCode is not checked, so any return from that screen reloads the history.
        if (requestCode == 9021) {
            outStandingHistoryViewModel.getOutStandingBalanceHistory("3")
        }
    }


    override fun initUI(view: FragmentDesignatedOutstandingBinding) {
        // Scoped to this fragment through the injected factory, so the instance is tied to the
        // fragment rather than shared with the activity.
        outStandingHistoryViewModel = ViewModelProvider(this, viewModelFactory)[OutStandingHistoryViewModel::class.java]

        view.includeEmpty.emptyText.setText(R.string.outstanding_no_history)
        view.includeEmpty.emptyText2.visibility = View.INVISIBLE

        view.recyclerCallView.adapter = adapter
        view.recyclerCallView.layoutManager = LinearLayoutManager(requireContext())

        view.btnGoMain.isVisible = args.showMainButton
        Intent().apply {
            putExtra("serviceType", ServiceType.DESIGNATED.type)
        }

        attachBackPressClick(view.btnBack)

        // finish() only schedules the activity's teardown, so requireContext() on the next lines
        // still returns the attached context for the broadcast.
        view.btnGoMain.setOnClickListener {
            requireActivity().finish()
            val intent = Intent("action_broadcast_designated_from_history")
            sendBroadCast(intent, requireContext())
        }
        setAdapterListener()
        observableViewModel()

        // Requested after observableViewModel, so the collectors are already running when states
        // for this request are emitted.
        outStandingHistoryViewModel.getOutStandingBalanceHistory("3")
    }

    private fun observableViewModel() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and display never touches a released binding.
        outStandingHistoryViewModel.outStandingHistory.onEach {
            display(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        outStandingHistoryViewModel.event.onEach { event ->
            when (event) {
                is OutStandingHistoryViewModel.Event.ClearFail -> {
                    // Events with an empty message are ignored. A non-empty message shows the
                    // failure dialog, and clearErrorMsg is then called on the view model.
                    if (event.message.isNotEmpty()) {
                        (requireActivity() as BaseActivity<*>).showCommDialog(
                            getString(R.string.outstanding_payment_fail), event.message
                        )
                        outStandingHistoryViewModel.clearErrorMsg()
                    }
                }

                is OutStandingHistoryViewModel.Event.ClearSuccess -> {
                    showPaymentDialog(event.message, event.isClear)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * isClear decides whether confirming the dialog also ends the host activity with RESULT_OK.
     * When it is false, confirming only dismisses the dialog and the list stays on screen.
     */
    private fun showPaymentDialog(msg: String, isClear: Boolean) {
        val dialogListener = object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                if (isClear) {
                    requireActivity().apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                dialog.dismiss()
            }
        }

        (requireActivity() as? BaseActivity<*>)?.showCommDialog(
            getString(R.string.outstanding_payment_success),
            msg,
            getString(R.string.common_confirm),
            dialogListener
        )
    }

    private fun display(state: ViewState<ApiResponseOutStandingHistory>) {
        when (state) {
            is ViewState.Loading -> {
                binding.layoutCallLoading.visibility = View.VISIBLE
            }

            is ViewState.Success -> {
                binding.layoutCallLoading.visibility = View.GONE
                // The empty view and the list are chosen by replacementDriverCount, not by the
                // size of list. For example, a count of 0 shows the empty view and hides the list
                // even if list has entries. A count of 3 gives list and totalAmount to the adapter
                // and redraws every row.
                with(state.data) {
                    // 0 건일 때 empty Message
                    binding.includeEmpty.root.visibility =
                        if (replacementDriverCount == 0) View.VISIBLE else View.GONE
                    if (replacementDriverCount > 0) {
                        adapter.items = list
                        adapter.totalAmount = totalAmount
                        adapter.notifyDataSetChanged()
                        binding.recyclerCallView.visibility = View.VISIBLE
                    } else {
                        binding.recyclerCallView.visibility = View.GONE
                    }
                    // The tooltip is attached on every success, whether or not the list is empty.
                    with(TooltipExtension) {
                        binding.layoutTooltip.attachTo(toolTipMessage, binding.btnTooltip, false)
                    }
                }
            }

            is ViewState.Error -> {
                // An error only hides the loading layout. The list and the empty view keep
                // whatever the previous success set.
                binding.layoutCallLoading.visibility = View.GONE
                DialogUtil.showDialog(this, state.message)
            }
        }
    }

    private fun setAdapterListener() {
        adapter.setReceivableCallHistoryItemListener(object :
            OutStandingCallHistoryAdapter.ReceivableCallHistoryItemListener {

            override fun onClickDetailPage(position: Int, item: OutStandingItem) {
                findNavController().navigate(
                    DesignatedOutStandingHistoryFragmentDirections.actionDesignatedOutStandingHistoryFragmentToOutStandingDetailFragment(
                        item.idx
                    )
                )
            }

            override fun onClickCardChange(position: Int, item: OutStandingItem) {
                with(item) {
                    // A null serviceType falls back to ACCOUNT_TYPE.PRIVATE and a null paymentsIdx
                    // falls back to -1 before the card-selection screen is opened.
                    val serviceType = item.serviceType ?: ACCOUNT_TYPE.PRIVATE
                    val paymentIdx = paymentsIdx ?: -1
                    goToSelectCardActivity(paymentIdx, serviceType, item.idx)
                }
            }

            override fun onClickPay(position: Int, item: OutStandingItem, view: View) {
                // Both null and 0 count as having no card. For example, paymentsIdx 0 shows the
                // register-card notice, while paymentsIdx 5 posts the clear request for item.idx,
                // and its result comes back as a ClearSuccess or ClearFail event.
                if (item.paymentsIdx == null || item.paymentsIdx == 0) {
                    view.isEnabled = true
                    // 카드 등록 하라고 안내해야함
                    (requireActivity() as BaseActivity<*>).showCommDialog(
                        getString(R.string.card_msg_notice_need_register),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                dialog.dismiss()
                                // This goes through IntentHandler with its own request code
                                // instead of the registered launcher; onActivityResult reloads on
                                // its result.
                                IntentHandler.launchCardAddActivity(this@DesignatedOutStandingHistoryFragment, 9021, 0)
                            }
                        }
                    )
                } else {
                    // 결제 하기
                    outStandingHistoryViewModel.postOutStandingPaymentClear(item.idx)
                    view.isEnabled = true
                }
            }
        })
    }

    private fun goToSelectCardActivity(paymentIdx: Int, serviceType: String, idx: Int) {
        val intent = Intent(requireActivity(), SelectCardMethodActivity::class.java)
        // isBusiness is true only when serviceType equals ACCOUNT_TYPE.BUSINESS. Any other value,
        // including the PRIVATE fallback, gives false.
        val isBusiness = serviceType == ACCOUNT_TYPE.BUSINESS
        intent.apply {
            putExtra("paymentIdx", paymentIdx)
            putExtra("outStandingIdx", idx)
            putExtra(
                "pageType",
                "OUTSTANDING"
            )
            putExtra(
                "isBusiness", isBusiness
            )
        }
        // Launched through the registered launcher, so the result is handled by
        // selectCardActivityResultCallback and not by onActivityResult.
        selectCardActivityResultCallback.launch(intent)
    }
}
