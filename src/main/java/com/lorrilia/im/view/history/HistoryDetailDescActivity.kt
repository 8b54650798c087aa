/*
 * Shows the receipt-style detail of one past ride or reservation and lets the user save or share
 * it as a picture or dial the driver. onCreate reads the intent, asks CallHistoryViewModel to load
 * the detail by dispatch and reservation index, then observes the result and loading state. When a
 * model arrives it is stored, the options menu is rebuilt and the layout is filled in passes: a
 * common pass, a reservation pass for reservation calls, then one pass picked by the intent
 * action. Later passes hide or overwrite views set by earlier ones, so that order matters. Save
 * and share render layout_print_area to a JPEG once both storage permissions are granted, resuming
 * through onRequestPermissionsResult by request code.
 */
package com.lorrilia.im.view.history

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.DETAIL_USE_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.call.NewCallHistoryDescModel
import com.lorrilia.im.data.model.call.NewCallHistorySimpleModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.data.model.type.CallType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.support.firebase.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.dialog.DialogListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_history_detail_desc.*
import kotlinx.android.synthetic.main.include_detail_cancel_fee_desc.view.*
import timber.log.Timber

class HistoryDetailDescActivity : BaseActivity() {
    /**
     * Replaced in init by the instance ViewModelProvider returns for this activity, so the
     * observers and the getInfo call all use that scoped instance.
     */
    @Inject
    lateinit var callHistoryViewModel: CallHistoryViewModel

    /**
     * Null until the view model emits a non-null detail; onCreateOptionsMenu and the driver call
     * read it, so before loading finishes no call menu is shown.
     */
    private var mNewCallHistoryDescModel: NewCallHistoryDescModel? = null
    /**
     * Optional Parcelable summary from the caller; when present its indexes win over the plain int
     * extras in init.
     */
    private var newCallHistorySimpleModel: NewCallHistorySimpleModel? = null
    /**
     * Built with a string template from intent.action, so a missing action becomes the text "null"
     * and matches no branch in settingUiFromDetailType.
     */
    private var viewType = ""
    /**
     * Overwritten in init from the "detail_use_type" extra; decides the direct-call or reservation
     * branch in every UI pass.
     */
    private var detailUseType = DETAIL_USE_TYPE.DirectCall
    /**
     * Request codes that tell onRequestPermissionsResult whether to save or share after the
     * storage prompt; they differ from each other and from the code used for CALL_PHONE.
     */
    private val REQUEST_SAVE_IMAGE = 0xff
    private val REQUEST_SHARE_IMAGE = 1006
    /**
     * Both storage permissions are asked for together, and isPermissionGranted demands both.
     */
    private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun layoutRes(): Int {
        return R.layout.activity_history_detail_desc
    }

