/*
 * Shows the cancellation reasons for one reservation, lets the user pick one, and on confirm
 * either moves to another cancellation screen or cancels at once. newInstance puts the reservation
 * index into the arguments, and initialize reads it back. initialize then loads reservation info
 * if the shared view model has none, sets up the adapter and starts observing the reason list. The
 * chosen reason lives in the fragment's reasonModel, and each item also carries its own isSelected
 * flag. Confirm copies the chosen reason into viewModel.reasonModel, and the list observer reuses
 * that value to restore an earlier choice.
 */
package com.lorrilia.im.view.reservation.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.ReasonModel
import com.lorrilia.im.data.model.reservation.CancelReservationModel
import com.lorrilia.im.databinding.FragmentReservationCancelBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.call.adapter.CancelReasonAdapter
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class ReservationCancelReasonFragment :
    ViewModelFragment<FragmentReservationCancelBinding, ReservationViewModel>(FragmentReservationCancelBinding::inflate) {

    companion object {
        private const val KEY_RESERVATION_IDX = "KEY_RESERVATION_IDX"
        const val FRAGMENT_TAG = "CancelReservationFragment"

        /**
         * The index goes into the arguments so it survives fragment recreation; initialize reads
         * it with requireArguments, which throws if the fragment was built without arguments.
         */
        fun newInstance(idx: Int): ReservationCancelReasonFragment {
            val fragment = ReservationCancelReasonFragment()
            val args = bundleOf(Pair(KEY_RESERVATION_IDX, idx))
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter: CancelReasonAdapter by lazy { CancelReasonAdapter() }
    /**
     * Stays null until the observer preselects an item or the user taps one; while it is null,
     * confirm does nothing.
     */
    private var reasonModel: ReasonModel? = null

    var reservationBoardingHistoryIdx = 0

    override fun initialize() {
        FirebaseUtil.logScreen(context, "cancelReservationReason")

        // getInt gives 0 when the key is missing from the arguments.
        reservationBoardingHistoryIdx = requireArguments().getInt(KEY_RESERVATION_IDX)
        LogUtil.i("reservationBoardingHistoryIdx: $reservationBoardingHistoryIdx")

        /* 예약 정보 없으면 가져오기 */
        if (viewModel.reservationModelInfo.value == null) {
            viewModel.getReservationInfo(reservationBoardingHistoryIdx)
        }

        val layoutManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Clears the flag on every item, flags the tapped one and redraws the whole list, so only
        // the tapped row shows as selected.
        adapter.setOnItemClickListener { _, data, _ ->
            resetSelected()

            data.isSelected = true

            reasonModel = data

            adapter.notifyDataSetChanged()
        }

        getCancelReservationList()

        setOnClickListener()

        // The configured text replaces the layout's notice only when it is non-empty; otherwise
        // the layout text stays.
        if (ImPreference.getAppConfigModel().appConfigText.dispatchCancelDescription.isNotEmpty()) {
            binding.textPermissionNoti.text = ImPreference.getAppConfigModel().appConfigText.dispatchCancelDescription
        }
    }

    private fun resetSelected() {
        adapter.items.forEach {
            it.isSelected = false
        }
    }

    private fun setOnClickListener() {
        binding.btnConfirm.setOnClickListener {
            activity?.let {
                val activity = it as ReservationActivity
                // A false result from checkNetworkDialog ends the click here; the cast throws if
                // the host is not a ReservationActivity.
                if (!activity.checkNetworkDialog()) {
                    return@setOnClickListener
                }
            }

            LogUtil.i("reasonModel : $reasonModel")
            LogUtil.i("cancellationFeeYn : ${viewModel.getCancelReasonModel()?.cancellationFeeYn}")

            reasonModel?.let {
                viewModel.reasonModel = it
                // When the fee flag is "Y", a reason with attributable "2" goes to
                // ReservationCancelBeforeCallFragment and any other reason goes to
                // ReservationCancelInfoFragment; any other flag value, null included, cancels
                // directly.
                if (viewModel.getCancelReasonModel()?.cancellationFeeYn == "Y") {
                    if (it.attributable == "2") {
                        viewModel.navigator?.onNextFragment("ReservationCancelBeforeCallFragment")
                    } else {
                        viewModel.navigator?.onNextFragment("ReservationCancelInfoFragment")
                    }
                } else {
                    val reservationBoardingHistoryIdx = reservationBoardingHistoryIdx
                    // This value is read from cancelReasonList.value, not getCancelReasonModel();
                    // "Y" maps to 2, and anything else, including null, maps to 1.
                    val cancellationFeeYn = if (viewModel.cancelReasonList.value?.cancellationFeeYn == "Y") 2 else 1
                    val reasonIdx = viewModel.reasonModel?.reasonIdx ?: 0

                    val cancelReservationModel = CancelReservationModel(reservationBoardingHistoryIdx, cancellationFeeYn, reasonIdx)

                    LogUtil.i("cancelReservationModel : $cancelReservationModel")

                    viewModel.cancelReservation(
                        cancelReservationModel,
                        "ReservationCancelTimingFailDialogFragment",
                    )
                }

            }
        }

        binding.btnCancel.setOnClickListener {
            activity?.let {
                val activity = it as ReservationActivity
                if (!activity.checkNetworkDialog()) {
                    return@setOnClickListener
                }
            }

            viewModel.navigator?.onBackPressed()
        }
    }

    private fun getCancelReservationList() {
        // The request is sent first, and the observer is tied to viewLifecycleOwner, so it stops
        // delivering once the view is destroyed.
        viewModel.cancelReasonReservation(reservationBoardingHistoryIdx)
        viewModel.cancelReasonList.observe(viewLifecycleOwner) {
            it?.let {
                // With no earlier choice in the view model, the first reason is preselected;
                // otherwise the earlier choice is restored, for example when the user comes back
                // from a later cancellation step.
                if (viewModel.reasonModel == null) {
                    if (!it.reservationReasonList.isNullOrEmpty()) {
                        reasonModel = it.reservationReasonList[0]
                    }
                } else {
                    reasonModel = viewModel.reasonModel
                }
                // Only "N" changes the button label; "Y" or null leave the label from the layout.
                if (it.cancellationFeeYn == "N") {
                    binding.btnConfirm.text = getString(R.string.reservation_cancel)
                }
                adapter.items = it.reservationReasonList
                adapter.notifyDataSetChanged()
            }

        }
    }

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }
}
