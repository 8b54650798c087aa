/*
 * Shows the signed-in user's account details read from ImPreference, sends each row to its editing
 * screen, and offers a confirmed logout. onResume re-reads every value through setUserInfo, so
 * changes made in the launched editing activities appear when the user comes back. The lifetime
 * row is the one launched for a result: request code 201 links the launch to onActivityResult,
 * which refreshes only that row. Every click first calls the hosting NewAccountActivity's
 * checkNetworkDialog and does nothing when it returns false.
 */
package com.lorrilia.im.view.account

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.FragmentPrivateAccountBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.dormant.AccountSetViewModel

class PrivateAccountFragment : ViewModelFragment<FragmentPrivateAccountBinding, AccountSetViewModel>(
    FragmentPrivateAccountBinding::inflate
) {
    /**
     * Listeners are attached once here, while the displayed values are filled in onResume.
     */
    override fun initialize() {
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        setUserInfo()
    }

    override fun viewModel(): Class<AccountSetViewModel> = AccountSetViewModel::class.java

    private fun setUserInfo(){
        binding.layoutName.accountInfo.text = ImPreference.getUserName()
        // The password row is a fixed mask of four filled circles, and the real password is never
        // read, so its length is not shown.
        binding.layoutPassword.accountInfo.text = "\u25CF\u25CF\u25CF\u25CF"

        // When ImTools.isNull flags the stored email, a placeholder string is shown instead.
        if (ImTools.isNull(ImPreference.getUserEmail())) binding.layoutEmail.accountInfo.text = getString(R.string.placeholder_email)
        else binding.layoutEmail.accountInfo.text =  ImPreference.getUserEmail()

        binding.layoutNumber.accountInfo.text = ImTools.addPhoneNumType(ImPreference.getUserPhone(),".")
        // Only the exact string "Y" shows the age label. A missing user model or any other value
        // hides it with INVISIBLE, which keeps its space in the layout.
        if (ImPreference.getUserModel() != null
            && ImPreference.getUserModel()?.isUnderFourteen == "Y"
        )
        {
            binding.layoutName.labelAgeConfirm.visibility = View.VISIBLE
        }
        else binding.layoutName.labelAgeConfirm.visibility = View.INVISIBLE

        setLifeTime()
    }

    /**
     * When ImTools.isNull flags the lifetime value, the agree text is shown, the same as for "Y".
     * Any other value shows disagree. This runs from setUserInfo and again after the
     * dormant-setting screen returns.
     */
    private fun setLifeTime(){
        if (ImTools.isNull( ImPreference.getUserModel()?.isLifetimeMember)){
            binding.layoutLifetime.accountInfo.text = getString(R.string.common_agree)
        }else{
            binding.layoutLifetime.accountInfo.text = if ( ImPreference.getUserModel()?.isLifetimeMember == "Y") getString(R.string.common_agree)
            else getString(R.string.common_disagree)
        }
    }


    private fun setOnClickListener(){
        with(binding){
            layoutName.accountRoot.setOnClickListener {
                // The cast requires the fragment to be hosted by NewAccountActivity. Any other
                // host throws ClassCastException on click.
                if ((activity as NewAccountActivity).checkNetworkDialog()){
                    IntentHandler.launchNewUserNameActivity(context)
                }
            }

            layoutNumber.accountRoot.setOnClickListener {
                if ((activity as NewAccountActivity).checkNetworkDialog()){
                    IntentHandler.launchPhoneNumberActivity(context)
                }
            }

            layoutEmail.accountRoot.setOnClickListener {
                if ((activity as NewAccountActivity).checkNetworkDialog()){
                    IntentHandler.launchNewEmailActivity(context)
                }
            }

            layoutPassword.accountRoot.setOnClickListener {
                if ((activity as NewAccountActivity).checkNetworkDialog()){
                    IntentHandler.launchChangePasswordActivity(context)
                }
            }

            layoutLifetime.accountRoot.setOnClickListener {
                if ((activity as NewAccountActivity).checkNetworkDialog()){
                    // This is started for a result with request code 201, which onActivityResult
                    // matches to refresh the lifetime row.
                    IntentHandler.launchDormantSettingActivity(
                        this@PrivateAccountFragment,
                        201,
                        "DormantChangeFragment"
                    )
                }
            }

            textLogout.setOnClickListener {
                if ((activity as NewAccountActivity).checkNetworkDialog()){
                    logout()
                }
            }
        }
    }

    private fun logout(){
        CommDialogBuilder(requireContext()).apply {
            showCommDialog(
                "",
                this@PrivateAccountFragment.getString(R.string.etc_msg_question_logout),
                this@PrivateAccountFragment.getString(R.string.common_confirm),
                this@PrivateAccountFragment.getString(R.string.common_cancel),
                object : DialogListener {
                    override fun onClick(dialog: Dialog, type: Int) {
                        // Only the negative button cancels. Any other button type goes ahead with
                        // logout.
                        if (type == DialogListener.DIALOG_BTN_NEGATIVE) {
                            dialog.dismiss()
                        } else {
                            FirebaseUtil.logAction(this@PrivateAccountFragment.context, "myInfoLogout")
                            ImPreference.logout()
                            // finishAffinity closes this task's activities before the phone input
                            // screen is launched, so the account screens are not left beneath it.
                            this@PrivateAccountFragment.activity?.finishAffinity()
                            IntentHandler.launchPhoneInputActivity(this@PrivateAccountFragment.context)
                        }

                    }
                }).build().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 201 triggers a refresh, and resultCode is not checked, so a cancelled
        // dormant screen still re-reads the value.
        when (requestCode) {
            201 -> {
                setLifeTime()
            }
        }
    }
}
