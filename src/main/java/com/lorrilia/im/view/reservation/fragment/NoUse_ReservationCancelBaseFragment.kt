/*
 * Fills a cancelled-reservation screen with cancel date, call type, passenger, boarding time, car
 * service, waypoints and addresses. It takes the ReservationModel from the activity intent into
 * the shared view model and reads it back. Time and golf reservations get extra text, and the
 * confirm button closes the activity after a network check.
 */
package com.lorrilia.im.view.reservation.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lorrilia.im.R
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

/**
 * The class is abstract but declares no abstract members. A subclass gets this view model, layout
 * and initialize as they stand.
 */
abstract class NoUse_ReservationCancelBaseFragment : BaseFragment<ReservationViewModel>() {
    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java
    override fun layoutRes(): Int = R.layout.fragment_reservation_admin_cancel

    override fun initialize() {
        // This is the same unchecked cast of the intent extra: a value of another type throws
        // ClassCastException, and a missing extra leaves the current value in place.
        activity?.intent?.getSerializableExtra("reservationModelInfo")?.let {
            viewModel.reservationModelInfo.value = it as ReservationModel
        }

        // also is used rather than let, so the block runs even with no model. In that case every
        // it?. read is null, the text views get null text, and the boarding time reads "null
        // null", because string templates print null as that word.
        viewModel.getReservationModelInfo().also {
            view?.findViewById<TextView>(R.id.tv_cancel_date)?.text = it?.cancelDateTime

            view?.findViewById<TextView>(R.id.tv_call_type)?.text = it?.reservationTypeName
            view?.findViewById<TextView>(R.id.tv_passenger)?.text = it?.passenger
            view?.findViewById<TextView>(R.id.tv_boarding_time)?.text = "${it?.reservationDate} ${it?.reservationTime}"

            // Time reservations overwrite the call-type label with rental hours appended. For
            // example, rentalHour 2 gives "name (2" + the date_hour string + ")". Golf
            // reservations show the golf title and the course address.
            if (it?.reservationType == ReservationType.TIME.type) {
                view?.findViewById<TextView>(R.id.tv_call_type)?.text =
                    "${it?.reservationTypeName} (${it?.rentalHour}${getString(R.string.date_hour)})"
            } else if (it?.reservationType == ReservationType.GOLF.type) {
                view?.findViewById<TextView>(R.id.tv_golf_title)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_golf)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_golf)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_golf)?.text = it?.golfCourseAddress
            }

            // The drive-info block is made visible and the car type is filled only when
            // carServiceName is non-null and non-empty. A null model counts as empty here.
            if (!it?.carServiceName.isNullOrEmpty()) {
                view?.findViewById<LinearLayout>(R.id.ll_drive_info)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_car_type)?.text = it?.carServiceName
            }

            val waypoints = it?.waypoints
            val container = view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
            val inflater = LayoutInflater.from(requireContext())

            if (!waypoints.isNullOrEmpty()) {
                // The container is emptied before adding rows so a repeated initialize does not
                // duplicate them. Rows are numbered from 1 in list order.
                container?.removeAllViews()
                view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)?.visibility = View.VISIBLE
                for (i in waypoints.indices) {
                    val waypointView = inflater.inflate(R.layout.item_waypoint_list, null)
                    val waypointNumber = waypointView.findViewById<TextView>(R.id.text_waypoint_number)
                    val waypoint_address = waypointView.findViewById<TextView>(R.id.text_waypoint_address_black)

                    waypointNumber.text = getString(R.string.waypoint_with_number, (i + 1).toString())
                    waypoint_address.text = waypoints[i].address

                    container?.addView(waypointView)
                }
            }


            view?.findViewById<TextView>(R.id.tv_start_address)?.text = it?.departureAddress
            view?.findViewById<TextView>(R.id.tv_goal_address)?.text = it?.arrivalAddress
        }
        // When an activity is attached, it must be a ReservationActivity and a false network check
        // stops the click. Otherwise requireActivity throws before finish is reached.
        view?.findViewById<Button>(R.id.btn_confirm)?.setOnClickListener {
            activity?.let {
                if (!(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            }

            requireActivity().finish()
        }
    }
}
