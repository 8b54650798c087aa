/*
 * Collects a mobile number, keeps it spaced into digit groups as the user types, and requests an
 * SMS code for it. Typing flows through afterTextChanged, which reformats the text and enables the
 * next button. That button, or an editor action routed to it, runs checkInput, which validates the
 * digits, stores them in userRequestModel and asks signUpViewModel to send the SMS. The observers
 * registered in onCreate then open the confirmation screen with that stored model, or show the
 * failure in the shaking alert text.
 */
package com.lorrilia.im.view.user

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.Constants
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivityUserPhoneInputBinding
import com.lorrilia.im.user.core.util.animateShake
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.dialog.DialogListener

import javax.inject.Inject

import timber.log.Timber

class PhoneInputActivity : BaseBindingActivity<ActivityUserPhoneInputBinding>(
    ActivityUserPhoneInputBinding::inflate
), TextView.OnEditorActionListener,
    TextWatcher {
    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    /**
     * Set only by checkInput once a number passes validation; the sendSms observer dereferences it
     * with !!, so it must be assigned before the SMS request is made.
     */
    private var userRequestModel: UserRequestModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "loginPhone")

        binding.editPhoneNumber.setOnEditorActionListener(this)
        binding.editPhoneNumber.addTextChangedListener(this)
        binding.editPhoneNumber.requestFocus()
        // The soft keyboard is opened 300 ms after focus is requested rather than immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardUtils.showKeyboard(
                this@PhoneInputActivity,
                binding.editPhoneNumber as EditText
            )
        }, 300)

        // The view model is resolved here, before observableViewModel registers its observers, so
        // that the observers attach to this instance.
        signUpViewModel = ViewModelProvider(this, viewModelFactory!!)[SignUpViewModel::class.java]
        observableViewModel()

        setOnClickListener()

        // The foreigner sign-in button is shown only when a link URL is configured; its label is
        // replaced only when a non-empty label is also configured.
        if (Constants.SignInForeignerLinkUrl.isNullOrEmpty()) {
            binding.btnForeigner.visibility = View.GONE
        } else {
            binding.btnForeigner.visibility = View.VISIBLE
            if (!Constants.SignInForeignerLinkLabel.isNullOrEmpty())
                binding.btnForeigner.text = Constants.SignInForeignerLinkLabel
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
            }
        }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through the same exit confirmation as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is never called, so the screen cannot be left with back; only the dialog's positive
     * button calls onTerminated, and the dialog is dismissed for either button.
     */
    override fun onBackPressed() {
        val message = getString(R.string.etc_msg_question_app_terminate)
        val confirm = getString(R.string.common_confirm)
        val cancel = getString(R.string.common_cancel)
        showCommDialog("", message, confirm, cancel, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                    onTerminated()
                }
                dialog.dismiss()
            }
        })
    }

    fun setOnClickListener() {
        // The alert starts invisible rather than gone, so showing it later does not shift the
        // layout.
        binding.textAlert.visibility = View.INVISIBLE
        binding.btnNext.setOnClickListener {
            KeyboardUtils.hideKeyboard(context, binding.editPhoneNumber as EditText)
            // When the network check fails, validation and the SMS request are skipped entirely.
            if (!checkNetworkDialog()) return@setOnClickListener
            checkInput(true)
        }
        binding.btnEmailLogin.setOnClickListener {
            KeyboardUtils.hideKeyboard(context, binding.editPhoneNumber as EditText)
            if (!checkNetworkDialog()) return@setOnClickListener
            IntentHandler.launchSignInEmailActivity(context)
        }
        binding.imgClearInput.setOnClickListener { binding.editPhoneNumber.setText("") }

        binding.btnForeigner.setOnClickListener {
            if (!Constants.SignInForeignerLinkUrl.isNullOrEmpty()) {
                FirebaseUtil.logAction(this, "login_inExternal")

                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(Constants.SignInForeignerLinkUrl)
                    )
                )
            }
        }
    }

    private fun checkInput(req: Boolean) {
        // The display spaces are stripped, so "010 1234 5678" is validated and sent as
        // "01012345678".
        val pureStrPhoneNumber = binding.editPhoneNumber.text.toString().replace("\\s".toRegex(), "")

        if (TextUtils.isEmpty(pureStrPhoneNumber)) {
            val alertMessage = getString(R.string.placeholder_phone_number)
            setAlertMessage(alertMessage)
            return
        }

        val isValidPhoneNumber = Common.isValidCellPhoneNumber(pureStrPhoneNumber)

        if (!isValidPhoneNumber) {
            val alertMessage = getString(R.string.input_msg_error_phone_number)
            setAlertMessage(alertMessage)
            return
        }

        // The calling code is fixed at 82, both in the stored model and in the SMS request.
        userRequestModel = UserRequestModel()
        userRequestModel!!.countryCallingCode = "82"
        userRequestModel!!.phoneNumber = pureStrPhoneNumber
        signUpViewModel.sendSms("82", pureStrPhoneNumber, false)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Any edit hides a previous validation or network alert.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.textAlert.visibility = View.INVISIBLE
    }

    override fun afterTextChanged(editable: Editable) {
        // The listener is detached while the text is rewritten, because setText inside the
        // formatter would otherwise call afterTextChanged again.
        binding.editPhoneNumber.removeTextChangedListener(this)
        formatPhoneNumberIncludeSpace(editable)

        val inputPhoneNumber = binding.editPhoneNumber.text.toString()
        if (TextUtils.isEmpty(inputPhoneNumber)) {
            binding.imgClearInput.visibility = View.GONE
            binding.editPhoneNumber.setTypeface(binding.editPhoneNumber.typeface, Typeface.NORMAL)
        } else {
            binding.imgClearInput.visibility = View.VISIBLE
            binding.editPhoneNumber.setTypeface(binding.editPhoneNumber.typeface, Typeface.BOLD)
        }

        // Twelve characters including the two spaces, such as "010 123 4567", is the shortest
        // input that enables the button.
        binding.btnNext.isEnabled = (inputPhoneNumber.length >= 12)

        binding.editPhoneNumber.addTextChangedListener(this)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Send, done and next actions, or an Enter key-down, all trigger the next button; the
        // event is always reported as consumed.
        if (v != null && v.id == binding.editPhoneNumber.id) {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT ||
                event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                binding.btnNext.performClick()
            }
        }
        return true
    }

    // Inserts spaces between the digit groups of the typed mobile number
    private fun formatPhoneNumberIncludeSpace(editable: Editable) {
        // Edits go to a copy, while chars keeps the text as it was before the edit, so indexes
        // into chars refer to the pre-edit text. Example with 11 digits: at length 4, "0101"
        // becomes "010 1"; at length 8, "010 1234" becomes "010 123 4"; at length 13, "010 123
        // 45678" loses the space at 7 and gains one at 8, becoming "010 1234 5678". Deleting back
        // to 12, "010 1234 567", moves the space back, giving "010 123 4567".
        val sb = StringBuffer(editable)
        val chars = editable.toString().toCharArray()

        if (editable.length == 4) {
            if (chars[3] != ' ') {
                sb.insert(3, ' ')
                changeEditTextSetting(sb)
            }
        } else if (editable.length >= 8 && editable.length < 13) {
            if (editable.length >= 9 && chars[8] == ' ')
                sb.deleteCharAt(8)

            if (chars[7] != ' ') {
                sb.insert(7, ' ')
                changeEditTextSetting(sb)
            }
        } else if (editable.length >= 13) {
            sb.deleteCharAt(7)

            if (chars[8] != ' ') {
                sb.insert(8, ' ')
                changeEditTextSetting(sb)
            }

        }
    }

    private fun changeEditTextSetting(sb: StringBuffer) {
        // The caret is moved to the end after replacing the text, since setText alone would not
        // leave it after the newly typed digit.
        binding.editPhoneNumber.setText(sb)
        binding.editPhoneNumber.setSelection(binding.editPhoneNumber.length())
    }

    private fun observableViewModel() {
        signUpViewModel.sendSms().observe(this) { aBoolean ->
            if (aBoolean) {
                IntentHandler.launchPhoneConfirmActivity(context, userRequestModel!!)
            } else {
                setAlertMessage(getString(R.string.error_msg_notice_network_later))
            }
        }
        signUpViewModel.loading.observe(this) { loading ->
            Timber.d("getLoading() : %b", loading)
            // A null loading value is treated like false and closes the progress view.
            if (loading == true) {
                showProgress("")
            } else {
                closeProgress()
            }
        }

        signUpViewModel.error.observe(this) { error: String? ->
            if (!TextUtils.isEmpty(error)) {
                closeProgress()
                setAlertMessage(error!!)
            }
        }
    }

    private fun setAlertMessage(msg: String) {
        binding.textAlert.text = msg
        binding.textAlert.visibility = View.VISIBLE

        binding.textAlert.animateShake()
    }
}
