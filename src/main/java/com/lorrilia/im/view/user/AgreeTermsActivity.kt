/*
 * Keeps the agreement boxes consistent and gates Next on the five required ones. Every box
 * listener returns early while isUpdating is set. update sets that flag around a code-driven
 * change and then calls refresh, which re-derives agree-all and Next. next writes the optional
 * choices into UserRequestModel and picks either direct sign-up or the age screen.
 */
package com.lorrilia.im.view.user

import android.os.Bundle
import android.view.MenuItem
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.databinding.ActivityAcceptTermsBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.orhanobut.hawk.Hawk
import javax.inject.Inject

/**
 * Sign-up terms (after SignUpPasswordInputActivity, with "USER_REQUEST_MODEL"). Next needs every
 * required term; the marketing choices go into the request. A user who has not confirmed being 14
 * or older goes on to AgeConfirmActivity, anyone else is signed up here.
 */
class AgreeTermsActivity : BaseBindingActivity<ActivityAcceptTermsBinding>(ActivityAcceptTermsBinding::inflate) {

    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    /**
     * Replaced by the intent's model when present; next adds the consent flags and passes it on.
     */
    private var userRequestModel = UserRequestModel()

    private val requiredChecks by lazy {
        listOf(binding.checkUsage, binding.checkPrivacy, binding.checkLocation, binding.checkTransport, binding.checkFinance)
    }
    /**
     * Push, SMS and email; checkEvent is checked whenever any of them is.
     */
    private val marketingChecks by lazy { listOf(binding.checkPushAgree, binding.checkSmsAgree, binding.checkEmailAgree) }
    /**
     * Five required, three optional and three marketing boxes make eleven in all, which agree-all
     * mirrors. The list is lazy, so the binding is first read in onCreate.
     */
    private val allChecks by lazy {
        requiredChecks + listOf(binding.checkUserPrivacyInfo, binding.checkFourteenAgeAgree, binding.checkEvent) + marketingChecks
    }

    /** Set while boxes are changed by code, so their listeners do not cascade. */
    private var isUpdating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "joinTerms")
        (intent.getSerializableExtra("USER_REQUEST_MODEL") as? UserRequestModel)?.let { userRequestModel = it }

        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.includeToolbar.textTitle.setText(R.string.permission_terms)

        // Replaces the injected instance so that it lives with this screen, as the sign-up screens do.
        signUpViewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]
        SignInObserver(this, signUpViewModel, userRequestModel, { showCommDialog(it) }) {
            Hawk.put("PREF_IS_SIGNUP_COMPLETED", true)
            IntentHandler.launchCardAddActivity(this)
        }.observe()

        binding.checkTermsAll.setOnCheckedChangeListener { _, isChecked ->
            if (isUpdating) return@setOnCheckedChangeListener
            // Sets all eleven boxes, then refresh re-derives agree-all and Next.
            update { allChecks.forEach { it.isChecked = isChecked } }
        }
        binding.checkEvent.setOnCheckedChangeListener { _, isChecked ->
            if (isUpdating) return@setOnCheckedChangeListener
            // checkEvent pushes its state to the three channels only; unchecking it clears all
            // three.
            update { marketingChecks.forEach { it.isChecked = isChecked } }
        }
        (allChecks - binding.checkEvent).forEach { check ->
            check.setOnCheckedChangeListener { _, _ ->
                if (isUpdating) return@setOnCheckedChangeListener
                // Re-derives checkEvent from the channels: checking SMS alone turns it on, and
                // unchecking the last checked channel turns it off. Non-marketing boxes trigger
                // the same recomputation, which leaves checkEvent unchanged.
                update { binding.checkEvent.isChecked = marketingChecks.any(CheckBox::isChecked) }
            }
        }
        // Every term link opens the same TERMS page.
        listOf(
            binding.imgUsageView, binding.imgPrivacyView, binding.imgLocationView, binding.imgTransportView,
            binding.imgFinanceView, binding.imgUserPrivacyView, binding.imgEventView
        ).forEach { view ->
            view.setOnClickListener { IntentHandler.launchWebActivity(this, WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS)) }
        }
        binding.btnNext.setOnClickListener { if (checkNetworkDialog()) next() }
        // Sets the starting state, so Next begins disabled unless all required boxes are checked.
        refresh()
    }

    private fun update(change: () -> Unit) {
        // Any listener fired by change() sees the flag and returns; refresh then runs once
        // afterwards.
        isUpdating = true
        change()
        isUpdating = false
        refresh()
    }

    /** Agree-all follows the boxes; Next waits for every required term. */
    private fun refresh() {
        // Setting agree-all fires its listener, and the flag stops that listener from re-checking
        // or clearing every box. Example: with all eleven checked, unchecking SMS makes all()
        // false, so agree-all unchecks while the other ten stay checked.
        isUpdating = true
        binding.checkTermsAll.isChecked = allChecks.all(CheckBox::isChecked)
        isUpdating = false
        // Only the five required boxes count; the optional ones do not block Next.
        binding.btnNext.isEnabled = requiredChecks.all(CheckBox::isChecked)
    }

    private fun next() {
        userRequestModel.isPersonalInfoCollect = yn(binding.checkUserPrivacyInfo)
        // Marketing consent comes from checkEvent, which follows the three channels.
        userRequestModel.isMarketingTerms = yn(binding.checkEvent)
        userRequestModel.isPushMarketing = yn(binding.checkPushAgree)
        userRequestModel.isSmsMarketing = yn(binding.checkSmsAgree)
        userRequestModel.isEmailMarketing = yn(binding.checkEmailAgree)
        // If the age box is checked, sign-up happens here with "N"; if not, the user goes to the
        // age screen, carrying the flags set above.
        if (binding.checkFourteenAgeAgree.isChecked) {
            userRequestModel.isUnderFourteen = "N"
            SignInObserver.withDeviceToken(this, userRequestModel) { signUpViewModel.addUser(it, true) }
        } else {
            IntentHandler.launchAgeConfirmActivity(this, userRequestModel)
        }
    }

    private fun yn(check: CheckBox) = if (check.isChecked) "Y" else "N"

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun isTranslucentStatusBar(): Boolean = true

    override fun onNetworkStatusChanged(isEnable: Boolean) {}
}
