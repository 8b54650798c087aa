/*
 * Shows a read-only summary of a reservation whose dispatch was cancelled on the driver side, and
 * lets the user close the screen. initialize() copies the reservation from the hosting activity's
 * intent into the shared ReservationViewModel. initUI() then fills every view from
 * viewModel.getReservationModelInfo(), and setOnClickListener() wires the confirm button. The
 * model must be stored first, because initUI() reads each field from the view model at the moment
 * it sets it.
 */
package com.lorrilia.im.view.reservation.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.databinding.FragmentReservationCancelByDriverBinding
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

/**
 * 기사님 배차 취소
 */
class ReservationCancelByDriverFragment :
    ViewModelFragment<FragmentReservationCancelByDriverBinding, ReservationViewModel>(
        FragmentReservationCancelByDriverBinding::inflate,
    ) {
    /**
     * newInstance takes no arguments because the reservation arrives through the activity intent
     * rather than fragment arguments.
     */
    companion object {
        const val FRAGMENT_TAG: String = "ReservationCancelByDriverFragment"

        fun newInstance(): ReservationCancelByDriverFragment {
            return ReservationCancelByDriverFragment()
        }
    }

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

    override fun initialize() {
        activity?.apply {
            // The extra is stored in the view model before initUI() reads
            // viewModel.getReservationModelInfo(). The cast throws ClassCastException if the extra holds
            // another Serializable type.
            this.intent?.getSerializableExtra("reservationModelInfo")?.also {
                viewModel.reservationModelInfo.value = it as ReservationModel
            }
        }

        initUI()

        setOnClickListener()
    }

    private fun initUI() {
        binding.apply {
            // Kotlin's nullable String plus turns a missing date or time into the word null, so a
            // null model shows "null null".
            tvBoardingTime.text =
                viewModel.getReservationModelInfo()?.reservationDate + " " + viewModel.getReservationModelInfo()?.reservationTime // 탑승일시
            tvCarType.text = viewModel.getReservationModelInfo()?.carServiceName //차량정보

            // 경유지
            viewModel.getReservationModelInfo()?.waypoints?.apply {
                // An empty list leaves the waypoint container at its layout-defined visibility;
                // only a non-empty list clears the container and makes it visible.
                if (this.isNotEmpty()) {
                    val menuLayout =
                        view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
                    val inflater = LayoutInflater.from(requireContext())

                    // 기존의 레이아웃을 모두 삭제 후 다시 추가
                    menuLayout?.removeAllViews()
                    binding.addViewContainerWaypoint.visibility = View.VISIBLE
                    // Each waypoint gets its own inflated row numbered from one, e.g. the third
                    // entry (i = 2) is labelled by formatting waypoint_with_number with "3".
                    for (i in 0 until this.size) {
                        val menuView = inflater.inflate(R.layout.item_waypoint_list, null)
                        val waypointNumberTextView =
                            menuView.findViewById<TextView>(R.id.text_waypoint_number)
                        val waypointAddressTextView =
                            menuView.findViewById<TextView>(R.id.text_waypoint_address_black)
                        waypointNumberTextView.text =
                            getString(R.string.waypoint_with_number, (i + 1).toString())
                        waypointAddressTextView.text = this[i].address
                        menuLayout?.addView(menuView)
                    }

                }
            }

            //기타 탑승자 정보
            textPassenger.text = viewModel.getReservationModelInfo()?.passenger

            //골프 주소
            when (viewModel.getReservationModelInfo()?.reservationType) {
                // The golf title and address are only ever switched to visible here; other types
                // keep whatever visibility the layout sets.
                ReservationType.GOLF.type -> {
                    binding.textDrivingGolfTitle.visibility = View.VISIBLE
                    binding.textGolfAddress.visibility = View.VISIBLE
                    binding.textGolfAddress.text = viewModel.getReservationModelInfo()?.golfCourseAddress
                }
            }

            //예약 상태
            when (viewModel.getReservationModelInfo()?.reservationType) {
                // TIME reservations format reservation_rental_hour with the type name and
                // rentalHour; every other type, including a null type, shows the bare type name.
                ReservationType.TIME.type -> {
                    tvType.text = getString(
                        R.string.reservation_rental_hour,
                        viewModel.getReservationModelInfo()?.reservationTypeName,
                        viewModel.getReservationModelInfo()?.rentalHour
                    )
                }
                else -> {
                    tvType.text = viewModel.getReservationModelInfo()?.reservationTypeName
                }
            }
            textStartAddress.text = viewModel.getReservationModelInfo()?.departureAddress // 출발지
            textGoalAddress.text = viewModel.getReservationModelInfo()?.arrivalAddress // 목적지

            //취소사유가 없을경우 틀린 화면 보여주기
            if (viewModel.getReservationModelInfo()?.cancelReason.isNullOrEmpty()) {
                binding.cancelReasonLayout.visibility = View.GONE
                binding.boardingCancelLayout.visibility = View.VISIBLE

                //취소사유가 있을경우 정상 출력
            } else {
                // With a reason present only the text is set, and both layouts keep their
                // layout-file visibility.
                binding.cancelReason.text = viewModel.getReservationModelInfo()?.cancelReason
            }

            // An empty configured description leaves the layout's own text in place rather than
            // blanking it.
            if (ImPreference.appConfigModel.appConfigText.dispatchCancelDescription.isNotEmpty()) {
                textPermissionNoti.text =
                    ImPreference.appConfigModel.appConfigText.dispatchCancelDescription
            }

        }
    }

    private fun setOnClickListener() {
        binding.apply {
            // The cast requires the host to be a ReservationActivity and throws ClassCastException
            // otherwise. When checkNetworkDialog() returns false the tap is ignored and the screen
            // stays open; otherwise the hosting activity is finished.
            btnConfirm.setOnClickListener {
                if (activity != null) {
                    if (!(activity as ReservationActivity).checkNetworkDialog()) {
                        return@setOnClickListener
                    }
                }

                requireActivity().finish()
            }
        }
    }


}
