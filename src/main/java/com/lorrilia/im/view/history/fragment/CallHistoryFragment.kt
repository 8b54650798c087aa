/*
 * Shows the user's call history as a paged list and handles the actions on each entry: opening a
 * detail screen, rating the driver, dialing the driver, emailing a receipt and deleting the entry.
 * onViewCreated wires the adapter's listener, subscribes to the view model's LiveData and starts
 * the first load, in that order. User actions call view model methods, and the observers then
 * patch the affected row in place. The shared selectedItemPosition field records which row a
 * pending delete or rating belongs to, so it must be set before the request whose result will
 * update that row.
 */
package com.lorrilia.im.view.history.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseHistoryFragment
import com.lorrilia.im.common.DETAIL_USE_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.call.NewCallHistorySimpleModel
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.support.firebase.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.customview.bottomSheet.BottomSheetMoreMenu
import com.lorrilia.im.view.customview.bottomSheet.CommBottomSheet
import com.lorrilia.im.view.customview.bottomSheet.ItemOnClickListener
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.history.CallHistoryViewModel
import com.lorrilia.im.view.history.HistoryActivity
import com.lorrilia.im.view.history.adapter.CallHistoryAdapter
import kotlinx.android.synthetic.main.fragment_call_history.*
import javax.inject.Inject

class CallHistoryFragment : BaseHistoryFragment() {

    /**
     * Replaced in onViewCreated by the instance from ViewModelProvider, so the observers and
     * requests all use that one.
     */
    @Inject
    lateinit var callHistoryViewModel: CallHistoryViewModel

    /**
     * Lazy and scoped to the fragment, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val adapter: CallHistoryAdapter by lazy {
        CallHistoryAdapter(requireContext())
    }

    /**
     * Row index read by the delete and rating observers; reset to -1 after a rating update so a
     * later result without a new selection is ignored.
     */
    private var selectedItemPosition = 0

    /**
     * Current filter, sent as type_2 on every load; onRefresh changes it.
     */
    private var boardingType = HistoryActivity.FilterType.ALL
    private var isReservation = "N"

    override fun layoutRes(): Int {
        return R.layout.fragment_call_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        FirebaseUtil.logScreen("historyList")
        // Must run before observableViewModel and initializeView, which both use this view model.
        callHistoryViewModel = ViewModelProvider(this, getViewModelFactory())[CallHistoryViewModel::class.java]

        recycler_call_view.adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        recycler_call_view.layoutManager = layoutManager

        setItemsOnclickListener()
        observableViewModel()

        initializeView()

    }

