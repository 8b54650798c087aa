/*
 * Runs a screen that asks for the current password before a password change. The Next button is
 * enabled only for input of 8 or more characters. On submit the input is passed through
 * EncryptUtil.encryptSha256 and sent to SignUpViewModel.checkPassword. The view model's
 * changeUserName() LiveData then reports the result: on success the sign-up password screen opens
 * with the stored value, and on failure an alert shakes into view. Loading and error LiveData
 * drive the progress dialog and the alert, and userRequestModel is the state shared between the
 * submit step and the result observer.
 */
package com.lorrilia.im.view.account

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivityChangePasswordBinding
import com.lorrilia.im.user.core.util.animateShake
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.EncryptUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.user.SignUpViewModel
import javax.inject.Inject

class PasswordChangeActivity :
    BaseBindingActivity<ActivityChangePasswordBinding>(
        ActivityChangePasswordBinding::inflate
    ), TextView.OnEditorActionListener {

    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    /**
     * Replaced with a fresh model on every submit, so the success observer always forwards only
     * the latest encrypted value.
     */
    var userRequestModel = UserRequestModel()
    override fun onNetworkStatusChanged(isEnable: Boolean) {}
    override fun isTranslucentStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context, "myInfoChangePwOld")

        // Overwrites the injected instance with one from the activity's ViewModelProvider; this
        // must run before observableViewModel, which reads this field.
        signUpViewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]

        settingToolBar()
        setOnClickListener()
        textChangeListener()
        observableViewModel()
    }

    private fun settingToolBar() = with(binding.includeToolbar) {
        setSupportActionBar(toolbar)
        textTitle.setText(R.string.password_change)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * The toolbar's home arrow goes through this activity's onBackPressed, and the result of super
     * is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observableViewModel() {
        // On success, userRequestModel.password holds the value set in checkInput. A null result
        // skips getErrorMessage, so setAlertMessage gets null and shows nothing.
        signUpViewModel.changeUserName()
            .observe(this, Observer { resultModel: ResponseModel? ->
                if (resultModel != null && resultModel.isSuccess()) {
                    IntentHandler.launchSignUpPasswordActivity(
                        context,
                        userRequestModel,
                        "ACTION_CHANGE_PASSWORD"
                    )
                    // Clearing the field fires afterTextChanged with empty text, which disables
                    // Next again.
                    binding.editPassword.setText(null)
                } else {
                    setAlertMessage(
                        resultModel?.getErrorMessage(getString(R.string.error_msg_notice_network_later))
                    )
                }
            })

        signUpViewModel.loading.observe(this, Observer {
            LogUtil.d("getLoading : $it")
            // The value is a nullable Boolean, so null hides the progress dialog just as false
            // does.
            if (it != null && it) {
                showProgress("")
            } else {
                closeProgress()
            }
        })

        signUpViewModel.error.observe(this, Observer {
            // Null or empty error strings are ignored, so clearing the error does not show an
            // empty alert.
            if (!TextUtils.isEmpty(it)) {
                closeProgress()
                setAlertMessage(it)
            }
        })
    }

    private fun setOnClickListener() {
        binding.btnNext.setOnClickListener {
            // Input is checked only when checkNetworkDialog() returns true.
            if (checkNetworkDialog()) {
                checkInput()
            }
        }
    }

    private fun textChangeListener() {
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(password: Editable?) {
                validatePassword(password.toString())
            }

            // Drives the button state only, without alerts. For example, 7 characters leave Next
            // disabled and 8 enable it.
            private fun validatePassword(password: String) {
                if (TextUtils.isEmpty(password)) {
                    binding.btnNext.isEnabled = false
                    return
                }

                if (password.length < 8) {
                    binding.btnNext.isEnabled = false
                    return
                }

                binding.btnNext.isEnabled = true
            }
        })
    }

    private fun checkInput() {
        KeyboardUtils.hideKeyboard(context, binding.editPassword)
        val password = binding.editPassword.text.toString()

        // Repeats the same checks as validatePassword, but shows an alert message instead of only
        // toggling the button.
        if (TextUtils.isEmpty(password)) {
            setAlertMessage(getString(R.string.placeholder_password))
            return
        }

        if (password.length < 8) {
            setAlertMessage(getString(R.string.input_msg_error_password))
            return
        }

        val encryptPassword =
            EncryptUtil.encryptSha256(password, "SLMroe34EA2tTLGQJKqtIw==")

        userRequestModel = UserRequestModel()
        // A null result is stored as an empty string, but checkPassword receives the nullable
        // value as it is.
        userRequestModel.password = encryptPassword ?: ""
        signUpViewModel.checkPassword(encryptPassword, false)
    }

    private fun setAlertMessage(msg: String?) {
        // With null, the previous alert text and visibility stay as they are.
        if (msg == null) return
        binding.textAlert.text = msg
        binding.textAlert.visibility = View.VISIBLE
        binding.textAlert.animateShake()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (v != null && v.id == binding.editPassword.id) {
            // Send, Done or Next from the keyboard, or a hardware Enter key-down, all route
            // through the Next button's click listener.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                || ((event != null) && (event.action == KeyEvent.ACTION_DOWN)
                        && (event.keyCode == KeyEvent.KEYCODE_ENTER))
            ) {
                binding.btnNext.performClick()
            }
        }
        // Returns true for every action and view, so the event is always consumed.
        return true
    }

    override fun onBackPressed() {
        val localFragmentManager = supportFragmentManager
        // Pops one fragment entry when there is one, then still lets super handle the back press.
        if (localFragmentManager.backStackEntryCount > 0) {
            localFragmentManager.popBackStack()
        }
        super.onBackPressed()
    }

}
