/*
 * Lets the user change their nickname. The edit field is filled from ImPreference, and each text
 * change updates the counter, the clear icon and whether the next button is enabled. The button
 * and the keyboard submit action both send the name through SignUpViewModel.changeUserName. A
 * successful response shows a dialog, and clicking it stores the name locally and closes the
 * screen. Failures and server errors come back as LiveData and show either in the alert text or in
 * a dialog.
 */
package com.lorrilia.im.view.account

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserNameRequestModel
import com.lorrilia.im.databinding.ActivityChangeUserNameBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.animateShake
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.filterSpaceOrSpecialChar
import com.lorrilia.im.view.base.BaseCallBindingActivity
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.user.SignUpViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import timber.log.Timber

class NewUserNameActivity : BaseCallBindingActivity<ActivityChangeUserNameBinding>(ActivityChangeUserNameBinding::inflate), TextView.OnEditorActionListener {

    /**
     * onCreate replaces the injected value with the ViewModelProvider instance, and every later
     * call and observer uses that instance.
     */
    @Inject lateinit var signUpViewModel: SignUpViewModel

    /**
     * Holds the name from the last submit. It is written to ImPreference only when the success
     * dialog is clicked, so edits made after submitting are not stored.
     */
    private var savedUserName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpViewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]

        FirebaseUtil.logScreen(this, "myInfoChangeName")

        setOnClickListener()
        setToolbar()
        observableViewModel()
        // The text watcher must be attached before display(), so that the setText there fires
        // afterTextChanged and sets the counter, clear icon and button for the loaded name.
        setEditName()

        display()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the field is empty, so a pending edit survives a pause. After the
        // clear button empties the field, the stored name comes back on resume.
        if (binding.editName.text.isNullOrEmpty()) display()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // Going through onBackPressed pops a fragment back stack entry first, if there is one,
            // instead of closing the activity.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
            return
        }
        super.onBackPressed()
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    private fun setToolbar() {
        binding.includeToolbar.textTitle.setText(R.string.common_change_nickname)
        val mToolbar = binding.includeToolbar.toolbar
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.let {
            with(it) {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back)
                setDisplayShowTitleEnabled(false)
            }
        }
    }

    private fun setEditName() {
        // The 10 passed here matches the "/10" limit shown by the counter in
        // NameTextAdapterListener.
        binding.editName.filterSpaceOrSpecialChar(binding.textAlert, 10, context)
        binding.editName.setOnEditorActionListener(this)
        binding.editName.addTextChangedListener(NameTextAdapterListener())
    }

    private fun setOnClickListener() {

        binding.btnNext.setOnClickListener {
            // When checkNetworkDialog returns false, the click does nothing; clearing the field is
            // gated the same way.
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            checkInput()
        }

        binding.imgClearInput.setOnClickListener {
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            binding.editName.setText("")
        }
    }


    private fun checkInput() {
        // The keyboard is hidden first so the alert below it can be seen.
        KeyboardUtils.hideKeyboard(context, binding.editName)
        val strUserName = binding.editName.text.toString()
        // Only an empty name is rejected here. The two-character minimum is enforced only through
        // the button's enabled state set from isValidate().
        if (TextUtils.isEmpty(strUserName)) {
            val warningAddNickName: String = getString(R.string.placeholder_nickname)
            setAlertMessage(warningAddNickName)
            return
        }

        savedUserName = strUserName
        val model = UserNameRequestModel(strUserName)
        // The response arrives through the changeUserName() LiveData observed in
        // observableViewModel, not as a return value.
        signUpViewModel.changeUserName(model, false)
    }


    private fun setAlertMessage(msg: String) {
        binding.textAlert.text = msg
        binding.textAlert.visibility = View.VISIBLE
        binding.textAlert.animateShake()
    }


    private fun display() {
        binding.editName.setText(ImPreference.getUserName())
    }

    private fun isValidate(): Boolean {
        val strUserName = binding.editName.text.toString()
        if (TextUtils.isEmpty(strUserName)) return false
        // "a" gives false and "ab" gives true, so a single character keeps the next button
        // disabled.
        return strUserName.length >= 2
    }

    private fun observableViewModel() {
        val userNameLiveData = signUpViewModel.changeUserName()
        userNameLiveData.observe(this) { model: ResponseModel? ->
            if (model != null && model.isSuccess()) {
                val message: String = getString(R.string.input_msg_notice_change_nickname_complete)
                showCommDialog(message, object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        // The local name changes only after the server confirmed it and the user
                        // clicked the dialog.
                        ImPreference.setUserName(savedUserName)
                        dialog.dismiss()
                        finish()
                    }

                })
            } else {
                val mErrorMsg: String = getString(R.string.error_msg_notice_network_later)
                setAlertMessage(model?.getErrorMessage(mErrorMsg) ?: mErrorMsg)
            }
        }

        val loadingLiveData = signUpViewModel.loading
        loadingLiveData.observe(this) { loading: Boolean? ->
            Timber.d("getLoading() : %b", loading)
            // A null loading value counts as not loading and closes the progress view.
            if (loading != null && loading) {
                showProgress("")
            } else closeProgress()
        }

        val errorMessageLiveData = signUpViewModel.error
        errorMessageLiveData.observe(this) { errorMessage: String? ->
            if (!TextUtils.isEmpty(errorMessage)) {
                closeProgress()
                showCommDialog(errorMessage)
            }
        }
    }


    // Submitting from the keyboard acts like pressing the next button
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        if (v != null && v.id == binding.editName.id) {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NEXT || event != null && KeyEvent.ACTION_DOWN == event.action && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Routed through the button so the keyboard path gets the same network check and
                // input validation, and only while the button is enabled.
                if (binding.btnNext.isEnabled) binding.btnNext.performClick()
            }
        }
        // Every editor action, matched or not, is reported as handled.
        return true
    }

    private inner class NameTextAdapterListener : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Runs after every edit, including display() and the clear button. For example, "ab" shows
         * "2/10" with the clear icon visible and the button enabled, while "" shows "0/10" with
         * the icon gone and the button disabled. Editing hides the alert but keeps its layout
         * space.
         */
        override fun afterTextChanged(editable: Editable) {
            val userName = editable.toString()
            if (TextUtils.isEmpty(userName)) {
                binding.imgClearInput.visibility = View.GONE
            } else {
                binding.imgClearInput.visibility = View.VISIBLE
            }
            val l = userName.length
            binding.textNameCounter.text = "$l/10"
            binding.btnNext.isEnabled = isValidate()
            binding.textAlert.visibility = View.INVISIBLE
        }
    }

}
