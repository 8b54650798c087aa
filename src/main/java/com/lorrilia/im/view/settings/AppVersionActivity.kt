/*
 * Shows the settings screen with the installed version, the latest version from the app config,
 * and an update button when an update applies. A config result can arrive through the view model's
 * appVersionModel LiveData or through the versioncheck listener callback. Both paths store it in
 * ImPreference and then call settingUi, which reads it back from there. The error LiveData also
 * calls settingUi, so a config stored earlier still fills the screen after a failed load.
 * Observers and the listener are attached before the load is requested.
 */
package com.lorrilia.im.view.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.databinding.ActivityAppVersionBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import javax.inject.Inject

// /설정 -> 버전 정보

class AppVersionActivity : BaseBindingActivity<ActivityAppVersionBinding>(ActivityAppVersionBinding::inflate), AppVersionViewModel.SplshListener {

    /**
     * Although injected, this field is reassigned in initViewModel with the instance from
     * ViewModelProvider, and only that instance is observed and given the listener.
     */
    @Inject
    lateinit var splashViewModel: AppVersionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseUtil.logScreen(this, "settingVersion")
        settingToolbar()
        initViewModel()
        setOnClickListener()
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    private fun settingToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)

        binding.includeToolbar.textTitle.setText(R.string.common_version_info)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    private fun initViewModel() {
        splashViewModel = ViewModelProvider(this, viewModelFactory).get(AppVersionViewModel::class.java)
        splashViewModel.setListener(this)
        observableViewModel()

        // Requested only after the listener and observers are attached, so a result from either
        // path reaches settingUi.
        splashViewModel.appVersionModel(false)
    }

    private fun observableViewModel() {
        splashViewModel.appVersionModel().observe(this, Observer { appVersionModel ->
            if (appVersionModel != null) {
                LogUtil.i("appVersionModel : $appVersionModel")
                ImPreference.setAppConfigModel(appVersionModel)
                settingUi()
            }
        })

        splashViewModel.loading.observe(this, Observer { isShow ->
            LogUtil.i("getLoading : $isShow")
            // A null value is treated as false and closes the progress.
            if (isShow != null && isShow == true) {
                showProgress("")
            } else {
                closeProgress()
            }
        })

        splashViewModel.error.observe(this, Observer { errorStr ->
            if (!TextUtils.isEmpty(errorStr))
                settingUi()
        })
    }

    private fun settingUi() {
        binding.textCurrentVersion.setText("2.1.30")

        // Read back from preferences rather than from the incoming model, so the error path can
        // reuse the last stored config. With none stored, only the current version text is set.
        val appConfigModel = ImPreference.getAppConfigModel()
        if (appConfigModel != null) {
            // When checkForUpdate returns true for the built-in version and the server's
            // newAppVersion, the server version and the update button are shown. Otherwise the
            // built-in version is shown as the latest and the button is hidden.
            if (AndroidUtil.checkForUpdate("2.1.30", appConfigModel.appConfigGeneral.newAppVersion)) {
                binding.textNewVersion.setText(appConfigModel.appConfigGeneral.newAppVersion)
                binding.btnUpdate.setVisibility(View.VISIBLE)

                binding.textVersionMsg.setText(getString(R.string.update_msg_notice_need_latest_version))
            } else {
                binding.textNewVersion.setText("2.1.30")
                binding.btnUpdate.setVisibility(View.GONE)

                binding.textVersionMsg.setText(getString(R.string.update_msg_notice_already_latest_version))

            }
        }
    }

    private fun setOnClickListener() {

        binding.btnUpdate.setOnClickListener() {
            // Stops here when checkNetworkDialog returns false, so the store opens only when it
            // returns true.
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            AndroidUtil.goMarket(context)
        }
    }

    /**
     * Listener path for the config result; it does the same as the appVersionModel observer and
     * ignores null.
     */
    override fun versioncheck(appversion: AppConfigModel?) {
        if (appversion != null) {
            LogUtil.i("appVersionModel : $appversion")
            ImPreference.setAppConfigModel(appversion)
            settingUi()
        }
    }
}
