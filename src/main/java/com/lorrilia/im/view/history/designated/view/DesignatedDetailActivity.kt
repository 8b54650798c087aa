/*
 * Shows one designated history record that DesignatedDetailViewModel loads for args.designatedIdx,
 * and lets the user call the driver, save or share a screenshot of the printable area, or ask for
 * a receipt by email. onCreate gets the view model, wires the buttons according to args.type,
 * subscribes to the state, loading and event flows on lifecycleScope, and then starts the load.
 * Each Success state fills the driving and payment sections. Save and share check storage
 * permission first; when it is missing they come back through onRequestPermissionsResult, keyed by
 * their request codes. The receipt request goes through the view model, and its outcome returns as
 * an event that shows a completion notice.
 */
package com.lorrilia.im.view.history.designated.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.ActivityDesignatedDetailBinding
import com.lorrilia.im.user.core.remote.model.history.ApiResponseDesignatedHistoryDetail
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseActivity
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.core.util.attachCloseClick
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedDetailViewModel
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Also acts as a DialogContainer, supplying its own context and supportFragmentManager through ctx
 * and fm at the bottom of the class.
 */
class DesignatedDetailActivity : BaseActivity<ActivityDesignatedDetailBinding>(), DialogContainer {

    companion object {
        /**
         * These two request codes tell onRequestPermissionsResult whether the pending permission
         * prompt came from the save button or the share button.
         */
        private const val REQUEST_SAVE_IMAGE = 255
        private const val REQUEST_SHARE_IMAGE = 1006
        /**
         * Compared against args.type in initializeViews, where only TYPE_HISTORY_DETAIL gets the
         * call, share and receipt actions.
         */
        const val TYPE_HISTORY_DETAIL = 1
        const val TYPE_ARRIVED_DETAIL = 2
    }

    /**
     * This factory must already be injected when onCreate builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: DesignatedDetailViewModel

    /**
     * navArgs reads the activity's intent extras lazily, so designatedIdx and type are only valid
     * from onCreate onward.
     */
    private val args: DesignatedDetailActivityArgs by navArgs()

    override fun getViewBinding() = ActivityDesignatedDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initializeViews and observableViewModel, because viewModel is
        // lateinit and reading it earlier would throw.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DesignatedDetailViewModel::class.java)
        initializeViews(binding)
        // Collectors are attached before getInfo is called, so the Loading, Success or Error
        // states produced by the load reach display.
        observableViewModel()

