/*
 * Serves as the base for screens that place a subclass's view binding inside a shared outer layout
 * and share one CommonViewModel, common dialogs, a progress indicator and network tracking.
 * onStart and onStop post a message to a main-looper handler, which reads the application status
 * and calls background, foreground or returnToForeground. returnToForeground refreshes the token,
 * and on success checkConfig requests the app config, which onResponseConfig turns into a forced
 * or optional update prompt. Network changes, registered in onResume and removed in onPause, set
 * isNetworkAvailable and post MSG_CHECK_NETWORK so onNetworkStatusChanged runs on the main thread.
 */
package com.lorrilia.im.view.base

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.jaeger.library.StatusBarUtil
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.base.ImActivityLifecycleCallbacks
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.databinding.ActivityBaseBinding
import com.lorrilia.im.user.core.util.setEdgeToEdge
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.base.navigator.CommonNavigator
import com.lorrilia.im.view.base.viewmodel.CommonViewModel
import com.lorrilia.im.view.customview.progressview.ImProgressIndicator
import com.lorrilia.im.view.dialog.CommDialog
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.user.PhoneInputActivity
import com.orhanobut.hawk.Hawk

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.system.exitProcess

/**
 * The outer ActivityBaseBinding comes from generateBaseBinding, and the subclass's own VB binding
 * is built from generateBinding and nested inside it in onCreate. The factory gets the activity as
 * well as the inflater.
 */
abstract class BaseActivity<VB : ViewBinding>(private val generateBinding: (Activity, LayoutInflater) -> VB) : BaseDaggerActivity<ActivityBaseBinding>(), CommonNavigator {

    /**
     * Lets a subclass pass a one-argument factory taking only the inflater; it is wrapped into the
     * two-argument form and the activity argument is ignored.
     */
    constructor(generateBinding: (LayoutInflater) -> VB) : this({ _: Activity, layoutInflater: LayoutInflater ->
        generateBinding(layoutInflater)
    })

    /**
     * Set in onCreate, so it must not be read before super.onCreate has run in this class.
     */
    lateinit var commonViewModel: CommonViewModel

    private var errorDialog: CommDialog? = null
    private var networkDialog: CommDialog? = null
    private var retryNetworkDialog: CommDialog? = null
    /**
     * Holds only the most recently built general dialog: every showCommDialog, showErrorDialog and
     * update dialog overwrites it. hideCommDialog, hideUserDialog and isShowingDialog therefore
     * act on the latest one only.
     */
    private var userDialog: CommDialog? = null
    /**
     * Guards against posting MSG_CHECK_BACKGROUND twice before the handler runs;
     * checkStatusAppStatus clears it.
     */
    private var isCheckingBackground = false
    private var promotaProgressIndicator: ImProgressIndicator? = null

    private var isRemoveFocusProgressIndicator = false

    /**
     * Records that the user postponed the optional update. It stores the server's newAppVersion
     * and today's midnight, and onResponseConfig compares against both to decide whether to prompt
     * again.
     */
    open fun finishedCheckVersion() {
        if (ImPreference.getAppConfigModel().appConfigGeneral.checkNewAppVersion == "Y") {
            Hawk.put(
                "PREF_CLICKED_NEW_VERSION",
                ImPreference.getAppConfigModel().appConfigGeneral.newAppVersion
            )
            // Takes the current time in the device's default time zone; the locale argument does
            // not change the zone.
            val selectDate: Calendar = Calendar.getInstance(Locale.KOREA)
            selectDate.set(
                selectDate[Calendar.YEAR],
                selectDate[Calendar.MONTH],
                selectDate[Calendar.DATE]
            )
            // Clearing the time fields truncates to midnight. For example, a postponement at 15:42
            // is stored as 00:00 of that day, so any later check on the same day compares as
            // equal.
            selectDate[Calendar.HOUR_OF_DAY] = 0
            selectDate[Calendar.MINUTE] = 0
            selectDate[Calendar.SECOND] = 0
            selectDate[Calendar.MILLISECOND] = 0

            val date = selectDate.time
            Hawk.put("PREF_CLICKED_DATE", date)
        }
    }

