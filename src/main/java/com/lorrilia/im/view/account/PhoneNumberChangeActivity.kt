/*
 * Lets the user enter a new mobile number. The field starts with the stored user phone, and a text
 * watcher enables the next button only while the input matches a mobile pattern. The button, or
 * the keyboard's done/enter action, runs a stricter check and then asks SignUpViewModel to send an
 * SMS. The checked number goes into userRequestModel, and when the view model's sendSms LiveData
 * reports success, that model is passed to the phone confirmation screen and this activity
 * finishes. The loading and error LiveData drive the progress indicator and a common dialog.
 */
package com.lorrilia.im.view.account

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivityChangePhonenumberBinding
import com.lorrilia.im.user.core.util.animateShake
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.user.SignUpViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class PhoneNumberChangeActivity :
    BaseBindingActivity<ActivityChangePhonenumberBinding>(ActivityChangePhonenumberBinding::inflate) {

    /**
     * Replaced in onCreate by the instance from ViewModelProvider, so the observers and the SMS
     * request all use that provider instance.
     */
    @Inject
    lateinit var signUpViewModel: SignUpViewModel
    /**
     * Filled by checkInputPhoneNumber just before the SMS request and read by the sendSms observer
     * on success, so it carries the number that was actually sent.
     */
    var userRequestModel : UserRequestModel = UserRequestModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context, "myInfoChangePhoneNum")
        // Assigned before observableViewModel and the listeners are set up, because all of them
        // read this field.
        signUpViewModel =
            ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)
        settingToolBar()
        observableViewModel()
        setOnClickListener();
        textChangeListener()
        setupKeyboardAction()
        // setText fires the TextWatcher, so the clear icon, bold typeface and next-button state
        // match the prefilled number.
        binding.editPhoneNumber.setText(ImPreference.getUserPhone());
    }


    override fun isTranslucentStatusBar() = true

    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun settingToolBar(){
        binding.apply {
            setSupportActionBar(includeToolbar.toolbar)
            includeToolbar.textTitle.setText(R.string.phoneNumber_change)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }

    private fun observableViewModel() {

        // The no-argument sendSms returns the result LiveData. The three-argument call in
        // checkInputPhoneNumber starts the request.
        signUpViewModel.sendSms().observe(this, Observer { isSuccess ->
            if (isSuccess) {
                IntentHandler.launchPhoneConfirmActivity(
                    context,
                    userRequestModel,
                    "ACTION_CHANGE_PHONE_NUMBER",
                )
                finish()
            } else {
                setAlertMessage(getString(R.string.error_msg_notice_network_later))
            }
        })

        signUpViewModel.getLoading().observe(this, Observer { isLoading ->
            LogUtil.i("getLoading() : $isLoading")
            // A null loading value is treated the same as false and closes the progress indicator.
            if (isLoading != null && isLoading)
                showProgress("")
            else
                closeProgress()

        })


        // Null or empty messages are ignored. A real message first closes the progress indicator,
        // then shows the dialog.
        signUpViewModel.error.observe(this, Observer { msgError ->
            if (!TextUtils.isEmpty(msgError)) {
                closeProgress()
                showCommDialog(msgError!!)
            }
        })


    }

    private fun setOnClickListener(){
        binding.btnNext.setOnClickListener {
            // Both buttons do nothing when checkNetworkDialog returns false.
            if (!checkNetworkDialog()) return@setOnClickListener
            checkInputPhoneNumber()
        }

        binding.imgClearInput.setOnClickListener {
            if (!checkNetworkDialog()) return@setOnClickListener
            binding.editPhoneNumber.setText("")
        }
    }

    private fun checkInputPhoneNumber() {

        KeyboardUtils.hideKeyboard(this.context, binding.editPhoneNumber)

        // Dashes are stripped, so "010-1234-5678" becomes "01012345678" before validation,
        // comparison with the stored phone, and sending.
        val phoneNumber = binding.editPhoneNumber.text.toString().replace("-", "")
        if (TextUtils.isEmpty(phoneNumber)) {
            setAlertMessage(getString(R.string.placeholder_phone_number))
            binding.textAlert.animateShake()
            return
        } else if (!Common.isValidCellPhoneNumber(phoneNumber)) {
            setAlertMessage(getString(R.string.input_msg_error_phone_number))
            binding.textAlert.animateShake()
            return
        } else if (ImPreference.getUserPhone().equals(phoneNumber)) {
            setAlertMessage(getString(R.string.input_msg_error_same_phone_number))
            binding.textAlert.animateShake()
            return
        }

        // The country calling code is fixed to "82" here and in the request below.
        userRequestModel.countryCallingCode = "82"
        userRequestModel.phoneNumber = phoneNumber

        signUpViewModel.sendSms(
            "82",
            phoneNumber,
            false
        )

    }

    private fun textChangeListener() {

        binding.editPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val inputText = editable.toString()
                if (TextUtils.isEmpty(inputText)) {
                    binding.imgClearInput.setVisibility(View.GONE)
                    binding.editPhoneNumber.setTypeface(
                        binding.editPhoneNumber.getTypeface(),
                        Typeface.NORMAL
                    )
                } else {
                    binding.imgClearInput.setVisibility(View.VISIBLE)
                    binding.editPhoneNumber.setTypeface(
                        binding.editPhoneNumber.getTypeface(),
                        Typeface.BOLD
                    )
                }
                // Matches 01, then one of 0/1/6/7/8/9, then 3–4 digits and 4 digits, with optional
                // dashes. Only the end is anchored and find is used, so the match may start
                // anywhere. For example "010-1234-5678" or "0101234567" enables the button. A
                // non-match only disables the button and does not hide an existing alert.
                val p: Pattern = Pattern.compile("01[016789]-?[0-9]{3,4}-?[0-9]{4}$")
                val m: Matcher = p.matcher(inputText)
                if (m.find()) {
                    binding.textAlert.setVisibility(View.GONE)
                    binding.btnNext.setEnabled(true)
                } else {
                    binding.btnNext.setEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    private fun setupKeyboardAction() {
        binding.editPhoneNumber.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                checkInputPhoneNumber()
                return@setOnEditorActionListener true
            }
            else {
                return@setOnEditorActionListener false
            }
        }
    }

    private fun setAlertMessage(msg: String) {
        binding.textAlert.setText(msg)
        binding.textAlert.setVisibility(View.VISIBLE)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground resets the field to the stored phone, replacing typed
        // input, and fires the TextWatcher again.
        binding.editPhoneNumber.setText(ImPreference.getUserPhone());
    }

    override fun onBackPressed() {
        // Pops one fragment back-stack entry, and super.onBackPressed still runs afterwards in
        // either case.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
        super.onBackPressed()
    }


}
