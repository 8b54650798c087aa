/*
 * Shows the detail receipt of one past taxi call or reservation. On create it reads the intent for
 * the detail use type, the action string (kept as viewType) and the dispatch and reservation
 * indices, then asks TaxiHistoryDetailViewModel to load the record. When the detail model arrives,
 * commonUiSetting fills every section, reservationCallUiSetting adjusts it for reservation calls,
 * and then the tip, cancel or normal branch chosen by viewType overrides visibility and texts set
 * before it, so the call order decides what is finally shown. The loaded model is also kept in a
 * field that the options menu reads to offer a call to the driver. Save and share render the print
 * area to a JPG once storage permission is held, and onRequestPermissionsResult resumes the
 * requested action when every result is granted.
 */
package com.lorrilia.im.view.history.taxi.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.DETAIL_USE_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.data.model.type.CallType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.ActivityHistoryDetailDescBinding
import com.lorrilia.im.databinding.IncludeDetailCancelFeeDescBinding
import com.lorrilia.im.user.core.remote.model.history.ApiResponseCallDetailModel
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.user.feature.common.util.updateTopMargin
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.isY
import com.lorrilia.im.util.setSpannableText
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryDetailViewModel
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

/**
 * Screen state lives in the fields below, and each UI method writes into the shared view binding,
 * so a later method can undo what an earlier one showed.
 */
