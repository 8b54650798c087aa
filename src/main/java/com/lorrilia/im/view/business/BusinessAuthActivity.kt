/*
 * Runs the business email verification screen: the user types an email, ticks the terms and
 * location consents, and taps the auth button, which sends a BusinessEmail to the view model.
 * Results come back two ways: through the BusinessAuthNavigator callbacks set in initViewModel,
 * and through the error and loading LiveData observed in observableViewModel. The text watcher and
 * the checkbox listeners keep the alert views and the button's enabled state in step with the
 * input. onCreate must run initViewModel before observableViewModel, because the observers attach
 * to whichever instance viewModel holds at that moment.
 */
package com.lorrilia.im.view.business

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BusinessEmail
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.databinding.ActivityBusinessAuthBinding
import com.lorrilia.im.databinding.IncludeToolbarBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.filterEmoji
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.dialog.DialogListener

import javax.inject.Inject

class BusinessAuthActivity : BaseBindingActivity<ActivityBusinessAuthBinding>(ActivityBusinessAuthBinding::inflate), BusinessAuthNavigator {

    @Inject
    lateinit var viewModel: BusinessAuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "businessAuth")
        settingToolbar()
        initViewModel()
        observableViewModel()
        setOnClickListener()

        // The listener is attached before the saved email is filled in below, so the prefill runs
        // afterTextChanged, which shows the clear icon and computes the button state.
        binding.editEmail.addTextChangedListener(textWatcher)
        binding.editEmail.setOnEditorActionListener(onEditorAction)

        // 저장된 사용자 이메일이 있으면 입력란에 채움
        if (!ImPreference.getUserModel().email.isNullOrEmpty()) {
            binding.editEmail.setText(ImPreference.getUserModel().email)
        }
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    private fun initViewModel() {
        // Replaces the injected instance with the provider's, and registers this activity as the
        // navigator that receives the auth callbacks.
        viewModel = ViewModelProvider(this, viewModelFactory)[BusinessAuthViewModel::class.java]
        viewModel.setNavigator(this)
    }

    /**
     * 툴바 상단바 설정
     */
    private fun settingToolbar() {
        val includeToolbarBinding : IncludeToolbarBinding = binding.includeToolbar
        includeToolbarBinding.textTitle.text = resources.getText(R.string.business_member_auth)

        setSupportActionBar(includeToolbarBinding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }

    private fun setOnClickListener() {
        binding.btnAuth.setOnClickListener {
            // Every click handler here stops early when checkNetworkDialog returns false.
            if (!checkNetworkDialog())
                return@setOnClickListener

            // isValidate also rejects spaces, which isEnableBtn does not check, so an enabled
            // button can still show the format alert instead of sending.
            if (isValidate()) {
                viewModel.authBusinessEmail(BusinessEmail(binding.editEmail.text.toString()))
                KeyboardUtils.hideKeyboard(this, binding.editEmail)
            }
        }

        binding.ivClearInput.setOnClickListener {
            if (!checkNetworkDialog())
                return@setOnClickListener
            binding.editEmail.setText("")
        }

        binding.btnShow.setOnClickListener {
            if (!checkNetworkDialog())
                return@setOnClickListener

            val type = 7
            // The terms code is set before getUrl is called, so the TERMS_ITEM URL is built after
            // the code changes.
            WebUrlUtil.setTermsCode(type)
            val url = WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS_ITEM)
            IntentHandler.launchWebActivity(this, url)
        }

        binding.btnShowLocationAgree.setOnClickListener {
            if (!checkNetworkDialog())
                return@setOnClickListener

            val type = 21
            WebUrlUtil.setTermsCode(type)
            val url = WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS_ITEM)
            IntentHandler.launchWebActivity(this, url)
        }

        binding.checkTermsAll.setOnCheckedChangeListener { _, isChecked ->
            if (!checkNetworkDialog()) {
                // Reverting the checkbox fires this listener again with the old value, which calls
                // checkNetworkDialog a second time before isEnableBtn can run.
                binding.checkTermsAll.isChecked = !isChecked
                return@setOnCheckedChangeListener
            }

            isEnableBtn()
        }
        // Unlike the terms checkbox, this one has no network check and only recomputes the button
        // state.
        binding.checkTermsLocation.setOnCheckedChangeListener { _, _ ->
            isEnableBtn()
        }
    }

    private fun observableViewModel() {

        // Every error shows the same generic network message; the actual error is only logged.
        viewModel.getError().observe(this) { s ->
            LogUtil.e( "error : $s")
            showCommDialog(getString(R.string.error_msg_notice_network_later))
        }

        // Toggles the loading overlay between VISIBLE and GONE.
        viewModel.mIsLoading.observe(this) { isLoading ->
            if (isLoading) {
                binding.llLoading.visibility = View.VISIBLE
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * Stores the returned user before showing the dialog; both the positive action and the dialog
     * listener dismiss, set RESULT_OK and finish.
     */
    override fun onResponseAuth(userInfo: UserModel, successMessage: String) {
        ImPreference.setUserModel(userInfo, this@BusinessAuthActivity)

        val title = getString(R.string.common_verification_complete)
        val positiveText = getString(R.string.common_confirm)
        showCommDialog(title, successMessage, positiveText, { di ->
            di.dismiss()
            setResult(RESULT_OK, Intent())
            finish()
        }, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                val returnIntent = Intent()
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        })

    }

    override fun onFailAuth(msg: String?) {
        // Shows the server's failure message plus the inquiry text from app config, and hides the
        // format alert so only one alert is visible.
        binding.textAlert2.text = msg
        binding.textAlert2.visibility = View.VISIBLE
        binding.textAlert.visibility = View.GONE
        binding.textAlert2AddExplain.visibility = View.VISIBLE
        binding.textAlert2AddExplain.text = ImPreference.getAppConfigModel().appConfigText.bizInquireInfo
    }

    private fun isEnableBtn() {
        val emailStr = binding.editEmail.text.toString()
        binding.btnAuth.isEnabled = !TextUtils.isEmpty(emailStr) && Common.checkEmail(emailStr) && binding.checkTermsAll.isChecked && binding.checkTermsLocation.isChecked

    }

    private fun isValidate(): Boolean {
        val emailStr = binding.editEmail.text.toString()

        // Fails for empty input, a malformed address, or any space, such as "a @b.com", and then
        // shows only the format alert.
        if (TextUtils.isEmpty(emailStr) || !Common.checkEmail(emailStr) || emailStr.contains(" ")) {
            binding.textAlert.visibility = View.VISIBLE
            binding.textAlert2.visibility = View.GONE
            binding.textAlert2AddExplain.visibility = View.GONE
            return false
        }
        binding.textAlert2.visibility = View.GONE
        binding.textAlert.visibility = View.GONE
        binding.textAlert2AddExplain.visibility = View.GONE

        return true
    }

    /**
     * Send, Done and Next actions and the Enter key all submit; the listener returns true for
     * every action, so each one counts as handled.
     */
    private val onEditorAction = TextView.OnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEND ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            actionId == EditorInfo.IME_ACTION_NEXT ||
            event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {

            // performClick goes through the same btnAuth handler, so the network check and
            // validation still apply.
            if(binding.btnAuth.isEnabled) binding.btnAuth.performClick()
        }
        true
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // no op
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // no op
        }

        override  fun afterTextChanged(editable: Editable?) {
            val str = editable.toString()

            // The clear icon becomes INVISIBLE rather than GONE, so the layout does not shift.
            if (TextUtils.isEmpty(str)) {
                binding.ivClearInput.visibility = View.INVISIBLE
            } else {
                binding.ivClearInput.visibility = View.VISIBLE
            }
            // Each edit hides all result alerts, so a failure message from an earlier attempt does
            // not linger.
            binding.textAlert.visibility = View.GONE
            binding.textAlert2.visibility = View.GONE
            binding.textAlert2AddExplain.visibility = View.GONE

            // 공백이 포함되어 있는 경우
            binding.textEmptyAlert.visibility = if (str.contains(" ")) View.VISIBLE else View.GONE

            binding.editEmail.filterEmoji(binding.textEmojiAlert)

            // Runs last, after the alerts and emoji filtering have been updated for this edit.
            isEnableBtn()
        }
    }
}
