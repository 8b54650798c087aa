/*
 * Shows a summary of a pending reservation kept in CallMainViewModel and collects car-seat choices
 * and a request comment before moving to the next step. The summary covers call type, car, time,
 * route with waypoints, passenger, reason, payment and the fare breakdown. initialize() seeds the
 * baby-seat flag, fills the views through display(), adds the emoji filter and a throttled
 * character counter, and wires the buttons. Confirm writes the seat flags and comment into the
 * view model, turns loading on and calls checkOutStanding, whose first callback asks the navigator
 * for boarding-location selection. Loading state from the view model blocks cancelling and shows
 * an overlay, and the Rx text subscription is disposed in onDestroyView.
 */
package com.lorrilia.im.view.main.dailog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentDialogReservationConfirmBinding
import com.lorrilia.im.databinding.ItemCarSeatDescBinding
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.filterEmoji
import com.lorrilia.im.util.setClickEvent
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment
import com.lorrilia.im.view.main.CallMainActivity
import com.lorrilia.im.view.main.CallMainViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ReservationConfirmDialog :  BaseBindingDialogFragment<FragmentDialogReservationConfirmBinding, CallMainViewModel>() {

    companion object {
        const val FRAGMENT_TAG = "ReservationConfirmDialog"

        fun newInstance(): ReservationConfirmDialog{
            return ReservationConfirmDialog()
        }
    }

    /**
     * Subscription that drives the character counter. It is kept so it can be disposed when the
     * view is torn down and replaced if initialize runs again.
     */
    private var textChangesDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposed before super.onDestroyView so the subscriber never touches binding views after
        // the view is gone.
        textChangesDisposable?.dispose()
        textChangesDisposable = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the no-title style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogFragment_SoftInputMode)
    }

    override fun viewModel() = CallMainViewModel::class.java

    override fun getViewBinding(): FragmentDialogReservationConfirmBinding {
        return FragmentDialogReservationConfirmBinding.inflate(layoutInflater)
    }

    override fun initialize() {

        // Seeded as true before the observer below is attached. That observer acts only on false,
        // so the baby-seat checkbox starts enabled.
        viewModel.isBabyCarSeatError.value = true

        display()
        editTextEmojiFilter()

        binding.btnBack.setOnClickListener{
            KeyboardUtils.hideKeyboard(requireContext(), binding.editInput)
            dismiss()
        }

        // The network check applies only when the host is CallMainActivity. Any other host goes
        // straight on to saving the choices.
        binding.btnConfirm.setClickEvent(lifecycleScope, 1500L) {

            val activity = activity
            if (activity is CallMainActivity) {
                // A false result ends the click before anything is written to the view model.
                if (!activity.checkNetworkDialog()) {
                    return@setClickEvent
                }
            }

            // Checkbox states are stored as "Y"/"N" strings, not booleans.
            val isBabyCarSeat = if(binding.checkSelector.isChecked){
                "Y"
            } else{
                "N"
            }

            val isToddlerCarSeat = if(binding.childCheckSelector.isChecked){
                "Y"
            } else{
                "N"
            }

            KeyboardUtils.hideKeyboard(requireContext(), binding.editInput)

            // Written before checkOutStanding so that later steps can read the choices from the
            // view model.
            viewModel.reservationIsBabyCarSeat.value = isBabyCarSeat
            viewModel.reservationIsToddlerCarSeat.value = isToddlerCarSeat
            viewModel.reservationRequestComment.value = binding.editInput.text.toString()
            // This fires the mIsLoading observer, making the dialog non-cancelable and showing
            // llLoading. Nothing in this file sets loading back to false, and the second callback
            // is empty.
            viewModel.setLoading(true)

            viewModel.checkOutStanding(
                {
                    viewModel.navigator?.onSelectBoardingLocation()
                },
                {
                },
                false
            )
        }

        // Starting text for the counter, shown until the first text emission replaces it.
        binding.tvCountLength.text = getString(R.string.input_current_count, "0", "200")

        textChangesDisposable?.dispose()
        // textChanges emits the current text on subscribe. throttleLatest passes the first change
        // and then the newest one at most every 300 ms, so the last length typed is still shown.
        // observeOn brings results back to the main thread because throttleLatest delivers them on
        // a timer thread.
        textChangesDisposable = RxTextView.textChanges(binding.editInput)
            .doOnNext {  }
            .throttleLatest(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text->

                if(text.isEmpty()){
                    // Empty text shows the counter in gray.
                    binding.tvCountLength.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_99
                        )
                    )

                } else if(text.length > 200){
                    // 201 or more characters turns the counter red, for example 205. Lengths from
                    // 1 to 200 use the success color.
                    binding.tvCountLength.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_error
                        )
                    )

                } else{
                    binding.tvCountLength.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.succes_2
                        )
                    )

                }
                // The count is the raw CharSequence length against a fixed limit of 200.
                binding.tvCountLength.text = getString(R.string.input_current_count, text.length.toString(), "200")
            }

        viewModel.mIsLoading.observe(viewLifecycleOwner){

            // Back and outside taps cannot close the dialog while a request is loading.
            this.isCancelable = !it

            if(it){
                binding.llLoading.visibility = View.VISIBLE

            } else{
                binding.llLoading.visibility = View.GONE
            }

        }

        viewModel.isBabyCarSeatError.observe(viewLifecycleOwner){
            // Only an explicit false acts here; null or true leave the checkbox alone. Once
            // unchecked and made unclickable it is never re-enabled here, so confirm then reads
            // "N" for the baby seat.
            if(it !=null && !it){
                binding.checkSelector.isChecked = false
                binding.checkSelector.isClickable = false
                binding.checkSelector.setButtonDrawable(resources.getDrawable(R.drawable.ic_checkbox_disable))
                binding.checkSelector.setTextColor(  ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_99
                ))

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun display(){

        // TIME reservations show the rental label with rentalHour and the hour unit in
        // parentheses. Every other type shows the one-way label.
        binding.tvCallType.text = if(viewModel.reservationType.value == ReservationType.TIME.type){
            getString(R.string.reservation_type_rental) + " (${viewModel.rentalHour.value}" + getString(R.string.date_hour) + ")"
        } else{
            getString(R.string.reservation_type_oneway)
        }

        binding.tvCarType.text = viewModel.carModelSelected.value?.carServiceName

        // Hyphens in the stored date are replaced by dots, then the time is appended after a
        // space.
        binding.tvBoardingTime.text = viewModel.reservationDate.value?.replace("-", ".") + " " + viewModel.reservationTime.value

        binding.tvStartAddress.text = viewModel.getStartLocationModelAddress().address

        binding.tvGoalAddress.text = viewModel.getGoalLocationModel().address

        // Waypoints are numbered from 1 in list order. Two waypoints give rows labelled with 1 and
        // 2, each inflated without a parent and appended to llWaypoint.
        if(!viewModel.getWayPointLocationModel().isNullOrEmpty()){

            var count = 0
            viewModel.getWayPointLocationModel().forEach {
                count++

                val inflatedLayout =  LayoutInflater.from(requireContext()).inflate(R.layout.item_waypoint_list_reservation, null)
                val tvWaypointCount = inflatedLayout.findViewById<TextView>(R.id.text_waypoint_number)
                val tvWayPoint = inflatedLayout.findViewById<TextView>(R.id.text_waypoint_address_black)

                tvWaypointCount.text = getString(R.string.waypoint_with_number, count.toString())
                tvWayPoint.text = it.address
                binding.llWaypoint.addView(inflatedLayout)
            }
        }

        // USERINFO shows the "myself" label; any other passenger type shows its name.
        if(viewModel.getPassengerInfo().type == PassengerType.USERINFO){
            binding.tvPassenger.text = getString(R.string.common_boarding_myself)

        } else{
            binding.tvPassenger.text = viewModel.getPassengerInfo().name
        }

        // A non-empty free-text userReason takes priority. Without it, the preset reason shows
        // only when reasonIdx > 0; otherwise title and value are both hidden. A null business
        // reason counts as index 0, so it is hidden.
        if(viewModel.getBusinessReason()?.userReason.isNullOrEmpty()){
            if((viewModel.getBusinessReason()?.reasonIdx?: 0) > 0){
                binding.tvCallReason.text = viewModel.getBusinessReason()?.reason ?: ""
            } else{
                binding.tvCallReasonTt.visibility = View.GONE
                binding.tvCallReason.visibility = View.GONE
            }

        } else{
            binding.tvCallReason.text = viewModel.getBusinessReason()?.userReason ?: ""
        }

        val paymentCardInfo = viewModel.paymentInfo.value?.selectedCardInfo

        // Deferred payment shows the card name with the business icon. Other types build the label
        // from paymentMethod: NAVER uses the issuer name, TOSS the card name, and anything else
        // the issuer name followed by displayCardNoLast.
        if(viewModel.paymentType.value == PaymentsType.DEFERRED){

            binding.tvPayment.text = viewModel.paymentInfo.value?.selectedCardInfo?.cardName
            binding.ivBusinessIcon.visibility = View.VISIBLE

        } else{
            val issuerName = paymentCardInfo?.issuerName ?: ""
            val cardNo = paymentCardInfo?.displayCardNoLast

            if(paymentCardInfo?.paymentMethod == PaymentsMethod.NAVER.type){
                binding.tvPayment.text = issuerName

            } else if(paymentCardInfo?.paymentMethod == PaymentsMethod.TOSS.type){
                binding.tvPayment.text = paymentCardInfo.cardName

            } else{
                binding.tvPayment.text = "$issuerName $cardNo"
            }

            binding.ivBusinessIcon.visibility = View.GONE
        }

        // Each pay badge needs both a matching method and paymentType equal to CARD.value. These
        // checks run for deferred payment too.
        when(paymentCardInfo?.paymentMethod == PaymentsMethod.NAVER.type
                && (paymentCardInfo?.paymentType == PaymentsType.CARD.value)){
            true -> binding.imgNaverPay.visibility = View.VISIBLE
            else -> binding.imgNaverPay.visibility = View.GONE
        }

        when(paymentCardInfo?.paymentMethod == PaymentsMethod.TOSS.type
            && (paymentCardInfo?.paymentType == PaymentsType.CARD.value)){
            true -> binding.imgTossPay.visibility = View.VISIBLE
            else -> binding.imgTossPay.visibility = View.GONE
        }

        val estimateInfo = viewModel.estimated.value

        binding.tvFare.text = getString(R.string.fare_amount
            , ImTools.getPriceString(estimateInfo?.estimatedAmount ?: 0))

        val couponSelected =  viewModel.paymentInfo.value?.selectedCoupon
        // Coupon rows are made visible only for a positive discount. Otherwise they keep whatever
        // visibility the layout gives them.
        if((couponSelected?.discountAmount ?: 0) > 0){
            binding.tvCoupon.text = "- " + getString(R.string.fare_amount, ImTools.getPriceString(couponSelected?.discountAmount ?: 0))
            binding.tvCoupon.visibility = View.VISIBLE
            binding.tvCouponTt.visibility = View.VISIBLE
        }

        // Only the exact string "Y" shows a car-seat section. A missing config hides it.
        if(ImPreference.getAppConfigModel()?.appConfigGeneral?.reservationBabyCarSeat == "Y"){
            binding.llCarSeat.visibility = View.VISIBLE
            binding.checkSelector.text = ImPreference.getAppConfigModel()?.appConfigText?.babyCarSeatTitle
        } else{
            binding.llCarSeat.visibility = View.GONE
        }

        if(ImPreference.getAppConfigModel()?.appConfigGeneral?.reservationToddlerCarSeat == "Y"){
            binding.llChildCarSeat.visibility = View.VISIBLE
            binding.childCheckSelector.text = ImPreference.getAppConfigModel()?.appConfigText?.toddlerCarSeatTitle
        }else{
            binding.llChildCarSeat.visibility = View.GONE
        }

        // Description rows are added from config even when their section is hidden above.
        ImPreference.getAppConfigModel()?.appConfigText?.babyCarSeatDescription?.forEach {
            val layout = ItemCarSeatDescBinding.inflate(layoutInflater)
            layout.ivDesc.text = it.body
            binding.llCarSeatDes.addView(layout.root)
        }

        ImPreference.getAppConfigModel()?.appConfigText?.toddlerCarSeatDescription?.forEach {
            val layout = ItemCarSeatDescBinding.inflate(layoutInflater)
            layout.ivDesc.text = it.body
            binding.llChildCarSeatDes.addView(layout.root)
        }

        val pointSelected =  viewModel.paymentInfo.value?.point
        // Point rows follow the same rule as coupons: shown only when useAmount is above 0.
        if((pointSelected?.useAmount ?: 0) > 0){
            binding.tvPoint.text = "- " + getString(R.string.fare_amount, ImTools.getPriceString(pointSelected?.useAmount ?: 0))
            binding.tvPoint.visibility = View.VISIBLE
            binding.tvPointTt.visibility = View.VISIBLE
        }

        // Each missing part counts as 0, and the result is not clamped at zero. Example: estimate
        // 20000, points 1000, coupon 2000, call fee 1000, toll 500 gives 20000 − 1000 − 2000 +
        // 1000 + 500 = 18500.
        val total = (estimateInfo?.estimatedAmount ?: 0) - (viewModel.paymentInfo.value?.point?.useAmount ?: 0) - (viewModel.paymentInfo.value?.selectedCoupon?.discountAmount ?: 0) + (estimateInfo?.callFee ?: 0) + (estimateInfo?.toll ?: 0)

        binding.tvTotal.text = getString(R.string.fare_amount, ImTools.getPriceString(total))

        // The call-fee and toll rows are shown only for positive amounts and explicitly hidden
        // otherwise.
        if((estimateInfo?.callFee ?: 0) > 0){
            binding.layoutCallFee.visibility = View.VISIBLE
            binding.callFee.text = getString(R.string.fare_amount
                , ImTools.getPriceString(estimateInfo?.callFee ?: 0))
        } else binding.layoutCallFee.visibility = View.GONE


        if((estimateInfo?.toll ?: 0) > 0){
            binding.layoutToll.visibility = View.VISIBLE
            binding.toll.text = getString(R.string.fare_amount
                , ImTools.getPriceString(estimateInfo?.toll ?: 0))
        }else binding.layoutToll.visibility = View.GONE

        // A non-empty passenger-limit guideline from config replaces the default notice.
        binding.tvInfoDesc.text = if(ImPreference.getAppConfigModel()?.appConfigText?.limitNumberOfPassengersGuideline.isNullOrEmpty()){
            getString(R.string.reservation_confirm_notice)
        } else{
            ImPreference.getAppConfigModel()?.appConfigText?.limitNumberOfPassengersGuideline
        }

        // The luggage-guide link is wired through NetworkUtil, and its lambda opens the
        // RESERVATION_LUGGAGE web page.
        NetworkUtil.setNetworkOnClickListener(
            binding.tvLuggageGuide,
            requireContext(),
            parentFragmentManager
        ) {
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_LUGGAGE))
        }

    }

    private fun editTextEmojiFilter(){
        // Uses the same 200 figure as the character counter's limit.
        binding.editInput.filterEmoji(binding.textEmojiAlert,200)
    }

}
