/*
 * Shows the paged list of reservation call history inside HistoryActivity and sends each row
 * action to the detail, rating, payment-cancel, dialing, receipt or delete flow. onViewCreated
 * builds the view model, attaches the adapter, registers the adapter callbacks and LiveData
 * observers, then starts the first load using the current filter and isReservation "Y". The field
 * selectedItemPosition is shared state: row actions record a position, and the delete and rating
 * observers later patch that one row in place instead of reloading the list. Every adapter and
 * bottom-sheet callback first runs the host's network check and stops if it returns false; the
 * fragment casts its activity to HistoryActivity throughout, so it assumes that host.
 */
package com.lorrilia.im.view.history.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.lorrilia.im.view.history.adapter.ReservationCallHistoryAdapter
import java.util.ArrayList
import javax.inject.Inject

class ReservationCallHistoryFragment : BaseHistoryFragment() {

    /**
     * Whatever injection puts here is replaced in onViewCreated by the ViewModelProvider instance
     * scoped to this fragment, so every observer and request below uses that scoped instance.
     */
    @Inject
    lateinit var callHistoryViewModel: CallHistoryViewModel
    /**
     * Lazy, so requireContext runs only on first access, which happens in onViewCreated once the
     * fragment is attached.
     */
    private val adapter: ReservationCallHistoryAdapter by lazy { ReservationCallHistoryAdapter(requireContext()) }
    /**
     * Row index written by the rating, call and delete actions and read by the delete and rating
     * observers; the rating observer resets it to -1 and then ignores emissions until another row
     * is chosen.
     */
    var selectedItemPosition = 0
    /**
     * Current list filter; its type_2 is the first argument of every getCallInfo request, starting
     * from ALL and changed only by onRefresh.
     */
    private var boardingType: HistoryActivity.FilterType = HistoryActivity.FilterType.ALL
    /**
     * Passed as the second getCallInfo argument on both the first load and every refresh; nothing
     * here changes it.
     */
    private var isReservation = "Y"
    private var clickSpinner = true

