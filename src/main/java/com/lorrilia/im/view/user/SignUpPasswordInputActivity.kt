/*
 * Collects a new password and its confirmation, then either hands the password on in a
 * UserRequestModel to the terms agreement screen or, when the launching intent's action is
 * ACTION_CHANGE_PASSWORD, sends the old and new password through SignUpViewModel.changePassword.
 * Two TextWatchers keep the password and passwordConfirm fields in step with the inputs and switch
 * three policy labels (letter, digit, at least 8 characters) on or off. The confirm field accepts
 * taps as focus only while all three labels are enabled; otherwise handleDisabledViews shakes the
 * unmet ones. The Next button runs checkInput, and LiveData observers drive the progress
 * indicator, the error alert and the completion dialog.
 */
package com.lorrilia.im.view.user

import android.app.Dialog
import android.graphics.Typeface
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.PasswordRequestModel
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivitySignupPasswordInputBinding
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.user.core.util.animateShake
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.filterSpace
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.dialog.DialogListener
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements OnEditorActionListener so the same onEditorAction handler can be registered on both
 * password fields in settingLayoutPasswordInput.
 */
class SignUpPasswordInputActivity : BaseBindingActivity<ActivitySignupPasswordInputBinding>(ActivitySignupPasswordInputBinding::inflate), TextView.OnEditorActionListener {

    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    /**
     * Latest text of the password field, written by TextAdapterListener; it stays null until the
     * first edit, which checkInput treats as not ready and returns without any feedback.
     */
    var password: String? = null
    var passwordConfirm: String? = null
    /**
     * Filled from the USER_REQUEST_MODEL extra; checkInput dereferences it with !!, so both the
     * signup and change paths need the extra. In change mode its password is sent as the current
     * password.
     */
    private var userRequestModel: UserRequestModel? = null
    private var resLayoutId: Int = 0

    /**
     * Scrolls the confirm field into view when the keyboard opens while it has focus; registered
     * on the decor view in onCreate.
     */
    var onKeyboardVisibilityListener: KeyboardUtils.OnKeyboardVisibilityListener = object : KeyboardUtils.OnKeyboardVisibilityListener {
        override fun onKeyboardVisibilityChanged(isVisible: Boolean, screenHeight: Int, keypadHeight: Int, isForce: Boolean) {
            if (isVisible && binding.layoutPasswordInput.editPasswordConfirm.hasFocus()) {
                AndroidUtil.scrollToBottom(binding.scrollView)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra leaves userRequestModel null; an extra of another type fails the cast.
        val intent = intent.getSerializableExtra("USER_REQUEST_MODEL")
        if (null != intent) {
            userRequestModel = (intent as UserRequestModel)
        }

        settingToolbar()
        settingLayoutPasswordInput()
        setOnClickListener()
        setOnEditorActionListener()
        val decorView: View = getWindow().decorView
        KeyboardUtils.addKeyboardVisibilityListener(decorView, onKeyboardVisibilityListener)

        // Must run before observableViewModel, which reads this instance; the provider result
        // replaces the injected value and needs viewModelFactory to be non-null.
        signUpViewModel = ViewModelProvider(this, viewModelFactory!!).get(
            SignUpViewModel::class.java
        )
        observableViewModel()

        // Shows the keyboard and focuses the password field 300 ms after onCreate, on the main
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardUtils.showKeyboard(this@SignUpPasswordInputActivity)
            binding.layoutPasswordInput.editPassword.requestFocus()
        }, 300)

        if(isChangeMode) {
            binding.btnNext.setText(R.string.common_setting)
        }

        setFocusListener()
    }

    /**
     * 비밀번호 줄 설정
     */
    private fun settingLayoutPasswordInput() {
        val layoutPasswordInput = binding.layoutPasswordInput

        layoutPasswordInput.editPassword.setOnEditorActionListener(this)
        layoutPasswordInput.editPassword.addTextChangedListener(TextAdapterListener())

        layoutPasswordInput.editPasswordConfirm.setOnEditorActionListener(this)
        layoutPasswordInput.editPasswordConfirm.addTextChangedListener(ConfirmTextAdapterListener())

        // The confirm field starts closed to tap focus, so it cannot be entered by touch until
        // TextAdapterListener sees all three policies met; taps still reach the touch listener set
        // in setOnClickListener.
        layoutPasswordInput.editPasswordConfirm.setFocusableInTouchMode(false)
    }

