/*
 * Runs the age step of sign-up on one shared UserRequestModel. A picked birth date becomes dob and
 * goes to SignUpViewModel.getIsUnderFourteen. The LiveData answer sets isUnderFourteen and chooses
 * between the guardian section and AgeConfirmDialogFragment. Sign-up goes through signUp, reached
 * from aboveFourteenUser or from an OK guardian authentication result, while the SignInObserver
 * built in onCreate observes the view model.
 */
package com.lorrilia.im.view.user

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivityAgeConfirmBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Sign-up age check (from AgreeTermsActivity, with "USER_REQUEST_MODEL"). The date of birth is asked
 * of the server: 14 or older confirms through AgeConfirmDialogFragment; a younger user agrees to the
 * guardian terms and passes the guardian's phone authentication (AgeWebViewActivity, request 100)
 * before the account is created.
 */
class AgeConfirmActivity : BaseBindingActivity<ActivityAgeConfirmBinding>({ inflater: LayoutInflater -> ActivityAgeConfirmBinding.inflate(inflater) }),
    AgeConfirmNavigator {

    // Replaced in onCreate by the ViewModelProvider instance scoped to this activity.
    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    // Replaced by the intent's model if present, then filled in place: dob by the picker,
    // isUnderFourteen by the server answer.
    private var userRequestModel = UserRequestModel()
    private var birth: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "joinAge")
        (intent.getSerializableExtra("USER_REQUEST_MODEL") as? UserRequestModel)?.let { userRequestModel = it }

        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.title = ""

        signUpViewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]
        // Built after the intent model is read, so it gets the object this screen goes on filling.
        // On success it stores the sign-up flag in Hawk and opens card registration.
        SignInObserver(this, signUpViewModel, userRequestModel, { showCommDialog(it) }) {
            Hawk.put("PREF_IS_SIGNUP_COMPLETED", true)
            IntentHandler.launchCardAddActivity(this)
        }.observe()
        // Under 14 records "Y" and shows the guardian section. Otherwise it records "N", hides the
        // section and shows the dialog under FRAGMENT_TAG, the tag aboveFourteenUser uses to
        // dismiss it.
        signUpViewModel.isUnderFourteen().observe(this) { isUnder ->
            userRequestModel.isUnderFourteen = if (isUnder) "Y" else "N"
            showGuardianSection(isUnder)
            if (!isUnder) AgeConfirmDialogFragment.newInstance().show(supportFragmentManager, AgeConfirmDialogFragment.FRAGMENT_TAG)
        }

        listOf(binding.yearLayout.root, binding.monthLayout.root, binding.dayLayout.root, binding.userBirthday).forEach {
            it.setOnClickListener { showDatePicker() }
        }
        binding.btnUserBirthQuestion.setOnClickListener {
            binding.tooltipLayout.visibility = if (binding.tooltipLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Auth is enabled only while the guardian terms box is checked.
        binding.checkTerms.setOnCheckedChangeListener { _, isChecked -> binding.btnAuth.isEnabled = isChecked }
        binding.imgEventView.setOnClickListener { IntentHandler.launchWebActivity(this, WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS)) }
        binding.btnAuth.setOnClickListener {
            if (!checkNetworkDialog()) return@setOnClickListener
            // Hands the phone number and the yyyyMMdd dob to WebUrlUtil before the AUTH page
            // opens; null values go in as empty strings.
            WebUrlUtil.setBirthAuth(userRequestModel.phoneNumber ?: "", userRequestModel.dob ?: "")
            IntentHandler.launchAgeWebViewActivity(this, WebUrlUtil.getUrl(WebUrlUtil.PathType.AUTH), REQUEST_AUTH)
        }
        // Hidden until an answer for a picked date arrives.
        showGuardianSection(false)
    }

    private fun showDatePicker() {
        // The first open starts at today minus 14 years; later opens return to the last pick.
        val date = birth ?: Calendar.getInstance().apply { add(Calendar.YEAR, -14) }
        DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            birth = picked
            binding.yearLayout.calTitle.text = year.toString()
            binding.monthLayout.calTitle.text = (month + 1).toString()
            binding.dayLayout.calTitle.text = day.toString()
            // Locale.KOREA keeps the output the same whatever the device locale.
            binding.userBirthday.text = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(picked.time)
            binding.errorBirthText.visibility = View.GONE
            userRequestModel.dob = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(picked.time)
            // Each pick asks again only when checkNetworkDialog returns true; otherwise the
            // guardian section keeps its previous state.
            if (checkNetworkDialog()) signUpViewModel.getIsUnderFourteen(userRequestModel.dob)
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    /** The guardian consent and authentication are shown only for a user under 14. */
    private fun showGuardianSection(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.checkTermsBox.visibility = visibility
        binding.btnAuth.visibility = visibility
        binding.llAgeNoti.visibility = visibility
        // Re-syncs Auth with the box, which may have been checked while hidden.
        binding.btnAuth.isEnabled = binding.checkTerms.isChecked
        // Clears an earlier authentication failure; INVISIBLE keeps its layout space.
        binding.textParentAuthFail.visibility = View.INVISIBLE
    }

    /** 만 14세 이상: the account is created with isUnderFourteen "N". */
    override fun aboveFourteenUser() {
        (supportFragmentManager.findFragmentByTag(AgeConfirmDialogFragment.FRAGMENT_TAG) as? AgeConfirmDialogFragment)?.dismiss()
        signUp()
    }

    private fun signUp() {
        // addUser runs in the callback that SignInObserver.withDeviceToken gives, with the value
        // it passes in.
        SignInObserver.withDeviceToken(this, userRequestModel) { signUpViewModel.addUser(it, true) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_AUTH) return
        if (resultCode == RESULT_OK) {
            binding.textParentAuthFail.visibility = View.INVISIBLE
            signUp()
        } else {
            // Any result but RESULT_OK, cancel included, shows the failure text, and no sign-up
            // happens.
            binding.textParentAuthFail.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun isTranslucentStatusBar(): Boolean = true

    override fun onNetworkStatusChanged(isEnable: Boolean) {}

    companion object {
        /**
         * Request code for the guardian authentication page, checked in onActivityResult.
         */
        const val REQUEST_AUTH = 100
    }
}
