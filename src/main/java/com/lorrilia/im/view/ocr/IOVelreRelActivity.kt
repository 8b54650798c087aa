/*
 * Runs a camera card-scanning screen built on OcrScanner and hands what it reads back to the
 * calling activity through setResult. onCreate fills the shared ocrConfig from intent extras and
 * the display size. checkPermission then either asks for the camera or goes straight to
 * setPreviewLayout, which builds the scanner, its overlay and the bottom buttons; onResume starts
 * scanning and onPause pauses it. Scanner callbacks are posted to the UI thread, where a detected
 * credit card fills the result panel, and its confirm button finishes with the card number and
 * expiry. A media-store ContentObserver and a broadcast receiver live for the whole activity and
 * are released in onDestroy.
 */
package com.lorrilia.im.view.ocr

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.databinding.ItemOcrBottomBtnBinding
import com.lorrilia.im.databinding.LayoutCardCameraInputBinding
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.core.util.registerReceiver
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.dialog.CommDialog
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.dalvebex.reader.RectViewLayer

import io.velrerel.creditcard.CameraUnavailableException
import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.OcrConfig
import io.velrerel.ocr.OcrScanner
import io.velrerel.ocr.OverlayView
import io.velrerel.ocr.listener.OcrScannerListener
import io.velrerel.ocrsdk.OcrConfigSDK

import java.util.regex.Pattern

import kotlin.math.roundToInt

/**
 * onClick matches no ids, so the clicks that matter are wired with lambdas in setPreviewLayout and
 * addBottomButtonView.
 */
class IOVelreRelActivity : AppCompatActivity(), View.OnClickListener {
    private var mOcrScanner: OcrScanner? = null
    /**
     * Set only once the camera permission is known to be granted; onResume skips all camera work
     * until it is true, so after a denial the screen stays idle behind the settings dialog.
     */
    private var requestCameraPermissionSuccess = false
    /**
     * Read from the "returnActivity" extra; when true, back press sets a result carrying
     * "onlyClose" before finishing.
     */
    var returnActivity = false
    /**
     * Assigned by detectScreenShot during onCreate and unregistered in onDestroy, which would
     * throw on this lateinit if detectScreenShot had not run.
     */
    lateinit var contentObserver: ContentObserver
    var negativeDialogButton: Button? = null
    var positiveDialogButton: Button? = null
    /**
     * Created in setPreviewLayout; the scanner callbacks and onCardDetectedResult dereference it
     * with !!, so they depend on setPreviewLayout having run first.
     */
    var overlayView: OverlayView? = null

