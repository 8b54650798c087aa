/*
 * Same flow as the admin-cancel screen, except tvAdminCancel shows the undispatched cancellation
 * message before the parent ReservationCancelViewModelFragment setup runs.
 */
package com.lorrilia.im.view.reservation.fragment

import com.lorrilia.im.R

class ReservationCancelByDispatchFragment : ReservationCancelViewModelFragment() {
    override fun initialize() {
        binding.tvAdminCancel.text =
            getString(R.string.reservation_msg_notice_cancel_complete_undispatched)
        super.initialize()
    }

    companion object {
        const val FRAGMENT_TAG = "ReservationCancelByDispatchFragment"

        fun newInstance() = ReservationCancelByDispatchFragment()

    }
}
