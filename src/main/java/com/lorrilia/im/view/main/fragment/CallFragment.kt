/*
 * Shows the ride confirmation screen: fare estimate, surcharge badges, payment method, coupon and
 * point discounts, passenger, business reason and reservation date, and decides whether a call may
 * be placed. State lives on the inherited viewModel; LiveData observers and a collector of the
 * paymentInfo flow redraw the views whenever the car model, estimate or payment data change, and
 * every user action is routed through viewModel.navigator. initialize registers the observers
 * first, then the click listeners, then the business switch. Toggling that switch re-prices the
 * selected car for the new account type, clears the payment selections and reloads payment info.
 * checkStatusCallBtn sets isEnablePayment, which the call button reads before a non-deferred call
 * can go ahead.
 */
package com.lorrilia.im.view.main.fragment

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.IMOM_USER_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.data.model.SurchargeType
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentCallBinding
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.isY
import com.lorrilia.im.view.base.main.CallBaseFragment
import com.lorrilia.im.view.dialog.DialogListener

import java.text.SimpleDateFormat

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * FragmentCallBinding::inflate is handed to CallBaseFragment, which supplies binding and viewModel
 * to everything below.
 */
class CallFragment : CallBaseFragment<FragmentCallBinding>(FragmentCallBinding::inflate) {

