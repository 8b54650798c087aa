/*
 * Shows the outstanding call history in a list and lets the user open an entry's details, change
 * its card or pay it. initUI creates the view model, wires the adapter's item callbacks, starts
 * collecting the history and event flows, and then requests the history. History states drive the
 * loading, empty and list views. Payment outcomes arrive as events and open dialogs, which either
 * reload the list or finish the activity. The card-selection path relies on currentSelectItem
 * being set before goToSelectCardActivity reads its idx.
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
import com.lorrilia.im.databinding.FragmentOutstandingCallHistoryBinding
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingHistory
import com.lorrilia.im.user.core.remote.model.outstanding.OutStandingItem
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.view.card.SelectCardMethodActivity
import com.lorrilia.im.view.outstanding.OutStandingHistoryViewModel
import com.lorrilia.im.view.outstanding.adapter.OutStandingCallHistoryAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * listener is called after a successful payment that does not clear the balance, right after the
 * history is requested again.
 */
class OutStandingCallHistoryFragment(val listener:() ->Unit = {}) : BaseFragment<FragmentOutstandingCallHistoryBinding>() {
    lateinit var outStandingHistoryViewModel: OutStandingHistoryViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // The adapter is lazy, so requireContext runs on first use inside initUI, once the fragment is
    // attached.
    private val adapter by lazy { OutStandingCallHistoryAdapter(requireContext()) }

