/*
 * Shows a list of outstanding-balance call history and sends each row action to the view models.
 * initialize sets up the list and row listener, registers the observers, then requests the
 * history. Row taps store idx, card and account values on viewModel, push
 * "AccountReceivableHistoryFragment" onto backPressedTagList and open the next fragment by name. A
 * pay tap either asks the user to add a card or posts a clear request. The clear request's success
 * or failure observer closes this screen and shows a dialog on AccountReceivableActivity.
 */
package com.lorrilia.im.view.receivable.fragment

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.ClearOutstandingPayment
import com.lorrilia.im.data.model.OutStandingBalanceHistoryList
import com.lorrilia.im.user.core.remote.model.AccountType
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.receivable.AccountReceivableActivity
import com.lorrilia.im.view.receivable.AccountReceivableViewModel
import com.lorrilia.im.view.receivable.adapter.ReceivableCallHistoryAdapter
import javax.inject.Inject

class ReceivableCallHistoryFragment : BaseFragment<AccountReceivableViewModel>(),
    View.OnClickListener {
    @Inject
    lateinit var accountReceivableViewModel: AccountReceivableViewModel

    /**
     * Lazy because requireContext() throws until the fragment is attached, so the adapter is built
     * on first use.
     */
    private val adapter: ReceivableCallHistoryAdapter by lazy {
        ReceivableCallHistoryAdapter(requireContext())
    }

    /**
     * Holds the last total from a result with callCount above zero; a zero-count result leaves it
     * as it was.
     */
    var totalAmount: Int = 0

    override fun initialize() {
        // Overwrites the injected instance with one from a provider scoped to this fragment; all
        // requests and observers below use this reference.
        accountReceivableViewModel =
            ViewModelProvider(this, viewModelFactory).get(AccountReceivableViewModel::class.java)
        // view!! throws if initialize runs before the fragment's view exists or after it is
        // destroyed.
        view!!.findViewById<TextView>(R.id.empty_text).text =
            getString(R.string.receivable_empty_list)
        view!!.findViewById<TextView>(R.id.empty_text2).visibility = View.INVISIBLE

        view!!.findViewById<RecyclerView>(R.id.recycler_call_view).adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        view!!.findViewById<RecyclerView>(R.id.recycler_call_view)
            .layoutManager = layoutManager
        // The listener is set before any data arrives, so rows from the first result already
        // respond to taps.
        setItemOnclickListener()

        observableViewModel()

        // Runs last, once the list and observers are ready; the "1" argument is passed as given.
        accountReceivableViewModel.getOutStandingBalanceHistory("1")
    }

    override fun viewModel(): Class<AccountReceivableViewModel> =
        AccountReceivableViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_receivable_history_call

    /**
     * Clicks are handled through the adapter listener, not here.
     */
    override fun onClick(v: View) {

    }


    fun observableViewModel() {
        accountReceivableViewModel.outStandingListResult().observe(this.viewLifecycleOwner) {
            // Example: callCount 3 hides the placeholder and passes the list and total to the
            // adapter. callCount 0 shows the placeholder, still replaces the list and leaves both
            // totals unchanged.
            if (it.callCount > 0) {

                totalAmount = it.totalAmount
                view!!.findViewById<View>(R.id.include).visibility = View.GONE
                adapter.items = it.list
                adapter.totalAmount = it.totalAmount
                adapter.notifyDataSetChanged()
            } else {
                view!!.findViewById<View>(R.id.include).visibility = View.VISIBLE
                adapter.items = it.list
                adapter.notifyDataSetChanged()
            }
        }

        // Success path: the tag is pushed before onBackPressed so the back stack sees it, then the
        // dialog opens on the same activity with isClear.
        accountReceivableViewModel.outStadingClearFailResult().observe(this.viewLifecycleOwner) {
            viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
            this.requireActivity().onBackPressed()
            (requireActivity() as AccountReceivableActivity).showPaymentDialog(
                getString(R.string.success_outstanding_clear_title),
                it.msg,
                R.string.confirm, it.isClear
            )

        }

        // Failure path uses the same back-and-dialog order and shows error.messageX.
        accountReceivableViewModel.outStadingClearFail.observe(this.viewLifecycleOwner) {
            viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
            this.requireActivity().onBackPressed()
            (requireActivity() as AccountReceivableActivity).showCommDialog(
                getString(R.string.unsuccess_outstanding_clear_title),
                it.error.messageX
            )

        }
    }

    private fun setItemOnclickListener() {
        adapter.setReceivableCallHistoryItemListener(object :
            ReceivableCallHistoryAdapter.ReceivableCallHistoryItemListener {
            override fun onClickDetailPage(
                position: Int,
                list: OutStandingBalanceHistoryList
            ) {
                // A tap is dropped only when an activity is attached and checkNetworkDialog()
                // returns false; with no activity it goes on.
                if ((activity != null) && !((activity as AccountReceivableActivity).checkNetworkDialog())) {
                    return
                }
                if (list != null) {

                    // Ignores positions past the end, such as a tap that lands after the list was
                    // replaced.
                    if (adapter.itemCount > position) {
                        // idx!! and toInt() throw if idx is null or not numeric.
                        viewModel.currentIdx(list.idx!!.toInt())

                        // Either outstandingType value sets history mode 0 and opens
                        // ReceivableHistoryDetailFragment.
                        if (list.outstandingType!!.toInt() == 1) {
                            viewModel.currentShowHistory(0)

                            viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
                            viewModel.navigator?.onNextFragment("ReceivableHistoryDetailFragment")
                        } else {
                            viewModel.currentShowHistory(0)
                            viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
                            viewModel.navigator?.onNextFragment("ReceivableHistoryDetailFragment")
                        }
                    }
                }
            }

            override fun onClickCardChange(
                position: Int,
                list: OutStandingBalanceHistoryList
            ) {
                if ((activity != null) && !((activity as AccountReceivableActivity).checkNetworkDialog())) {
                    return
                }
                // Without paymentsIdx the card number already stored in viewModel stays as it is.
                if (list!=null && list.paymentsIdx!=null){
                    viewModel.currentPaymentCardNo(list.paymentsIdx!!.toInt())
                }
                viewModel.currentIdx(list?.idx!!.toInt())
                viewModel.currentShowHistory(0)
                // Only ACCOUNT_TYPE.BUSINESS maps to AccountType.BUSINESS; any other value,
                // including null, maps to PRIVATE.
                if (list?.serviceType==ACCOUNT_TYPE.BUSINESS){
                    viewModel.paymentsAccount(AccountType.BUSINESS)
                }else{
                    viewModel.paymentsAccount(AccountType.PRIVATE)
                }
                viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
                viewModel.navigator?.onNextFragment("AccountReceivableChangePaymentFragment")
            }

            override fun onClickPay(position: Int, list: OutStandingBalanceHistoryList,view: View) {
                if ((activity != null) && !((activity as AccountReceivableActivity).checkNetworkDialog())) {
                    return
                }
                // An empty cardNo means no card can be charged, so no clear request is sent.
                if (list?.cardNo == ""){
                    // Re-enables the tapped view so the user can press pay again after adding a
                    // card.
                    view.isEnabled = true
                    (requireActivity() as AccountReceivableActivity).showCommDialog(
                        getString(R.string.unsuccess_outstanding_clear_no_card),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                dialog.dismiss()
                                // 9021: request code for the card add screen
                                IntentHandler.launchCardAddActivity(
                                    requireActivity(),
                                    9021, 0
                                )
                            }

                        }
                    )
                }else{
                    viewModel.currentShowHistory(0)
                    // The result comes back through the success or failure observer registered in
                    // observableViewModel.
                    accountReceivableViewModel.postOutStandingPaymentClear(
                        ClearOutstandingPayment(list?.idx!!.toInt())

                    )
                }

            }

        })

    }
}
