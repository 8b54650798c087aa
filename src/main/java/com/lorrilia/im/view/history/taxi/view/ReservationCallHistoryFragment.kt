/*
 * Shows the user's reservation-call history as a paged list and lets them open a call's detail,
 * rate a driver, call a driver, request an emailed receipt, delete an entry or change the boarding
 * filter. initUI builds the TaxiHistoryViewModel, attaches the adapter, starts collecting paged
 * data for the current filter and subscribes to the view model's events, description model and
 * loading flag. Row actions reported by the adapter open bottom sheets or confirmation dialogs,
 * and confirming one of them calls the view model. Results come back through observeViewModel,
 * which updates the row recorded in selectedItemPosition. The rating and email flows leave the
 * screen and return through onActivityResult, matched by request codes 9010 and 9023.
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
import com.lorrilia.im.databinding.FragmentReservationCallHistoryBinding
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet
import com.lorrilia.im.user.core.ui.bottomsheet.BottomSheetMoreMenu
import com.lorrilia.im.user.core.ui.bottomsheet.CommBottomSheet
import com.lorrilia.im.user.core.ui.bottomsheet.ItemOnClickListener
import com.lorrilia.im.user.core.ui.bottomsheet.SelectBottomSheet
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.common.FilterType
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.history.taxi.adapter.ReservationCallHistoryAdapter
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel
import com.lorrilia.im.view.rating.RatingActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReservationCallHistoryFragment :
    BaseFragment<FragmentReservationCallHistoryBinding>() {

    /**
     * Created lazily because requireContext() only works once the fragment is attached. It is
     * first accessed in initUI.
     */
    private val adapter: ReservationCallHistoryAdapter by lazy {
        ReservationCallHistoryAdapter(requireContext())
    }

    /**
     * Assigned in initUI. Any listener or observer that reads it before initUI runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taxiHistoryViewModel: TaxiHistoryViewModel


    /**
     * Adapter position of the row an action targets. It is set before a delete, driver call or
     * rating so that the later view-model result can update that row. After a rating update it
     * becomes -1, and the description-model observer then ignores further emissions until a new
     * position is set.
     */
    private var selectedItemPosition = 0
    /**
     * Current filter. Its type_2 string is what getCallInfo receives, and the filter sheet is
     * opened with this value as the selected entry.
     */
    private var boardingType: FilterType = FilterType.ALL
    /**
     * Handle to the running paged-list collection, kept so that a filter change can cancel it
     * before starting a new one.
     */
    private var listJob: Job? = null

    /**
     * Injected. It must be set before initUI builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * Handles a choice made in the more-menu bottom sheet. The chosen option arrives as the
     * clicked view's tag, so that tag must be a BottomSheetMoreMenu or the cast throws
     * ClassCastException.
     */
    val onMoreItemListener = object : ItemOnClickListener<CallHistoryModel> {
        override fun onClick(v: View, pos: Int, item: CallHistoryModel, dialog: BottomSheetDialogFragment) {
            val moreValue: BottomSheetMoreMenu = v.tag as BottomSheetMoreMenu
            dialog.dismiss()

            when (moreValue) {
                BottomSheetMoreMenu.CALL_WITH_GENIE -> {
                    selectedItemPosition = pos
                    // A missing driver number shows a notice dialog instead of offering the call.
                    // The cast requires this fragment to be a DialogContainer, otherwise it
                    // throws.
                    if (item.driverPhoneNumber.isNullOrEmpty()) {
                        DialogUtil.showDialog(
                            this@ReservationCallHistoryFragment as DialogContainer,
                            getString(R.string.error_msg_notice_network_cs)
                        )
                    } else {
                        callPhoneToDriver(item.driverPhoneNumber)
                    }
                }

                BottomSheetMoreMenu.SEND_RECEIPT -> {
                    // With no stored email, the user is asked to register one first. On confirm,
                    // the item is parked in the view model so that onActivityResult can send its
                    // receipt when the email screen returns RESULT_OK for request 9023.
                    if (ImPreference.getUserEmail().isNullOrEmpty()) {
                        CommDialogBuilder(requireContext()).showCommDialog(
                            "",
                            getString(R.string.payment_msg_question_receipt_need_email),
                            getString(R.string.common_confirm),
                            getString(R.string.common_cancel),
                            object : DialogListener {
                                override fun onClick(dlg: Dialog, type: Int) {
                                    if (type == DialogListener.DIALOG_BTN_POSITIVE) {
                                        taxiHistoryViewModel.setCurrentSelectItem(item)
                                        IntentHandler.launchEmailActivityForResult(
                                            this@ReservationCallHistoryFragment,
                                            9023
                                        )
                                    }
                                    dlg.dismiss()
                                }
                            }
                        ).build().show()

                    } else {
                        // The confirmation text ends with the address the receipt will go to,
                        // after a blank line.
                        val message =
                            getString(R.string.payment_msg_question_receipt_via_email) + "\n\n" + ImPreference.getUserEmail()
                        CommDialogBuilder(requireContext()).showCommDialog(
                            "",
                            message,
                            getString(R.string.common_confirm),
                            getString(R.string.common_cancel),
                            object : DialogListener {
                                override fun onClick(dlg: Dialog, type: Int) {
                                    if (type == DialogListener.DIALOG_BTN_POSITIVE) {
                                        taxiHistoryViewModel.sendReceipt(item.dispatchIdx, item.reservationIdx)
                                    }
                                    dlg.dismiss()
                                }
                            }
                        ).build().show()

                    }
                }

                BottomSheetMoreMenu.DELETE -> {
                    CommDialogBuilder(requireContext()).showCommDialog("",
                        getString(R.string.driving_msg_question_delete_history),
                        getString(R.string.common_confirm),
                        getString(R.string.common_cancel),
                        object : DialogListener {
                            override fun onClick(dlg: Dialog, type: Int) {
                                if (type == DialogListener.DIALOG_BTN_POSITIVE) {
                                    selectedItemPosition = pos

                                    // A dispatchIdx of zero or less is sent as 0, which leaves
                                    // reservationIdx to identify the entry. For example,
                                    // dispatchIdx -1 with reservationIdx 57 calls delete(0, 57).
                                    if (item.dispatchIdx > 0) {
                                        taxiHistoryViewModel.delete(item.dispatchIdx, item.reservationIdx)
                                    } else {
                                        taxiHistoryViewModel.delete(0, item.reservationIdx)
                                    }
                                }
                                dlg.dismiss()
                            }
                        }).build().show()
                }

                else -> {}
            }
        }
    }

    /**
     * Filter choices from SelectBottomSheet arrive as the clicked view's FilterType tag and reload
     * the list through onRefresh.
     */
    private val onFilterListener = object : BaseBottomSheet.ItemOnClickListener {
        override fun onClick(v: View, dialog: BottomSheetDialogFragment) {
            dialog.dismiss()

            val filterType = v.tag as FilterType
            onRefresh(filterType)
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentReservationCallHistoryBinding {
        return FragmentReservationCallHistoryBinding.inflate(inflater, parent, false)
    }

    /**
     * The order matters here: the view model must exist before observeList and observeViewModel
     * use it. The loading overlay stays visible until isLoading emits false.
     */
    override fun initUI(view: FragmentReservationCallHistoryBinding) {
        FirebaseUtil.logScreen(context, "reservationList")
        taxiHistoryViewModel = ViewModelProvider(this, viewModelFactory)[TaxiHistoryViewModel::class.java]
        view.recyclerCallView.adapter = adapter
        view.recyclerCallView.layoutManager = LinearLayoutManager(requireContext())

        view.layoutCallLoading.visibility = View.VISIBLE
        observeList(boardingType.type_2)
        setItemsOnclickListener()
        observeViewModel()
    }

    private fun setItemsOnclickListener() {
        adapter.setCallHistoryMenuItemListener(object :
            ReservationCallHistoryAdapter.CallReservationHistoryMenuItemListener {
            override fun onItemClick(position: Int, model: CallHistoryModel?) {
                model?.let {
                    // Ignores a position that is no longer inside the adapter's current item
                    // count.
                    if (adapter.itemCount > position) {
                        // Status 13 opens the detail screen with the "default" action. Every other
                        // status opens it with "cancel".
                        if (it.boardingStatus != 13) {
                            if (it.boardingStatus != BoardingStatus.RESERVATION_CANCEL.value
                                && it.isPaymentFail != "Y"
                            ) {
                                LogUtil.d("Item BoardingStatus : ${it.boardingStatus}")
                                IntentHandler.launchCallHistoryDetailActivity(
                                    context,
                                    it,
                                    DETAIL_USE_TYPE.ReservationCall,
                                    "cancel"
                                )
                            } else {
                                IntentHandler.launchCallHistoryDetailActivity(
                                    context,
                                    it,
                                    DETAIL_USE_TYPE.ReservationCall,
                                    "cancel"
                                )
                            }
                        } else {
                            IntentHandler.launchCallHistoryDetailActivity(
                                context,
                                it,
                                DETAIL_USE_TYPE.ReservationCall,
                                "default"
                            )
                        }
                    }
                }
            }

            // Passes the adapter's action string through unchanged, and the model may be null
            // here.
            override fun onPaymentCheck(position: Int, model: CallHistoryModel?, action: String) {
                IntentHandler.launchCallHistoryDetailActivity(context, model, DETAIL_USE_TYPE.ReservationCall, action)
            }

            override fun onSpinnerSelect() {
                showOrHideDropDownFilter(boardingType)
            }

            override fun onAutoFailSelect() {
                IntentHandler.launchCallPayCancelActivity(context)
            }

            // The empty view shows when the adapter holds one item or none. For example, an
            // itemCount of 1 shows it and an itemCount of 2 hides it.
            override fun onGetItemCount() {
                binding.layoutEmpty.visibility = if (adapter.itemCount > 1) View.GONE else View.VISIBLE
            }

            override fun onDriverRating(position: Int, model: CallHistoryModel?) {
                model?.let {
                    selectedItemPosition = position
                    // CLEAR_TOP together with SINGLE_TOP makes Android reuse an existing
                    // RatingActivity in the task rather than stacking a new one. The result
                    // returns to onActivityResult under request code 9010.
                    val intent = Intent(requireActivity(), RatingActivity::class.java).apply {
                        putExtra("dispatchIdx", it.dispatchIdx)
                        putExtra("rating_type", "rating")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    startActivityForResult(intent, 9010)
                }
            }

            override fun onMoreClick(pos: Int, model: CallHistoryModel) {
                val menu = arrayListOf<BottomSheetMoreMenu>()

                // The driver-call option is offered for arrived trips whose dayAfter is under 4 (3
                // qualifies, 4 does not) and for any stopped trip. The receipt option appears only
                // when isReceipt is "Y", and delete is always listed last.
                if (model.dayAfter < 4 && model.boardingStatus == BoardingStatus.ARRIVAL_GOAL.value) {
                    menu.add(BottomSheetMoreMenu.CALL_WITH_GENIE)
                }else if(model.boardingStatus == BoardingStatus.DRIVING_STOP.value){
                    menu.add(BottomSheetMoreMenu.CALL_WITH_GENIE)
                }

                if (model.isReceipt == "Y") {
                    menu.add(BottomSheetMoreMenu.SEND_RECEIPT)
                }
                menu.add(BottomSheetMoreMenu.DELETE)

                val commBottomSheet = CommBottomSheet(menu, pos, model, onMoreItemListener)
                commBottomSheet.show(childFragmentManager, "CommBottomSheet")
            }
        })
    }


    private fun observeViewModel() {
        // Collected on the view's lifecycle scope, so collection ends when the view is destroyed
        // and restarts with the next initUI.
        taxiHistoryViewModel.getEvent().onEach {
            if (it is TaxiHistoryViewModel.DeleteSuccess) {
                // Deleted rows are flagged and redrawn in place rather than removed from the paged
                // data. This relies on selectedItemPosition still holding the row that was
                // confirmed in the delete dialog.
                adapter.getModel(selectedItemPosition).isDelete = true
                adapter.notifyItemChanged(selectedItemPosition)
            } else if (it is TaxiHistoryViewModel.SendReceiptSuccess) {
                CommDialogBuilder(requireContext())
                    .showCommDialog(getString(R.string.payment_msg_notice_issue_receipt_complete)).build().show()
            } else if (it is TaxiHistoryViewModel.Fail) {
                CommDialogBuilder(requireContext()).showCommDialog(it.message.ifEmpty { getString(R.string.error_msg_notice_network_later) })
                    .build().show()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A non-null description model follows the getInfo call made after a successful rating. It
        // marks the row as rated, copies the tip amount and clears selectedItemPosition. A null
        // value shows a network error dialog.
        taxiHistoryViewModel.callHistoryDescModel().observe(viewLifecycleOwner) {
            if (it != null) {
                if (selectedItemPosition < 0) return@observe
                val item = adapter.getModel(selectedItemPosition)
                item.rating = "Y"
                item.serviceTipAmount = it.serviceTipAmount
                adapter.notifyItemChanged(selectedItemPosition)
                selectedItemPosition = -1
            } else {
                CommDialogBuilder(requireContext()).showCommDialog(getString(R.string.error_msg_notice_network_later))
                    .build().show()
            }
        }

        // Drives the loading overlay that initUI made visible.
        taxiHistoryViewModel.isLoading.onEach { isLoading ->
            binding.layoutCallLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeList(boardingType: String) {
        // Each call replaces the previous collection with a new one that feeds the adapter for
        // the view's lifecycle.
        listJob?.cancel()
        // Every filter uses the same fixed "Y" second argument. submitData is tied to the view
        // lifecycle, so paging stops when the view is destroyed.
        listJob = taxiHistoryViewModel.getCallInfo(boardingType, "Y").onEach { pagingData ->
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun callPhoneToDriver(phoneNumber: String?) {
        // A null or empty number shows nothing. The dialer opens only after confirmation, and
        // ACTION_DIAL only fills in the number without placing the call.
        if (!phoneNumber.isNullOrEmpty()) {
            CommDialogBuilder(requireContext()).showCommDialog(
                "",
                getString(R.string.call_msg_question_phone_call_driver),
                getString(R.string.common_confirm),
                getString(R.string.common_cancel),
                object : DialogListener {
                    override fun onClick(dlg: Dialog, type: Int) {
                        if (type == DialogListener.DIALOG_BTN_POSITIVE) {
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:*23%23$phoneNumber")
                            }
                            startActivity(intent)
                        }
                        dlg.dismiss()
                    }
                }
            ).build().show()
        }
    }

    /**
     * Stores the filter and tells the adapter which spinner value to show. It then removes the
     * list's item animator before observeList cancels the old collection and starts a new one.
     */
    fun onRefresh(filterType: FilterType) {
        boardingType = filterType
        adapter.setSelectedSpinner(boardingType)
        binding.recyclerCallView.itemAnimator = null
        observeList(boardingType.type_2)
    }

    /**
     * Only RESULT_OK is handled. For request 9010, the rated dispatch is refetched when a positive
     * dispatchIdx comes back; a missing extra defaults to 0 and is ignored. For request 9023, the
     * receipt is sent for the item saved before the email screen opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentData)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9010) {
                intentData?.getIntExtra("dispatchIdx", 0)?.let {
                    if (it > 0) {
                        taxiHistoryViewModel.getInfo(it, 0)
                    }
                }
            } else if (requestCode == 9023) {
                taxiHistoryViewModel.getCurrentSelectItem()?.let {
                    taxiHistoryViewModel.sendReceipt(it.dispatchIdx, it.reservationIdx)
                }
            }
        }
    }

    /**
     * Offers every FilterType in declaration order, with the given one marked as selected. The
     * sheet is shown on the activity's fragment manager, whereas the more menu uses
     * childFragmentManager.
     */
    fun showOrHideDropDownFilter(boardingType: FilterType) {
        val list = mutableListOf<FilterType>()
        FilterType.values().forEach { filterType ->
            list.add(filterType)
        }

        SelectBottomSheet(boardingType, list, onFilterListener).show(
            requireActivity().supportFragmentManager,
            "HistoryBottomSheet"
        )
    }

}