    /**
     * Left empty; save, share, call and the policy link each call checkNetworkDialog when tapped
     * instead.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * getInfo is started in init before the observers attach; LiveData hands a late observer the
     * latest value, so a fast result is still shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        settingActionBar()
        setOnClickListener()
        observableViewModel()
    }

    private fun init() {
        callHistoryViewModel = ViewModelProvider(this, viewModelFactory).get(CallHistoryViewModel::class.java)
        // Precondition: the caller must put a DETAIL_USE_TYPE under "detail_use_type", because the
        // unchecked cast fails on a missing or other value.
        detailUseType = intent.extras?.get("detail_use_type") as DETAIL_USE_TYPE
        newCallHistorySimpleModel = intent.getParcelableExtra("NewCallHistorySimpleModel")
        viewType = "${intent?.action}"
        LogUtil.i("viewType" + viewType)
        LogUtil.i("detailUseType" + detailUseType)
        // Elvis chain: with a summary whose dispatchIdx is 12 the result is 12 whatever the extras
        // say; with no summary (or a null field) it falls back to the "dispatchIdx" extra,
        // defaulting to 0.
        val dispatchIdx = newCallHistorySimpleModel?.dispatchIdx ?: intent.getIntExtra("dispatchIdx", 0)
        val reservationIdx = newCallHistorySimpleModel?.reservationIdx ?: intent.getIntExtra("reservationIdx", 0)
        // A reservation index above 0 logs the reservation screen; the default 0 means a plain
        // history entry.
        if (reservationIdx > 0) {
            FirebaseUtil.logScreen("reservationDetail")
        } else {
            FirebaseUtil.logScreen("historyDetail")
        }

        callHistoryViewModel.getInfo(dispatchIdx, reservationIdx, false)
    }

    private fun settingActionBar() {
        // The built-in title is turned off below so only toolbar_text_title shows the screen name
        // next to the custom back icon.
        setSupportActionBar(findViewById(R.id.toolbar_layout))
        toolbar_text_title.setText(R.string.discription)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    private fun setOnClickListener() {
        // Network check first, then permissions; if either storage permission is missing, saving
        // continues in onRequestPermissionsResult under REQUEST_SAVE_IMAGE.
        btn_save.setOnClickListener {
            if (!checkNetworkDialog())
                return@setOnClickListener
            if (!isPermissionGranted()) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_SAVE_IMAGE)
            } else {
                requestSaveImage()
            }
        }

        // Same gate as save, but resumes under REQUEST_SHARE_IMAGE so the result handler calls
        // share instead.
        btn_share.setOnClickListener {
            if (!checkNetworkDialog())
                return@setOnClickListener
            if (!isPermissionGranted()) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_SHARE_IMAGE)
            } else {
                share()
            }
        }
    }

    private fun observableViewModel() {
        // A null emission means the load failed and shows the common error dialog; a non-null one
        // is kept before the menu is invalidated, because onCreateOptionsMenu reads
        // mNewCallHistoryDescModel.
        callHistoryViewModel.NewCallHistoryDescModel().observe(this) { item ->
            item?.let {
                mNewCallHistoryDescModel = item
                invalidateOptionsMenu()
                settingUiFromDetailType(item)
            } ?: run {
                val title = getString(R.string.error_msg_common)
                showCommDialog(title)
            }
        }
        // Comparing with true treats a null loading value like false, so the progress dialog is
        // closed.
        callHistoryViewModel.mIsLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                Timber.d("getLoading() : %b", isLoading)
                showProgress("")
            } else {
                closeProgress()
            }
        }
    }

    /**
     * Common values go in first; the reservation and action-specific passes then hide rows or
     * replace payment texts, so running them in another order would show the wrong amounts.
     */
    private fun settingUiFromDetailType(historyModel: NewCallHistoryDescModel) {
        //공통
        commonUiSetting(historyModel)
        if (detailUseType == DETAIL_USE_TYPE.ReservationCall) {
            // 예약
            reservationCallUiSetting(historyModel)
        }
        // Matched against the intent action string; any other action leaves only the common and
        // reservation passes applied.
        when (viewType) {
            //본인부담금 지불
            "serviceTip" -> serviceTipCallUiSetting(historyModel)
            //배차/예약 취소
            "cancel" -> cancelCallUiSetting(historyModel)
            //정상완료건
            "default" -> normalCallUiSetting(historyModel)
        }
    }

