/*
 * Shows taxi call history as a paged list and sends row actions to detail screens, a rating
 * screen, the phone dialer and bottom-sheet menus. initUI builds the ViewModel, wires the adapter
 * callbacks, subscribes to the ViewModel's event, rating-result and loading streams, then starts
 * the list for the current filter. Choosing a filter restarts the paging stream through
 * observeList, which cancels the previous collection first. selectedItemPosition is shared state:
 * the rating, delete and call actions set it, and the delete-success and rating observers read it
 * to update one row in place. Sending a receipt may first go through an email screen, with the
 * chosen item held in the ViewModel until that screen returns.
 */
package com.lorrilia.im.view.history.taxi.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R
import com.lorrilia.im.common.DETAIL_USE_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.databinding.FragmentCallHistoryBinding
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet
import com.lorrilia.im.user.core.ui.bottomsheet.BottomSheetMoreMenu
import com.lorrilia.im.user.core.ui.bottomsheet.CommBottomSheet
import com.lorrilia.im.user.core.ui.bottomsheet.ItemOnClickListener
import com.lorrilia.im.user.core.ui.bottomsheet.SelectBottomSheet
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.common.FilterType
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.history.taxi.adapter.CallHistoryAdapter
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel
import com.lorrilia.im.view.rating.RatingActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CallHistoryFragment : BaseFragment<FragmentCallHistoryBinding>() {

    /**
     * Created lazily because requireContext works only once the fragment is attached; the first
     * access is in initUI.
     */
    private val adapter by lazy { CallHistoryAdapter(requireContext()) }
    /**
     * Row that the next delete-success or rating result applies to. It starts at 0 and is set to
     * -1 after a rating update, so the rating observer ignores later emissions until a row is
     * chosen again.
     */
    private var selectedItemPosition: Int = 0
    /**
     * Kept so that observeList can cancel the running page collection before it starts a new one
     * for another filter.
     */
    private var listJob: Job? = null
    /**
     * Current filter. Its type_2 value is what getCallInfo receives, and the whole value is passed
     * to the filter sheet to mark the current choice.
     */
    var boardingType: FilterType = FilterType.ALL
    private lateinit var taxiHistoryViewModel: TaxiHistoryViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentCallHistoryBinding.inflate(inflater, parent, false)

    override fun initUI(view: FragmentCallHistoryBinding) {
        FirebaseUtil.logScreen(context, "historyList")
        // Must run before observableViewModel and initializeView, because both use this lateinit
        // field.
        taxiHistoryViewModel = ViewModelProvider(this, viewModelFactory)[TaxiHistoryViewModel::class.java]

        view.recyclerCallView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        // Listeners and observers are attached before initializeView requests the first page, so
        // the first loading state and rows are handled.
        setItemsOnclickListener()
        observableViewModel()
        initializeView()
    }

    private fun setItemsOnclickListener() {
        adapter.setCallHistoryMenuItemListener(object : CallHistoryAdapter.CallHistoryMenuItemListener {
            override fun onDriverRating(position: Int, model: CallHistoryModel?) {
                model?.let {
                    selectedItemPosition = position
                    val intent = Intent(requireActivity(), RatingActivity::class.java).apply {
                        putExtra("dispatchIdx", model.dispatchIdx)
                        putExtra("rating_type", "rating")
                        // CLEAR_TOP with SINGLE_TOP reuses a RatingActivity already on the back
                        // stack rather than stacking a second one.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }

                    // 9010: rating result request code
                    startActivityForResult(intent, 9010)
                }
            }

            override fun onItemClick(position: Int, model: CallHistoryModel?) {
                model?.let {
                    // Positions at or beyond the current item count are ignored.
                    if (adapter.itemCount > position) {
                        // Finished trips open the detail in "default" mode. Other trips open in
                        // "cancel" mode only if an approval amount, call fee or cancellation fee
                        // is positive; a cancelled trip with all three at 0 does nothing.
                        if (model.boardingStatus == BoardingStatus.ARRIVAL_GOAL.value) {
                            IntentHandler.launchCallHistoryDetailActivity(
                                context,
                                model,
                                DETAIL_USE_TYPE.DirectCall,
                                "default"
                            )
                        } else if (model.approvalAmount > 0 || model.callFee > 0 || model.callCancellationFeeAmount > 0) {
                            IntentHandler.launchCallHistoryDetailActivity(
                                context,
                                model,
                                DETAIL_USE_TYPE.DirectCall,
                                "cancel"
                            )
                        }
                    }
                }
            }

            override fun onServiceTipClick(position: Int, model: CallHistoryModel?) {
                // A null model, an out-of-range position or a tip of 0 does nothing.
                if (model != null && (adapter.itemCount > position) && model.serviceTipAmount > 0) {
                    IntentHandler.launchCallHistoryDetailActivity(
                        context,
                        model,
                        DETAIL_USE_TYPE.DirectCall,
                        "serviceTip"
                    )
                }
            }

            override fun onSpinnerSelect() {
                showOrHideDropDownFilter(boardingType)
            }

            override fun onAutoFailSelect() {
                IntentHandler.launchCallPayCancelActivity(context)
            }

            override fun onGetItemCount() {
                // An adapter count of 0 or 1 shows the empty layout; a count of 2 or more hides
                // it.
                val itemCount = adapter.itemCount > 1
                binding.layoutEmpty.visibility = if (itemCount) View.GONE else View.VISIBLE
            }

            /** 콜 내역의 more 버튼 클릭 이벤트 */
            override fun onMoreClick(pos: Int, model: CallHistoryModel) {
                val menuList = ArrayList<BottomSheetMoreMenu>()

                when {
                    // The call option appears for a finished trip with dayAfter up to 3, or for
                    // any DRIVING_STOP trip. For example, a finished trip with dayAfter 4 gets no
                    // call entry.
                    model.dayAfter < 4 && model.boardingStatus == BoardingStatus.ARRIVAL_GOAL.value -> {
                        menuList.add(BottomSheetMoreMenu.CALL_WITH_GENIE)
                    }
                    model.boardingStatus == BoardingStatus.DRIVING_STOP.value -> {
                        menuList.add(BottomSheetMoreMenu.CALL_WITH_GENIE)
                    }
                }

                // The menu order is call, then receipt (only when isReceipt is exactly "Y"), then
                // delete, which every row gets.
                if (model.isReceipt == "Y") menuList.add(BottomSheetMoreMenu.SEND_RECEIPT)
                menuList.add(BottomSheetMoreMenu.DELETE)

                // If the fragment is no longer attached to an activity, no sheet is shown.
                activity?.apply {
                    val fg = supportFragmentManager ?: return@apply
                    CommBottomSheet(menuList, pos, model, onMoreItemListener).show(fg, "CommBottomSheet")
                }
            }
        })
    }

    private fun observableViewModel() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with a new view.
        taxiHistoryViewModel.getEvent().onEach {
            when (it) {
                TaxiHistoryViewModel.DeleteSuccess -> {
                    // The row is flagged as deleted and rebound rather than removed, so positions
                    // of the other rows stay unchanged.
                    adapter.getModel(selectedItemPosition)?.isDelete = true
                    adapter.notifyItemChanged(selectedItemPosition)
                    LogUtil.d("selected $selectedItemPosition")
                }
                TaxiHistoryViewModel.SendReceiptSuccess -> {
                    CommDialogBuilder(requireContext()).showCommDialog(getString(R.string.payment_msg_notice_issue_receipt_complete)).build().show()
                }
                is TaxiHistoryViewModel.Fail -> {
                    // An empty failure message falls back to the generic network error text.
                    CommDialogBuilder(requireContext()).showCommDialog(it.message.ifEmpty { getString(R.string.error_msg_notice_network_later) }).build().show()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        taxiHistoryViewModel.callHistoryDescModel().observe(viewLifecycleOwner) {
            if (it != null) {
                // A position of -1 means the row was already updated after the last rating.
                if (selectedItemPosition < 0) return@observe
                adapter.getModel(selectedItemPosition)?.apply {
                    rating = "Y"
                    // Marks the row as rated and copies the tip amount from the fetched result.
                    serviceTipAmount = it.serviceTipAmount
                }
                adapter.notifyItemChanged(selectedItemPosition)
                selectedItemPosition = -1
            } else {
                CommDialogBuilder(requireContext()).showCommDialog(getString(R.string.error_msg_notice_network_later)).build().show()
            }
        }

        taxiHistoryViewModel.isLoading.onEach {
            // Drives the same loading layout that initializeView shows before the first page
            // arrives.
            binding.layoutCallLoading.visibility = if (it) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeList(boardingType: String) {
        // Without the cancel, two paging streams could submit to the same adapter after a filter
        // change.
        listJob?.cancel()
        listJob = taxiHistoryViewModel.getCallInfo(boardingType,"N")
            .onEach {
                // submitData needs the fragment lifecycle so that paging can pause and resume
                // loading with it.
                adapter.submitData(lifecycle, it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeView() {
        binding.layoutCallLoading.visibility = View.VISIBLE
        observeList(boardingType.type_2)
    }

    /**
     * A null or empty number shows no dialog.
     */
    private fun callPhoneToDrivers(phoneNumber: String?) {
        if (!phoneNumber.isNullOrEmpty()) {
            val message = getString(R.string.call_msg_question_phone_call_driver)
            CommDialogBuilder(requireContext()).showCommDialog("", message, getString(R.string.common_confirm), getString(R.string.common_cancel),
                object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        // 2: confirm button
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                            // ACTION_DIAL only opens the dialer with the number filled in, so the
                            // user still has to place the call.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:*23%23$phoneNumber")
                            startActivity(intent)
                        }
                        // The dialog is dismissed whether the user confirmed or cancelled.
                        dialog.dismiss()
                    }
                }).build().show()
        }
    }

    private val onFilterListener = object : BaseBottomSheet.ItemOnClickListener {

        override fun onClick(v: View, dialog: BottomSheetDialogFragment) {
            dialog.dismiss()
            // Each option view in the filter sheet must carry its FilterType as its tag, or this
            // cast fails.
            onRefresh(v.tag as FilterType)
        }
    }

    /**
     * Public so it can also be called from outside the fragment. It stores the filter, updates the
     * adapter's spinner label and restarts the list.
     */
    fun onRefresh(filterType: FilterType) {
        boardingType = filterType
        adapter.setSelectedSpinner(boardingType)

        // Item animations are switched off before the new filter's pages are submitted.
        binding.recyclerCallView.itemAnimator = null
        observeList(filterType.type_2)
    }

    val onMoreItemListener: ItemOnClickListener<CallHistoryModel> = object :
        ItemOnClickListener<CallHistoryModel> {
        override fun onClick(
            v: View,
            pos: Int,
            item: CallHistoryModel,
            dialog: BottomSheetDialogFragment
        ) {
            dialog.dismiss()

            // Each menu view must carry its BottomSheetMoreMenu as its tag, or this cast fails.
            when (v.tag as BottomSheetMoreMenu) {
                BottomSheetMoreMenu.SEND_RECEIPT -> {
                    // With no stored email, confirming stores the item in the ViewModel and opens
                    // the email screen; onActivityResult then sends the receipt for that stored
                    // item.
                    if (ImPreference.getUserEmail().isNullOrEmpty()) {
                        val commDialog = CommDialogBuilder(requireContext()).showCommDialog(
                            "",
                            getString(R.string.payment_msg_question_receipt_need_email),
                            getString(R.string.common_confirm),
                            getString(R.string.common_cancel),
                            object : DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                        taxiHistoryViewModel.setCurrentSelectItem(
                                            item
                                        )
                                        // 9023: email input result request code
                                        IntentHandler.launchEmailActivityForResult(
                                            this@CallHistoryFragment,
                                            9023
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            })
                        commDialog.build().show()
                    } else {
                        // The stored email is shown under the question so the user can see where
                        // the receipt will go before confirming.
                        val email =
                            getString(R.string.payment_msg_question_receipt_via_email) + "\n\n" + ImPreference.getUserEmail()
                        val commDialog = CommDialogBuilder(requireContext()).showCommDialog(
                            "",
                            email,
                            getString(R.string.common_confirm),
                            getString(R.string.common_cancel),
                            object : DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                        taxiHistoryViewModel.sendReceipt(
                                            item.dispatchIdx,
                                            item.reservationIdx
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            })
                        commDialog.build().show()
                    }
                }
                BottomSheetMoreMenu.DELETE ->  {
                    val commDialog = CommDialogBuilder(requireContext()).showCommDialog(
                        "",
                        getString(R.string.driving_msg_question_delete_history),
                        getString(R.string.common_confirm),
                        getString(R.string.common_cancel), object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    // The position is recorded only on confirm, so cancelling
                                    // leaves the row targeted by a pending rating result
                                    // unchanged.
                                    selectedItemPosition = pos
                                    // A dispatchIdx of 0 or less is sent as 0, so -1 becomes 0 and
                                    // the reservationIdx identifies the record.
                                    if (item.dispatchIdx > 0) {
                                        taxiHistoryViewModel.delete(item.dispatchIdx, item.reservationIdx)
                                    } else {
                                        taxiHistoryViewModel.delete(0, item.reservationIdx)
                                    }
                                }
                                dialog.dismiss()
                            }
                        })
                    commDialog.build().show()
                }
                BottomSheetMoreMenu.CALL_WITH_GENIE -> {
                    // The position is recorded before the number check, so it is set even when
                    // only the error dialog appears.
                    selectedItemPosition = pos
                    if (item.driverPhoneNumber.isNullOrEmpty()) {
                        DialogUtil.showDialog(this@CallHistoryFragment, resources.getString(R.string.error_msg_notice_network_cs))
                    } else {
                        callPhoneToDrivers(item.driverPhoneNumber)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from either screen are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9010) {
                data?.let {
                    // The rating screen must return a positive dispatchIdx; a missing extra
                    // defaults to 0 and fetches nothing.
                    val dispatchIdx = it.getIntExtra("dispatchIdx", 0)
                    if (dispatchIdx > 0) {
                        taxiHistoryViewModel.getInfo(dispatchIdx, 0)
                    }
                }
            } else if (requestCode == 9023) {
                LogUtil.i("sendReceipt")
                taxiHistoryViewModel.apply {
                    // If no item was stored before the email screen opened, no receipt is sent.
                    getCurrentSelectItem()?.apply {
                        sendReceipt(dispatchIdx, reservationIdx)
                    }
                }
            }
        }
    }

    fun showOrHideDropDownFilter(boardingType: FilterType) {
        val filterItems = ArrayList<FilterType>()
        // Copies every FilterType value in declaration order, so a new enum constant shows up in
        // the sheet automatically.
        for (item in FilterType.values()) {
            filterItems.add(item)
        }
        // The current filter is passed so the sheet can mark it, and onFilterListener handles the
        // choice.
        SelectBottomSheet(boardingType, filterItems, onFilterListener).show(requireActivity().supportFragmentManager, "HistoryBottomSheet")
    }
}
