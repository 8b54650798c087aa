/*
 * Shows the user's reservation history from BoardingHistoryViewModel and lets them email a receipt
 * for an entry. onViewCreated sets up the RecyclerView, registers the adapter menu listener and
 * the LiveData observers, then requests the list with "Y". The observers switch between the list,
 * an empty view and a loading overlay. A receipt request goes from the adapter menu callback to a
 * CommBottomSheet, then through onMoreItemListener to a confirm dialog; confirming calls
 * viewModel.sendReceipt, and the receiptResult observer shows a completion message. Each user
 * action goes ahead only when activity is null or HistoryActivity.checkNetworkDialog() returns
 * true.
 */
package com.lorrilia.im.view.history

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseHistoryFragment
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.boarding.BoardingHistoryViewModel
import com.lorrilia.im.view.customview.bottomSheet.BottomSheetMoreMenu
import com.lorrilia.im.view.customview.bottomSheet.CommBottomSheet
import com.lorrilia.im.view.customview.bottomSheet.ItemOnClickListener
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.history.adapter.ReservationHistoryAdapter
import javax.inject.Inject

class ReservationHistoryFragment : BaseHistoryFragment() {
    /**
     * onViewCreated replaces this injected instance with one from ViewModelProvider scoped to this
     * fragment, so every call and observer below uses that replacement.
     */
    @Inject
    lateinit var viewModel: BoardingHistoryViewModel

    /**
     * Lazy so requireActivity() runs on first use, which is in onViewCreated once the fragment is
     * attached, and not at construction.
     */
    private val adapter by lazy {
        ReservationHistoryAdapter(requireActivity())
    }

    /**
     * The layout must hold empty_text, empty_view, recycler_call_view and layout_call_loading,
     * since they are looked up by id without null checks.
     */
    override fun layoutRes(): Int = R.layout.fragment_reservation_history

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(BoardingHistoryViewModel::class.java)
        this.view!!.findViewById<TextView>(R.id.empty_text).setText(R.string.no_reservation_history)

        // Both the list and the empty view start hidden; the boardingUsingModel observer decides
        // which one becomes visible.
        this.view!!.findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.GONE
        this.view!!.findViewById<RecyclerView>(R.id.recycler_call_view).visibility = View.GONE
        this.view!!.findViewById<RecyclerView>(R.id.recycler_call_view).adapter = adapter

        val layoutManager = LinearLayoutManager(requireContext())
        this.view!!.findViewById<RecyclerView>(R.id.recycler_call_view).layoutManager = layoutManager

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again each time the view is recreated.
        setMenuItemListener()
        observableViewModel()