    /**
     * 공통 세팅
     */
    private fun commonUiSetting(historyModel: NewCallHistoryDescModel) {
        // Only MAGICRIDE and MAGICCHANCE choose a badge; any other dispatch type leaves both
        // badges as the layout defines them.
        if (historyModel.dispatchType == DispatchType.MAGICRIDE.type) {
            // 매직라이드
            iv_express_text.setVisibility(true)
            tv_magic_chance_text.setVisibility(false)
        } else if (historyModel.dispatchType == DispatchType.MAGICCHANCE.type) {
            // 매직찬스
            iv_express_text.setVisibility(false)
            tv_magic_chance_text.setVisibility(true)
        }
        car_type_text.text = historyModel.carServiceName
        text_company_name.text = historyModel.companyName
        car_number_text.text = historyModel.carNumber
        text_driver_name.text = historyModel.driverName

        //경유지 세팅
        historyModel.waypoints.let {
            // Each waypoint becomes one inflated row appended to the container, so every model
            // delivered adds its own set of rows.
            if (it.isNotEmpty()) {
                val layout = findViewById<LinearLayout>(R.id.add_view_container_waypoint)
                val inflater = LayoutInflater.from(this)
                add_view_container_waypoint.setVisibility(true)
                for (i in it.indices) {
                    //경유지 텍스트 뷰 생성.
                    val addView = inflater.inflate(R.layout.item_waypoint_list, null)
                    val waypointText: TextView = addView.findViewById(R.id.text_waypoint_number)
                    val waypointAddress: TextView = addView.findViewById(R.id.text_waypoint_address_black)
                    // Labels count from 1: the waypoint at index 0 is shown as number "1".
                    waypointText.text = getString(R.string.waypoint_number, (i + 1).toString())
                    waypointAddress.text = it[i].address
                    layout.addView(addView)
                }
            }

        }
        text_start_address.text = historyModel.departureAddress
        text_goal_address.text = historyModel.arrivalAddress
        text_start_time.text = historyModel.departureDateTime
        text_goal_time.text = historyModel.arrivalDateTime

        tv_passenger_name.text = historyModel.passenger
        // The phone line is hidden when ImTools.isNull reports no number, and also when the
        // formatted number equals the passenger text, so the same number is not shown twice.
        if (ImTools.isNull(historyModel.passengerPhoneNumber)) {
            tv_phone_number.setVisibility(false)
        } else {
            if (ImTools.addPhoneNumType(historyModel.passengerPhoneNumber, "-") == historyModel.passenger) {
                tv_phone_number.setVisibility(false)
            } else {
                tv_phone_number.text = ImTools.addPhoneNumType(historyModel.passengerPhoneNumber, "-")
            }
        }

        //결제정보
        val paymentType = historyModel.paymentType
        // paymentType holds the enum value as a string; DIRECT and DEFERRED show the payment type
        // name, every other type shows the card name.
        if (paymentType == PaymentsType.DIRECT.value.toString()) {
            text_payment_type.text = historyModel.paymentTypeName
        } else if (paymentType == PaymentsType.DEFERRED.value.toString()) {
            text_payment_type.text = historyModel.paymentTypeName
        } else {
            text_payment_type.text = historyModel.cardName
        }

        text_pay_date.text = historyModel.approvalDateTime
        text_taxy_pay.text = getString(R.string.price, ImTools.getPriceString(historyModel.totalFare))

        //통행료

        if (historyModel.toll != null && historyModel.toll != 0) {
            toll_pay_layout.setVisibility(true)
            toll_pay_text.text = getString(R.string.price, ImTools.getPriceString(historyModel.toll!!))
        } else {
            toll_pay_layout.setVisibility(false)
        }
        //쿠폰할인
        if (historyModel.discountAmount == 0) {
            coupon_desc_layout.setVisibility(false)
        } else {
            coupon_desc_layout.setVisibility(true)
            coupon_desc_text.text = getString(R.string.discount_price, ImTools.getPriceString(historyModel.discountAmount))
        }
        //포인트
        if (historyModel.usePoint != null && historyModel.usePoint != 0) {
            point_use_layout.setVisibility(true)
            point_use_text.text = getString(R.string.price, ImTools.getPriceString(historyModel.usePoint!!))
        } else {
            point_use_layout.setVisibility(false)
        }
        // approvalAmount is converted with toInt before formatting and is the amount shown as the
        // total in the common pass.
        total_pay_text.text = getString(R.string.price, ImTools.getPriceString(historyModel.approvalAmount!!.toInt()))
        // 서비스 타입에 따른 UI
        when (historyModel.serviceType) {
            ACCOUNT_TYPE.BUSINESS ->                 // 기업서비스
                {
                    ll_call_type.setVisibility(false)
                    tv_call_type.setVisibility(true)
                    iv_business_icon.setVisibility(true)
                    iv_business_icon_refund.setVisibility(true)
                    iv_business_icon_call_fee.setVisibility(true)

                    // Only callType equal to IMMEDIATELY reads as an immediate call; any other
                    // value is labelled as a reservation.
                    if (CallType.IMMEDIATELY.value == historyModel.callType) {
                        tv_call_type.setText(R.string.call_type_immediately)
                    } else {
                        tv_call_type.setText(R.string.call_type_reservation)
                    }
                }
            ACCOUNT_TYPE.IMOM ->                 // 아이맘
                {
                    ll_service_type.setVisibility(true)
                    tv_service.text = historyModel.serviceName
                }

            else -> {
            }
        }
    }

