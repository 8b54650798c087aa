/*
 * Shows the business partner details from the stored user model and lets the user start deleting
 * the business account. initialize fills the text views from ImPreference and then wires the
 * delete button. The delete screen is launched with NewAccountActivity's
 * ACTIVITY_RESULT_DELETE_ACCOUNT request code, and an OK result for that code closes the host
 * activity with RESULT_OK.
 */
package com.lorrilia.im.view.account

import android.app.Activity
import android.content.Intent
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.FragmentBusinessAccountBinding
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.dormant.AccountSetViewModel

class BusinessAccountFragment :
    ViewModelFragment<FragmentBusinessAccountBinding, AccountSetViewModel>(FragmentBusinessAccountBinding::inflate) {
    override fun viewModel() = AccountSetViewModel::class.java

    override fun initialize() {
        setBusinessInfo()
        setOnClickListener()
    }

    private fun setBusinessInfo() {
        val userInfo = ImPreference.getUserModel()
        binding.apply {
            tvCompanyNm.text = userInfo.businessPartnerName
            tvEmployee.text = userInfo.businessPartnerMemberName
            tvEmail.text = userInfo.businessPartnerMemberEmail
        }
    }

    private fun setOnClickListener() {
        binding.btnDeleteAccount.setOnClickListener {
            // The cast assumes the host is NewAccountActivity; any other host makes the `as` cast
            // throw ClassCastException.
            val parentActivity = activity as NewAccountActivity
            // The delete screen opens only when checkNetworkDialog() returns true.
            if (parentActivity.checkNetworkDialog()) {
                IntentHandler.launchBusinessDeleteAccountActivity(activity, NewAccountActivity.ACTIVITY_RESULT_DELETE_ACCOUNT)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == NewAccountActivity.ACTIVITY_RESULT_DELETE_ACCOUNT) {
            // An empty Intent is passed, so the caller gets RESULT_OK with no extras.
            val intent = Intent()
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }
}
