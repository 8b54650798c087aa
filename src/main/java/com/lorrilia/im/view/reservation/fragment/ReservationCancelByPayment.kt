/*
 * Shows a reservation that was cancelled after an automatic payment failed: the trip, vehicle and
 * waypoint details plus the card, charged amount and failure reason. initialize() moves the
 * reservation from the activity intent into the shared ReservationViewModel. It then runs
 * setText() for the trip views, setOnClickListener() for the confirm button and setPaymentType()
 * for the payment views. Both fill methods re-read viewModel.getReservationModelInfo() for each
 * field, so the model has to be stored before they run.
 */
package com.lorrilia.im.view.reservation.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentReservationCancelPaymentBinding
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

/**
 * 자동결제 실패건에 대한 처리
 */
class ReservationCancelByPayment  :
    ViewModelFragment<FragmentReservationCancelPaymentBinding, ReservationViewModel>(
        FragmentReservationCancelPaymentBinding::inflate,
    ) {
    /**
     * The factory takes no arguments; the data comes from the hosting activity's intent, not from
     * fragment arguments.
     */
    companion object {
        const val FRAGMENT_TAG: String = "ReservationCancelByPayment"

        fun newInstance(): ReservationCancelByPayment {
            return ReservationCancelByPayment()
        }
    }

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

    override fun initialize() {
        activity?.apply {
            // The extra is stored in the view model before setText() and setPaymentType() read
            // viewModel.getReservationModelInfo(). The cast throws ClassCastException for any other
            // Serializable.
            this.intent?.getSerializableExtra("reservationModelInfo")?.also {
                viewModel.reservationModelInfo.value = it as ReservationModel
            }
        }

        setText()

        setOnClickListener()

        setPaymentType()
    }

    private fun setText() {
        binding.tvCancelDate.text = viewModel.getReservationModelInfo()?.cancelDateTime          //취소일시
        // This is set first to the bare type name, and the TIME branch below overwrites it.
        binding.tvCallType.text = viewModel.getReservationModelInfo()?.reservationTypeName       //콜유형
        binding.tvPassenger.text = viewModel.getReservationModelInfo()?.passenger                //기타 탑승자 정보
        binding.tvBoardingTime.text = viewModel.getReservationModelInfo()?.reservationDate + " " + viewModel.getReservationModelInfo()?.reservationTime     //탑승일시
        //콜유형 레이어 조절
        if (viewModel.getReservationModelInfo()?.reservationType == ReservationType.TIME.type) {
            // For TIME the label is built by hand, e.g. type name T with rentalHour 3 gives "T (3"
            // followed by the date_hour string and ")".
            binding.tvCallType.text =
                viewModel.getReservationModelInfo()?.reservationTypeName + " (${viewModel.getReservationModelInfo()?.rentalHour}" + getString(
                    R.string.date_hour
                ) + ")"
        } else {
            //목적지
            if (viewModel.getReservationModelInfo()?.reservationType == ReservationType.GOLF.type) {
                binding.tvGolfTitle.visibility = View.VISIBLE
                binding.tvGolf.visibility = View.VISIBLE
                binding.tvGolf.visibility = View.VISIBLE
                binding.tvGolf.text = viewModel.getReservationModelInfo()?.golfCourseAddress
            }
        }
        //기사님 운행정보 & 차량정보 없음 레이아웃 조절
        if (!viewModel.getReservationModelInfo()?.carServiceName.isNullOrEmpty()) {
            binding.llDriveInfo.visibility = View.VISIBLE
            binding.tvCarType.text = viewModel.getReservationModelInfo()?.carServiceName //차량정보
        }
        viewModel.getReservationModelInfo()?.waypoints?.apply {
            // When there are waypoints the container is cleared before rows are added, so running
            // setText() again does not duplicate rows; rows are numbered from one.
            if (this.isNotEmpty()) {
                val menuLayout =
                    view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
                val inflater = LayoutInflater.from(requireContext())

                // 기존의 레이아웃을 모두 삭제 후 다시 추가
                menuLayout?.removeAllViews()
                binding.addViewContainerWaypoint.visibility = View.VISIBLE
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
        binding.tvStartAddress.text = viewModel.getReservationModelInfo()?.departureAddress
        binding.tvGoalAddress.text = viewModel.getReservationModelInfo()?.arrivalAddress

    }

    private fun setOnClickListener() {
        binding.apply {
            // The host must be a ReservationActivity for the cast to succeed. A false result from
            // checkNetworkDialog() keeps the screen open; otherwise the activity finishes.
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

    /** 결제 정보 세팅 */
    private fun setPaymentType() {
        binding.apply {
            textPaymentType.text = viewModel.getReservationModelInfo()?.cardName
            // A missing approvalAmount is formatted as 0 through ImTools.getPriceString before
            // being placed into fare_amount.
            textTaxyPay.text = getString(
                R.string.fare_amount,
                ImTools.getPriceString(viewModel.getReservationModelInfo()?.approvalAmount?: 0)
            )
            // A null failure reason shows as empty text, since the value is assigned directly.
            textAutoPayFail.text = viewModel.getReservationModelInfo()?.paymentFailReason // 결제실패사유!!!!

            //법인콜 마크 삽입
            if (viewModel.getReservationModelInfo()?.boardingType == ACCOUNT_TYPE.BUSINESS) {
                // The business icon is only ever turned on; a non-business boarding type leaves
                // the layout default.
                binding.ivBusinessIcon.visibility = View.VISIBLE
            }

            //카드 선점 ui 표기
            //카드선점이고, 비즈니스 콜이 아닐경우만 표시
            imgNaverPay.visibility = if (viewModel.getReservationModelInfo()?.paymentMethod == PaymentsMethod.NAVER.type && viewModel.getReservationModelInfo()?.boardingType != ACCOUNT_TYPE.BUSINESS && viewModel.getReservationModelInfo()?.paymentType == PaymentsType.CARD.value.toString()) View.VISIBLE else View.GONE
            imgTossPay.visibility = if (viewModel.getReservationModelInfo()?.paymentMethod == PaymentsMethod.TOSS.type && viewModel.getReservationModelInfo()?.boardingType != ACCOUNT_TYPE.BUSINESS && viewModel.getReservationModelInfo()?.paymentType == PaymentsType.CARD.value.toString()) View.VISIBLE else View.GONE
        }

    }


}
