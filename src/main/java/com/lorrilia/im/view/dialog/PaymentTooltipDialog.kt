/*
 * Shows a fee-information dialog whose texts come from the app configuration held in ImPreference,
 * chosen by which of the reservation, priority and magic-chance flags is set. onCreate logs the
 * screen, inflates the layout, sets the window width, wires the two buttons and then calls display
 * to fill the views. Both buttons first run netWorkChecking, which shows a separate error dialog
 * and returns false when offline, so the dialog does not close and the policy page does not open
 * without a connection. The flags must be set before onCreate runs, since display reads them only
 * there.
 */
package com.lorrilia.im.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.Window
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.DialogTooltipFeeBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.setSpannableText
import com.lorrilia.im.util.WebUrlUtil

class PaymentTooltipDialog : Dialog {
    /**
     * This constructor leaves every flag false, so display shows the ordinary call texts unless
     * the properties are set before the dialog is shown.
     */
    constructor(context: Context) : super(context, R.style.CommDialog)
    constructor(
        context: Context,
        isReservation: String,
        isPriority: Boolean, isMagicChance: Boolean,
        isCallFee: Boolean, isToll: Boolean
    ) : this(context) {
        this.isPriority = isPriority
        this.isMagicChance = isMagicChance
        // Any value other than exactly "N" counts as a reservation, so "Y" and "n" both set
        // isReservation to true.
        this.isReservation = isReservation != "N"
        this.isCallFee = isCallFee
        this.isToll = isToll
    }

    var isReservation = false
    var isPriority: Boolean = false
    var isMagicChance: Boolean = false
    var isCallFee: Boolean = false
    var isToll: Boolean = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { FirebaseUtil.logScreen(it, "feeInfo") }
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DialogTooltipFeeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Resources.getSystem gives the whole screen's metrics, not this context's; for example,
        // if DpToPx turns 40 into 120 on a 1080px-wide screen, the dialog is 960px wide.
        val width = Resources.getSystem().displayMetrics.widthPixels - 40.DpToPx()

        // The edited attributes are assigned back to window.attributes so the window applies the
        // new width; nothing happens if there is no window.
        window?.attributes?.apply {

            this.width = width
        }?.run { window?.attributes = this }


        binding.btnConfirm.setOnClickListener {
            if (netWorkChecking()) {
                dismiss()
            }
        }


        binding.btnPolicy.setOnClickListener {
            if (netWorkChecking()) {
                IntentHandler.launchWebActivity(
                    context,
                    WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE)
                )
            }
        }

        display(binding)
    }


    /**
     * Only the title block depends on fareInfoDescription being non-empty; the fee rows below are
     * filled either way. Reservation wins over the other flags, and priority is checked before
     * magic chance, so with both set the priority texts are shown. Magic chance reuses the
     * priority title with its own cancellation text, and only the reservation case shows
     * btnPolicy.
     */
    private fun display(binding: DialogTooltipFeeBinding) {

        if (ImPreference.appConfigModel.appConfigText.fareInfoDescription.isNotEmpty()) {

            if (isReservation) {
                binding.textTitle.text = ImPreference.appConfigModel.appConfigText.reservationFareInfoDescription
                binding.textTitle2.setSpannableText(ImPreference.appConfigModel.appConfigText.reservationCancellationFeeDescription, 22)
                binding.tvTitle2.text = context.getString(R.string.reservation_cancellation_fee_guide)
                binding.btnPolicy.visibility = View.VISIBLE
            }
            else {

                if (isPriority) {
                    binding.textTitle.text =
                        ImPreference.appConfigModel.appConfigText.priorityFareInfoDescription
                    binding.textTitle2.setSpannableText(
                        ImPreference.appConfigModel.appConfigText.priorityCancellationFeeDescription, 22
                    )

                    binding.btnPolicy.visibility = View.GONE
                } else if (isMagicChance) {
                    binding.textTitle.text =
                        ImPreference.appConfigModel.appConfigText.priorityFareInfoDescription
                    binding.textTitle2.setSpannableText(
                        ImPreference.appConfigModel.appConfigText.magicChanceCancellationFeeDescription,
                        22
                    )

                    binding.btnPolicy.visibility = View.GONE
                } else {
                    binding.textTitle.text =
                        ImPreference.appConfigModel.appConfigText.fareInfoDescription
                    binding.textTitle2.setSpannableText(
                        ImPreference.appConfigModel.appConfigText.callCancellationFeeDescription,
                        22
                    )

                    binding.btnPolicy.visibility = View.GONE
                }
            }
        }


            // Runs even when the title block was skipped, so the fee rows appear with empty titles
            // in that case.
            binding.layoutContainer.visibility = View.VISIBLE


            // Reservations use their own call-fee text; every other case shares
            // callFeeDescription.
            var callFeeDesc = when (isReservation) {
                true -> {
                    ImPreference.appConfigModel.appConfigText.reservationCallFeeDescription
                }
                else -> {
                    ImPreference.appConfigModel.appConfigText.callFeeDescription
                }
            }

            binding.tvCont3.setSpannableText(callFeeDesc, 22)

            val tollDesc = ImPreference.appConfigModel.appConfigText.tollFeeDescription


            binding.tvCont4.setSpannableText(tollDesc, 22)


            // Row visibility follows the appConfigGeneral switches equal to "Y", not the isCallFee
            // or isToll fields. Views are only ever set VISIBLE here, so when a switch is not "Y"
            // they keep the visibility given in the layout.
            if (isReservation) {
                if (ImPreference.appConfigModel.appConfigGeneral.isReservationCallFee == "Y") {
                    binding.tvTitle3.visibility = View.VISIBLE
                    binding.tvCont3.visibility = View.VISIBLE
                }

                if (ImPreference.appConfigModel.appConfigGeneral.isReservationCallTollInclude == "Y") {
                    binding.tvTitle4.visibility = View.VISIBLE
                    binding.tvCont4.visibility = View.VISIBLE
                }

            } else {
                if (ImPreference.appConfigModel.appConfigGeneral.isCallFee == "Y") {
                    binding.tvTitle3.visibility = View.VISIBLE
                    binding.tvCont3.visibility = View.VISIBLE
                }

                if (ImPreference.appConfigModel.appConfigGeneral.isBoardingCallTollInclude == "Y") {
                    binding.tvTitle4.visibility = View.VISIBLE
                    binding.tvCont4.visibility = View.VISIBLE
                }
            }

    }


    //boolean to check internet connection
    private fun netWorkChecking(): Boolean {
        // When offline, a one-button dialog whose listener only dismisses itself is shown, and
        // false tells the caller to skip its action.
        return if (!AndroidUtil.isNetworkConnected(context)) {
            CommDialogBuilder(context)
                .showCommDialog(
                    context.getString(R.string.error_network),
                    context.getString(R.string.error_msg_notice_network_retry),
                    context.getString(R.string.common_confirm),
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, buttonType: Int) {
                            dialog.dismiss()
                        }
                    }).build().show()
            false
        } else {
            true
        }
    }

}
