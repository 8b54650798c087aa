/*
 * Shows the reservation on the driver-arrived screen. initialize first copies the ReservationModel
 * passed in the host activity's intent under "reservationModelInfo" into the shared
 * ReservationViewModel. It then reads the model back to fill the type, car, time, route, waypoint
 * and golf fields, and wires the two buttons. Each button first runs the host
 * ReservationActivity's network check and stops if that returns false. The policy button opens the
 * cancellation-fee web page, and the confirm button finishes the activity.
 */
package com.lorrilia.im.view.reservation.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.databinding.FragmentReservationArrivedBinding
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

/**
 * 드라이버 도착 화면
 */
class ReservationArrivedFragment :
    ViewModelFragment<FragmentReservationArrivedBinding, ReservationViewModel>(
        FragmentReservationArrivedBinding::inflate
    ) {

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

    @SuppressLint("CutPasteId")
    override fun initialize() {
        activity?.apply {
            intent?.apply {
                getSerializableExtra("reservationModelInfo")?.apply {
                    viewModel.run {
                        // This cast assumes the extra is a ReservationModel, so any other
                        // Serializable throws ClassCastException. It must run before
                        // getReservationModelInfo below so that the view model holds the intent's
                        // model.
                        reservationModelInfo.value = this@apply as ReservationModel
                    }
                }
            }
        }
        viewModel.run {
            // When the view model has no model, no field is filled, but the click listeners are
            // still set.
            getReservationModelInfo()?.let { model ->
                binding.apply {
                    tvType.text = model.reservationTypeName
                    tvCarType.text = model.carServiceName
                    tvTime.text = "${model.reservationDate} ${model.reservationTime}"
                    tvStart.text = model.departureAddress
                    tvGoal.text = model.arrivalAddress

                    val waypoints = model.waypoints
                    // The container is looked up by id from the fragment's root view. If that view
                    // is null, the ?. calls below skip the clearing and adding of rows while
                    // visibility is still changed.
                    val container = view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
                    val inflater = LayoutInflater.from(requireContext())
                    // A null or empty list leaves the container as the layout defined it.
                    if (waypoints != null && waypoints.isNotEmpty()) {
                        // The container is cleared first so that a repeated initialize does not
                        // duplicate the rows.
                        container?.removeAllViews()
                        addViewContainerWaypoint.visibility = View.VISIBLE
                        for (idx in waypoints.indices) {
                            val waypointView = inflater.inflate(R.layout.item_waypoint_list, null)
                            val waypointNumber = waypointView.findViewById<TextView>(R.id.text_waypoint_number)
                            val waypointBlack = waypointView.findViewById<TextView>(R.id.text_waypoint_address_black)
                            // Waypoint numbering is one-based, so index 0 is shown as "1".
                            waypointNumber.text = getString(R.string.waypoint_with_number, (idx + 1).toString())
                            waypointBlack.text = waypoints[idx].address
                            container?.addView(waypointView)
                        }
                    }
                    // GOLF reveals the golf-course address rows. TIME rewrites the type label with
                    // the rental hours, for example rentalHour 3 gives "name (3" plus the
                    // date_hour string plus ")". Any other type keeps the labels set above.
                    if (model.reservationType == ReservationType.GOLF.type) {
                        tvGolf.text = getReservationModelInfo()?.golfCourseAddress
                        tvGolf.visibility = View.VISIBLE
                        tvGolfTt.visibility = View.VISIBLE
                    } else if (model.reservationType == ReservationType.TIME.type) {
                        tvType.text = "${model.reservationTypeName} (${model.rentalHour}${getString(R.string.date_hour)})"
                    }
                }
            }
        }
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.apply {
            btnPolicy.setOnClickListener(fun(v: View) {
                activity?.apply {
                    // The cast throws if the host is not a ReservationActivity. When the check
                    // returns false, the lambda returns before opening the page. A null activity
                    // skips the check entirely.
                    if (!(this as ReservationActivity).checkNetworkDialog()) return
                }
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
            })
            btnConfirm.setOnClickListener(fun(v: View) {
                activity?.apply {
                    if (!(this as ReservationActivity).checkNetworkDialog()) return
                }
                // This finishes the whole host activity, not only this fragment.
                requireActivity().finish()
            })
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ArrivedReservationFragment"

        fun newInstance() = ReservationArrivedFragment()
    }
}