        // The result of this request arrives through boardingUsingModel, and mIsLoading drives the
        // loading overlay meanwhile.
        viewModel.getBoardingUsingList("Y")
    }

    private fun setMenuItemListener() {
        adapter.setReservationHistoryMenuItemListener(
            object : ReservationHistoryAdapter.ReservationHistoryMenuItemListener {
                override fun onIssueReceipt(
                    pos: Int,
                    reservationHistoryModel: BoardingHistoryModel,
                ) {
                    // With a null activity the network check is skipped, but the sheet below is
                    // still not shown because supportFragmentManager is reached through a safe
                    // call. A non-null host is cast to HistoryActivity, so any other host type
                    // throws.
                    if (activity == null || (activity as HistoryActivity).checkNetworkDialog()) {
                        val items = ArrayList<String>()
                        // The sheet offers one entry, SEND_RECEIPT, and carries pos and the model
                        // so onMoreItemListener receives the same item back.
                        items.add(BottomSheetMoreMenu.SEND_RECEIPT)

                        activity?.supportFragmentManager?.let {
                            CommBottomSheet(
                                items,
                                pos,
                                reservationHistoryModel,
                                onMoreItemListener,
                            ).show(it, "CommBottomSheet")
                        }
                    }
                }

                // Request code 1301 sends the launched screen's result back to onActivityResult.
                override fun onItemClick(reservationIdx: Int) {
                    if (activity == null || (activity as HistoryActivity).checkNetworkDialog()) {
                        IntentHandler.launchReservationActivity(
                            activity,
                            "ReservationDescFragment",
                            reservationIdx,
                            1301,
                        )
                    }
                }
            },
        )
    }

    private fun observableViewModel() {
        // A null value leaves the views as they are. A list of three items fills the adapter and
        // shows the list. A list of zero items clears the adapter and shows the empty view.
        viewModel.boardingUsingModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.size > 0) {
                    adapter.setItems(it)
                    this.view!!.findViewById<RecyclerView>(R.id.recycler_call_view).visibility = View.VISIBLE
                    this.view!!.findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.GONE
                } else {
                    adapter.clearItems()
                    this.view!!.findViewById<RecyclerView>(R.id.recycler_call_view).visibility = View.GONE
                    this.view!!.findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.VISIBLE
                }
            }
        }

        // Only successful responses produce a message; a null or failed response shows nothing
        // here.
        viewModel.receiptResult().observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.isSuccess()) {
                    CommDialogBuilder(requireContext())
                        .showCommDialog(getString(R.string.msg_complete_receipt))
                        .build()
                        .show()
                }
            }
        }

        // Toggles the loading overlay on every change of mIsLoading.
        viewModel.mIsLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) this.view!!.findViewById<FrameLayout>(R.id.layout_call_loading).visibility =
                View.VISIBLE else this.view!!.findViewById<FrameLayout>(R.id.layout_call_loading).visibility =
                View.GONE
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The requestCode is not checked, so any result with RESULT_OK and gotoMain set to true
        // finishes the host activity. A missing extra defaults to false and leaves the screen
        // open.
        if (resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("gotoMain", false) == true) {
                requireActivity().finish()
            }
        }
    }

    private fun showReceiptConfirmDialog(item: BoardingHistoryModel) {
        // Any value other than "Y", null included, falls through to the informational dialog at
        // the end.
        if (item.isReceipt() == "Y") { // 영수증이 발급 가능한 상태임
            // With no stored email, nothing is sent; the positive button only opens the email
            // screen, and the user must request the receipt again afterwards.
            if (ImTools.isNull(ImPreference.getUserEmail())) {
                CommDialogBuilder(requireContext())
                    .showCommDialog(
                        "",
                        getString(R.string.msg_go_create_email),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        object : DialogListener {
                            override fun onClick(
                                dialog: Dialog,
                                result: Int,
                            ) {
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    IntentHandler.launchEmailActivity(
                                        context,
                                    )
                                }
                                dialog.dismiss()
                            }
                        },
                    ).build()
                    .show()
            } else {
                // The stored email is formatted into the message so the user sees where the
                // receipt goes. Only the positive button sends, passing dispatchIdx and
                // reservationIdx. Either button dismisses the dialog.
                CommDialogBuilder(requireContext())
                    .showCommDialog(
                        "",
                        getString(R.string.msg_email_receipt, ImPreference.getUserEmail()),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        object : DialogListener {
                            override fun onClick(
                                dialog: Dialog,
                                result: Int,
                            ) {
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    viewModel.sendReceipt(item.dispatchIdx, item.reservationIdx)
                                }
                                dialog.dismiss()
                            }
                        },
                    ).build()
                    .show()
            }
        } else {
            // This dialog has a single listener that only dismisses it.
            CommDialogBuilder(requireContext())
                .showCommDialog("", getString(R.string.dialog_msg_recipt_msg), object : DialogListener {
                    override fun onClick(
                        dialog: Dialog,
                        result: Int,
                    ) {
                        dialog.dismiss()
                    }
                }).build()
                .show()
        }
    }

    /**
     * Passed into each CommBottomSheet from onIssueReceipt. The sheet is dismissed before the
     * network check, so it closes even when the check fails and no confirm dialog follows.
     */
    val onMoreItemListener =
        object : ItemOnClickListener<BoardingHistoryModel> {
            override fun onClick(
                v: View,
                pos: Int,
                item: BoardingHistoryModel,
                dialog: BottomSheetDialogFragment,
            ) {
                dialog.dismiss()
                if (activity == null || (activity as HistoryActivity).checkNetworkDialog()) {
                    showReceiptConfirmDialog(item)
                }
            }
        }
}