        viewModel.getInfo(args.designatedIdx)
    }

    /**
     * Any type other than TYPE_HISTORY_DETAIL, including TYPE_ARRIVED_DETAIL, takes the else
     * branch. There the call, share and receipt buttons get no listeners and the save button is
     * relabelled as a close action.
     */
    private fun initializeViews(binding: ActivityDesignatedDetailBinding) {
        if (args.type == TYPE_HISTORY_DETAIL) {
            binding.layoutToolbar.isVisible = true
            binding.txtThanks.isVisible = false
            binding.imgImLogo.isVisible = true
            binding.btnCall.setOnClickListener { callPhoneToDriver() }
            binding.btnSave.setOnClickListener {
                // With permission already held, the screenshot is saved at once. Otherwise the
                // result arrives in onRequestPermissionsResult under REQUEST_SAVE_IMAGE, which
                // saves only if every entry was granted.
                if (!Permission.isCheckPermission(
                        this,
                        Permission.getStoragePermission()
                    )
                ) {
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
                if (!Permission.isCheckPermission(
                        this,
                        Permission.getStoragePermission()
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        Permission.getStoragePermission(),
                        REQUEST_SHARE_IMAGE
                    )
                } else {
                    share()
                }
            }
            // With no stored email (null or empty), the dialog offers to open the email screen.
            // With an email, the dialog shows that address and sends the receipt on confirm. Both
            // dialogs dismiss on either button.
            binding.layoutReceipt.btnReceipt.setOnClickListener {
                if (ImPreference.getUserEmail().isNullOrEmpty()) {
                    CommDialogBuilder(this).showCommDialog(
                        "",
                        getString(R.string.payment_msg_question_receipt_need_email),
                        getString(R.string.common_confirm),
                        getString(R.string.common_cancel),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    // The email screen is started for a result with request code
                                    // 9023; this class has no matching result handler.
                                    IntentHandler.launchEmailActivityForResult(this@DesignatedDetailActivity, 9023)
                                }
                                dialog.dismiss()
                            }
                        }
                    ).build().show()
                } else {
                    CommDialogBuilder(this).showCommDialog(
                        "",
                        "${getString(R.string.payment_msg_question_receipt_via_email)}\n\n${ImPreference.getUserEmail()}",
                        getString(R.string.common_confirm),
                        getString(R.string.common_cancel),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    sendReceipt()
                                }
                                dialog.dismiss()
                            }
                        }
                    ).build().show()
                }
            }
        } else {
            // This branch never calls getInfo-dependent actions; it only adjusts visibility and
            // turns btnSave into the close button through attachCloseClick.
            binding.layoutToolbar.isVisible = true
            binding.txtThanks.isVisible = true
            binding.imgImLogo.isVisible = false
            binding.btnSave.setText(R.string.history_operation_complete)
            attachCloseClick(binding.btnSave)
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun observableViewModel() {
        // Each emission is rendered by display, so a later Success replaces all fields shown
        // earlier.
        viewModel.state.onEach {
            display(it)
        }.launchIn(lifecycleScope)
        // The loading overlay follows isLoading alone, which is why display does nothing for
        // ViewState.Loading.
        viewModel.isLoading.onEach {
            binding.layoutCallLoading.isVisible = it
        }.launchIn(lifecycleScope)
        viewModel.event.onEach {
            // Only the SendReceiptSuccess value, as defined on TaxiHistoryViewModel, produces the
            // completion notice; any other event is ignored here.
            if (it == TaxiHistoryViewModel.SendReceiptSuccess) {
                CommDialogBuilder(this).showCommDialog(getString(R.string.payment_msg_notice_issue_receipt_complete))
                    .build().show()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Error closes the activity once the user taps any button on the message dialog.
     */
    private fun display(
        state: ViewState<ApiResponseDesignatedHistoryDetail>
    ) {
        when (state) {
            ViewState.Loading -> {
            }
            is ViewState.Success -> {
                // For example, dayAfter 3 with a phone number shows the button, while dayAfter 4,
                // or an empty number, hides it.
                binding.btnCall.isVisible =
                    state.data.dayAfter <= 3 && state.data.driverPhoneNumber.isNotEmpty()

                displayDrivingInfo(state.data)
                displayPaymentInfo(state.data)

                state.data.run {
                    displayOutStandingInfo(state.data)
                }
                // This code only switches the receipt section on; when isReceipt is not "Y", the
                // section keeps whatever visibility it already has.
                if (state.data.isReceipt == "Y") {
                    binding.layoutReceipt.root.setVisibility(true)
                }
            }
            is ViewState.Error -> {
                DialogUtil.showDialog(this, state.message, object : BaseDialog.DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        finish()
                    }
                })
            }
        }
    }

    private fun displayDrivingInfo(
        info: ApiResponseDesignatedHistoryDetail
    ) {
        with(binding) {
            textDepartureAddress.text = info.departureAddress
            textDepartureTime.text = info.departureDateTime

            textArrivalAddress.text = info.arrivalAddress
            textArrivalTime.text = info.arrivalDateTime

            // An empty name and a name equal to the partner-driver string both show that string;
            // any other name is shown as received.
            txtDriverInfo.text =
                if (info.driverName.isEmpty() || info.driverName == getString(R.string.replacement_running_complete_driver_info_partner_driver_name)) {
                    getString(R.string.replacement_running_complete_driver_info_partner_driver_name)
                } else {
                    info.driverName
                }
            // An empty insurance value is shown as "-".
            txtDriverInsurance.text = info.driverInsurance.ifEmpty { "-" }
            txtCallType.text = info.callTypeName
        }
    }

    private fun displayOutStandingInfo(
        info: ApiResponseDesignatedHistoryDetail
    ) {
    }

    private fun displayPaymentInfo(
        info: ApiResponseDesignatedHistoryDetail
    ) {
        // Every amount goes through the fare_amount string after price formatting. The toll and
        // coupon rows are always hidden for this record type.
        with(binding.layoutPaymentInfo) {
            textPaymentType.text = info.cardName
            textPayDate.text = info.approvalDateTime

            textTaxyPay.text =
                getString(R.string.fare_amount, StringUtil.getPriceFormat(info.fare))

            tollPayLayout.isVisible = false

            // Each optional row shows only for a positive amount, e.g. a callFee of 0 hides the
            // call fee row. Its text is still set either way.
            callFeeLayout.isVisible = info.callFee > 0
            callFeeText.text = getString(R.string.fare_amount, StringUtil.getPriceFormat(info.callFee))

            couponDescLayout.isVisible = false

            pointUseLayout.isVisible = info.usePoint > 0
            pointUseText.text =
                getString(R.string.fare_amount, StringUtil.getNegativePriceFormat(info.usePoint))

            totalPayText.text =
                getString(R.string.fare_amount, StringUtil.getPriceFormat(info.approvalAmount))
            // A positive earnPoint shows the earned-points line, e.g. earnPoint 0 keeps it hidden.
            txtSavePointAmount.isVisible = info.earnPoint > 0
            txtSavePointAmount.text = getString(
                R.string.discount_point_earning_amount,
                StringUtil.getPriceFormat(info.earnPoint)
            )

            // At most one of the two pay logos appears, chosen by comparing paymentMethod with
            // each PaymentsMethod type.
            imgNaverPay.isVisible = info.paymentMethod == PaymentsMethod.NAVER.type
            imgTossPay.isVisible = info.paymentMethod == PaymentsMethod.TOSS.type
        }
    }

    private fun callPhoneToDriver() {
        // The number comes from the current state value rather than from a captured copy, so
        // nothing happens until a Success state exists.
        val success = viewModel.state.value
        if (success !is ViewState.Success) return
        val phoneNumber = success.data.driverPhoneNumber
        if (phoneNumber.isNotEmpty()) {
            DialogUtil.showDialog(
                this,
                "",
                getString(R.string.call_msg_question_phone_call_replacement_driver),
                getString(R.string.common_confirm),
                getString(R.string.common_cancel),
                object : BaseDialog.DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        if (result == BaseDialog.DialogListener.DIALOG_BTN_POSITIVE) {
                            // The URI is built as "tel:", then the fixed prefix, then the driver
                            // number. ACTION_DIAL only opens the dialer with that number, and the
                            // user still has to place the call.
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse(
                                    StringBuilder().apply {
                                        append("tel:")
                                        append("*23%23")
                                        append(phoneNumber)
                                    }.toString()
                                )
                            }
                            startActivity(intent)
                        }
                        dialog.dismiss()
                    }
                })
        }
    }

    /**
     * The designated index from the args serves as the receipt sequence number. Completion is
     * reported asynchronously through viewModel.event.
     */
    internal fun sendReceipt() {
        LogUtil.i("")
        val seqNo = args.designatedIdx
        viewModel.sendReceipt(seqNo)
    }

    /**
     * Captures binding.layoutPrintArea as a jpg under the app file path. A non-null URI from the
     * save counts as success, and either outcome is reported in a dialog.
     */
    private fun requestSaveImage() {
        val filePath = Common.getAppFilePath(this)
        // 스크린샷
        val shareUri = AndroidUtil.savePhotoImageFromVersion(
            this, binding.layoutPrintArea, filePath, "jpg"
        )
        if (shareUri != null) {
            DialogUtil.showDialog(
                this,
                getString(R.string.driving_msg_notice_save_history_sucess)
            )
        } else {
            DialogUtil.showDialog(
                this,
                getString(R.string.driving_msg_notice_save_history_fail)
            )
        }
    }

    private fun share() {
        val filePath = Common.getAppFilePath(this)
        // 스크린샷
        val shareUri = AndroidUtil.savePhotoImageFromVersion(
            this, binding.layoutPrintArea, filePath, "jpg"
        )
        if (shareUri != null) {
            ShareCompat.IntentBuilder.from(this)
                .setType("image/*")
                .setChooserTitle(getString(R.string.common_receipt))
                .setStream(shareUri)
                .startChooser()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Both of these codes reach the checks below, but only REQUEST_SAVE_IMAGE can trigger
            // the denied-permission dialog or the save, so 9020 only logs. Every other code
            // returns at once.
            REQUEST_SAVE_IMAGE, 9020 -> {
            }
            // Share runs only when granted, else the save-failed notice shows, and returns, so the
            // grant checks below apply only to the save request code.
            REQUEST_SHARE_IMAGE -> {
                LogUtil.i("")
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) share()
                else DialogUtil.showDialog(this, getString(R.string.driving_msg_notice_save_history_fail))
                return
            }
            else -> return
        }

        permissions.forEach {
            LogUtil.i("permission : ${shouldShowRequestPermissionRationale(it)}")
        }

        // For example, grantResults of [GRANTED, DENIED] shows the settings dialog at the second
        // entry and returns, so no save happens.
        grantResults.forEach {
            if (it != PackageManager.PERMISSION_GRANTED && requestCode == REQUEST_SAVE_IMAGE) {
                DialogUtil.showDialog(this@DesignatedDetailActivity,
                    "",
                    getString(R.string.permission_msg_question_storage),
                    getString(R.string.common_confirm),
                    getString(R.string.common_cancel),
                    object : BaseDialog.DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            dialog.dismiss()
                            // The dialog is dismissed first. Confirm then opens this app's system
                            // settings page, while cancel shows the save-failed notice.
                            if (result == BaseDialog.DialogListener.DIALOG_BTN_POSITIVE) {
                                val intent =
                                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            } else {
                                DialogUtil.showDialog(
                                    this@DesignatedDetailActivity,
                                    getString(R.string.driving_msg_notice_save_history_fail)
                                )
                            }
                        }
                    })
                return
            }
        }

        // Reached only when no result was denied, including an empty grantResults array, which
        // Android delivers when the request is interrupted.
        if (requestCode == REQUEST_SAVE_IMAGE) {
            requestSaveImage()
        }
    }

    /**
     * Both getters return this activity itself, so dialogs shown through DialogContainer are tied
     * to this activity and its fragment manager.
     */
    override val ctx: Context
        get() = this@DesignatedDetailActivity

    override val fm: FragmentManager
        get() = this@DesignatedDetailActivity.supportFragmentManager
}