    /**
     * 리스너 설정
     */
    private fun setOnEditorActionListener() {
        // Called after settingLayoutPasswordInput, so this lambda replaces the activity as
        // editPassword's editor action listener; onEditorAction then only receives
        // editPasswordConfirm's actions.
        val layoutPasswordInput = binding.layoutPasswordInput

        // editPassword 키보드 이벤트 처리
        layoutPasswordInput.editPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // handleDisabledViews returns true while any policy label is disabled, so focus
                // moves to the confirm field only once all three are met; the action is consumed
                // either way.
                if (!handleDisabledViews())
                    layoutPasswordInput.editPasswordConfirm.requestFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * 비활성된 뷰 처리
     */
    private fun handleDisabledViews(): Boolean {
        val layoutPasswordInput = binding.layoutPasswordInput
        // TextView 리스트 생성
        val views = listOf(
            layoutPasswordInput.textPolicyEng,
            layoutPasswordInput.textPolicyNum,
            layoutPasswordInput.textPolicyLen
        )
        // 비활성화된 뷰들만 필터링
        val disabledViews = views.filter { !it.isEnabled }

        // 비활성화된 뷰가 있다면  애니매이션 수행
        if (disabledViews.isNotEmpty()) {
            // Every unmet label shakes, not just the first; for "abc" the digit and length labels
            // both shake.
            for (view in disabledViews) {
                view.animateShake()
            }
            // True tells callers to keep focus where it is.
            return true
        }

        return false
    }

    private fun settingToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        if(isChangeMode) {
            binding.includeToolbar.textTitle.setText(R.string.password_change)
            FirebaseUtil.logScreen(this@SignUpPasswordInputActivity, "myInfoChangePwNew")
        } else {
            binding.includeToolbar.textTitle.setText("")
            FirebaseUtil.logScreen(this@SignUpPasswordInputActivity, "joinPw")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts like the back key, and the call still falls through to the
        // superclass.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    /**
     * 클릭 이벤트 설정
     */
    fun setOnClickListener() {
        binding.btnNext.setOnClickListener(View.OnClickListener {
            // 네트워크 상태 체크
            if (!checkNetworkDialog())
                return@OnClickListener
            checkInput()
        })

        val layoutPasswordInput = binding.layoutPasswordInput
        layoutPasswordInput.editPasswordConfirm.setOnTouchListener { _, _ ->
            if (!layoutPasswordInput.editPasswordConfirm.isFocusableInTouchMode) {
                handleDisabledViews()
            }
            // Returning false lets the touch reach the EditText's own handling; the shake only
            // shows which policies block the field.
            false // 추가 터치 이벤트 처리가 필요하면 false, 안하면 true
        }
    }

    private fun checkInput() {
        // The keyboard is hidden before any early return, so it closes even when nothing else
        // happens.
        KeyboardUtils.hideKeyboard(context, binding.layoutPasswordInput.editPasswordConfirm)
        // If either field was never edited, the method returns without showing anything.
        if(password == null || passwordConfirm == null)
            return

        //일치하지 않음
        if (password != passwordConfirm) {
            val errorMsg = getString(R.string.input_msg_error_password_matched)
            setAlertMessage(errorMsg)
            return
        }

        //비밀번호 변경모드
        if (isChangeMode) {
            // The old password comes from the passed-in model and the new one from the field;
            // success is reported through the accessToken observer, not here.
            val passwordRequestModel = PasswordRequestModel(userRequestModel!!.password, password!!)
            signUpViewModel.changePassword(passwordRequestModel, false)
            return
        }

        // On the signup path the model is changed in place and then passed on to the terms screen.
        userRequestModel!!.password = password!!

        IntentHandler.launchAgreeTermsActivity(context, userRequestModel)
    }

    /**
     * Alert 설정
     */
    private fun setAlertMessage(msg: String) {
        binding.layoutPasswordInput.textAlert.text = msg
        binding.layoutPasswordInput.textAlert.visibility = View.VISIBLE
        binding.layoutPasswordInput.textAlert.animateShake()
    }

    /**
     * focus 설정
     */
    private fun setFocusListener() {
        val layoutPasswordInput = binding.layoutPasswordInput
        // Leaving the password field hides the leading-space alert; INVISIBLE keeps the space the
        // alert takes up.
        layoutPasswordInput.editPassword.setOnFocusChangeListener { _, _ ->
            if (!layoutPasswordInput.editPassword.hasFocus()) {
                if (layoutPasswordInput.textEmptyAlert.visibility == View.VISIBLE) {
                    layoutPasswordInput.textEmptyAlert.visibility = View.INVISIBLE
                }
            }
        }

        // Leaving the confirm field removes the alert with GONE, so unlike the password alert it
        // frees its space.
        layoutPasswordInput.editPasswordConfirm.setOnFocusChangeListener { _, _ ->
            if (!layoutPasswordInput.editPasswordConfirm.hasFocus()) {
                if (layoutPasswordInput.textAlert.visibility == View.VISIBLE) {
                    layoutPasswordInput.textAlert.visibility = View.GONE
                }
            }
        }
    }

    /**
     * ViewModel 전역변수  listening 처리
     */
    private fun observableViewModel() {
        // A non-null token marks a finished password change; both the dialog's button and its
        // listener open the account screen.
        signUpViewModel.accessToken().observe(this, Observer { accessToken: ApiResponseAccessToken? ->
            if (accessToken != null) {
                val message = getString(R.string.password_msg_notice_change_complete)
                val positiveText = getString(R.string.common_confirm)

                showCommDialog("", message, positiveText, { view ->
                    IntentHandler.launchAccountActivity(context)
                }, object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        IntentHandler.launchAccountActivity(context)
                    }
                })
            }
        })

        // Only an explicit true shows progress; false or null closes it.
        signUpViewModel.loading.observe(this, Observer { isLoading ->
            Timber.d("getLoading() : %b", isLoading)
            if (isLoading != null && isLoading == true) showProgress("")
            else closeProgress()
        })

        // Null or empty messages are ignored; any other message closes progress and is shown in
        // the shared alert line.
        signUpViewModel.error.observe(this, Observer { errorMessage ->
            if (!TextUtils.isEmpty(errorMessage)) {
                closeProgress()
                setAlertMessage(errorMessage!!)
            }
        })

    }

