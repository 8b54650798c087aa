/*
 * Shows the receipt of a ride that has just ended. The dispatch index and a rating flag come in
 * from the launching Intent, and the dispatch index is passed to CallCommViewModel to load the
 * boarding record. Each emission of that record fills the car, route, passenger, reservation,
 * payment, tip and failure sections of the shared history-detail layout. The order of calls in
 * onCreate matters: init swaps in the provider-scoped view model before observableViewModel
 * subscribes to it. A separate loading LiveData opens and closes the progress dialog, and a
 * five-star flag starts the in-app review flow.
 */
package com.lorrilia.im.view.call

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.ReviewManagerFactory
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.CallType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.ActivityHistoryDetailDescBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.isY
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseActivity
import timber.log.Timber
import javax.inject.Inject

/**
 * Reuses the history-detail binding in a completion mode. The toolbar and share button are hidden,
 * and the completion title and payment layout are shown.
 */
class ArrivalCompleteActivity :
    BaseActivity<ActivityHistoryDetailDescBinding>(ActivityHistoryDetailDescBinding::inflate) {

    /**
     * Injected, but init overwrites it with an instance from ViewModelProvider. Anything that
     * reads it before init runs sees the injected object.
     */
    @Inject
    lateinit var viewModel: CallCommViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every creation, so a recreation after a configuration change logs the screen
        // again.
        FirebaseUtil.logScreen(this, "boardingInfo")

        settingActionBar()

        init()
        observableViewModel()

        setOnClickListener()
    }

    /**
     * Left empty, so connectivity changes do nothing here. Network checks happen only when a
     * button is tapped.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    private fun init() {
        // Because this instance is scoped to the activity's ViewModelStore, a configuration change
        // gets back the same view model along with its LiveData.
        viewModel = ViewModelProvider(this, viewModelFactory)[CallCommViewModel::class.java]

        // A missing extra defaults to 0, and 0 is treated below as "no dispatch to show".
        val dispatchIdx = intent.getIntExtra("dispatchIdx", 0)
        // The review request is independent of the load. It still starts even if a zero index then
        // finishes the activity.
        val isRating5 = intent?.getBooleanExtra("extra_rating5", false) ?: false

        if (isRating5) {
            showGoogleReview()
        }

        // A nonzero index starts the load, whose result arrives through boardingModel(). A zero
        // index closes the screen right away.
        if (dispatchIdx != 0) {
            viewModel.getBoardingFromIdx(dispatchIdx, false)
        } else {
            finish()
        }
    }

    private fun settingActionBar() {
        binding.toolbarLayout.setVisibility(false)
        binding.imIconImg.setVisibility(false)
    }

    private fun observableViewModel() {
        // Null results are ignored, so the screen keeps whatever was last drawn. Each non-null
        // emission runs settingUi again.
        viewModel.boardingModel().observe(this) { result ->
            result?.let { settingUi(it) }
        }

        // A null value counts the same as false and closes the progress dialog.
        viewModel.loading.observe(this) { c ->
            if (c != null && c == true) {
                Timber.d("getLoading() : %b", c)
                showProgress("")
            } else {
                closeProgress()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun settingUi(boardingModel: BoardingModel) {
        // Only these two dispatch types change the badges. Any other type, such as NORMAL, leaves
        // the visibility set in the layout.
        if (boardingModel.dispatchType == DispatchType.MAGICRIDE.type) {
            binding.layoutCarInfo.ivExpressText.setVisibility(true)
            binding.layoutCarInfo.tvMagicChanceText.setVisibility(false)
        } else if (boardingModel.dispatchType == DispatchType.MAGICCHANCE.type) {
            binding.layoutCarInfo.ivExpressText.setVisibility(false)
            binding.layoutCarInfo.tvMagicChanceText.setVisibility(true)
        }

        // Shown only when isY() holds for the isMagicPass value.
        binding.layoutPaymentInfo.tvMagicPassText.setVisibility(boardingModel.isMagicPass.isY())

        binding.layoutCarInfo.carTypeText.text = boardingModel.carServiceName
        binding.layoutCarInfo.textCompanyName.text = boardingModel.companyName

        binding.layoutCarInfo.carNumberText.text = boardingModel.carNumber
        binding.layoutCarInfo.textDriverName.text = boardingModel.driverName

        // Adds one row per waypoint, numbered from 1. For example, three waypoints give rows built
        // from waypoint_with_number with "1", "2" and "3", each paired with that waypoint's
        // address.
        if (boardingModel.waypoints.isNotEmpty()) {
            val addViewWp = findViewById<LinearLayout>(R.id.add_view_container_waypoint)
            val layoutInflaterWp = LayoutInflater.from(this)
            addViewWp.setVisibility(true)

            val len = boardingModel.waypoints.size
            for (i in 0..<len) {
                // With a null parent, the root layout_* attributes of item_waypoint_list are not
                // applied. addView then gives the row the container's default layout params.
                val viewWp = layoutInflaterWp.inflate(R.layout.item_waypoint_list, null)
                val textNumber = viewWp.findViewById<TextView>(R.id.text_waypoint_number)
                val textWpAddress =
                    viewWp.findViewById<TextView>(R.id.text_waypoint_address_black)
                textNumber.text = getString(R.string.waypoint_with_number, (i + 1).toString())
                textWpAddress.text = boardingModel.waypoints[i].address
                addViewWp.addView(viewWp)
            }
        }

        binding.layoutDrivingInfo.textStartAddress.text = boardingModel.departureAddress
        binding.layoutDrivingInfo.textGoalAddress.text = boardingModel.arrivalAddress
        binding.layoutDrivingInfo.textStartTime.text = boardingModel.departureDateTime
        binding.layoutDrivingInfo.textGoalTime.text = boardingModel.arrivalDateTime
        binding.layoutDrivingInfo.tvPassengerName.text = boardingModel.passenger


        // The phone line is hidden in two cases: when ImTools.isNull reports no number, or when
        // the hyphen-formatted number equals the passenger field. The second case keeps the same
        // value from appearing twice.
        if (ImTools.isNull(boardingModel.passengerPhoneNumber)) {
            binding.layoutDrivingInfo.tvPhoneNumber.setVisibility(false)
        } else {
            if (ImTools.addPhoneNumType(
                    boardingModel.passengerPhoneNumber,
                    "-"
                ) == boardingModel.passenger
            ) {
                binding.layoutDrivingInfo.tvPhoneNumber.setVisibility(false)
            } else {
                binding.layoutDrivingInfo.tvPhoneNumber.text =
                    ImTools.addPhoneNumType(boardingModel.passengerPhoneNumber, "-")
            }
        }

        // For business accounts, the call-type row is replaced by a single label and business
        // icons are shown. The label reads "direct" only when callType matches IMMEDIATELY; any
        // other value reads "reservation". Personal accounts keep the layout defaults.
        if (boardingModel.serviceType == ACCOUNT_TYPE.BUSINESS) {
            binding.layoutDrivingInfo.llCallType.setVisibility(false)
            binding.layoutDrivingInfo.tvCallType.setVisibility(true)

            binding.layoutPaymentInfo.ivBusinessIcon.setVisibility(true)
            binding.layoutRefundInfo.ivBusinessIconRefund.setVisibility(true)

            if (CallType.IMMEDIATELY.value == boardingModel.callType) {
                binding.layoutDrivingInfo.tvCallType.setText(R.string.call_direct)
            } else {
                binding.layoutDrivingInfo.tvCallType.setText(R.string.call_reservation)
            }
        }

        // DEFERRED and DIRECT payments show the payment type name. Every other type shows the card
        // name instead.
        val paymentMode: Int = boardingModel.paymentType

        if (paymentMode == PaymentsType.DEFERRED.value) {
            binding.layoutPaymentInfo.textPaymentType.text = boardingModel.paymentTypeName
        } else if (paymentMode == PaymentsType.DIRECT.value) {
            binding.layoutPaymentInfo.textPaymentType.text = boardingModel.paymentTypeName
        } else {
            binding.layoutPaymentInfo.textPaymentType.text = boardingModel.cardName
        }

        binding.layoutPaymentInfo.textPayDate.text = boardingModel.approvalDateTime

        // Every amount goes through ImTools.getPriceString and the fare_amount template, so all
        // prices share one format.
        binding.layoutPaymentInfo.textTaxyPay.text =
            getString(
                R.string.fare_amount,
                ImTools.getPriceString(boardingModel.totalFare)
            )

        if (boardingModel.dispatchType != DispatchType.NORMAL.type) {
            binding.layoutPaymentInfo.textPayDate.text = boardingModel.approvalDateTime
        }

        // The toll, discount and point rows are hidden when their value is zero. The discount and
        // point rows get a "- " prefix, so a discount of 1000 shows as "- " followed by the
        // formatted 1000 fare.
        if (boardingModel.toll == 0) {
            binding.layoutPaymentInfo.tollPayLayout.setVisibility(false)
        } else {
            binding.layoutPaymentInfo.tollPayLayout.setVisibility(true)
            binding.layoutPaymentInfo.tollPayText.text =
                getString(
                    R.string.fare_amount,
                    ImTools.getPriceString(boardingModel.toll)
                )
        }

        if (boardingModel.discountAmount == 0) {
            binding.layoutPaymentInfo.couponDescLayout.setVisibility(false)
        } else {
            binding.layoutPaymentInfo.couponDescLayout.setVisibility(true)
            binding.layoutPaymentInfo.couponDescText.text =
                "- " + getString(
                    R.string.fare_amount,
                    ImTools.getPriceString(boardingModel.discountAmount)
                )
        }

        if (boardingModel.usePoint == 0) {
            binding.layoutPaymentInfo.pointUseLayout.setVisibility(false)
        } else {
            binding.layoutPaymentInfo.pointUseLayout.setVisibility(true)
            binding.layoutPaymentInfo.pointUseText.text =
                "- " + getString(
                    R.string.fare_amount,
                    ImTools.getPriceString(boardingModel.usePoint)
                )
        }

        // The total shown is the approvalAmount from the record. It is not computed here from the
        // fare, toll and deductions.
        binding.layoutPaymentInfo.totalPayText.setText(
            getString(
                R.string.fare_amount,
                ImTools.getPriceString(boardingModel.approvalAmount)
            )
        )

        // Earned points take priority. Scheduled, not-yet-earned points are shown only when there
        // is also a payment failure reason.
        if (boardingModel.earnPoint > 0) {
            binding.layoutPaymentInfo.txtSavePointAmount.setVisibility(true)
            binding.layoutPaymentInfo.txtSavePointAmount.text = getString(
                R.string.discount_point_earning_amount,
                ImTools.getPriceString(boardingModel.earnPoint)
            )
        } else if (boardingModel.unearnedPoint > 0) {
            if (boardingModel.paymentFailReason.length > 0) {
                binding.layoutPaymentInfo.txtSavePointAmount.setVisibility(true)
                binding.layoutPaymentInfo.txtSavePointAmount.text = getString(
                    R.string.discount_point_earning_amount_scheduled,
                    ImTools.getPriceString(boardingModel.unearnedPoint)
                )
            }
        } else {
            binding.layoutPaymentInfo.txtSavePointAmount.setVisibility(false)
        }

        // The payment-method badge is shown only for a personal (non-business) account paying by
        // CARD with the matching payment method. Otherwise it is GONE.
        binding.layoutPaymentInfo.imgNaverPay.setVisibility(
            if (boardingModel.paymentMethod == PaymentsMethod.NAVER.type &&
                boardingModel.serviceType != ACCOUNT_TYPE.BUSINESS &&
                boardingModel.paymentType == PaymentsType.CARD.value
            ) View.VISIBLE
            else View.GONE
        )

        binding.layoutPaymentInfo.imgTossPay.setVisibility(
            if (boardingModel.paymentMethod == PaymentsMethod.TOSS.type &&
                boardingModel.serviceType != ACCOUNT_TYPE.BUSINESS &&
                boardingModel.paymentType == PaymentsType.CARD.value
            ) View.VISIBLE
            else View.GONE
        )

        // These four lines put the shared layout into completion mode, with the save button
        // relabelled as the completion action.
        binding.driverCompleteTitle.setVisibility(true)
        binding.driverCompletePaymentLayout.setVisibility(true)
        binding.btnShare.setVisibility(false)
        binding.btnSave.text = getString(R.string.call_running_complete)

        // The reservation block appears only when a reservation type name exists. A TIME
        // reservation adds the rental hours, for example the name, then " (", then 3, then the
        // date_hour suffix, then ")".
        if (!boardingModel.reservationTypeName.isNullOrEmpty()) {
            binding.layoutReservationInfo.tvReservationDate.text =
                boardingModel.reservationDateTime
            binding.layoutReservationInfo.root.setVisibility(true)

            if (boardingModel.reservationType ==
                ReservationType.TIME.type
            ) {
                binding.layoutReservationInfo.tvReservationType.text =
                    boardingModel.reservationTypeName + " (" + boardingModel.rentalHour + getString(
                        R.string.date_hour
                    ) + ")"
            } else {
                binding.layoutReservationInfo.tvReservationType.text =
                    boardingModel.reservationTypeName
            }
        }

        // The call-fee row is only ever made visible here. When the fee is zero or less, the
        // layout's default visibility applies.
        if (boardingModel.callFee > 0) {
            binding.layoutPaymentInfo.callFeeLayout.visibility = View.VISIBLE
            binding.layoutPaymentInfo.callFeeText.text = getString(
                R.string.fare_amount,
                ImTools.getPriceString(boardingModel.callFee)
            )
        }

        // The tip section uses the tip's own card name, approval time and payment method. Its
        // badges do not check the account type, unlike the fare badges.
        if (boardingModel.serviceTipAmount > 0) {
            binding.layoutServiceTipInfo.root.setVisibility(true)

            binding.layoutServiceTipInfo.textServiceTipPayment.text =
                boardingModel.serviceTipCardName
            binding.layoutServiceTipInfo.textServiceTipDate.text =
                boardingModel.serviceTipApprovalDateTime

            binding.layoutServiceTipInfo.textServiceTipAmount.setText(
                getString(
                    R.string.fare_amount,
                    ImTools.getPriceString(boardingModel.serviceTipAmount)
                )
            )
            binding.layoutServiceTipInfo.imgNaverPayServicetip.setVisibility(
                if (boardingModel.serviceTipPaymentMethod == PaymentsMethod.NAVER.type) View.VISIBLE
                else View.GONE
            )
            binding.layoutServiceTipInfo.imgTossPayServicetip.setVisibility(
                if (boardingModel.serviceTipPaymentMethod == PaymentsMethod.TOSS.type) View.VISIBLE
                else View.GONE
            )
        }

        // A non-empty failure reason opens the failure panel. The same condition also gates the
        // scheduled-points text above.
        if (boardingModel.paymentFailReason.length > 0) {
            binding.layoutDetailFailReason.root.setVisibility(true)
            binding.layoutDetailFailReason.paymentFailContent.setVisibility(true)
            binding.layoutDetailFailReason.textAutoPayFail.text =
                boardingModel.paymentFailReason
        }

        // This listener is bound inside settingUi, so it is set again on each emission. When
        // checkNetworkDialog returns false, nothing is launched.
        binding.cancelAutoPaymentBtn.setOnClickListener {
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            IntentHandler.launchCallPayCancelActivity(context)
        }
    }

    private fun setOnClickListener() {
        // The completion button only closes the screen, after the same network check.
        binding.btnSave.setOnClickListener {
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }

            finish()
        }
    }

    private fun showGoogleReview() {
        LogUtil.e("구글 5점")

        // The review flow is requested first and launched only if that request succeeds. A failed
        // request is silently dropped, and the review library decides whether a dialog actually
        // appears.
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(this, task.result)
            }
        }
    }

    /**
     * Reported to BaseActivity so this screen draws behind a translucent status bar.
     */
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }
}