    /**
     * Bound to the main looper, so blocks posted from checkChangeListener run on the UI thread and
     * may touch views and LiveData directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun initialize() {
        FirebaseUtil.logScreen(context, "callInfo")
        observable()
        // Set to true on every entry; only checkChangeListener sets it back to false, when the
        // user changes the account type.
        viewModel.isFirstPoint.value = true
        LogUtil.i("accountType : " + viewModel.accountType)
        // Magic rides hide the car type row, so its click listener below cannot be reached for
        // them.
        if (viewModel.getIsMagicRide()) {
            binding.llCarType.visibility = View.GONE
        } else {
            binding.llCarType.visibility = View.VISIBLE
        }
        // Fills the car name once from the value already selected; the carModelSelected observer
        // never writes tvCarName.
        viewModel.carModelSelected.value?.let {
            binding.tvCarName.text = it.carServiceName
        }

        // Runs its guards in a fixed order: network, payment registration, business reason,
        // reservation time, then points. Each failing guard shows a dialog or starts a step and
        // returns, so only a tap that passes all of them reaches onBoardingLocation. Example: a
        // business account with no reason chosen stops at the second guard, even when points are
        // in use.
        binding.btnCall.setOnClickListener {
            viewModel.navigator?.let {
                if (!it.checkNetwork())
                    return@setOnClickListener
            }
            // Deferred payment skips this check. isEnablePayment starts true and turns false only
            // through checkStatusCallBtn, so the gate stays open until setCardInfo has seen a card
            // with paymentsIdx of 0 or less.
            if (viewModel.paymentType.value != PaymentsType.DEFERRED && isEnablePayment == false) {
                LogUtil.i("")
                viewModel.navigator?.let {
                    it.onShowDialogFromFragment(
                        getString(R.string.payment_method_register_need),
                        getString(R.string.payment_msg_notice_need_register_payment_method),
                        getString(R.string.common_confirm),
                        object : DialogListener {
                            // Only the positive button opens payment setup; any button closes the
                            // dialog.
                            override fun onClick(dialog: Dialog, result: Int) {
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    viewModel.navigator?.onPayment()
                                }
                                dialog.dismiss()
                            }
                        }
                    )
                }
                return@setOnClickListener
            }
            // checkChangeListener clears businessCallReason on every toggle, so after switching to
            // business the reason has to be picked again before this guard passes.
            if (viewModel.getAccountType() == ACCOUNT_TYPE.BUSINESS && viewModel.businessCallReason.value == null) {
                viewModel.navigator?.let {
                    it.onShowDialogFromFragment(
                        getString(R.string.call_need_select_reason),
                        getString(R.string.business_msg_notice_select_call_reason),
                        getString(R.string.common_confirm),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    selectBusinessReason()
                                }
                                dialog.dismiss()
                            }
                        }
                    )
                }
                return@setOnClickListener
            }
            // Only reservations are time-checked. This dialog ignores which button was pressed: it
            // always dismisses, then calls onOverTimeReservation.
            if (viewModel.getIsReservationCall() == "Y" && viewModel.isOverReservation()) {
                LogUtil.e("타임오버 O")
                FirebaseUtil.logScreen(context, "reservationInvalid")

                viewModel.navigator?.let {
                    it.onShowDialogFromFragment(
                        "",
                        getString(R.string.reservation_msg_notice_available_time_over),
                        getString(R.string.common_confirm),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                dialog.dismiss()
                                viewModel.navigator?.onOverTimeReservation()
                            }
                        }
                    )
                }
                return@setOnClickListener
            }

            // getUserModel() must not be null here, or the click
            // throws. Points in use go through getUsePoint first; a business user skips this only
            // while the business account is selected.
            if (ImPreference.getUserModel()!!.imomUserStatus == IMOM_USER_TYPE.PERMITTED && viewModel.isMomToast.value == false && viewModel.paymentInfo.value.point.useAmount > 0) {
                if (ImPreference.getUserModel()!!.isBusinessUser != "Y") {
                    // The tap ends here after getUsePoint is given the amount, so this click does
                    // not start boarding.
                    viewModel.getUsePoint(viewModel.paymentInfo.value.point.useAmount)
                    return@setOnClickListener
                } else if (viewModel.getAccountType() != ACCOUNT_TYPE.BUSINESS) {
                    viewModel.getUsePoint(viewModel.paymentInfo.value.point.useAmount)
                    return@setOnClickListener
                }
            }

            // Reached only when every guard above has passed without returning.
            viewModel.navigator?.onBoardingLocation()
        }
        // Like every listener below, this one checks the network again and does nothing when
        // checkNetwork fails.
        binding.btnReservation.setOnClickListener {
            viewModel.navigator?.let {
                if (!it.checkNetwork())
                    return@setOnClickListener
            }
            viewModel.navigator?.onReservationInCall()
        }
        // The tooltip button and the estimate label open the same fare explanation.
        binding.btnTooltip.setOnClickListener {
            viewModel.navigator?.let {
                if (!it.checkNetwork())
                    return@setOnClickListener
            }
            showFareInformation()
        }
        binding.textExpect.setOnClickListener {
            viewModel.navigator?.let {
                if (!it.checkNetwork())
                    return@setOnClickListener
            }
            showFareInformation()
        }
        // The card row and the coupon area both open payment setup; choices made there come back
        // through the paymentInfo collector.
        binding.btnSelectCard.setOnClickListener {
            viewModel.navigator?.let {
                if (!it.checkNetwork())
                    return@setOnClickListener
            }
            viewModel.navigator?.onPayment()
        }
        binding.couponSpace.setOnClickListener {
            viewModel.navigator?.let {
                if (!it.checkNetwork())
                    return@setOnClickListener
            }
            viewModel.navigator?.onPayment()
        }
        binding.llCarType.setOnClickListener {
            viewModel.navigator?.let {
                if (!it.checkNetwork())
                    return@setOnClickListener
            }
            // Writes "T", which differs from the "Y" that the carModelSelected observer tests, so
            // that observer's magic chance label does not show for this value.
            viewModel.setIsMagicChanceCall("T")
            viewModel.navigator?.onSelectGoal()
        }
        binding.llPassenger.setOnClickListener {
            viewModel.navigator?.let {
                if (!it.checkNetwork())
                    return@setOnClickListener
            }
            viewModel.navigator?.onPassenger()
        }
        binding.tvReason.setOnClickListener {
            viewModel.navigator?.let {
                if (!it.checkNetwork())
                    return@setOnClickListener
            }
            selectBusinessReason()
        }
        // Runs after the observers and listeners are in place, so the switch listener it attaches
        // can rely on them.
        initUserSetting()
    }

    /**
     * getUserModel() must not be null here. Non-business users never see the switch or the user
     * row. llBusiness is shown only when the account is already business, and nothing in this
     * method hides it. The switch is marked checked before checkChangeListener is attached.
     */
    private fun initUserSetting() {
        if (ImPreference.getUserModel()!!.isBusinessUser == "Y") {
            if (viewModel.getAccountType() == ACCOUNT_TYPE.BUSINESS) {
                binding.switchBusiness.setChecked(true)
                binding.llBusiness.visibility = View.VISIBLE
            }
            binding.switchBusiness.visibility = View.VISIBLE
            binding.switchBusiness.setCheckedChangerListener(checkChangeListener)
            binding.llUser.visibility = View.VISIBLE
        }
    }


