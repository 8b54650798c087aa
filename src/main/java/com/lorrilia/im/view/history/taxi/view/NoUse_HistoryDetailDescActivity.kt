/*
 * Shows the detail screen for one past or reserved taxi call, loaded from the view model and drawn
 * into a fixed layout. onCreate runs four steps in order: it reads the intent and starts the load,
 * sets up the toolbar, wires the buttons, then subscribes to the view model. Each loaded model
 * first fills the shared fields in commonUiSetting. Then reservation-only fields are drawn, and
 * then one branch chosen by the intent action rewrites the parts that differ for tip, cancelled or
 * normal calls. The save, share, receipt and driver-call actions read the views and model this
 * flow has filled in.
 */
package com.lorrilia.im.view.history.taxi.view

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
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.DETAIL_USE_TYPE
import com.lorrilia.im.common.DETAIL_USE_TYPE.DirectCall
import com.lorrilia.im.common.DETAIL_USE_TYPE.ReservationCall
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.data.model.type.CallType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.user.core.remote.model.history.ApiResponseCallDetailModel
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.setSpannableText
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryDetailViewModel
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Detail activity whose look depends on two inputs read once in init: detailUseType, which tells
 * direct from reservation calls, and viewType, which is taken from the intent action.
 */
class NoUse_HistoryDetailDescActivity : BaseActivity() {

    /**
     * Holds the last non-null detail received from the view model. onCreateOptionsMenu reads it to
     * decide whether to show the call menu, and the menu handler reads the driver phone number
     * from it.
     */
    private var callDetailModel: ApiResponseCallDetailModel? = null
    /**
     * Parcelable summary passed by the caller. It supplies the dispatch and reservation indexes
     * and the approval number and payment type used for the receipt request. It is null when the
     * caller sent only the index extras.
     */
    private var newCallHistorySimpleModel: CallHistoryModel? = null
    /**
     * Set from intent.action. A null action turns into the text "null", which matches no branch in
     * settingUiFromDetailType.
     */
    private var viewType = ""
    /**
     * Stays DirectCall unless the intent carries a "detail_use_type" extra.
     */
    private var detailUseType = DirectCall
    /**
     * The two request codes let onRequestPermissionsResult tell whether a storage-permission
     * answer was for saving or for sharing.
     */
    private val REQUEST_SAVE_IMAGE = 255
    private val REQUEST_SHARE_IMAGE = 1006

    /**
     * Set in init before any observer is attached, so it must be assigned before
     * observableViewModel runs.
     */
    lateinit var callHistoryViewModel: TaxiHistoryDetailViewModel

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun layoutRes(): Int {
        return com.lorrilia.im.R.layout.activity_history_detail_desc
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * The order matters: init creates the view model and starts getInfo before observableViewModel
     * subscribes, and the click handlers in setOnClickListener use the view model set up in init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        settingActionBar()
        setOnClickListener()
        observableViewModel()
    }

    private fun init() {
        callHistoryViewModel = ViewModelProvider(this, viewModelFactory).get(
            TaxiHistoryDetailViewModel::class.java
        )

        // The extra is cast straight to DETAIL_USE_TYPE, so any other type stored under this key
        // fails the cast.
        if (intent.extras?.get("detail_use_type") != null) {
            detailUseType = intent.extras?.get("detail_use_type") as DETAIL_USE_TYPE
        }

        intent.apply {
            newCallHistorySimpleModel = getParcelableExtra("NewCallHistorySimpleModel")
            viewType = action.toString()
            LogUtil.i("viewType" + viewType)
            LogUtil.i("detailUseType" + detailUseType)
        }

        // The parcelable model wins over the plain int extras. With neither present, both indexes
        // become 0.
        val dispatchIndex =
            newCallHistorySimpleModel?.dispatchIdx ?: intent.getIntExtra("dispatchIdx", 0)
        val reservationIndex =
            newCallHistorySimpleModel?.reservationIdx ?: intent.getIntExtra("reservationIdx", 0)

        // A positive reservation index is logged as the reservation screen. For example,
        // reservationIdx 0 with dispatchIdx 57 logs "historyDetail".
        if (reservationIndex > 0) {
            FirebaseUtil.logScreen(this, "reservationDetail")
        } else {
            FirebaseUtil.logScreen(this, "historyDetail")
        }

        // Starts the load. The result comes back through callHistoryDescModel, observed in
        // observableViewModel.
        callHistoryViewModel.getInfo(dispatchIndex, reservationIndex)

    }

