/*
 * Signs a user in with a phone number and password. onCreate reads the request model from the
 * intent and connects the view model's answers to SignInObserver. checkInput hashes the typed
 * password and passes the model to signInPassword through SignInObserver.withDeviceToken. The
 * one-time-password button asks the server for an SMS and starts the SMS retriever, and the
 * receiver registered in onCreate copies a matching line of that SMS into the password field until
 * onDestroy removes it. Request 201 coming back resumes the sign-in, and back navigation reopens
 * the phone-input screen.
 */
package com.lorrilia.im.view.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.Constants
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.PasswordModel
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivitySigninPasswordBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.EncryptUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.view.base.BaseBindingActivity

/**
 * Log in with the phone number of "USER_REQUEST_MODEL" and a password. With "confirmPhone" (the
 * device sign-in failed after the SMS check) a one-time password can be sent by SMS; the SMS
 * retriever fills it in.
 */
class NewSignInPwActivity : BaseBindingActivity<ActivitySigninPasswordBinding>(ActivitySigninPasswordBinding::inflate) {

    /**
     * Set in onCreate. checkInput, the one-time-password button and onActivityResult all use it
     * afterwards.
     */
    lateinit var signUpViewModel: SignUpViewModel
    /**
     * Stays an empty model when the intent has no extra or one of another type. The same instance
     * goes to SignInObserver, so the hash, push token and ad id written into it later are what the
     * following screens receive.
     */
    private var userRequestModel = UserRequestModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "loginPw")
        (intent.getSerializableExtra("USER_REQUEST_MODEL") as? UserRequestModel)?.let { userRequestModel = it }
        binding.textPhoneNumber.text = AndroidUtil.formatPhoneNumber(userRequestModel.phoneNumber)

        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The action bar's own title is hidden above, and blanking this text leaves only the back
        // arrow.
        binding.includeToolbar.textTitle.text = ""

        // Scoped to this activity with the base activity's factory, so the same SignUpViewModel
        // survives configuration changes.
        signUpViewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]
        // Server errors reach textAlert through setAlertMessage, while a null token or user shows
        // the common dialog instead.
        SignInObserver(this, signUpViewModel, userRequestModel, { setAlertMessage(it) }).observe()
        // Every emission confirms the send, whatever its value.
        signUpViewModel.sendSms().observe(this) { showCommDialog(getString(R.string.send_comfirm_onetime_pw)) }

        // Hidden unless the caller passed confirmPhone as true; a missing extra counts as false.
        binding.btnOnetimePw.visibility = if (intent.getBooleanExtra("confirmPhone", false)) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE, so the alert keeps its space and the layout does not jump
        // while typing.
        binding.editPassword.doAfterTextChanged { binding.textAlert.visibility = View.INVISIBLE }
        // Done and Next both act as a tap on Next, and returning true consumes every editor
        // action.
        binding.editPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) binding.btnNext.performClick()
            true
        }
        // When checkNetworkDialog returns false, nothing is checked or sent.
        binding.btnNext.setOnClickListener { if (checkNetworkDialog()) checkInput() }
        binding.btnOnetimePw.setOnClickListener {
            if (!checkNetworkDialog()) return@setOnClickListener
            // The request carries only the phone number.
            signUpViewModel.sendOnetimePassword(PasswordModel().apply { phoneNumber = userRequestModel.phoneNumber }, false)
            // Started right after the request, so the coming SMS arrives at smsRetrieveReceiver as
            // an SMS_RETRIEVED_ACTION broadcast.
            SmsRetriever.getClient(this).startSmsRetriever()
        }
        binding.btnConnectServiceCenter.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Constants.CALL_CENTER_NUMBER}")))
        }
        // Scrolling to the end when the keyboard opens keeps the field and buttons in view.
        KeyboardUtils.addKeyboardVisibilityListener(window.decorView) { isVisible, _, _, _ ->
            if (isVisible) AndroidUtil.scrollToBottom(binding.scrollView)
        }
        // Paired with unregisterReceiver in onDestroy; both calls use the same property instance.
        ContextCompat.registerReceiver(this, smsRetrieveReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * Empty input shows an alert and stops. Otherwise only the salted hash, not the typed text, is
     * written into the model.
     */
    private fun checkInput() {
        val password = binding.editPassword.text.toString()
        if (password.isEmpty()) {
            setAlertMessage(getString(R.string.input_password))
            return
        }
        KeyboardUtils.hideKeyboard(this, binding.editPassword)
        // A null hash becomes an empty string, and the sign-in still goes ahead with it.
        userRequestModel.password = EncryptUtil.encryptSha256(password, PASSWORD_SALT) ?: ""
        // The sign-in call runs inside the push-token callback, after the ad id is known, so it
        // happens after this method returns.
        SignInObserver.withDeviceToken(this, userRequestModel) { signUpViewModel.signInPassword(it, false) }
    }

    /**
     * Also the error sink for SignInObserver's observers.
     */
    private fun setAlertMessage(message: String) {
        binding.textAlert.text = message
        binding.textAlert.visibility = View.VISIBLE
    }

    /**
     * The home arrow takes the same path as system back, including the relaunch of the phone-input
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After the default handling, the phone-input screen opens and this one finishes, so back
        // leads there rather than to the screen below.
        super.onBackPressed()
        IntentHandler.launchPhoneInputActivity(this)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver registered in onCreate.
        unregisterReceiver(smsRetrieveReceiver)
    }

    /** The one-time password is the fifth line of the SMS, lower-case letters and digits. */
    private val smsRetrieveReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
            val extras = intent.extras ?: return
            @Suppress("DEPRECATION")
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
            // Timeouts and other failure codes leave the field unchanged.
            if (status.statusCode != CommonStatusCodes.SUCCESS) return
            // Lines are split on "\n" only. For example, an SMS whose fifth line is "ab12" fills
            // in ab12, while "AB12" or "ab 12" fails the whole-line match and nothing changes.
            val lines = (extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return).split("\n")
            if (lines.size > 4 && Regex("[a-z0-9]+").matches(lines[4])) binding.editPassword.setText(lines[4])
        }
    }

    /**
     * Only the request code is checked, so even a cancelled dormant screen leads to getUser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // back from the dormant account's release (SignInObserver's request 201): the sign-in goes on
        if (requestCode == 201) signUpViewModel.getUser(false)
    }

    override fun isTranslucentStatusBar(): Boolean = true

    /**
     * Network changes are not tracked here; each button tap checks the network through
     * checkNetworkDialog instead.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {}

    companion object {
        /** The salt the account screens hash a password with before the server compares it. */
        const val PASSWORD_SALT = "SLMroe34EA2tTLGQJKqtIw=="
    }
}