    /**
     * A missing car model counts as 0 for both fees, so the tooltip is told there is no call fee
     * and no toll.
     */
    private fun showFareInformation() {
        viewModel.navigator?.let {
            it.onSelectPaymentToolTip(
                viewModel.getIsReservationCall(),
                viewModel.getIsMagicRide(),
                (viewModel.carModelSelected.value?.callFee
                    ?: 0) > 0,
                (viewModel.carModelSelected.value?.toll
                    ?: 0) > 0
            )
        }
    }

    /**
     * Shared by the reason row, the call button's reason dialog and the business switch; it only
     * forwards to the navigator.
     */
    fun selectBusinessReason() {
        viewModel.navigator?.onSelectBusinessReason()
    }

    /**
     * When the network check fails, notChangeStatus restores the switch and nothing else runs.
     * Otherwise the call button stops taking clicks. In this class, the only place that makes it
     * clickable again is the else branch of checkStatusCallBtn.
     */
    private val checkChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        viewModel.navigator?.let {
            if (!it.checkNetwork()) {
                binding.switchBusiness.notChangeStatus()
                return@OnCheckedChangeListener
            }
        }
        binding.btnCall.setClickable(false)
        viewModel.isFirstPoint.value = false
        val accountType: String
        if (isChecked) {
            accountType = ACCOUNT_TYPE.BUSINESS
            // Switching to business opens the reason picker at once, before the delayed reset
            // below runs.
            selectBusinessReason()
            LogUtil.i("비즈니스")
        } else {
            accountType = ACCOUNT_TYPE.PRIVATE
            LogUtil.i("개인")
        }

