/*
 * Lets a user replace a temporary password with a new one and then sends them on to the main
 * screen. Two text watchers copy each field into password and passwordConfirm and update the
 * policy markers, field styling and the submit button on every edit. checkInput compares the two
 * values and passes the password carried in the launching intent, plus the new one, to
 * SignUpViewModel.changePassword. Observers on the view models then show the completion dialog,
 * the progress indicator or an alert. The close menu item, the later button and the completion
 * dialog each finish this screen and launch the main activity.
 */
package com.lorrilia.im.view.user

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.PasswordRequestModel
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivityChangePasswordInputBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.animateShake
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.intentSerializable
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.dialog.DialogListener

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Acts as the editor-action listener for both password fields, so keyboard actions go through
 * onEditorAction below.
 */
class ChangeTempPwActivity :
    BaseBindingActivity<ActivityChangePasswordInputBinding>(ActivityChangePasswordInputBinding::inflate), TextView.OnEditorActionListener {
    /**
     * onCreate overwrites this injected value with the activity-scoped ViewModelProvider instance,
     * so the observers and changePassword use that instance.
     */
    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    lateinit var viewModel: UserViewModel


    /**
     * Holds the latest text of the new-password field, written by passwordTextAdapter and compared
     * in checkInput.
     */
    var password: String = ""
    /**
     * Holds the latest text of the confirmation field, written by passwordConfirmTextAdapter.
     */
    var passwordConfirm: String = ""

    /**
     * Keeps the default empty model unless the intent carries USER_REQUEST_MODEL; its password
     * becomes the current-password part of the change request.
     */
    private var userRequestModel = UserRequestModel()

    private var action = ""

    /**
     * Network changes get no reaction on this screen.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * Back presses are swallowed, so the screen closes only through finish calls such as the close
     * menu, the later button or the completion dialog.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        signUpViewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]

        viewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]

        FirebaseUtil.logScreen(context, "loginChangePw")

        // When the extra is missing or null, the default model set on the field stays in place.
        intent.intentSerializable("USER_REQUEST_MODEL", UserRequestModel::class.java)?.let {
            userRequestModel = it
        }

        action = this.intent.action ?: ""

        settingToolbar()

        init()

        setOnClickListener()

        observableViewModel()
    }

    private fun settingToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.includeToolbar.textTitle.text = getString(R.string.password_change)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_history_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only menu_close is handled here; every item, including that one, still goes on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close) {
            finish()
            IntentHandler.launchMainActivity(context)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The property-initialized watchers and keyboard listener already exist when onCreate calls
     * this, even though they are declared below it.
     */
    private fun init() = with(binding) {
        binding.txtTitle.visibility = View.VISIBLE

        btnLater.visibility = View.VISIBLE
        btnNext.text = getString(R.string.common_change_action)

        inputPassword.editPassword.setOnEditorActionListener(this@ChangeTempPwActivity)
        inputPassword.editPasswordConfirm.setOnEditorActionListener(this@ChangeTempPwActivity)

        binding.inputPassword.editPassword.addTextChangedListener(passwordTextAdapter)
        binding.inputPassword.editPasswordConfirm.addTextChangedListener(passwordConfirmTextAdapter)

        KeyboardUtils.addKeyboardVisibilityListener(window.decorView, onKeyboardVisibilityListener)
    }

    private val passwordTextAdapter: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // For example, "abc12345" has a letter, a digit and length 8, so all three policy markers
        // are enabled and the confirmation field can take touch focus. "abc123" fails the length
        // rule and leaves it untouchable.
        override fun afterTextChanged(editable: Editable?) {
            password = editable.toString()

            if (TextUtils.isEmpty(password)) {
                binding.inputPassword.editPassword.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.white_ca)
                binding.inputPassword.passwordHint.visibility = View.INVISIBLE
                binding.inputPassword.passwordShow.visibility = View.GONE
            } else {
                binding.inputPassword.editPassword.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.black)
                binding.inputPassword.passwordHint.visibility = View.VISIBLE
                binding.inputPassword.passwordShow.visibility = View.VISIBLE
            }

            // A space only shows a warning; it does not affect the policy markers or the button.
            if (password.contains(" ")) {
                binding.inputPassword.textEmptyAlert.visibility = View.VISIBLE
            } else {
                binding.inputPassword.textEmptyAlert.visibility = View.INVISIBLE
            }

            // find() succeeds if any single character anywhere in the text matches, so one letter
            // is enough.
            val engPattern = Pattern.compile("[a-zA-Z]")
            val engMatcher = engPattern.matcher(password)
            binding.inputPassword.textPolicyEng.isEnabled = engMatcher.find()

            val numPattern = Pattern.compile("[0-9]")
            val numMatcher = numPattern.matcher(password)
            binding.inputPassword.textPolicyNum.isEnabled = numMatcher.find()

            binding.inputPassword.textPolicyLen.isEnabled = password.length >= 8

            // Touch focus on the confirmation field is allowed only while all three policy markers
            // are enabled.
            binding.inputPassword.editPasswordConfirm.isFocusableInTouchMode =
                binding.inputPassword.textPolicyLen.isEnabled && binding.inputPassword.textPolicyNum.isEnabled && binding.inputPassword.textPolicyEng.isEnabled
        }
    }

    private val passwordConfirmTextAdapter: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            passwordConfirm = editable.toString()

            // Any edit to the confirmation clears an earlier mismatch or server alert.
            binding.inputPassword.textAlert.visibility = View.INVISIBLE
            // The button needs only both fields non-empty; matching is checked in checkInput. This
            // state is recomputed only when the confirmation text changes.
            binding.btnNext.isEnabled = passwordConfirm.isNotEmpty() && password.isNotEmpty()

            if (passwordConfirm.contains(" ")) {
                binding.inputPassword.textEmptyAlertConfirm.visibility = View.VISIBLE
            } else {
                binding.inputPassword.textEmptyAlertConfirm.visibility = View.GONE
            }

            if (TextUtils.isEmpty(passwordConfirm)) {
                binding.inputPassword.editPasswordConfirm.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.white_ca)
                binding.inputPassword.passwordConfirmHint.visibility = View.INVISIBLE
                binding.inputPassword.passwordConfirmShow.visibility = View.GONE
            } else {
                binding.inputPassword.editPasswordConfirm.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.black)
                binding.inputPassword.passwordConfirmHint.visibility = View.VISIBLE
                binding.inputPassword.passwordConfirmShow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When the keyboard opens while the confirmation field has focus, the view scrolls to the
     * bottom so the field and button stay reachable. The other callback values are ignored.
     */
    private val onKeyboardVisibilityListener =
        KeyboardUtils.OnKeyboardVisibilityListener { isVisible, screenHeight, keypadHeight, isForce ->
            if (isVisible) {
                if (binding.inputPassword.editPasswordConfirm.hasFocus()) {
                    AndroidUtil.scrollToBottom(binding.scrollView)
                }
            }
        }

    private fun observableViewModel() {
        // A non-null token is treated as success. A null value is ignored, so the dialog appears
        // only after a token arrives.
        signUpViewModel.accessToken().observe(this) {
            it?.let {
                showCommDialog(
                    "",
                    getString(R.string.password_msg_notice_change_complete),
                    getString(R.string.common_confirm), object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            finish()

                            IntentHandler.launchMainActivity(context)
                        }
                    })
            }
        }

        signUpViewModel.mIsLoading.observe(this) {
            // Comparing with true treats a null loading value as not loading and closes the
            // progress indicator.
            if (it == true) {
                showProgress("")
            } else {
                closeProgress()
            }
        }

        viewModel.error.observe(this) {
            // Null or empty errors are skipped. Otherwise the progress indicator is closed first
            // so the shaking alert is visible.
            if (it.isNullOrEmpty()) return@observe

            closeProgress()
            setAlertMessage(it)
        }
    }

    private fun setOnClickListener() {
        binding.btnNext.setOnClickListener {
            checkInput()
        }

        binding.btnLater.setOnClickListener {
            finish()

            IntentHandler.launchMainActivity(context)
        }

        binding.inputPassword.passwordShow.setOnClickListener {
            showHidePassword(binding.inputPassword.passwordShow)
        }

        binding.inputPassword.passwordConfirmShow.setOnClickListener {
            showHidePassword(binding.inputPassword.passwordConfirmShow)
        }
    }

    /**
     * Picks the field by the tapped icon's id and toggles between the masked and plain
     * transformations. It compares against the shared PasswordTransformationMethod instance, so
     * any other method counts as unmasked and the next tap masks it.
     */
    private fun showHidePassword(view: View) {
        if (view.id == R.id.password_show) {
            if (binding.inputPassword.editPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                (view as ImageView).setImageResource(R.drawable.ic_password_show)
                binding.inputPassword.editPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                (view as ImageView).setImageResource(R.drawable.ic_password_hide)
                binding.inputPassword.editPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }

            // Puts the cursor back at the end of the text after the transformation is swapped.
            binding.inputPassword.editPassword.setSelection(binding.inputPassword.editPassword.length())
        } else if (view.id == R.id.password_confirm_show) {
            if (binding.inputPassword.editPasswordConfirm.transformationMethod == PasswordTransformationMethod.getInstance()) {
                (view as ImageView).setImageResource(R.drawable.ic_password_show)
                binding.inputPassword.editPasswordConfirm.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                (view as ImageView).setImageResource(R.drawable.ic_password_hide)
                binding.inputPassword.editPasswordConfirm.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }

            binding.inputPassword.editPasswordConfirm.setSelection(binding.inputPassword.editPasswordConfirm.length())
        }
    }

    /**
     * Hides the keyboard, then stops with an alert if the two entries differ. Otherwise it sends
     * the password from the intent model as the old value and the typed one as the new value; the
     * outcome comes back through the observers.
     */
    private fun checkInput() {
        KeyboardUtils.hideKeyboard(context, binding.inputPassword.editPasswordConfirm)

        if (password != passwordConfirm) {
            setAlertMessage(getString(R.string.input_msg_error_password_matched))
            return
        }

        val request = PasswordRequestModel(userRequestModel.password, password)
        signUpViewModel.changePassword(request, false)
    }

    /**
     * Shared by the mismatch check and view-model errors, so both appear in the same alert view
     * with a shake.
     */
    private fun setAlertMessage(msg: String) {
        binding.inputPassword.textAlert.text = msg
        binding.inputPassword.textAlert.visibility = View.VISIBLE
        binding.inputPassword.textAlert.animateShake()
    }

    /**
     * Always returns true, so every editor action on either field, or with a null view, is
     * consumed and the default IME handling never runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        with(binding) {
            if (v == null) return@with true

            // 패스워드 집중 상태일 때 키보드 엔터 액션일 경우 포커스 이동
            if (v.id == binding.inputPassword.editPasswordConfirm.id) {
                // Done, send, next or an Enter key-down all submit, but only through performClick
                // while the button is enabled. Keyboard submits therefore pass through the same
                // checkInput path as a tap.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_NEXT || (event != null && (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER))
                ) {
                    if (binding.btnNext.isEnabled) {
                        binding.btnNext.performClick()
                    }
                }
            } else if (v.id == binding.inputPassword.editPassword.id) {
                // In the new-password field only the next action is handled; it moves focus to the
                // confirmation field and scrolls it into view.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.inputPassword.editPasswordConfirm.requestFocus()
                    AndroidUtil.scrollToBottom(scrollView)
                }
            }

            true
        }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }
}
