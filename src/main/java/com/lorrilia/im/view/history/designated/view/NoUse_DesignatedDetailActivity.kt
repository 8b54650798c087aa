/*
 * Shows one designated-history record, chosen by navigation args, and lets the user call the
 * driver, save or share an image of the print area, and request an emailed receipt. onCreate
 * builds the view model from the injected factory, wires click handlers according to args.type,
 * starts collecting the view model's state, loading and event flows, and then requests the record.
 * A Success state fills the driving and payment sections. The call, save, share and receipt
 * actions read the latest state or args instead of keeping their own copy. Save and share first
 * check storage permission; when it is missing, the flow resumes in onRequestPermissionsResult,
 * keyed by request code.
 */
package com.lorrilia.im.view.history.designated.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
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
 * Implements DialogContainer by returning itself as the context and its support fragment manager
 * through getCtx and getFm.
 */
class NoUse_DesignatedDetailActivity : BaseActivity<ActivityDesignatedDetailBinding>(), DialogContainer {
    companion object {
        /**
         * Compared against args.type; any value other than TYPE_HISTORY_DETAIL takes the
         * arrived-layout branch in initializeViews.
         */
        const val TYPE_HISTORY_DETAIL = 1
        const val TYPE_ARRIVED_DETAIL = 2

        /**
         * Passed to requestPermissions and matched again in onRequestPermissionsResult, so the two
         * codes must stay distinct for the callback to tell save from share.
         */
        private const val REQUEST_SAVE_IMAGE = 255
        private const val REQUEST_SHARE_IMAGE = 1006
    }

    private val args: DesignatedDetailActivityArgs by navArgs()
    /**
     * Must be injected before onCreate reads it; reading the lateinit earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: DesignatedDetailViewModel

    override fun getCtx(): Context = this
    override fun getFm(): FragmentManager = this.supportFragmentManager

    override fun getViewBinding(): ActivityDesignatedDetailBinding {
        return ActivityDesignatedDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity through ViewModelProvider, so the same view model instance is
        // returned across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[DesignatedDetailViewModel::class.java]

        initializeViews(binding)
        // Collectors are attached before getInfo triggers the load, so the loading flag and the
        // resulting state reach the UI.
        observableViewModel()
        viewModel.getInfo(args.designatedIdx)
     }

    private fun initializeViews(binding: ActivityDesignatedDetailBinding) {
        // Only history mode wires the call, save, share and receipt listeners; in the other mode
        // those buttons get no handler here.
        if( args.type == TYPE_HISTORY_DETAIL) {
            binding.layoutToolbar.visibility = View.VISIBLE
            binding.txtThanks.visibility = View.GONE
            binding.imgImLogo.visibility = View.VISIBLE
            binding.btnCall.setOnClickListener {
                callPhoneToDriver()
            }

            binding.btnSave.setOnClickListener {
                // 파일 권한 체크하여 기록
                requestSaveImageOrPermission()
            }

            binding.btnShare.setOnClickListener {
                shareOrPermission()
            }

            binding.layoutReceipt.btnReceipt.setOnClickListener {
                receiptClicked()
            }
        }
        else {
            binding.layoutToolbar.visibility = View.VISIBLE
            binding.txtThanks.visibility = View.VISIBLE
            binding.imgImLogo.visibility = View.GONE
            // In arrived mode btnSave is relabelled and passed to attachCloseClick instead of
            // getting the save handler.
            binding.btnSave.text = getString(R.string.history_operation_complete)
            attachCloseClick(binding.btnSave)
        }

        // The back button finishes the activity in both modes.
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * With permission already granted the image is saved at once; otherwise saving continues in
     * onRequestPermissionsResult under REQUEST_SAVE_IMAGE.
     */
    private fun requestSaveImageOrPermission() {
        if( !Permission.isCheckPermission(this, Permission.storagePermission) )
            ActivityCompat.requestPermissions(this, Permission.storagePermission, REQUEST_SAVE_IMAGE)
        else
            requestSaveImage()
    }

    /**
     * Same gate as the save path, but it resumes under REQUEST_SHARE_IMAGE and ends in share().
     */
    private fun shareOrPermission() {
        if( !Permission.isCheckPermission(this, Permission.storagePermission) )
            ActivityCompat.requestPermissions(this, Permission.storagePermission, REQUEST_SHARE_IMAGE)
        else
            share()
    }

    private fun receiptClicked() {
        val userEmail = ImPreference.userEmail
        // isNullOrEmpty treats both a missing and an empty stored email as absent, so the user is
        // asked to register one first (request code 9023).
        if (userEmail.isNullOrEmpty())
            CommDialogBuilder(this).showCommDialog(
                "",
                getString(R.string.payment_msg_question_receipt_need_email),
                getString(R.string.common_confirm),
                getString(R.string.common_cancel)
            ) { dialog: Dialog, result: Int ->
                if (result == DialogListener.DIALOG_BTN_POSITIVE)
                    IntentHandler.launchEmailActivityForResult(this, 9023)
                dialog.dismiss()
            }.build().show()
        else {
            // The stored address is shown after a blank line so the user can confirm where the
            // receipt goes; only the positive button sends it.
            val message = getString(R.string.payment_msg_question_receipt_via_email) + "\n\n" + ImPreference.userEmail
            CommDialogBuilder(this).showCommDialog(
                "",
                message,
                getString(R.string.common_confirm),
                getString(R.string.common_cancel)
            ) { dialog: Dialog, result: Int ->
                if (result == DialogListener.DIALOG_BTN_POSITIVE)
                    sendReceipt()
                dialog.dismiss()
            }.build().show()
        }
    }