    /**
     * Uses the layout's toolbar as the action bar with a back arrow and no built-in title. The
     * visible title is the separate toolbar_text_title view.
     */
    private fun settingActionBar() {
        setSupportActionBar(findViewById(com.lorrilia.im.R.id.toolbar_layout))
        findViewById<TextView>(com.lorrilia.im.R.id.toolbar_text_title).setText(com.lorrilia.im.R.string.common_detail_info)
        val actionBar: ActionBar? = this.supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(com.lorrilia.im.R.drawable.ic_back)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Save and share both need storage permission first. Without it they ask for it with their own
     * request code, and onRequestPermissionsResult carries the action on once permission is
     * granted.
     */
    private fun setOnClickListener() {
        findViewById<Button>(R.id.btn_save).setOnClickListener {
            if (!Permission.isCheckPermission(this, Permission.storagePermission)) {
                ActivityCompat.requestPermissions(
                    this,
                    Permission.storagePermission,
                    REQUEST_SAVE_IMAGE
                )
            } else {
                requestSaveImage()
            }
        }
        findViewById<Button>(R.id.btn_share).setOnClickListener {
            if (!Permission.isCheckPermission(this, Permission.storagePermission)) {
                ActivityCompat.requestPermissions(
                    this,
                    Permission.storagePermission,
                    REQUEST_SHARE_IMAGE
                )
            } else {
                share()
            }
        }
        // The receipt is sent by email. With no stored email the dialog only offers to open
        // ClauseActivity. With an email it shows the address and asks for confirmation before
        // sending.
        findViewById<Button>(R.id.btn_receipt).setOnClickListener {
            val userEmail: String? = ImPreference.getUserEmail()
            if (userEmail.isNullOrEmpty()) {
                val dialog = CommDialogBuilder(this)
                dialog.showCommDialog(
                    "",
                    getString(com.lorrilia.im.R.string.payment_msg_question_receipt_need_email),
                    getString(com.lorrilia.im.R.string.common_confirm),
                    getString(com.lorrilia.im.R.string.common_cancel),
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            // Only the positive button opens ClauseActivity. Every button closes
                            // the dialog.
                            if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                startActivity(ClauseActivity.createIntent(this@NoUse_HistoryDetailDescActivity))
                            }
                            dialog.dismiss()
                        }
                    }
                ).build().show()
            } else {
                val dialog = CommDialogBuilder(this)
                dialog.showCommDialog(
                    "",
                    getString(com.lorrilia.im.R.string.payment_msg_question_receipt_via_email) + "\n\n" +
                            ImPreference.getUserEmail(),
                    getString(com.lorrilia.im.R.string.common_confirm),
                    getString(com.lorrilia.im.R.string.common_cancel),
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                // When the summary model is absent, the approval number falls back
                                // to an empty string and the payment type falls back to a single
                                // space.
                                callHistoryViewModel.sendPaysReceipt(
                                    com.lorrilia.im.data.model.payments.PaysReceipt(
                                        newCallHistorySimpleModel?.approvalNumber ?: "",
                                        newCallHistorySimpleModel?.paymentType?:" "
                                    )
                                )
                            }
                            dialog.dismiss()
                        }
                    }

                ).build().show()
            }
        }
    }

    /**
     * Hooks up four streams: the detail model, the loading flag, an error message that closes the
     * screen, and one-off events collected while lifecycleScope is active.
     */
    private fun observableViewModel() {

        // A non-null detail is stored, the options menu is rebuilt so the call item can appear,
        // and the screen is drawn. A null detail shows only the network error dialog. Each new
        // value redraws the screen.
        callHistoryViewModel.callHistoryDescModel()
            .observe(this, {
                it?.let {
                    callDetailModel = it
                    invalidateOptionsMenu()
                    settingUiFromDetailType(it)
                } ?: run {
                    showCommDialog(getString(com.lorrilia.im.R.string.error_msg_notice_network_later))
                }
            })

        // Only an explicit true shows the progress indicator. False or null hides it.
        callHistoryViewModel.mIsLoading.observe(this, {
            if (it == true) {
                Timber.d("getLoading() : %b", it)
                showProgress("")
            } else {
                closeProgress()
            }
        })

        callHistoryViewModel.error_2.observe(this, {
            // Any button on this error dialog dismisses it and finishes the activity.
            showCommDialog(it, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    finish()
                }
            })
        })

        callHistoryViewModel.event.onEach {
            when (it) {
                // A successful receipt request shows a completion notice. Every other event is
                // ignored.
                TaxiHistoryViewModel.SendReceiptSuccess -> {
                    val dialog = CommDialogBuilder(this)
                    dialog.showCommDialog(getString(com.lorrilia.im.R.string.payment_msg_notice_issue_receipt_complete))
                        .build().show()
                }
                else -> {
                }
            }
        }.launchIn(lifecycleScope)

    }

    /**
     * Later steps override earlier ones, so the order is fixed. Shared fields come first, then the
     * reservation-only changes, then the viewType branch, which may hide rows that commonUiSetting
     * showed. For example, for "serviceTip" the toll row is hidden even when commonUiSetting made
     * it visible.
     */
    private fun settingUiFromDetailType(historyModel: ApiResponseCallDetailModel) {

        commonUiSetting(historyModel)

        if (detailUseType == ReservationCall) {
            reservationCallUiSetting(historyModel)
        }

        // Only "serviceTip", "cancel" and "default" have their own handling. Any other action
        // leaves the screen as commonUiSetting and the reservation step left it.
        when (viewType) {
            "serviceTip" -> {
                serviceTipCallUiSetting(historyModel)
            }
            "cancel" -> {
                cancelCallUiSetting(historyModel)
            }
            "default" -> {
                normalCallUiSetting(historyModel)
            }
        }
    }

    /**
     * Fills the fields common to every kind of call: dispatch badge, car and driver, route with
     * waypoints, passenger, payment method and card, fare lines, points and business call type.
     * Rows that none of its branches touch keep their layout defaults.
     */
    private fun commonUiSetting(historyModel: ApiResponseCallDetailModel) {

        // Only the two listed dispatch types switch the badges. Any other type leaves both badges
        // as the layout set them.
        if (historyModel.dispatchType == DispatchType.MAGICRIDE.type) {
            //매직라이드 : 엑스프레스
            findViewById<ImageView>(com.lorrilia.im.R.id.iv_express_text).setVisibility(true)
            findViewById<TextView>(com.lorrilia.im.R.id.tv_magic_chance_text).setVisibility(false)
        } else if (historyModel.dispatchType == DispatchType.MAGICCHANCE.type) {
            //매직찬스 : 바로배차
            findViewById<ImageView>(com.lorrilia.im.R.id.iv_express_text).setVisibility(false)
            findViewById<TextView>(com.lorrilia.im.R.id.tv_magic_chance_text).setVisibility(true)
        }

        findViewById<TextView>(com.lorrilia.im.R.id.car_type_text).setText(historyModel.carServiceName)
        findViewById<TextView>(com.lorrilia.im.R.id.text_company_name).setText(historyModel.companyName)
        findViewById<TextView>(com.lorrilia.im.R.id.car_number_text).setText(historyModel.carNumber)
        findViewById<TextView>(com.lorrilia.im.R.id.text_driver_name).setText(historyModel.driverName)

        // The non-null assertion means a null waypoint list throws here. An empty list skips the
        // block.
        if (historyModel.waypoints?.isNotEmpty()!!) {
            // Waypoint rows are added to add_view_container, while add_view_container_waypoint is
            // only made visible. Rows are appended to what the container already holds.
            val ll_waypoint = findViewById<LinearLayout>(R.id.add_view_container)
            val inflater = LayoutInflater.from(this)

            findViewById<LinearLayout>(com.lorrilia.im.R.id.add_view_container_waypoint).setVisibility(
                true
            )

            // Numbering starts at 1, so waypoints[0] shows as waypoint "1" and waypoints[2] as
            // "3".
            for (i in historyModel.waypoints.indices) {
                val view = inflater.inflate(com.lorrilia.im.R.layout.item_waypoint_list, null)
                val tvNum = view.findViewById<TextView>(com.lorrilia.im.R.id.text_waypoint_number)
                val tvaddress = view.findViewById<TextView>(com.lorrilia.im.R.id.text_waypoint_address_black)

                val waypointNum = i + 1
                tvNum.text = getString(com.lorrilia.im.R.string.waypoint_with_number, waypointNum.toString())
                tvaddress.text = historyModel.waypoints[i].address
                ll_waypoint.addView(view)
            }
        }

        findViewById<TextView>(com.lorrilia.im.R.id.text_start_address).setText(historyModel.departureAddress)
        findViewById<TextView>(com.lorrilia.im.R.id.text_goal_address).setText(historyModel.arrivalAddress)
        findViewById<TextView>(com.lorrilia.im.R.id.text_start_time).setText(historyModel.departureDateTime)
        findViewById<TextView>(com.lorrilia.im.R.id.text_goal_time).setText(historyModel.arrivalDateTime)

        findViewById<TextView>(com.lorrilia.im.R.id.tv_passenger_name).setText(historyModel.passenger)

        // The phone row is hidden when there is no number. It is also hidden when the
        // hyphen-formatted number equals the passenger text, so the same text is not shown twice.
        if (ImTools.isNull(historyModel.passengerPhoneNumber)) {
            findViewById<TextView>(com.lorrilia.im.R.id.tv_phone_number).setVisibility(false)
        } else {
            if (ImTools.addPhoneNumType(
                    historyModel.passengerPhoneNumber,
                    "-"
                ) == historyModel.passenger
            ) {
                findViewById<TextView>(com.lorrilia.im.R.id.tv_phone_number).setVisibility(false)
            } else {
                findViewById<TextView>(com.lorrilia.im.R.id.tv_phone_number).setText(
                    ImTools.addPhoneNumType(
                        historyModel.passengerPhoneNumber,
                        "-"
                    )
                )
            }
        }

        // A cancelled reservation shows the method used for its cancellation fee. Every other case
        // shows the ride's payment method.
        val _paymentMethod = if (detailUseType == ReservationCall && viewType == "cancel") {
            historyModel.reservationCancellationFeePaymentMethod
        } else {
            historyModel.paymentMethod
        }

        // One badge needs three things: its method constant, a non-business account, and a
        // paymentType equal to the CARD value as a string. The other badge does not check
        // paymentType. Both are set to GONE when their conditions fail.
        findViewById<ImageView>(com.lorrilia.im.R.id.img_naver_pay).visibility =
            if (PaymentsMethod.NAVER.type == _paymentMethod && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS && historyModel.paymentType == PaymentsType.CARD.value.toString()) View.VISIBLE else View.GONE
        findViewById<ImageView>(com.lorrilia.im.R.id.img_toss_pay).visibility =
            if (PaymentsMethod.TOSS.type == _paymentMethod && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS) View.VISIBLE else View.GONE

        // DIRECT and DEFERRED payments show the type's name. Any other payment type shows the card
        // name.
        if (historyModel.paymentType == PaymentsType.DIRECT.value.toString()) {
            findViewById<TextView>(com.lorrilia.im.R.id.text_payment_type).setText(historyModel.paymentTypeName)
        } else if (historyModel.paymentType == PaymentsType.DEFERRED.value.toString()) {
            findViewById<TextView>(com.lorrilia.im.R.id.text_payment_type).setText(historyModel.paymentTypeName)
        } else {
            findViewById<TextView>(com.lorrilia.im.R.id.text_payment_type).setText(historyModel.cardName)
        }

        findViewById<TextView>(com.lorrilia.im.R.id.text_pay_date).setText(historyModel.approvalDateTime)
        findViewById<TextView>(com.lorrilia.im.R.id.text_taxy_pay).setText(getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.totalFare)))

        // The toll row is touched only when the ride reached its destination. For other statuses
        // it keeps its layout default.
        if (historyModel.boardingStatus.toInt() == BoardingStatus.ARRIVAL_GOAL.value) {
            if (historyModel.toll > 0) {
                findViewById<ConstraintLayout>(com.lorrilia.im.R.id.toll_pay_layout).setVisibility(true)
                findViewById<TextView>(com.lorrilia.im.R.id.toll_pay_text).setText(getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.toll)))
            } else {
                findViewById<ConstraintLayout>(com.lorrilia.im.R.id.toll_pay_layout).setVisibility(false)
            }
        }

        // Any nonzero discount is shown with a leading "- ". For example, 2000 is shown as "- "
        // followed by the fare_amount text for 2000.
        if (historyModel.discountAmount == 0) {
            findViewById<ConstraintLayout>(com.lorrilia.im.R.id.coupon_desc_layout).setVisibility(false)
        } else {
            findViewById<ConstraintLayout>(com.lorrilia.im.R.id.coupon_desc_layout).setVisibility(true)
            findViewById<TextView>(com.lorrilia.im.R.id.coupon_desc_text).setText("- " + getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.discountAmount)))
        }

        if (historyModel.usePoint > 0) {
            findViewById<ConstraintLayout>(com.lorrilia.im.R.id.point_use_layout).setVisibility(true)
            findViewById<TextView>(com.lorrilia.im.R.id.point_use_text).setText("- " + getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.usePoint)))
        } else {
            findViewById<ConstraintLayout>(com.lorrilia.im.R.id.point_use_layout).setVisibility(false)
        }

        // approvalAmount must be non-null here. It is converted to Int before formatting.
        findViewById<TextView>(R.id.total_pay_text).setText(getString(R.string.fare_amount, ImTools.getPriceString(historyModel.approvalAmount!!.toInt())))

        // Earned points are shown only when positive. Otherwise the view keeps whatever visibility
        // the layout gave it.
        if (historyModel.earnPoint > 0) {
            findViewById<TextView>(R.id.txt_save_point_amount).setVisibility(true)
            findViewById<TextView>(R.id.txt_save_point_amount).setText(
                    getString(
                            R.string.discount_point_earning_amount,
                            ImTools.getPriceString(historyModel.earnPoint)
                    )
            )
        }

        // Business accounts swap the call-type layout for a single text view and show the business
        // icons. The text reads as a direct call only when callType equals IMMEDIATELY; any other
        // value reads as a reservation.
        if(historyModel.serviceType == ACCOUNT_TYPE.BUSINESS) {
            findViewById<LinearLayout>(R.id.ll_call_type).setVisibility(false)
            findViewById<TextView>(R.id.tv_call_type).setVisibility(true)

            findViewById<ImageView>(R.id.iv_business_icon).setVisibility(true)
            findViewById<ImageView>(R.id.iv_business_icon_refund).setVisibility(true)

            if(CallType.IMMEDIATELY.value == historyModel.callType){
                findViewById<TextView>(R.id.tv_call_type).setText(com.lorrilia.im.R.string.call_direct)
            } else {
                findViewById<TextView>(R.id.tv_call_type).setText(com.lorrilia.im.R.string.call_reservation)
            }
        }
    }

    /**
     * Used for the "default" action. It hides the refund and dispatch rows, and for direct calls
     * also the card-cancel note. It then shows the call-fee and receipt rows when they apply.
     */
    private fun normalCallUiSetting(historyModel: ApiResponseCallDetailModel) {

        when (detailUseType) {
            DirectCall -> {
                findViewById<View>(com.lorrilia.im.R.id.layout_refund_info).setVisibility(false)
                findViewById<ConstraintLayout>(com.lorrilia.im.R.id.dispatch_info_layout).setVisibility(false)
                findViewById<TextView>(com.lorrilia.im.R.id.card_cancel_description).setVisibility(false)
            }
            else -> {
                findViewById<ConstraintLayout>(R.id.dispatch_info_layout).setVisibility(false)
                findViewById<View>(R.id.layout_refund_info).setVisibility(false)
            }
        }

        if (historyModel.callFee > 0) {
            findViewById<ConstraintLayout>(com.lorrilia.im.R.id.call_fee_layout).setVisibility(true)
            findViewById<TextView>(com.lorrilia.im.R.id.call_fee_text).setText(getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.callFee)))
        }

        // The receipt layout is only made visible when isReceipt is "Y". Any other value leaves
        // the layout's own visibility.
        if (historyModel.isReceipt == "Y") {
            findViewById<View>(R.id.layout_receipt).setVisibility(true)
        }
    }

    /**
     * Turns the fare section into a service-tip receipt. It hides fare-only rows, including rows
     * commonUiSetting may have shown, and replaces the title, card, date and amounts with the
     * tip's values.
     */
    private fun serviceTipCallUiSetting(historyModel: ApiResponseCallDetailModel) {

        findViewById<ConstraintLayout>(com.lorrilia.im.R.id.toll_pay_layout).setVisibility(false)
        findViewById<View>(com.lorrilia.im.R.id.layout_refund_info).setVisibility(false)
        findViewById<ConstraintLayout>(com.lorrilia.im.R.id.dispatch_info_layout).setVisibility(false)
        findViewById<ConstraintLayout>(com.lorrilia.im.R.id.coupon_desc_layout).setVisibility(false)
        findViewById<ConstraintLayout>(com.lorrilia.im.R.id.point_use_layout).setVisibility(false)

        findViewById<LinearLayout>(com.lorrilia.im.R.id.ll_call_type).setVisibility(false)
        findViewById<ConstraintLayout>(com.lorrilia.im.R.id.driving_golf_layout).setVisibility(false)
        findViewById<ImageView>(R.id.iv_business_icon).setVisibility(false)

        findViewById<TextView>(R.id.txt_save_point_amount).setVisibility(false)

        // These badge checks use the tip's own payment method and have no business-account
        // condition. They overwrite what commonUiSetting set.
        findViewById<ImageView>(com.lorrilia.im.R.id.img_naver_pay).visibility =
            if (PaymentsMethod.NAVER.type == historyModel.serviceTipPaymentMethod) View.VISIBLE else View.GONE
        findViewById<ImageView>(com.lorrilia.im.R.id.img_toss_pay).visibility =
            if (PaymentsMethod.TOSS.type == historyModel.serviceTipPaymentMethod) View.VISIBLE else View.GONE

        // Both use types write the same tip fields.
        when (detailUseType) {
            DirectCall -> {
                findViewById<TextView>(com.lorrilia.im.R.id.taxy_pay_title).setText(getString(com.lorrilia.im.R.string.common_service_tips))
                findViewById<TextView>(com.lorrilia.im.R.id.text_payment_type).setText(historyModel.serviceTipCardName)
                findViewById<TextView>(com.lorrilia.im.R.id.text_pay_date).setText(historyModel.serviceTipApprovalDateTime)
                findViewById<TextView>(com.lorrilia.im.R.id.text_taxy_pay).setText(getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.serviceTipAmount)))
                // The total shows the tip amount only when isServiceTip is "Y". Otherwise it shows
                // a zero amount, even though text_taxy_pay above still shows serviceTipAmount.
                if (historyModel.isServiceTip == "Y") {
                    findViewById<TextView>(com.lorrilia.im.R.id.total_pay_text).setText(getString(
                                    com.lorrilia.im.R.string.fare_amount,
                                    ImTools.getPriceString(historyModel.serviceTipAmount)
                            )
                    )
                } else {
                    findViewById<TextView>(com.lorrilia.im.R.id.total_pay_text).setText(getString(
                                    com.lorrilia.im.R.string.fare_amount,
                                    ImTools.getPriceString(0)
                            )
                    )
                }
            }
            else -> {
                findViewById<TextView>(com.lorrilia.im.R.id.taxy_pay_title).setText(getString(com.lorrilia.im.R.string.common_service_tips))
                findViewById<TextView>(com.lorrilia.im.R.id.text_payment_type).setText(historyModel.serviceTipCardName)
                findViewById<TextView>(com.lorrilia.im.R.id.text_pay_date).setText(historyModel.serviceTipApprovalDateTime)
                findViewById<TextView>(com.lorrilia.im.R.id.text_taxy_pay).setText(getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.serviceTipAmount)))
                if (historyModel.isServiceTip == "Y") {
                    findViewById<TextView>(com.lorrilia.im.R.id.total_pay_text).setText(getString(
                                    com.lorrilia.im.R.string.fare_amount,
                                    ImTools.getPriceString(historyModel.serviceTipAmount)
                            )
                    )
                } else {
                    findViewById<TextView>(com.lorrilia.im.R.id.total_pay_text).setText(getString(
                                    com.lorrilia.im.R.string.fare_amount,
                                    ImTools.getPriceString(0)
                            )
                    )
                }
            }
        }
        if (historyModel.isReceipt == "Y") {
            findViewById<View>(R.id.layout_receipt).setVisibility(true)
        }

    }

    /**
     * Draws a cancelled call. It hides ride times and earned points, fills the refund box, then
     * shows either the direct-call cancellation fee or the reservation cancellation fee, depending
     * on detailUseType.
     */
    private fun cancelCallUiSetting(historyModel: ApiResponseCallDetailModel) {

        findViewById<TextView>(R.id.text_start_time).setVisibility(false)
        findViewById<TextView>(R.id.text_goal_time).setVisibility(false)
        findViewById<TextView>(R.id.txt_save_point_amount).setVisibility(false)

        // The refund box appears only when refundAmount is nonzero.
        if (historyModel.refundAmount == 0) {
            findViewById<View>(R.id.layout_refund_info).setVisibility(false)
        } else {
            findViewById<View>(R.id.layout_refund_info).setVisibility(true)

            // When isCallFee is "Y", the refund is the call fee: both the paid and refunded lines
            // show callFee under the call-fee title. Otherwise both show refundAmount, for example
            // 5000 and 5000, along with the card used.
            if (historyModel.isCallFee == "Y") {
                findViewById<TextView>(R.id.text_title_payment_amount).setText(getString(com.lorrilia.im.R.string.payment_callfee))
                findViewById<TextView>(R.id.text_payment_amount).setText(getString(
                                com.lorrilia.im.R.string.fare_amount,
                                ImTools.getPriceString(historyModel.callFee)
                        )
                )
                findViewById<TextView>(R.id.text_refund_amount).setText(getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.callFee)
                        )
                )
            } else {
                findViewById<TextView>(R.id.text_payment_amount).setText(getString(
                                com.lorrilia.im.R.string.fare_amount,
                                ImTools.getPriceString(historyModel.refundAmount)
                        )
                )
                findViewById<TextView>(R.id.text_refund_amount).setText(getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.refundAmount)
                        )
                )

                findViewById<TextView>(R.id.text_refund_way).setText(historyModel.cardName)

            }

            // The refund-side badges follow the ride's paymentMethod and are shown only for
            // non-business accounts.
            findViewById<ImageView>(R.id.img_naver_pay_refund).visibility = if (PaymentsMethod.NAVER.type == historyModel.paymentMethod && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.img_toss_pay_refund).visibility = if (PaymentsMethod.TOSS.type == historyModel.paymentMethod && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS) View.VISIBLE else View.GONE

        }

        findViewById<TextView>(R.id.card_cancel_description).setVisibility(true)
        findViewById<ConstraintLayout>(R.id.coupon_desc_layout).setVisibility(false)


        if (historyModel.isReceipt == "Y") {
            findViewById<View>(R.id.layout_receipt).setVisibility(true)
        }

        when (detailUseType) {
            DirectCall -> {
                findViewById<ConstraintLayout>(R.id.dispatch_info_layout).setVisibility(true)
                findViewById<TextView>(R.id.dispatch_complete_time).setText(historyModel.driverAssignDateTime)
                findViewById<TextView>(R.id.dispatch_cancel_time).setText(historyModel.dispatchCancelDateTime)
                // The three cancel statuses get the call-cancel label and a time. A boarding
                // report gets the no-boarding label. Any other status hides both the label and the
                // time.
                if (historyModel.boardingStatus.toInt() == BoardingStatus.CALL_CANCEL.value ||
                    historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value ||
                    historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value ) {
                    findViewById<TextView>(R.id.dispatch_cancel_text).setText(getString(com.lorrilia.im.R.string.call_cancel))
                    findViewById<TextView>(R.id.dispatch_cancel_time).setVisibility(true)
                } else if (historyModel.boardingStatus.toInt() == BoardingStatus.BOARDING_REPORT.value) {
                    // 탑승보고시
                    findViewById<TextView>(R.id.dispatch_cancel_text).setText(getString(com.lorrilia.im.R.string.call_report_no_boarding))
                    findViewById<TextView>(R.id.dispatch_cancel_time).setVisibility(true)
                } else {
                    findViewById<TextView>(R.id.dispatch_cancel_text).setVisibility(false)
                    findViewById<TextView>(R.id.dispatch_cancel_time).setVisibility(false)
                }

                findViewById<LinearLayout>(R.id.ll_call_type).setVisibility(false)

                // A zero cancellation fee hides the whole payment box. Otherwise the box is
                // rebuilt around the fee: badges, card, date, fee row, total and description.
                if (historyModel.callCancellationFeeAmount == 0) {
                    findViewById<View>(R.id.layout_payment_info).setVisibility(false)
                } else {
                    findViewById<ImageView>(R.id.img_naver_pay).visibility = if (PaymentsMethod.NAVER.type == historyModel.cancellationFeePaymentMethod && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS) View.VISIBLE else View.GONE
                    findViewById<ImageView>(R.id.img_toss_pay).visibility = if (PaymentsMethod.TOSS.type == historyModel.cancellationFeePaymentMethod && historyModel.serviceType != ACCOUNT_TYPE.BUSINESS) View.VISIBLE else View.GONE

                    if (historyModel.paymentType == PaymentsType.DEFERRED.value.toString()) {
                        findViewById<TextView>(R.id.text_payment_type).setText(historyModel.paymentTypeName)
                    } else {
                        findViewById<TextView>(R.id.text_payment_type).setText(historyModel.callCancellationFeeCardName)
                    }

                    findViewById<TextView>(R.id.text_pay_date).setText(historyModel.callCancellationFeeApprovalDateTime)

                    findViewById<ConstraintLayout>(R.id.taxy_pay_layout).setVisibility(false)
                    findViewById<ConstraintLayout>(R.id.cancel_fee_layout).setVisibility(true)
                    findViewById<TextView>(R.id.cancel_fee_text).setText(Common.getFormattedPrice(historyModel.callCancellationFeeAmount) + " 원")


                    // The total is the fee minus the points spent on it. For example, 3000 - 1000
                    // is formatted as 2000 followed by the won suffix.
                    findViewById<TextView>(R.id.total_pay_text).text = Common.getFormattedPrice(historyModel.callCancellationFeeAmount - historyModel.callCancellationFeeUsePoint) + " 원"
                    findViewById<LinearLayout>(R.id.cancel_fee_description_layout).setVisibility(true)


                    // 드라이버 측 안내 메시지를 보여줘야 할 상황일 때
                    if(historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_DRIVER_CANCEL.value && historyModel.callCancellationFeeAmount > 0) {
                        addCanCelDescriptionLayout(getString(com.lorrilia.im.R.string.call_cancellation_fee_guide), historyModel.driverCancelDescription)
                    } else if (historyModel.boardingStatus.toInt() == BoardingStatus.DISPATCH_CANCEL.value && historyModel.callCancellationFeeAmount > 0) {
                        addCanCelDescriptionLayout(getString(com.lorrilia.im.R.string.call_cancellation_fee_guide), historyModel.userCancelDescription)
                    }

                    if (historyModel.callCancellationFeeUsePoint > 0) {
                        findViewById<ConstraintLayout>(R.id.point_use_layout).setVisibility(true)
                        findViewById<TextView>(R.id.point_use_text).setText("- " + this.resources.getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.callCancellationFeeUsePoint)))
                    } else {
                        findViewById<ConstraintLayout>(R.id.point_use_layout).setVisibility(false)
                    }
                }
            }

            ReservationCall -> {
                findViewById<ConstraintLayout>(R.id.dispatch_info_layout).setVisibility(true)
                findViewById<TextView>(R.id.dispatch_cancel_text).setText(getString(com.lorrilia.im.R.string.reservation_cancel))
                findViewById<TextView>(R.id.dispatch_complete_time).setText(historyModel.driverAssignDateTime)
                findViewById<TextView>(R.id.dispatch_cancel_time).setText(historyModel.reservationCancelDateTime)

                // reservationCancellationFee must be non-null here. A value of 0 or less hides the
                // payment box. A positive fee shows the fee row and a guide with the policy
                // button.
                if (historyModel.reservationCancellationFee!! <= 0) {
                    findViewById<View>(R.id.layout_payment_info).setVisibility(false)
                } else {
                    findViewById<View>(R.id.layout_payment_info).setVisibility(true)
                    findViewById<ConstraintLayout>(R.id.cancel_fee_layout).setVisibility(true)
                    findViewById<TextView>(R.id.cancel_fee_text).setText(Common.getFormattedPrice(historyModel.reservationCancellationFee!!) + " 원")
                    findViewById<LinearLayout>(R.id.cancel_fee_description_layout).setVisibility(true)
                    addCanCelDescriptionLayout(getString(com.lorrilia.im.R.string.reservation_cancellation_fee_guide), historyModel.reservationCancelDescription, true)
                }

                // DIRECT and DEFERRED show the payment type name. Other types show the card
                // charged for the cancellation fee.
                if (historyModel.paymentType == PaymentsType.DIRECT.value.toString() || historyModel.paymentType == PaymentsType.DEFERRED.value.toString()) { //'DEFERRED' : 후불결제 type
                    findViewById<TextView>(R.id.text_payment_type).setText(historyModel.paymentTypeName)
                } else {
                    findViewById<TextView>(R.id.text_payment_type).setText(historyModel.reservationCancellationFeeCardName)
                }

                findViewById<TextView>(R.id.text_pay_date).setText(historyModel.reservationCancellationFeeApprovalDateTime)
                findViewById<ConstraintLayout>(R.id.taxy_pay_layout).setVisibility(false)

                // The total is the reservation fee minus the points spent on it. For example,
                // 10000 - 2000 is shown as the fare_amount text for 8000.
                findViewById<TextView>(R.id.total_pay_text).text = getString(
                        com.lorrilia.im.R.string.fare_amount,
                        ImTools.getPriceString((historyModel.reservationCancellationFee ?: 0) - historyModel.reservationCancellationFeeUsePoint)
                )

                if (historyModel.reservationCancellationFeeUsePoint > 0) {
                    findViewById<ConstraintLayout>(R.id.point_use_layout).setVisibility(true)
                    findViewById<TextView>(R.id.point_use_text).setText("- " + this.resources.getString(com.lorrilia.im.R.string.fare_amount, ImTools.getPriceString(historyModel.reservationCancellationFeeUsePoint)))
                } else {
                    findViewById<ConstraintLayout>(R.id.point_use_layout).setVisibility(false)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Adjusts the layout for reservations. It hides car-info rows whose values are null or empty,
     * labels the reservation type, and shows the golf-course row when an address exists.
     */
    private fun reservationCallUiSetting(historyModel: ApiResponseCallDetailModel) {
        val carNumber = historyModel.carNumber
        val carServiceName = historyModel.carServiceName
        val driverName = historyModel.driverName
        val companyName = historyModel.companyName
        // The whole car section is hidden only when all four values are null or empty. Otherwise
        // only the rows with missing values are hidden.
        if (carNumber.isNullOrEmpty() && carServiceName.isNullOrEmpty() && driverName.isNullOrEmpty() && companyName.isNullOrEmpty()) {
            findViewById<View>(R.id.layout_car_info).setVisibility(false)
        } else {
            if (carNumber.isNullOrEmpty()) {
                findViewById<TextView>(R.id.car_info_num_text).setVisibility(false)
                findViewById<TextView>(R.id.car_number_text).setVisibility(false)
            }
            if(carServiceName.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.car_type_layout).setVisibility(false)
            }

            if (driverName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.text_driver_title).setVisibility(false)
                findViewById<TextView>(R.id.text_driver_name).setVisibility(false)
            }

            if (companyName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.title_company_name).setVisibility(false)
                findViewById<TextView>(R.id.text_company_name).setVisibility(false)
            }
        }


        findViewById<TextView>(R.id.tv_service_tt).setText(getString(com.lorrilia.im.R.string.reservation_type))

        findViewById<TextView>(R.id.tv_service).setTextColor(resources.getColor(com.lorrilia.im.R.color.gray_66))

        findViewById<LinearLayout>(R.id.ll_service_type).setVisibility(true)

        // Only the TIME reservation type adds the rental hours. For example, with rentalHour 4 the
        // text is the type name, " (", 4, the hour unit, then ")".
        if (historyModel.reservationType != ReservationType.TIME.type) {
            findViewById<TextView>(R.id.tv_service).setText(historyModel.reservationTypeName)
        } else {
            findViewById<TextView>(R.id.tv_service).setText(historyModel.reservationTypeName + " (" + historyModel.rentalHour + getString(com.lorrilia.im.R.string.date_hour) + ")")
        }

        findViewById<LinearLayout>(R.id.ll_call_type).setVisibility(false)

        if (!historyModel.golfCourseAddress.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.driving_golf_layout).setVisibility(true)
            findViewById<TextView>(R.id.golf_address_text).text = historyModel.golfCourseAddress
            findViewById<TextView>(R.id.golf_time_text).text = historyModel.golfCourseArrivalDateTime
        }
    }

    /**
     * Inflates one cancellation-fee guide block and appends it to cancel_fee_description_layout.
     * Each call adds another block, and existing children are kept.
     */
    private fun addCanCelDescriptionLayout(title: String, desc: String?, policyVisible: Boolean = false) {
        val parentLayout = this.findViewById<LinearLayout>(R.id.cancel_fee_description_layout)
        val inflater = LayoutInflater.from(this)
        val cancelFeeLayout = inflater.inflate(R.layout.include_detail_cancel_fee_desc, null)

        // With a null desc, the content view keeps the text from the inflated layout.
        desc?.let { desc_it ->
            cancelFeeLayout.findViewById<TextView>(R.id.cancel_fee_desc_content).setSpannableText(desc_it, 20)
        }

        cancelFeeLayout.findViewById<TextView>(R.id.cancel_fee_desc_title).text = title

        cancelFeeLayout.findViewById<ConstraintLayout>(R.id.btn_policy_layout).setVisibility(policyVisible)

        // The click handler is attached only when the policy button is visible. The web page opens
        // only when checkNetworkDialog returns true.
        if(policyVisible){
            cancelFeeLayout.findViewById<ConstraintLayout>(R.id.btn_policy_layout).setOnClickListener {
                if(checkNetworkDialog()) {
                    IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
                }
            }
        }

        parentLayout.addView(cancelFeeLayout)
    }

    /**
     * Runs again after invalidateOptionsMenu in the detail observer. The call item appears only
     * when a detail is loaded, its driver phone is not the empty string, and dayAfter is 3 or
     * less. For example, dayAfter 2 shows it and 4 does not. dayAfter must be non-null once the
     * phone check passes.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        callDetailModel?.let {
            if (it.driverPhoneNumber != "") {
                if (it.dayAfter!! <= 3) {
                    menuInflater.inflate(com.lorrilia.im.R.menu.menu_history_call, menu)
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_call -> {
                // When the network check fails, the method returns false right away and skips the
                // superclass handling.
                if (!checkNetworkDialog()) {
                    return false
                }
                callPhoneToDriver(callDetailModel?.driverPhoneNumber)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null or empty number does nothing. Otherwise, after the user confirms, ACTION_DIAL opens
     * the dialer with the number filled in, without placing the call.
     */
    private fun callPhoneToDriver(phoneNumber: String?) {
        if (!phoneNumber.isNullOrEmpty()) {
            val message = getString(com.lorrilia.im.R.string.call_msg_question_phone_call_driver)
            val ok = getString(com.lorrilia.im.R.string.common_confirm)
            val cancel = getString(com.lorrilia.im.R.string.common_cancel)
            showCommDialog("", message, ok, cancel, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                    }
                }
            })
        }
    }

    /**
     * Renders layout_print_area to a jpg under the app file path. A non-null uri from AndroidUtil
     * counts as success, and null counts as failure.
     */
    private fun requestSaveImage() {


        val path = Common.getAppFilePath(this)
        val uri =
            AndroidUtil.savePhotoImageFromVersion(this, findViewById<LinearLayout>(R.id.layout_print_area), path, "jpg")
        uri?.let {
            showCommDialog(getString(com.lorrilia.im.R.string.driving_msg_notice_save_history_sucess))
        } ?: run {
            showCommDialog(getString(com.lorrilia.im.R.string.driving_msg_notice_save_history_fail))
        }
    }

    private fun share() {

        val path = Common.getAppFilePath(this)
        val uri =
            AndroidUtil.savePhotoImageFromVersion(this, findViewById<LinearLayout>(R.id.layout_print_area), path, "jpg")
        uri?.let {
            ShareCompat.IntentBuilder.from(this)
                .setType("image/*")
                .setChooserTitle(getString(com.lorrilia.im.R.string.common_receipt))
                .setStream(uri)
                .startChooser()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The save branch also accepts request code 9020. For each permission it logs whether a
        // rationale would be shown.
        if (requestCode == REQUEST_SAVE_IMAGE || requestCode == 9020) {
            permissions.forEach {
                LogUtil.i("permission : " + shouldShowRequestPermissionRationale(it))
            }
            grantResults.forEach {
                // On the first denied result, a save request shows a dialog that offers to open
                // this app's settings page. The return then stops the save. A denial under code
                // 9020 shows nothing and does not save.
                if (it != PackageManager.PERMISSION_GRANTED) {
                    if (REQUEST_SAVE_IMAGE == requestCode) {
                        val _message =
                            getString(com.lorrilia.im.R.string.permission_msg_question_storage)
                        val _confirm = getString(com.lorrilia.im.R.string.common_confirm)
                        val cancel = getString(com.lorrilia.im.R.string.common_cancel)
                        showCommDialog(
                            "",
                            _message,
                            true,
                            _confirm,
                            cancel,
                            object : DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    dialog.dismiss()
                                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                        val intent =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        intent.data = Uri.fromParts(
                                            "package",
                                            this@NoUse_HistoryDetailDescActivity.packageName,
                                            null
                                        )
                                        startActivity(intent)
                                    } else {
                                        showCommDialog(getString(com.lorrilia.im.R.string.driving_msg_notice_save_history_fail))
                                    }
                                }
                            })
                        return
                    }
                }
            }
            // Reached only when no result was denied, or when the code is 9020. The image is saved
            // only for REQUEST_SAVE_IMAGE.
            if (requestCode == REQUEST_SAVE_IMAGE) {
                requestSaveImage()
            }
        } else if (requestCode == REQUEST_SHARE_IMAGE) {
            LogUtil.i("")
            // Sharing resumes only when every result was granted. An empty result array or any
            // denial does nothing.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                share()
            }
        }
    }
}