    /**
     * Returns true for every call, so the default IME handling never runs for the fields this is
     * registered on.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // null 체크
        if (v == null) {
            return true
        }

        val layoutPasswordInput = binding.layoutPasswordInput

        // editPasswordConfirm 관련 이벤트 처리
        if (v.id == layoutPasswordInput.editPasswordConfirm.id) {
            // 엔터 버튼이나 특정 키 액션이 감지된 경우 btnNext 클릭 시뮬레이션
            val isEnterPressed = actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)

            // Enter-like actions submit only while btnNext is enabled, which
            // ConfirmTextAdapterListener ties to non-empty confirm text.
            if (isEnterPressed && binding.btnNext.isEnabled) {
                binding.btnNext.performClick()
            }
        }
        // editPassword 관련 이벤트 처리
        else if (v.id == layoutPasswordInput.editPassword.id) {
            // 엔터 버튼이 감지된 경우 다음 필드로 포커스 이동
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                layoutPasswordInput.editPasswordConfirm.requestFocus()
                AndroidUtil.scrollToBottom(binding.scrollView)
            }
        }

        // 모든 이벤트를 처리했으므로 true 반환
        return true
    }

    /**
     * Watches editPassword: it records the text, strips leading blanks and recomputes the three
     * policy labels that gate the confirm field.
     */
    private inner class TextAdapterListener : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val layoutPasswordInput = binding.layoutPasswordInput
            // Written first because the setText below re-enters this method; the nested call sets
            // password to the trimmed text before the checks below read it.
            password = editable.toString()

            layoutPasswordInput.textAlert.visibility = View.INVISIBLE