    /**
     * Every handler first runs the activity's network check; the return inside let leaves the
     * whole handler when the check fails, and the handler carries on if the activity is null.
     */
    private fun setItemsOnclickListener() {
        adapter.setCallHistoryMenuItemListener(object: CallHistoryAdapter.CallHistoryMenuItemListener {
            override fun onMoreClick(pos: Int, model: NewCallHistorySimpleModel) {
                activity?.let {
                    if (!(it as HistoryActivity).checkNetworkDialog()) return
                }

                val moreMenu = arrayListOf<BottomSheetMoreMenu>()
                model.let {
                    // Dialing is offered for finished rides only while dayAfter is under 4 (3
                    // qualifies, 4 does not), and for DRIVING_STOP rides at any age.
                    if (it.dayAfter < 4 && it.boardingStatus == BoardingStatus.ARRIVAL_GOAL.value) {
                        moreMenu.add(BottomSheetMoreMenu.CALL_WITH_DRIVER)
                    } else if (it.boardingStatus == BoardingStatus.DRIVING_STOP.value) {
                        moreMenu.add(BottomSheetMoreMenu.CALL_WITH_DRIVER)
                    }

                    if (it.isReceipt == "Y") {
                        moreMenu.add(BottomSheetMoreMenu.SEND_RECEIPT)
                    }
                    // Delete is always offered and is always the last entry in the sheet.
                    moreMenu.add(BottomSheetMoreMenu.DELETE)
                }

                activity?.supportFragmentManager?.let {
                    // Taps in the sheet go to onMoreItemListener, which gets back the same pos and
                    // model.
                    CommBottomSheet(moreMenu, pos, model, onMoreItemListener).show(it, "CommBottomSheet")
                }
            }

            override fun onSpinnerSelect() {
                activity?.let {
                            if (!(it as HistoryActivity).checkNetworkDialog()) return
                }
                (activity as HistoryActivity?)?.showOrHideDropDownFilter(boardingType)
            }

            override fun onItemClick(position: Int, model: NewCallHistorySimpleModel?) {
                activity?.let {
                    if (!(it as HistoryActivity).checkNetworkDialog()) return
                }
                (requireActivity() as HistoryActivity).hideTooltip()

                model?.let {
                    // Skips positions past the end of the adapter, for example a stale position
                    // after the list changed.
                    if (adapter.itemCount > position) {
                        // Finished rides open the detail screen in "default" mode; other statuses
                        // depend on the amounts below.
                        if (it.boardingStatus == BoardingStatus.ARRIVAL_GOAL.value) {
                            IntentHandler.launchCallHistoryDetailActivity(
                                context,
                                it,
                                DETAIL_USE_TYPE.DirectCall,
                                "default"
                            )
                        } else {

                            // If none of the three amounts is positive there is nothing to show,
                            // so an error dialog appears; approvalAmount 0, callFee 0 and a
                            // cancellation fee of 500 would still open the detail in "cancel"
                            // mode.
                            if (it.approvalAmount <= 0 && it.callFee <= 0 && it.callCancellationFeeAmount <= 0) {
                               CommDialogBuilder(requireContext()).showCommDialog(getString(R.string.call_histor_error_data)).build().show()
                            } else {
                                // 콜 결재, 콜 취소수수료 발생
                                IntentHandler.launchCallHistoryDetailActivity(
                                    context,
                                    it,
                                    DETAIL_USE_TYPE.DirectCall,
                                    "cancel"
                                )
                            }

                        }
                    }


                }
            }

            override fun onGetItemCount() {
                activity?.let {
                    if (!(it as HistoryActivity).checkNetworkDialog()) return
                }
                // An adapter with one item or fewer counts as empty.
                if (adapter.itemCount <= 1) empty_view.visibility = View.VISIBLE else empty_view.visibility = View.GONE

            }

            override fun onServiceTipClick(position: Int, model: NewCallHistorySimpleModel?) {
                activity?.let {
                    if (!(it as HistoryActivity).checkNetworkDialog()) return
                }

                model?.let {
                    // The detail opens in "serviceTip" mode only if a tip was paid.
                    if (adapter.itemCount > position && it.serviceTipAmount > 0) {
                        IntentHandler.launchCallHistoryDetailActivity(
                            context,
                            it,
                            DETAIL_USE_TYPE.DirectCall,
                            "serviceTip"
                        )
                    }
                }

            }

            override fun onDriverRating(position: Int, model: NewCallHistorySimpleModel?) {
                activity?.let {
                    if (!(it as HistoryActivity).checkNetworkDialog()) return
                }

                model?.let {
                    // Stored so the rating result observer can update this row after the rating
                    // screen returns.
                    selectedItemPosition = position
                    // Request code 9010 is the one onActivityResult handles to reload the rated
                    // ride.
                    IntentHandler.launchRatingDescActivity(
                        requireActivity(),
                        it.dispatchIdx,
                        4f,
                        9010
                    )

                }
            }

            override fun onAutoFailSelect() {
                // A null activity gives null, which is not false, so the pay-cancel screen still
                // opens.
                if ((activity as HistoryActivity?)?.checkNetworkDialog() != false) {
                    IntentHandler.launchCallPayCancelActivity(context)
                }
            }

        })
    }