    override fun generateBaseBinding(layoutInflater: LayoutInflater): ActivityBaseBinding {
        return ActivityBaseBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the subclass binding is created on first access, which onCreate forces when it adds
     * binding.root.
     */
    val binding by lazy {
        generateBinding.invoke(this, layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so that baseBinding exists and viewModelFactory is injected
        // before they are used below.
        super.onCreate(savedInstanceState)

        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
        )
        // MATCH_PARENT in both directions makes the subclass layout fill layoutBase.
        baseBinding.layoutBase.addView(binding.root, params)

        promotaProgressIndicator = ImProgressIndicator(context, isRemoveFocusProgressIndicator)

        // Scoped to this activity, so each screen gets its own CommonViewModel instance.
        commonViewModel = ViewModelProvider(this, viewModelFactory).get(CommonViewModel::class.java)

        // Registers this activity as the navigator so the view model can call back into
        // onResponseRefreshToken and onResponseConfig.
        commonViewModel.setNavigator(this)
        observableViewModel()
    }

    private fun observableViewModel() {
        // Null values are skipped. Otherwise an error dialog is shown, and its button retries
        // refreshToken, so a failing refresh keeps offering a retry until it succeeds.
        commonViewModel.refreshTokenFail.observe(this) { error ->
            if (error == null) {
                return@observe
            }

            LogUtil.i("refreshToken 실패")
            showCommDialog(error, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    commonViewModel.refreshToken()
                }
            })
        }
    }

    /**
     * onStop and onStart both queue the same check instead of handling it inline. The handler
     * reads the application status only after the current lifecycle callback returns.
     */
    override fun onStop() {
        super.onStop()
        if (isCheckingBackground) {
            return
        }
        handler.sendEmptyMessageDelayed(MSG_CHECK_BACKGROUND, 0)
        isCheckingBackground = true
    }

    override fun onStart() {
        super.onStart()

        if (isCheckingBackground) {
            return
        }
        handler.sendEmptyMessageDelayed(MSG_CHECK_BACKGROUND, 0)
        isCheckingBackground = true
    }

    /**
     * MSG_CHECK_NETWORK and MSG_CHECK_BACKGROUND are the two message codes the handler
     * distinguishes. INTERVAL_CHECK_NETWORK is not referenced in this class.
     */
    private val MSG_CHECK_NETWORK = 1
    private val MSG_CHECK_BACKGROUND = 901
    private val INTERVAL_CHECK_NETWORK = 500L

    /**
     * Called on the main thread with the latest isNetworkAvailable each time MSG_CHECK_NETWORK is
     * handled, including repeated calls with the same value.
     */
    abstract fun onNetworkStatusChanged(isEnable: Boolean)

    /**
     * Used only below Android N, where connectivity changes arrive as CONNECTIVITY_ACTION
     * broadcasts. The current state is queried from AndroidUtil rather than read from the intent.
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                isNetworkAvailable = AndroidUtil.isNetworkConnected(context)
                handler.sendEmptyMessage(MSG_CHECK_NETWORK)

                LogUtil.i("isNetworkAvailable : $isNetworkAvailable")
            }
        }
    }

    private val networkChangeReceiver = NetworkChangeReceiver()

    /**
     * Registration here is paired with removal in onPause. Unregistering a callback or receiver
     * that was never registered throws, so the two must stay matched.
     */
    override fun onResume() {
        super.onResume()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With a default network already present, the callback's onAvailable fires soon after
            // registering, so resuming refreshes isNetworkAvailable.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            registerReceiver(
                networkChangeReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    override fun onPause() {
        super.onPause()

        LogUtil.i(toString())

        // The keyboard is hidden when pausing every screen except PhoneInputActivity.
        if (this !is PhoneInputActivity) {
            LogUtil.i("keyboard")
            KeyboardUtils.hideKeyboard(this)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } else {
            unregisterReceiver(networkChangeReceiver)
        }
    }

    /**
     * Logs the termination, then finishAffinity closes this task's activities and exitProcess(0)
     * ends the whole process, so nothing after it runs.
     */
    fun onTerminated() {
        FirebaseUtil.logTerminateAction()

        finishAffinity()
        exitProcess(0)
    }

    /**
     * Starts as true and is written from the network callback, the broadcast receiver,
     * startCheckNetwork and checkRetryNetwork. It is read by the handler, checkConfig and
     * checkNetworkDialog.
     */
    var isNetworkAvailable = true

    /**
     * ConnectivityManager delivers these callbacks off the main thread, so each one only updates
     * the flag and posts to the main-looper handler rather than touching the UI.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            isNetworkAvailable = true
            handler.sendEmptyMessage(MSG_CHECK_NETWORK)
            LogUtil.d("isNetworkAvailable : $isNetworkAvailable")
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            isNetworkAvailable = false
            LogUtil.d("isNetworkAvailable : $isNetworkAvailable")
            handler.sendEmptyMessage(MSG_CHECK_NETWORK)
        }
    }

    /**
     * Runs all network and background reactions on the main thread. Messages carry no payload; the
     * handler reads the shared fields when it processes them.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what

            if (what == MSG_CHECK_NETWORK) {
                LogUtil.i("MSG_CHECK_NETWORK")
                if (!isNetworkAvailable) {
                    onNetworkStatusChanged(false)
                } else {
                    onNetworkStatusChanged(true)
                    // Regaining connectivity also closes the network dialog if it is open; losing
                    // it does not open one.
                    hideNetworkDialog()
                }
            } else if (what == MSG_CHECK_BACKGROUND) {
                LogUtil.i("checkBackground")
                checkStatusAppStatus()
            }
        }
    }

    /**
     * background, foreground and returnToForeground are hooks subclasses may override; only
     * returnToForeground does real work here.
     */
    open fun background() {
        LogUtil.i("-----------------------------------------")
    }

    open fun foreground() {
        LogUtil.i("-----------------------------------------")
    }

    open fun returnToForeground() {
        LogUtil.i("-----------------------------------------")
        // Starts the chain refreshToken, then onResponseRefreshToken, then
        // returnToForegroundAfterRefresh, then checkConfig. A subclass override that skips super
        // breaks the config and update check after returning.
        commonViewModel.refreshToken()
    }

    open fun returnToForegroundAfterRefresh() {
        LogUtil.i("-----------------------------------------")

        checkConfig()
    }

    /**
     * Clears the guard first so the next onStart or onStop can queue another check. The else
     * branch ignores any other status value.
     */
    private fun checkStatusAppStatus() {
        isCheckingBackground = false

        when ((application as BaseApplication).status) {
            ImActivityLifecycleCallbacks.AppStatus.BACKGROUND -> {
                background()
                FirebaseUtil.logActionWithLastScreen("moveBackground")
            }
            ImActivityLifecycleCallbacks.AppStatus.FOREGROUND -> {
                foreground()
            }
            ImActivityLifecycleCallbacks.AppStatus.RETURN_TO_FOREGROUND -> {
                returnToForeground()
                FirebaseUtil.logActionWithLastScreen("moveForeground")
            }
            else -> {}
        }
    }

    override fun setLightStatusBar() {
        LogUtil.d("setLightStatusBar BaseACtivity")

        // Applies edge-to-edge to the outer layout, then forces a white status bar and navigation
        // bar with dark icons through both StatusBarUtil and the window flags.
        setEdgeToEdge(baseBinding.layoutBase)

        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white))
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
    }

    /**
     * Wrapped in runOnUiThread so it can be called from background threads; a null message is
     * passed straight to Toast.
     */
    fun showToastMessage(message: String?) {
        runOnUiThread {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun hideCommDialog() {
        if (baseContext == null)
            return

        userDialog?.dismiss()
    }

    fun showCommDialog(cont: String?) {
        // Returns without showing anything when the text is null, when the activity is finishing,
        // or when baseContext is null. The other showCommDialog overloads repeat the last two
        // checks.
        LogUtil.e("")
        if (cont == null) return

        if (isFinishing)
            return

        if (baseContext == null)
            return

        // Building a new dialog replaces the userDialog reference without dismissing any dialog
        // already showing.
        userDialog = CommDialogBuilder(this).showCommDialog(cont).build()
        userDialog?.show()
    }

    fun showCommDialog(title: String, cont: String) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog = CommDialogBuilder(this).showCommDialog(title, cont).build()
        userDialog?.show()
    }

    fun showCommDialog(title: String, cont: String, positive: String) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog = CommDialogBuilder(this).showCommDialog(title, cont, positive).build()
        userDialog?.show()
    }

    fun showCommDialog(cont: String, listener: DialogListener) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog = CommDialogBuilder(this).showCommDialog(cont, listener).build()
        userDialog?.show()
    }

    fun showCommDialog(cont: String, listener: DialogListener, target: String) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog = CommDialogBuilder(this).showCommDialog(cont, listener, target).build()
        userDialog?.show()
    }

    fun showCommDialog(title: String, cont: String, positive: String, listener: DialogListener) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog =
            CommDialogBuilder(this).showCommDialog(title, cont, positive, listener).build()
        userDialog?.show()
    }

    fun showCommDialog(
        title: String,
        cont: String,
        positive: String,
        listener: DialogListener,
        cancelable: Boolean,
        cancelableTouchOutside: Boolean
    ) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog =
            CommDialogBuilder(this).showCommDialog(title, cont, positive, listener).setCancelable(
                cancelable
            ).setCancelableTouchOutside(cancelableTouchOutside).build()
        userDialog?.show()
    }

    fun showCommDialog(
        title: String,
        cont: String,
        positive: String,
        negative: String,
        listener: DialogListener,
        cancelable: Boolean,
        cancelableTouchOutside: Boolean
    ) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog =
            CommDialogBuilder(this).showCommDialog(title, cont, positive, negative, listener)
                .setCancelable(cancelable).setCancelableTouchOutside(cancelableTouchOutside)
                .build()
        userDialog?.show()
    }

    fun showCommDialog(
        title: String,
        cont: String,
        positive: String,
        negative: String,
        listener: DialogListener
    ) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog =
            CommDialogBuilder(this).showCommDialog(title, cont, positive, negative, listener)
                .build()
        userDialog?.show()
    }

    fun showCommDialog(
        title: String,
        cont: String,
        isHtmlCont: Boolean,
        positive: String,
        negative: String,
        listener: DialogListener
    ) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog =
            CommDialogBuilder(this).showCommDialog(
                title,
                cont,
                isHtmlCont,
                positive,
                negative,
                listener
            )
                .build()
        userDialog?.show()
    }

    fun showCommDialog(
        title: String,
        cont: String,
        positive: String,
        cancelListener: DialogInterface.OnCancelListener,
        listener: DialogListener
    ) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog =
            CommDialogBuilder(this).showCommDialog(
                title,
                cont,
                positive,
                cancelListener,
                listener
            )
                .build()
        userDialog?.show()
    }

    fun showErrorDialog(title: String, cont: String, error: String, listener: DialogListener) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog =
            CommDialogBuilder(this).showErrorDialog(title, cont, error, listener).build()
        userDialog?.show()
    }

    fun showErrorDialog(
        title: String,
        cont: String,
        error: String,
        listener: DialogListener,
        cancelable: Boolean,
        cancelableTouchOutside: Boolean
    ) {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        userDialog = CommDialogBuilder(this).showErrorDialog(title, cont, error, listener)
            .setCancelable(cancelable).setCancelableTouchOutside(cancelableTouchOutside).build()
        userDialog?.show()
    }

    /**
     * The three queries report false when the dialog was never created.
     */
    fun isShowingDialog(): Boolean = userDialog?.isShowing ?: false

    fun isShowingNetworkDialog(): Boolean = networkDialog?.isShowing ?: false

    fun isShowingRetryNetworkDialog(): Boolean = retryNetworkDialog?.isShowing ?: false

    /**
     * Unlike hideCommDialog, this hides the dialog instead of dismissing it, and does so only if
     * it is currently showing.
     */
    fun hideUserDialog() {
        if (baseContext == null)
            return

        if (userDialog?.isShowing == true) userDialog?.hide()
    }

    /**
     * Posted to the UI thread, while closeProgress dismisses on the calling thread.
     */
    fun showProgress(message: String?) {
        runOnUiThread {
            promotaProgressIndicator?.show(message)
        }
    }

    fun closeProgress() {
        promotaProgressIndicator?.dismiss()
    }

    /**
     * At most one network dialog is shown at a time, because an already showing one makes this
     * return early. Confirming re-checks the network through startCheckNetwork.
     */
    open fun showNetworkDialog() {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        val message =
            getString(R.string.error_network)
        val subMessage =
            getString(R.string.error_msg_notice_network_retry)
        val confirm = getString(R.string.common_confirm)
        if (networkDialog != null && networkDialog!!.isShowing) {
            return
        }
        networkDialog = CommDialogBuilder(this).showCommDialog(message, subMessage, confirm, object :
            DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()

                startCheckNetwork()
            }
        }).build()

        if (networkDialog != null && networkDialog!!.isShowing) {
            return
        }

        networkDialog?.show()
    }

    /**
     * Cannot be dismissed by back or an outside touch. Its button runs checkRetryNetwork, which
     * shows a new retry dialog while still offline, so the user stays blocked until a connection
     * returns.
     */
    open fun showRetryNetworkDialog() {
        if (isFinishing)
            return

        if (baseContext == null)
            return

        val message =
            getString(R.string.error_network)
        val subMessage =
            getString(R.string.error_msg_notice_network_retry)
        val retry = getString(R.string.common_retry)
        retryNetworkDialog = CommDialogBuilder(this).showCommDialog(message, subMessage, retry,
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()

                    checkRetryNetwork()
                }
            }).setCancelable(false).setCancelableTouchOutside(false).build()
        retryNetworkDialog?.show()
    }


    open fun hideNetworkDialog() {
        LogUtil.i("")
        if (networkDialog != null && networkDialog!!.isShowing) {
            networkDialog?.dismiss()
        }
    }


    /**
     * Synchronously re-reads connectivity, shows the network dialog when offline, and returns the
     * fresh value. onNetworkStatusChanged runs later, when the posted message is handled.
     */
    fun checkNetworkDialog(): Boolean {
        startCheckNetwork()

        if (!isNetworkAvailable) {
            showNetworkDialog()
        }

        return isNetworkAvailable
    }

    fun startCheckNetwork() {
        isNetworkAvailable = AndroidUtil.isNetworkConnected(context)
        handler.sendEmptyMessage(MSG_CHECK_NETWORK)
    }

    /**
     * When online, an open retry dialog is dismissed and getConfig is called, which resumes the
     * config check that checkConfig could not start while offline.
     */
    fun checkRetryNetwork() {
        isNetworkAvailable = AndroidUtil.isNetworkConnected(context)
        handler.sendEmptyMessage(MSG_CHECK_NETWORK)

        if (!isNetworkAvailable) {
            showRetryNetworkDialog()
        } else {
            if (retryNetworkDialog != null && retryNetworkDialog!!.isShowing) {
                retryNetworkDialog?.dismiss()
            }

            getConfig()
        }
    }

    /**
     * Does anything only while the application status is RETURN_TO_FOREGROUND. Offline, it shows
     * the blocking retry dialog instead of requesting the config.
     */
    open fun checkConfig() {
        if ((application as BaseApplication).status == ImActivityLifecycleCallbacks.AppStatus.RETURN_TO_FOREGROUND) {
            if (isNetworkAvailable) {
                getConfig()
            } else {
                showRetryNetworkDialog()
            }
        }
    }

    private fun getConfig() {
        // Skipped entirely when not logged in, so no config response and no update prompt happen
        // for logged-out users.
        if (!ImPreference.isLogin()) return

        LogUtil.i("앱 Config 체크 ----------------")
        commonViewModel.getAppConfig()
    }

    /**
     * A null response is ignored. Otherwise the config is normalized, stored, and then checked for
     * a required update before an optional one.
     */
    override fun onResponseConfig(configModel: AppConfigModel?) {
        if (configModel == null) return

        // Any value below one is replaced before storing. For example, 0 or -3 becomes 14, while 1
        // stays 1.
        if (configModel.appConfigGeneral.reservationAvailableDay < 1) {
            configModel.appConfigGeneral.reservationAvailableDay = 14
        }

        ImPreference.setAppConfigModel(configModel)

        // The build version "2.1.30" is compared with the server's minAppVersion; a true result
        // shows the non-cancelable forced update dialog and skips the optional branch.
        if (AndroidUtil.checkForUpdate(
                "2.1.30",
                configModel.appConfigGeneral.minAppVersion
            )
        ) {    // 강제 업데이트
            showForceUpdateDialog()
        } else {    // 선택 업데이트
            if (configModel.appConfigGeneral.checkNewAppVersion == "Y") {
                val currentVersion: String = "2.1.30"
                val serverVersion: String = configModel.appConfigGeneral.newAppVersion
                if (AndroidUtil.checkForUpdate(currentVersion, serverVersion)) {
                    val appNewVersion =
                        Hawk.get<String>(
                            "PREF_CLICKED_NEW_VERSION",
                            "0.0.0"
                        ) // 사용자가 클릭한 신규버전 가져오기
                    val versionCheck: Boolean =
                        AndroidUtil.checkForUpdate(appNewVersion, serverVersion)
                    if (versionCheck) {    // 새로운 버전이 사용자가 클릭한 버전보다 크면 업데이트 다이얼로그를 보여준다.
                        showNormalUpdateDialog()
                    } else {    // 새로운 버전이 사용자가 클릭한 버전보다 크지 않으면, 날짜가 바뀌었을 때만 다이얼로그를 보여준다
                        // 오늘 날짜(자정 기준)를 가져온다
                        val selectDate: Calendar = Calendar.getInstance(Locale.KOREA)
                        selectDate.set(
                            selectDate[Calendar.YEAR],
                            selectDate[Calendar.MONTH],
                            selectDate[Calendar.DATE]
                        )
                        selectDate[Calendar.HOUR_OF_DAY] = 0
                        selectDate[Calendar.MINUTE] = 0
                        selectDate[Calendar.SECOND] = 0
                        selectDate[Calendar.MILLISECOND] = 0
                        val currentDate = selectDate.time

                        var isCheck = true // 이전에 사용자가 클릭한 시각이 없을때
                        val clickDate =
                            Hawk.get<Date?>(
                                "PREF_CLICKED_DATE",
                                null
                            ) // 사용자가 클릭한 날짜 가져오기
                        if (clickDate != null) {
                            // Both dates are midnights. If the user postponed today, the two are
                            // equal, after() is false and no dialog appears; on any later day
                            // after() is true and the dialog returns.
                            isCheck = currentDate.after(clickDate)
                        }
                        if (isCheck) { // 사용자가 클릭한 날짜 이후라면 다이얼로그를 보여준다.
                            showNormalUpdateDialog()
                        }
                    }
                }
            }
        }
    }

    override fun onResponseRefreshToken() {
        LogUtil.i("refreshToken 성공")
        returnToForegroundAfterRefresh()
    }

    /**
     * Has no cancel path. Negative closes this task's activities, and positive opens the store and
     * finishes this activity.
     */
    fun showForceUpdateDialog() {
        if (baseContext == null) return

        userDialog =
            CommDialogBuilder(this).showCommDialog(
                "",
                getString(R.string.update_msg_notice_required),
                getString(R.string.common_update),
                getString(R.string.common_cancel),
                object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        dialog.dismiss()

                        when (result) {
                            DialogListener.DIALOG_BTN_NEGATIVE -> {
                                finishAffinity()
                            }
                            DialogListener.DIALOG_BTN_POSITIVE -> {
                                AndroidUtil.goMarket(context)
                                finish()
                            }
                        }
                    }
                }).setCancelable(false).setCancelableTouchOutside(false).build()

        userDialog?.show()
    }

    /**
     * Positive opens the store and finishes the activity. Negative calls finishedCheckVersion,
     * which suppresses the prompt for the same version for the rest of the day.
     */
    fun showNormalUpdateDialog() {
        if (baseContext == null) return

        userDialog =
            CommDialogBuilder(this).showCommDialog(
                "",
                getString(R.string.update_msg_notice_optional),
                getString(R.string.common_update),
                getString(R.string.common_later),
                object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        when (result) {
                            DialogListener.DIALOG_BTN_NEGATIVE -> {
                                finishedCheckVersion()
                            }
                            DialogListener.DIALOG_BTN_POSITIVE -> {
                                AndroidUtil.goMarket(context)
                                finish()
                            }
                        }
                        dialog.dismiss()
                    }
                }).setCancelable(false).setCancelableTouchOutside(false).build()
        userDialog?.show()
    }

    /**
     * Left empty; subclasses that need the dispatch response override it.
     */
    override fun onResponseDispatch(boarding: BoardingModel) {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