class HistoryDetailDescActivity :
    BaseBindingActivity<ActivityHistoryDetailDescBinding>(ActivityHistoryDetailDescBinding::inflate) {

    /**
     * Assigned in init(); observableViewModel and the load call depend on it, so init must run
     * before them or the lateinit access throws.
     */
    lateinit var callHistoryViewModel: TaxiHistoryDetailViewModel

    /**
     * Null until the view model emits a detail. onCreateOptionsMenu reads it, which is why the
     * observer calls invalidateOptionsMenu after storing it.
     */
    private var callDetailModel: ApiResponseCallDetailModel? = null
    /**
     * When this parcelable extra is present, its indices take priority over the plain int extras
     * read in init.
     */
    private var newCallHistorySimpleModel: CallHistoryModel? = null
    /**
     * Filled from intent.action. "serviceTip", "cancel" and "default" pick a branch in
     * settingUiFromDetailType; with no action, toString of null gives "null", which matches no
     * branch, so only the common and reservation settings apply.
     */
    private var viewType = ""
    /**
     * Stays DirectCall unless the intent carries a detail_use_type extra.
     */
    private var detailUseType = DETAIL_USE_TYPE.DirectCall

    /**
     * Request codes passed to requestPermissions by the save and share buttons and matched again
     * in onRequestPermissionsResult to decide which action resumes.
     */
    private val REQUEST_SAVE_IMAGE = 255
    private val REQUEST_SHARE_IMAGE = 1006

    /**
     * The load request is made in init, and the observers are attached afterwards in
     * observableViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        settingActionBar()
        setOnClickListener()
        observableViewModel()
    }

    private fun init() {
        callHistoryViewModel = ViewModelProvider(this, viewModelFactory)[TaxiHistoryDetailViewModel::class.java]

        // The extra is cast straight to DETAIL_USE_TYPE, so a value of any other type under this
        // key throws a ClassCastException.
        if (intent.extras?.get("detail_use_type") != null) {
            detailUseType = intent.extras?.get("detail_use_type") as DETAIL_USE_TYPE
        }

        newCallHistorySimpleModel = intent.getParcelableExtra<CallHistoryModel>("NewCallHistorySimpleModel")
        viewType = intent.action.toString()
        LogUtil.i("viewType" + viewType)
        LogUtil.i("detailUseType" + detailUseType)
        // Each index falls back to its int extra only when the parcelable is absent; with neither
        // present both become 0.
        val dispatchIdx =
            newCallHistorySimpleModel?.dispatchIdx ?: intent.getIntExtra("dispatchIdx", 0)
        val reservationIdx =
            newCallHistorySimpleModel?.reservationIdx ?: intent.getIntExtra("reservationIdx", 0)

        // A positive reservation index alone decides which screen name is logged, whatever the
        // detail use type is.
        if (reservationIdx > 0) {
            FirebaseUtil.logScreen(this, "reservationDetail")
        } else {
            FirebaseUtil.logScreen(this, "historyDetail")
        }

        // Both indices go to the view model, which may be 0; the result comes back through
        // callHistoryDescModel().
        callHistoryViewModel.getInfo(dispatchIdx, reservationIdx)

    }

    /**
     * The toolbar's own title is turned off and the title text view shows the label instead, with
     * a custom back icon for the home button.
     */
    private fun settingActionBar() {
        setSupportActionBar(binding.toolbarLayout)
        binding.toolbarTextTitle.setText(R.string.common_detail_info)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setOnClickListener() {

        binding.btnSave.setOnClickListener {
            // Without storage permission the save is deferred: the request code routes the outcome
            // to onRequestPermissionsResult, which calls requestSaveImage once everything is
            // granted.
            if (Permission.isCheckPermission(this, Permission.getStoragePermission()).not()) {
                ActivityCompat.requestPermissions(
                    this,
                    Permission.getStoragePermission(),
                    REQUEST_SAVE_IMAGE
                )
            } else {
                requestSaveImage()
            }
        }

        binding.btnShare.setOnClickListener {
            // Same flow as save, but REQUEST_SHARE_IMAGE makes the permission result resume
            // share() instead.
            if (Permission.isCheckPermission(this, Permission.getStoragePermission()).not()) {
                ActivityCompat.requestPermissions(
                    this,
                    Permission.getStoragePermission(),
                    REQUEST_SHARE_IMAGE
                )
            } else {
                share()
            }
        }

        // 영수증 발급
        binding.layoutReceipt.btnReceipt.setOnClickListener {
            // With no stored email the user is asked to register one through
            // SendEmailDialogListener. Otherwise the confirmation shows the stored email under the
            // question and SendReceiptDialogListener handles the answer.
            if (ImPreference.userEmail.isNullOrEmpty()) {
                CommDialogBuilder(this).showCommDialog(
                    "",
                    getString(R.string.payment_msg_question_receipt_need_email),
                    getString(R.string.common_confirm),
                    getString(R.string.common_cancel),
                    SendEmailDialogListener(this)
                ).build().show()
            } else {
                val message =
                    getString(R.string.payment_msg_question_receipt_via_email) + "\n\n" + ImPreference.userEmail
                CommDialogBuilder(this).showCommDialog(
                    "",
                    message,
                    getString(R.string.common_confirm),
                    getString(R.string.common_cancel),
                    SendReceiptDialogListener(this)
                ).build().show()
            }
        }

    }

    private fun observableViewModel() {

        // A non-null detail is stored, the menu is rebuilt and the screen is filled; a null
        // emission shows the network error dialog and leaves the previous state untouched.
        callHistoryViewModel.callHistoryDescModel().observe(this@HistoryDetailDescActivity) {
            it?.let { item ->
                callDetailModel = item
                // Forces onCreateOptionsMenu to run again now that callDetailModel holds the
                // driver phone and dayAfter values.
                invalidateOptionsMenu()

                settingUiFromDetailType(item)

            } ?: run {
                showCommDialog(getString(R.string.error_msg_notice_network_later))
            }

        }

        // Only an explicit true shows the progress; false or null closes it.
        callHistoryViewModel.mIsLoading.observe(this) {
            if(it==true){
                Timber.d("getLoading() : %b",it)
                showProgress("")
            } else{
                closeProgress()
            }
        }

        callHistoryViewModel.error_2.observe(this@HistoryDetailDescActivity) {
            // The message is asserted non-null, and the dialog's listener is
            // FinishActivityListener.
            showCommDialog(it!!, FinishActivityListener(this))
        }

        // 이벤트 리스너
        callHistoryViewModel.event.onEach { event ->
            when (event) {

                // 영수증 발행 성공
                TaxiHistoryViewModel.SendReceiptSuccess -> {
                    // Events are collected in lifecycleScope for the life of the activity; only
                    // SendReceiptSuccess shows a dialog, and every other event is ignored.
                    CommDialogBuilder(this).showCommDialog(
                        getString(R.string.payment_msg_notice_issue_receipt_complete)
                    ).build().show()
                }

                else -> Unit
            }
        }.launchIn(this@HistoryDetailDescActivity.lifecycleScope)
    }

    /**
     * Layers the screen in a fixed order. For a reservation cancel, for example, commonUiSetting
     * runs first, then reservationCallUiSetting, then cancelCallUiSetting, each free to hide what
     * the previous one showed.
     */
    @SuppressLint("SetTextI18n")
    private fun settingUiFromDetailType(historyModel: ApiResponseCallDetailModel) {
        commonUiSetting(historyModel)

        if (detailUseType == DETAIL_USE_TYPE.ReservationCall) {
            reservationCallUiSetting(historyModel)
        }

        // Any other viewType leaves the common and reservation settings as the final state.
        when (viewType) {
            "serviceTip"    -> serviceTipCallUiSetting(historyModel)
            "cancel"        -> cancelCallUiSetting(historyModel)
            "default"       -> normalCallUiSetting(historyModel)
        }
    }

    /**
     * Fills car, driving and payment sections for every kind of call. Rows it never hides stay at
     * their layout defaults, and the branch methods rely on that.
     */
    @SuppressLint("SetTextI18n")
    private fun commonUiSetting(historyModel: ApiResponseCallDetailModel) {

        // 차량정보 적용
        binding.layoutCarInfo.apply {
            // MAGICRIDE shows ivExpressText and hides the chance text, and MAGICCHANCE does the
            // reverse; any other dispatch type leaves both labels at their layout defaults.
            if (historyModel.dispatchType == DispatchType.MAGICRIDE.type) {
                ivExpressText.setVisibility(true) // 매직라이드 문구

                tvMagicChanceText.setVisibility(false) // 매직찬스 콜인 경우 (장애인)
            } else if (historyModel.dispatchType == DispatchType.MAGICCHANCE.type) {
                tvMagicChanceText.setVisibility(true)// 매직찬스 콜인 경우 (장애인)

                ivExpressText.setVisibility(false) // 매직라이드 문구
            }

            carTypeText.text = historyModel.carServiceName
            textCompanyName.text = historyModel.companyName
            carNumberText.text = historyModel.carNumber
            textDriverName.text = historyModel.driverName
        }

        // 운행정보 적용
        binding.layoutDrivingInfo.apply {
            // 경유지 목록
            val waypoints = historyModel.waypoints
            if (waypoints.isNotEmpty()) {
                // The container is looked up through the activity, and each waypoint row is
                // inflated without a parent and appended to it.
                var addView =
                    (this@HistoryDetailDescActivity).findViewById<LinearLayout>(R.id.add_view_container_waypoint)
                var inflater: LayoutInflater = LayoutInflater.from(this@HistoryDetailDescActivity)
                var view: View

                addViewContainerWaypoint.setVisibility(true)

                for (number in waypoints.indices) {
                    view = inflater.inflate(R.layout.item_waypoint_list, null)
                    var targetNumberText = view.findViewById<TextView>(R.id.text_waypoint_number)
                    var waypointAddressBlack =
                        view.findViewById<TextView>(R.id.text_waypoint_address_black)
                    // The label number is the index plus one, so the first waypoint (index 0)
                    // reads as waypoint 1 and the third as 3.
                    targetNumberText.text =
                        this@HistoryDetailDescActivity.getString(R.string.waypoint_with_number, "${number+1}")
                    waypointAddressBlack.text = waypoints[number].address
                    addView.addView(view)
                }
            }
            textStartAddress.text = historyModel.departureAddress
            textGoalAddress.text = historyModel.arrivalAddress
            textStartTime.text = historyModel.departureDateTime
            textGoalTime.text = historyModel.arrivalDateTime

            tvPassengerName.text = historyModel.passenger

            // The phone row is hidden when there is no number, and also when the hyphen-formatted
            // number is exactly the passenger text, so the same value is not shown twice;
            // otherwise the formatted number is shown.
            if (ImTools.isNull(historyModel.passengerPhoneNumber)) {
                tvPhoneNumber.setVisibility(false)
            } else if (ImTools.addPhoneNumType(
                    historyModel.passengerPhoneNumber,
                    "-"
                ) == historyModel.passenger
            ) {
                tvPhoneNumber.setVisibility(false)
            } else {
                tvPhoneNumber.text = ImTools.addPhoneNumType(historyModel.passengerPhoneNumber, "-")
            }
        }

        // 결제정보 적용
        binding.layoutPaymentInfo.apply {
            // Only a reserved call viewed as "cancel" shows the reservation cancellation fee's
            // method; every other case uses the ride's payment method.
            val paymentMethod =
                if (detailUseType == DETAIL_USE_TYPE.ReservationCall && viewType == "cancel") historyModel.reservationCancellationFeePaymentMethod
                else historyModel.paymentMethod
            // Both icons are hidden for BUSINESS accounts. imgNaverPay also requires paymentType
            // to equal the CARD value as a string, while imgTossPay does not.
            imgNaverPay.isVisible = paymentMethod == PaymentsMethod.NAVER.type && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS && historyModel.paymentType == PaymentsType.CARD.value.toString()
            imgTossPay.isVisible = paymentMethod == PaymentsMethod.TOSS.type && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS

            val paymentType = historyModel.paymentType
            // paymentType is a string compared with each enum value's toString. DIRECT and
            // DEFERRED show paymentTypeName; any other value, including null, shows cardName.
            if (paymentType == PaymentsType.DIRECT.value.toString()) { // 현장결제 같은 결제업체 이름(paymentTypeName)
                textPaymentType.text = historyModel.paymentTypeName
            } else if (paymentType == PaymentsType.DEFERRED.value.toString()) {
                textPaymentType.text = historyModel.paymentTypeName
            } else {
                textPaymentType.text = historyModel.cardName
            }

            textPayDate.text = historyModel.approvalDateTime
            // The listed fare is totalFare, while the final total below comes from approvalAmount,
            // so the two may differ.
            textTaxyPay.text = getString(R.string.fare_amount, ImTools.getPriceString(historyModel.totalFare))

            // 요금 (톨비 + 톨비를 제외한 최종 요금)
            if (historyModel.boardingStatus.toInt() == BoardingStatus.ARRIVAL_GOAL.value) {
                // The toll row is decided only for ARRIVAL_GOAL status. For any other status it
                // keeps its layout default, and the tip and cancel branches hide it themselves
                // where needed.
                if (historyModel.toll > 0) {
                    tollPayLayout.setVisibility(true) // 기본요금 하단 톨비 추가
                    tollPayText.text =
                        getString(R.string.fare_amount, ImTools.getPriceString(historyModel.toll))
                } else tollPayLayout.setVisibility(false)
            }

            // 3. 쿠폰 할인 유무
            if (historyModel.discountAmount == 0) {
                // Only exactly 0 hides the coupon row; any other amount is shown with a "- "
                // prefix before the formatted fare.
                couponDescLayout.setVisibility(false)
            } else {
                couponDescLayout.setVisibility(true)
                couponDescText.text =
                    "- " + getString(
                        R.string.fare_amount,
                        ImTools.getPriceString(historyModel.discountAmount)
                    )
            }

            // 4. 포인트 사용 유무
            if (historyModel.usePoint > 0) {

                // The points row shows for a positive usePoint, for example 500 as "- " followed
                // by the fare_amount text for 500, and is hidden otherwise.
                pointUseLayout.setVisibility(true)
                pointUseText.text =
                    "- " + getString(R.string.fare_amount, ImTools.getPriceString(historyModel.usePoint))
            } else pointUseLayout.setVisibility(false)

            // approvalAmount is asserted non-null and converted with toInt before formatting.
            totalPayText.text =
                getString(R.string.fare_amount, ImTools.getPriceString(historyModel.approvalAmount!!.toInt()))

            // 5. 적립 포인트 유무
            if (historyModel.earnPoint > 0) {
                // A positive earnPoint shows the earning text. A zero is not hidden here, so the
                // row keeps its layout default unless the tip or cancel branch hides it.
                txtSavePointAmount.setVisibility(true)
                txtSavePointAmount.text = getString(
                    R.string.discount_point_earning_amount,
                    ImTools.getPriceString(historyModel.earnPoint)
                )
            }

            // Business rides swap the call-type row for a single text label and show the business
            // icons in both the payment and refund sections. The label reads direct when callType
            // equals IMMEDIATELY and reservation for every other value.
            if (historyModel.serviceType == ACCOUNT_TYPE.BUSINESS) {
                binding.layoutDrivingInfo.llCallType.setVisibility(false)
                binding.layoutDrivingInfo.tvCallType.setVisibility(true)
                ivBusinessIcon.setVisibility(true)
                binding.layoutRefundInfo.ivBusinessIconRefund.setVisibility(true)
                if (CallType.IMMEDIATELY.value == historyModel.callType) {
                    binding.layoutDrivingInfo.tvCallType.setText(R.string.call_direct)
                } else {
                    binding.layoutDrivingInfo.tvCallType.setText(R.string.call_reservation)
                }
            }
        }
    }


    // 일반콜
    @SuppressLint("SetTextI18n")
    private fun normalCallUiSetting(historyModel: ApiResponseCallDetailModel) {
        // Finishing step for a completed ride ("default" action). It adds call fee, receipt and
        // pass details on top of commonUiSetting.
        binding.apply {
            // 배차 정보와 환불 정보 숨김
            when (detailUseType) {
                // Both cases hide the refund card and dispatch details; only DirectCall also hides
                // the cancel description card.
                DETAIL_USE_TYPE.DirectCall -> {
                    layoutRefundInfo.root.setVisibility(false)
                    layoutDrivingInfo.dispatchInfoLayout.setVisibility(false)       // 기사 정보 숨김
                    cardCancelDescription.setVisibility(false)
                }
                else -> {
                    layoutDrivingInfo.dispatchInfoLayout.setVisibility(false)       // 기사 정보 숨김
                    layoutRefundInfo.root.setVisibility(false)
                }
            } //when end

            //기본 요금
            if (historyModel.callFee > 0) {
                // A positive callFee reveals the call fee row; a zero or negative fee leaves it at
                // its layout default.
                layoutPaymentInfo.callFeeLayout.visibility = View.VISIBLE // 기본요금 하단 콜비 추가
                layoutPaymentInfo.callFeeText.text =
                    getString(R.string.fare_amount, ImTools.getPriceString(historyModel.callFee))
            }

            // 영수증 발행여부
            if (historyModel.isReceipt == "Y") {
                // Only the exact string "Y" reveals the receipt button, and nothing here hides it
                // for other values.
                layoutReceipt.root.setVisibility(true)
            }

            if (historyModel.isMagicPass.isY()) {
                // With a magic pass, 15 is passed to updateTopMargin on the total layout and the
                // pass text is shown.
                layoutPaymentInfo.totalPaymentLayout.updateTopMargin(15)
                layoutPaymentInfo.tvMagicPassText.setVisibility(true)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun serviceTipCallUiSetting(historyModel: ApiResponseCallDetailModel) {
        // The tip branch hides refund, dispatch, call-type and golf rows and the fare adjustments
        // shown by commonUiSetting, then fills the payment card with tip values.
        binding.apply {
            //정보는 기본 정보만 나와야 한다.
            layoutRefundInfo.root.setVisibility(false)
            layoutDrivingInfo.dispatchInfoLayout.setVisibility(false)       // 기사 정보 숨김
            layoutDrivingInfo.llCallType.setVisibility(false)
            layoutDrivingInfo.drivingGolfLayout.setVisibility(false)

            layoutPaymentInfo.apply {

                //정보 숨김
                tollPayLayout.setVisibility(false)
                couponDescLayout.setVisibility(false)
                pointUseLayout.setVisibility(false)
                ivBusinessIcon.setVisibility(false)
                txtSavePointAmount.setVisibility(false)

                // Unlike the ride icons, these follow serviceTipPaymentMethod and have no
                // business-account check.
                imgNaverPay.isVisible = historyModel.serviceTipPaymentMethod == PaymentsMethod.NAVER.type
                imgTossPay.isVisible = historyModel.serviceTipPaymentMethod == PaymentsMethod.TOSS.type
                // The two branches differ only in the title they relabel: taxyPayTitle for
                // DirectCall and textPaymentTitle for everything else. Both show the tip card,
                // approval time and tip amount.
                when (detailUseType) {
                    // 일반콜은
                    DETAIL_USE_TYPE.DirectCall -> {
                        taxyPayTitle.text = getString(R.string.common_service_tips)
                        textPaymentType.text = historyModel.serviceTipCardName
                        textPayDate.text = historyModel.serviceTipApprovalDateTime
                        textTaxyPay.text = getString(
                            R.string.fare_amount,
                            ImTools.getPriceString(historyModel.serviceTipAmount)
                        )
                        // The total shows the tip amount only when isServiceTip is exactly "Y";
                        // otherwise it shows the fare text for 0 even though the tip amount row
                        // above is still filled.
                        totalPayText.text =
                            if (historyModel.isServiceTip == "Y") getString(
                                R.string.fare_amount,
                                ImTools.getPriceString(historyModel.serviceTipAmount)
                            )
                            else getString(R.string.fare_amount, ImTools.getPriceString(0))

                    }
                    // 예약콜은
                    else -> {
                        textPaymentTitle.text = getString(R.string.common_service_tips)
                        textPaymentType.text = historyModel.serviceTipCardName
                        textPayDate.text = historyModel.serviceTipApprovalDateTime
                        textTaxyPay.text = getString(
                            R.string.fare_amount,
                            ImTools.getPriceString(historyModel.serviceTipAmount)
                        )
                        totalPayText.text =
                            if (historyModel.isServiceTip == "Y") getString(
                                R.string.fare_amount,
                                ImTools.getPriceString(historyModel.serviceTipAmount)
                            )
                            else getString(R.string.fare_amount, ImTools.getPriceString(0))
                    }
                }

            }

            // 팁 영수증 발행여부
            if (historyModel.isReceipt == "Y") {
                layoutReceipt.root.setVisibility(true)
            }
        }
    }

    // 취소콜
    @SuppressLint("SetTextI18n")
    private fun cancelCallUiSetting(historyModel: ApiResponseCallDetailModel) {
        // Cancelled calls hide the start and goal times and the earned points, then fill refund
        // and cancel-fee details according to the detail use type.
        binding.apply {
            layoutDrivingInfo.textStartTime.setVisibility(false)
            layoutDrivingInfo.textGoalTime.setVisibility(false)

            layoutPaymentInfo.apply {
                txtSavePointAmount.setVisibility(false)

                //환불 금액
                if (historyModel.refundAmount == 0) {
                    // A refundAmount of exactly 0 hides the whole refund card; any other value
                    // shows it.
                    layoutRefundInfo.root.setVisibility(false)
                } else {
                    layoutRefundInfo.root.setVisibility(true)

                    if (historyModel.isCallFee == "Y") {
                        // When the refund is the call fee, callFee fills both the paid and
                        // refunded rows and the title changes to the call fee label. The
                        // refund-way text is set only in the other branch.
                        layoutRefundInfo.textTitlePaymentAmount.text = getString(R.string.payment_callfee)
                        layoutRefundInfo.textPaymentAmount.text = getString(R.string.fare_amount, ImTools.getPriceString(historyModel.callFee))
                        layoutRefundInfo.textRefundAmount.text = getString(R.string.fare_amount, ImTools.getPriceString(historyModel.callFee))
                    } else {
                        layoutRefundInfo.textPaymentAmount.text = getString(
                            R.string.fare_amount,
                            ImTools.getPriceString(historyModel.refundAmount)
                        )
                        layoutRefundInfo.textRefundAmount.text = getString(
                            R.string.fare_amount,
                            ImTools.getPriceString(historyModel.refundAmount)
                        )
                        layoutRefundInfo.textRefundWay.text = historyModel.cardName
                    }

                    // The refund icons follow the ride's paymentMethod rather than a cancellation
                    // fee method, and both are hidden for BUSINESS accounts.
                    layoutRefundInfo.imgNaverPayRefund.isVisible = historyModel.paymentMethod == PaymentsMethod.NAVER.type && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS
                    layoutRefundInfo.imgTossPayRefund.isVisible = historyModel.paymentMethod == PaymentsMethod.TOSS.type && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS

                }

                // The cancel description card is always shown for cancelled calls, whichever
                // branch runs below.
                cardCancelDescription.setVisibility(true) // 환불 텍스트 항상 보여짐
                couponDescLayout.setVisibility(false) // 쿠폰 정보 숨김

                // 영수증 발행여부
                if (historyModel.isReceipt == "Y") {
                    layoutReceipt.root.setVisibility(true)
                }

                // Use types other than DirectCall and ReservationCall get only the shared cancel
                // settings above.
                when (detailUseType) {
                    // 일반취소콜일 경우
                    DETAIL_USE_TYPE.DirectCall -> {

                        // The dispatch section hidden by other branches is shown here with the
                        // assign and cancel times.
                        layoutDrivingInfo.dispatchInfoLayout.setVisibility(true)

                        // 배차정보
                        layoutDrivingInfo.apply {
                            dispatchCompleteTime.text = historyModel.driverAssignDateTime

                            dispatchCancelTime.text =
                                historyModel.dispatchCancelDateTime
                            // 승차 보고가 아닌 취소일 때
                            if (historyModel.boardingStatus.toInt() == BoardingStatus.CALL_CANCEL.value ||
                                historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value ||
                                historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value
                            ) {
                                // Plain cancellation statuses share one label, a cancel after a
                                // boarding report gets the no-boarding label, and any other status
                                // hides both the cancel label and its time.
                                dispatchCancelText.text = getString(R.string.call_cancel)
                                dispatchCancelTime.setVisibility(true)
                            }
                            // 승차 보고 후 취소일 때 (노쇼)
                            else if (historyModel.boardingStatus.toInt() == BoardingStatus.BOARDING_REPORT.value) {
                                dispatchCancelText.text =
                                    getString(R.string.call_report_no_boarding)
                                dispatchCancelTime.setVisibility(true)
                            } else {
                                dispatchCancelText.setVisibility(false)
                                dispatchCancelTime.setVisibility(false)
                            }
                        }

                        // The call-type row is hidden even for business rides, where
                        // commonUiSetting hid it too.
                        binding.layoutDrivingInfo.llCallType.setVisibility(false)

                        // 콜취소비 결제 유무
                        if (historyModel.callCancellationFeeAmount == 0) {
                            // Without a call cancellation fee the whole payment card is hidden, so
                            // none of the fee, guide or points rows in the else branch are filled.
                            layoutPaymentInfo.root.setVisibility(false)
                        } else {
                            //결제 수단 정보
                            layoutPaymentInfo.imgNaverPay.isVisible = historyModel.cancellationFeePaymentMethod == PaymentsMethod.NAVER.type && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS
                            layoutPaymentInfo.imgTossPay.isVisible = historyModel.cancellationFeePaymentMethod == PaymentsMethod.TOSS.type && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS

                            //결제 수단
                            layoutPaymentInfo.textPaymentType.text =
                                if (historyModel.paymentType == PaymentsType.DEFERRED.value.toString()) {
                                    historyModel.paymentTypeName
                                } else {
                                    historyModel.callCancellationFeeCardName
                                }
                            // 결제일시
                            layoutPaymentInfo.textPayDate.text = historyModel.callCancellationFeeApprovalDateTime

                            // The fare row is replaced by the cancel fee row, and the amount gets
                            // a literal " 원" suffix instead of the fare_amount resource.
                            layoutPaymentInfo.taxyPayLayout.setVisibility(false)
                            //콜비 유무
                            layoutPaymentInfo.cancelFeeLayout.setVisibility(true) // 기본요금 하단 콜비 추가
                            layoutPaymentInfo.cancelFeeText.text =
                                Common.getFormattedPrice(historyModel.callCancellationFeeAmount) + " 원"
                            // 결제정보 합산 (콜비에서 포인트 제외)
                            val totalPayment =
                                historyModel.callCancellationFeeAmount -
                                        historyModel.callCancellationFeeUsePoint
                            // Points are subtracted from the fee: a 3000 fee with 1000 points used
                            // shows Common.getFormattedPrice(2000) plus " 원".
                            layoutPaymentInfo.totalPayText.text =
                                Common.getFormattedPrice(totalPayment) + " 원"

                            //콜 취소 가이드
                            cancelFeeDescriptionLayout.setVisibility(true)

                            if (historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value && historyModel.callCancellationFeeAmount > 0) {
                                // A driver-side cancel uses the driver description and a user-side
                                // cancel uses the user description. Neither shows the policy
                                // button, because policyVisible defaults to false.
                                addCanCelDescriptionLayout(
                                    getString(R.string.call_cancellation_fee_guide),
                                    historyModel.driverCancelDescription
                                )
                            } else if (historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value && historyModel.callCancellationFeeAmount > 0) {
                                addCanCelDescriptionLayout(
                                    getString(R.string.call_cancellation_fee_guide),
                                    historyModel.userCancelDescription
                                )
                            }

                            // 사용 포인트 유무
                            if (historyModel.callCancellationFeeUsePoint > 0) {
                                // Mirrors the ride's points row but reads the cancellation fee's
                                // used points.
                                layoutPaymentInfo.pointUseLayout.setVisibility(true)
                                layoutPaymentInfo.pointUseText.text =
                                    "- " + this@HistoryDetailDescActivity.resources.getString(
                                        R.string.fare_amount,
                                        ImTools.getPriceString(historyModel.callCancellationFeeUsePoint)
                                    )
                            } else layoutPaymentInfo.pointUseLayout.setVisibility(false)
                        }
                    }
                    // 예약콜 취소일 경우
                    DETAIL_USE_TYPE.ReservationCall -> {
                        // Reservation cancels always show the dispatch section, relabelled as a
                        // reservation cancel with the reservation cancel time.
                        layoutDrivingInfo.dispatchInfoLayout.setVisibility(true)

                        //예약취소 맨 위에
                        layoutDrivingInfo.apply {
                            dispatchCancelText.text = getString(R.string.reservation_cancel)

                            // 배차완료 날짜 사용
                            dispatchCompleteTime.text =
                                historyModel.driverAssignDateTime
                            dispatchCancelTime.text =
                                historyModel.reservationCancelDateTime
                        }

                        //콜취소비 또는 취소 수수료
                        val cancellationFee = historyModel.reservationCancellationFee!!

                        // The fee is asserted non-null. Zero or less hides the payment card, but
                        // the texts below are still written into the hidden views.
                        layoutPaymentInfo.apply {
                            // 취소 수수료 없을 시 '결제정보' 미표시
                            if (cancellationFee <= 0) {
                                root.setVisibility(false)
                            } else {
                                root.setVisibility(true)
                                //콜비 유무
                                cancelFeeLayout.setVisibility(true) // 기본요금 하단 콜비 추가
                                cancelFeeText.text =
                                    Common.getFormattedPrice(cancellationFee) + " 원"

                                cancelFeeDescriptionLayout.setVisibility(true) // 예약콜 취소 가이드
                                // Only this call passes policyVisible true, which adds the button
                                // that opens the reservation cancel fee web page.
                                addCanCelDescriptionLayout(
                                    getString(R.string.reservation_cancellation_fee_guide),
                                    historyModel.reservationCancelDescription,
                                    true
                                )
                            }

                            // DIRECT and DEFERRED payments show the payment type name; every other
                            // type shows the reservation cancellation fee card name.
                            textPaymentType.text =
                                if (historyModel.paymentType == PaymentsType.DIRECT.value.toString() || historyModel.paymentType == PaymentsType.DEFERRED.value.toString()) {
                                    historyModel.paymentTypeName
                                } else {
                                    historyModel.reservationCancellationFeeCardName
                                }
                            // 결제일시
                            textPayDate.text = historyModel.reservationCancellationFeeApprovalDateTime

                            taxyPayLayout.setVisibility(false)

                            // 결제정보 합산
                            val totalPayment = cancellationFee - historyModel.reservationCancellationFeeUsePoint

                            // The total is the fee minus used points: a 5000 fee with 2000 points
                            // shows the fare_amount text for 3000.
                            totalPayText.text =
                                getString(
                                    R.string.fare_amount,
                                    ImTools.getPriceString(totalPayment)
                                )

                            // 사용 포인트 유무
                            if (historyModel.reservationCancellationFeeUsePoint > 0) {
                                pointUseLayout.setVisibility(true)
                                pointUseText.text = "- " + this@HistoryDetailDescActivity.resources.getString(
                                    R.string.fare_amount,
                                    ImTools.getPriceString(historyModel.reservationCancellationFeeUsePoint)
                                )
                            } else pointUseLayout.setVisibility(false)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    // 예약콜
    private fun reservationCallUiSetting(historyModel: ApiResponseCallDetailModel) {
        // Runs only for ReservationCall, after commonUiSetting and before the view-type branch, so
        // it hides empty car fields that the common step filled.
        binding.apply {
            // 차량 정보 중 빈 항목 숨김
            layoutCarInfo.apply {
                val carNumber = historyModel.carNumber
                // When all four car fields are null or empty the whole car card is hidden;
                // otherwise each empty field hides only its own title and value.
                if (carNumber.isNullOrEmpty() &&
                    historyModel.carServiceName.isNullOrEmpty() &&
                    historyModel.driverName.isNullOrEmpty() &&
                    historyModel.companyName.isNullOrEmpty()
                ) {
                    // 4개 모두 없을 경우 차량정보 숨김
                    root.setVisibility(false)
                } else {
                    // 단말기 번호 없을 시 미표시
                    if (carNumber.isNullOrEmpty()) {
                        carInfoNumText.setVisibility(false)
                        carNumberText.setVisibility(false)
                    }
                    // 호출 차종 미표시
                    if (historyModel.carServiceName.isNullOrEmpty()) {
                        carTypeLayout.setVisibility(false)
                    }
                    // 파트너 이름 미표시
                    if (historyModel.driverName.isNullOrEmpty()) {
                        textDriverTitle.setVisibility(false)
                        textDriverName.setVisibility(false)
                    }
                    if (historyModel.companyName.isNullOrEmpty()) {
                        titleCompanyName.setVisibility(false)
                        textCompanyName.setVisibility(false)
                    }
                }
            }

            layoutDrivingInfo.apply {
                // The service row is relabelled as the reservation type and shown for every
                // reservation call.
                tvServiceTt.text = getString(R.string.reservation_type)

                //펵업 콜 이나 예약콜 모두 예약 표시
                tvService.setTextColor(resources.getColor(R.color.gray_66))
                llServiceType.setVisibility(true)
                // TIME reservations append the rental hours: a rentalHour of 3 gives the type
                // name, then " (3", the date_hour text and ")".
                if (historyModel.reservationType == ReservationType.TIME.type) {
                    tvService.text = historyModel.reservationTypeName + " (" +
                            historyModel.rentalHour + this@HistoryDetailDescActivity.getString(R.string.date_hour) + ")"
                } else {
                    tvService.text = historyModel.reservationTypeName
                }

                // The call-type row is hidden for every reservation, even though commonUiSetting
                // shows a text label for business rides.
                llCallType.setVisibility(false)

                // 골프콜 일때
                if (historyModel.golfCourseAddress.isNullOrEmpty()
                        .not()
                ) {
                    // The golf section appears only when a golf course address is present, with
                    // its arrival time beside it.
                    drivingGolfLayout.setVisibility(true)
                    golfAddressText.text = historyModel.golfCourseAddress
                    golfTimeText.text = historyModel.golfCourseArrivalDateTime
                }
            }
        }
    }


    /**
     * Each call inflates a new description block and appends it to cancel_fee_description_layout,
     * so repeated calls stack blocks. The local binding shadows the activity's binding inside this
     * method.
     */
    private fun addCanCelDescriptionLayout(
        title: String,
        desc: String?,
        policyVisible: Boolean = false,
    ) {
        val addLayout = findViewById<LinearLayout>(R.id.cancel_fee_description_layout)
        val inflater: LayoutInflater = LayoutInflater.from(this)

        val binding = IncludeDetailCancelFeeDescBinding.inflate(layoutInflater)

        // A null description leaves the content text as inflated; a present one is set through
        // setSpannableText with 20 as its second argument.
        desc?.let {
            binding.cancelFeeDescContent.setSpannableText(desc, 20)
        }

        binding.cancelFeeDescTitle.text = title
        // 예약콜 취소일때는 자세히 보기 버튼 표시
        binding.btnPolicyLayout.setVisibility(policyVisible)
        if (policyVisible) {
            binding.btnPolicyLayout.setOnClickListener {
                // checkNetworkDialog returning false ends the click without opening the page.
                if (this.checkNetworkDialog().not()) return@setOnClickListener
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
            }
        }
        addLayout.addView(binding.root)
    }


    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * The driver-call menu is inflated only after the detail is loaded, when driverPhoneNumber is
     * not exactly "" and the asserted dayAfter is 3 or less; a dayAfter of 4, for example, leaves
     * the menu empty.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        callDetailModel?.let {
            if (it.driverPhoneNumber != "" && it.dayAfter!! <= 3) {
                menuInflater.inflate(R.menu.menu_history_call, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home goes back. The call item first checks the network and returns false when that check
     * fails; otherwise it asks to call the driver before falling through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.menu_call) {
            if (this.checkNetworkDialog().not()) return false
            callPhoneToDriver(callDetailModel?.driverPhoneNumber)
        }
        return super.onOptionsItemSelected(item)
    }

    // 파트너 전화
    private fun callPhoneToDriver(phoneNumber: String?) {
        // A null or empty number does nothing; otherwise a confirmation dialog hands the number to
        // CallPhoneToDriverListener.
        phoneNumber?.takeIf { it.isNotEmpty() }?.let {
            this.showCommDialog("",
                getString(R.string.call_msg_question_phone_call_driver),
                getString(R.string.common_confirm),
                getString(R.string.common_cancel),
                CallPhoneToDriverListener(it, this)
            )
        }
    }


    // 파일 저장하기
    private fun requestSaveImage() {
        val imagePath: String = Common.getAppFilePath(this)
        // layoutPrintArea is rendered into a JPG under the app file path; a non-null result means
        // the save worked and picks the success message.
        val savedImage = AndroidUtil.savePhotoImageFromVersion(this, binding.layoutPrintArea, imagePath, "jpg")
        if (savedImage != null) {
            showCommDialog(getString(R.string.driving_msg_notice_save_history_sucess))
        } else {
            showCommDialog(getString(R.string.driving_msg_notice_save_history_fail))
        }
    }

    // 파일 공유하기
    private fun share() {
        val imagePath = Common.getAppFilePath(this)
        // Same rendering as save; the returned Uri is offered to a share chooser.
        val savedImage = AndroidUtil.savePhotoImageFromVersion(this, binding.layoutPrintArea, imagePath, "jpg")
        if (savedImage != null) {
            // A failed render shows nothing, unlike requestSaveImage, which reports failure.
            ShareCompat.IntentBuilder.from(this)
                .setType("image/*")
                .setChooserTitle(getString(R.string.common_receipt))
                .setStream(savedImage)
                .startChooser()

        }
    }

    /**
     * Code 9020 goes through the save and share branch but only logs, because the denial dialog, the
     * save and the share check for their own codes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Permission rationale flags are only logged and do not affect the flow.
            REQUEST_SAVE_IMAGE, REQUEST_SHARE_IMAGE, 9020 -> {
                permissions.forEach { permission ->
                    LogUtil.i("permission : " + shouldShowRequestPermissionRationale(permission))
                }

                // The first non-granted result (outside 9020) opens the settings dialog and
                // returns, so save or share runs only when every result is granted. With two
                // permissions and the second denied, no image is made; an empty results array
                // skips the loop and the action runs.
                grantResults.forEach {
                    // 권한 거부 시...
                    if (it != PackageManager.PERMISSION_GRANTED && requestCode != 9020
                    ) {
                        this@HistoryDetailDescActivity.showCommDialog("",
                            getString(R.string.permission_msg_question_storage),
                            true,
                            getString(R.string.common_confirm),
                            getString(R.string.common_cancel),
                            object : DialogListener {
                                override fun onClick(
                                    dialog: Dialog,
                                    result: Int,
                                ) {
                                    dialog.dismiss()
                                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                        // Opens this app's system settings page, built from the
                                        // package name, where storage access can be granted by
                                        // hand.
                                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                            data = Uri.fromParts("package", packageName, null)
                                        })
                                    } else {
                                        // Declining to open settings is reported with the
                                        // save-failure message, for share requests as well.
                                        this@HistoryDetailDescActivity.showCommDialog(getString(R.string.driving_msg_notice_save_history_fail))
                                    }
                                }
                            })
                        return
                    }
                }

                // 전체 권한 허용 시 즉시 저장하기
                if (requestCode == REQUEST_SAVE_IMAGE) {
                    // Resumes whichever action asked for permission, keyed by its request code.
                    requestSaveImage()
                } else if (requestCode == REQUEST_SHARE_IMAGE) {
                    share()
                }
            }
        }
    }

    /**
     * Tells the base activity to use a translucent status bar for this screen.
     */
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }
}
