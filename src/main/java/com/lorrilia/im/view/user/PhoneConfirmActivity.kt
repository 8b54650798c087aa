/*
 * Confirms a phone number with a six-digit SMS code, then either changes the stored phone number
 * or signs the user in and sends them onward. The activity reads a UserRequestModel from its
 * intent, starts a countdown and the SMS Retriever, and fills the code field from a retrieved SMS;
 * once six characters are present it submits them through SignUpViewModel. LiveData observers
 * chain the steps: a confirmed code leads to a phone change or a phone-existence check, an
 * existing phone leads to an FCM token lookup and device sign-in, the access token leads to
 * loading the user, and the user model starts location updates. Once location is checked, the list
 * of terms not yet agreed decides between the main screen and a terms screen. The intent action
 * ACTION_CHANGE_PHONE_NUMBER switches the whole screen between change mode and login mode.
 */
package com.lorrilia.im.view.user

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.AccessModel
import com.lorrilia.im.data.model.AgreeTermModel
import com.lorrilia.im.data.model.UserPhoneNumberRequestModel
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivityUserPhoneConfirmBinding
import com.lorrilia.im.support.ad.GoogleUtils
import com.lorrilia.im.user.core.util.animateShake
import com.lorrilia.im.user.core.util.registerExportedReceiver
import com.lorrilia.im.user.core.util.setEdgeToEdge
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.LocationBaseActivity
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.main.CallMainActivity

import java.io.Serializable
import java.util.ArrayList

import timber.log.Timber

/**
 * As UserNavigator it receives the terms list from UserViewModel, and as the code field's editor
 * action listener it turns a keyboard submit into a Next tap.
 */
