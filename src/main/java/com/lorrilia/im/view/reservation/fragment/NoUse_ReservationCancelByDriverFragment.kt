/*
 * Shows a read-only summary of a reservation cancelled on the driver side, with one button that
 * closes the host activity. initialize first copies a ReservationModel passed in the activity
 * intent under "reservationModelInfo" into the view model's LiveData. It then reads each field
 * back through getReservationModelInfo to fill time, car type, waypoints, passenger, type and
 * addresses. Sections are shown or hidden by reservation type and by whether a cancel reason
 * exists. The notice text comes from the app configuration held in ImPreference.
 */
package com.lorrilia.im.view.reservation.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.call.WaypointModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class NoUse_ReservationCancelByDriverFragment :
    BaseFragment<ReservationViewModel>() {

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_reservation_cancel_by_driver
    }

    override fun initialize() {
        if (activity != null && activity!!.intent != null) {
            val info: ReservationModel? =
                requireActivity().intent.getSerializableExtra("reservationModelInfo") as ReservationModel?
            if (info != null) {
                // Only a non-null extra replaces the stored model; a missing extra leaves whatever
                // the view model already holds.
                viewModel.reservationModelInfo.value = info
            }
        }

        (requireView().findViewById<View>(R.id.tv_boarding_time) as TextView).text =
            viewModel.getReservationModelInfo()?.reservationDate + " " + viewModel.getReservationModelInfo()?.reservationTime
        (requireView().findViewById<View>(R.id.tv_car_type) as TextView).text =
            viewModel.getReservationModelInfo()?.carServiceName

        val waypoints: List<WaypointModel>? = viewModel.getReservationModelInfo()?.waypoints

        // This lookup goes through the nullable view, so when the container is not found
        // insertPoint is null and the waypoint rows below are inflated but never added.
        val insertPoint: LinearLayout? = view?.findViewById(R.id.add_view_container_waypoint)

        // 동적으로 추가할 레이아웃
        val inflater = LayoutInflater.from(requireContext())
        // With no waypoints the container keeps its layout visibility. Otherwise it is cleared
        // first, so running initialize again does not duplicate rows, and then it is made visible.
        if (waypoints != null && !waypoints.isEmpty()) {
            insertPoint?.removeAllViews()
            requireView().findViewById<LinearLayout>(R.id.add_view_container_waypoint)
                .visibility = View.VISIBLE
            for (i in waypoints.indices) {
                // Inflated with a null parent, so layout params declared on the row's root element
                // are not applied when the row is added to the container.
                val view: View = inflater.inflate(R.layout.item_waypoint_list, null)
                val num = view.findViewById<TextView>(R.id.text_waypoint_number)
                val text = view.findViewById<TextView>(R.id.text_waypoint_address_black)
                // Numbering is 1-based: the waypoint at index 0 shows as number 1, the one at
                // index 2 as number 3.
                num.text = getString(R.string.waypoint_with_number, (i + 1).toString())
                text.text = waypoints.get(i).address

                if (insertPoint != null) {
                    insertPoint.addView(view)
                }
            }

        }

        requireView().findViewById<TextView>(R.id.text_passenger).text =
            viewModel.getReservationModelInfo()?.passenger

        // GOLF reservations reveal the golf title and address rows; for other types those rows
        // keep whatever visibility the layout gives them.
        if (viewModel.getReservationModelInfo() != null
            && viewModel.getReservationModelInfo()?.reservationType == ReservationType.GOLF.type
        ) {
            requireView().findViewById<TextView>(R.id.text_driving_golf_title).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_golf_address).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_golf_address).text =
                viewModel.getReservationModelInfo()?.golfCourseAddress
        }

        // TIME reservations combine the type name with the rental hours through
        // reservation_rental_hour. Every other type, and a null model, shows only the plain type
        // name.
        if (viewModel.getReservationModelInfo() != null
            && viewModel.getReservationModelInfo()?.reservationType == ReservationType.TIME.type
        ) {
            (requireView().findViewById<View>(R.id.tv_type) as TextView).text =
                getString(
                    R.string.reservation_rental_hour,
                    viewModel.getReservationModelInfo()?.reservationTypeName,
                    viewModel.getReservationModelInfo()?.rentalHour
                )
        } else {
            (requireView().findViewById<View>(R.id.tv_type) as TextView).text =
                viewModel.getReservationModelInfo()?.reservationTypeName
        }
        (requireView().findViewById<View>(R.id.text_start_address) as TextView).text =
            viewModel.getReservationModelInfo()?.departureAddress
        (requireView().findViewById<View>(R.id.text_goal_address) as TextView).text =
            viewModel.getReservationModelInfo()?.arrivalAddress

        // A null or empty cancel reason hides the reason section and shows boarding_cancel_layout
        // instead. Otherwise only the reason text is set, and both sections keep their layout
        // visibility.
        if (viewModel.getReservationModelInfo()?.cancelReason == null || viewModel.getReservationModelInfo()?.cancelReason!!.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.cancel_reason_layout).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.boarding_cancel_layout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.cancel_reason).text =
                viewModel.getReservationModelInfo()?.cancelReason ?: null
        }

        // The configured notice replaces the layout's default text only when it is non-empty.
        if (ImPreference.appConfigModel.appConfigText.dispatchCancelDescription
                .length > 0
        ) {
            requireView().findViewById<TextView>(R.id.text_permission_noti).text =
                ImPreference.appConfigModel.appConfigText.dispatchCancelDescription
        }

        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            if (activity != null && !(activity as ReservationActivity).checkNetworkDialog()) {
                return@setOnClickListener
            }
            // Once the network check passes, this closes the whole host activity, not just this
            // fragment.
            requireActivity().finish()
        }
    }

    companion object {
        const val FRAGMENT_TAG: String = "ReservationCancelByDriverFragment"

        fun newInstance(): NoUse_ReservationCancelByDriverFragment {
            return NoUse_ReservationCancelByDriverFragment()
        }
    }
}
