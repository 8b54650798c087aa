/*
 * Abstract base for a cancelled-reservation screen, drawn with view binding on
 * fragment_reservation_admin_cancel. initialize copies the model from the intent extra into the
 * shared view model when present, then renders once with setText and wires the confirm button.
 * There is no fetch or observer, so the screen shows whatever reservationModelInfo holds at that
 * moment; later changes are not redrawn.
 */
package com.lorrilia.im.view.reservation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.databinding.FragmentReservationAdminCancelBinding
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

abstract class ReservationCancelBaseFragment : BaseFragment<ReservationViewModel>() {

    private var _binding: FragmentReservationAdminCancelBinding? = null
    /**
     * Throws if read before onCreateView has set _binding; nothing here clears it.
     */
    val binding get() = _binding!!

    override fun layoutRes(): Int = R.layout.fragment_reservation_admin_cancel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReservationAdminCancelBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java

    override fun initialize() {
        val info = activity?.intent?.getSerializableExtra("reservationModelInfo")
        // Without the extra, any model already placed in the shared view model is kept and used.
        if (info != null) {
            getViewModel().reservationModelInfo.value = info as ReservationModel
        }

        // The order matters: setText reads the value set just above and runs only this once.
        setText()
        setOnClickListener()
    }

    // 예약 정보표시
    private fun setText() {
        binding.apply {
            tvCancelDate.text = getViewModel().reservationModelInfo.getValue()?.cancelDateTime
            tvCallType.text = getViewModel().reservationModelInfo.getValue()?.reservationTypeName
            tvPassenger.text = getViewModel().reservationModelInfo.getValue()?.passenger
            // With no model the template still renders, producing the text "null null".
            tvBoardingTime.text =
                "${getViewModel().reservationModelInfo.getValue()?.reservationDate} ${getViewModel().reservationModelInfo.getValue()?.reservationTime}"

            // For TIME the type text set above is overwritten: name "Hourly" with rentalHour 2
            // becomes "Hourly (2" + date_hour string + ")". For GOLF the golf title and address
            // are revealed and filled.
            getViewModel().reservationModelInfo.getValue()?.let { model ->
                if (model.reservationType == ReservationType.TIME.type) {
                    tvCallType.text =
                        "${model.reservationTypeName }" + " (" + model.rentalHour + "${getString(R.string.date_hour)})"
                } else if (model.reservationType == ReservationType.GOLF.type) {
                    tvGolfTitle.visibility = View.VISIBLE
                    tvGolf.visibility = View.VISIBLE
                    tvGolf.visibility = View.VISIBLE

                    tvGolf.setText(model.golfCourseAddress)
                }
            }

            val carType = getViewModel().reservationModelInfo.getValue()?.carServiceName
            // The drive-info block is shown only for a non-null, non-empty car service name.
            if (!carType.isNullOrEmpty()) {
                llDriveInfo.visibility = View.VISIBLE
                tvCarType.setText(carType)
            }

            val waypoints = getViewModel().reservationModelInfo.getValue()?.waypoints
            val layout = view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
            val inflater = LayoutInflater.from(requireContext())
            // Empty or missing waypoints leave the container as it is. Otherwise old rows are
            // removed and one 1-based numbered row is added per waypoint.
            if (!waypoints.isNullOrEmpty()) {
                layout?.removeAllViews() // 기존 뷰 모두 제거

                binding.addViewContainerWaypoint.visibility = View.VISIBLE
                for (i in waypoints.indices) {
                    // Inflated without a parent, so addView gives each row default LinearLayout
                    // params.
                    val itemView = inflater.inflate(R.layout.item_waypoint_list, null)
                    val tvIndexNum = itemView.findViewById<TextView>(R.id.text_waypoint_number)
                    val tvWaypoint =
                        itemView.findViewById<TextView>(R.id.text_waypoint_address_black)
                    tvIndexNum.text = getString(R.string.waypoint_with_number, (i + 1).toString())
                    tvWaypoint.text = waypoints[i].address
                    layout?.addView(itemView)
                }
            }

            tvStartAddress.text = getViewModel().reservationModelInfo.getValue()?.departureAddress
            tvGoalAddress.text = getViewModel().reservationModelInfo.getValue()?.arrivalAddress
        }
    }

    // 버튼 Listener
    private fun setOnClickListener() {
        binding.apply {
            // Confirm runs the host's network check dialog first, which requires a
            // ReservationActivity host. If the check passes, it closes the whole activity.
            btnConfirm.setOnClickListener {
                if (activity != null) {
                    val result = (activity as ReservationActivity).checkNetworkDialog()
                    if (!result) return@setOnClickListener
                }
                requireActivity().finish()
            }
        }
    }
}
