/*
 * Fills a cancellation screen with the reservation's payment details: card name, approved fare,
 * the automatic-payment failure reason and payment-brand icons. It extends
 * ReservationCancelBaseFragment and runs that class's initialize first, then reads the reservation
 * from the shared view model. A missing approval amount is formatted as 0.
 */
package com.lorrilia.im.view.reservation.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools

class NoUse_ReservationCancelByPayment : ReservationCancelBaseFragment() {

    override fun layoutRes(): Int {
        return R.layout.fragment_reservation_cancel_payment
    }

    override fun initialize() {
        // The base setup has to run before the payment fields below are filled.
        super.initialize()

        //카드정보
        requireView().findViewById<TextView>(R.id.text_payment_type).text =
            viewModel.getReservationModelInfo()?.cardName
        (requireView().findViewById<View>(R.id.text_taxy_pay) as TextView).text =
            getString(R.string.fare_amount, ImTools.getPriceString(viewModel.getReservationModelInfo()?.approvalAmount ?: 0))


        (requireView().findViewById<View>(R.id.text_auto_pay_fail) as TextView).text =
            viewModel.getReservationModelInfo()?.paymentFailReason

        // The business icon is only ever shown here, never hidden, so for other boarding types it
        // keeps its layout visibility.
        if (viewModel.getReservationModelInfo()?.boardingType == ACCOUNT_TYPE.BUSINESS) requireView().findViewById<ImageView>(
            R.id.iv_business_icon
        ).visibility = View.VISIBLE
        // A pay icon is shown only when the payment method matches, the boarding type is not
        // business, and paymentType equals the CARD value converted to text. In every other case
        // the icon is hidden, including when no reservation is loaded.
        requireView().findViewById<ImageView>(R.id.img_naver_pay).visibility =
            if (viewModel.getReservationModelInfo()?.paymentMethod == PaymentsMethod.NAVER.type
                && viewModel.getReservationModelInfo()?.boardingType != ACCOUNT_TYPE.BUSINESS
                && viewModel.getReservationModelInfo()?.paymentType == PaymentsType.CARD.value.toString()
            ) View.VISIBLE else View.GONE

        requireView().findViewById<ImageView>(R.id.img_toss_pay).visibility =
            if (viewModel.getReservationModelInfo()?.paymentMethod == PaymentsMethod.TOSS.type
                && viewModel.getReservationModelInfo()?.boardingType != ACCOUNT_TYPE.BUSINESS
                && viewModel.getReservationModelInfo()?.paymentType == PaymentsType.CARD.value.toString()
            ) View.VISIBLE else View.GONE
    }

    companion object {
        const val FRAGMENT_TAG: String = "ReservationCancelByPayment"

        fun newInstance(): NoUse_ReservationCancelByPayment {
            return NoUse_ReservationCancelByPayment()
        }
    }
}
