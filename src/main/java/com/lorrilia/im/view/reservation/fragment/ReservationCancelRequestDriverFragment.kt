/*
 * Shows the driver-requested cancellation notice. Its confirm button closes the whole hosting
 * activity, not just this fragment, once the network check passes.
 */
package com.lorrilia.im.view.reservation.fragment

import android.widget.Button

import com.lorrilia.im.R
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class ReservationCancelRequestDriverFragment : BaseFragment<ReservationViewModel>() {

    companion object {
        const val FRAGMENT_TAG = "ReservationCancelRequestDriverFragment"
        /**
         * The empty apply block passes no arguments, so every instance is configured identically.
         */
        fun newInstance() = ReservationCancelRequestDriverFragment().apply {}
    }


    override fun layoutRes(): Int = R.layout.fragment_reservation_cancel_request_driver

    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java

    override fun initialize() {
        (view?.findViewById<Button>(R.id.btn_confirm) as Button).setOnClickListener {
            if((activity as ReservationActivity?)?.checkNetworkDialog() != false){
                // finish ends the hosting activity itself rather than popping this fragment, so
                // the whole reservation flow closes at once.
                requireActivity().finish()
            }
        }
    }

}