    /**
     * 즉시 요청 모드 // 예약요청 모드
     */
    private fun normalCallUiSetting(historyModel: NewCallHistoryDescModel) {
        // Only direct calls with isCallFee "Y" get the call-fee section and its description;
        // reservation calls just hide the dispatch and refund blocks.
        when (detailUseType) {
            DETAIL_USE_TYPE.DirectCall -> {
                layout_refund_info.setVisibility(false)
                dispatch_info_layout.setVisibility(false)
                card_cancel_description.setVisibility(false)
                if (historyModel.isCallFee == "Y") {
                    layout_callfee_info.setVisibility(true)
                    //호출수수료 정보
                    text_call_fee_date.text = historyModel.callFeeApprovalDateTime
                    text_call_fee_payment.text = historyModel.callFeeCardName
                    // With deferred payment the payment type name replaces the fee card name, and
                    // the date is the fee approval time for NORMAL dispatch but the arrival time
                    // for any other type.
                    if (historyModel.paymentType == PaymentsType.DEFERRED.value.toString()) {
                        text_call_fee_payment.text = historyModel.paymentTypeName
                        if (historyModel.dispatchType == DispatchType.NORMAL.type) {
                            text_call_fee_date.text = historyModel.callFeeApprovalDateTime
                        } else {
                            text_call_fee_date.text = historyModel.arrivalDateTime
                        }
                    }
                    text_call_fee_amount.text = getString(R.string.price, ImTools.getPriceString(historyModel.callFee))
                    total_call_fee_text.text = getString(R.string.price, ImTools.getPriceString(historyModel.callFee))
                    cancel_fee_description_layout.setVisibility(true)
                    // The description body comes from the app configuration held by ImPreference
                    // rather than from the ride detail.
                    addCanCelDescriptionLayout(getString(R.string.dialog_msg_using_fare), ImPreference.appConfigModel.appConfigText.boardingHistoryCallFeeDescription)
                }
            }
            else -> {
                dispatch_info_layout.setVisibility(false)
                layout_refund_info.setVisibility(false)
            }
        }
    }

    private fun serviceTipCallUiSetting(historyModel: NewCallHistoryDescModel) {
        // Hides the fare breakdown rows so the screen reads as a tip-only receipt.
        toll_pay_layout.setVisibility(false)
        layout_refund_info.setVisibility(false)
        dispatch_info_layout.setVisibility(false)
        coupon_desc_layout.setVisibility(false)
        point_use_layout.setVisibility(false)
        ll_call_type.setVisibility(false)
        driving_golf_layout.setVisibility(false)
        iv_business_icon.setVisibility(false)
        when (detailUseType) {
            DETAIL_USE_TYPE.DirectCall -> {
                taxy_pay_title.text = getString(R.string.payments_auto_tip)
                text_payment_type.text = historyModel.serviceTipCardName
                text_pay_date.text = historyModel.serviceTipApprovalDateTime
                text_taxy_pay.text = getString(R.string.price, ImTools.getPriceString(historyModel.serviceTipAmount))
                // The tip amount always fills the fare row, but the total follows the flag: tip
                // 3000 with isServiceTip "N" shows 3000 in the row and 0 as the total.
                if (historyModel.isServiceTip == "Y") {
                    total_pay_text.text = getString(R.string.price, ImTools.getPriceString(historyModel.serviceTipAmount))
                } else {
                    total_pay_text.text = getString(R.string.price, ImTools.getPriceString(0))
                }
            }
            else -> {
                taxy_pay_title.text = getString(R.string.payments_auto_tip)
                text_payment_type.text = historyModel.serviceTipCardName
                text_pay_date.text = historyModel.serviceTipApprovalDateTime
                text_taxy_pay.text = getString(R.string.price, ImTools.getPriceString(historyModel.serviceTipAmount))

                if (historyModel.isServiceTip == "Y") {
                    total_pay_text.text = getString(R.string.price, ImTools.getPriceString(historyModel.serviceTipAmount))
                } else {
                    total_pay_text.text = getString(R.string.price, ImTools.getPriceString(0))
                }
            }
        }
    }

