/*
 * Hosts the point screens in a navigation graph, keeps the toolbar title in step with the current
 * destination, and passes dialog results to a shared PointViewModel. In onCreate the view model is
 * fetched, the toolbar is set up, and the NavHostFragment is attached if it is not already. Once
 * the host's view exists, a destination listener is registered that retitles the toolbar. The
 * dialog helpers show common dialogs, and the success dialog writes a tab choice and a reload flag
 * into the view model for other screens to observe.
 */
package com.lorrilia.im.view.point

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityPointBinding
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.dialog.DialogListener
import javax.inject.Inject

class PointActivity : BaseBindingActivity<ActivityPointBinding>(ActivityPointBinding::inflate) {

    @Inject
    lateinit var pointViewModel: PointViewModel

    private fun settingToolbar(title: String) {
        binding.layoutToolbar.visibility = View.VISIBLE
        binding.includeToolbar.textTitle.text = title

        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The home button both triggers back navigation and still falls through to the default
        // handling.
        return super.onOptionsItemSelected(item)
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites the injected value with the activity-scoped instance, so fragments asking for
        // this activity's PointViewModel receive the same object.
        pointViewModel = ViewModelProvider(this, viewModelFactory)[PointViewModel::class.java]
        settingToolbar(getString(R.string.common_point))

        // After recreation the fragment manager may already hold the host, so it is reused; only
        // when none is found is a new one built from the point graph.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_point) as? NavHostFragment
            ?: NavHostFragment.create(R.navigation.nav_point_graph)

        // Skips the transaction for a restored host, so a second host is never stacked in the
        // container.
        if (!navHostFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_point, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }

        // The NavController is only available once the host fragment's view exists
        navHostFragment.viewLifecycleOwnerLiveData.observe(this) { viewLifecycleOwner ->
            if (viewLifecycleOwner != null) {
                navController = navHostFragment.navController
                getCurrentFragment()
            }
        }
    }

    private fun getCurrentFragment() {
        val activity = this
        // Destinations not listed here leave the toolbar title unchanged; the viewpager and guide
        // screens share the generic point title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.pointViewPagerFragment -> {
                    activity.settingToolbar(getString(R.string.common_point))
                }
                R.id.pointGuideFragment -> {
                    activity.settingToolbar(getString(R.string.common_point))
                }
                R.id.expirePointFragment -> {
                    activity.settingToolbar(getString(R.string.discount_point_expiration_scheduled))
                }
            }
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    fun showSuccessDialog(msg: String, isBusinessUser: Boolean = false) {
        showCommDialog(msg, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                // The default of false selects the PRIVATE tab.
                if (isBusinessUser) {
                    pointViewModel.isNeedChangeTap.value = TabState.BUSINESS
                } else {
                    pointViewModel.isNeedChangeTap.value = TabState.PRIVATE
                }

                // Raised after the tab is chosen, so observers get both a target tab and a request
                // to refetch.
                pointViewModel.isReLoadData.value = true
            }
        })
    }

    /**
     * A null response shows nothing at all; a response without an error shows the generic
     * network-retry message instead of a server text.
     */
    fun showErrorDialog(msg: ApiResponseModel?) {
        msg?.let {
            it.error?.let {
                showCommDialog(it.messageX)
            } ?: run {
                showCommDialog(getString(R.string.error_msg_notice_network_later))
            }
        }
    }
}