    private fun observableViewModel() {
        // A successful delete marks the row as deleted and redraws it; the row stays in the list.
        callHistoryViewModel.deleteResult().observe(viewLifecycleOwner) {
            if (it?.isSuccess == true) {
                adapter.getModel(selectedItemPosition)?.delete = true
                adapter.notifyItemChanged(selectedItemPosition)
                LogUtil.d("selected $selectedItemPosition")
            }
        }

        // Receives the reloaded ride after a rating. A null result shows an error dialog and
        // leaves the row unchanged.
        callHistoryViewModel.NewCallHistoryDescModel().observe(viewLifecycleOwner) {
            it?.let {
                // The index is -1 once a previous result has been applied, so repeated emissions
                // are ignored.
                if (selectedItemPosition < 0) return@observe
                adapter.getModel(selectedItemPosition)?.rating = "Y"
                adapter.getModel(selectedItemPosition)?.serviceTipAmount = it.serviceTipAmount
                adapter.notifyItemChanged(selectedItemPosition)
                selectedItemPosition = -1
            } ?: run {
                CommDialogBuilder(requireContext()).showCommDialog(getString(R.string.error_msg_common)).build().show()
            }
        }

        // Paging data is submitted against the fragment lifecycle; each new load from getCallInfo
        // arrives here.
        callHistoryViewModel.pageListResult().observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(lifecycle, pagingData)
        }

        // Hides the loading layout that initializeView makes visible before the first request.
        callHistoryViewModel.mIsLoading.observe(viewLifecycleOwner) {isLoad ->
            if (isLoad) {
                layout_call_loading.visibility = View.VISIBLE
            } else {
                layout_call_loading.visibility = View.GONE
            }
        }