        // Waits 100 ms on the main thread, then re-prices the current car for the new account
        // type, redraws the fee line, clears every payment choice and asks getPaymentInfo for data
        // for that account type. If no car is selected, only the reset and the reload run.
        handler.postDelayed({
            viewModel.carModelSelected.value?.let {
                updateCallPriceByChanceType(it, accountType)
                updateCallPriceView(it)
            }
            // These fields are changed in place on the current paymentInfo value. The card, the
            // direct-register flag, the reason, the point selection and amount, and both coupon
            // holders are cleared, so nothing chosen under the old account type carries over.
            viewModel.paymentInfo.value.selectedCardInfo = null
            viewModel.isSelectedDirectInCardRegister.value = false
            viewModel.businessCallReason.value = null
            viewModel.paymentInfo.value.point.isSelected = false
            viewModel.paymentInfo.value.point.useAmount = 0
            viewModel.prevSelectCoupon.value = null
            viewModel.paymentInfo.value.selectedCoupon = null
            viewModel.getPaymentInfo(accountType)
        }, 100)
    }

    private fun observable() {
        // USERINFO shows the "myself" string; every other type, including DIRECT, shows the name
        // from getPassengerInfo.
        viewModel.passengerInfo.observe(viewLifecycleOwner) {
            it?.let {
                binding.textPassengerName.text = when (it.type) {
                    PassengerType.USERINFO -> getString(R.string.common_boarding_myself)
                    PassengerType.DIRECT -> viewModel.getPassengerInfo().name
                    else -> viewModel.getPassengerInfo().name
                }
            }
        }
        viewModel.estimated.observe(viewLifecycleOwner) {
            it?.run {
                LogUtil.i("estimated : $it")
                // The peak row appears only when the rate is not 1 and this is not a magic ride, a
                // magic chance call or a car with magic pass active. Example: a rate of 1.2 puts
                // "1.2" into flexible_times. Nothing here hides the row again.
                if (this.flexibleFareRate != 1f && !viewModel.getIsMagicRide() && !viewModel.getIsMagicChanceCall().isY() && !viewModel.carModelSelected.value?.isMagicPassActive.isY()) {

                    binding.llPeek.visibility = View.VISIBLE
                    binding.tvFlexible.text =
                        getString(R.string.flexible_times, this.flexibleFareRate.toString())
                }
            }
        }
        // Scoped to the view lifecycle; collectLatest drops an unfinished redraw when a newer
        // value arrives. setPoint runs after setCouponInfo and can overwrite its total. Example:
        // total 20000, coupon 3000, points 1000 with a card index other than 0. setCouponInfo
        // shows 17000, then setPoint shows 16000.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paymentInfo.collectLatest {
                LogUtil.i("payment" + it)
                setCardInfo(it.selectedCardInfo)
                setCouponInfo(it)
                setPoint(it.point)
            }
        }
        viewModel.businessCallReason.observe(viewLifecycleOwner) {
            // A null reason shows the not-selected text after the label.
            binding.tvReason.text =
                getString(R.string.call_reason) + " : ${it?.reason ?: getString(R.string.common_not_selected)}"
        }
        viewModel.carModelSelected.observe(viewLifecycleOwner) { carModel ->
            carModel?.let {
                // The plus sign before the point discount appears for a reservation with a fare
                // rate other than 1, but only once at least one payment method is listed.
                if (viewModel.getIsReservationCall() == "Y" && it.reservationFareRate != 1f && viewModel.paymentInfo.value.cards.paymentList.size >= 1) {
                    binding.tvPlus.visibility = View.VISIBLE
                }
                if (!viewModel.getIsMagicRide()) {
                    // Types other than the three below add no badge. OUTER_AND_LATE adds two
                    // badges, outbound first. Each emission appends new badges to llFareType
                    // without removing earlier ones.
                    when (carModel.surchargeType) {
                        SurchargeType.LATE_NIGHT.type -> {
                            addSurcharge(
                                binding.llFareType,
                                R.string.common_late_night,
                                R.drawable.bg_late_night_shape
                            )
                        }
                        SurchargeType.OUTER.type -> {
                            addSurcharge(
                                binding.llFareType,
                                R.string.common_outbound,
                                R.drawable.bg_outer_shape
                            )
                        }
                        SurchargeType.OUTER_AND_LATE.type -> {
                            addSurcharge(
                                binding.llFareType,
                                R.string.common_outbound,
                                R.drawable.bg_outer_shape
                            )
                            addSurcharge(
                                binding.llFareType,
                                R.string.common_late_night,
                                R.drawable.bg_late_night_shape
                            )
                        }
                    }
                }
                // This tests for "Y" exactly, so the "T" written by the car type row does not show
                // the magic chance label.
                if (viewModel.getIsMagicChanceCall() == "Y") {
                    if (carModel.surchargeType != SurchargeType.NONE.type) {
                        binding.tvPlus2.visibility = View.VISIBLE
                    }
                    binding.tvMagicChance.visibility = View.VISIBLE
                }
                // The label is fixed-fare only when isFixedFare is "Y"; any other value shows the
                // estimate label.
                binding.textExpect.text = if (carModel.isFixedFare == "Y") {
                    getString(R.string.fare_fixed)
                } else {
                    getString(R.string.fare_estimated)
                }
                // The amount turns blue when the original fare exceeds the charged one.
                // Reservations compare the reservation fares. Other calls compare fare plus call
                // fee: original 15000 + 1000 against 13000 + 1000 turns it blue. Nothing here sets
                // the colour back.
                if (viewModel.getIsReservationCall() == "Y") {
                    if (it.reservationOriginalFare > it.reservationFare) {
                        binding.textEstimatedAmount.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.blue_2079ff
                            )
                        )
                    }
                } else if ((it.flexibleOriginalFare + it.originalCallFee) > (it.flexibleFare + it.callFee)) {
                    binding.textEstimatedAmount.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue_2079ff
                        )
                    )
                }
                // Runs for every emitted car, after the badges, so the fee line and magic pass
                // label follow the latest model.
                updateCallPriceView(it)
            }
        }
        viewModel.isReservationCall.observe(viewLifecycleOwner) {
            it?.let {
                // Any value other than "Y" is treated as an immediate call.
                if (it == "Y") {
                    binding.btnReservation.visibility = View.VISIBLE
                    binding.btnCall.text = getString(R.string.reservation_info_confirm)
                } else {
                    binding.btnReservation.visibility = View.GONE
                    binding.btnCall.text = getString(R.string.call_info_confirm)
                }
            }
        }

        viewModel.boardingDate.observe(viewLifecycleOwner) {
            it?.apply {
                // The pattern shows month, day and weekday. The time is read only when
                // boardingDate changes and shows "00:00" when unset.
                val sdf = SimpleDateFormat("MM.dd (EEE)")
                val dateString = DateUtil.getDateFormatKorea(sdf).format(it)
                binding.tvReservationDate.text = dateString
                binding.tvReservationTime.text = viewModel.reservationTime.value ?: "00:00"
            }
        }
    }

    /**
     * Finds the fare entry whose boardingType equals accountType. If there is none, it returns
     * with the car model and the estimate unchanged. Otherwise it writes the matched fees into the
     * car model object in place, so any holder of the same instance sees the new fees.
     */
    private fun updateCallPriceByChanceType(
        selectedCarModel: CarModelModel,
        accountType: String
    ) {
        val typeFare = selectedCarModel.boardingTypeFares.firstOrNull {
            it.boardingType == accountType
        } ?: return
        selectedCarModel.callFee = typeFare.callFee
        selectedCarModel.flexibleFare = typeFare.fare
        selectedCarModel.reservationFare = typeFare.reservationFare
        selectedCarModel.isMagicPassActive = typeFare.isMagicPassActive

        with(selectedCarModel) {

            // The toll comes from the car model, not from the matched fare entry, so switching
            // account type never changes it.
            val toll = this.toll

            // (fare, discount fare, fare rate) for a reservation or an immediate call
            val (estimatedAmount, discountFare, rate) = if (viewModel.isReservationCall
                    .value.isY()
            ) {
                Triple(
                    typeFare.reservationFare,
                    0,
                    selectedCarModel.reservationFareRate
                )
            } else {
                Triple(
                    typeFare.fare,
                    typeFare.fare,
                    selectedCarModel.flexibleFareRate
                )
            }

            // Total = call fee + fare + toll. Example: 1000 + 12000 + 2000 gives 15000. Setting
            // this value fires the estimated observer, and later coupon and point redraws read
            // totalFare from it.
            viewModel.estimated.value =
                EstimatedAmountResponseModel(
                    typeFare.callFee + estimatedAmount + toll,
                    estimatedAmount,
                    typeFare.callFee,
                    toll,
                    discountFare,
                    rate
                )
        }
    }


    private fun updateCallPriceView(carModel: CarModelModel) {
        LogUtil.i("carModel " + carModel.callFee + " " + viewModel.estimated.value.toString())
        // Throws if the app config or its general section is missing.
        val appConfigGeneral = ImPreference.getAppConfigModel()?.appConfigGeneral!!
        // Toll takes priority. With toll and call fee, both appear in one line. With toll only,
        // the toll strings are used. With call fee only, the call fee strings are used. With
        // neither, the line is hidden. Example: toll 2000 and call fee 0 takes the toll-only
        // branch.
        if (carModel.toll > 0) {
            binding.tvCallPrice.text = if (carModel.callFee > 0) {
                getCallFeeTollBoth(
                    appConfigGeneral.isCallFeeDisplay,
                    appConfigGeneral.isTollFeeDisplay,
                    carModel.callFee,
                    carModel.toll
                )
            } else {
                getCallFeeToll(
                    appConfigGeneral.isTollFeeDisplay,
                    carModel.toll,
                    R.string.fare_include_toll_fee,
                    R.string.fare_include_toll_fee_amount
                )
            }
            binding.tvCallPrice.visibility = View.VISIBLE
        } else if (carModel.callFee > 0) {
            binding.tvCallPrice.text = getCallFeeToll(
                appConfigGeneral.isCallFeeDisplay,
                carModel.callFee,
                R.string.fare_include_call_fee,
                R.string.fare_include_call_fee_amount
            )
            binding.tvCallPrice.visibility = View.VISIBLE
        } else {
            binding.tvCallPrice.visibility = View.GONE
        }
        // The magic pass label, and tvPlus2 when a surcharge exists, appear only for "Y". Any
        // other value hides both.
        if (carModel.isMagicPassActive == "Y") {
            if (carModel.surchargeType != SurchargeType.NONE.type) {
                binding.tvPlus2.visibility = View.VISIBLE
            }
            binding.tvMagicPass.visibility = View.VISIBLE
        } else {
            binding.tvPlus2.visibility = View.GONE
            binding.tvMagicPass.visibility = View.GONE
        }
    }

    /**
     * Only "N" hides the amount; any other flag value shows it. A null price string becomes "0".
     */
    private fun getCallFeeToll(
        state: String,
        price: Int,
        defaultRes: Int,
        priceRes: Int
    ): String {
        return if (state == "N") {
            getString(defaultRes)
        } else {
            getString(priceRes, ImTools.getPriceString(price) ?: "0")
        }
    }

    /**
     * Unlike getCallFeeToll, each amount here appears only when its flag is exactly "Y", which
     * gives four possible texts.
     */
    private fun getCallFeeTollBoth(
        callFeeState: String,
        tollState: String,
        callFeePrice: Int,
        tollPrice: Int
    ): String {
        return if (callFeeState == "Y" && tollState == "Y") {
            getString(
                R.string.fare_include_call_fee_amount_and_toll_fee_amount,
                ImTools.getPriceString(callFeePrice),
                ImTools.getPriceString(tollPrice)
            )
        } else if (callFeeState == "Y") {
            getString(
                R.string.fare_include_call_fee_amount_and_toll_fee,
                ImTools.getPriceString(callFeePrice)
            )
        } else if (tollState == "Y") {
            getString(
                R.string.fare_include_call_fee_and_toll_fee_amount,
                ImTools.getPriceString(tollPrice)
            )
        } else {
            getString(R.string.fare_include_call_fee_and_toll_fee)
        }
    }

    /**
     * A null card leaves the view untouched. A business account with deferred payment shows the
     * deferred label whatever card is passed. A positive paymentsIdx shows the card by payment
     * method. An index of 0 or less hides the card type and re-evaluates the call gate.
     */
    fun setCardInfo(card: PaymentMethodListItem?) {
        if (card == null) return
        // getUserModel() must not be null when the account type is business.
        if (viewModel.getAccountType() == ACCOUNT_TYPE.BUSINESS && ImPreference.getUserModel()!!.isBusinessDeferredPayment == "Y") {
            binding.textPaymentName.text = getString(R.string.payment_deferred)
        } else if (card.paymentsIdx > 0) {
            if (card.paymentMethod == PaymentsMethod.NAVER.type) {
                binding.textPaymentName.text = card.issuerName
                binding.imgNaverPay.visibility = View.VISIBLE
                binding.tvCardType.visibility = View.GONE
            } else if (card.paymentMethod == PaymentsMethod.TOSS.type) {
                binding.textPaymentName.text = card.cardName
                binding.imgTossPay.visibility = View.VISIBLE
                binding.tvCardType.visibility = View.GONE
            } else {
                binding.tvCardType.text = Common.getCardName(context, card.issuerCode)
                binding.tvCardType.visibility = View.VISIBLE
                binding.textPaymentName.text = card.cardName
                binding.imgNaverPay.visibility = View.GONE
            }
        } else {
            binding.tvCardType.visibility = View.GONE
            // This is the only caller of checkStatusCallBtn, so isEnablePayment is recalculated
            // only for a card whose index is 0 or less.
            checkStatusCallBtn()
        }
    }

    /**
     * Uses totalFare from the current estimate, or 0 when there is none. Without a selected
     * coupon, it shows coupon availability and the plain total. With one, it shows the total minus
     * the discount and puts a struck-through full total in tvDiscount. This method does not make
     * tvDiscount visible.
     */
    fun setCouponInfo(payment: PaymentModel) {
        LogUtil.i("payment : $payment")
        val selectCoupon = payment.selectedCoupon
        val coupon = payment.coupon
        val total = viewModel.estimated.value?.totalFare ?: 0
        LogUtil.i("total$total")
        if (selectCoupon == null) {
            getString(R.string.discount_no_coupon)
            val coupon_text: String
            if (coupon.size == 0) {
                // Elvis binds tighter than ==, so a missing card counts as index 0. With no
                // coupons, index 0 shows the red unavailable text and any other index shows grey
                // "no coupon".
                if (payment.selectedCardInfo?.paymentsIdx ?: 0 == 0) {
                    coupon_text =
                        getString(R.string.discount_unavailable_coupon_and_point)
                    binding.textCoupon.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_error
                        )
                    )
                } else {
                    binding.textCoupon.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_99
                        )
                    )
                    coupon_text = getString(R.string.discount_no_coupon)
                }
            } else {
                // With coupons available, a card index other than 0 shows the grey coupon count,
                // for example "3" for three coupons. Index 0 shows the red unavailable text.
                if (payment.selectedCardInfo?.paymentsIdx ?: 0 != 0) {
                    binding.textCoupon.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_99
                        )
                    )
                    coupon_text =
                        getString(R.string.discount_coupon_count, coupon.size.toString())
                } else {
                    binding.textCoupon.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_error
                        )
                    )
                    coupon_text =
                        getString(R.string.discount_unavailable_coupon_and_point)
                }
            }
            binding.textCoupon.text = coupon_text
            binding.tvDiscount.visibility = View.GONE
            binding.textEstimatedAmount.text =
                getString(R.string.fare_amount, ImTools.getPriceString(total))
        } else {
            // Example: total 20000 with a 3000 coupon shows 17000 here, and 20000 struck through
            // below.
            binding.textEstimatedAmount.text = getString(
                R.string.fare_amount,
                (ImTools.getPriceString(total - selectCoupon.discountAmount))
            )
            LogUtil.i("estimatedAmount" + (total - selectCoupon.discountAmount))
            binding.textCoupon.text = getString(
                R.string.discount_coupon_amount,
                (ImTools.getPriceString(selectCoupon.discountAmount))
            )
            val discountAmount = payment.point.useAmount
            payment.selectedCoupon?.discountAmount

            val text = resources.getString(R.string.fare_amount, ImTools.getPriceString(total))
            val spannableString = SpannableString(text)
            // The strikethrough covers the whole formatted string, currency text included.
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                text.length,
                0
            )
            binding.tvDiscount.text = spannableString
        }
    }


    /**
     * The coupon discount is read from the view model's current paymentInfo, not from the point
     * argument. Card index 0 hides the point line and the plus sign. Points in use show the
     * reduced total and a struck-through full total. Otherwise the available balance is shown.
     */
    fun setPoint(point: ApiResponsePoint) {
        val discountAmount = viewModel.paymentInfo.value.selectedCoupon?.discountAmount ?: 0
        if (viewModel.paymentInfo.value.selectedCardInfo?.paymentsIdx ?: 0 == 0) {
            binding.tvDiscountPoint.visibility = View.GONE
            binding.tvPlus.visibility = View.GONE
        } else {
            if (point.useAmount > 0) {
                val total = viewModel.estimated.value?.totalFare ?: 0
                LogUtil.i("")
                binding.textEstimatedAmount.text = getString(
                    R.string.fare_amount,
                    (ImTools.getPriceString(total - point.useAmount - discountAmount))
                )
                val strDiscountPrice = ImTools.getPriceString(point.useAmount)
                binding.tvDiscountPoint.visibility = View.VISIBLE
                // The minus sign is put before the formatted amount, and the result is passed into
                // the same fare_amount format as the totals.
                val price_text = "-$strDiscountPrice"
                binding.tvDiscountPoint.text =
                    getString(R.string.common_point) + " " + getString(
                        R.string.fare_amount,
                        price_text
                    )
                binding.tvPlus.visibility = View.VISIBLE

                val text = resources.getString(R.string.fare_amount, ImTools.getPriceString(total))
                val spannableString = SpannableString(text)
                spannableString.setSpan(
                    StrikethroughSpan(),
                    0,
                    text.length,
                    0
                )
                binding.tvDiscount.text = spannableString
                // This is the only place in the class that makes tvDiscount visible, so a
                // coupon-only discount fills the struck-through text without showing it here.
                binding.tvDiscount.visibility = View.VISIBLE

            } else {
                val strDiscount: String = getString(
                    R.string.discount_point_amount,
                    (ImTools.getPriceString(point.point))
                )
                binding.tvDiscountPoint.visibility = View.VISIBLE
                binding.tvDiscountPoint.text = strDiscount
                binding.tvPlus.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts true and is written only by isEnableCallBtn; the call button reads it for any payment
     * type other than deferred.
     */
    private var isEnablePayment = true

    /**
     * Checks run in order. A car that does not allow direct payment is blocked, then any
     * reservation is blocked. Next, when the config requires a card and no payment method exists,
     * the call is blocked with the direct-payment text if that was chosen in card registration, or
     * the register text otherwise. In every other case, the direct payment label is shown and the
     * call button is made clickable and enabled.
     */
    private fun checkStatusCallBtn() {
        if (viewModel.carModelSelected.value?.isDirectPaymentCall == "N") {
            isEnableCallBtn(false, R.string.card_register_need)
            return
        }
        if (viewModel.getIsReservationCall() == "Y") {
            isEnableCallBtn(false, R.string.card_register_need)
            return
        }
        if (ImPreference.getAppConfigModel()?.appConfigGeneral?.checkCardRegistration == "Y" && viewModel.paymentInfo.value.cards.paymentList.size < 1
        ) {
            LogUtil.e("")
            if (viewModel.isSelectedDirectInCardRegister.value == true) {
                isEnableCallBtn(false, R.string.payment_direct_payment)
            } else {
                isEnableCallBtn(false, R.string.card_register_need)
            }
        } else {
            binding.textPaymentName.text = resources.getText(R.string.payment_direct_payment)
            // Restores the clickability that checkChangeListener turned off.
            binding.btnCall.setClickable(true)
            binding.btnCall.setEnabled(true)
            isEnableCallBtn(true, R.string.payment_direct_payment)
        }
    }

    /**
     * Writes the flag. The label is changed only when disabling; when enabling, the caller sets
     * the text itself.
     */
    private fun isEnableCallBtn(isEnable: Boolean, res: Int) {
        isEnablePayment = isEnable
        if (!isEnable) {
            binding.textPaymentName.text = resources.getText(res)
        }
    }

    private fun addSurcharge(
        layout: LinearLayout,
        name: Int,
        background: Int
    ) {
        // Inflated without a parent, so its layout params are built by hand below.
        val v = layoutInflater.inflate(R.layout.item_surcharge, null) as TextView
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // Gives each badge a 4 dp start margin, so badges added in a row stay spaced apart.
        layoutParams.setMarginStart(4.DpToPx())
        v.setBackgroundResource(background)
        v.layoutParams = layoutParams
        v.text = getString(name)
        layout.addView(v)
        // The badge goes into the given layout, but the row revealed here is llSurcharge.
        binding.llSurcharge.visibility = View.VISIBLE
    }
}