            // 맨 앞이 공백인 경우 에러 표시 후 맨 앞 공백 제거
            if (password!!.startsWith(" ")) {
                layoutPasswordInput.editPassword.setText(password!!.trim { it <= ' ' })
                layoutPasswordInput.textEmptyAlert.visibility = View.VISIBLE
                layoutPasswordInput.editPassword.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red_error)
            } else {
                layoutPasswordInput.textEmptyAlert.visibility = View.INVISIBLE
                layoutPasswordInput.editPassword.backgroundTintList = ContextCompat.getColorStateList(context, R.color.black)
            }

            //비밀번호 값이 있을 때 굵게
            if (TextUtils.isEmpty(password)) {
                layoutPasswordInput.editPassword.setTypeface(layoutPasswordInput.editPassword.getTypeface(), Typeface.NORMAL)
            } else {
                layoutPasswordInput.editPassword.setTypeface(layoutPasswordInput.editPassword.getTypeface(), Typeface.BOLD)
            }

            //영어포함 체크
            if (Pattern.compile("[a-zA-Z]").matcher(password).find()) {
                layoutPasswordInput.textPolicyEng.isEnabled = true
            } else {
                layoutPasswordInput.textPolicyEng.isEnabled = false
            }

            //숫자포함 체크
            if (Pattern.compile("[0-9]").matcher(password).find()) {
                layoutPasswordInput.textPolicyNum.isEnabled = true
            } else {
                layoutPasswordInput.textPolicyNum.isEnabled = false
            }

            //8자리 이상 체크
            if (password!!.length >= 8) {
                layoutPasswordInput.textPolicyLen.isEnabled = true
            } else {
                layoutPasswordInput.textPolicyLen.isEnabled = false
            }

            // 비밀번호 확인에 포커스 비활성화
            layoutPasswordInput.editPasswordConfirm.setFocusableInTouchMode(
                layoutPasswordInput.textPolicyEng.isEnabled
                        && layoutPasswordInput.textPolicyNum.isEnabled
                        && layoutPasswordInput.textPolicyLen.isEnabled
            )

            layoutPasswordInput.editPassword.filterSpace(layoutPasswordInput.textEmptyAlert, context, R.string.input_msg_error_blank)
        }
    }

    /**
     * Watches editPasswordConfirm; it shares textAlert with the mismatch message, so it swaps that
     * label's text between the blank-space error and the mismatch text.
     */
    private inner class ConfirmTextAdapterListener : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val layoutPasswordInput = binding.layoutPasswordInput

            // Any edit to the confirm field hides a shown mismatch alert.
            passwordConfirm = editable.toString()
            layoutPasswordInput.textAlert.visibility = View.INVISIBLE

            // 맨 앞이 공백인 경우 에러 표시 후 맨 앞 공백 제거
            if (passwordConfirm!!.startsWith(" ")) {
                // As in TextAdapterListener, the nested call from setText first hides the alert
                // and restores the mismatch text, and the lines after it then show the blank-space
                // error in red.
                layoutPasswordInput.editPasswordConfirm.setText(passwordConfirm!!.trim { it <= ' ' })
                layoutPasswordInput.textAlert.visibility = View.VISIBLE
                layoutPasswordInput.textAlert.setText(R.string.input_msg_error_blank)
                layoutPasswordInput.editPasswordConfirm.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red_error)

            } else {
                layoutPasswordInput.textAlert.visibility = View.INVISIBLE
                layoutPasswordInput.textAlert.setText(R.string.input_msg_error_password_matched)
                layoutPasswordInput.editPasswordConfirm.backgroundTintList = ContextCompat.getColorStateList(context, R.color.black)
            }

            //버튼 활성화 처리
            binding.btnNext.isEnabled = passwordConfirm!!.length > 0

            // passwordConfirm이 비어 있을 때 폰트를 보통으로, 비어있지 않을 때 폰트를 굵게
            if (TextUtils.isEmpty(passwordConfirm)) {
                layoutPasswordInput.editPasswordConfirm.setTypeface(layoutPasswordInput.editPasswordConfirm.getTypeface(), Typeface.NORMAL)
            } else {
                layoutPasswordInput.editPasswordConfirm.setTypeface(layoutPasswordInput.editPasswordConfirm.getTypeface(), Typeface.BOLD)
            }

            layoutPasswordInput.editPasswordConfirm.filterSpace(layoutPasswordInput.textAlert, context, R.string.input_msg_error_blank)
        }
    }

    /**
     * A null or different action selects the signup flow.
     */
    private val isChangeMode: Boolean
        get() = "ACTION_CHANGE_PASSWORD" == intent.action
}
