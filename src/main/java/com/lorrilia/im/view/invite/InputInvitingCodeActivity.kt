/*
 * Screen where the user enters an invite code; it serves as the InviteNavigator for
 * InputInviteCodeViewModel and renders its callbacks. onCreate gets the view model and registers
 * the navigator before wiring the listeners, because the Next click calls the view model directly.
 * The "signUp" extra changes the flow: it adds a Skip menu, asks before back exits, and sends a
 * successful code to the sales or main screen based on a stored preference. Without it, success
 * just finishes. The "code" extra pre-fills the field on creation and on onNewIntent.
 */
package com.lorrilia.im.view.invite

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.InviteModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.databinding.ActivityInputInvitiingCodeBinding
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.util.animateShake
import com.lorrilia.im.user.core.util.hideKeyboard
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.dialog.DialogListener

class InputInvitingCodeActivity :
    BaseBindingActivity<ActivityInputInvitiingCodeBinding>(ActivityInputInvitiingCodeBinding::inflate),
    InviteNavigator, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var viewModel: InputInviteCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "joinInvite")
        viewModel = ViewModelProvider(this, viewModelFactory).get(InputInviteCodeViewModel::class.java)
        viewModel.setNavigator(this)

        binding.editCode.setOnEditorActionListener(this)
        binding.editCode.addTextChangedListener(this)

        settingToolbar()

        settingInviteCode()

        setOnClickListener()

        observableViewModel()
    }

    override fun isTranslucentStatusBar(): Boolean = true

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra gives null, which empties the field. The text watcher then updates the
        // button and the clear icon.
        binding.editCode.setText(intent?.getStringExtra("code"))
    }

    override fun onSuccessInviteCode() {
        finish()
        // Code after finish() still runs. intent is never replaced in onNewIntent, so this reads
        // the extra that first opened the screen.
        if (intent.getBooleanExtra("signUp", false)) {
            val isGenieSales = ImPreference.getIsGenieSales()
            if (isGenieSales) {
                IntentHandler.launchGenieSalesActivity(this)
            } else {
                IntentHandler.launchMainActivity(this)
            }
        } else {
            binding.editCode.setText("")
        }
    }

    override fun onFailServer(msg: String?) {
        // Only a non-null message opens the network dialog, and the message text itself is not
        // shown.
        msg?.let {
            showNetworkDialog()
        }
    }

    override fun onBadRequest(msg: String?) {
        // A null message, from a missing or unreadable 400 body, leaves the alert hidden.
        if (msg != null) {
            binding.textAlert.text = msg
            binding.textAlert.visibility = View.VISIBLE
            binding.textAlert.animateShake()
        }
    }

    override fun onErrorDialog(responseModel: ResponseModel) {
        showCommDialog(responseModel.error.titleX, responseModel.error.messageX)
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {}

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Send, done, next or an Enter key-down submit only when Next is enabled, which means the
        // field has text. The keyboard is hidden in every one of these cases.
        if (v?.id == binding.editCode.id) {
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                if (binding.btnNext.isEnabled) binding.btnNext.performClick()
                binding.btnNext.hideKeyboard()
            }
        }
        // Returning true consumes every editor action, including unmatched ones, so the default
        // IME handling never runs.
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Next tracks the field: typing "A" enables it, and deleting the "A" disables it again.
        // Any edit also hides an earlier alert.
        binding.btnNext.isEnabled = binding.editCode.text?.isNotEmpty() ?: false
        binding.textAlert.visibility = View.GONE

        if (binding.editCode.text.isNullOrEmpty()) {
            // Empty text uses the normal style and hides the clear icon; entered text is bold and
            // shows it.
            binding.editCode.setTypeface(binding.editCode.typeface, Typeface.NORMAL)
            binding.imgClearInput.visibility = View.GONE
        } else {
            binding.editCode.setTypeface(binding.editCode.typeface, Typeface.BOLD)
            binding.imgClearInput.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // During sign-up, back asks whether to end the app. Only the positive button calls
        // onTerminated, and the dialog is dismissed for any result.
        if (intent.getBooleanExtra("signUp", false)) {
            showCommDialog(
                "",
                getString(R.string.etc_msg_question_app_terminate),
                getString(R.string.common_confirm),
                getString(R.string.common_cancel),
                object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                            onTerminated()
                        }
                        dialog.dismiss()
                    }
                })
        } else {
            super.onBackPressed()
        }
    }

    private fun setOnClickListener() {
        // Hides an old alert, turns loading on and sends the field text unchanged. The view model
        // turns loading off in both its success and error paths.
        NetworkUtil.setNetworkOnClickListener(binding.btnNext, context, supportFragmentManager) {
            binding.textAlert.visibility = View.GONE
            viewModel.setLoading(true)
            viewModel.putInviteCode(InviteModel(binding.editCode.text.toString()))
        }
        binding.imgClearInput.setOnClickListener {
            binding.textAlert.visibility = View.GONE
            binding.editCode.setText("")
        }
    }

    private fun settingToolbar() {
        // Only the sign-up flow alters the toolbar: it hides the up arrow and title and adds a
        // Skip menu. Skip leads to the same destination as a successful code.
        if (intent.getBooleanExtra("signUp", false)) {
            // signup
            supportActionBar?.also {
                it.setDisplayHomeAsUpEnabled(false)
                it.setDisplayShowTitleEnabled(false)
            }
            binding.includeToolbar.textTitle.text = ""
            binding.includeToolbar.textMenu.visibility = View.VISIBLE
            binding.includeToolbar.textMenu.text = getString(R.string.common_skip)
            binding.includeToolbar.textMenu.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_right_blue,
                0
            )
            binding.includeToolbar.textMenu.compoundDrawablePadding = 8
            NetworkUtil.setNetworkOnClickListener(binding.includeToolbar.textMenu, context, supportFragmentManager) {
                FirebaseUtil.logAction(this, "joinInviteSkip")
                finish()
                val isGenieSales = ImPreference.getIsGenieSales()
                if (isGenieSales) {
                    IntentHandler.launchGenieSalesActivity(this)
                } else {
                    IntentHandler.launchMainActivity(this)
                }
            }
        }
    }

    private fun settingInviteCode() {
        val code = intent.getStringExtra("code")
        binding.editCode.setText(code)
    }

    private fun observableViewModel() {
        // Shows the overlay while loading is true, covering the whole request from the click until
        // the view model responds.
        viewModel.mIsLoading.observe(this, Observer { isLoading ->
            if (isLoading)
                binding.layoutCallLoading.visibility = View.VISIBLE
            else
                binding.layoutCallLoading.visibility = View.GONE
        })
    }
}