    private fun cancelCallUiSetting(historyModel: NewCallHistoryDescModel) {
        // Trip times are hidden because a cancelled call has no actual departure or arrival.
        text_start_time.setVisibility(false)
        text_goal_time.setVisibility(false)
        //환불정보
        if (historyModel.refundAmount == 0) {
            layout_refund_info.setVisibility(false)
        } else {
            layout_refund_info.setVisibility(true)

            if (historyModel.isCallFee == "Y") {
                text_title_payment_amount.text = getString(R.string.call_fee)
                text_payment_amount.text = getString(R.string.price, ImTools.getPriceString(historyModel.callFee))
                text_refund_amount.text = getString(R.string.price, ImTools.getPriceString(historyModel.callFee))
                text_refund_way.text = historyModel.callFeeCardName
            } else {
                text_payment_amount.text = getString(R.string.price, ImTools.getPriceString(historyModel.refundAmount))
                text_refund_amount.text = getString(R.string.price, ImTools.getPriceString(historyModel.refundAmount))
                text_refund_way.text = historyModel.cardName
            }
        }
        card_cancel_description.setVisibility(true)
        coupon_desc_layout.setVisibility(false)
        point_use_layout.setVisibility(false)
        when (detailUseType) {
            DETAIL_USE_TYPE.DirectCall -> {
                //배차 취소 타입일때
                dispatch_info_layout.setVisibility(true)
                dispatch_complete_time.text = historyModel.driverAssignDateTime
                dispatch_cancel_time.text = historyModel.dispatchCancelDateTime

                // Three cancel statuses share the call-cancel label, a boarding report gets its
                // own label, and any other status hides the cancel label and time.
                if (historyModel.boardingStatus.toInt() == BoardingStatus.CALL_CANCEL.value
                        || historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value
                        || historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value) {
                    dispatch_cancel_text.text = getString(R.string.call_cancel)
                    dispatch_cancel_time.setVisibility(true)
                } else if (historyModel.boardingStatus.toInt() == BoardingStatus.BOARDING_REPORT.value) {
                    dispatch_cancel_text.text = getString(R.string.reporting_no_boarding_report)
                    dispatch_cancel_time.setVisibility(true)
                } else {
                    dispatch_cancel_text.setVisibility(false)
                    dispatch_cancel_time.setVisibility(false)
                }

                ll_call_type.setVisibility(false)

                // A zero cancellation fee hides the whole payment section; otherwise the fee
                // replaces the fare row and the total.
                if (historyModel.callCancellationFeeAmount == 0) {
                    layout_payment_info.setVisibility(false)
                } else {
                    if (historyModel.paymentType == PaymentsType.DEFERRED.value.toString()) {
                        text_payment_type.text = historyModel.paymentTypeName
                    } else {
                        text_payment_type.text = historyModel.callCancellationFeeCardName
                    }
                    text_pay_date.text = historyModel.callCancellationFeeApprovalDateTime
                    taxy_pay_layout.setVisibility(false)
                    cancel_fee_layout.setVisibility(true)
                    // Formatted with Common.getFormattedPrice and a literal won suffix instead of
                    // the price string resource used elsewhere.
                    cancel_fee_text.text = Common.getFormattedPrice(historyModel.callCancellationFeeAmount) + " 원"
                    total_pay_text.text = Common.getFormattedPrice(historyModel.callCancellationFeeAmount) + " 원"
                    cancel_fee_description_layout.setVisibility(true)

                    // A description is added only for a driver cancel or user cancel with a
                    // positive fee; other statuses show the description container with no entry.
                    if (historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value
                            && historyModel.callCancellationFeeAmount > 0) {
                        //기사취소
                        addCanCelDescriptionLayout(getString(R.string.call_cancel_comission_title), historyModel.driverCancelDescription)
                    } else if (historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value
                            && historyModel.callCancellationFeeAmount > 0) {
                        //사용자 취소
                        addCanCelDescriptionLayout(getString(R.string.call_cancel_comission_title), historyModel.userCancelDescription)
                    }
                }
            }
            DETAIL_USE_TYPE.ReservationCall -> {
                //예약콜 취소 타입일때
                dispatch_info_layout.setVisibility(true)
                dispatch_cancel_text.text = getString(R.string.reservation_cancel)
                dispatch_complete_time.text = historyModel.driverAssignDateTime
                dispatch_cancel_time.text = historyModel.reservationCancelDateTime
                // A fee of 0 or less hides the payment section; a positive fee shows it with a
                // notice whose policy link is enabled by passing true.
                if (historyModel.reservationCancellationFee!! <= 0) {
                    layout_payment_info.setVisibility(false)
                } else {
                    layout_payment_info.setVisibility(true)
                    cancel_fee_layout.setVisibility(true)
                    cancel_fee_text.text = Common.getFormattedPrice(historyModel.reservationCancellationFee!!) + " 원"
                    cancel_fee_description_layout.setVisibility(true)
                    addCanCelDescriptionLayout(getString(R.string.msg_reservation_cancel_notice_title), historyModel.reservationCancelDescription, true)
                }
                // Payment type, date and total are written whether or not the payment section was
                // hidden above.
                if (historyModel.paymentType == PaymentsType.DIRECT.value.toString() || historyModel.paymentType == PaymentsType.DEFERRED.value.toString()) {
                    text_payment_type.text = historyModel.paymentTypeName
                } else {
                    text_payment_type.text = historyModel.reservationCancellationFeeCardName
                }
                text_pay_date.text = historyModel.reservationCancellationFeeApprovalDateTime
                taxy_pay_layout.setVisibility(false)
                total_pay_text.text = getString(R.string.price, ImTools.getPriceString(historyModel.reservationCancellationFee!!))
            }
            else -> {

            }
        }
    }

