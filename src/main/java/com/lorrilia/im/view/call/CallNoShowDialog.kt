/*
 * Abstract dialog that fills the no-show layout from a CallCancelInfoModel: service, passenger,
 * route and waypoints, payment, cancellation fee and cancel time. Subclasses supply the model, the
 * listener and the view model class. initialize first renders the data and then wires the two
 * buttons. Confirm calls the listener and then dismisses. Ask opens the support web page itself
 * and does not call the listener.
 */
package com.lorrilia.im.view.call

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.ActivityCallNoShowBinding
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.dialog.BaseDialogFragment

abstract class CallNoShowDialog<T : ViewModel> :
    BaseDialogFragment<ActivityCallNoShowBinding, T>(
        ActivityCallNoShowBinding::inflate
    ) {

    /**
     * Read once by displayDataUi during initialize, so it must be available by then.
     */
    abstract val cancelInfoModel: CallCancelInfoModel

    abstract val listener: CallNoShowDialogListener

    override fun initialize() {
        displayDataUi()
        setOnClickListener()
    }

    private fun displayDataUi() {
        val model = cancelInfoModel
        binding.tvCarService.text = model.carServiceName
        binding.tvPassenger.text = model.passenger
        binding.tvStart.text = model.departureAddress
        binding.tvGoal.text = model.arrivalAddress
        // Deferred payment shows a fixed label and replaces the cancellation notice. Any other
        // type shows the card name and keeps the layout's notice text.
        if (model.paymentType == PaymentsType.DEFERRED.value) {
            binding.tvPayment.text = getString(R.string.payment_deferred)
            binding.tvCancelCardDesc.text =
                getString(R.string.payment_msg_notice_cancellation_fee_rider_fault_selected_payment)
        } else {
            binding.tvPayment.text = model.cardName
        }
        // The fee is formatted by ImTools.getPriceString before it goes into the fare_amount
        // template.
        binding.tvTaxyPay.text =
            getString(R.string.fare_amount, ImTools.getPriceString(model.cancellationFee))
        binding.tvCancelDate.text = model.cancelDateTime
        val waypoints = model.waypoints
        val inflater = LayoutInflater.from(requireContext())
        // The container is made visible even when there are no waypoints.
        binding.addViewContainerWaypoint.visibility = View.VISIBLE
        // Adds one row per waypoint, numbered from 1. For example, two waypoints give rows
        // labelled with "1" and "2", in list order.
        for (i in waypoints.indices) {
            val view = inflater.inflate(R.layout.item_waypoint_list, null)
            val textWayPointNumber = view.findViewById<TextView>(R.id.text_waypoint_number)
            val textWayPointAddress = view.findViewById<TextView>(R.id.text_waypoint_address_black)
            textWayPointNumber.text = getString(R.string.waypoint_with_number, (i + 1).toString())
            textWayPointAddress.text = waypoints[i].address
            binding.addViewContainerWaypoint.addView(view)
        }

        // The icon is only ever switched on here. For other account types it keeps its visibility
        // from the layout.
        if (model.paymentsAccountType == ACCOUNT_TYPE.BUSINESS) {
            binding.ivBusinessIcon.visibility = View.VISIBLE
        }

        // AutoPayFail
        if (model.paymentFailReason.isNotEmpty()) {
            binding.layoutAutoPayFail.visibility = View.VISIBLE
            binding.tvReasonFailPay.text = model.paymentFailReason
        }

        // Badges show for a fixed fare ("Y") with non-direct payment, or for any positive call
        // fee. For example, a fare of "Y" paid by card qualifies. A dispatch type other than the
        // two below leaves both views as the layout set them.
        val isFixedDirect =
            model.isFixedFare == "Y" && model.paymentType != PaymentsType.DIRECT.value
        val isChance = model.callFee > 0
        if (isFixedDirect || isChance) {
            when (model.dispatchType) {
                DispatchType.MAGICRIDE.type -> {
                    binding.ivExpressText.visibility = View.VISIBLE
                    binding.tvMagicChanceText.visibility = View.GONE
                }

                DispatchType.MAGICCHANCE.type -> {
                    binding.ivExpressText.visibility = View.GONE
                    binding.tvMagicChanceText.visibility = View.VISIBLE
                }
            }
        }

        // The shared app config text replaces the layout's default only when it is non-empty.
        if (ImPreference.appConfigModel.appConfigText.dispatchCancelDescription.isNotEmpty()) {
            binding.textPermissionNoti.text =
                ImPreference.appConfigModel.appConfigText.dispatchCancelDescription
        }

        // Each pay icon is set on or off every time. It shows only for card payments that use that
        // method.
        binding.imgNaverPay.isVisible =
            model.paymentMethod == PaymentsMethod.NAVER.type && model.paymentType == PaymentsType.CARD.value
        binding.imgTossPay.isVisible =
            model.paymentMethod == PaymentsMethod.TOSS.type && model.paymentType == PaymentsType.CARD.value
    }

    private fun setOnClickListener() {
        binding.btnAsk.setOnClickListener {
            IntentHandler.launchWebActivity(
                context,
                WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT)
            )
        }
        // The listener runs before dismiss, so a subclass can still reach its view model while the
        // dialog is attached.
        binding.btnConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    interface CallNoShowDialogListener {
        fun onConfirm()
        fun onAskBtn()
    }
}
