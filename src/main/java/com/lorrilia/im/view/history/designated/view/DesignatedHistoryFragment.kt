/*
 * Shows a paged list of history records, each with a more-menu for calling the driver, emailing a
 * receipt or deleting the record. initUI builds both view models and wires the RecyclerView. It
 * then starts collectors on the view lifecycle scope: the list flow feeds the adapter, the event
 * flow reacts to delete, receipt and failure results, and the outstanding flow toggles a badge. A
 * row's more button builds its menu from status and age, and onMoreItemListener runs the chosen
 * entry after a confirm dialog. When no email is stored, the receipt path leaves for an email
 * activity and resumes in onActivityResult through the item kept in the view model.
 */
package com.lorrilia.im.view.history.designated.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.FragmentDesignatedHistoryBinding
import com.lorrilia.im.user.core.remote.common.DesignatedStatus
import com.lorrilia.im.user.core.remote.model.history.DesignatedHistoryModel
import com.lorrilia.im.user.core.ui.bottomsheet.BottomSheetMoreMenu
import com.lorrilia.im.user.core.ui.bottomsheet.CommBottomSheet
import com.lorrilia.im.user.core.ui.bottomsheet.ItemOnClickListener
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.DialogUtil.showDialog
import com.lorrilia.im.user.core.util.attachBackPressClick
import com.lorrilia.im.user.feature.common.util.TooltipExtension.attachTo
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.isY
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.history.OutStandingExistViewModel
import com.lorrilia.im.view.history.designated.adapter.DesignatedHistoryAdapter
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedHistoryViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DesignatedHistoryFragment: BaseFragment<FragmentDesignatedHistoryBinding>() {

    /**
     * Must be injected before initUI runs, because both view models are built through this
     * factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: DesignatedHistoryViewModel
    private lateinit var outStandingExistViewModel: OutStandingExistViewModel

    /**
     * Being lazy, requireContext is only called on first use, which happens in initUI once the
     * fragment is attached.
     */
    private val adapter by lazy { DesignatedHistoryAdapter(requireContext()) }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDesignatedHistoryBinding {
        return FragmentDesignatedHistoryBinding.inflate(inflater,parent,false)
    }

    override fun initUI(view: FragmentDesignatedHistoryBinding) {
        // Both view models are scoped to this fragment, so they persist across view recreation as
        // long as the fragment does.
        viewModel = ViewModelProvider(this,viewModelFactory)[DesignatedHistoryViewModel::class.java]
        outStandingExistViewModel = ViewModelProvider(this,viewModelFactory)[OutStandingExistViewModel::class.java]

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        attachBackPressClick(binding.btnBack)
        binding.layoutTooltip.attachTo(getString(R.string.payment_msg_notice_designated_history_tooltip), binding.usedTooltip)

        binding.layoutOutstanding.receivableHistoryLinkText.setOnClickListener {
            findNavController().navigate(R.id.action_designatedHistoryFragment_to_nav_outstanding, bundleOf("showMainButton" to true))
        }

        // Each load-state emission rechecks itemCount, so the empty layout shows when loading ends
        // with no rows and hides once any row exists.
        adapter.loadStateFlow.onEach {
            binding.layoutEmpty.isVisible = adapter.itemCount == 0
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        setAdapterListener()

        observableViewModel()
        observeList()
    }

    private fun setAdapterListener() {
        adapter.listener = object : DesignatedHistoryAdapter.Listener {
            override fun onItemClick(position: Int, model: DesignatedHistoryModel) {
                // Only rows with Arrival status open the detail screen; taps on rows with any
                // other status do nothing.
                if (model.status == DesignatedStatus.Arrival.type) {
                    findNavController().navigate(DesignatedHistoryFragmentDirections.actionDesignatedHistoryFragmentToDesignatedDetailActivity(model.replacementDriverHistoryIdx))
                }
            }

            override fun onMoreClick(pos: Int, item: DesignatedHistoryModel) {
                val menus = mutableListOf<BottomSheetMoreMenu>()

                // Example: dayAfter 3 with Arrival status offers the call entry, while dayAfter 4,
                // or any other status, leaves it out.
                if (item.dayAfter < 4 && item.status == DesignatedStatus.Arrival.type) {
                    menus.add(BottomSheetMoreMenu.CALL_WITH_DRIVER)
                }

                if (item.isReceipt.isY()) {
                    menus.add(BottomSheetMoreMenu.SEND_RECEIPT)
                }

                // DELETE is always appended last, so the menu is never empty even when neither
                // condition above holds.
                menus.add(BottomSheetMoreMenu.DELETE)


                // The position and item go along with the sheet so onMoreItemListener receives
                // them back with the chosen entry.
                CommBottomSheet(menus,pos,item,onMoreItemListener).show(childFragmentManager,"CommBottomSheet")
            }
        }
    }

    val onMoreItemListener = object : ItemOnClickListener<DesignatedHistoryModel>{
        override fun onClick(
            v: View,
            pos: Int,
            item: DesignatedHistoryModel,
            dialog: BottomSheetDialogFragment
        ) {
            // The chosen entry is read from the tapped view's tag, and the cast throws if that tag
            // is not a BottomSheetMoreMenu.
            val menu = v.tag as BottomSheetMoreMenu
            // The sheet is closed before any follow-up dialog opens, so the two are never shown
            // together.
            dialog.dismiss()
            when(menu){
                BottomSheetMoreMenu.CALL_WITH_DRIVER -> {
                    // A missing or empty number shows the common error dialog instead of the call
                    // confirmation.
                    if(item.driverPhoneNumber.isNullOrEmpty()) {
                        showDialog(this@DesignatedHistoryFragment, getString(R.string.replacement_common_error))
                    }else{
                        callPhoneToDrivers(item.driverPhoneNumber)
                    }
                }
                BottomSheetMoreMenu.SEND_RECEIPT -> {
                    if(ImPreference.userEmail.isNullOrEmpty()){
                        //이메일 받을 주소가 설정되지 않음
                        CommDialogBuilder(requireContext()).showCommDialog(
                            message = getString(R.string.payment_msg_question_receipt_need_email),
                            commonConfirm = getString(R.string.common_confirm),
                            commonCancel = getString(R.string.common_cancel),
                        ){ dialog, result ->
                            if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                // The item is stored before the email screen is launched because
                                // onActivityResult receives no item and reads it back from the
                                // view model.
                                viewModel.currentSelectItem = item
                                // This request code must match the branch in onActivityResult, or
                                // the receipt is never sent after the email is set.
                                IntentHandler.launchEmailActivityForResult(this@DesignatedHistoryFragment, 9023)
                            }

                            dialog.dismiss()
                        }.build().show()
                    }else{
                        CommDialogBuilder(requireContext()).showCommDialog(
                            message = getString(R.string.payment_msg_question_receipt_via_email) + "\n\n" + ImPreference.userEmail,
                            commonConfirm = getString(R.string.common_confirm),
                            commonCancel = getString(R.string.common_cancel),
                        ){ dialog, result ->
                            if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                // An email is already on file, so confirming sends the receipt
                                // directly without leaving the screen.
                                viewModel.sendReceipt(item.replacementDriverHistoryIdx)
                            }

                            dialog.dismiss()
                        }.build().show()
                    }
                }
                BottomSheetMoreMenu.DELETE -> {
                    CommDialogBuilder(requireContext()).showCommDialog(
                        message = getString(R.string.driving_msg_question_delete_history),
                        commonConfirm = getString(R.string.common_confirm),
                        commonCancel = getString(R.string.common_cancel),
                    ){ dialog, result ->
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                            // The row position is passed along so the DeleteSuccess event can
                            // point back to the row that was deleted.
                            viewModel.delete(item.replacementDriverHistoryIdx,pos)
                        }

                        dialog.dismiss()
                    }.build().show()
                }
                else -> {}
            }
        }
    }

    private fun observableViewModel() {
        viewModel.event.onEach {
            when(it) {
                is DesignatedHistoryViewModel.DeleteSuccess -> {
                    // The row is flagged and redrawn rather than removed, so other rows keep their
                    // positions; the position from the event indexes the adapter's current list.
                    adapter.getModel(it.position).isDelete = true
                    adapter.notifyItemChanged(it.position)
                    LogUtil.d("selected " + it.position)
                }
                DesignatedHistoryViewModel.SendReceiptSuccess -> {
                    CommDialogBuilder(requireContext()).showCommDialog(
                        message = getString(R.string.payment_msg_notice_issue_receipt_complete)).
                    build().show()
                }
                is DesignatedHistoryViewModel.Fail -> {
                    // Failures from any view model call surface here as a dialog carrying the
                    // event's message.
                    showDialog(this@DesignatedHistoryFragment, it.message)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isLoading.onEach {
            // The loading overlay mirrors isLoading, covering the list while a delete or receipt
            // request is in flight.
            binding.layoutCallLoading.isVisible = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED; repeatOnLifecycle cancels it below
            // that state and restarts it on each resume. launchIn(this) ties the collector to that
            // block, so it ends with each pass.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                outStandingExistViewModel.outStandingExist.onEach {
                    binding.layoutOutstanding.imgNewOutstanding.isVisible = it
                }.launchIn(this)
            }
        }
    }

    private fun observeList() {
        viewModel.callInfo.onEach {
            // Each emission replaces the adapter's paged content; submitData gets the fragment's
            // lifecycle here rather than the view's.
            adapter.submitData(lifecycle,it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun callPhoneToDrivers(phoneNumber: String?) {
        // The null check is repeated so the method accepts a nullable number and silently does
        // nothing when it is empty.
        if (!phoneNumber.isNullOrEmpty()) {
            CommDialogBuilder(requireContext())
                .showCommDialog(
                    message = getString(R.string.call_msg_question_phone_call_replacement_driver),
                    commonConfirm = getString(R.string.common_confirm),
                    commonCancel = getString(R.string.common_cancel),
                ) { dialog, result ->
                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:*23%23$phoneNumber")
                        startActivity(intent)
                    }
                    dialog.dismiss()
                }
                .build().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so a receipt is sent only when the email screen returns
        // RESULT_OK for this request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                9023 -> {
                    LogUtil.i("sendReceipt")
                    val item = viewModel.currentSelectItem
                    // The stored item can be null if this result arrives without the launch path
                    // having set it, in which case nothing is sent.
                    if(item != null){
                        viewModel.sendReceipt(item.replacementDriverHistoryIdx)
                    }
                }
            }
        }
    }
}