    private fun reservationCallUiSetting(historyModel: NewCallHistoryDescModel) {
        // When all four car fields are null or empty the whole car block is hidden; otherwise only
        // the rows for missing fields are hidden.
        if (historyModel.carNumber.isNullOrEmpty() && historyModel.carServiceName.isNullOrEmpty() && historyModel.driverName.isNullOrEmpty() && historyModel.companyName.isNullOrEmpty()) {
            layout_car_info.setVisibility(false)
        } else {
            if (historyModel.carNumber.isNullOrEmpty()) {
                car_info_num_text.setVisibility(false)
                car_number_text.setVisibility(false)
            }
            if (historyModel.carServiceName.isNullOrEmpty()) {
                car_type_layout.setVisibility(false)
            }

            if (historyModel.driverName.isNullOrEmpty()) {
                text_driver_title.setVisibility(false)
                text_driver_name.setVisibility(false)
            }

            if (historyModel.companyName.isNullOrEmpty()) {
                title_company_name.setVisibility(false)
                text_company_name.setVisibility(false)
            }
        }
        tv_service_tt.text = getString(R.string.msg_reservation_desc_02)
        tv_service.setTextColor(resources.getColor(R.color.greyscale_666666_2))
        ll_service_type.setVisibility(true)
        // Only TIME reservations add the rental hours, formatting reservation_with_time with the
        // type name and rentalHour as text; a null or other type shows the name alone.
        if (historyModel.reservationType == null || historyModel.reservationType!! != ReservationType.TIME.type) {
            tv_service.text = historyModel.reservationTypeName
        } else {
            tv_service.text = getString(R.string.reservation_with_time, historyModel.reservationTypeName, historyModel.rentalHour.toString())
        }
        ll_call_type.setVisibility(false)

        // The golf row is shown only when an address exists; with none it keeps whatever
        // visibility the layout gives it.
        if (!historyModel.golfCourseAddress.isNullOrEmpty()) {
            driving_golf_layout.setVisibility(true)
            golf_address_text.text = historyModel.golfCourseAddress
            golf_time_text.text = historyModel.golfCourseArrivalDateTime
        }
    }

