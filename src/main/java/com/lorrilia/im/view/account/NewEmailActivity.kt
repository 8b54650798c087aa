/*
 * Lets the user edit their stored email address and submit it through the sign-up view model.
 * onCreate sets up the toolbar, the observers, and the text and click listeners, then fills the
 * field from ImPreference. Tapping Next, or using one of several keyboard actions, checks the text
 * locally. If it passes, the text is kept in savedUserEmail before the view model is asked to
 * change the email. The observers show progress while loading and errors in the alert text. On
 * success they write savedUserEmail to ImPreference, set RESULT_OK and finish.
 */
package com.lorrilia.im.view.account

import android.app.Activity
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
import com.lorrilia.im.data.model.UserEmailRequestModel
import com.lorrilia.im.databinding.ActivityChangeEmailBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.animateShake
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.filterSpace
import com.lorrilia.im.view.base.BaseCallBindingActivity
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.user.SignUpViewModel
import javax.inject.Inject
import timber.log.Timber

class NewEmailActivity : BaseCallBindingActivity<ActivityChangeEmailBinding>(ActivityChangeEmailBinding::inflate), TextView.OnEditorActionListener {

    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    /**
     * Written only after local checks pass, and copied into ImPreference only on success, so a
     * failed request leaves the stored email as it was.
     */
    private var savedUserEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingToolbar()
        FirebaseUtil.logScreen(this, "myInfoChangeEmail")
        // Replaces the injected instance with one from the provider, and must run before
        // observableViewModel subscribes to its LiveData.
        signUpViewModel = ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)

        observableViewModel()
        setOnTextChangedListener()
        setOnClickListener()
        // Runs after the text watcher is added, so the preset email also updates the clear icon.
        display()
    }

    override fun onResume() {
        super.onResume()
        // Refills from preferences only when the field is empty, so typed text survives a pause
        // and resume.
        if (binding.editEmail.text.isNullOrEmpty()) display()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The call still falls through to super, whose result is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager

        // A pushed fragment is popped first, and only an empty back stack lets the activity itself
        // go back.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
            return
        }
        super.onBackPressed()
    }

    private fun settingToolbar() {
        binding.includeToolbar.textTitle.setText(R.string.email_change)

        setSupportActionBar(binding.includeToolbar.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun setOnClickListener() {
        binding.btnNext.setOnClickListener {
            // Both buttons do nothing when checkNetworkDialog returns false.
            if (!checkNetworkDialog()) return@setOnClickListener
            checkInput()
        }

        binding.imgClearInput.setOnClickListener {
            if (!checkNetworkDialog()) return@setOnClickListener
            binding.editEmail.setText("")
        }
    }

    private fun setOnTextChangedListener() {
        binding.editEmail.setOnEditorActionListener(this@NewEmailActivity)
        binding.editEmail.addTextChangedListener(NameTextAdapterListener())
    }

    private fun checkInput() {
        KeyboardUtils.hideKeyboard(context, binding.editEmail)
        val userEmail = binding.editEmail.text.toString()

        // Checks run in order: an empty field shows the placeholder message, and text rejected by
        // Common.checkEmail shows the format error. Either one returns before any request is made.
        when {
            TextUtils.isEmpty(userEmail) -> {
                setAlertMessage(getString(R.string.placeholder_email))
                return
            }

            !Common.checkEmail(userEmail) -> {
                setAlertMessage(getString(R.string.input_msg_error_email))
                return
            }
        }

        savedUserEmail = userEmail
        val model = UserEmailRequestModel(userEmail)
        // The outcome arrives through the changeUserName observer below, not from this call.
        signUpViewModel.changeUserEmail(model, false)
    }

    private fun setAlertMessage(msg: String) {
        binding.textAlert.text = msg
        binding.textAlert.visibility = View.VISIBLE
        // Each alert makes the text visible and shakes it, and nothing in this method hides it
        // again.
        binding.textAlert.animateShake()
    }

    private fun display() {
        binding.btnNext.isEnabled = true
        binding.editEmail.setText(ImPreference.userEmail)
    }

    /**
     * Gives the same pass or fail as the checks in checkInput, but shows no message.
     */
    private fun isValidate(): Boolean {
        val input = binding.editEmail.text.toString()
            when {
                TextUtils.isEmpty(input) -> {
                    return false
                }
    
                !Common.checkEmail(input) -> {
                    return false
                }
            }
        return true
    }


    private fun observableViewModel() {
        signUpViewModel.changeUserName().observe(this) {
            // On success, both the dialog's cancel path and its button save savedUserEmail, set
            // RESULT_OK and close. Any other result shows the error message, using the network
            // text as fallback.
            if (it != null && it.isSuccess()) {
                showCommDialog("", getString(R.string.email_msg_notice_change_complete), getString(R.string.common_confirm), cancelListener =  {
                    ImPreference.userEmail = savedUserEmail
                    setResult(Activity.RESULT_OK, Intent())
                    it.dismiss()
                    finish()
                }, listener = object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        ImPreference.userEmail = savedUserEmail
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                })

            } else {
                setAlertMessage(it!!.getErrorMessage(getString(R.string.error_msg_notice_network_later)))
            }
        }

        signUpViewModel.loading.observe(this) {
            Timber.d("getLoading() : %b", it)
            // A null value counts as not loading and closes the progress.
            if (it != null && it) {
                showProgress("")

            } else {
                closeProgress()
            }
        }

        signUpViewModel.error.observe(this) {
            // Null or empty errors are ignored, and any other error closes progress and goes to
            // the alert text.
            if (!TextUtils.isEmpty(it)) {
                closeProgress()
                setAlertMessage(it!!)
            }
        }
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    companion object {
        val TAG: String = NewEmailActivity::class.java.canonicalName
    }

    private inner class NameTextAdapterListener : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * The clear icon shows only while there is text, and filterSpace runs after every edit
         * with the blank-input message.
         */
        override fun afterTextChanged(editable: Editable) {
            if (TextUtils.isEmpty(editable.toString())) {
                binding.imgClearInput.visibility = View.GONE
            } else {
                binding.imgClearInput.visibility = View.VISIBLE
            }

            binding.editEmail.filterSpace(binding.textAlert, context, R.string.input_msg_error_blank)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Done, Send, Next, or a hardware Enter key-down on the email field each act like tapping
        // Next, so they share its network check and validation.
        if (v?.id == binding.editEmail.id &&
            (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT
                    || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            binding.btnNext.performClick()
        }
        // Returns true for every action, so the event is consumed even when it matched none of
        // these.
        return true
    }
}
