/*
 * Builds the car-model selection list from the view model's carModelList LiveData and sends taps
 * on its rows to the navigator. initialize starts observing and logs a screen name; each emission
 * clears llCarList and rebuilds it row by row. Each entry becomes a designated-model banner, a
 * magic-ride row or a standard row, chosen by the view model's magic-ride flag and the entry's
 * callType. Clickable rows keep their CarModelModel as the view tag, which the shared click
 * listeners read back. Prices are call fee plus flexible or reservation fare plus toll, with a
 * struck-through original price when the original sum is higher.
 */
package com.lorrilia.im.view.main.fragment

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.CarListCallType
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.SurchargeType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentCarmodelBinding
import com.lorrilia.im.databinding.ItemCarModelBinding
import com.lorrilia.im.databinding.ItemCarModelMagicBinding
import com.lorrilia.im.databinding.ItemDesignatedModelBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.isY
import com.lorrilia.im.view.base.main.CallBaseFragment
import com.lorrilia.im.view.dialog.DialogListener

class CarModelFragment : CallBaseFragment<FragmentCarmodelBinding>(FragmentCarmodelBinding::inflate) {

    /**
     * Registers the observer before logging. The magic-ride check is made first, so a magic ride
     * never logs a reservation screen. Only the reservation branch shows the title and divider.
     */
    override fun initialize() {
        observable()
        if (viewModel.getIsMagicRide()) {
            FirebaseUtil.logScreen(context, "carListMagicRide")
        } else {
            if (viewModel.getIsReservationCall().isY()) {
                FirebaseUtil.logScreen(context, "carListReservation")
                binding.tvCarTitle.visibility = View.VISIBLE
                binding.line.visibility = View.VISIBLE
            } else {
                FirebaseUtil.logScreen(context, "carListBasic")
            }
        }
    }

