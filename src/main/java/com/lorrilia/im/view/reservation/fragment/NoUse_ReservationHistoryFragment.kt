/*
 * Shows a reservation history list and lets the user ask for a receipt by email for an entry.
 * onViewCreated gets two ReservationViewModel instances: one scoped to the activity, used only to
 * navigate to the detail screen, and one scoped to this fragment, which loads the list, sends
 * receipts and reports loading. LiveData observers on the fragment model swap between the list,
 * the empty view and a loading overlay. A receipt request goes adapter callback → bottom sheet →
 * confirm dialog → sendReceipt. When no user email is stored, the request goes through an email
 * screen launched for a result, and the chosen item is kept in the view model until that result
 * comes back.
 */
package com.lorrilia.im.view.reservation.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseHistoryFragment
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.user.core.ui.bottomsheet.BottomSheetMoreMenu
import com.lorrilia.im.user.core.ui.bottomsheet.CommBottomSheet
import com.lorrilia.im.user.core.ui.bottomsheet.ItemOnClickListener
import com.lorrilia.im.user.core.util.attachCloseClick
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.isY
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.reservation.ReservationViewModel
import com.lorrilia.im.view.reservation.adapter.ReservationHistoryAdapter

import javax.inject.Inject

class NoUse_ReservationHistoryFragment : BaseHistoryFragment() {
    companion object {
        /**
         * Tag string a caller can use when adding this fragment to a fragment manager.
         */
        const val FRAGMENT_TAG = "ReservationHistoryFragment"

        fun newInstance(): NoUse_ReservationHistoryFragment {
            return NoUse_ReservationHistoryFragment()
        }
    }

    /**
     * Activity-scoped model, shared with the host activity; only its navigator is used here.
     */
    private lateinit var reservationViewModel: ReservationViewModel

    /**
     * Fragment-scoped model that owns the history list, receipt result, loading flag and
     * currentSelectItem.
     */
    private lateinit var viewModel: ReservationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, because requireActivity() only works once the fragment is attached.
     */
    private val adapter: ReservationHistoryAdapter by lazy {
        ReservationHistoryAdapter(requireActivity())
    }

    /**
     * Steps run in order: get the models, set the empty text, hide both list and empty view until
     * data arrives, wire the adapter, register listeners and observers, then request the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reservationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ReservationViewModel::class.java)
        // Passing this instead of requireActivity() gives a separate instance from
        // reservationViewModel, even though the class is the same.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReservationViewModel::class.java)

        requireView().findViewById<TextView>(R.id.empty_text).text = getString(R.string.reservation_msg_notice_no_history)

        requireView().findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).visibility = View.GONE // 리스트 숨김

        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).layoutManager = LinearLayoutManager(requireContext())

        // Closing is handed to the activity helper, bound to the close button.
        requireActivity().attachCloseClick(requireView().findViewById<ImageView>(R.id.btn_close))

        setMenuItemListener()
        observableViewModel()
        // onResume also requests the list with "Y", so the first display triggers two loads.
        viewModel.getBoardingUsingList()

        topLayoutInit()
    }

    /**
     * Not an override; returns the history layout id.
     */
    fun layoutRes(): Int {
        return R.layout.fragment_reservation_history
    }

    private fun topLayoutInit() {
        requireView().findViewById<TextView>(R.id.text_title).setText(getString(R.string.reservation_history))
        requireView().findViewById<TextView>(R.id.status_textview).setText(getString(R.string.reservation_history_description))
    }

    private fun setMenuItemListener() {

        // Bridges the adapter's row events: the receipt action opens a one-item bottom sheet, and
        // a row tap asks the shared navigator to open the detail screen.
        adapter.setReservationHistoryMenuItemListener(object : ReservationHistoryAdapter.ReservationHistoryMenuItemListener {
            override fun onIssueReceipt(pos: Int, reservationHistoryModel: BoardingHistoryModel) {
                val arr = arrayListOf(BottomSheetMoreMenu.SEND_RECEIPT)
                // The row position and model go into the sheet, which hands them back to
                // onMoreItemListener when its item is tapped.
                CommBottomSheet(arr, pos, reservationHistoryModel, onMoreItemListener).show(
                    childFragmentManager, "CommBottomSheet"
                )
            }

            override fun onItemClick(reservationIdx: Int) {
                // navigator is nullable, so the tap is dropped when no navigator is set.
                reservationViewModel.navigator?.onNextFragment("ReservationDescFragment", reservationIdx)
            }
        })
    }