class PhoneConfirmActivity :
    LocationBaseActivity<ActivityUserPhoneConfirmBinding>(ActivityUserPhoneConfirmBinding::inflate),
    TextView.OnEditorActionListener, UserNavigator {
    /**
     * Kept after setup so the retry button can restart the retriever on the same client; it stays
     * null until settingSmsRetriever runs in onCreate.
     */
    private var client: SmsRetrieverClient? = null
    lateinit var signUpViewModel: SignUpViewModel
    lateinit var userViewModel: UserViewModel
    /**
     * Set only when the access token flags a temporary password; the user-model observer then
     * skips location updates, because that path has already opened the password change screen.
     */
    private var isTempPassword = false

    private var resLayoutId = 0
    /**
     * Request data read from the USER_REQUEST_MODEL extra; its phone number drives sending,
     * confirming and checking, and its deviceToken and adId are filled in just before device
     * sign-in.
     */
    var userRequestModel: UserRequestModel? = null
    /**
     * Becomes true when the countdown reaches zero; while it is set, Next only shows the time-over
     * alert, and only the retry button clears it.
     */
    private var isTimeExpired = false

    /**
     * Runs after location has been checked; it turns off the user loading indicator and asks for
     * the terms list, whose answer arrives in onResponseAgreeTerms.
     */
    override fun checkedLocation() {
        userViewModel.setLoading(false)
        getAgreeListTerm()
    }

    private fun getAgreeListTerm() {
        userViewModel.getAgreeListTerm()
    }

    /**
     * A granted permission starts location updates; a refusal opens the permission screen for a
     * result under request code 9013.
     */
    override fun checkedPermission(isAllow: Boolean) {
        if (isAllow) {
            startLocationUpdates()
        } else {
            IntentHandler.launchPermissionActivityForResult(
                this,
                9013
            )
        }
    }

    /**
     * View models are created first because setUserModel, the toolbar and the observers all read
     * them or the mode. startTimer here starts the first countdown without sending an SMS; later
     * countdowns start only after a resend succeeds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel()
        setUserModel()
        settingTypeUI()
        setOnClickListener()
        settingToolbar()
        settingTextPinEntry()
        // When the keyboard appears, the scroll view is moved to the bottom so the lower part of
        // the form is brought into view.
        KeyboardUtils.addKeyboardVisibilityListener(
            window.decorView,
            onKeyboardVisibilityListener
        )
        LogUtil.i("")
        observableViewModel()
        startTimer()
        settingSmsRetriever()

        setEdgeToEdge(binding.root)
    }

    private fun settingToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // In change mode the toolbar shows the phone-change title; in login mode the title is left
        // blank.
        if (isChangeMode()) {
            binding.includeToolbar.textTitle.setText(R.string.phoneNumber_change)
        } else {
            binding.includeToolbar.textTitle.text = ""
        }
    }

    var onKeyboardVisibilityListener: KeyboardUtils.OnKeyboardVisibilityListener =
        object : KeyboardUtils.OnKeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged(
                isVisible: Boolean,
                screenHeight: Int,
                keypadHeight: Int,
                isForce: Boolean
            ) {
                if (isVisible) {
                    AndroidUtil.scrollToBottom(binding.scrollView)
                }
            }
        }

    /**
     * A missing extra or a model without a phone number makes the screen back out; otherwise the
     * number is shown through AndroidUtil.formatPhoneNumber.
     */
    private fun setUserModel() {
        val obj = intent.getSerializableExtra("USER_REQUEST_MODEL")
        if (obj != null) {
            userRequestModel = obj as UserRequestModel
        }
        if (userRequestModel == null || userRequestModel!!.phoneNumber == null) {
            onBackPressed()
        } else {
            binding.layoutUserPhoneConfirm.textPhoneNumber.text =
                AndroidUtil.formatPhoneNumber(userRequestModel!!.phoneNumber!!)
        }
    }

    /**
     * Both view models come from the same factory with this activity as owner; UserViewModel gets
     * this activity as navigator, which is how onResponseAgreeTerms is reached.
     */
    private fun setViewModel() {
        signUpViewModel =
            ViewModelProvider(this, viewModelFactory!!)[SignUpViewModel::class.java]
        userViewModel = ViewModelProvider(this, viewModelFactory!!)[UserViewModel::class.java]
        userViewModel.setNavigator(this)
    }

    /**
     * The receiver is registered before the retriever starts, so it is already listening when a
     * matching message is broadcast.
     */
    private fun settingSmsRetriever() {
        val filter = IntentFilter()
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsRetrieveReceiver.registerExportedReceiver(this, filter)

        client = SmsRetriever.getClient(this)
        client!!.startSmsRetriever()
    }

    /**
     * Removes the single receiver registered in settingSmsRetriever.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(smsRetrieveReceiver)
    }

    /**
     * Handles retriever broadcasts; only a SUCCESS status is acted on, so any other status is
     * ignored and the user must type the code.
     */
    private val smsRetrieveReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras!![SmsRetriever.EXTRA_STATUS] as Status?

                when (status!!.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // The auth code is the text between the last "[" and "]" of the SMS
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        // For a message ending in "code [123456]", indexStart moves one past the
                        // last "[" and indexEnd sits on the last "]", so the substring is 123456;
                        // setting that text fires TextAdapterListener, which submits it straight
                        // away.
                        var indexStart = message.lastIndexOf("[")
                        val indexEnd = message.lastIndexOf("]")
                        // If either bracket is missing, the field is left untouched.
                        if (indexStart != -1 && indexEnd != -1) {
                            indexStart += 1
                            binding.layoutUserPhoneConfirm.textPinEntry.setText(message.substring(indexStart, indexEnd))
                        }
                    }
                }
            }
        }
    }

    override fun onResponseAgreeTerms(list: ArrayList<AgreeTermModel>) {
        //동의하지 않은 이용약관이 없는 경우 메인 화면 요청
        if (list.isEmpty()) {
            startActivity(Intent(this, CallMainActivity::class.java))
            // finishAffinity also closes the activities below this one in the task that share its
            // affinity, so back from the main screen does not return to the login flow.
            finishAffinity()
        } else {
            //동의하지 않은 이용약관이 있으면 이용약관 동의 화면 요청
            IntentHandler.launchDormantActivity(this, "AddAgreeTermFragment")
            finish()
        }
    }


    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The editor listener handles keyboard submits and the watcher handles auto-submit at six
     * characters; focus and keyboard are posted 300 ms later rather than run during onCreate.
     */
    private fun settingTextPinEntry() {
        binding.layoutUserPhoneConfirm.textPinEntry.setOnEditorActionListener(this)
        binding.layoutUserPhoneConfirm.textPinEntry.addTextChangedListener(TextAdapterListener())
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardUtils.showKeyboard(this)
            binding.layoutUserPhoneConfirm.textPinEntry.requestFocus()
        }, 300)
    }

    /**
     * Change mode logs a different screen name, relabels Next, hides password login and underlines
     * retry; the 20 dp bottom margin is scaled by density, for example 60 px at density 3.0.
     */
    private fun settingTypeUI() {
        if (isChangeMode()) {
            FirebaseUtil.logScreen(this, "myInfoChangePhoneNumSMS")
            binding.btnNext.setText(R.string.common_next)
            binding.btnLoginPw.visibility = View.GONE

            //text underline
            val mString = SpannableString(getString(R.string.auth_send_sms_again))
            mString.setSpan(UnderlineSpan(), 0, mString.length, 0)
            binding.btnRetry.text = mString

            val layoutParams: ViewGroup.MarginLayoutParams =
                binding.btnRetry.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = (20 * resources.displayMetrics.density).toInt()
            binding.btnRetry.layoutParams = layoutParams
        } else {
            FirebaseUtil.logScreen(this, "loginSms")
            binding.btnNext.setText(R.string.common_confirm)
        }
    }

    private fun setOnClickListener() {
        // The alert starts hidden; setAlertMessage is the only place that makes it visible again.
        binding.layoutUserPhoneConfirm.textAlert.visibility = View.INVISIBLE
        binding.layoutUserPhoneConfirm.textPinEntry.setOnClickListener {
            KeyboardUtils.showKeyboard(
                context,
                binding.layoutUserPhoneConfirm.textPinEntry
            )
        }
        // Expiry is checked before the network, so an expired code never reaches the network check
        // or the server.
        binding.btnNext.setOnClickListener {
            KeyboardUtils.hideKeyboard(
                context,
                binding.layoutUserPhoneConfirm.textPinEntry
            )
            if (isTimeExpired) {  //시간 만료 및 에러 메시지 출력
                setAlertMessage(getString(R.string.input_msg_error_time_over))
                return@setOnClickListener
            }
            if (checkNetworkDialog()) {
                checkInput()
            }
        }
        // Resend clears the field and the expiry flag, stops the running countdown and re-enables
        // input; the new countdown starts only when the sendSms observer sees success. The
        // retriever is restarted so the next SMS can be read too.
        binding.btnRetry.setOnClickListener {
            if (checkNetworkDialog()) {
                binding.layoutUserPhoneConfirm.textPinEntry.setText("")
                isTimeExpired = false
                stopTimer()
                binding.layoutUserPhoneConfirm.textPinEntry.isEnabled = true
                // Uses the literal 82 when the model has no calling code.
                val countryNumber =
                    if (userRequestModel!!.countryCallingCode == null) "82" else userRequestModel!!.countryCallingCode.toString()
                signUpViewModel.sendSms(countryNumber, userRequestModel!!.phoneNumber, false)
                client!!.startSmsRetriever()
            }
        }
        binding.btnLoginPw.setOnClickListener {
            //비밀번호로 로그인 페이지로 이동(전화번호 전달)
            val intent = Intent(context, NewSignInPwActivity::class.java)
            intent.putExtra(
                "USER_REQUEST_MODEL",
                userRequestModel as Serializable?
            )
            finish()
            startActivity(intent)
        }
    }

    /**
     * Anything other than exactly six characters shows the auth-number alert; for example 12345 is
     * rejected and 123456 goes to smsConfirm, whose result arrives in the smsConfirm observer.
     */
    private fun checkInput() {
        val confirmNumber = binding.layoutUserPhoneConfirm.textPinEntry.text.toString()
        if (TextUtils.isEmpty(confirmNumber) || confirmNumber.length != 6) {
            setAlertMessage(getString(R.string.input_msg_error_auth_number))
        } else {
            signUpViewModel.smsConfirm(userRequestModel!!.phoneNumber, confirmNumber, false)
        }
    }

    /**
     * With fewer or more than six characters Next stays disabled; exactly six enables Next and
     * submits at once unless time is over, so a code filled in by SMS needs no tap.
     */
    private inner class TextAdapterListener : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val confirmNumber = editable.toString()
            if (TextUtils.isEmpty(confirmNumber) || confirmNumber.length != 6) {
                binding.btnNext.isEnabled = false
            } else {
                binding.btnNext.isEnabled = true
                if (isTimeExpired) {  //시간 만료 및 에러 메시지 출력
                    setAlertMessage(getString(R.string.input_msg_error_time_over))
                } else {
                    KeyboardUtils.hideKeyboard(
                        context,
                        binding.layoutUserPhoneConfirm.textPinEntry
                    )
                    if (checkNetworkDialog()) {
                        checkInput()
                    }
                }
            }

            binding.layoutUserPhoneConfirm.textAlert.visibility = View.INVISIBLE

            // An empty field uses normal weight and any entered text is bold.
            if (TextUtils.isEmpty(confirmNumber)) {
                binding.layoutUserPhoneConfirm.textPinEntry.setTypeface(
                    binding.layoutUserPhoneConfirm.textPinEntry.typeface, Typeface.NORMAL
                )
            } else {
                binding.layoutUserPhoneConfirm.textPinEntry.setTypeface(
                    binding.layoutUserPhoneConfirm.textPinEntry.typeface, Typeface.BOLD
                )
            }
        }
    }

    /**
     * Every observer uses this activity as lifecycle owner, so callbacks only arrive while it is
     * active and stop once it is destroyed.
     */
    private fun observableViewModel() {
        // A true confirmation continues by mode: change mode sends the new number, login mode asks
        // whether the number already exists. A false value does nothing here.
        signUpViewModel.smsConfirm().observe(this) { pairModel ->
            if (pairModel) {
                if ("ACTION_CHANGE_PHONE_NUMBER" == intent.action) {
                    //번호 변경인 경우
                    val phoneNumberRequestModel = UserPhoneNumberRequestModel(userRequestModel!!)
                    signUpViewModel.changeUserPhoneNumber(phoneNumberRequestModel, false)
                } else {
                    signUpViewModel.checkPhone(userRequestModel!!.phoneNumber, false)
                }
            }
        }

        // The phone change result arrives through changeUserName; on success the new number is
        // stored and the screen closes only after the notice dialog is tapped. A failure shows the
        // server's message, or the network message when there is none.
        signUpViewModel.changeUserName().observe(this) { responseModel ->
            if (responseModel != null && responseModel.isSuccess()) {
                showCommDialog(
                    getString(R.string.phoneNumber_msg_notice_change_complete),
                    object : DialogListener {
                        override fun onClick(dlg: Dialog, result: Int) {
                            ImPreference.setUserPhoneNumber(userRequestModel)
                            finish()
                        }
                    }
                )
            } else {
                setAlertMessage(
                    responseModel?.getErrorMessage(getString(R.string.error_msg_notice_network_later))
                        ?: getString(R.string.error_msg_notice_network_later)
                )
            }
        }

        // An existing number goes on to the FCM token and device sign-in; an unknown number opens
        // the sign-up password screen with the same request model.
        signUpViewModel.isExistPhone().observe(this) { pairModel ->
            if (pairModel) {
                loadFcmToken(userRequestModel)
            } else {
                IntentHandler.launchSignUpPasswordActivity(context, userRequestModel)
            }
        }

        // The token is saved before postCommAccess, which sends the stored FCM token, or an empty
        // string when none is stored, with the stored ad ID.
        signUpViewModel.accessToken().observe(this) { accessTokenModel ->
            if (accessTokenModel != null) {
                Timber.d(accessTokenModel.toString())
                ImPreference.setAccessTokenModel(accessTokenModel)
                signUpViewModel.postCommAccess(
                    AccessModel(
                        ImPreference.getFcmToken() ?: "",
                        ImPreference.getGoogleAdID()
                    )
                )
                // Only the exact string Y counts; dormant takes priority over a temporary
                // password, and every other account loads the user, which leads on to location and
                // terms.
                if ("Y" == accessTokenModel.isDormant) {
                    IntentHandler.launchDormantResultActivity(this, 201, "DormantFragment")
                } else if ("Y" == accessTokenModel.isTempPassword) {
                    isTempPassword = true
                    userViewModel.getUser()
                    IntentHandler.launchChangeTempPasswordActivity(context, userRequestModel)
                } else {
                    userViewModel.getUser()
                }
            } else {
                // A null token sends the user to password sign-in with confirmPhone set; CLEAR_TOP
                // with SINGLE_TOP reuses an instance already in the task instead of stacking a new
                // one.
                val intent = Intent(context, NewSignInPwActivity::class.java)
                intent.putExtra(
                    "USER_REQUEST_MODEL",
                    userRequestModel as Serializable?
                )
                intent.putExtra("confirmPhone", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }

        signUpViewModel.getLoading().observe(this) { isLoading ->
            //loading중인 경우 true, 로딩이 끝나면 false
            Timber.d("getLoading() : %b", isLoading)
            if (isLoading == true) {
                showProgress("")
            } else {
                closeProgress()
            }
        }

        //로딩이 끝난 후의 에러 메시지
        signUpViewModel.error.observe(this) { message ->
            if (!TextUtils.isEmpty(message)) {
                // The progress dialog is closed here as well, so a failed request does not leave
                // it on screen.
                closeProgress()
                setAlertMessage(message!!)
            }
        }
        signUpViewModel.getErrorMsg().observe(this) { msg ->
            if (!TextUtils.isEmpty(msg)) {
                // Messages on getErrorMsg end this screen: tapping the dialog dismisses it and
                // finishes the activity.
                showCommDialog(msg!!, object: DialogListener {
                    override fun onClick(dlg: Dialog, result: Int) {
                        dlg.dismiss()
                        finish()
                    }
                })
            }
        }
        signUpViewModel.sendSms().observe(this) {
            // The countdown restarts only after a successful send; a failure shows the network
            // alert and leaves the timer stopped, as the retry handler already stopped it.
            if (it) {
                startTimer()
            } else {
                //안내메세지 출력 추가
                setAlertMessage(getString(R.string.error_msg_notice_network_later))
            }
        }
        // Each tick shows the remaining time formatted by DateUtil. At zero the screen locks:
        // expiry is set, the timer stops, the keyboard hides, the field and Next are disabled and
        // the time-over alert is shown; only retry re-enables the field.
        signUpViewModel.getTimerTime().observe(this) {
            binding.layoutUserPhoneConfirm.textTime.visibility = View.VISIBLE
            val timeStr = DateUtil.getRetainedTimeStr(it)
            binding.layoutUserPhoneConfirm.textTime.text = timeStr
            if (it == 0L) {
                isTimeExpired = true
                stopTimer()
                KeyboardUtils.hideKeyboard(
                    context,
                    binding.layoutUserPhoneConfirm.textPinEntry
                )
                binding.layoutUserPhoneConfirm.textPinEntry.isEnabled = false
                binding.btnNext.isEnabled = false
                //시간 만료 및 에러 메시지 출력
                setAlertMessage(getString(R.string.input_msg_error_time_over))
            }
        }

        //Location 정보 조회용
        userViewModel.userModel().observe(this) { userModel ->
            if (null != userModel) {
                Timber.d(userModel.toString())
                // The user model is stored before location updates start; in the
                // temporary-password path location is skipped. A null model shows the network
                // error dialog instead.
                ImPreference.setUserModel(userModel, this)
                // Logs only whether an access token is stored, never its value.
                LogUtil.i("accessToken : " + if (ImPreference.getAccessToken().isNullOrEmpty()) "empty" else "set")
                if (!isTempPassword) {
                    userViewModel.setLoading(true)
                    startLocationUpdates()
                }
            } else {
                showCommDialog(
                    getString(R.string.error_msg_notice_network_later)
                )
            }
        }

        userViewModel.mIsLoading.observe(this) { loading ->
            //loading중인 경우 true, 로딩이 끝나면 false
            LogUtil.i("isLoading : $loading")
            // Null values leave the progress dialog as it is.
            if (loading != null) {
                if (loading) {
                    showProgress("")
                } else {
                    closeProgress()
                }
            }
        }
    }

    /**
     * Fills deviceToken and adId on the request model and calls signInDevice, whose result returns
     * through the accessToken observer. When the token fetch fails, the stored token is used, or
     * an empty string if none is stored, so deviceToken is never null and the crash alert appears
     * only when the model itself is null.
     */
    private fun loadFcmToken(userRequestModel: UserRequestModel?) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
            if (!task.isSuccessful) {
                if (task.exception != null) {
                    LogUtil.w("FirebaseInstanceIDService failed : %s", task.exception!!.message)
                }
                userRequestModel?.adId = ImPreference.getGoogleAdID()
                userRequestModel?.deviceToken = ImPreference.getFcmToken() ?: ""
                if (userRequestModel != null && userRequestModel.deviceToken != null) {
                    signUpViewModel.signInDevice(userRequestModel, false)
                } else {
                    setAlertMessage(getString(R.string.error_msg_notice_crash))
                }
                return@addOnCompleteListener
            }
            // With no stored ad ID, it is looked up first; both callbacks store the new FCM token
            // and sign in, success also stores the new ad ID, and failure falls back to whatever
            // ad ID is stored.
            if (ImPreference.isNullGoogleAdID()) {
                GoogleUtils().determineAdvertisingInfo(this, object : GoogleUtils.GAIDCallback {
                    override fun onSuccess(id: String) {
                        val newToken = task.result
                        ImPreference.setFcmToken(newToken)
                        ImPreference.setGoogleAdID(id)
                        Timber.d("FirebaseInstanceIDService newToken : %s", newToken)
                        userRequestModel?.deviceToken = newToken!!
                        userRequestModel?.adId = id
                        userRequestModel?.let { signUpViewModel.signInDevice(it, false) }
                    }

                    override fun onFail(message: String?) {
                        LogUtil.e(message)
                        val newToken = task.result
                        ImPreference.setFcmToken(newToken)
                        userRequestModel?.deviceToken = newToken!!
                        userRequestModel?.adId = ImPreference.getGoogleAdID()
                        userRequestModel?.let { signUpViewModel.signInDevice(it, false) }
                    }
                })
            } else {
                // An ad ID is already stored, so only the new token is saved before signing in
                // with both.
                val newToken = task.result
                ImPreference.setFcmToken(newToken)
                LogUtil.d("FirebaseInstanceIDService newToken : %s", newToken)
                userRequestModel?.deviceToken = newToken!!
                userRequestModel?.adId = ImPreference.getGoogleAdID()
                userRequestModel?.let { signUpViewModel.signInDevice(it, false) }
            }
        }
    }

    /**
     * The countdown lives in SignUpViewModel; its ticks come back through getTimerTime.
     */
    private fun startTimer() {
        signUpViewModel.smsConfirmTimerStart()
    }

    private fun stopTimer() {
        signUpViewModel.smsConfirmTimerStop()
    }

    /**
     * Send, Done, Next or an Enter key-down on the code field act as a Next tap. It returns true
     * in every case, so the event is always marked as handled.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (v != null && binding.layoutUserPhoneConfirm.textPinEntry.text != null) {
            if (v.id == binding.layoutUserPhoneConfirm.textPinEntry.id && (
                        actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                        || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                binding.btnNext.performClick()
            }
        }
        return true
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {}

    /**
     * Replaces any earlier alert text, shows the alert and shakes it to draw attention.
     */
    private fun setAlertMessage(msg: String) {
        binding.layoutUserPhoneConfirm.textAlert.text = msg
        binding.layoutUserPhoneConfirm.textAlert.visibility = View.VISIBLE
        binding.layoutUserPhoneConfirm.textAlert.animateShake()
    }
    /**
     * The mode depends on the intent action alone; the smsConfirm observer checks the same string.
     */
    private fun isChangeMode(): Boolean {
        return "ACTION_CHANGE_PHONE_NUMBER" == intent.action
    }
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }
}