    override fun layoutRes() = R.layout.fragment_reservation_call_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseUtil.logScreen("reservationList")
        // Using this fragment as the store owner keeps the view model across configuration changes
        // of this fragment.
        callHistoryViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CallHistoryViewModel::class.java]
        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).layoutManager = LinearLayoutManager(requireContext())

        // Observers are attached before initializeView starts the first load, so the loading flag
        // and first page from that request reach the views.
        setItemsOnclickListener()
        observableViewModel()
        initializeView()
    }

    private fun setItemsOnclickListener() {
        adapter.setCallHistoryMenuItemListener(object :
            ReservationCallHistoryAdapter.CallReservationHistoryMenuItemListener {
            // Ignores taps with a null model or a position past the current item count. Status 13
            // opens the detail screen in "default" mode, a cancelled reservation or a payment
            // failure opens it in "cancel" mode, and any other status is logged and also opens in
            // "cancel" mode.
            override fun onItemClick(position: Int, model: NewCallHistorySimpleModel?) {
                if (activity!=null){
                    if ((activity as HistoryActivity).checkNetworkDialog().not()) return
                }
                if (model == null) return
                if (adapter.itemCount <= position) return
                // 상세화면 이동로직
                if (model.boardingStatus == 13) {
                    IntentHandler.launchCallHistoryDetailActivity(
                        context,
                        model,
                        DETAIL_USE_TYPE.ReservationCall, "default"
                    )

                } else if (model.boardingStatus == BoardingStatus.RESERVATION_CANCEL.value || model.isPaymentFail == "Y") {
                    IntentHandler.launchCallHistoryDetailActivity(
                        context,
                        model,
                        DETAIL_USE_TYPE.ReservationCall, "cancel"
                    )
                } else {
                    LogUtil.d("Item BoardingStatus : ${model.boardingStatus}")
                    IntentHandler.launchCallHistoryDetailActivity(
                        context,
                        model,
                        DETAIL_USE_TYPE.ReservationCall, "cancel"
                    )
                }
            }

            // The action string from the adapter is passed straight through as the detail screen's
            // mode, and the model may be null here.
            override fun onPaymentCheck(position: Int, model: NewCallHistorySimpleModel?, action: String) {
                if (activity!=null){
                    if ((activity as HistoryActivity).checkNetworkDialog().not()) return
                }
                IntentHandler.launchCallHistoryDetailActivity(
                    context,
                    model,
                    DETAIL_USE_TYPE.ReservationCall, action
                )
            }

            // Records the row so later rating updates land on it, then opens the rating screen for
            // the dispatch with 4f and request code 9010, the code onActivityResult matches.
            override fun onDriverRating(position: Int, model: NewCallHistorySimpleModel?) {
                if (activity!=null){
                    if ((activity as HistoryActivity).checkNetworkDialog().not()) return
                }
                // 항목의 별점을 클릭해서 평가 페이지로 이동한다.
                model?.let {
                    selectedItemPosition = position
                    IntentHandler.launchRatingDescActivity(
                        requireActivity(),
                        model.dispatchIdx,
                        4f,
                        9010
                    )
                }
            }

            // Toggles the activity's dropdown filter, handing it the current filter so it can
            // reflect the active choice.
            override fun onSpinnerSelect() {
                if (activity!=null){
                    if ((activity as HistoryActivity).checkNetworkDialog().not()) return
                }
                val mActivity = activity as HistoryActivity?
                mActivity?.showOrHideDropDownFilter(boardingType)
            }

            override fun onAutoFailSelect() {
                if (activity!=null){
                    if ((activity as HistoryActivity).checkNetworkDialog().not()) return
                }
                IntentHandler.launchCallPayCancelActivity(context)
            }

            // Shows the empty view when the adapter holds at most one item and hides it otherwise;
            // for example, an itemCount of 1 makes it visible.
            override fun onGetItemCount() {
                if (activity!=null){
                    if ((activity as HistoryActivity).checkNetworkDialog().not()) return
                }
                if (adapter.itemCount <= 1) {
                    requireView().findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.VISIBLE
                } else requireView().findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.GONE
            }

            // Builds the bottom-sheet menu per row. CALL_WITH_DRIVER appears for an arrived trip
            // less than 4 days old, or for any stopped trip. SEND_RECEIPT appears when isReceipt
            // is "Y", and DELETE always comes last. For example, an arrival with dayAfter 5 and
            // isReceipt "Y" gets only SEND_RECEIPT and DELETE.
            override fun onMoreClick(pos: Int, model: NewCallHistorySimpleModel) {
                if (activity!=null){
                    if ((activity as HistoryActivity).checkNetworkDialog().not()) return
                }
                val menuList = ArrayList<BottomSheetMoreMenu>()
                if (model.dayAfter < 4 && model.boardingStatus == BoardingStatus.ARRIVAL_GOAL.value) {
                    menuList.add(BottomSheetMoreMenu.CALL_WITH_DRIVER)
                } else if (model.boardingStatus == BoardingStatus.DRIVING_STOP.value) {
                    menuList.add(BottomSheetMoreMenu.CALL_WITH_DRIVER)
                }
                if (model.isReceipt == "Y") {
                    menuList.add(BottomSheetMoreMenu.SEND_RECEIPT)
                }
                menuList.add(BottomSheetMoreMenu.DELETE)

                // The sheet is shown only while attached to an activity; its taps go to
                // onMoreItemListener with the same position and model.
                activity?.supportFragmentManager?.let { fm ->
                    CommBottomSheet(menuList, pos, model, onMoreItemListener).show(fm, "CommBottomSheet")
                }
            }

        })

    }

    /**
     * Reloads the list for a new filter chosen outside this fragment, after updating the adapter's
     * spinner label to match.
     */
    fun onRefresh(filterType: HistoryActivity.FilterType) {
        boardingType = filterType
        adapter.setSelectedSpinner(boardingType)
        // With no item animator, rows swap in without change animations when the new data arrives.
        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).itemAnimator = null

        callHistoryViewModel.getCallInfo(
            boardingType.type_2,
            isReservation
        )
    }

    private fun observableViewModel() {
        // On a successful delete, only the row at selectedItemPosition is marked deleted and
        // redrawn; the position was set when the delete was confirmed.
        callHistoryViewModel.deleteResult().observe(viewLifecycleOwner) {
            it?.let {
                if (it.isSuccess) {
                    adapter.getModel(selectedItemPosition)?.isDelete = true
                    adapter.notifyItemChanged(selectedItemPosition)
                }
            }
        }
        // A non-null result marks the selected row as rated, copies its tip amount and redraws it,
        // then clears the selection. A null result shows the common error dialog.
        callHistoryViewModel.NewCallHistoryDescModel().observe(viewLifecycleOwner) {
            if (it != null) {
                // A negative position means no row is waiting for an update, so the emission is
                // dropped.
                if (selectedItemPosition < 0) return@observe
                adapter.getModel(selectedItemPosition).apply {
                    rating = "Y"
                    serviceTipAmount = it.serviceTipAmount
                }  //service_tip_amount
                adapter.notifyItemChanged(selectedItemPosition)
                selectedItemPosition = -1
            } else {
                CommDialogBuilder(requireContext())
                    .showCommDialog(getString(R.string.error_msg_common))
                    .build().show()
            }
        }
        // Each paging emission is handed to the adapter, which diffs and pages it under the
        // fragment lifecycle.
        callHistoryViewModel.pageListResult().observe(viewLifecycleOwner
        ) { adapter.submitData(lifecycle, it) }
        callHistoryViewModel.mIsLoading.observe(viewLifecycleOwner
        ) {
            if (it) requireView().findViewById<FrameLayout>(R.id.layout_call_loading).visibility = View.VISIBLE
            else requireView().findViewById<FrameLayout>(R.id.layout_call_loading).visibility = View.GONE
        }
        // Only a successful receipt send shows a confirmation; a failure or null result shows
        // nothing.
        callHistoryViewModel.receiptResult().observe(viewLifecycleOwner) {
            it?.let {
                if (it.isSuccess) {
                    CommDialogBuilder(requireContext())
                        .showCommDialog(getString(R.string.msg_complete_receipt))
                        .build().show()
                }
            }
        }
    }

    private fun initializeView() {
        // The overlay is shown at once so it is visible before the first loading flag arrives from
        // the view model.
        requireView().findViewById<FrameLayout>(R.id.layout_call_loading).visibility = View.VISIBLE
        callHistoryViewModel.getCallInfo(
            boardingType.type_2,
            isReservation
        )

        // On ACTION_DOWN, if the activity actually hid a tooltip, the touch is consumed so that
        // tap only dismisses it and never reaches a row; returning false lets normal scrolling and
        // clicks proceed.
        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN){
                if ((requireActivity() as HistoryActivity).hideTooltip()){
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        requireView().findViewById<ConstraintLayout>(R.id.layout_container).setOnTouchListener { view, event ->
            if (event?.action == MotionEvent.ACTION_DOWN){
                if ((requireActivity() as HistoryActivity).hideTooltip()){
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Handles taps inside the bottom sheet; the chosen menu comes from the tapped view's tag, and
     * the sheet is dismissed before any action runs.
     */
    val onMoreItemListener: ItemOnClickListener<NewCallHistorySimpleModel> = object : ItemOnClickListener<NewCallHistorySimpleModel> {
        override fun onClick(v: View, pos: Int, item: NewCallHistorySimpleModel, dialog: BottomSheetDialogFragment) {
            if (activity!=null){
                if ((activity as HistoryActivity).checkNetworkDialog().not()) return
            }
            val menu = v.tag as BottomSheetMoreMenu
            dialog.dismiss()
            when (menu) {
                BottomSheetMoreMenu.CALL_WITH_DRIVER -> {
                    // Records the row, then dials the driver's number, or a fixed number when the
                    // driver's is null or empty.
                    selectedItemPosition = pos
                    // Driver 전화걸기
                    if (item.driverPhoneNumber.isNullOrEmpty()) {
                        callPhoneToDriver("15550100")
                    } else {
                        callPhoneToDriver(item.driverPhoneNumber)
                    }
                }
                BottomSheetMoreMenu.SEND_RECEIPT -> {
                    // Without a stored email, the user is offered the email screen instead.
                    // Otherwise a confirmation quoting the email sends the receipt for this
                    // dispatch and reservation, and the outcome arrives through the receiptResult
                    // observer.
                    if (ImTools.isNull(ImPreference.getUserEmail())) {
                        CommDialogBuilder(requireContext())
                            .showCommDialog("", getString(R.string.msg_go_create_email), getString(R.string.confirm), getString(R.string.cancel), object : DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                        IntentHandler.launchEmailActivity(context)
                                    }
                                    dialog.dismiss()
                                }
                            })
                            .build()
                            .show()
                    } else {
                        val contents = getString(R.string.msg_email_receipt, ImPreference.getUserEmail())
                        CommDialogBuilder(requireContext())
                            .showCommDialog("", contents, getString(R.string.confirm), getString(R.string.cancel),
                                object : DialogListener {
                                    override fun onClick(dialog: Dialog, result: Int) {
                                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                            callHistoryViewModel.sendReceipt(item.dispatchIdx, item.reservationIdx)
                                        }
                                        dialog.dismiss()
                                    }
                                })
                            .build()
                            .show()
                    }

                }
                // The position is recorded only when deletion is confirmed, so the deleteResult
                // observer patches the right row. A non-positive dispatchIdx is sent as 0; for
                // example, -1 becomes delete(0, reservationIdx, false), leaving the reservation
                // index to identify the entry.
                BottomSheetMoreMenu.DELETE -> {
                    CommDialogBuilder(requireContext())
                        .showCommDialog("", getString(R.string.msg_delete_usage_history), getString(R.string.confirm), getString(R.string.cancel), object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    selectedItemPosition = pos
                                    if (item.dispatchIdx > 0) {
                                        callHistoryViewModel.delete(item.dispatchIdx, item.reservationIdx, false)
                                    } else {
                                        callHistoryViewModel.delete(0, item.reservationIdx, false)
                                    }
                                }
                                dialog.dismiss()
                            }
                        })
                        .build()
                        .show()

                }
                else -> {}
            }
        }
    }

    /**
     * Without CALL_PHONE permission, this requests it with code 9020 and returns without dialing;
     * the number is not kept, so dialing happens only on a later call once permission is granted.
     */
    private fun callPhoneToDriver(phoneNumber: String) {


        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(Manifest.permission.CALL_PHONE),
                9020
            )
            return
        }


        // With permission and a non-empty number, a confirmation dialog opens the dialer through
        // ACTION_DIAL with the tel URI built here; ACTION_DIAL fills in the dialer rather than
        // placing the call.
        if (!TextUtils.isEmpty(phoneNumber)) {
            CommDialogBuilder(requireContext())
                .showCommDialog("", getString(R.string.dial_to_driver_msg), getString(R.string.confirm), getString(R.string.cancel), object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                            val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:" + "*23%23" + phoneNumber) }
                            startActivity(intent)
                        }
                        dialog.dismiss()
                    }
                })
                .build()
                .show()
        }
    }

    /**
     * Acts only on a successful rating screen result (code 9010) that carries a positive
     * dispatchIdx; a missing extra defaults to 0 and is ignored. It then asks the view model for
     * fresh info on that dispatch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 9010 && data != null) {
            val dispatchIdx = data.getIntExtra("dispatchIdx", 0)
            if (dispatchIdx > 0) {
                callHistoryViewModel.getInfo(dispatchIdx, 0, false)
            }
        }
    }

    /**
     * The adapter is detached before super while the view still exists, because the lazily created
     * adapter outlives this view and must not keep a reference to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_call_view).adapter = null
        super.onDestroyView()
    }
}
