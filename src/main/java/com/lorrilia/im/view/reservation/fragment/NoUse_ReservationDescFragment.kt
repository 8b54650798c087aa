/*
 * Shows the details of one reservation and lets the user ask for an emailed receipt, open fare and
 * policy web pages, or move on to cancellation. newInstance stores the reservation index in the
 * arguments, and initialize reads it back, asks ReservationViewModel to load that reservation, and
 * fills every row each time reservationModelInfo emits. Views are looked up by id through
 * requireView on every use, so all of this work needs the fragment's view to exist. The receipt
 * button ends in viewModel.sendReceipt, whose outcome comes back through the receiptResult
 * observer. Link and button taps first pass the host activity's checkNetworkDialog.
 */
package com.lorrilia.im.view.reservation.fragment

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.linkText
import com.lorrilia.im.util.setSpannableText
import com.lorrilia.im.data.model.reservation.ReservationStatus
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.customview.textview.LinkTextView
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

/**
 * Uses ReservationViewModel as its view model type, and the reservation it shows is chosen only by
 * the KEY_RESERVATION_IDX argument.
 */
class NoUse_ReservationDescFragment: BaseFragment<ReservationViewModel>() {

    /**
     * Set from the arguments in initialize and reused by the cancel button, so it stays 0 until
     * initialize has run.
     */
    var reservationBoardingHistoryIdx: Int = 0

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

    companion object {
        /**
         * Shared by newInstance and initialize; if the two keys ever differ,
         * requireArguments().getInt finds no entry and returns 0.
         */
        const val KEY_RESERVATION_IDX = "KEY_RESERVATION_IDX"
        const val FRAGMENT_TAG = "ReservationDescFragment"

        /**
         * Puts the index in the arguments bundle rather than a field, because the framework
         * restores arguments when it recreates the fragment.
         */
        fun newInstance(reservationIdx: Int): NoUse_ReservationDescFragment {
            val args = bundleOf(KEY_RESERVATION_IDX to reservationIdx)
            val fragment = NoUse_ReservationDescFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads each description's current text back from its TextView and re-applies it through
     * setSpannableText with the same 22, so the wording comes from the layout; descriptions 4 and
     * 6 are handled by setLinkText instead.
     */
    private fun setSpannableTextReservationDesc() {
        val msgDesc1 = requireView().findViewById<TextView>(R.id.msg_reservation_desc_1)
        msgDesc1.setSpannableText(
            msgDesc1.text.toString(),
            22
        )

        val msgDesc2 = requireView().findViewById<TextView>(R.id.msg_reservation_desc_2)
        msgDesc2.setSpannableText(
            msgDesc2.text.toString(),
            22
        )

        val msgDesc3 = requireView().findViewById<TextView>(R.id.msg_reservation_desc_3)
        msgDesc3.setSpannableText(
            msgDesc3.text.toString(),
            22
        )

        val msgDesc5 = requireView().findViewById<TextView>(R.id.msg_reservation_desc_5)
        msgDesc5.setSpannableText(
            msgDesc5.text.toString(),
            22
        )
    }

    /**
     * Turns one phrase inside each of two notice texts into a blue_primary link; the phrase is a
     * separate string resource, and each link opens a different WebUrlUtil path.
     */
    private fun setLinkText() {
        val msgDesc4 =
            requireView().findViewById<TextView>(R.id.msg_reservation_desc_4)
        msgDesc4.linkText(
            getString(R.string.reservation_msg_notice_cancellation_fee_policy),
            R.color.blue_primary,
            getString(R.string.reservation_cancellation_fee_policy),
            22
        ) {
            // The cast needs the host to be ReservationActivity; a false result from
            // checkNetworkDialog ends the tap before any page is opened.
            if (activity!=null && !(activity as ReservationActivity).checkNetworkDialog()) return@linkText
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
        }

        val msgDesc6 =
            requireView().findViewById<TextView>(R.id.msg_reservation_desc_6)
        msgDesc6.linkText(
            getString(R.string.reservation_msg_notice_luggage_policy),
            R.color.blue_primary,
            getString(R.string.common_luggage_guide),
            22
        ) {
            if (activity!=null && !(activity as ReservationActivity).checkNetworkDialog()) return@linkText
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_LUGGAGE))
        }
    }

