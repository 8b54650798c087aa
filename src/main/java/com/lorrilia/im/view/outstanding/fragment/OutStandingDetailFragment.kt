/*
 * Shows the detail screen for one outstanding balance record. initUI builds the view model, asks
 * it to load the record for the boarding index from the navigation arguments, and collects its
 * state flow for as long as the view exists. A success state goes to commonUiSetting, which fills
 * the car, driving or designated-driver, payment, fail-reason, refund and cancel-fee sections.
 * Reservation calls then go to reservationUiSetting. Because these helpers run in a fixed order,
 * later ones overwrite text and visibility set by earlier ones. An error state shows a dialog, and
 * the class supplies DialogUtil with its context and child fragment manager through
 * DialogContainer.
 */
package com.lorrilia.im.view.outstanding.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.data.model.type.CallType
import com.lorrilia.im.databinding.FragmentTaxiOutstandingDetailBinding
import com.lorrilia.im.databinding.ItemWaypointListBinding
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingDetail
import com.lorrilia.im.user.core.remote.model.outstanding.OutStandingCallType
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.util.attachBackPressClick
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.user.feature.common.util.updateTopMargin
import com.lorrilia.im.user.feature.invmap.comm.Extension
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.isY
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.outstanding.TaxiOutStandingDetailViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OutStandingDetailFragment : BaseFragment<FragmentTaxiOutstandingDetailBinding>(),
    DialogContainer {
    /**
     * Assigned only in initViewModel, so any use before initUI runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TaxiOutStandingDetailViewModel

    /**
     * Must be injected before initUI, because initViewModel passes it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read lazily from the navigation arguments. boardingIdx is the key of the record that is
     * fetched.
     */
    private val args: OutStandingDetailFragmentArgs by navArgs()

    /**
     * attachToParent is false, so this only creates the binding and leaves attaching the view to
     * the parent.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentTaxiOutstandingDetailBinding {
        return FragmentTaxiOutstandingDetailBinding.inflate(inflater, parent, false)
    }

    /**
     * initViewModel must run before observeViewModel, because observing reads the flow of the view
     * model created there.
     */
    override fun initUI(view: FragmentTaxiOutstandingDetailBinding) {
        FirebaseUtil.logScreen(context, "outstadingDetail")

        initViewModel()
        observeViewModel()
        attachBackPressClick(binding.btnConfirm)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[TaxiOutStandingDetailViewModel::class.java]

        // The load is requested every time the view is set up. ViewModelProvider keeps one view
        // model per fragment, so a recreated view asks the same instance to fetch again.
        viewModel.getOutstandingBalanceHistoryInfo(args.boardingIdx)
    }

    private fun observeViewModel() {
        // Collection uses the view lifecycle scope and stops when the view is destroyed, so the
        // binding is not touched afterward. Loading and any other state change nothing on screen.
        viewModel.outStandingDetail.onEach {
            when (it) {
                is ViewState.Loading -> {
                }
                is ViewState.Success -> {
                    commonUiSetting(it.data)
                    // callType is an Int, so the reservation value is converted with toInt()
                    // before comparing. reservationUiSetting runs after commonUiSetting, so its
                    // dispatchCancelText overrides the text set by cancelFeeType.
                    if (it.data.callType == CallType.RESERVATION.value.toInt()) {
                        reservationUiSetting(it.data)
                    }
                }
                is ViewState.Error -> {
                    DialogUtil.showDialog(this, it.message)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Fills the sections shared by every record, then picks default or cancel-fee details from
     * outstandingType. Each field sets its own visibility, so a field that is absent keeps its row
     * hidden rather than showing an empty value.
     */
    private fun commonUiSetting(outStandingHistoryModel: ApiResponseOutStandingDetail) {
        binding.layoutCarInfo.run {
            // Only the two listed dispatch types switch the badges. For any other type both views
            // keep their layout defaults.
            if (outStandingHistoryModel.dispatchType == DispatchType.MAGICRIDE.type) {
                ivExpressText.setVisibility(true)
                tvMagicChanceText.setVisibility(false)
            } else if (outStandingHistoryModel.dispatchType == DispatchType.MAGICCHANCE.type) {
                ivExpressText.setVisibility(false)
                tvMagicChanceText.setVisibility(true)
            }

            carTypeText.text = outStandingHistoryModel.carServiceName

            // An empty or null company name hides both the title and the value. The inner run only
            // scopes the calls.
            if (outStandingHistoryModel.companyName.isNullOrEmpty()) {
                run {
                    titleCompanyName.setVisibility(false)
                    textCompanyName.setVisibility(false)
                }
            } else {
                textCompanyName.text = outStandingHistoryModel.companyName
            }

            if (outStandingHistoryModel.carNumber.isNullOrEmpty()) {
                carInfoNumText.setVisibility(false)
                carNumberText.setVisibility(false)
            } else {
                carNumberText.text = outStandingHistoryModel.carNumber
            }

            if (outStandingHistoryModel.driverName.isNullOrEmpty()) {
                textDriverTitle.setVisibility(false)
                textDriverName.setVisibility(false)
            } else {
                textDriverName.text = outStandingHistoryModel.driverName
            }
        }

        binding.run {
            // The two replacement call types swap the car and driving sections for the
            // designated-driving section. So exactly one of setDesignatedDriverInfo and
            // setDrivingInfo runs for a record.
            if (outStandingHistoryModel.callType == OutStandingCallType.REPLACEMENT_STANDARD.type || outStandingHistoryModel.callType == OutStandingCallType.REPLACEMENT_PREMIUM.type) {
                layoutCarInfo.root.visibility = View.GONE
                layoutDrivingInfo.root.visibility = View.GONE
                layoutDesignatedDrivingInfo.root.visibility = View.VISIBLE
                setDesignatedDriverInfo(outStandingHistoryModel)
            } else {
                layoutCarInfo.root.visibility = View.VISIBLE
                layoutDrivingInfo.root.visibility = View.VISIBLE
                layoutDesignatedDrivingInfo.root.visibility = View.GONE
                setDrivingInfo(outStandingHistoryModel)
            }
        }

        // The pay type and pay date rows are always hidden here. The fare row shows totalFare.
        binding.layoutPaymentInfo.run {
            tvTitlePayType.setVisibility(false)
            textPaymentType.setVisibility(false)
            textTtPayDate.setVisibility(false)
            textPayDate.setVisibility(false)
            textTaxyPay.text =
                getString(R.string.fare_amount, StringUtil.getPriceFormat(outStandingHistoryModel.totalFare))
        }

        // 납부 실패일 때 사유 텍스트 보이기
        binding.layoutDetailFailReason.run {
            // The section is always shown, but the reason layout inside it is hidden. The title is
            // fixed to the auto-payment failure text.
            root.setVisibility(true)
            paymentFailReasonLayout.setVisibility(false)
            paymentFailTitle.text = getString(R.string.payment_auto_payment_failure_reason)

            // null 일때 기본 사유
            outStandingHistoryModel.failReason?.let {
                // The content view is made visible and filled only when failReason is present.
                // Otherwise it stays as the layout leaves it.
                paymentFailContent.setVisibility(true)
                paymentFailContent.text = it
            }
        }

        binding.run {
            // Only business accounts show the call-type tag and the business refund icon. Other
            // accounts leave both at their layout defaults.
            if (outStandingHistoryModel.serviceType == ACCOUNT_TYPE.BUSINESS) {
                layoutDrivingInfo.tvCallType.setVisibility(true)
                layoutRefundInfo.ivBusinessIconRefund.setVisibility(true)
            }

            val layoutPaymentInfo = layoutPaymentInfo

            layoutPaymentInfo.apply {
                txtSavePointAmount.run {
                    // Points are shown only when earnPoint is positive. For outstandingType 2,
                    // cancelFeeType hides this row again later.
                    if(outStandingHistoryModel.earnPoint > 0) {
                        setVisibility(true)
                        txtSavePointAmount.text = getString(
                            R.string.discount_point_earning_amount_scheduled,
                            ImTools.getPriceString(outStandingHistoryModel.earnPoint)
                        )
                    } else {
                        setVisibility(false)
                    }
                }

                // Used points are shown with the negative price format, so they read as a
                // deduction from the total.
                if(outStandingHistoryModel.usePoint > 0) {
                    pointUseLayout.setVisibility(true)
                    pointUseText.text = getString(
                        R.string.fare_amount,
                        StringUtil.getNegativePriceFormat(outStandingHistoryModel.usePoint)
                    )
                } else {
                    pointUseLayout.setVisibility(false)
                }

                // The requested total comes from approvalAmount, not totalFare. The two can differ
                // once points, coupons and tolls are applied on the server side.
                totalPaymentTitle.text = getString(R.string.payment_amount_requested)
                totalPayText.text = getString(
                    R.string.fare_amount,
                    StringUtil.getPriceFormat(outStandingHistoryModel.approvalAmount)
                )
            }
        }

        // Values other than 1 and 2 run neither helper, so the toll, coupon and cancel-fee rows
        // keep what the layout and the code above set.
        when (outStandingHistoryModel.outstandingType) {
            1 -> defaultPaymentType(outStandingHistoryModel)
            2 -> cancelFeeType(outStandingHistoryModel)
        }

        // A call fee of zero never hides the row here. It only makes the row visible, including
        // for cancel-fee records.
        if (outStandingHistoryModel.callFee > 0) {
            binding.layoutPaymentInfo.callFeeLayout.visibility = View.VISIBLE
            binding.layoutPaymentInfo.callFeeText.text = getString(
                R.string.fare_amount,
                StringUtil.getPriceFormat(outStandingHistoryModel.callFee)
            )
        }
    }

    /**
     * Fills the ordinary driving section. It is used only for calls that are not replacement
     * calls.
     */
    private fun setDrivingInfo(outStandingHistoryModel: ApiResponseOutStandingDetail) {
        // A null waypoint list is treated as empty, so the loop below is skipped and the container
        // stays hidden.
        val waypointList = outStandingHistoryModel.waypoints ?: arrayListOf()
        // The waypoint container is looked up by id from the fragment view. The null-safe calls
        // skip clearing and adding rows if the view or id is not found.
        val layoutWaypointList = view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
        binding.layoutDrivingInfo.addViewContainerWaypoint.setVisibility(false)

        if (waypointList.isNotEmpty()) {
            // Old rows are cleared before adding, so a second success state does not append
            // duplicate waypoints.
            layoutWaypointList?.removeAllViews()
            binding.layoutDrivingInfo.addViewContainerWaypoint.setVisibility(true)

            for (i in waypointList.indices) {
                val itemCallLayout = ItemWaypointListBinding.inflate(layoutInflater)
                // Labels are numbered from one. Three waypoints give the labels for numbers 1, 2
                // and 3, each with its address.
                itemCallLayout.textWaypointNumber.text =
                    getString(
                        R.string.waypoint_with_number,
                        (i + 1).toString()
                    )
                itemCallLayout.textWaypointAddressBlack.text = waypointList[i].address
                layoutWaypointList?.addView(itemCallLayout.root)
            }
        }

        binding.layoutDrivingInfo.run {
            textStartAddress.text = outStandingHistoryModel.departureAddress
            textGoalAddress.text = outStandingHistoryModel.arrivalAddress
            tvPassengerName.text = outStandingHistoryModel.passenger

            // Both times are hidden when the departure time is empty, even if an arrival time
            // exists. Otherwise the arrival time is set as is and may be null.
            if (outStandingHistoryModel.departureDateTime.isNullOrEmpty()) {
                textStartTime.setVisibility(false)
                textGoalTime.setVisibility(false)
            } else {
                textStartTime.text = outStandingHistoryModel.departureDateTime
                textGoalTime.text = outStandingHistoryModel.arrivalDateTime
            }

            // The phone number is always hidden on this screen.
            tvPhoneNumber.setVisibility(false)
        }
    }

    /**
     * Fills the designated-driver section for replacement calls, using the same address and time
     * rules as the driving section.
     */
    @SuppressLint("SetTextI18n")
    private fun setDesignatedDriverInfo(outStandingHistoryModel: ApiResponseOutStandingDetail) {
        binding.layoutDesignatedDrivingInfo.run {
            textDepartureAddress.text = outStandingHistoryModel.departureAddress
            textArrivalAddress.text = outStandingHistoryModel.arrivalAddress

            if (outStandingHistoryModel.departureDateTime.isNullOrEmpty()) {
                textDepartureTime.setVisibility(false)
                textArrivalTime.setVisibility(false)
            } else {
                textDepartureTime.text = outStandingHistoryModel.departureDateTime
                textArrivalTime.text = outStandingHistoryModel.arrivalDateTime
            }

            txtDriverInfo.text =
                if (!outStandingHistoryModel.driverName.isNullOrEmpty() && outStandingHistoryModel.driverName != getString(R.string.replacement_running_complete_driver_info_partner_driver_name)) {
                    Extension.changeMaskingName(outStandingHistoryModel.driverName ?: "")
                } else {
                    getString(R.string.replacement_running_complete_driver_info_partner_driver_name)
                }

            txtDriverInsurance.text =
                if (outStandingHistoryModel.driverInsurance.isNullOrEmpty()) {
                    "-"
                } else {
                    outStandingHistoryModel.driverInsurance
                }

            txtCallType.text = outStandingHistoryModel.callTypeName
        }
    }

    /**
     * Used for outstandingType 1. It adds the toll and coupon rows, and the magic pass note, to
     * the payment section.
     */
    private fun defaultPaymentType(outStandingHistoryModel: ApiResponseOutStandingDetail) {
        binding.layoutPaymentInfo.run {
            // Toll and coupon rows are shown only for positive amounts. The coupon discount is
            // formatted as negative, like used points.
            if (outStandingHistoryModel.toll > 0) {
                tollPayLayout.setVisibility(true)
                tollPayText.text = getString(
                    R.string.fare_amount,
                    StringUtil.getPriceFormat(outStandingHistoryModel.toll)
                )
            } else {
                tollPayLayout.setVisibility(false)
            }

            if (outStandingHistoryModel.discountAmount > 0) {
                couponDescLayout.setVisibility(true)
                couponDescText.text = getString(
                    R.string.fare_amount,
                    StringUtil.getNegativePriceFormat(outStandingHistoryModel.discountAmount)
                )
            } else {
                couponDescLayout.setVisibility(false)
            }
        }

        // The margin and magic pass text change only when isMagicPass is Y. Nothing here resets
        // them for other records.
        if (outStandingHistoryModel.isMagicPass.isY()) {
            binding.layoutPaymentInfo.totalPaymentLayout.updateTopMargin(15)
            binding.layoutPaymentInfo.tvMagicPassText.setVisibility(true)
        }
    }

    /**
     * Used for outstandingType 2, a cancellation fee. It shows dispatch and cancel times, the
     * refund section, and the cancel-fee row in place of the fare rows.
     */
    private fun cancelFeeType(outStandingHistoryModel: ApiResponseOutStandingDetail) {
        binding.run {
            layoutDrivingInfo.run {
                dispatchInfoLayout.setVisibility(true)
                dispatchCompleteTime.text = outStandingHistoryModel.dispatchDateTime

                // With no cancel time, both the time and the cancel label are hidden. The label
                // text chosen below is then set but not visible.
                if (outStandingHistoryModel.cancelDateTime.isNullOrEmpty()) {
                    dispatchCancelTime.setVisibility(false)
                    dispatchCancelText.setVisibility(false)
                } else {
                    dispatchCancelTime.text = outStandingHistoryModel.cancelDateTime
                }

                when {
                    // Any of the three cancel statuses shows the generic call-cancel label. A
                    // boarding report shows the no-boarding label. Any other status keeps the
                    // layout text.
                    outStandingHistoryModel.boardingStatus.toInt() == BoardingStatus.CALL_CANCEL.value || outStandingHistoryModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value || outStandingHistoryModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value -> {
                        binding.layoutDrivingInfo.dispatchCancelText.text = getString(R.string.call_cancel)
                    }
                    outStandingHistoryModel.boardingStatus.toInt() == BoardingStatus.BOARDING_REPORT.value -> {
                        binding.layoutDrivingInfo.dispatchCancelText.text = getString(R.string.call_report_no_boarding)
                    }
                }
            }

            layoutRefundInfo.run {
                // The Naver Pay or Toss refund icon appears only for a private account paid with
                // that method.
                imgNaverPayRefund.isVisible = PaymentsMethod.NAVER.type == outStandingHistoryModel.paymentMethod && outStandingHistoryModel.serviceType == ACCOUNT_TYPE.PRIVATE
                imgTossPayRefund.isVisible = PaymentsMethod.TOSS.type == outStandingHistoryModel.paymentMethod && outStandingHistoryModel.serviceType == ACCOUNT_TYPE.PRIVATE
                textTitleRefundAmount.text = getString(R.string.refund_amount_scheduled)
            }

            // A call fee takes priority over prepayment, and the payment and refund lines both
            // show the same amount. For example, callFee 1000 with prePaymentAmount 5000 shows
            // 1000 in both lines under the call-fee title. The prepayment branch keeps the layout
            // title. With neither amount, the section is hidden.
            if (outStandingHistoryModel.callFee > 0) {
                layoutRefundInfo.root.setVisibility(true)
                layoutRefundInfo.textTitlePaymentAmount.text = getString(R.string.payment_callfee)
                layoutRefundInfo.textPaymentAmount.text = getString(
                    R.string.fare_amount,
                    StringUtil.getPriceFormat(outStandingHistoryModel.callFee)
                )

                layoutRefundInfo.textRefundAmount.text = getString(
                    R.string.fare_amount,
                    StringUtil.getPriceFormat(outStandingHistoryModel.callFee)
                )

                layoutRefundInfo.textRefundWay.text = outStandingHistoryModel.cardName
            } else if (outStandingHistoryModel.prePaymentAmount > 0) {
                layoutRefundInfo.root.setVisibility(true)
                layoutRefundInfo.textPaymentAmount.text = getString(
                    R.string.fare_amount,
                    StringUtil.getPriceFormat(outStandingHistoryModel.prePaymentAmount)
                )

                layoutRefundInfo.textRefundAmount.text = getString(
                    R.string.fare_amount,
                    StringUtil.getPriceFormat(outStandingHistoryModel.prePaymentAmount)
                )

                layoutRefundInfo.textRefundWay.text = outStandingHistoryModel.cardName
            } else {
                layoutRefundInfo.root.setVisibility(false)
            }

            // This hides rows that commonUiSetting and the fare layout may have shown, including
            // the earn-point row, and then shows only the cancel fee.
            layoutPaymentInfo.run {
                ivBusinessIcon.setVisibility(false)
                taxyPayLayout.setVisibility(false)
                tollPayLayout.setVisibility(false)
                couponDescLayout.setVisibility(false)
                cancelFeeLayout.setVisibility(true)
                cancelFeeText.text = getString(
                    R.string.fare_amount,
                    StringUtil.getPriceFormat(outStandingHistoryModel.cancelFee)
                )

                txtSavePointAmount.setVisibility(false)
            }

            when {
                // Reservation calls are checked first and are the only case that shows the
                // cancel-fee policy button. A driver cancel or a user dispatch cancel shows its
                // own description. Any other status leaves the description section as the layout
                // sets it.
                outStandingHistoryModel.callType == CallType.RESERVATION.value.toInt() -> {
                    setCanCelDescriptionLayout(
                        getString(R.string.reservation_cancellation_fee_guide),
                        outStandingHistoryModel.reservationCancelDescription, true
                    )
                }
                outStandingHistoryModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value -> {
                    setCanCelDescriptionLayout(
                        getString(R.string.call_cancellation_fee_guide),
                        outStandingHistoryModel.driverCancelDescription
                    )
                }
                outStandingHistoryModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value -> {
                    setCanCelDescriptionLayout(
                        getString(R.string.call_cancellation_fee_guide),
                        outStandingHistoryModel.userCancelDescription
                    )
                }
            }
        }
    }

    /**
     * Turns the service row into a reservation-type row and hides the call-type row. It runs only
     * for reservation calls and after commonUiSetting.
     */
    private fun reservationUiSetting(outStandingHistoryModel: ApiResponseOutStandingDetail) = binding.layoutDrivingInfo.run {
        tvServiceTt.text = getString(R.string.reservation_type)
        tvService.setTextColor(resources.getColor(R.color.gray_66))
        llServiceType.setVisibility(true)

        // Time reservations add the rental hours. For a name N and rentalHour 3, the text is N
        // followed by " (3", the date_hour string and ")".
        if (outStandingHistoryModel.reservationType == ReservationType.TIME.type) {
            tvService.text =
                outStandingHistoryModel.reservationTypeName + " (${outStandingHistoryModel.rentalHour}" + getString(R.string.date_hour) + ")"
        } else {
            tvService.text = outStandingHistoryModel.reservationTypeName
        }

        llCallType.setVisibility(false)

        // The golf row is shown only when a golf address exists, and it reuses arrivalDateTime as
        // the golf time.
        if (outStandingHistoryModel.golfAddress.isNullOrEmpty().not()) {
            drivingGolfLayout.setVisibility(true)
            golfAddressText.text = outStandingHistoryModel.golfAddress
            golfTimeText.text = outStandingHistoryModel.arrivalDateTime
        }

        // This overwrites the cancel label chosen in cancelFeeType for every reservation record.
        dispatchCancelText.text = getString(R.string.reservation_cancel)
    }

    @SuppressLint("SetTextI18n")
    private fun setCanCelDescriptionLayout(title: String, desc: String?, policyVisible: Boolean = false) {
        binding.cancelFeeDescriptionLayout.run {
            root.setVisibility(true)
            cancelFeeDescContent.text = desc
            cancelFeeDescTitle.text = title
            btnPolicyLayout.setVisibility(policyVisible)

            if (policyVisible) {
                // A click listener is attached only when the button is shown. Repeated calls
                // replace the previous listener.
                btnPolicyLayout.setOnClickListener {
                    activity?.let { context ->
                        if (context is BaseActivity<*> && !context.checkNetworkDialog()) {
                            return@setOnClickListener
                        }
                    }

                    // context here is the fragment's context, not the lambda parameter above. That
                    // parameter is only in scope inside let.
                    IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
                }
            }
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so dialogs must be shown only while
     * it is attached.
     */
    override val ctx: Context
        get() = requireContext()

    /**
     * The child fragment manager ties dialogs shown through DialogContainer to this fragment's
     * lifecycle.
     */
    override val fm: FragmentManager
        get() = childFragmentManager
}
