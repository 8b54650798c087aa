/*
 * Cancellation-complete screen that puts the rider-requested cancellation message into
 * tvAdminCancel before running the parent ReservationCancelViewModelFragment setup.
 */
package com.lorrilia.im.view.reservation.fragment

import com.lorrilia.im.R

class ReservationCancelByAdminFragment: ReservationCancelViewModelFragment() {
    override fun initialize() {
        binding.tvAdminCancel.text = getString(R.string.reservation_msg_notice_cancel_complete_rider_requested)
        super.initialize()
    }

    companion object {
        const val FRAGMENT_TAG = "ReservationCancelByAdminFragment"

        fun newInstance() = ReservationCancelByAdminFragment()
    }
}
