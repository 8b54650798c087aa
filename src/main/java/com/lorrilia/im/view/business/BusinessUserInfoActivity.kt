/*
 * Shows the signed-in business partner's company, member name and email, read from stored
 * preferences, and offers account deletion. The delete button first checks the network, then
 * launches the deletion screen for a result under ACTIVITY_RESULT_DELETE_ACCOUNT. When that screen
 * returns RESULT_OK, this activity passes RESULT_OK on to its own caller and finishes.
 */
package com.lorrilia.im.view.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.ActivityBusinessUserInfoBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.BaseBindingActivity

/**
[[ BusinessUserInfoActivity ]]

RULE : 사업자 정보
 */
class BusinessUserInfoActivity : BaseBindingActivity<ActivityBusinessUserInfoBinding>(
    ActivityBusinessUserInfoBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "businessInfo")

        // The window is stretched to full size with a white background, so the screen fills the
        // display whatever the theme sets.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawableResource(R.color.white)

        settingToolbar()
        settingTextUserInfo()

        setOnClickListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or other results, and any other request code, are ignored, and the activity
        // stays open.
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                ACTIVITY_RESULT_DELETE_ACCOUNT -> {
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->{
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun settingTextUserInfo() {
        // Read once at creation, so later changes to the stored user are not shown until the
        // activity is created again.
        ImPreference.getUserModel().let {
            binding.let { binding ->
                binding.tvCompanyNm.text = it.businessPartnerName
                binding.tvEmployee.text = it.businessPartnerMemberName
                binding.tvEmail.text = it.businessPartnerMemberEmail
            }
        }
    }

    private fun settingToolbar() {
        binding.includeToolbar.let {
            setSupportActionBar(it.toolbar)
            val actionBar: ActionBar? = supportActionBar
            actionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(R.drawable.ic_back)
                it.setDisplayShowTitleEnabled(false)
            }
        }
    }

    private fun setOnClickListener() {
        binding.btnDeleteAccount.setOnClickListener {
            // If checkNetworkDialog returns false, the click stops here; the deletion screen opens
            // only when it returns true.
            if(checkNetworkDialog().not()) return@setOnClickListener

            IntentHandler.launchBusinessDeleteAccountActivity(this, ACTIVITY_RESULT_DELETE_ACCOUNT)
        }
    }

    override fun isTranslucentStatusBar(): Boolean = true

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the result coming back from the
         * deletion screen.
         */
        const val ACTIVITY_RESULT_DELETE_ACCOUNT =  3091
    }
}
