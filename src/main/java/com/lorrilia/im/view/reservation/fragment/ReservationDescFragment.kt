/*
 * Shows the details of one reservation. It reads a boarding-history index from the fragment
 * arguments and asks the shared ReservationViewModel for that reservation. When
 * reservationModelInfo emits, it fills in the status, route, waypoints, options and fare
 * breakdown, and wires the receipt button. A second observer reports a successful receipt. After
 * the observers are registered, initialize attaches the fare-info and cancel buttons, styles the
 * static notices and makes policy phrases clickable; each of these clicks first runs the host
 * ReservationActivity's network check.
 */
package com.lorrilia.im.view.reservation.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.reservation.ReservationStatus
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentReservationDescBinding
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.linkText
import com.lorrilia.im.util.setSpannableText
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

/**
 * Passes the inflate reference of FragmentReservationDescBinding to the base constructor; the view
 * model class is supplied through viewModel() at the end of the class.
 */
class ReservationDescFragment : ViewModelFragment<
        FragmentReservationDescBinding,
        ReservationViewModel
        >(FragmentReservationDescBinding::inflate) {

    // Filled from the arguments in initialize and reused by the cancel button, so the cancel
    // screen gets the same reservation that was loaded here; it stays 0 until initialize runs.
    var reservationBoardingHistoryIdx: Int = 0

    companion object {
        const val FRAGMENT_TAG = "ReservationDescFragment"

        // ReservationBoardingHistory Index
        const val KEY_RESERVATION_IDX = "KEY_RESERVATION_IDX"

        /**
         * Puts idx into the arguments bundle, which Android keeps when it recreates the fragment;
         * a fragment built without this factory makes requireArguments in initialize throw.
         */
        fun newInstance(idx: Int): ReservationDescFragment {
            return ReservationDescFragment().apply {
                arguments = bundleOf(KEY_RESERVATION_IDX to idx)
            }
        }
    }

    // Suppresses the lint warning for the boarding-time text, which is built by string
    // concatenation rather than a resource.
    @SuppressLint("SetTextI18n")
    override fun initialize() {
        // getInt returns 0 when the key is absent, so a bundle without the key quietly requests
        // index 0.
        reservationBoardingHistoryIdx = requireArguments().getInt(KEY_RESERVATION_IDX)

        // 예약정보 요청
        viewModel.getReservationInfo(reservationBoardingHistoryIdx)

        // 예약정보 데이터 받으면 연결
        viewModel.reservationModelInfo.observe(viewLifecycleOwner){
            // A null emission leaves every view as it was.
            val reservationModel = it ?: return@observe
            // Each new reservation asks the host to rebuild its options menu; a host that is not
            // an AppCompatActivity is skipped.
            val activity = activity
            when (activity) {
                is AppCompatActivity -> activity.invalidateOptionsMenu()
            }

            // The ALLOT status shows a fixed label from resources; every other status shows the
            // name sent with the model.
            if (reservationModel.reservationStatus == ReservationStatus.ALLOT.type) {
                binding.tvReservationStatus.text = getString(R.string.reservation_fixed)
            } else {
                binding.tvReservationStatus.text = reservationModel.reservationStatusName
            }
            binding.tvReservationNumber.text = reservationModel.reservationNo
            // A null or empty driver name hides both rows, and only a non-empty name shows them
            // again in the second block.
            if (reservationModel.driverName.isNullOrEmpty()) {
                binding.constraintLayoutDriver.visibility = View.GONE
                binding.constraintLayoutCompany.visibility = View.GONE
            }
            if (!reservationModel.driverName.isNullOrEmpty()) {
                binding.tvDriverNm.text = reservationModel.driverName
                binding.constraintLayoutDriver.visibility = View.VISIBLE
                binding.tvCompany.text = reservationModel.companyName
                binding.constraintLayoutCompany.visibility = View.VISIBLE
            }
            // The car-type text is set even when it is empty, and only the row's visibility
            // depends on it being non-null and non-empty.
            binding.carType.text = reservationModel.carServiceName
            if (reservationModel.carServiceName != null && reservationModel.carServiceName != "") {
                binding.constraintLayoutCarType.visibility = View.VISIBLE
            } else {
                binding.constraintLayoutCarType.visibility = View.GONE
            }
            binding.tvReservationType.text = reservationModel.reservationTypeName
            binding.tvReservationStart.text = reservationModel.departureAddress
            binding.tvReservationEnd.text = reservationModel.arrivalAddress
            // Date and time are joined by a single space exactly as received, with no formatting.
            binding.tvReservationBoardingTime.text = "${reservationModel.reservationDate} ${reservationModel.reservationTime}"
            binding.passenger.text = reservationModel.passenger

            val waypointList = reservationModel.waypoints
            // waypoint 추가 연산
            val addViewContainerWaypoint =
                view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)

            val inflater = LayoutInflater.from(requireContext())

            // The receipt section shows only for the exact value "Y"; null or any other value
            // hides it.
            binding.layoutReceipt.root.isVisible = reservationModel.isReceipt == "Y"

            // Old rows are removed before new ones are added, so a repeated emission does not
            // stack duplicate waypoints.
            if (!waypointList.isNullOrEmpty()) {
                addViewContainerWaypoint?.removeAllViews()
                binding.addViewContainerWaypoint.visibility = View.VISIBLE
                for (i in waypointList.indices) {
                    // Each row is inflated without a parent, so it gets layout params only when
                    // addView puts it into the container.
                    val addWaypoints = inflater.inflate(
                        R.layout.item_waypoint_list_reservation,
                        null
                    )
                    val textWaypointNumber =
                        addWaypoints.findViewById<TextView>(R.id.text_waypoint_number)
                    val textWaypointAddressBlack =
                        addWaypoints.findViewById<TextView>(R.id.text_waypoint_address_black)

                    // Labels are 1-based: the waypoint at i = 0 is given the argument "1", and the
                    // one at i = 2 is given "3".
                    textWaypointNumber.text = getString(R.string.waypoint_with_number, "${i + 1}")
                    textWaypointAddressBlack.text = waypointList[i].address
                    // The address uses the number label's typeface family but is forced to bold.
                    textWaypointAddressBlack.setTypeface(textWaypointNumber.typeface, Typeface.BOLD)
                    addViewContainerWaypoint?.addView(addWaypoints)
                }
            }

            // Business boardings show the call reason, and an empty reason is replaced by the
            // common_etc label; other boarding types hide the row.
            if (reservationModel.boardingType == ACCOUNT_TYPE.BUSINESS) {
                binding.lineLayout.visibility = View.VISIBLE
                binding.layoutCallReason.visibility = View.VISIBLE
                binding.callReason.text = reservationModel.businessCallReasonText
                when (reservationModel.businessCallReasonText) {
                    "" -> {
                        binding.callReason.text = getString(R.string.common_etc)
                    }
                }
            } else {
                binding.layoutCallReason.visibility = View.GONE
            }

            val listInflater: LayoutInflater = LayoutInflater.from(context)

            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            param.marginStart = 6.DpToPx()
            param.bottomMargin = 3.DpToPx()

            // Golf reservations show the golf course address. Hourly reservations append the
            // rental hours, so rentalHour 3 turns the type text into "<type name> (3<date_hour
            // text>)".
            if (reservationModel.reservationType == ReservationType.GOLF.type) {
                binding.reservationGolfPoint.visibility = View.VISIBLE
                binding.tvReservationGolf.text = reservationModel.golfCourseAddress
            } else if (reservationModel.reservationType == ReservationType.TIME.type) {
                binding.tvReservationType.text =
                    reservationModel.reservationTypeName + " (${reservationModel.rentalHour}${getString(R.string.date_hour)})"
            }

            // 네이버페이 아이콘: 비즈니스가 아닌 카드 결제일 때만 표시
            binding.imgNaverPay.visibility =
                if (reservationModel.paymentMethod != PaymentsMethod.NAVER.type ||
                    reservationModel.boardingType == ACCOUNT_TYPE.BUSINESS ||
                    reservationModel.paymentType != PaymentsType.CARD.value.toString()
                ) View.GONE else View.VISIBLE

            // 토스페이 아이콘: 비즈니스가 아닌 카드 결제일 때만 표시
            binding.imgTossPay.visibility =
                if (reservationModel.paymentMethod != PaymentsMethod.TOSS.type ||
                    reservationModel.boardingType == ACCOUNT_TYPE.BUSINESS ||
                    reservationModel.paymentType != PaymentsType.CARD.value.toString()
                ) View.GONE else View.VISIBLE

            // 후불 결제 처리
            binding.textPaymentType.text =
                if (reservationModel.paymentType == PaymentsType.DEFERRED.value.toString())
                    // Deferred payment shows a fixed label; every other payment type shows the
                    // card name as given.
                    getString(R.string.payment_deferred)
                else
                    reservationModel.cardName

            // 운임요금
            binding.textTaxyPay.text =
                getString(R.string.fare_amount, StringUtil.getPriceFormat(reservationModel.totalFare))

            // 할인 금액
            val discountAmount = reservationModel.discountAmount

            // A positive discount is shown through the negative price format, so 2000 is passed to
            // getNegativePriceFormat and then wrapped in fare_amount. Zero and negative amounts
            // both hide the row.
            if (discountAmount > 0) {
                binding.textDc.text =
                    getString(R.string.fare_amount, StringUtil.getNegativePriceFormat(discountAmount))
            } else if (discountAmount == 0) {
                binding.layoutDc.visibility = View.GONE
            } else {
                binding.layoutDc.visibility = View.GONE
            }

            // 포인트
            reservationModel.usePoint?.let { usePoint ->
                if (usePoint > 0) {
                    // The points row depends only on usePoint being above 0; when usePoint is null
                    // the row keeps its current visibility.
                    binding.layoutPoint.visibility = View.VISIBLE
                    binding.textPointAmount.text =
                        getString(R.string.fare_amount,StringUtil.getNegativePriceFormat(usePoint))
                } else {
                    binding.layoutPoint.visibility = View.GONE
                }
            }

            // 예약 상태가 1이면 결제 예정금액, 그 외에는 최종 결제금액
            if (reservationModel.reservationStatus == 1) {
               // getText keeps any styled spans in the string resource, which getString would
               // drop.
               binding.textTotalTt.text = getText(R.string.payment_amount_scheduled)
            } else {
               binding.textTotalTt.text = getText(R.string.payment_final_amount)
            }

            // 결제 금액
            binding.textTotal.text =
                getString(R.string.fare_amount,StringUtil.getPriceFormat(reservationModel.approvalAmount))

            // Only business boardings change this icon; for other types it keeps the visibility it
            // already has.
            if (reservationModel.boardingType == ACCOUNT_TYPE.BUSINESS) {
                binding.ivBusinessIcon.visibility = View.VISIBLE
            }

            //적립 포인트
            reservationModel.earnPoint?.let { earnPoint ->
                if (earnPoint > 0) {
                    // Earned points are passed with plain toString, so they get no price grouping:
                    // 1500 is inserted as "1500".
                    binding.textEarnPoint.visibility = View.VISIBLE
                    binding.textEarnPoint.text =
                        getString(R.string.discount_point_earning_amount_scheduled,earnPoint.toString())
                } else {
                    binding.textEarnPoint.visibility = View.GONE
                }
            }

            // 유아시트
            if (reservationModel.isBabyCarSeat != null) {
                // Only "Y" shows the baby seat row and any other value hides it; when the value is
                // null the row is not changed.
                if (reservationModel.isBabyCarSeat == "Y") {
                    binding.layoutCarSeat.visibility = View.VISIBLE
                    binding.textCarSeatApply.text = getString(R.string.common_request)
                } else {
                    binding.layoutCarSeat.visibility = View.GONE
                }
            }

            // 주니어 시트
            if (reservationModel.isToddlerCarSeat == "Y") {
                // Unlike the baby seat check above, null here takes the else branch and hides the
                // junior seat row.
                binding.layoutChildCarSeat.visibility = View.VISIBLE
                binding.textChildCarSeatApply.text = getString(R.string.common_request)
            } else {
                binding.layoutChildCarSeat.visibility = View.GONE
            }

            // 요청사항
            reservationModel.tasteText?.let {
                // Non-empty requests go through the expandable text view. An empty request shows a
                // placeholder notice and hides the more toggle, and a null request changes
                // nothing.
                if (it.isNotEmpty()) {
                    setViewMoreText(it)
                } else {
                    binding.requestContent.text =
                        getString(R.string.input_msg_notice_no_inquiry)
                    binding.moreViewLayout.visibility = View.GONE
                }
            }

            // 부가요금
            val callFee = reservationModel.callFee ?: 0
            // A null call fee counts as 0, so the row is hidden instead of showing a zero amount.
            if (callFee > 0) {
                binding.layoutCallFee.visibility = View.VISIBLE
                binding.textCallFeePay.text =
                    getString(R.string.fare_amount,StringUtil.getPriceFormat(callFee))
            } else {
                binding.layoutCallFee.visibility = View.GONE
            }

            // 통행료
            val toll = reservationModel.toll ?: 0
            // The toll follows the same rule as the call fee: null becomes 0 and hides the row.
            if (toll > 0) {
                binding.layoutToll.visibility = View.VISIBLE
                binding.textToll.text = getString(R.string.fare_amount,StringUtil.getPriceFormat(toll))
            } else {
                binding.layoutToll.visibility = View.GONE
            }

            // 전자영수증 클릭
            binding.layoutReceipt.btnReceipt.setOnClickListener {
                // Captures the model from this emission. Every emission replaces the listener, so
                // a click always refers to the reservation currently shown.
                val clickReservationModel = reservationModel
                // 등록된 이메일 여부
                val email = ImPreference.getUserEmail()

                // When no email is registered, the dialog offers to open the email screen for a
                // result. Only the positive button launches it, and any button dismisses the
                // dialog.
                if (email.isNullOrEmpty()) {
                    CommDialogBuilder(requireContext())
                        .showCommDialog(
                            "",
                            getString(R.string.payment_msg_question_receipt_need_email),
                            getString(R.string.common_confirm),
                            getString(R.string.common_cancel),
                            object : DialogListener {
                                override fun onClick(dialog: Dialog, button: Int) {
                                    if (button == DialogListener.DIALOG_BTN_POSITIVE) {
                                        IntentHandler.launchEmailActivityForResult(
                                            requireActivity(),
                                            9023
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            }).build().show()
                } else {
                    // The stored email is read again from preferences and shown below the question
                    // after a blank line.
                    CommDialogBuilder(requireContext())
                        .showCommDialog(
                            "",
                            getString(R.string.payment_msg_question_receipt_via_email) + "\n\n${ImPreference.getUserEmail()}",
                            getString(R.string.common_confirm),
                            getString(R.string.common_cancel),
                            object : DialogListener {
                                override fun onClick(dialog: Dialog, button: Int) {
                                    if (button == DialogListener.DIALOG_BTN_POSITIVE) {
                                        // The outcome of this call arrives through receiptResult,
                                        // which is observed below.
                                        viewModel.sendReceipt(
                                            0,
                                            clickReservationModel.reservationIdx
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            }).build().show()
                }
            }

        }

        // Only a successful response shows a dialog; a failed one gives no feedback here.
        viewModel.receiptResult.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess()) {
                CommDialogBuilder(requireContext())
                    .showCommDialog(getString(R.string.payment_msg_notice_issue_receipt_complete))
                    .build().show()
            }
        }

        // These run once per initialize and do not wait for reservation data to arrive.
        setOnClickListener()
        setSpannableTextReservationDesc()
        setLinkText()
    }

    // Both buttons stop when the activity's network check returns false. When activity is null the
    // check is skipped and the action runs anyway.
    private fun setOnClickListener() {
        binding.btnReservationFareInfo.setOnClickListener {
            // The activity is cast to ReservationActivity, so this assumes the fragment is hosted
            // by that screen.
            if (activity != null && (activity as ReservationActivity).checkNetworkDialog().not()) return@setOnClickListener
            else IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_FARE_INFO))
        }

        binding.btnCancel.setOnClickListener {
            if (activity != null && (activity as ReservationActivity).checkNetworkDialog().not()) return@setOnClickListener
            // The stored index goes to the next screen by name; if navigator is null, nothing
            // happens.
            viewModel.navigator?.onNextFragment(
                "CancelReservationFragment",
                reservationBoardingHistoryIdx
            )
        }
    }

    // Makes a phrase inside each of three notices clickable, coloured blue_primary. Each click
    // runs the network check and then opens a WebUrlUtil page for its topic: the call guide, the
    // cancellation fee or the luggage guide.
    private fun setLinkText() {
        binding.msgReservationDesc11.linkText(
            getString(R.string.reservation_msg_notice_payment_policy_description_1_1),
            R.color.blue_primary,
            getString(
                R.string.reservation_call_guide
            ),
            22
        ) {
            if (activity != null && (activity as ReservationActivity).checkNetworkDialog().not()) return@linkText
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CALL_INFO))
        }

        binding.msgReservationDesc4.linkText(
            getString(R.string.reservation_msg_notice_cancellation_fee_policy),
            R.color.blue_primary,
            getString(
                R.string.reservation_cancellation_fee_policy
            ),
            22
        ) {
            if (activity != null && (activity as ReservationActivity).checkNetworkDialog().not()) return@linkText
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
        }

        binding.msgReservationDesc6.linkText(
            getString(R.string.reservation_msg_notice_luggage_policy),
            R.color.blue_primary,
            getString(
                R.string.common_luggage_guide
            ),
            22
        ) {
            if (activity != null && (activity as ReservationActivity).checkNetworkDialog().not()) return@linkText
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_LUGGAGE))
        }
    }

    // Shows the request text and adds a more/fold toggle when the text is cut off. The collapsed
    // state lives in viewMoreFlag, which the click closure captures, so each call starts collapsed
    // again.
    private fun setViewMoreText(desc: String) {
        binding.requestContent.text = desc

        var viewMoreFlag = false

        // Posting waits until the TextView has been laid out; before that, its layout and line
        // count are not available.
        binding.requestContent.post {
            val linesNum = binding.requestContent.layout.lineCount
            if (linesNum > 0) {
                // An ellipsis on the last visible line means the text was cut, so only then is the
                // more toggle shown with a down arrow.
                val ellipsisCount = binding.requestContent.layout.getEllipsisCount(linesNum - 1)
                if (ellipsisCount > 0) {
                    binding.moreViewLayout.visibility = View.VISIBLE
                    binding.viewMore.text = getString(R.string.common_more)
                    binding.viewMoreIcon.setImageResource(R.drawable.ic_arrow_down_dark_grey)
                }

                // Expanding sets maxLines to Integer.MAX_VALUE and shows the fold label with an up
                // arrow. Collapsing sets 2 lines again and restores the more label.
                binding.moreViewLayout.setOnClickListener {
                    if (viewMoreFlag.not()) {
                        viewMoreFlag = true
                        binding.requestContent.maxLines = Integer.MAX_VALUE
                        binding.viewMore.text = getString(R.string.common_fold)
                        binding.viewMoreIcon.setImageResource(R.drawable.ic_arrow_up_dark_grey)
                    } else {
                        viewMoreFlag = false
                        binding.requestContent.maxLines = 2
                        binding.viewMore.text = getString(R.string.common_more)
                        binding.viewMoreIcon.setImageResource(R.drawable.ic_arrow_down_dark_grey)
                    }
                }
            }
        }
    }

    // Applies setSpannableText to the current text of notices 1, 2, 3 and 5. Notices 1_1, 4 and 6
    // are styled by setLinkText instead.
    private fun setSpannableTextReservationDesc() {
        binding.msgReservationDesc1.setSpannableText(
            binding.msgReservationDesc1.text.toString(),
            22
        )
        binding.msgReservationDesc2.setSpannableText(
            binding.msgReservationDesc2.text.toString(),
            22
        )
        binding.msgReservationDesc3.setSpannableText(
            binding.msgReservationDesc3.text.toString(),
            22
        )
        binding.msgReservationDesc5.setSpannableText(
            binding.msgReservationDesc5.text.toString(),
            22
        )
    }

    // Gives the base class the ReservationViewModel class to resolve the shared viewModel used
    // above.
    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

}