    /**
     * Closes the sheet before showing the receipt dialog, so the two never stay open together.
     */
    val onMoreItemListener = object : ItemOnClickListener<BoardingHistoryModel> {
        override fun onClick(v: View, pos: Int, item: BoardingHistoryModel, dialog: BottomSheetDialogFragment) {
            dialog.dismiss()
            showReceiptConfirmDialog(item)
        }
    }

    private fun observableViewModel() {
        // A null list is ignored and leaves the current view unchanged; an empty list clears the
        // adapter and shows the empty view instead.
        viewModel.boardingUsingModel.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.size > 0) {
                    adapter.items = it
                    requireView().findViewById<RecyclerView>(R.id.recycler_call_view).visibility = View.VISIBLE // 리스트 보여줌
                    requireView().findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.GONE
                } else {
                    adapter.clearItems()
                    requireView().findViewById<RecyclerView>(R.id.recycler_call_view).visibility = View.GONE // 리스트 숨김
                    requireView().findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.VISIBLE
                }
            }
        })

        viewModel.receiptResult.observe(viewLifecycleOwner, Observer {
            // Only a successful result shows the completion dialog; null or failed results show
            // nothing.
            if (it != null && it.isSuccess()) {
                CommDialogBuilder(requireContext()).showCommDialog( getString(R.string.payment_msg_notice_issue_receipt_complete) ).build().show()
            }
        })
        // Toggles the loading overlay directly from the flag.
        viewModel.mIsLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) requireView().findViewById<FrameLayout>(R.id.layout_call_loading).visibility = View.VISIBLE
            else requireView().findViewById<FrameLayout>(R.id.layout_call_loading).visibility = View.GONE
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK is ignored.
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                9023 -> {
                    // 바로 영수증 전송을 눌렀을때 처리가 필요함.
                    val item = viewModel.currentSelectItem
                    // currentSelectItem is set just before the email screen is launched; if it is
                    // null nothing is sent.
                    item?.let {
                        viewModel.sendReceipt(it.dispatchIdx, item.reservationIdx)
                    }
                }
                else -> {
                    // With no Intent the comparison is null == true, which is false, so the
                    // activity stays open.
                    if(data?.getBooleanExtra("gotoMain", false) == true) {
                        // 메인으로 이동시키기 ( 전사종료 )
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Three cases: an item whose isReceipt is not "Y" gets a notice only; with no stored email the
     * user is offered the email screen; otherwise the stored address is shown and the receipt is
     * sent on confirm.
     */
    private fun showReceiptConfirmDialog(item: BoardingHistoryModel) {
        if (item.isReceipt.isY()) {
            // Checked each time the dialog opens, so an email set on the email screen is used the
            // next time.
            if(ImTools.isNull(ImPreference.getUserEmail())) {

                val msg =  getString(R.string.payment_msg_question_receipt_need_email)
                val positive = getString(R.string.common_confirm)
                val negative = getString(R.string.common_cancel)

                CommDialogBuilder(requireContext()).showCommDialog("", msg, positive, negative, object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) { // 이메일 설정으로 이동함.
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                            // result 받아옴
                            viewModel.currentSelectItem = item
                            // 9023 is the request code that onActivityResult matches to send the
                            // receipt for the stored item.
                            IntentHandler.launchEmailActivityForResult(this@NoUse_ReservationHistoryFragment, 9023)
                        }
                        dialog.dismiss()
                    }
                }).build().show()

            } else {
                var msg = getString(R.string.payment_msg_question_receipt_via_email)
                // The address is appended after a blank line so the user sees where the receipt
                // will go.
                msg += "\n\n${ImPreference.getUserEmail()}"

                CommDialogBuilder(requireContext()).showCommDialog("", msg, getString(R.string.common_confirm), getString(R.string.common_cancel), object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        // Uses the item from the dialog's closure directly, with no stored state,
                        // because no screen change happens in this path.
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) { viewModel.sendReceipt(item.dispatchIdx, item.reservationIdx)
                        }
                        dialog.dismiss()
                    }
                }).build().show()
            }

        } else {
            val msg = getString(R.string.payment_msg_notice_cannot_receipt)
            // Single-button notice; any click just closes it.
            CommDialogBuilder(requireContext()).showCommDialog("", msg, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                }
            }).build().show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, for example after returning from the detail or
        // email screen.
        viewModel.getBoardingUsingList("Y")
    }

}
