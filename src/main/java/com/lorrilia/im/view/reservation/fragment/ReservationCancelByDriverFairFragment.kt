/*
 * Shows a screen inside ReservationActivity whose ask button opens the support page from
 * WebUrlUtil in a web activity, guarded by the activity's network check.
 */
package com.lorrilia.im.view.reservation.fragment

import android.widget.TextView

import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class ReservationCancelByDriverFairFragment : BaseFragment<ReservationViewModel>() {

    companion object {
        const val FRAGMENT_TAG = "ReservationCancelByDriverFairFragment"
        /**
         * The empty apply block sets no arguments, so every instance starts out the same.
         */
        fun newInstance() = ReservationCancelByDriverFairFragment().apply {

        }
    }

    override fun layoutRes(): Int = R.layout.fragment_reservation_cancel_by_driver_fair

    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java

    override fun initialize() {
        (view?.findViewById<TextView>(R.id.btn_ask) as TextView).setOnClickListener {
            // The != false test lets the click through when checkNetworkDialog returns true, and
            // also when no activity is attached, because the safe call then yields null.
            if((activity as ReservationActivity?)?.checkNetworkDialog() != false) {
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT))
            }
        }
    }

}