    // The launcher is a field initializer, so it is registered while the fragment is being
    // created, as the Activity Result API requires. The list reloads only when the result is
    // RESULT_OK and carries data; a cancelled selection leaves it unchanged.
    private val selectCardActivityResultCallback = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK && it.data != null) {
            outStandingHistoryViewModel.getOutStandingBalanceHistory("1")
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentOutstandingCallHistoryBinding {
        return FragmentOutstandingCallHistoryBinding.inflate(inflater,parent, false)
    }

    override fun initUI(view: FragmentOutstandingCallHistoryBinding) {
        // The view model is lateinit and set only here, so the observers, callbacks and launcher
        // result must not run before initUI.
        outStandingHistoryViewModel = ViewModelProvider(this, viewModelFactory).get(
            OutStandingHistoryViewModel::class.java)
        view.includeEmpty.emptyText.setText(getString(R.string.outstanding_no_history))
        view.includeEmpty.emptyText2.visibility=View.INVISIBLE
        view.recyclerCallView.adapter = adapter
        view.recyclerCallView.layoutManager = LinearLayoutManager(requireContext())
        // Callbacks and collectors are in place before the first request, so the request's states
        // are collected.
        setItemOnclickListener()
        observableViewModel()
        outStandingHistoryViewModel.getOutStandingBalanceHistory("1")
    }

    private fun observableViewModel(){
        // Collecting in viewLifecycleOwner's scope stops when the view is destroyed, so display
        // never touches a binding that no longer exists.
        outStandingHistoryViewModel.outStandingHistory.onEach{
            display(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        outStandingHistoryViewModel.event.onEach {
            when(it){
                is OutStandingHistoryViewModel.Event.ClearFail -> {
                    // A failure with an empty message shows no dialog.
                    if(it.message.isNotEmpty()){
                        DialogUtil.showDialog(this,getString(R.string.outstanding_payment_fail),it.message,getString(R.string.common_confirm),object:
                            BaseDialog.DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                outStandingHistoryViewModel.clearErrorMsg()
                                dialog.dismiss()
                            }
                        })
                    }
                }
                is OutStandingHistoryViewModel.Event.ClearSuccess -> {
                    showPaymentDialog(it.message,it.isClear)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    private fun showPaymentDialog(msg:String,isClear:Boolean){
        DialogUtil.showDialog(this,getString(R.string.outstanding_payment_success),msg,getString(R.string.common_confirm),object:BaseDialog.DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                // When isClear is true, confirming finishes the host activity with RESULT_OK.
                // Otherwise the list is reloaded and listener is called.
                if(isClear){
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }else{
                    outStandingHistoryViewModel.getOutStandingBalanceHistory("1")
                    listener()
                }
                dialog.dismiss()

            }
        })
    }
    private fun display(it: ViewState<ApiResponseOutStandingHistory>){
        // Loading is matched by equality. Any state other than Loading, Success or Error changes
        // nothing.
        if(it == ViewState.Loading){
            binding.layoutCallLoading.visibility=View.VISIBLE
        }else{
            if (it is ViewState.Success) {
                binding.layoutCallLoading.visibility=View.GONE
                val response = it.data
                // callCount decides the layout, not the list size. With callCount 3 the empty view
                // hides and the list shows the new items. With 0 the empty view shows and the list
                // hides. A negative count hides both.
                binding.includeEmpty.root.visibility= if(response.callCount==0) View.VISIBLE else View.GONE

                if (response.callCount > 0) {
                    adapter.items = response.list
                    adapter.totalAmount = response.totalAmount
                    // The items are replaced as a whole, so every row is rebound.
                    adapter.notifyDataSetChanged()
                    binding.recyclerCallView.visibility=View.VISIBLE
                }else{
                    binding.recyclerCallView.visibility = View.GONE
                }

            } else if (it is ViewState.Error) {
                binding.layoutCallLoading.visibility=View.GONE
                DialogUtil.showDialog(this, it.message)
            }
        }
    }

    private fun setItemOnclickListener(){
        adapter.setReceivableCallHistoryItemListener(object:
            OutStandingCallHistoryAdapter.ReceivableCallHistoryItemListener {
            override fun onClickDetailPage(position:Int,item: OutStandingItem) {
                // The action is defined for TaxiOutStandingHistoryFragment, so navigation works
                // only while that destination is current.
                findNavController().navigate(TaxiOutStandingHistoryFragmentDirections.actionTaxiOutStandingHistoryFragmentToOutStandingDetailFragment(item.idx))
            }

            override fun onClickCardChange(position: Int, item: OutStandingItem) {
                // A null serviceType counts as PRIVATE, and a null paymentsIdx is sent as -1.
                val accountClass = item.serviceType ?: ACCOUNT_TYPE.PRIVATE
                val paymentIdx = item.paymentsIdx ?: -1
                // This must be set before goToSelectCardActivity, which reads
                // currentSelectItem.idx.
                outStandingHistoryViewModel.currentSelectItem = item
                goToSelectCardActivity(paymentIdx,accountClass)
            }

            override fun onClickPay(position: Int, item: OutStandingItem,view:View) {
                outStandingHistoryViewModel.currentSelectItem = item
                // Without a registered card the user is sent to card selection instead of paying
                if(item.paymentsIdx == null || item.paymentsIdx == 0){
                    // The pay button is enabled again on both branches, so it can be tapped again.
                    view.isEnabled = true
                    DialogUtil.showDialog(this@OutStandingCallHistoryFragment,getString(R.string.card_msg_notice_need_register),object:BaseDialog.DialogListener{
                        override fun onClick(dialog: Dialog, result: Int) {
                            dialog.dismiss()
                            // This branch runs only when paymentsIdx is null or 0, so paymentIdx
                            // is always 0 here.
                            val paymentIdx = item.paymentsIdx ?: 0
                            val accountClass = item.serviceType ?: ACCOUNT_TYPE.PRIVATE
                            goToSelectCardActivity(paymentIdx,accountClass)
                        }
                    })
                }else{
                    // The outcome is handled by the event collector in observableViewModel as
                    // ClearSuccess or ClearFail.
                    outStandingHistoryViewModel.postOutStandingPaymentClear(item.idx)
                    view.isEnabled = true
                }

            }
        })
    }

    fun goToSelectCardActivity(paymentIdx:Int,serviceType:String){
        val intent = Intent(requireActivity(), SelectCardMethodActivity::class.java)
        // Only BUSINESS gives true. PRIVATE and any other value give false.
        val isBusiness = serviceType == ACCOUNT_TYPE.BUSINESS
        intent.putExtra("paymentIdx",paymentIdx)
        // The idx comes from currentSelectItem, which both callers in this file set just before
        // calling.
        intent.putExtra("outStandingIdx",outStandingHistoryViewModel.currentSelectItem.idx)
        intent.putExtra("pageType","OUTSTANDING")
        intent.putExtra("isBusiness",isBusiness)
        selectCardActivityResultCallback.launch(intent)
    }
}
