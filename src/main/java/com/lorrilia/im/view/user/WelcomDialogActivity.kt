/*
 * Shows the post-signup welcome popup with the stored user name and sends the user to the main
 * screen from either the next button or the back key.
 */
package com.lorrilia.im.view.user

import android.os.Bundle
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.ActivityWelcomePopupBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.orhanobut.hawk.Hawk

class WelcomDialogActivity : BaseBindingActivity<ActivityWelcomePopupBinding>(ActivityWelcomePopupBinding::inflate) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "welcome")

        binding.root.setBackgroundResource(R.drawable.bg_welcome_blue)
        initData()
        setOnClickListener()
    }

    private fun initData() {
        // Resets the signup-completed flag in Hawk storage each time this screen is created.
        Hawk.put("PREF_IS_SIGNUP_COMPLETED", false)
        binding.textWelcomeName.text = ImPreference.getUserName()
    }

    private fun setOnClickListener() {
        binding.btnNext.setOnClickListener {
            // When checkNetworkDialog returns false, the click does nothing and the user stays on
            // this screen.
            if (!checkNetworkDialog()) return@setOnClickListener
            IntentHandler.launchMainActivityDirect(context)
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * Back also opens the main screen first, then super runs the default back handling.
     */
    override fun onBackPressed() {
        IntentHandler.launchMainActivityDirect(context)
        super.onBackPressed()
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

}
