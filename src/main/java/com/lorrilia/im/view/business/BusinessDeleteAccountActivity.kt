/*
 * Lets a business user remove their business account. The delete button calls the view model,
 * which reports back through the BusinessDeleteAccountNavigator methods this activity implements.
 * On success the stored user model loses its business fields and a completion dialog appears;
 * closing it finishes with RESULT_OK. Loading and error LiveData from the view model drive a
 * progress overlay and a generic error dialog.
 */
package com.lorrilia.im.view.business

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.ActivityBusinessDeleteAccountBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.dialog.DialogListener

import javax.inject.Inject

class BusinessDeleteAccountActivity: BaseBindingActivity<ActivityBusinessDeleteAccountBinding>(ActivityBusinessDeleteAccountBinding::inflate),
    BusinessDeleteAccountNavigator{
    /**
     * Replaced in initViewModel by the instance from ViewModelProvider, so the lifecycle-scoped
     * view model is the one used.
     */
    @Inject
    lateinit var viewModel: BusinessDeleteAccountViewModel

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    /**
     * initViewModel must run before observableViewModel and before any click, because both read
     * viewModel and the navigator has to be set first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "businessDelete")
        settingToolbar()
        initViewModel()
        observableViewModel()
        setOnClickListener()
    }

    /**
     * 툴바 설정
     */
    private fun settingToolbar() {

        //툴바 셋팅
        setSupportActionBar(binding.includeToolbar.toolbar)
        val actionBar = supportActionBar

        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun setOnClickListener() {
        binding.btnDelete.setOnClickListener {
            // Deletion starts only when checkNetworkDialog returns true.
            if(!checkNetworkDialog()) return@setOnClickListener
            viewModel.deleteBusinessAccount()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(BusinessDeleteAccountViewModel::class.java)
        // Registers this activity so the view model can call onResponseDeleteAccount and
        // onFailDeleteAccount.
        viewModel.setNavigator(this)
    }

    private fun observableViewModel() {
        viewModel.error.observe(this,  { s ->
            LogUtil.e("error : $s")
            // The logged error text is not shown; the user always sees the generic network-later
            // message.
            showCommDialog(getString(R.string.error_msg_notice_network_later))
        })

        viewModel.mIsLoading.observe(this,  { aBoolean ->
            if (aBoolean)
                binding.llLoading.visibility = View.VISIBLE
            else
                binding.llLoading.visibility = View.GONE
        })
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes back, but the call still falls through to super, whose result is returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onResponseDeleteAccount(msg: String?) {
        // Clears the business flag and partner fields and saves them before the dialog appears, so
        // the stored model is already updated however the screen is left.
        val userModel = ImPreference.getUserModel()
        userModel.isBusinessUser = "N"
        userModel.businessPartnerName = ""
        userModel.businessPartnerMemberName = ""
        userModel.businessPartnerMemberEmail = ""
        ImPreference.setUserModel(userModel, this)
        LogUtil.i("onDelete : " + ImPreference.getUserModel().isBusinessUser)
        // The cancel listener and the confirm button both finish with RESULT_OK, so the caller
        // learns of the deletion however the dialog closes; a null msg shows as empty text.
        showCommDialog(getString(R.string.common_delete_complete), msg?:"", getString(R.string.common_confirm), DialogInterface.OnCancelListener { dialog ->
            dialog.dismiss()
            ImPreference.getUserModel().apply {
                this?.isBusinessUser = "N"
            }.also {
                ImPreference.setUserModel(it, this)
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun onFailDeleteAccount(msg: String?) {
        // A non-null server message is shown under the title; otherwise only the title is shown.
        msg?.let {
            showCommDialog(getString(R.string.common_delete_disabled), it)
        }?: let {
            showCommDialog(getString(R.string.common_delete_disabled))
        }
    }
}
