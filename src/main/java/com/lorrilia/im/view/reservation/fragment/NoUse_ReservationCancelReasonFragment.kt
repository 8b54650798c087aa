/*
 * Shows the cancel reasons for one reservation, whose index comes from the fragment arguments, and
 * lets the user pick one. On confirm it either moves to a further cancel screen or cancels the
 * reservation directly. initialize sets up the list, asks the shared ReservationViewModel for the
 * reasons and observes cancelReasonList to fill the adapter and preselect a reason. The pick is
 * held locally in reasonModel and copied to the view model's reasonModel on confirm, so a later
 * list update restores it. Both buttons cast the activity to ReservationActivity and stop if its
 * network check fails.
 */
package com.lorrilia.im.view.reservation.fragment

import android.widget.TextView
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.ReasonModel
import com.lorrilia.im.data.model.reservation.CancelReservationModel
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.call.adapter.CancelReasonAdapter
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class NoUse_ReservationCancelReasonFragment: BaseFragment<ReservationViewModel>() {
    /**
     * Each access calls requireView, so these throw if used before the view exists or after it is
     * destroyed.
     */
    private val btn_cancel: Button get() = requireView().findViewById(R.id.btn_cancel)
    private val btn_confirm: Button get() = requireView().findViewById(R.id.btn_confirm)
    private val recycler_view: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view)
    private val text_permission_noti: TextView get() = requireView().findViewById(R.id.text_permission_noti)

    companion object {
        const val FRAGMENT_TAG = "CancelReservationFragment"
        private const val KEY_RESERVATION_IDX = "KEY_RESERVATION_IDX"
        // initialize reads this index back under the same key.
        fun newInstance(idx: Int) = NoUse_ReservationCancelReasonFragment().apply {
            arguments = bundleOf(KEY_RESERVATION_IDX to idx)
        }
    }

    var reservationBoardingHistoryIdx: Int = 0

    private var reasonModel: ReasonModel? = null

    private val adapter: CancelReasonAdapter by lazy { CancelReasonAdapter() }

    override fun initialize() {
        FirebaseUtil.logScreen(context, "cancelReservationReason")
        reservationBoardingHistoryIdx = requireArguments().getInt(KEY_RESERVATION_IDX)
        LogUtil.i("reservationBoardingHistoryIdx: $reservationBoardingHistoryIdx")
        // Reservation info is fetched only when the shared view model has none yet, so it is not
        // fetched again on re-entry.
        if(getViewModel().reservationModelInfo.value == null) {
            getViewModel().getReservationInfo(reservationBoardingHistoryIdx)
        }
        val layoutManager = LinearLayoutManager(context)
        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = adapter

        // Clearing every flag first keeps at most one row selected; notifyDataSetChanged then
        // redraws all rows.
        adapter.setOnItemClickListener { _, model, _ ->
            resetSelected()
            model.isSelected = true
            reasonModel = model

            adapter.notifyDataSetChanged()
        }

        getCancelReservationList()
        btn_confirm.setOnClickListener {
            if(activity != null) if(!(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            LogUtil.i("reasonModel : $reasonModel")
            LogUtil.i("cancellationFeeYn : ${getViewModel().getCancelReasonModel()?.cancellationFeeYn}")
            // Confirm does nothing while no reason is chosen, for example when the list is empty
            // and none is stored.
            reasonModel?.let { reasonModel ->
                getViewModel().reasonModel = reasonModel

                // A fee flag of "Y" with attributable "2" routes to
                // ReservationCancelBeforeCallFragment, and any other "Y" routes to
                // ReservationCancelInfoFragment. Otherwise the reservation is cancelled here.
                if(getViewModel().getCancelReasonModel()?.cancellationFeeYn == "Y") {
                    if(reasonModel.attributable == "2") {
                        getViewModel().navigator?.onNextFragment("ReservationCancelBeforeCallFragment")
                    } else {
                        getViewModel().navigator?.onNextFragment("ReservationCancelInfoFragment")
                    }
                }else {
                    // The second argument is 2 when cancelReasonList's fee flag is "Y", otherwise
                    // 1. With "N" it is 1. A missing reason index becomes 0.
                    val cancelModel = CancelReservationModel(
                        reservationBoardingHistoryIdx,
                        if (getViewModel().cancelReasonList.value?.cancellationFeeYn == "Y") 2 else 1,
                        getViewModel().reasonModel?.reasonIdx ?: 0
                    )

                    LogUtil.i("cancelReservationModel : $cancelModel")
                    getViewModel().cancelReservation(cancelModel, "ReservationCancelTimingFailDialogFragment")

                }

            }
        }

        btn_cancel.setOnClickListener {
            if(activity != null) if(!(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            getViewModel().navigator?.onBackPressed()
        }

        // The layout's default text stays when the configured description is empty.
        if(ImPreference.appConfigModel.appConfigText.dispatchCancelDescription.isNotEmpty()) {
            text_permission_noti.text = ImPreference.appConfigModel.appConfigText.dispatchCancelDescription
        }
    }

    /**
     * Changes the adapter's items in place without redrawing, so callers must notify the adapter.
     */
    private fun resetSelected() {
        val model = adapter.items

        for(i in model) {
            i.isSelected = false
        }
    }

    private fun getCancelReservationList() {
        // The request is sent before the observer is registered. The observer is bound to
        // viewLifecycleOwner, so it stops with the view.
        getViewModel().cancelReasonReservation(reservationBoardingHistoryIdx)

        getViewModel().cancelReasonList.observe(viewLifecycleOwner) {
            if(it != null) {
                if(getViewModel().reasonModel == null) {
                    // The first reason is preselected only if the view model holds none, but its
                    // isSelected flag is not set here.
                    if(!it.reservationReasonList.isNullOrEmpty()) reasonModel = it.reservationReasonList[0]
                }else {
                    reasonModel = getViewModel().reasonModel
                }

                // Only "N" changes the button text; any other value keeps the layout's label.
                if(it.cancellationFeeYn == "N") btn_confirm.text = getString(R.string.reservation_cancel)
                adapter.items = it.reservationReasonList
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_reservation_cancel

    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java
}