        callHistoryViewModel.receiptResult().observe(viewLifecycleOwner) {
            if (it?.isSuccess == true) {
                CommDialogBuilder(requireContext()).showCommDialog(getString(R.string.msg_complete_receipt)).build().show()
            }
        }

    }



    private fun initializeView() {
        // Shown at once so the screen is not blank before mIsLoading first emits.
        layout_call_loading.visibility = View.VISIBLE

        callHistoryViewModel.getCallInfo(boardingType.type_2, isReservation)

        // On ACTION_DOWN the tooltip is hidden, and the touch is consumed only if hideTooltip
        // returns true. All other events return false, so scrolling and item taps work as usual.
        recycler_call_view.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    return@setOnTouchListener (requireActivity() as HistoryActivity).hideTooltip()
                }
            }

            return@setOnTouchListener false
        }

        // Same tooltip dismissal for touches on the container outside the list.
        layout_container.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    return@setOnTouchListener (requireActivity() as HistoryActivity).hideTooltip()
                }

            }

            return@setOnTouchListener false
        }
    }

    /**
     * Handles taps in the bottom sheet built by onMoreClick. The view's tag carries the chosen
     * BottomSheetMoreMenu, and the sheet is dismissed before the action runs.
     */
    val onMoreItemListener = object :
        ItemOnClickListener<NewCallHistorySimpleModel> {
        override fun onClick(
            v: View,
            pos: Int,
            item: NewCallHistorySimpleModel,
            dialog: BottomSheetDialogFragment
        ) {
            activity?.let {
                if (!(it as HistoryActivity).checkNetworkDialog()) return
            }

            val menu = v.tag as BottomSheetMoreMenu
            dialog.dismiss()
            when (menu) {
                BottomSheetMoreMenu.CALL_WITH_DRIVER -> {
                    // Set even though no result observer depends on the dial action.
                    selectedItemPosition = pos
                    // A missing or empty driver number falls back to a fixed number.
                    if (item.driverPhoneNumber.isNullOrEmpty()) {
                        callPhoneToDriver("15550100")
                    } else {
                        callPhoneToDriver(item.driverPhoneNumber)
                    }

                }
                BottomSheetMoreMenu.SEND_RECEIPT -> {

                    // With no stored email the user is offered the email screen; otherwise the
                    // confirmation text includes the address the receipt will go to.
                    if (ImTools.isNull(ImPreference.getUserEmail())) {
                        CommDialogBuilder(requireContext()).showCommDialog("", getString(R.string.msg_go_create_email), getString(
                            R.string.confirm), getString(
                            R.string.cancel)) { dialog, result ->
                            when (result) {
                                DialogListener.DIALOG_BTN_POSITIVE -> {
                                    IntentHandler.launchEmailActivity(context)
                                }
                            }
                            dialog.dismiss()

                        }.build().show()
                    } else {

                        val msg = getString(R.string.msg_email_receipt, ImPreference.getUserEmail())
                        CommDialogBuilder(requireContext()).showCommDialog(
                            "",
                            msg,
                            getString(R.string.confirm),
                            getString(R.string.cancel)
                        ) { dialog, result ->
                            when (result) {
                                DialogListener.DIALOG_BTN_POSITIVE -> {
                                    // The outcome arrives in the receiptResult observer, which
                                    // shows the completion dialog only on success.
                                    callHistoryViewModel.sendReceipt(item.dispatchIdx, item.reservationIdx)
                                }
                            }
                            dialog.dismiss()

                        }.build().show()

                    }


                }
                BottomSheetMoreMenu.DELETE -> {

                    CommDialogBuilder(requireContext()).showCommDialog("",
                        getString(R.string.msg_delete_usage_history),
                        getString(R.string.confirm),
                        getString(R.string.cancel)
                    ) { dialog, result ->
                        when (result) {
                            DialogListener.DIALOG_BTN_POSITIVE -> {
                                // Set only after confirmation, so cancelling the dialog leaves the
                                // earlier selection in place.
                                selectedItemPosition = pos
                                // A non-positive dispatchIdx is sent as 0, so deletion then relies
                                // on reservationIdx.
                                if (item.dispatchIdx > 0) {
                                    callHistoryViewModel.delete(
                                        item.dispatchIdx,
                                        item.reservationIdx,
                                        false
                                    )
                                } else {
                                    callHistoryViewModel.delete(0, item.reservationIdx, false)
                                }

                            }
                        }
                        dialog.dismiss()

                    }.build().show()

                }
            }

        }
    }

    /**
     * Needs the CALL_PHONE permission. Without it, permission is requested with code 9020 and
     * nothing is dialed, so the user must tap again after granting it.
     */
    private fun callPhoneToDriver(phoneNumber : String?) {
        // 권한 확인
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 9020)
        } else {
            // An empty number shows no dialog and dials nothing.
            if (!TextUtils.isEmpty(phoneNumber)) {

                CommDialogBuilder(requireContext()).showCommDialog("",
                    getString(R.string.dial_to_driver_msg),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                ) { dialog, result ->
                    when (result) {
                        DialogListener.DIALOG_BTN_POSITIVE -> {
                            // ACTION_DIAL only fills in the dialer; the user still places the call
                            // there.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:*23%23${phoneNumber}")
                            startActivity(intent)
                        }
                    }
                    dialog.dismiss()

                }.build().show()

            }
        }
    }

    /**
     * Called with a new filter. It tells the adapter the selection, turns off item animations for
     * the reload and queries again with the same reservation flag.
     */
    fun onRefresh(filterType: HistoryActivity.FilterType) {
        boardingType = filterType
        adapter.setSelectedSpinner(boardingType)
        recycler_call_view.itemAnimator = null
        callHistoryViewModel.getCallInfo(boardingType.type_2, isReservation)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                9010 -> {
                    // A missing extra reads as 0 and is skipped by the check below. A positive
                    // index triggers getInfo, whose result reaches the NewCallHistoryDescModel
                    // observer.
                    val dispatchIdx = data?.getIntExtra("dispatchIdx", 0) ?: 0
                    if (dispatchIdx > 0) {
                        callHistoryViewModel.getInfo(dispatchIdx, 0, false)
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        // Detaching first keeps the fragment-scoped adapter from holding on to the destroyed
        // RecyclerView through its registered observer.
        recycler_call_view.adapter = null
        super.onDestroyView()
    }

}