    private fun observable() {
        viewModel.carModelList.observe(viewLifecycleOwner) { list ->
            list?.let {
                // Each emission replaces every row instead of appending to the old ones; a null
                // emission leaves the previous rows on screen.
                binding.llCarList.removeAllViews()
                for (carInfo in it) {
                    // Banners appear only outside magic ride. In magic-ride mode a NEWSERVICE
                    // entry falls through to the magic branch and, not being CALL, produces no
                    // row.
                    if (!viewModel.getIsMagicRide() && carInfo.callType == CarListCallType.NEWSERVICE.type) {
                        // Inflated with attachToRoot true, so the banner is already in llCarList;
                        // the other row types are inflated detached and added with addView once
                        // configured.
                        val newCarAdBinding = ItemDesignatedModelBinding.inflate(layoutInflater, binding.llCarList, true)

                        val view = layoutInflater.inflate(R.layout.item_designated_model, null)
                        newCarAdBinding.textDesignatedTitle.text = carInfo.detailTitle
                        newCarAdBinding.textDesignatedDesc.text = carInfo.summary

                        newCarAdBinding.root.tag = carInfo
                        // Without detail info the banner gets no listener and does nothing when
                        // tapped.
                        if (carInfo.detailInfo.isNotEmpty())
                            newCarAdBinding.root.setOnClickListener(designatedDescClickListener)
                    } else {
                        val itemCarModelBinding: ItemCarModelBinding
                        if (viewModel.getIsMagicRide()) {
                            // In magic-ride mode only CALL entries render; every other callType is
                            // skipped without a row.
                            if (carInfo.callType == CarListCallType.CALL.type) {
                                val magicBinding = ItemCarModelMagicBinding.inflate(layoutInflater, binding.llCarList, false)
                                magicBinding.tvTitle.text = carInfo.carServiceInfo

                                // The label is fixed or estimated depending on isFixedFare, and
                                // the amount is callFee + flexibleFare + toll. For example, 3000 +
                                // 12000 + 0 is formatted from 15000.
                                magicBinding.tvPrice.text = if (carInfo.isFixedFare == "Y") resources.getString(R.string.fare_fixed) + " " + resources.getString(
                                    R.string.fare_amount, ImTools.getPriceString(carInfo.callFee + carInfo.flexibleFare + carInfo.toll)
                                )
                                else resources.getString(R.string.fare_estimated) + " " + resources.getString(
                                    R.string.fare_amount, ImTools.getPriceString(carInfo.callFee + carInfo.flexibleFare + carInfo.toll)
                                )

                                // The listener and tag are set before the -1 check, so placeholder
                                // rows are still selectable.
                                magicBinding.root.setOnClickListener(carListClickListener)
                                magicBinding.root.tag = carInfo

                                // A flexibleFare of -1 shows the placeholder; INVISIBLE keeps the
                                // price's space in the layout while the discount line is removed.
                                if (carInfo.flexibleFare == -1) {
                                    magicBinding.sflSamplePrice.visibility = View.VISIBLE
                                    magicBinding.tvPrice.visibility = View.INVISIBLE
                                    magicBinding.tvDiscountPrice.visibility = View.GONE
                                } else {
                                    magicBinding.sflSamplePrice.visibility = View.INVISIBLE
                                    magicBinding.tvPrice.visibility = View.VISIBLE
                                    // Toll appears on both sides, so only original fare plus
                                    // original call fee against current fare plus call fee
                                    // decides. For example, 3000 + 14000 against 3000 + 12000
                                    // shows a struck-through 17000 above 15000.
                                    if ((carInfo.flexibleOriginalFare + carInfo.originalCallFee + carInfo.toll) > (carInfo.flexibleFare + carInfo.callFee + carInfo.toll)) {
                                        val str = if (carInfo.isFixedFare == "Y")
                                            (resources.getString(R.string.fare_fixed) + " " + resources.getString(
                                                R.string.fare_amount, ImTools.getPriceString(carInfo.flexibleOriginalFare + carInfo.originalCallFee + carInfo.toll)
                                            ))
                                        else
                                            (resources.getString(R.string.fare_estimated) + " " + resources.getString(
                                                R.string.fare_amount, ImTools.getPriceString(carInfo.flexibleOriginalFare + carInfo.originalCallFee + carInfo.toll)
                                            ))

                                        val spannableString = SpannableString(str)
                                        // The strike-through covers the whole label, including the
                                        // fixed or estimated prefix.
                                        spannableString.setSpan(StrikethroughSpan(), 0, str.length, 0)
                                        magicBinding.tvDiscountPrice.text = spannableString
                                        magicBinding.tvDiscountPrice.visibility = View.VISIBLE
                                        magicBinding.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_2079ff))
                                        // The magic-pass badge appears only when there is a
                                        // discount, since this check sits inside the discount
                                        // branch.
                                        if (carInfo.isMagicPassActive.isY())
                                            magicBinding.tvMagicPass.visibility = View.VISIBLE
                                    }
                                }

                                binding.llCarList.addView(magicBinding.root)
                            }
                        } else {
                            // Standard rows are inflated detached and added to llCarList only
                            // after every field and visibility below is set.
                            itemCarModelBinding = ItemCarModelBinding.inflate(layoutInflater, binding.llCarList, false)
                            itemCarModelBinding.tvTitle.text = carInfo.carServiceInfo
                            // Both branches set the same name; only the logo's visibility depends
                            // on isLogo.
                            if (carInfo.isLogo == "Y") {
                                itemCarModelBinding.ivImLogo.visibility = View.VISIBLE
                                itemCarModelBinding.tvName.text = carInfo.carServiceListName
                            } else {
                                itemCarModelBinding.ivImLogo.visibility = View.GONE
                                itemCarModelBinding.tvName.text = carInfo.carServiceListName
                            }

                            // There is no else branch because each row is freshly inflated with
                            // the layout's own default for tvService.
                            if (carInfo.isBeta == "Y")
                                itemCarModelBinding.tvService.visibility = View.VISIBLE


                            // BLACK and IM use bundled drawables; any other service index loads
                            // imageUrl through Glide.
                            when (carInfo.carServiceIdx) {
                                CarServiceType.BLACK.type -> {
                                    itemCarModelBinding.ivCar.setImageResource(R.drawable.ic_carmodel_black)
                                }
                                CarServiceType.IM.type -> {
                                    itemCarModelBinding.ivCar.setImageResource(R.drawable.ic_carmodel_im)
                                }
                                else -> {
                                    Glide.with(requireContext()).load(carInfo.imageUrl)
                                        .listener(object : RequestListener<Drawable> {
                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Drawable>,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // A failed load hides the image view, so the row
                                                // shows no broken or empty picture slot.
                                                itemCarModelBinding.ivCar.visibility = View.GONE
                                                // Returning false lets Glide go on with its normal
                                                // failure handling for the target.
                                                return false
                                            }

                                            override fun onResourceReady(
                                                resource: Drawable,
                                                model: Any,
                                                target: Target<Drawable>?,
                                                dataSource: DataSource,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // Returning false lets Glide put the loaded drawable
                                                // into ivCar as usual.
                                                return false
                                            }
                                        }).into(itemCarModelBinding.ivCar)
                                }
                            }

                            // Both the name and the info icon open the description, and both carry
                            // the entry as their tag for carDesClickListener.
                            if (!carInfo.detailInfo.isNullOrEmpty()) {
                                itemCarModelBinding.ivDes.visibility = View.VISIBLE
                                itemCarModelBinding.tvName.tag = carInfo
                                itemCarModelBinding.ivDes.tag = carInfo
                                itemCarModelBinding.tvName.setOnClickListener(carDesClickListener)
                                itemCarModelBinding.ivDes.setOnClickListener(carDesClickListener)
                            } else {
                                itemCarModelBinding.ivDes.visibility = View.GONE
                            }

                            // str holds the original-price label; it is shown only if the discount
                            // check below passes.
                            val str: String
                            // Reservation mode prices with reservationFare. Its original price
                            // adds the current callFee, not originalCallFee, to
                            // reservationOriginalFare and toll.
                            if (viewModel.getIsReservationCall() == "Y") {
                                if (carInfo.isFixedFare == "Y") {
                                    itemCarModelBinding.tvPrice.text = resources.getString(R.string.fare_fixed) + " " + resources.getString(
                                        R.string.fare_amount, ImTools.getPriceString(carInfo.callFee + carInfo.reservationFare + carInfo.toll)
                                    )
                                    str = resources.getString(R.string.fare_fixed) + " " + resources.getString(
                                        R.string.fare_amount, ImTools.getPriceString(carInfo.reservationOriginalFare + carInfo.callFee + carInfo.toll)
                                    )
                                } else {
                                    itemCarModelBinding.tvPrice.text = resources.getString(R.string.fare_estimated) + " " + resources.getString(
                                        R.string.fare_amount, ImTools.getPriceString(carInfo.callFee + carInfo.reservationFare + carInfo.toll)
                                    )
                                    str = resources.getString(R.string.fare_estimated) + " " + resources.getString(
                                        R.string.fare_amount, ImTools.getPriceString(carInfo.reservationOriginalFare + carInfo.callFee + carInfo.toll)
                                    )
                                }
                            } else {
                                // Non-reservation mode pairs callFee with flexibleFare for the
                                // current price, and originalCallFee with flexibleOriginalFare for
                                // the original.
                                if (carInfo.isFixedFare == "Y") {
                                    itemCarModelBinding.tvPrice.text = resources.getString(R.string.fare_fixed) + " " + resources.getString(
                                        R.string.fare_amount, ImTools.getPriceString(carInfo.callFee + carInfo.flexibleFare + carInfo.toll)
                                    )
                                    str = resources.getString(R.string.fare_fixed) + " " + resources.getString(
                                        R.string.fare_amount, ImTools.getPriceString(carInfo.originalCallFee + carInfo.flexibleOriginalFare + carInfo.toll)
                                    )
                                } else {
                                    itemCarModelBinding.tvPrice.text = resources.getString(R.string.fare_estimated) + " " + resources.getString(
                                        R.string.fare_amount, ImTools.getPriceString(carInfo.callFee + carInfo.flexibleFare + carInfo.toll)
                                    )
                                    str = resources.getString(R.string.fare_estimated) + " " + resources.getString(
                                        R.string.fare_amount, ImTools.getPriceString(carInfo.originalCallFee + carInfo.flexibleOriginalFare + carInfo.toll)
                                    )
                                }
                            }


                            // In reservation mode, callFee and toll are equal on both sides, so
                            // only the fares are compared. For example, reservationOriginalFare
                            // 20000 against reservationFare 18000 strikes through the 20000-based
                            // label. Otherwise the full sums are compared.
                            if ((viewModel.getIsReservationCall() == "Y") && (carInfo.reservationOriginalFare > carInfo.reservationFare)
                                || ((viewModel.getIsReservationCall() != "Y") && (carInfo.originalCallFee + carInfo.flexibleOriginalFare + carInfo.toll) > (carInfo.flexibleFare + carInfo.callFee + carInfo.toll))
                            ) {
                                val spannableString = SpannableString(str)
                                spannableString.setSpan(StrikethroughSpan(), 0, str.length, 0)
                                // Only the text is set here. tvDiscountPrice becomes visible only
                                // at the later matching check, and the placeholder and disabled
                                // branches hide it.
                                itemCarModelBinding.tvDiscountPrice.text = spannableString
                            }

                            // A fare of -1 shows the sample placeholders instead of the price
                            if (carInfo.flexibleFare == -1) {
                                itemCarModelBinding.sflSamplePrice.visibility = View.VISIBLE
                                itemCarModelBinding.sflSampleFlexible.visibility = View.VISIBLE
                                itemCarModelBinding.sflSampleFareType.visibility = View.VISIBLE
                                // INVISIBLE keeps the price's space while the placeholders take
                                // its place; the fare-type chips and discount line are removed.
                                itemCarModelBinding.tvPrice.visibility = View.INVISIBLE
                                itemCarModelBinding.llFareType.visibility = View.GONE
                                itemCarModelBinding.tvDiscountPrice.visibility = View.GONE
                            } else {
                                itemCarModelBinding.sflSamplePrice.visibility = View.GONE
                                itemCarModelBinding.sflSampleFlexible.visibility = View.GONE
                                itemCarModelBinding.sflSampleFareType.visibility = View.GONE
                                itemCarModelBinding.tvPrice.visibility = View.VISIBLE


                                // A disabled row is marked selected, shows its status text and
                                // hides the prices. It gets no tag and no carListClickListener, so
                                // tapping it only shows disableMessage.
                                if (carInfo.isDisable == "Y") {
                                    itemCarModelBinding.llLayout.isSelected = true
                                    itemCarModelBinding.tvDisEnable.text = carInfo.disableCarStatusText
                                    itemCarModelBinding.tvDisEnable.visibility = View.VISIBLE
                                    itemCarModelBinding.tvPrice.visibility = View.GONE
                                    itemCarModelBinding.tvDiscountPrice.visibility = View.GONE
                                    itemCarModelBinding.root.setOnClickListener {
                                        // The early return happens only when checkNetwork returns
                                        // false. With a null navigator the comparison is false, so
                                        // the code goes on to a call that does nothing.
                                        if (viewModel.navigator?.checkNetwork() == false) {
                                            return@setOnClickListener
                                        }

                                        viewModel.navigator?.onShowDialogFromFragment("", carInfo.disableMessage)
                                    }
                                } else {
                                    // Reservation entries show the reservation label and arrow
                                    // instead of fare details, and skip the badges, rate, discount
                                    // colour and surcharges below.
                                    if (carInfo.callType == CarListCallType.RESERVATION.type) {
                                        itemCarModelBinding.tvReservation.visibility = View.VISIBLE
                                        itemCarModelBinding.ivArrow.visibility = View.VISIBLE
                                        itemCarModelBinding.llFareInfo.visibility = View.GONE
                                    } else {
                                        // The magic-chance badge needs both the view model's flag
                                        // and the entry's flag. It takes precedence over the
                                        // magic-pass badge, and either badge hides the fare-type
                                        // chips.
                                        if ((viewModel.getIsMagicChanceCall() == "Y") && (carInfo.isMagicChanceCall == "Y")) {
                                            itemCarModelBinding.tvMagicChance.visibility = View.VISIBLE
                                            itemCarModelBinding.llFareType.visibility = View.GONE
                                        } else if (carInfo.isMagicPassActive.isY()) {
                                            itemCarModelBinding.tvMagicPass.visibility = View.VISIBLE
                                            itemCarModelBinding.llFareType.visibility = View.GONE
                                        }

                                        // The rate comes from the same mode as the displayed
                                        // price: the reservation rate for reservation calls, the
                                        // flexible rate otherwise.
                                        var flexible = if (viewModel.getIsReservationCall() == "Y") {
                                            carInfo.reservationFareRate
                                        } else {
                                            carInfo.flexibleFareRate
                                        }

                                        // At a rate of exactly 1.0, llPeek is hidden only when a
                                        // surcharge applies; with no surcharge it keeps its layout
                                        // default.
                                        if (flexible == 1.0f) {
                                            if (carInfo.surchargeType != SurchargeType.NONE.type) {
                                                itemCarModelBinding.llPeek.visibility = View.GONE
                                            }
                                        } else {
                                            // Any other rate is shown through its Float text. For
                                            // example, 1.2f passes "1.2" into the flexible_times
                                            // string.
                                            itemCarModelBinding.tvFlexible.text = getString(R.string.flexible_times, flexible.toString())
                                            itemCarModelBinding.llPeek.visibility = View.VISIBLE
                                        }

                                        // This repeats the discount condition used for str, so the
                                        // struck-through text set earlier becomes visible and the
                                        // current price turns blue only when it is lower.
                                        if ((viewModel.getIsReservationCall() == "Y") && (carInfo.reservationOriginalFare > carInfo.reservationFare)
                                            || ((viewModel.getIsReservationCall() != "Y") && (carInfo.originalCallFee + carInfo.flexibleOriginalFare + carInfo.toll) > (carInfo.flexibleFare + carInfo.callFee + carInfo.toll))
                                        ) {
                                            itemCarModelBinding.tvDiscountPrice.visibility = View.VISIBLE
                                            itemCarModelBinding.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_2079ff))
                                        }

                                        // Surcharge chips are appended to llFareType;
                                        // OUTER_AND_LATE adds two, outbound first. addSurcharge
                                        // makes llFareType visible again even if a badge above hid
                                        // it.
                                        when (carInfo.surchargeType) {
                                            SurchargeType.LATE_NIGHT.type -> {
                                                addSurcharge(itemCarModelBinding, R.string.common_late_night, R.drawable.bg_late_night_shape)
                                            }
                                            SurchargeType.OUTER.type -> {
                                                addSurcharge(itemCarModelBinding, R.string.common_outbound, R.drawable.bg_outer_shape)
                                            }
                                            SurchargeType.OUTER_AND_LATE.type -> {
                                                addSurcharge(itemCarModelBinding, R.string.common_outbound, R.drawable.bg_outer_shape)
                                                addSurcharge(itemCarModelBinding, R.string.common_late_night, R.drawable.bg_late_night_shape)
                                            }
                                        }
                                    }

                                    // Both reservation rows and normal rows share
                                    // carListClickListener, which reads this tag to decide the
                                    // navigator route.
                                    itemCarModelBinding.root.setOnClickListener(carListClickListener)
                                    itemCarModelBinding.root.tag = carInfo
                                }
                            }

                            // The row is added only after all configuration, so the list order
                            // follows the emitted list order.
                            binding.llCarList.addView(itemCarModelBinding.root)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the description for a banner after the network check. The tag type check guards
     * against any view that lacks a CarModelModel tag, and only a real tap is logged.
     */
    private val designatedDescClickListener = View.OnClickListener {
        if (viewModel.navigator?.checkNetwork() == false) {
            return@OnClickListener
        }

        val carInfo = it.tag
        if (carInfo is CarModelModel) {
            FirebaseUtil.logAction(context, "carListRDInfo")
            viewModel.navigator?.onCarDescription(carInfo)
        }
    }

    /**
     * Inflates with a null parent, so layout params must be set by hand; the cast assumes
     * item_surcharge's root is a TextView. Each call appends one chip and makes the container
     * visible.
     */
    private fun addSurcharge(layout: ItemCarModelBinding, name: Int, background: Int) {
        val surCharge = layoutInflater.inflate(R.layout.item_surcharge, null) as TextView
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        surCharge.setBackgroundResource(background)
        surCharge.layoutParams = param
        surCharge.text = getString(name)
        layout.llFareType.addView(surCharge)

        layout.llFareType.visibility = View.VISIBLE
    }

    /**
     * Shared by magic-ride and standard rows. The network check and the reservation time-limit
     * check both come before any selection, so an expired reservation never reaches the
     * navigator's select methods.
     */
    private val carListClickListener = View.OnClickListener {
        if (viewModel.navigator?.checkNetwork() == false) {
            return@OnClickListener
        }

        // When a reservation is past its bookable time, a dialog is shown and the handler returns.
        // Confirming dismisses the dialog and hands control to onOverTimeReservation instead of
        // selecting a car.
        if (viewModel.getIsReservationCall() == "Y" && viewModel.isOverReservation()) {
            // 예약콜 예약가능시간 오버처리
            LogUtil.e("타임오버 O")
            FirebaseUtil.logScreen(context, "reservationInvalid")
            viewModel.navigator?.onShowDialogFromFragment(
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
            return@OnClickListener
        }

        val carInfo = it.tag
        if (carInfo is CarModelModel) {
            // resetInfo runs before routing, so any cleared payment or coupon state is already in
            // the view model when the navigator handles the selection.
            resetInfo(carInfo)
            // MAGICRIDE and RESERVATION call types have their own navigator routes; every other
            // type, including CALL, goes to onSelectCarModel.
            if (carInfo.callType == CarListCallType.MAGICRIDE.type) {
                viewModel.navigator?.onSelectMagicRide(carInfo)
            } else if (carInfo.callType == CarListCallType.RESERVATION.type) {
                viewModel.navigator?.onSelectReservationInCarModel(carInfo)
            } else {
                viewModel.navigator?.onSelectCarModel(carInfo)
            }
        }
    }

    /**
     * Used by the name and info icon of standard rows after the network check.
     */
    private val carDesClickListener = View.OnClickListener {
        if (viewModel.navigator?.checkNetwork() == false) {
            return@OnClickListener
        }

        val carInfo = it.tag
        if (carInfo is CarModelModel) {
            // This changes the same CarModelModel instance held in the row's tags, so a later
            // selection of that row sees dispatchType set to CALL.
            carInfo.dispatchType = CarListCallType.CALL.type
            viewModel.navigator?.onCarDescription(carInfo)
        }
    }

    /**
     * Clears payment choices that the selected car cannot use. Reservation entries and business
     * accounts with deferred payment keep their current payment state.
     */
    private fun resetInfo(carInfo: CarModelModel) {
        if (carInfo.callType == CarListCallType.RESERVATION.type)
            return

        // A null user model makes the deferred-payment check false, so the direct-payment check
        // below still runs.
        val userModel = ImPreference.getUserModel()

        // All three conditions must hold to skip the reset: the flag is present, it equals "Y",
        // and the view model's account type is BUSINESS.
        if (userModel?.isBusinessDeferredPayment != null
            && userModel?.isBusinessDeferredPayment == "Y"
            && ACCOUNT_TYPE.BUSINESS == viewModel.getAccountType()
        ) {
            return
        }

        // Only direct payment combined with an entry marked "N" for direct payment resets state.
        // paymentInfo gets a new empty PaymentModel and the previously selected coupon is cleared.
        if (viewModel.paymentType.value == PaymentsType.DIRECT && carInfo.isDirectPaymentCall == "N") {
            viewModel.paymentInfo.value = PaymentModel()
            viewModel.prevSelectCoupon.value = null
        }
    }
}
