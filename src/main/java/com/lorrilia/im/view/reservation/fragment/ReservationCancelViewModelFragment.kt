/*
 * Abstract base for a screen that shows a cancelled reservation's details, with one confirm button
 * that closes the host activity. initialize first copies a ReservationModel from the activity
 * intent's "reservationModelInfo" extra into the view model's LiveData. It then fills the views in
 * setText and wires the button. setText builds the labels from the reservation type, hides or
 * shows the golf and drive rows, and inflates one row for each waypoint.
 */
package com.lorrilia.im.view.reservation.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.databinding.FragmentReservationAdminCancelBinding
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

abstract class ReservationCancelViewModelFragment
    : ViewModelFragment<FragmentReservationAdminCancelBinding, ReservationViewModel>(FragmentReservationAdminCancelBinding::inflate) {

    override fun initialize() {
        activity?.let {
            it.intent?.let { intent ->
                intent.getSerializableExtra("reservationModelInfo")?.let { reservationModel ->
                    viewModel.reservationModelInfo.value = reservationModel as ReservationModel?
                }
            }
        }

        setText()
        setOnClickListener()
    }


    private fun setText() {
        // Every field below reads getReservationModelInfo(), not the LiveData set above.
        binding.tvCancelDate.text = viewModel.getReservationModelInfo()?.cancelDateTime
        binding.tvCallType.text = viewModel.getReservationModelInfo()?.reservationTypeName
        binding.tvPassenger.text = viewModel.getReservationModelInfo()?.passenger
        // Nullable strings joined with + print as "null", so a missing date with time "10:00"
        // shows "null 10:00".
        binding.tvBoardingTime.text = viewModel.getReservationModelInfo()?.reservationDate + " " + viewModel.getReservationModelInfo()?.reservationTime

        // A TIME reservation adds the rental hours in parentheses, so type name "X" with
        // rentalHour 3 becomes "X (3" plus the date_hour string and ")". A GOLF reservation shows
        // the golf rows filled with the course address.
        if (viewModel.getReservationModelInfo()?.reservationType == ReservationType.TIME.type) {
            binding.tvCallType.text = viewModel.getReservationModelInfo()?.reservationTypeName +
                    " (${viewModel.getReservationModelInfo()?.rentalHour}${getString(R.string.date_hour)})"
        } else if (viewModel.getReservationModelInfo()?.reservationType == ReservationType.GOLF.type) {
            binding.tvGolfTitle.visibility = View.VISIBLE
            binding.tvGolf.visibility = View.VISIBLE

            binding.tvGolf.visibility = View.VISIBLE
            binding.tvGolf.text = viewModel.getReservationModelInfo()?.golfCourseAddress
        }

        // The drive info row is shown only when carServiceName is non-empty; null or empty leaves
        // the row as the layout defines it.
        if (viewModel.getReservationModelInfo()?.carServiceName?.isNotEmpty() == true) {
            binding.llDriveInfo.visibility = View.VISIBLE
            binding.tvCarType.text = viewModel.getReservationModelInfo()?.carServiceName
        }

        val waypoints = viewModel.getReservationModelInfo()?.waypoints
        val addViewWaypointLayout = view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)

        // Plain let, without ?., runs even when the container is null; the ?. calls inside then do
        // nothing.
        addViewWaypointLayout.let { parentLayout ->

            val inflater = LayoutInflater.from(requireContext())

            // A null or empty list leaves the container untouched, including its visibility.
            if (waypoints != null) {
                if (waypoints.isNotEmpty()) {

                    // Old rows are removed first, so calling setText again does not duplicate
                    // waypoints.
                    parentLayout?.removeAllViews()

                    binding.addViewContainerWaypoint.visibility = View.VISIBLE

                    for (i in waypoints.indices) {
                        val newView = inflater.inflate(R.layout.item_waypoint_list, null)

                        val textWaypointNumber = newView.findViewById<TextView>(R.id.text_waypoint_number)
                        val textWaypointAddress = newView.findViewById<TextView>(R.id.text_waypoint_address_black)

                        // Numbering starts at 1, so index 0 is shown through waypoint_with_number
                        // with "1".
                        textWaypointNumber.text = getString(R.string.waypoint_with_number, (i + 1).toString())
                        textWaypointAddress.text = waypoints[i].address

                        parentLayout?.addView(newView)
                    }
                }
            }
        }

        binding.tvStartAddress.text = viewModel.getReservationModelInfo()?.departureAddress
        binding.tvGoalAddress.text = viewModel.getReservationModelInfo()?.arrivalAddress
    }

    private fun setOnClickListener() {
        binding.btnConfirm.setOnClickListener {
            activity?.let {
                val activity = it as ReservationActivity
                if (!activity.checkNetworkDialog()) {
                    return@setOnClickListener
                }
            }

            // After the network check passes, confirm closes the whole host activity, not just
            // this fragment.
            requireActivity().finish()
        }
    }

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }
}