    /**
     * Inflated on first access; onCreate and setPreviewLayout both pass this same root to
     * setContentView, so one view tree is reused.
     */
    private val binding by lazy { LayoutCardCameraInputBinding.inflate(layoutInflater) }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_ocr_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Close reports RESULT_OK with "onlyClose" set to true, so the caller can tell a plain close
     * from a scan result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_close -> {
                val intent = Intent()
                intent.putExtra("onlyClose", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Pairs with unregisterReceiver in onDestroy; a broadcast with action ACTION_DIALOG_FINISH
        // finishes this screen from elsewhere.
        registerReceiver(broadcastReceiver, this, IntentFilter("ACTION_DIALOG_FINISH"))
        detectScreenShot()
        // The counter is shared across instances and decremented in onDestroy; a second live
        // instance raises it to 2, logs the warning and finishes with RESULT_OK.
        if (++numActivityAllocations != 1) {
            LogUtil.i(
                TAG,
                String.format(
                    "INTERNAL WARNING: There are %d (not 1) IOVelreRelActivity allocations!",
                    numActivityAllocations
                )
            )
            setResult(RESULT_OK)
            finish()
        }

        val intent = intent
        returnActivity = intent.getBooleanExtra("returnActivity", false)
        ocrConfig.licenseKeyBuffer = "YOUR_VELREREL_LICENSE_KEY"
        // The scanner type defaults to the credit card value when the caller passes no extra, and
        // the three boolean options default to false.
        ocrConfig.scannerType =
            intent.getIntExtra(SCANCONFIG_SCANNER_TYPE, OcrConfigSDK.ScannerType.CREDITCARD.value)
        ocrConfig.scanExpiry = intent.getBooleanExtra(SCANCONFIG_SCAN_EXPIRY, false)
        ocrConfig.validateNumber = intent.getBooleanExtra(SCANCONFIG_VALIDATE_NUMBER, false)
        ocrConfig.validateExpiry = intent.getBooleanExtra(SCANCONFIG_VALIDATE_EXPIRY, false)
        ocrConfig.cameraIdx = 0
        ocrConfig.changeOverlayColor = true
        ocrConfig.context = applicationContext
        // With autoReleaseCamera false, the onCardDetected callback pauses the scan itself before
        // showing the result.
        ocrConfig.autoReleaseCamera = false
        ocrConfig.idScannerMode = 2
        ocrConfig.fullScreen = true
        // Multithreading follows the CPU word size that is64Bit reports.
        ocrConfig.useMultiThread = checkHardwareInfo()

        // Runs before setPreviewLayout builds the scanner, which reads the preview size from this
        // same config.
        getDisplayInfo(ocrConfig)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(R.string.scan_card)
            actionBar.setBackgroundDrawable(ColorDrawable(Color.parseColor("#000000ff")))
            actionBar.setStackedBackgroundDrawable(ColorDrawable(Color.parseColor("#000000ff")))
            actionBar.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            actionBar.setCustomView(R.layout.item_ocr_toolbar)
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        // checkPermission may go on to build the whole preview, so a failure there is reported
        // with a toast instead of escaping onCreate.
        try {
            // Check permission
            checkPermission()
        } catch (e: Exception) {
            handleGeneralExceptionError(e)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    private fun checkHardwareInfo(): Boolean {
        return is64Bit()
    }

    private fun getDisplayInfo(config: OcrConfig?) {
        if (config == null) {
            LogUtil.e(TAG, "OcrConfig is null")
            return
        }

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        // Width and height are swapped and scaled by 1.2, so the preview width follows the
        // screen's long side: a 1080 by 2340 portrait screen gives a 2808 by 1296 preview.
        ocrConfig.cameraPreviewWidth = (height * 1.2).roundToInt()
        ocrConfig.cameraPreviewHeight = (width * 1.2).roundToInt()

    }


    /* //////////////////////////////////////////////////////////////////////// */
    // Run
    /* //////////////////////////////////////////////////////////////////////// */
    private fun checkPermission() {
        // With permission already held, the preview is set up at once; otherwise the answer
        // arrives in onRequestPermissionsResult, which repeats the same two calls.
        if (!Permission.isCheckPermission(this, Permission.getCameraPermission())) {
            requestPermissions(Permission.getCameraPermission(), PERMISSION_REQUEST_ID)
        } else {
            requestCameraPermissionSuccess = true
            checkCamera()
            showCameraScannerOverlay()
        }
    }

    private fun checkCamera() {
        try {
            // A false return is only logged, and only CameraUnavailableException shows the toast;
            // neither case stops showCameraScannerOverlay from running next.
            if (!OcrScanner.canReadCardWithCamera()) {
                LogUtil.e(TAG, "error : Camera open failed")
            }
        } catch (e: CameraUnavailableException) {
            LogUtil.e(TAG, "error : Camera open failed")
            val toast = Toast.makeText(this, "Camera open failed", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, TOAST_OFFSET_Y)
            toast.show()
        }
    }

    private fun showCameraScannerOverlay() {
        // On API 28 and above, SHORT_EDGES cutout mode lets the full-screen preview extend into a
        // display notch.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        try {
            setPreviewLayout()
        } catch (e: Exception) {
            handleGeneralExceptionError(e)
        }
    }

    private fun hideSystemUI() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * Shared by onCreate and showCameraScannerOverlay; logs the stack trace and shows a centred
     * toast shifted by TOAST_OFFSET_Y.
     */
    private fun handleGeneralExceptionError(e: Exception) {
        Log.e(TAG, "Unknown exception - please send the stack trace", e)
        val toast = Toast.makeText(this, "Camera unexcpeted fail", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, TOAST_OFFSET_Y)
        toast.show()
    }


    /* //////////////////////////////////////////////////////////////////////// */
    // LifeCycle
    /* //////////////////////////////////////////////////////////////////////// */
    override fun onResume() {
        super.onResume()


        LogUtil.d("onResume")
        // Clearing the flag lets the screenshot dialog appear again; onPause sets it while the
        // activity is in the background.
        isShowDetectDialog = false
        if (requestCameraPermissionSuccess) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // Portrait is requested before the display rotation is read below.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ocrConfig?.run {
                // Map the display rotation to the scanner's orientation value
                when (windowManager.defaultDisplay.rotation) {
                    Surface.ROTATION_0 -> orientation = 1
                    Surface.ROTATION_90 -> orientation = 2
                    Surface.ROTATION_180 -> {}
                    Surface.ROTATION_270 -> orientation = 0
                }
            }
            // restartPreview returns false when the scanner was never built or startScan throws a
            // RuntimeException, and either case opens the failure dialog for code -1.
            if (!restartPreview()) {
                LogUtil.e(TAG, "Could not connect to camera.")
                onFailure(-1)
            }
        }
    }