    /**
     * Shows the request text and, once it has been laid out, adds a more/fold toggle when the text
     * is cut off. For example, text that wraps to five lines in a two-line view leaves an ellipsis
     * on its last visible line, so the toggle appears with the down arrow; a tap lifts maxLines to
     * Int.MAX_VALUE and shows fold with the up arrow, and a second tap returns to 2 lines.
     */
    private fun setViewMoreText(replyText: String) {
        // Local to this call and captured by the click listener, so each call to setViewMoreText
        // starts in the collapsed state.
        var isExpand = false
        requireView().findViewById<TextView>(R.id.request_content).text = replyText
        // Deferred with post because the TextView's layout, and with it lineCount and the ellipsis
        // data, is only available after measurement.
        requireView().findViewById<TextView>(R.id.request_content).post {
            val lineCount: Int = requireView().findViewById<TextView>(R.id.request_content).layout.lineCount
            if (lineCount > 0) {
                // getEllipsisCount gives how many characters of that line the ellipsis replaced,
                // so any value above 0 means the text is truncated.
                val right = requireView().findViewById<TextView>(R.id.request_content).layout.getEllipsisCount(lineCount - 1)
                if (right > 0) {
                    requireView().findViewById<LinearLayout>(R.id.more_view_layout).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.view_more).text = getString(R.string.common_more)
                    requireView().findViewById<ImageView>(R.id.view_more_icon).setImageResource(
                        R.drawable.ic_arrow_down_dark_grey)
                }

                // Attached whenever the text has at least one line, and each call replaces the
                // listener set by the previous call.
                requireView().findViewById<LinearLayout>(R.id.more_view_layout).setOnClickListener {
                    if (!isExpand) {
                        isExpand = true
                        requireView().findViewById<TextView>(R.id.request_content).maxLines = Int.MAX_VALUE
                        requireView().findViewById<TextView>(R.id.view_more).text = getString(R.string.common_fold)
                        requireView().findViewById<ImageView>(R.id.view_more_icon).setImageResource(R.drawable.ic_arrow_up_dark_grey)
                    }else {
                        isExpand = false
                        // Collapsing always sets the limit to exactly 2 lines, whatever the layout
                        // declared at first.
                        requireView().findViewById<TextView>(R.id.request_content).maxLines = 2
                        requireView().findViewById<TextView>(R.id.view_more).text = getString(R.string.common_more)
                        requireView().findViewById<ImageView>(R.id.view_more_icon).setImageResource(R.drawable.ic_arrow_down_dark_grey)
                    }
                }

            }
        }

    }

    override fun layoutRes(): Int {
        return R.layout.fragment_reservation_desc
    }

    /**
     * Order matters: the index must be read before the load request and the cancel button, and
     * both observers are tied to viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun initialize() {
        reservationBoardingHistoryIdx = requireArguments().getInt(KEY_RESERVATION_IDX)
        viewModel.getReservationInfo(reservationBoardingHistoryIdx)

        // Every emission rewrites the rows from scratch; a null result leaves the screen as it
        // was.
        viewModel.reservationModelInfo.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // An ALLOT status shows the fixed reservation_fixed label in place of the status name
            // sent with the result.
            if (result.reservationStatus == ReservationStatus.ALLOT.type) {
                requireView().findViewById<TextView>(R.id.tv_reservation_status).text = getString(R.string.reservation_fixed)
            }else {
                requireView().findViewById<TextView>(R.id.tv_reservation_status).text = result.reservationStatusName
            }
            requireView().findViewById<TextView>(R.id.tv_reservation_number).text = result.reservationNo
            if (result.driverName.isNullOrEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_driver).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_company).visibility = View.GONE
            }

            // For any non-null driver name, fills in the driver and company and makes both rows
            // visible.
            result.driverName?.let {
                requireView().findViewById<TextView>(R.id.tv_driver_nm).text = it
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_driver).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_company).text = result.companyName
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_company).visibility = View.VISIBLE
            }

            requireView().findViewById<TextView>(R.id.car_type).text = result.carServiceName
            // The car type row is shown only for a non-null, non-empty service name.
            if (result.carServiceName != null && result.carServiceName != "") {
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_car_type).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_car_type).visibility = View.GONE
            }
            requireView().findViewById<TextView>(R.id.tv_reservation_type).text = result.reservationTypeName
            requireView().findViewById<TextView>(R.id.tv_reservation_start).text = result.departureAddress
            requireView().findViewById<TextView>(R.id.tv_reservation_end).text = result.arrivalAddress
            // Date and time are joined with a single space into one boarding time line.
            requireView().findViewById<TextView>(R.id.tv_reservation_boarding_time).text = "${result.reservationDate} ${result.reservationTime}"
            requireView().findViewById<TextView>(R.id.passenger).text = result.passenger

            val waypoints = result.waypoints
            val layoutWaypoint = view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
            val inflater = LayoutInflater.from(requireContext())
            val receiptLayout = requireView().findViewById<View>(R.id.layout_receipt)
            // Only the exact value "Y" shows the receipt section; any other value, null included,
            // hides it.
            if (result.isReceipt == "Y") {
                receiptLayout.visibility = View.VISIBLE
            }else {
                receiptLayout.visibility = View.GONE
            }
            // The container is cleared first so that a repeated emission does not stack duplicate
            // rows; a null or empty list leaves it as it was.
            if (!waypoints.isNullOrEmpty()) {
                layoutWaypoint?.removeAllViews()
                requireView().findViewById<LinearLayout>(R.id.add_view_container_waypoint).visibility = View.VISIBLE

                for (i in waypoints.indices) {
                    // Inflated without a parent, so each row's own root layout parameters are not
                    // applied when it is added to the container.
                    val view = inflater.inflate(R.layout.item_waypoint_list_reservation, null)
                    val textWaypointNumber = view.findViewById<TextView>(R.id.text_waypoint_number)
                    val textWaypointAddress = view.findViewById<TextView>(R.id.text_waypoint_address_black)

                    // Rows are numbered from 1, so waypoints at indices 0 and 1 get
                    // waypoint_with_number filled with "1" and "2".
                    textWaypointNumber.text = getString(R.string.waypoint_with_number, (i + 1).toString())
                    textWaypointAddress.text = waypoints[i].address
                    layoutWaypoint?.addView(view)
                }
            }

            // Business bookings show the call reason, and an empty reason text is replaced by the
            // common_etc label.
            if (result.boardingType == ACCOUNT_TYPE.BUSINESS){
                requireView().findViewById<ConstraintLayout>(R.id.line_layout).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.layout_call_reason).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.call_reason).text = result.businessCallReasonText
                if (result.businessCallReasonText == "") {
                    requireView().findViewById<TextView>(R.id.call_reason).text = getString(R.string.common_etc)
                }
            }else {
                requireView().findViewById<ConstraintLayout>(R.id.layout_call_reason).visibility = View.GONE
            }

            // Layout 생성을 위한 전처리
            LayoutInflater.from(context)
            val llp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            llp.marginStart = 6.DpToPx()
            llp.bottomMargin = 3.DpToPx()

            // 예약타입이 골프일 경우
            if (result.reservationType == ReservationType.GOLF.type) {
                requireView().findViewById<ConstraintLayout>(R.id.reservation_golf_point).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_reservation_golf).text = result.golfCourseAddress
                // 예약타입이 시간일 경우 + 사용시간 표시
            } else if (result.reservationType == ReservationType.TIME.type) {
                requireView().findViewById<TextView>(R.id.tv_reservation_type).text =
                    "${result.reservationTypeName} (${result.rentalHour}${getString(R.string.date_hour)})"
                }

            // Each pay icon needs all three conditions: a matching payment method, a non-business
            // booking, and a paymentType string equal to the text of the CARD value.
            requireView().findViewById<ImageView>(R.id.img_naver_pay).visibility = if (result.paymentMethod == PaymentsMethod.NAVER.type && result.boardingType != ACCOUNT_TYPE.BUSINESS && result.paymentType == PaymentsType.CARD.value.toString()) View.VISIBLE else View.GONE
            requireView().findViewById<ImageView>(R.id.img_toss_pay).visibility = if (result.paymentMethod == PaymentsMethod.TOSS.type && result.boardingType != ACCOUNT_TYPE.BUSINESS && result.paymentType == PaymentsType.CARD.value.toString()) View.VISIBLE else View.GONE

            // Deferred payments show a fixed label; every other payment type shows the card name.
            requireView().findViewById<TextView>(R.id.text_payment_type).text = if (result.paymentType == PaymentsType.DEFERRED.value.toString()) {
                getString(R.string.payment_deferred)
            } else {
                result.cardName
            }

            requireView().findViewById<TextView>(R.id.text_taxy_pay).text = getString(R.string.fare_amount, StringUtil.getPriceFormat(result.totalFare))

            // A positive discount is written with the negative price format; zero and negative
            // amounts both hide the discount row.
            result.discountAmount.let {
                if (it > 0) {
                    requireView().findViewById<TextView>(R.id.text_dc).text = getString(R.string.fare_amount, StringUtil.getNegativePriceFormat(it))
                } else if (it == 0) {
                    requireView().findViewById<LinearLayout>(R.id.layout_dc).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layout_dc).visibility = View.GONE
                }
            }

            // A null usePoint leaves the points row as the layout set it; only a positive value
            // shows it.
            result.usePoint?.let {
                if (it > 0) {
                    requireView().findViewById<LinearLayout>(R.id.layout_point).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.text_point_amount).text = getString(R.string.fare_amount, StringUtil.getNegativePriceFormat(it))
                }else {
                    requireView().findViewById<LinearLayout>(R.id.layout_point).visibility = View.GONE
                }
            }

            // A reservationStatus of 1 labels the total as the scheduled amount; any other status
            // labels it as the final amount.
            if(result.reservationStatus == 1) {
                requireView().findViewById<TextView>(R.id.text_total_tt).text = getText(R.string.payment_amount_scheduled)
            }else {
                requireView().findViewById<TextView>(R.id.text_total_tt).text = getText(R.string.payment_final_amount)
            }
            // The total row shows approvalAmount, not the totalFare shown above.
            requireView().findViewById<TextView>(R.id.text_total).text = getString(R.string.fare_amount,StringUtil.getPriceFormat(result.approvalAmount))

            if (result.boardingType == ACCOUNT_TYPE.BUSINESS) {
                requireView().findViewById<ImageView>(R.id.iv_business_icon).visibility = View.VISIBLE
            }

            // A null earnPoint leaves the row untouched; a positive value shows the amount in the
            // scheduled-earning text.
            result.earnPoint?.let {
                if (it > 0) {
                    requireView().findViewById<TextView>(R.id.text_earn_point).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.text_earn_point).text = getString(R.string.discount_point_earning_amount_scheduled, it.toString())
                }else {
                    requireView().findViewById<TextView>(R.id.text_earn_point).visibility = View.GONE
                }
            }

            // Only "Y" shows the car seat row as requested; any other non-null value hides it, and
            // null leaves it as laid out.
            result.isBabyCarSeat?.let {
                when (it) {
                    "Y" -> {
                        requireView().findViewById<ConstraintLayout>(R.id.layout_car_seat).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.text_car_seat_apply).text = getString(R.string.common_request)
                    }
                    else -> {
                        requireView().findViewById<ConstraintLayout>(R.id.layout_car_seat).visibility = View.GONE
                    }
                }
            }

            if (result.isToddlerCarSeat == "Y") {
                requireView().findViewById<ConstraintLayout>(R.id.layout_child_car_seat).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_child_car_seat_apply).text = getString(R.string.common_request)
            }else {
                requireView().findViewById<ConstraintLayout>(R.id.layout_child_car_seat).visibility = View.GONE
            }

            // A non-empty request goes through setViewMoreText; an empty one shows the no-inquiry
            // notice and hides the toggle; null changes nothing.
            result.tasteText?.let {
                if (it.isNotEmpty()) {
                    setViewMoreText(it)
                }else {
                    requireView().findViewById<TextView>(R.id.request_content).text = getString(R.string.input_msg_notice_no_inquiry)
                    requireView().findViewById<LinearLayout>(R.id.more_view_layout).visibility = View.GONE
                }
            }

            // A missing call fee counts as 0 and hides its row, and the toll below follows the
            // same rule.
            val callFee = result.callFee ?: 0
            if (callFee > 0) {
                requireView().findViewById<LinearLayout>(R.id.layout_call_fee).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_call_fee_pay).text = getString(R.string.fare_amount, StringUtil.getPriceFormat(callFee))
            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_call_fee).visibility = View.GONE
            }

            val toll = result.toll ?: 0
            if (toll > 0) {
                requireView().findViewById<LinearLayout>(R.id.layout_toll).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_toll).text = getString(R.string.fare_amount, StringUtil.getPriceFormat(toll))
            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_toll).visibility = View.GONE
            }

            // Set inside the observer so that the click uses the latest result's reservationIdx;
            // each emission replaces the previous listener.
            requireView().findViewById<Button>(R.id.btn_receipt).setOnClickListener {
                if (ImPreference.userEmail.isNullOrEmpty()) {
                    // With no stored email, the dialog asks the user to register one, and only the
                    // positive button opens the email screen with request code 9023.
                    CommDialogBuilder(requireContext()).showCommDialog("", getString(R.string.payment_msg_question_receipt_need_email), getString(R.string.common_confirm),getString(R.string.common_cancel), object : DialogListener {
                        override fun onClick(dialog: Dialog, resultCode: Int) {
                            if (resultCode == DialogListener.DIALOG_BTN_POSITIVE) {
                                IntentHandler.launchEmailActivityForResult(requireActivity(), 9023)
                            }
                            dialog.dismiss()
                        }
                    }).build().show()
                } else {
                    // The confirmation message is the receipt question, a blank line, then the
                    // stored email address.
                    val sb = StringBuilder()
                    sb.append(getString(R.string.payment_msg_question_receipt_via_email)).append("\n")
                    sb.append("\n")
                    sb.append(ImPreference.userEmail)

                    CommDialogBuilder(requireContext()).showCommDialog("", sb.toString(), getString(R.string.common_confirm), getString(R.string.common_cancel), object : DialogListener {
                        override fun onClick(dialog: Dialog, resultCode: Int) {
                            if (resultCode == DialogListener.DIALOG_BTN_POSITIVE) {
                                // The first argument to sendReceipt is always 0 here; the result
                                // arrives through receiptResult.
                                viewModel.sendReceipt(0, result.reservationIdx)
                            }
                            dialog.dismiss()
                        }
                    }).build().show()
                }
            }

        }

        // Only a successful result opens the completion dialog; a failure or null result shows
        // nothing.
        viewModel.receiptResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (it.isSuccess()) {
                    CommDialogBuilder(requireContext()).showCommDialog(getString(R.string.payment_msg_notice_issue_receipt_complete)).build().show()
                }
            }
        }

        //운임 안내 버튼 클릭시 web으로 연결
        requireView().findViewById<LinkTextView>(R.id.btn_reservation_fare_info).setOnClickListener {
            // Same network gate as the links: a false result from checkNetworkDialog stops the
            // fare info page from opening.
            if (activity!=null && !(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_FARE_INFO))
        }

        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            if (activity!=null && !(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            // Navigation goes by the fragment's name string plus the stored index, and nothing
            // happens if the view model has no navigator.
            viewModel.navigator?.onNextFragment("CancelReservationFragment", reservationBoardingHistoryIdx)
        }

        // Run after the observers are registered, and run once per initialize, because these
        // methods read back the text currently shown in each view.
        setSpannableTextReservationDesc()
        setLinkText()

    }
}
