/*
 * Shows the user's reservation history in a RecyclerView and switches between the list, an empty
 * placeholder and a loading overlay as a fragment-scoped ReservationViewModel emits data. Tapping
 * an item asks an activity-scoped ReservationViewModel's navigator to open the detail fragment.
 * The receipt action opens a bottom sheet, then a confirmation dialog chosen by the item's receipt
 * flag and the stored email. With no stored email, the item is kept in the view model while the
 * email screen runs for result, and onActivityResult sends the receipt when it returns OK.
 */
package com.lorrilia.im.view.reservation.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseHistoryFragment
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.databinding.FragmentReservationHistoryBinding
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

class ReservationHistoryFragment : BaseHistoryFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentReservationHistoryBinding? = null
    val binding get() = _binding!!

    /**
     * Lazy, so it is built on first access after the fragment is attached, and the same instance
     * is reused if the view is recreated.
     */
    private val adapter by lazy { ReservationHistoryAdapter(requireActivity()) }

    /**
     * Both fields hold ReservationViewModel, but with different scopes: viewModel belongs to this
     * fragment and holds the list and receipt state, while reservationViewModel is shared with the
     * activity and used only for navigation.
     */
    private lateinit var viewModel: ReservationViewModel
    private lateinit var reservationViewModel: ReservationViewModel

    /**
     * Must be injected before onViewCreated, which uses it to build both view models.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentReservationHistoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; the observers are bound to viewLifecycleOwner, so they stop
        // together with the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reservationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
                ReservationViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
                ReservationViewModel::class.java
        )

        binding.layoutEmptyView.emptyText.setText(R.string.reservation_msg_notice_no_history)
        // Both the placeholder and the list start hidden, and the first list emission decides
        // which one becomes visible.
        binding.layoutEmptyView.emptyView.visibility = View.GONE
        binding.recyclerCallView.visibility = View.GONE

        binding.recyclerCallView.adapter = adapter
        binding.recyclerCallView.layoutManager = LinearLayoutManager(requireContext())

        requireActivity().attachCloseClick(binding.includeToolbar.btnClose)

        // The listener and the observers are set up before the list is requested.
        setMenuItemListener()
        observableViewModel()

        // onResume also runs after this on first display and requests the list again with "Y", so
        // the first display makes two requests.
        viewModel.getBoardingUsingList()
        topLayoutInit()
    }


    private fun topLayoutInit() {
        binding.includeToolbar.let {
            it.textTitle.text = getString(R.string.reservation_history)
            it.statusTextview.text = getString(R.string.reservation_history_description)
        }
    }


    private fun setMenuItemListener() {

        adapter.setReservationHistoryMenuItemListener(object : ReservationHistoryAdapter.ReservationHistoryMenuItemListener {
            // The only menu entry is SEND_RECEIPT; the sheet gets the position and model and
            // passes them back to onMoreItemListener.
            override fun onIssueReceipt(pos: Int, reservationHistoryModel: BoardingHistoryModel) {
                val position = pos
                val model = reservationHistoryModel
                val items = arrayListOf(BottomSheetMoreMenu.SEND_RECEIPT)
                val dialog = CommBottomSheet(
                        items,
                        position,
                        model,
                        onMoreItemListener
                )
                dialog.show(childFragmentManager, "CommBottomSheet")
            }

            override fun onItemClick(reservationIdx: Int) {
                // navigator is nullable; when it is null the tap does nothing.
                reservationViewModel.navigator?.onNextFragment("ReservationDescFragment", reservationIdx)
            }
        })
    }

    /**
     * Ignores the clicked view and position, closes the sheet first, then starts the receipt flow
     * for the chosen item.
     */
    val onMoreItemListener: ItemOnClickListener<BoardingHistoryModel> =
        object : ItemOnClickListener<BoardingHistoryModel> {
            override fun onClick(
                v: View, position: Int, item: BoardingHistoryModel,
                dialog: BottomSheetDialogFragment
            ) {
                dialog.dismiss()
                showReceiptConfirmDialog(item)
            }
        }

    private fun observableViewModel() {
        viewModel.boardingUsingModel.observe(viewLifecycleOwner) {
            // A null emission is skipped, so the screen keeps its previous state.
            it?.let { arrayList ->

                if (arrayList.isNotEmpty()) {
                    adapter.items = arrayList
                    binding.recyclerCallView.visibility = View.VISIBLE
                    binding.layoutEmptyView.emptyView.visibility = View.GONE
                } else {
                    // An empty list clears the adapter and shows the placeholder in place of the
                    // list.
                    adapter.clearItems()
                    binding.recyclerCallView.visibility = View.GONE
                    binding.layoutEmptyView.emptyView.visibility = View.VISIBLE
                }

            }
        }

        viewModel.receiptResult.observe(viewLifecycleOwner) {
            // Only success shows feedback here; a failed result changes nothing on screen.
            if(it.isSuccess()){

                CommDialogBuilder(requireContext()).showCommDialog(getString(R.string.payment_msg_notice_issue_receipt_complete)).build()
                    .show()

            }
        }


        // The overlay follows the loading flag for every request, including receipt sending.
        viewModel.mIsLoading.observe(viewLifecycleOwner){ isLoading ->
            if(isLoading) binding.layoutCallLoading.visibility = View.VISIBLE else binding.layoutCallLoading.visibility = View.GONE

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, such as a cancelled email screen, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 9023: request code of the email registration screen
            if (requestCode == 9023) {

                // currentSelectItem was set just before the email screen was launched; if it is
                // null, nothing is sent.
                viewModel.currentSelectItem?.let {
                    viewModel.sendReceipt(it.dispatchIdx, it.reservationIdx)
                }

            }else{
                // For other request codes the activity closes only if the extra "gotoMain" is
                // true; missing data or a missing extra leaves it open.
                val isFinish = data?.getBooleanExtra("gotoMain", false)
                if (isFinish == true) requireActivity().finish()
            }
        }
    }

    private fun showReceiptConfirmDialog(item: BoardingHistoryModel) {

        // There are three outcomes: a flag other than Y only shows a notice, Y with no stored
        // email asks the user to register one, and Y with an email asks to confirm sending to that
        // address.
        if (item.isReceipt.isY()) {
            if (ImTools.isNull(ImPreference.getUserEmail())) {
                CommDialogBuilder(requireContext()).showCommDialog(
                        title = "",
                        message = getString(R.string.payment_msg_question_receipt_need_email) ,
                        btnLeft = getString(R.string.common_confirm),
                        btnRight = getString(R.string.common_cancel),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                // Only the positive result acts; any other result just closes the
                                // dialog.
                                when (result) {
                                    // right button
                                    DialogListener.DIALOG_BTN_POSITIVE -> {
                                        viewModel.currentSelectItem = item
                                        // Passing the fragment, not the activity, lets the result
                                        // come back to this fragment's onActivityResult with code
                                        // 9023.
                                        IntentHandler.launchEmailActivityForResult(this@ReservationHistoryFragment, 9023)
                                    }
                                }
                                // Runs for every button, so the dialog closes whatever the choice.
                                dialog.dismiss()
                            }
                        }
                ).build().show()
            } else {
                CommDialogBuilder(requireContext()).showCommDialog(
                    title = "",
                    message = getString(R.string.payment_msg_question_receipt_via_email)  + "\n\n" + ImPreference.getUserEmail(),
                    btnLeft = getString(R.string.common_confirm),
                    btnRight = getString(R.string.common_cancel),
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            when (result) {
                                // right button
                                DialogListener.DIALOG_BTN_POSITIVE -> {
                                    // Uses the item directly, since no screen switch happens in
                                    // between.
                                    viewModel.sendReceipt(item.dispatchIdx, item.reservationIdx)
                                }
                            }
                            dialog.dismiss()
                        }
                    }
                ).build().show()
            }
        } else {
            // This path has no action button; the listener only closes the dialog.
            CommDialogBuilder(requireContext()).showCommDialog(
                title = "",
                message = getString(R.string.payment_msg_notice_cannot_receipt) ,

                object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        dialog.dismiss()
                    }
                }
            ).build().show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the list is refreshed after coming back from the
        // detail or email screens.
        viewModel.getBoardingUsingList("Y")

    }

    companion object {

        /**
         * Tag string for callers that add or find this fragment.
         */
        const val FRAGMENT_TAG = "ReservationHistoryFragment"

        /**
         * Takes no arguments and sets no arguments bundle, so the fragment needs no input to be
         * created.
         */
        fun newInstance(): ReservationHistoryFragment {
            val f = ReservationHistoryFragment()
            return f
        }
    }

}