    /**
     * Inflates one title-and-body entry and appends it to cancel_fee_description_layout, so
     * repeated calls stack entries; policyVisible adds a link that opens the reservation
     * cancel-fee web page after a network check.
     */
    private fun addCanCelDescriptionLayout(title: String?, desc: String?, policyVisible: Boolean = false) {
        val layout = findViewById<LinearLayout>(R.id.cancel_fee_description_layout)
        val inflater = LayoutInflater.from(this)
        val addView = inflater.inflate(R.layout.include_detail_cancel_fee_desc, null)
        addView.cancel_fee_desc_content.setText(desc)
        addView.cancel_fee_desc_title.setText(title)

        addView.btn_policy_layout.setVisibility(policyVisible)
        if (policyVisible) {
            addView.btn_policy_layout.setOnClickListener {
                if (!checkNetworkDialog())
                    return@setOnClickListener
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
            }
        }
        layout.addView(addView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The call menu needs a loaded model, a driver number that is not the empty string and
        // dayAfter of 3 or less; with dayAfter 4 no call item appears.
        if (mNewCallHistoryDescModel != null) {
            if (mNewCallHistoryDescModel?.driverPhoneNumber != "") {
                if (mNewCallHistoryDescModel?.dayAfter!! <= 3) {
                    menuInflater.inflate(R.menu.menu_history_call, menu)
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home acts as back; the call item needs a network, and returning false when offline skips the
     * super call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.menu_call) {
            if (!checkNetworkDialog())
                return false
            callPhoneToDriver(mNewCallHistoryDescModel?.driverPhoneNumber)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Without CALL_PHONE the permission is requested under its own code, which
     * onRequestPermissionsResult does not handle, so the user taps the call item again after
     * granting.
     */
    private fun callPhoneToDriver(phoneNumber: String?) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 9020)
        } else {
            // An empty number does nothing; otherwise a confirm dialog opens the dialer with the
            // number appended to a fixed prefix, and the dialog is dismissed on either button.
            if (!TextUtils.isEmpty(phoneNumber)) {
                val title = getString(R.string.dial_to_driver_msg)
                val left = getString(R.string.confirm)
                val right = getString(R.string.cancel)
                showCommDialog("", title, left, right, object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:*23%23$phoneNumber")
                            }
                            startActivity(intent)
                        }
                        dialog.dismiss()
                    }
                })
            }
        }
    }

    /**
     * Renders layout_print_area to a JPEG under the app file path; a non-null Uri counts as
     * success and picks the message shown.
     */
    private fun requestSaveImage() {
        val appFilePath = Common.getAppFilePath(this)
        val uri = AndroidUtil.savePhotoImageFromVersion(this, layout_print_area, appFilePath, "jpg")
        if (uri != null) {
            val message = getString(R.string.save_history_image_success)
            showCommDialog(message)
        } else {
            val message = getString(R.string.save_history_image_fail)
            showCommDialog(message)
        }

    }

    /**
     * Uses the same rendering as save and hands the resulting Uri to a share chooser; if rendering
     * returns null nothing is shown.
     */
    private fun share() {
        val appFilePath = Common.getAppFilePath(this)
        val uri = AndroidUtil.savePhotoImageFromVersion(this, layout_print_area, appFilePath, "jpg")
        if (uri != null) {
            ShareCompat.IntentBuilder.from(this)
                .setType("image/*")
                .setChooserTitle(getString(R.string.bill))
                .setStream(uri)
                .startChooser()
        }
    }

    /**
     * Both checks must pass; one missing permission makes the buttons request permissions again.
     */
    private fun isPermissionGranted(): Boolean {
        val writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val readPermisson = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return writePermission == PackageManager.PERMISSION_GRANTED && readPermisson == PackageManager.PERMISSION_GRANTED
    }

    /**
     * For save, any denied entry shows a dialog offering the app settings and returns without
     * saving; if no entry is denied, including an empty result array, the image is saved.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_SAVE_IMAGE) {
            for (permission in permissions) {
                LogUtil.i("permission : " + shouldShowRequestPermissionRationale(permission))
            }
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED && requestCode == REQUEST_SAVE_IMAGE) {
                    val title = getString(R.string.allow_permission_for_save_image)
                    val left = getString(R.string.title_settings)
                    val right = getString(R.string.cancel)
                    showCommDialog("", title, left, right, object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            dialog.dismiss()
                            // The positive button opens this app's details page in Settings; any
                            // other result reports that saving failed.
                            if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    data = Uri.fromParts("package", packageName, null)
                                }
                                startActivity(intent)
                            } else {
                                val title = getString(R.string.save_history_image_fail)
                                showCommDialog(title)
                            }
                        }
                    })
                    return
                }
            }
            requestSaveImage()
        } else if (requestCode == REQUEST_SHARE_IMAGE) {
            LogUtil.i("")
            // all on an empty array is true, so share runs unless some entry was denied, in which
            // case the failure message is shown.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) share()
            else showCommDialog(getString(R.string.save_history_image_fail))
        }
    }
}