    private fun observableViewModel() {
        // Every state emission is redrawn through display; each collection is tied to
        // lifecycleScope and stops when the activity is destroyed.
        viewModel.state
            .onEach { display(it) }
            .launchIn(lifecycleScope)

        viewModel.isLoading
            .onEach {
                 with(binding) {
                     // The loading overlay is driven only by this flag, which is why display
                     // ignores ViewState.Loading.
                     layoutCallLoading.visibility = if (it) View.VISIBLE else View.GONE
                 }
            }
            .launchIn(lifecycleScope)

        viewModel.event
            .onEach {
                // Only SendReceiptSuccess produces UI; any other event falls through the when
                // statement with no effect.
                when (it) {
                    TaxiHistoryViewModel.SendReceiptSuccess -> CommDialogBuilder(this)
                        .showCommDialog(getString(R.string.payment_msg_notice_issue_receipt_complete))
                        .build()
                        .show()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun display(state: ViewState<ApiResponseDesignatedHistoryDetail>) {
        when (state) {
            is ViewState.Error -> {
                // Whichever button closes the error dialog, the activity finishes, so the screen
                // is never left without data.
                DialogUtil.showDialog(this, state.message
                ) { dialog, result ->
                    finish()
                }
            }
            is ViewState.Success -> {
                with(binding) {
                    // The call button shows only within three days and with a known number; for
                    // example, dayAfter 3 with a number shows it, while dayAfter 4 hides it.
                    btnCall.visibility =
                        if (state.data.dayAfter <= 3 && state.data.driverPhoneNumber.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    displayDrivingInfo(state.data)
                    displayPaymentInfo(state.data)
                    displayOutStandingInfo(state.data)

                    // Only the exact value "Y" shows the receipt layout; nothing here hides it
                    // again on a later state.
                    if( state.data.isReceipt == "Y") {
                        binding.layoutReceipt.root.setVisibility(true)
                    }
                }
            }
            is ViewState.Loading -> {} // do nothing, isLoading 플래그로 처리한다.
        }
    }

    private fun displayDrivingInfo(info: ApiResponseDesignatedHistoryDetail) {
        with(binding) {
            textDepartureAddress.text = info.departureAddress
            textDepartureTime.text = info.departureDateTime
            textArrivalAddress.text = info.arrivalAddress
            textArrivalTime.text = info.arrivalDateTime
            // An empty name and a name equal to the partner placeholder both end up showing the
            // placeholder string; any other name is shown as is.
            txtDriverInfo.text = if(info.driverName.isNotEmpty() && info.driverName != getString(R.string.replacement_running_complete_driver_info_partner_driver_name))
                                    info.driverName
                                else
                                    getString(R.string.replacement_running_complete_driver_info_partner_driver_name)
            // An empty insurance value is shown as "-" so the field never appears blank.
            txtDriverInsurance.text = info.driverInsurance
                .ifEmpty { "-" }
            txtCallType.text = info.callTypeName
        }
    }

    private fun displayPaymentInfo(info: ApiResponseDesignatedHistoryDetail) {
        with (binding.layoutPaymentInfo) {
            textPaymentType.text = info.cardName
            textPayDate.text = info.approvalDateTime
            // Each amount goes through StringUtil formatting and then into the shared fare_amount
            // template.
            textTaxyPay.text = getString(R.string.fare_amount, StringUtil.getPriceFormat(info.fare))
            // The toll and coupon rows are always hidden for this record type.
            tollPayLayout.visibility = View.GONE
            // Text is set even when the row is hidden; for example, callFee 0 hides the row but
            // still formats 0.
            callFeeLayout.visibility = if (info.callFee > 0) View.VISIBLE else View.GONE
            callFeeText.text = getString(R.string.fare_amount, StringUtil.getPriceFormat(info.callFee))
            couponDescLayout.visibility = View.GONE
            pointUseLayout.visibility = if (info.usePoint > 0) View.VISIBLE else View.GONE
            // Used points are formatted with the negative price format, showing them as a
            // deduction from the total.
            pointUseText.text = getString(R.string.fare_amount, StringUtil.getNegativePriceFormat(info.usePoint))
            totalPayText.text = getString(R.string.fare_amount, StringUtil.getPriceFormat(info.approvalAmount))

            txtSavePointAmount.visibility = if( info.earnPoint > 0 ) View.VISIBLE else View.GONE
            txtSavePointAmount.text = getString(R.string.discount_point_earning_amount, StringUtil.getPriceFormat(info.earnPoint))

            // Each pay icon is shown only when paymentMethod equals that method's type value.
            imgNaverPay.visibility = if( info.paymentMethod == PaymentsMethod.NAVER.type ) View.VISIBLE else View.GONE
            imgTossPay.visibility = if( info.paymentMethod == PaymentsMethod.TOSS.type ) View.VISIBLE else View.GONE
        }
    }

    private fun displayOutStandingInfo(info: ApiResponseDesignatedHistoryDetail) {

    }

    private fun callPhoneToDriver() {
        // Reads the latest state instead of a cached copy; before a successful load the click does
        // nothing.
        val state = viewModel.state.value
        if (state !is ViewState.Success) return
        val phoneNumber = state.data.driverPhoneNumber
        if (phoneNumber.isNotEmpty()) {
            val message = getString(R.string.call_msg_question_phone_call_replacement_driver)
            val okButton = getString(R.string.common_confirm)
            val cancelButton = getString(R.string.common_cancel)
            DialogUtil.showDialog(this, "", message, okButton, cancelButton) { dialog, result ->
                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only opens the dialer with the number filled in after a fixed
                    // prefix, so no call permission is needed.
                    intent.data = Uri.parse("tel:*23%23" + phoneNumber)
                    startActivity(intent)
                }
                dialog.dismiss()
            }
        }
    }

    /**
     * Reached from the receipt dialog's positive button; the result arrives later as
     * SendReceiptSuccess on viewModel.event.
     */
    fun sendReceipt() {
        LogUtil.i("")
        viewModel.sendReceipt(args.designatedIdx)
    }

    private fun requestSaveImage() {
        val dirPath = Common.getAppFilePath(this)
        // Renders layout_print_area to a jpg under the app file path; a null Uri means the save
        // failed.
        val bitmapUri = AndroidUtil.savePhotoImageFromVersion(
            this,
            findViewById<LinearLayout>(R.id.layout_print_area),
            dirPath,
            "jpg"
        )

        // The user gets a dialog either way, saying whether saving the record succeeded or failed.
        if( bitmapUri != null) {
            val message = getString(R.string.driving_msg_notice_save_history_sucess)
            DialogUtil.showDialog(this, message)
        }
        else {
            val message = getString(R.string.driving_msg_notice_save_history_fail)
            DialogUtil.showDialog(this, message)
        }
    }

    private fun share() {
        val dirPath = Common.getAppFilePath(this)
        val bitmapUri = AndroidUtil.savePhotoImageFromVersion(
            this,
            findViewById<LinearLayout>(R.id.layout_print_area),
            dirPath,
            "jpg"
        )

        // Unlike requestSaveImage, a failed save here shows no message; the chooser opens only for
        // a non-null Uri.
        if( bitmapUri != null) {
            ShareCompat.IntentBuilder.from(this)
                .setType("image/*")
                .setChooserTitle(getString(R.string.common_receipt))
                .setStream(bitmapUri)
                .startChooser()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            // The rationale logging and grant scan run for both codes, but the dialog and the save
            // retry only run when requestCode is REQUEST_SAVE_IMAGE.
            REQUEST_SAVE_IMAGE, 9020 -> {
                for (permission in permissions) {
                    LogUtil.i("permission : ${shouldShowRequestPermissionRationale(permission)}")
                }
                var rejectedPermission = false
                // One denied result is enough to mark the request rejected; an empty grantResults
                // never sets the flag, so the save branch runs.
                for (userGrant in grantResults) {
                    if (userGrant != PackageManager.PERMISSION_GRANTED) {
                        rejectedPermission = true
                        break
                    }
                }

                if( rejectedPermission && requestCode == REQUEST_SAVE_IMAGE ) {
                    val message = getString(R.string.permission_msg_question_storage)
                    val ok = getString(R.string.common_confirm)
                    val cancel = getString(R.string.common_cancel)
                    DialogUtil.showDialog(this, "", message, ok, cancel) { dialog, result ->
                        dialog.dismiss()
                        if ( result == DialogListener.DIALOG_BTN_POSITIVE ) {
                            // Opens this package's app-details settings page so the user can grant
                            // storage manually; cancelling instead shows the save-failure message.
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            startActivity(intent)
                        } else {
                            val message = getString(R.string.driving_msg_notice_save_history_fail)
                            DialogUtil.showDialog(this, message)
                        }
                    }
                } else if( !rejectedPermission && requestCode == REQUEST_SAVE_IMAGE) {
                    requestSaveImage()
                }
            }
            REQUEST_SHARE_IMAGE -> {
                LogUtil.i("")
                // all() returns true on an empty array, so an empty grantResults also leads to
                // share().
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    share()
                } else {
                    val message = getString(R.string.permission_msg_question_storage)
                    // On denial the user can go to settings; cancelling just dismisses the dialog,
                    // with no failure message as the save path shows.
                    DialogUtil.showDialog(this, "", message, getString(R.string.common_confirm), getString(R.string.common_cancel)) { dialog, result ->
                        dialog.dismiss()
                        if (result == DialogListener.DIALOG_BTN_POSITIVE)
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                    }
                }
            }
        }
    }
}
