/*
 * Shows outstanding-balance history entries in a RecyclerView and reacts to taps on each row.
 * initialize wires the list, registers the row listener and the LiveData observers, and only then
 * requests the history, so the first result arrives at an adapter that is already attached and
 * observed. Row taps store the chosen entry's values in the base view model and ask its navigator
 * to open a screen by name. The pay action posts a clear request, and the two clear observers pop
 * back and show a dialog on the hosting AccountReceivableActivity, which every cast here requires
 * as host.
 */
package com.lorrilia.im.view.receivable.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.data.model.ClearOutstandingPayment
import com.lorrilia.im.data.model.OutStandingBalanceHistoryList
import com.lorrilia.im.user.core.remote.model.AccountType
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.receivable.AccountReceivableActivity
import com.lorrilia.im.view.receivable.AccountReceivableViewModel
import com.lorrilia.im.view.receivable.adapter.ReceivableReservationHistoryAdapter
import javax.inject.Inject

class ReceivableReservationHistoryFragment : BaseFragment<AccountReceivableViewModel>(), View.OnClickListener {
    /**
     * Created lazily because requireContext only works once the fragment is attached.
     */
    private val adapter: ReceivableReservationHistoryAdapter by lazy { ReceivableReservationHistoryAdapter(requireContext()) }

    @Inject lateinit var accountReceivableViewModel: AccountReceivableViewModel

    override fun viewModel(): Class<AccountReceivableViewModel> {
        return AccountReceivableViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_receivable_history_reservation
    }

    override fun onClick(view: View) {
    }

    override fun initialize() {
        // Built with this fragment as the ViewModelStoreOwner, replacing whatever was injected;
        // the list load, the clear request and the three observers all go through this instance.
        accountReceivableViewModel = ViewModelProvider(this, viewModelFactory)[AccountReceivableViewModel::class.java]

        requireView().findViewById<TextView>(R.id.empty_text).text = getString(R.string.receivable_empty_list)
        requireView().findViewById<TextView>(R.id.empty_text2).visibility = View.INVISIBLE

        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).layoutManager = layoutManager

        setItemOnclickListener()
        observableViewModel()

        // Must follow observableViewModel so the first emission has a registered observer to
        // reach.
        accountReceivableViewModel.getOutStandingBalanceHistory("2")
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on the next initialize.
     */
    fun observableViewModel() {
        accountReceivableViewModel.outStandingListResult().observe(viewLifecycleOwner, Observer
        { result ->
            if(result.reservationCount > 0) {
                requireView().findViewById<View>(R.id.include).visibility = View.GONE
                adapter.items = result.list
                adapter.totalAmount = result.totalAmount
                adapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<View>(R.id.include).visibility = View.VISIBLE
                adapter.items = result.list
                adapter.notifyDataSetChanged()
            }
        })


        accountReceivableViewModel.outStadingClearFailResult()
            .observe(viewLifecycleOwner, Observer { result ->
                viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
                requireActivity().onBackPressed()
                (requireActivity() as AccountReceivableActivity).showPaymentDialog(
                    getString(R.string.success_outstanding_clear_title),
                    result.msg,
                    R.string.confirm,
                    result.isClear
                )
            })


        accountReceivableViewModel.outStadingClearFail
            .observe(viewLifecycleOwner, Observer { it ->
                viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
                // Same order as on success, but the dialog shows the server error's messageX.
                requireActivity().onBackPressed()
                (requireActivity() as AccountReceivableActivity).showCommDialog(
                    getString(R.string.unsuccess_outstanding_clear_title),
                    it.error.messageX
                )
            })
    }

    private fun setItemOnclickListener() {
        adapter.setReceivableReservationHistoryItemListener(object: ReceivableReservationHistoryAdapter.ReceivableReservationHistoryItemListener {
            override fun onClickDetailPage(pos: Int, item: OutStandingBalanceHistoryList) {
                // Without an attached activity the network check is skipped
                activity?.let {
                    // A false result from checkNetworkDialog ends the tap before any view model
                    // state changes.
                    if (!(it as AccountReceivableActivity).checkNetworkDialog()) return
                }
                if  (item == null) return
                // Ignores taps whose position is past the adapter's current item count.
                if (pos >= adapter.itemCount) return
                // item.idx must be non-null, or the !! throws a NullPointerException before any
                // state is set.
                viewModel.currentIdx(item.idx!!.toInt())

                viewModel.currentShowHistory(1)
                viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
                // The navigator is nullable; if it is null, nothing navigates, but the tag added
                // just above stays in the list.
                viewModel.navigator?.onNextFragment("ReceivableHistoryDetailFragment")
            }

            override fun onClickCardChange(pos: Int, item: OutStandingBalanceHistoryList) {
                activity?.let {
                    if (!(it as AccountReceivableActivity).checkNetworkDialog()) return
                }
                /**
                 * 카드 변경하도록
                 * 카드 no 와 결제수단 변경하도록 설정 후 적용
                 */
                item?.paymentsIdx?.let {
                    // The payment card is set only when paymentsIdx is present; otherwise the view
                    // model keeps its previous card.
                    viewModel.currentPaymentCardNo(it.toInt())
                }

                viewModel.currentIdx(item?.idx!!.toInt())
                viewModel.currentShowHistory(1)

                // Only ACCOUNT_TYPE.BUSINESS maps to AccountType.BUSINESS; every other serviceType
                // value becomes PRIVATE.
                if(item.serviceType == ACCOUNT_TYPE.BUSINESS)
                    viewModel.paymentsAccount(AccountType.BUSINESS)
                else
                    viewModel.paymentsAccount(AccountType.PRIVATE)

                viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
                viewModel.navigator?.onNextFragment("AccountReceivableChangePaymentFragment")
            }

            override fun onClickPay(pos: Int, item: OutStandingBalanceHistoryList) {
                activity?.let {
                    if (!(it as AccountReceivableActivity).checkNetworkDialog()) return
                }
                // An entry whose cardNo is exactly empty gets an error dialog and no request.
                if(item?.cardNo == "") {
                    (requireActivity() as AccountReceivableActivity).showCommDialog(
                        getString(R.string.unsuccess_outstanding_clear_title),
                        getString(R.string.unsuccess_outstanding_clear_no_card)
                    )
                } else {
                    viewModel.currentShowHistory(1)
                    val postOutStandingPaymentClear = ClearOutstandingPayment(item!!.idx!!.toInt())

                    // The outcome is delivered through the success and failure observers
                    // registered in observableViewModel.
                    accountReceivableViewModel.postOutStandingPaymentClear(postOutStandingPaymentClear)
                }
            }
        })
    }
}