    override fun onPause() {
        LogUtil.d(TAG, "[VelreRel] onPause")
        // Setting the flag keeps the screenshot observer from opening its dialog while this screen
        // is not in front.
        isShowDetectDialog = true
        super.onPause()
        if (mOcrScanner != null) {
            mOcrScanner?.pauseScan()
        }
    }

    override fun onRestart() {
        super.onRestart()
        onResume()
    }

    override fun onDestroy() {
        unregisterReceiver(broadcastReceiver)
        LogUtil.d(TAG, "[VelreRel] onDestroy")
        --numActivityAllocations
        if (mOcrScanner != null) {
            // Only here is the scanner ended; onPause merely pauses it so that onResume can start
            // it again.
            mOcrScanner?.endScan()
        }
        contentResolver.unregisterContentObserver(contentObserver)
        if (dialog != null && dialog !!.isShowing) {
            dialog!!.dismiss()
        }
        if (detectDialog != null && detectDialog !!.isShowing) {
            detectDialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.e(TAG, "requestCode = $requestCode")
        if (requestCode == PERMISSION_REQUEST_ID) {
            // An empty grantResults, as when the request is cancelled, counts as a denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCameraPermissionSuccess = true
            }
        }
        // This runs for any request code and acts on whatever value the flag already holds.
        if (requestCameraPermissionSuccess) {
            LogUtil.e("")
            checkCamera()
            showCameraScannerOverlay()
            onResume()
        } else {
            // On denial the dialog offers cancel, which finishes with RESULT_OK, or confirm, which
            // opens this app's system settings page under the same request code.
            dialog = CommDialogBuilder(this)
                .showCommDialog(
                    "",
                    getString(R.string.permission_msg_question_camera),
                    true,
                    getString(R.string.common_confirm),
                    getString(R.string.common_cancel),
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            dialog.dismiss()
                            if (result == DialogListener.DIALOG_BTN_NEGATIVE) {
                                setResult(RESULT_OK)
                                finish()
                            } else if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.fromParts("package", packageName, null)
                                startActivityForResult(intent, PERMISSION_REQUEST_ID)
                            }
                        }
                    })
                .setCancelable(false)
                .setCancelableTouchOutside(false)
                .build()
            dialog?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("requestCode : $requestCode, resultCode : $resultCode")
        // On return from the settings page, checkPermission runs again and asks once more if the
        // camera is still not granted.
        if (requestCode == PERMISSION_REQUEST_ID) {
            checkPermission()
        }
    }

    override fun onBackPressed() {
        if (returnActivity) {
            val intent = Intent()
            intent.putExtra("onlyClose", true)
            setResult(RESULT_OK, intent)
            finish()
        }
        super.onBackPressed()
    }

    /* //////////////////////////////////////////////////////////////////////// */
    // UI Manager
    /* //////////////////////////////////////////////////////////////////////// */
    private fun showCreditCardResult(info: DetectionInfo) {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val resultBinding = binding.dialogCreditcardResult
        // To native SDK Result
        if (info != null) {
            resultBinding.apply {
                scanResultCardNumberTextEditor.setText(info.cardNumber)
                // A negative month or year means no expiry was read. Month 3 and year 2027 give
                // "03/27"; month 11 and year 2030 give "11/30".
                if (info.expiry_month >= 0 && info.expiry_year >= 0) {
                    if (info.expiry_month < 10) {
                        scanResultCardExpiryTextEditor.setText("0" + info.expiry_month + "/" + (info.expiry_year - 2000))
                    } else {
                        scanResultCardExpiryTextEditor.setText(info.expiry_month.toString() + "/" + (info.expiry_year - 2000))
                    }
                } else scanResultCardExpiryTextEditor.setText("No expiry")

                // Any expiry shorter than five characters is replaced: month 12 and year 2005 give
                // "12/5", four characters, which becomes "No expiry".
                if (scanResultCardExpiryTextEditor.text.length < 5) scanResultCardExpiryTextEditor.setText(
                    "No expiry"
                )

                btnConfirm.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra(
                        "CardNumber",
                        scanResultCardNumberTextEditor.text.toString()
                    )

                    // "No expiry" has no slash, so CardExpiry is sent only when a date is shown;
                    // the caller gets whatever text the user left in the editors.
                    if (scanResultCardExpiryTextEditor.text.toString().contains("/")) {
                        intent.putExtra(
                            "CardExpiry",
                            scanResultCardExpiryTextEditor.text.toString()
                        )
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            binding.layoutScanComplete.visibility = View.VISIBLE
            // Called after the number and expiry were copied into the editors, and the confirm
            // button reads those editors rather than info.
            info.clearAllPrivacyData()
        }
    }

    /**
     * Runs on the UI thread from onCardDetected: hides the scan hints and buttons, collapses the
     * overlay guide to an empty rect, and fills the result panel only for credit card detections.
     */
    fun onCardDetectedResult(dInfo: DetectionInfo) {
        LogUtil.d(TAG, "onCardDetected()")

        binding.layoutScanComplete.visibility = View.VISIBLE
        binding.textLine.visibility = View.VISIBLE
        binding.contentDesc2.visibility = View.INVISIBLE
        binding.contentDesc1.visibility = View.VISIBLE
        binding.contentDesc1.text = getString(R.string.scan_msg_notice_check_info)
        binding.layoutBtn.visibility = View.INVISIBLE
        overlayView!!.setGuideAndRotation(Rect(0, 0, 0, 0), 0)
        if (dInfo.cardScannerType == OcrConfigSDK.ScannerType.CREDITCARD.value) {
            showCreditCardResult(dInfo)
        } else {
            LogUtil.d(TAG, "showResult Failed")
        }
    }

    /**
     * Reverses the visibility changes made by onCardDetectedResult, dismisses the permission
     * dialog if it is showing, then starts scanning again. It also serves as the textLine click
     * handler, so the user can rescan after a result.
     */
    private fun restartPreview(): Boolean {
        if (mOcrScanner != null) {
            binding.layoutScanComplete.visibility = View.INVISIBLE
            binding.textLine.visibility = View.INVISIBLE
            binding.contentDesc2.visibility = View.VISIBLE
            binding.contentDesc1.visibility = View.INVISIBLE
            binding.layoutBtn.visibility = View.VISIBLE
            if (dialog != null && dialog !!.isShowing) {
                dialog!!.dismiss()
            }
            return try {
                mOcrScanner !!.startScan()
            } catch (e: RuntimeException) {
                false
            }
        }
        return false
    }

    /**
     * -1 uses the localized cannot-scan string, -2, -3 and -100 use fixed text, and any other code
     * shows "UNKNOWN". The positive button finishes with RESULT_OK.
     */
    fun onFailure(errorCode: Int) {
        var msg = ""
        msg = when (errorCode) {
            - 1 -> getString(R.string.scan_msg_notice_cannot_scan)

            - 2 -> "INVALID PACKAGE"
            - 3 -> "FAILED TO LOAD DATA"
            - 100 -> "ALLOC FAILED"
            else -> "UNKNOWN"
        }
        CommDialogBuilder(this).showCommDialog(msg, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
            .setCancelable(false)
            .setCancelableTouchOutside(false)
            .build()
            .show()
    }

    private fun setPreviewLayout() {
        setContentView(binding.root)

        val layoutMain = findViewById<FrameLayout>(R.id.iofincubemainlayout)
        // Clearing the host layout means a repeated call replaces the previous scanner view
        // instead of adding a second one.
        layoutMain.removeAllViews()

        ocrConfig?.guideColor = -267386880
        mOcrScanner = OcrScanner(this)
        // Each callback is posted with runOnUiThread before it touches views or the overlay.
        mOcrScanner!!.setOcrScannerListener(object : OcrScannerListener {
            override fun onFailure(errorCode: Int) {
                runOnUiThread {
                    this@IOVelreRelActivity.onFailure(errorCode)
                }
            }

            override fun onCardDetected(dinfo: DetectionInfo) {
                runOnUiThread {
                    // When the config does not release the camera automatically, the scan is
                    // paused first so that no further detections arrive while the result is shown.
                    if (ocrConfig.autoReleaseCamera) {
                        LogUtil.i("MI_OCR", "detect Card")
                        onCardDetectedResult(dinfo)
                    } else {
                        mOcrScanner?.pauseScan()
                        onCardDetectedResult(dinfo)
                    }
                }
            }

            override fun onCardScannerInit() {
                runOnUiThread {
                    overlayView !!.onCardScannerInit()
                }
            }

            override fun onCardScannerReady() {
                runOnUiThread {
                    overlayView !!.onCardScannerReady()
                }
            }
        })

        overlayView = CustomOverlayView(this, null, ocrConfig)

        val widthRatio = 0.5f
        val heightRatio: Float
        val deviceSize = AndroidUtil.getScreenSize(this)
        // The guide's height ratio grows with screen width: 1800 px wide gives 0.45, 1600 gives
        // 0.4 and 1080 gives 0.372, while the width ratio stays at 0.5.
        heightRatio = if (deviceSize.x > 1700) {
            0.45f
        } else if (deviceSize.x > 1500) {
            0.4f
        } else {
            0.372f
        }
        LogUtil.i("deviceHeight" + deviceSize.y)
        LogUtil.i("deviceWidth" + deviceSize.x)
        (overlayView as CustomOverlayView).setGuideReadyListener(object :
            CustomOverlayView.GuideReady {
            override fun onScannerGuideReady(guide: Rect?) {
                // Place the description texts just above and below the scan guide
                val scale = getResources().getDisplayMetrics().density
                // Offsets are in dp scaled by density: with density 3 and a guide top at 600 px,
                // layoutDesc1 sits at 480, and layoutDesc2 sits 90 px below the guide bottom.
                binding.layoutDesc1.y = guide !!.top - 40 * scale
                binding.layoutDesc2.y = guide.bottom + 30 * scale
                binding.layoutScanComplete.y = guide.top.toFloat()
                binding.layoutDesc1.visibility = View.VISIBLE
                binding.layoutDesc2.visibility = View.VISIBLE
            }
        })

        // The listener and the overlay's guide callback are set up before initView, and the guide
        // is resized after it.
        mOcrScanner !!.initView(
            this,
            ocrConfig,
            overlayView as RectViewLayer
        )

        mOcrScanner !!.setFullScreen(ocrConfig.fullScreen)
        mOcrScanner !!.changeGuideRect(widthRatio, heightRatio, 1.0f, 0)

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mOcrScanner !!.layoutParams = layoutParams
        // The scanner view is added last and fills the host frame layout.
        layoutMain.addView(mOcrScanner)

        binding.textLine.setOnClickListener { restartPreview() }
        addBottomButtonView()
    }

    private fun addBottomButtonView() {
        val parentView = findViewById<ConstraintLayout>(R.id.layout_btn)
        val itemBinding = ItemOcrBottomBtnBinding.inflate(layoutInflater, parentView, true)
        itemBinding.layoutFlash.setOnClickListener {
            try {
                // The icon's selected state flips with each tap; a NullPointerException thrown
                // here closes every activity in this task through finishAffinity.
                itemBinding.imageFlash.setSelected(!itemBinding.imageFlash.isSelected())
                if (mOcrScanner != null) mOcrScanner !!.toggleFlash()
            } catch (e: NullPointerException) {
                finishAffinity()
            }
        }
        // The write button finishes with RESULT_OK and no extras, unlike close and confirm.
        itemBinding.layoutWrite.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Created when the activity object is constructed, so it already exists when onCreate
     * registers it even though it is declared later; the action check ignores case.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            LogUtil.i("shoDialogCancelFromMagicChance")
            if ("ACTION_DIALOG_FINISH".equals(intent.action, ignoreCase = true)) {
                finish()
            }
        }
    }

    /**
     * Built with the activity object, so it is ready for onCreate; setup, onResume and the scanner
     * callbacks all share this one config.
     */
    private val ocrConfig = OcrConfig()
    /**
     * Holds the permission dialog; restartPreview and onDestroy dismiss it when it is showing.
     */
    var dialog: CommDialog? = null

    // Screenshot detection ========================================
    private fun detectScreenShot() {
        val handler = Handler(Looper.getMainLooper())
        // The handler is bound to the main looper, so onChange runs on the UI thread and can show
        // the dialog directly.
        contentObserver = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                // After the activity starts finishing, the observer unregisters itself and ignores
                // the change.
                if (isFinishing) {
                    contentResolver.unregisterContentObserver(this@IOVelreRelActivity.contentObserver)
                    return
                }
                // Only the external images URI followed by one numeric id matches, so changes
                // reported for the collection itself are ignored.
                val pattern = Pattern.compile(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/[0-9]+"
                )
                val matcher = pattern.matcher(uri.toString())
                if (matcher.matches() && !isShowDetectDialog) {
                    showAlertDialog(R.string.scan_msg_notice_screen_capture_detected)
                    if (detectDialog != null) detectDialog!!.show()
                }
                super.onChange(selfChange, uri)
            }
        }
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true, contentObserver
        )
    }

    /**
     * Guards the screenshot dialog: true while paused or while the dialog is open, and cleared on
     * resume, on confirm and on dismiss.
     */
    var isShowDetectDialog = false

    // Screenshot alert ========================================
    internal fun showAlertDialog(msg: Int) {
        // The first call only builds the dialog and leaves showing it to the caller; later calls
        // show the cached dialog. Both the dismiss lambda and confirm clear the flag.
        if (isShowDetectDialog) return
        LogUtil.i("showAlertDialog")
        isShowDetectDialog = true
        if (detectDialog == null) {
            detectDialog = CommDialogBuilder(this)
                .showCommDialog(
                    "",
                    getString(msg),
                    getString(R.string.common_confirm),
                    { dialog -> isShowDetectDialog = false },
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            isShowDetectDialog = false
                            dialog.dismiss()
                        }
                    })
                .build()
        } else {
            detectDialog!!.show()
        }
    }

    /**
     * Built once by showAlertDialog, reused for later screenshots and dismissed in onDestroy.
     */
    var detectDialog: CommDialog? = null

    companion object {
        private const val TAG = "IOVelreRelActivityLOG"

        private const val TOAST_OFFSET_Y = -75

        const val PERMISSION_REQUEST_ID = 11

        /**
         * Counts live instances across the process; onCreate increments it and onDestroy
         * decrements it.
         */
        private var numActivityAllocations = 0
        const val SCANCONFIG_SCANNER_TYPE = "velrerel.appview.scannertype"
        const val SCANCONFIG_SCAN_EXPIRY = "velrerel.appview.scan_expiry"
        const val SCANCONFIG_VALIDATE_EXPIRY = "velrerel.appview.validate_expiry"
        const val SCANCONFIG_VALIDATE_NUMBER = "velrerel.appview.validate_number"
        const val SCANNER_TYPE_CREDIT_CARD = 0
        const val SCANNER_TYPE_ID_CARD = 1
        const val SCANNER_TYPE_ID_ALIEN = 4
        const val SCANNER_TYPE_ID_PASSPORT = 5
        const val SCANNER_TYPE_ID_ALIEN_BACK = 11
        /**
         * Checks the JVM's os.arch property: "aarch64" or "x86_64" contain "64" and return true,
         * while "armv7l" returns false.
         */
        fun is64Bit(): Boolean {
            val architecture = System.getProperty("os.arch")
            return architecture.contains("64")
        }

        const val SCANNER_REQUEST_CODE = 100
        private const val lastResult = 13274384
    }
}
