/*
 * Shows the details of an arrived reservation. It takes a ReservationModel from the activity
 * intent, stores it in the shared view model, and reads it back to fill the labels and build the
 * waypoint rows. Golf and time reservations then adjust the layout. After that it wires the policy
 * row and the confirm button. Both buttons pass through the hosting ReservationActivity's network
 * check before they act.
 */
package com.lorrilia.im.view.reservation.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

/**
 * 도착한 예약
 */
class NoUse_ReservationArrivedFragment : BaseFragment<ReservationViewModel>() {
    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java
    override fun layoutRes(): Int = R.layout.fragment_reservation_arrived


    override fun initialize() {
        // The extra is cast without a check, so any non-ReservationModel value under this key
        // throws ClassCastException. If the extra is missing, the view model keeps whatever value
        // it already held. Storing the model must happen before the read below.
        activity?.intent?.getSerializableExtra("reservationModelInfo")?.let {
            viewModel.reservationModelInfo.value = it as ReservationModel
        }
        // When getReservationModelInfo() is null, none of these fields are set and the layout
        // defaults stay.
        viewModel.getReservationModelInfo()?.let { model ->
            view?.findViewById<TextView>(R.id.tv_type)?.text = model.reservationTypeName
            view?.findViewById<TextView>(R.id.tv_car_type)?.text = model.carServiceName
            // Date and time are joined with a single space, so a date D and a time T show as "D
            // T".
            view?.findViewById<TextView>(R.id.tv_time)?.text = model.reservationDate + " " + model.reservationTime
            view?.findViewById<TextView>(R.id.tv_start)?.text = model.departureAddress
            view?.findViewById<TextView>(R.id.tv_goal)?.text = model.arrivalAddress

            val waypoints = model.waypoints
            val container = view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
            val inflater = LayoutInflater.from(requireContext())

            if (!waypoints.isNullOrEmpty()) {
                // Clearing the container first keeps a repeated initialize from stacking a second
                // set of waypoint rows.
                container?.removeAllViews()
                view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)?.visibility = View.VISIBLE
                for (i in waypoints.indices) {
                    // The row is inflated with a null parent, so layout_ attributes on the row's
                    // root are not applied until addView gives it the container's default params.
                    val waypointView = inflater.inflate(R.layout.item_waypoint_list, null)
                    val waypointNumber = waypointView.findViewById<TextView>(R.id.text_waypoint_number)
                    val waypointAddress = waypointView.findViewById<TextView>(R.id.text_waypoint_address_black)

                    // Numbering is 1-based. Index 0 shows as waypoint 1 and index 2 as waypoint 3,
                    // through the waypoint_with_number format string.
                    waypointNumber.text = getString(R.string.waypoint_with_number, (i + 1).toString())
                    waypointAddress.text = waypoints[i].address

                    container?.addView(waypointView)
                }
            }

            // Golf reservations reveal the course address and its title. Time reservations instead
            // rewrite the type label set above to add rental hours. For example, name X with
            // rentalHour 3 becomes "X (3" + the date_hour string + ")". Other types keep the plain
            // labels.
            if (model.reservationType == ReservationType.GOLF.type) {
                view?.findViewById<TextView>(R.id.tv_golf)?.text = viewModel.getReservationModelInfo()?.golfCourseAddress
                view?.findViewById<TextView>(R.id.tv_golf)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_golf_tt)?.visibility = View.VISIBLE
            } else if (model.reservationType == ReservationType.TIME.type) {
                view?.findViewById<TextView>(R.id.tv_type)?.text =
                    model.reservationTypeName + " (" + model.rentalHour + getString(R.string.date_hour) + ")"
            }
        }
        // If an activity is attached, it must be a ReservationActivity, and a false network check
        // stops the click. With no activity attached, the check is skipped and the page is
        // launched with the fragment's context.
        view?.findViewById<LinearLayout>(R.id.btn_policy)?.setOnClickListener {
            activity?.let {
                if (!(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            }
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
        }

        // Confirm finishes the hosting activity after the same network check. If the fragment is
        // detached, requireActivity throws instead.
        view?.findViewById<Button>(R.id.btn_confirm)?.setOnClickListener {
            activity?.let {
                if (!(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            }
            requireActivity().finish()
        }
    }


    /**
     * newInstance takes no arguments because the reservation data comes from the activity intent,
     * not from fragment arguments.
     */
    companion object {
        const val FRAGMENT_TAG = "ArrivedReservationFragment"

        fun newInstance() = NoUse_ReservationArrivedFragment()
    }
}
