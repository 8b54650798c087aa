/*
 * Validates the email and password locally, then signs in through SignUpViewModel.signInEmail with
 * the SHA-256 hash of the password. The SignInObserver built in onCreate observes the view model
 * and shows its error messages under the password field. Two alert texts carry the errors, and
 * each is hidden again when its field is edited.
 */
package com.lorrilia.im.view.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.Constants
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivitySigninEmailBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.EncryptUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseBindingActivity

/**
 * Log in with an email address and a password (PhoneInputActivity's "email login"). The help row
 * opens the find-email and find-password pages and dials the service centre.
 */
class NewSignInEmailActivity : BaseBindingActivity<ActivitySigninEmailBinding>(ActivitySigninEmailBinding::inflate) {

    /**
     * Not injected; onCreate assigns it from ViewModelProvider before any click can use it.
     */
    lateinit var signUpViewModel: SignUpViewModel
    /**
     * One model per screen, reused across attempts; each attempt overwrites the email and the
     * password.
     */
    private val userRequestModel = UserRequestModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "loginEmail")
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.includeToolbar.textTitle.text = ""

        signUpViewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]
        SignInObserver(this, signUpViewModel, userRequestModel, { showAlert(binding.textAlert2, it) }).observe()

        // Editing the email hides its alert, and the clear icon shows only while there is text.
        binding.editEmail.doAfterTextChanged {
            binding.textAlert1.visibility = View.INVISIBLE
            binding.imgClearInput.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.editPassword.doAfterTextChanged { binding.textAlert2.visibility = View.INVISIBLE }
        binding.imgClearInput.setOnClickListener { binding.editEmail.setText("") }
        binding.btnNext.setOnClickListener { if (checkNetworkDialog()) checkInput() }
        binding.layoutSignInHelp.btnFindEmail.setOnClickListener {
            IntentHandler.launchWebActivity(this, WebUrlUtil.getUrl(WebUrlUtil.PathType.HELP_FORGOT_EMAIL))
        }
        binding.layoutSignInHelp.btnFindPassword.setOnClickListener {
            IntentHandler.launchWebActivity(this, WebUrlUtil.getUrl(WebUrlUtil.PathType.HELP_FORGOT_PW))
        }
        binding.layoutSignInHelp.btnConnectServiceCenter.setOnClickListener {
            // ACTION_DIAL fills in the number in the dialer and leaves placing the call to the
            // user.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Constants.CALL_CENTER_NUMBER}")))
        }
    }

    private fun checkInput() {
        // The email is trimmed but the password is not, so spaces in the password count.
        val email = binding.editEmail.text.toString().trim()
        val password = binding.editPassword.text.toString()
        // Checks run in order, and the first failure shows its message and stops: empty email,
        // then bad email format, then empty password.
        if (email.isEmpty()) return showAlert(binding.textAlert1, getString(R.string.placeholder_email))
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return showAlert(binding.textAlert1, getString(R.string.input_msg_error_email))
        if (password.isEmpty()) return showAlert(binding.textAlert2, getString(R.string.input_password))
        KeyboardUtils.hideKeyboard(this, binding.editPassword)
        userRequestModel.email = email
        // Only the hash is stored, salted with NewSignInPwActivity's PASSWORD_SALT; a null hash
        // becomes an empty string.
        userRequestModel.password = EncryptUtil.encryptSha256(password, NewSignInPwActivity.PASSWORD_SALT) ?: ""
        // signInEmail runs in withDeviceToken's callback, with the value that callback passes.
        SignInObserver.withDeviceToken(this, userRequestModel) { signUpViewModel.signInEmail(it, false) }
    }

    private fun showAlert(alert: android.widget.TextView, message: String) {
        // The text is set first and the alert made visible after, so it shows the new message.
        alert.text = message
        alert.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        // The toolbar arrow acts as back.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Other request codes go only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // back from the dormant account's release (SignInObserver's request 201): the sign-in goes on
        if (requestCode == 201) signUpViewModel.getUser(false)
    }

    override fun isTranslucentStatusBar(): Boolean = true

    /**
     * Network changes are not handled here; the Next button checks the network at click time.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {}
}
