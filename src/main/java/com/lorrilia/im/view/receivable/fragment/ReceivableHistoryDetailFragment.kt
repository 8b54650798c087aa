/*
 * Shows the detail screen for one outstanding-balance history entry. initialize asks the view
 * model for the entry at viewModel.currentIdx and observes the result. Each result first goes
 * through commonUiSetting, which fills the shared rows and then picks a fee layout from
 * outstandingType: 1 is the fare, 2 the cancel fee, 3 the call fee. For reservation calls,
 * reservationUiSetting runs afterwards and overwrites some of those texts. All views are looked up
 * by id through requireView, so every step must run while the fragment's view exists;
 * setCanCelDescriptionLayout is the shared helper for the cancel and call-fee description box.
 */
package com.lorrilia.im.view.receivable.fragment

import android.widget.Button
import android.widget.ImageView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.OutStandingBalanceHistoryInfo
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.data.model.type.CallType
import com.lorrilia.im.support.firebase.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.receivable.AccountReceivableActivity
import com.lorrilia.im.view.receivable.AccountReceivableViewModel

class ReceivableHistoryDetailFragment : BaseFragment<AccountReceivableViewModel>() {
    /**
     * Each of these properties is a getter, not a cached field: every access runs findViewById on
     * requireView() again, and it throws IllegalStateException if used before the view is created
     * or after it is destroyed.
     */
    private val btn_confirm: Button get() = requireView().findViewById(R.id.btn_confirm)
    private val car_info_num_text: TextView get() = requireView().findViewById(R.id.car_info_num_text)
    private val car_number_text: TextView get() = requireView().findViewById(R.id.car_number_text)
    private val car_type_text: TextView get() = requireView().findViewById(R.id.car_type_text)
    private val iv_business_icon_refund: ImageView get() = requireView().findViewById(R.id.iv_business_icon_refund)
    private val layout_detail_fail_reason: View get() = requireView().findViewById(R.id.layout_detail_fail_reason)
    private val layout_payment_info: View get() = requireView().findViewById(R.id.layout_payment_info)
    private val ll_service_type: View get() = requireView().findViewById(R.id.ll_service_type)
    private val payment_fail_content: TextView get() = requireView().findViewById(R.id.payment_fail_content)
    private val payment_fail_reason_layout: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.payment_fail_reason_layout)
    private val payment_fail_title: TextView get() = requireView().findViewById(R.id.payment_fail_title)
    private val text_company_name: TextView get() = requireView().findViewById(R.id.text_company_name)
    private val text_driver_name: TextView get() = requireView().findViewById(R.id.text_driver_name)
    private val text_driver_title: TextView get() = requireView().findViewById(R.id.text_driver_title)
    private val text_goal_address: TextView get() = requireView().findViewById(R.id.text_goal_address)
    private val text_goal_time: TextView get() = requireView().findViewById(R.id.text_goal_time)
    private val text_pay_date: TextView get() = requireView().findViewById(R.id.text_pay_date)
    private val text_payment_type: TextView get() = requireView().findViewById(R.id.text_payment_type)
    private val text_start_address: TextView get() = requireView().findViewById(R.id.text_start_address)
    private val text_start_time: TextView get() = requireView().findViewById(R.id.text_start_time)
    private val text_taxy_pay: TextView get() = requireView().findViewById(R.id.text_taxy_pay)
    private val title_company_name: TextView get() = requireView().findViewById(R.id.title_company_name)
    private val total_pay_text: TextView get() = requireView().findViewById(R.id.total_pay_text)
    private val total_payment_title: TextView get() = requireView().findViewById(R.id.total_payment_title)
    private val tv_call_type: View get() = requireView().findViewById(R.id.tv_call_type)
    private val tv_passenger_name: TextView get() = requireView().findViewById(R.id.tv_passenger_name)
    private val tv_phone_number: View get() = requireView().findViewById(R.id.tv_phone_number)
    private val tv_service: TextView get() = requireView().findViewById(R.id.tv_service)

    companion object{
        // No arguments are passed; the entry to show is taken from viewModel.currentIdx when
        // initialize runs.
        fun newInstance() = ReceivableHistoryDetailFragment()
        const val FRAGMENT_TAG = "ReceivableHistoryDetailFragment"
    }

    override fun viewModel() = AccountReceivableViewModel::class.java

    override fun layoutRes() = R.layout.fragment_receivable_history_detail

    /**
     * Logs the screen, requests the entry, registers the observer and wires the confirm button, in
     * that order.
     */
    override fun initialize() {
        FirebaseUtil.logScreen("outstadingDetail")
        // currentIdx must already hold a value; the !! throws NullPointerException when it is
        // null, and the value is converted with toInt before the request.
        viewModel.getOutstandingBalanceHistoryInfo(viewModel.currentIdx.value!!.toInt())
        observableViewModel()
        btn_confirm.setOnClickListener {
            // The cast assumes the host activity is AccountReceivableActivity; when
            // checkNetworkDialog returns false, the tap does nothing.
            if (activity == null || (activity as AccountReceivableActivity).checkNetworkDialog()){
                requireActivity().onBackPressed()
            }
        }
    }

    private fun observableViewModel(){
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // requireView calls in the setup methods run only while a view exists; a repeated emission
        // reapplies both setups over the views' current state.
        viewModel.outStandingBalanceHistoryInfoResult().observe(viewLifecycleOwner, Observer {outStandingHistoryModel ->
            commonUiSetting(outStandingHistoryModel)
            // Reservation setup must run after commonUiSetting because it replaces texts set there
            // and in cancelFeeType, such as tv_service and dispatch_cancel_text;
            // CallType.RESERVATION.value is converted with toInt to match the model's Int
            // callType.
            if (outStandingHistoryModel.callType == CallType.RESERVATION.value.toInt()){
                reservationUiSetting(outStandingHistoryModel)
            }
        })
    }

    private fun commonUiSetting(outStandingHistoryModel:OutStandingBalanceHistoryInfo){
        outStandingHistoryModel.apply {
            // When dispatchType matches neither type, both badges keep their layout default
            // visibility.
            if(dispatchType == DispatchType.MAGICRIDE.type) {
                requireView().findViewById<View>(R.id.iv_express_text).setVisibility(true)
                requireView().findViewById<View>(R.id.tv_magic_chance_text).setVisibility(false)
            }
            else if(dispatchType == DispatchType.MAGICCHANCE.type) {
                requireView().findViewById<View>(R.id.iv_express_text).setVisibility(false)
                requireView().findViewById<View>(R.id.tv_magic_chance_text).setVisibility(true)
            }
            car_type_text.text = carServiceName
            // Company, car number and driver each follow the same rule: a null or empty value
            // hides both the label and the value instead of showing a blank.
            if(!companyName.isNullOrEmpty()){
                text_company_name.text = companyName
            }else{
                title_company_name.setVisibility(false)
                text_company_name.setVisibility(false)
            }
            if(!carNumber.isNullOrEmpty()){
                car_number_text.text = carNumber
            }else{
                car_info_num_text.setVisibility(false)
                car_number_text.setVisibility(false)
            }
            if(!driverName.isNullOrEmpty()){
                text_driver_name.text = driverName
            }else{
                text_driver_title.setVisibility(false)
                text_driver_name.setVisibility(false)
            }
            // 경유지 정보
            var waypoints = waypoints
            // The waypoint container is hidden first and shown again only when the list has at
            // least one entry, so a null or empty list leaves it hidden.
            val linearWaypointContainer = requireView().findViewById<LinearLayout>(R.id.add_view_container_waypoint)
            val inflater = LayoutInflater.from(context)
            requireView().findViewById<View>(R.id.add_view_container_waypoint).setVisibility(false)
            if (waypoints != null && waypoints.isNotEmpty()) {
                // Clearing old rows keeps a repeated emission from appending duplicate waypoint
                // rows.
                linearWaypointContainer?.removeAllViews()
                requireView().findViewById<View>(R.id.add_view_container_waypoint).setVisibility(true)
                for (i in waypoints.indices) {
                    // Inflating with a null root means the item root's own layout_ attributes are
                    // not applied; the container's default params are used when the row is added.
                    val view = inflater.inflate(R.layout.item_waypoint_list, null)
                    // Numbering is 1-based: with three waypoints the rows get
                    // R.string.waypoint_number filled with "1", "2" and "3", and each row shows
                    // that waypoint's address.
                    val idx = i + 1
                    val wayNumberTextView = view.findViewById<TextView>(R.id.text_waypoint_number)
                    val wayAddressTextView = view.findViewById<TextView>(R.id.text_waypoint_address_black)
                    wayNumberTextView.text = getString(R.string.waypoint_number, idx.toString())
                    wayAddressTextView.text = waypoints!![i].address

                    linearWaypointContainer?.addView(view)
                }
            }
            text_start_address.text = departureAddress
            text_goal_address.text = arrivalAddress
            tv_passenger_name.text = passenger
            // Only departureDateTime is checked: when it is empty, both times are hidden even if
            // arrivalDateTime has a value.
            if (!departureDateTime.isNullOrEmpty()) {
                text_start_time.text = departureDateTime
                text_goal_time.text = arrivalDateTime
            } else {
                text_start_time.setVisibility(false)
                text_goal_time.setVisibility(false)
            }
            // The phone number, payment type and payment date rows are hidden on every path
            // through this screen.
            tv_phone_number.setVisibility(false)
            layout_payment_info.findViewById<View>(R.id.tv_title_pay_type).setVisibility(false)
            text_payment_type.setVisibility(false)
            layout_payment_info.findViewById<View>(R.id.text_tt_pay_date).setVisibility(false)
            text_pay_date.setVisibility(false)
            // totalFare must not be null because of the !!; the amount is passed through
            // Common.getFormattedPrice and " 원" is appended.
            text_taxy_pay.text = Common.getFormattedPrice(totalFare!!) + " 원"
            // The fail-reason section is shown, but its inner payment_fail_reason_layout is
            // hidden; the content text is made visible only when failReason is non-null.
            layout_detail_fail_reason.setVisibility(true)
            payment_fail_reason_layout.setVisibility(false)
            payment_fail_title.text = getString(R.string.msg_auto_pay_fail_title) + " 사유"
            // Copying the property into a local val lets the null check smart-cast it to a
            // non-null String.
            val failReason = failReason

            if (failReason != null) {
                payment_fail_content.setVisibility(true)
                payment_fail_content.text = failReason
            }

            // BUSINESS shows the call-type and business icon; IMOM shows the service row with
            // serviceName; any other serviceType leaves both at their layout defaults.
            if (serviceType == ACCOUNT_TYPE.BUSINESS) {
                //비즈니스
                tv_call_type.setVisibility(true)
                iv_business_icon_refund.setVisibility(true)
            } else if (serviceType == ACCOUNT_TYPE.IMOM) {
                ll_service_type.setVisibility(true)
                tv_service.text = serviceName
            }

            total_payment_title.text = getString(R.string.payment_request_amount)
            // This row shows approvalAmount as the requested amount, while text_taxy_pay above
            // shows totalFare; approvalAmount must be non-null because of the !!.
            total_pay_text.text = Common.getFormattedPrice(approvalAmount!!) + " 원"

            // An outstandingType other than 1, 2 or 3 skips fee-specific setup, so only the common
            // rows are filled.
            when (outStandingHistoryModel.outstandingType) {
                1 -> defaultPaymentType(outStandingHistoryModel)
                2 -> cancelFeeType(outStandingHistoryModel)
                3 -> callFeeType(outStandingHistoryModel)
            }
        }
    }

    //요금결재
    private fun defaultPaymentType(outStandingHistoryModel: OutStandingBalanceHistoryInfo){
        outStandingHistoryModel.apply {
            // toll and discountAmount are force-unwrapped, so both must be non-null for this type;
            // a value of 0 or less hides its row.
            if (toll!! > 0) {
                requireView().findViewById<View>(R.id.toll_pay_layout).setVisibility(true)
                requireView().findViewById<TextView>(R.id.toll_pay_text).text = Common.getFormattedPrice(toll!!) + " 원"
            } else {
                requireView().findViewById<View>(R.id.toll_pay_layout).setVisibility(false)
            }

            if (discountAmount!! > 0) {
                requireView().findViewById<View>(R.id.coupon_desc_layout).setVisibility(true)
                // The discount is shown as a deduction, for example "-" followed by the formatted
                // discountAmount and " 원".
                requireView().findViewById<TextView>(R.id.coupon_desc_text).text = "-" + Common.getFormattedPrice(discountAmount!!) + " 원"
            } else {
                requireView().findViewById<View>(R.id.coupon_desc_layout).setVisibility(false)
            }
            // Points are hidden for every fee type.
            requireView().findViewById<View>(R.id.point_use_layout).setVisibility(false)
        }
    }

    //부가 취소 요금
    private fun cancelFeeType(outStandingHistoryModel: OutStandingBalanceHistoryInfo){
        outStandingHistoryModel.apply {
            // Shows the dispatch time block; dispatchDateTime is set as it is, even when null.
            requireView().findViewById<View>(R.id.dispatch_info_layout).setVisibility(true)
            requireView().findViewById<TextView>(R.id.dispatch_complete_time).text = dispatchDateTime
            // An empty cancel time hides both the time and its label, so the label text set below
            // goes to a hidden view.
            if (!cancelDateTime.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.dispatch_cancel_time).text = cancelDateTime
            } else {
                requireView().findViewById<View>(R.id.dispatch_cancel_time).setVisibility(false)
                requireView().findViewById<View>(R.id.dispatch_cancel_text).setVisibility(false)
            }

            // boardingStatus is converted with toInt before comparing. Any of the three cancel
            // statuses gives the call-cancel label, a boarding report gives the no-boarding label,
            // and any other status keeps the layout text.
            if (boardingStatus.toInt() == BoardingStatus.CALL_CANCEL.value || boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value ||
                boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value) {
                requireView().findViewById<TextView>(R.id.dispatch_cancel_text).text = getString(R.string.call_cancel)
            } else if (boardingStatus.toInt() == BoardingStatus.BOARDING_REPORT.value) {
                requireView().findViewById<TextView>(R.id.dispatch_cancel_text).text = getString(R.string.reporting_no_boarding_report)
            }

            requireView().findViewById<TextView>(R.id.text_title_refund_amount).text = getString(R.string.title_prerefund_amount)
            // A positive callFee wins: the payment and refund rows both show callFee, and the
            // title becomes call_fee. Example: callFee 0 and prePaymentAmount 5000 takes the else
            // branch, which shows 5000 in both rows and keeps the layout's payment title; with
            // callFee 0 and prePaymentAmount null or 0, the refund block is hidden.
            if (callFee > 0) {
                requireView().findViewById<View>(R.id.layout_refund_info).setVisibility(true)
                requireView().findViewById<TextView>(R.id.text_title_payment_amount).text = getString(R.string.call_fee)
                requireView().findViewById<TextView>(R.id.text_payment_amount).text = getString(R.string.price, ImTools.getPriceString(callFee))
                requireView().findViewById<TextView>(R.id.text_refund_amount).text = getString(R.string.price, ImTools.getPriceString(callFee))
                requireView().findViewById<TextView>(R.id.text_refund_way).text = cardName
            } else {
                if (prePaymentAmount != null && prePaymentAmount!! > 0) {
                    requireView().findViewById<View>(R.id.layout_refund_info).setVisibility(true)
                    requireView().findViewById<TextView>(R.id.text_payment_amount).text = getString(R.string.price, ImTools.getPriceString(prePaymentAmount!!))
                    requireView().findViewById<TextView>(R.id.text_refund_amount).text = getString(R.string.price, ImTools.getPriceString(prePaymentAmount!!))
                    requireView().findViewById<TextView>(R.id.text_refund_way).text = cardName
                } else {
                    requireView().findViewById<View>(R.id.layout_refund_info).setVisibility(false)
                }
            }

            // Hides the fare, toll, point and coupon rows and reuses the cancel fee row; cancelFee
            // must be non-null because of the !!.
            requireView().findViewById<View>(R.id.iv_business_icon).setVisibility(false)
            requireView().findViewById<View>(R.id.taxy_pay_layout).setVisibility(false)
            requireView().findViewById<View>(R.id.toll_pay_layout).setVisibility(false)
            requireView().findViewById<View>(R.id.point_use_layout).setVisibility(false)
            requireView().findViewById<View>(R.id.coupon_desc_layout).setVisibility(false)

            requireView().findViewById<View>(R.id.cancel_fee_layout).setVisibility(true)
            requireView().findViewById<TextView>(R.id.cancel_fee_text).text = Common.getFormattedPrice(cancelFee!!) + " 원"
            // Reservation cancels get the reservation notice and the policy button. Otherwise only
            // a driver cancel or user cancel gets a description; any other status leaves the
            // description box untouched.
            if (callType == CallType.RESERVATION.value.toInt()) {
                setCanCelDescriptionLayout(getString(R.string.msg_reservation_cancel_notice_title), reservationCancelDescription, true)
            } else {
                if (boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value) {
                    setCanCelDescriptionLayout(getString(R.string.call_cancel_comission_title), driverCancelDescription)
                } else if (boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value) {
                    setCanCelDescriptionLayout(getString(R.string.call_cancel_comission_title), userCancelDescription)
                }
            }

        }
    }

    /**
     * Uses the same row hiding as cancelFeeType but relabels the cancel fee row as the call fee
     * and shows callFee in it.
     */
    private fun callFeeType(outStandingHistoryModel: OutStandingBalanceHistoryInfo){
        outStandingHistoryModel.apply {
            requireView().findViewById<View>(R.id.iv_business_icon).setVisibility(false)
            requireView().findViewById<View>(R.id.taxy_pay_layout).setVisibility(false)
            requireView().findViewById<View>(R.id.toll_pay_layout).setVisibility(false)
            requireView().findViewById<View>(R.id.point_use_layout).setVisibility(false)
            requireView().findViewById<View>(R.id.coupon_desc_layout).setVisibility(false)
            requireView().findViewById<View>(R.id.cancel_fee_layout).setVisibility(true)

            requireView().findViewById<TextView>(R.id.cancel_fee_title).text = getString(R.string.call_fee)
            requireView().findViewById<TextView>(R.id.cancel_fee_text).text = (Common.getFormattedPrice(callFee) + " 원")
            // Rewrites total_pay_text with the same approvalAmount value commonUiSetting already
            // set.
            requireView().findViewById<TextView>(R.id.total_pay_text).text = (Common.getFormattedPrice(approvalAmount!!) + " 원")
            // The description text comes from the app config model in ImPreference, not from the
            // history entry.
            setCanCelDescriptionLayout(getString(R.string.dialog_msg_using_fare), ImPreference.getAppConfigModel().appConfigText.boardingHistoryCallFeeDescription)
        }
    }

    private fun reservationUiSetting(outStandingHistoryModel: OutStandingBalanceHistoryInfo){
        outStandingHistoryModel.apply {
            // Reservation entries replace the service row's title, colour and text, and hide the
            // call-type row.
            requireView().findViewById<TextView>(R.id.tv_service_tt).text = getString(R.string.msg_reservation_desc_02)
            requireView().findViewById<TextView>(R.id.tv_service).setTextColor(resources.getColor(R.color.greyscale_666666_2))
            requireView().findViewById<View>(R.id.ll_service_type).setVisibility(true)
            // TIME reservations add rentalHour to the name through R.string.reservation_with_time;
            // other types show only reservationTypeName.
            if (reservationType == ReservationType.TIME.type) {
                requireView().findViewById<TextView>(R.id.tv_service).text = getString(R.string.reservation_with_time,
                    reservationTypeName, rentalHour.toString())
            } else {
                requireView().findViewById<TextView>(R.id.tv_service).text = reservationTypeName
            }
            requireView().findViewById<View>(R.id.ll_call_type).setVisibility(false)
            // The golf block is shown only when golfAddress is non-empty, and it reuses
            // arrivalDateTime as its time.
            if (!golfAddress.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.driving_golf_layout).setVisibility(true)
                requireView().findViewById<TextView>(R.id.golf_address_text).text = golfAddress
                requireView().findViewById<TextView>(R.id.golf_time_text).text = arrivalDateTime
            }
            // This runs after cancelFeeType, so for reservation entries the cancel label always
            // ends as reservation_cancel, whatever boardingStatus chose.
            requireView().findViewById<TextView>(R.id.dispatch_cancel_text).text = getString(R.string.reservation_cancel)
        }
    }

    /**
     * Shows the description box with the given title and text, where a null desc sets an empty
     * text. The policy button's visibility follows policyVisible, and its click handler is
     * attached only when it is true.
     */
    private fun setCanCelDescriptionLayout(title:String, desc:String?, policyVisible:Boolean = false){
        requireView().findViewById<View>(R.id.cancel_fee_description_layout).setVisibility(true)
        requireView().findViewById<TextView>(R.id.cancel_fee_desc_content).text = desc
        requireView().findViewById<TextView>(R.id.cancel_fee_desc_title).text = title

        requireView().findViewById<View>(R.id.btn_policy_layout).setVisibility(policyVisible)
        if (policyVisible) {
            requireView().findViewById<ConstraintLayout>(R.id.btn_policy_layout).setOnClickListener {
                // After the same network check as the confirm button, it opens the web page whose
                // address WebUrlUtil gives for RESERVATION_CANCEL_FEE.
                if (activity == null || (activity as AccountReceivableActivity).checkNetworkDialog()){
                    IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
                }
            }
        }
    }

}
