/*
 * Hosts the business navigation graph and keeps the toolbar title in step with the current
 * destination. onCreate sets a default title and finds or creates the NavHostFragment. It then
 * waits for the host's view to exist before reading its NavController. From then on, a destination
 * listener resets the toolbar for the known destinations, and the home button goes back while
 * hiding the keyboard.
 */
package com.lorrilia.im.view.business

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityBusinessUserBinding
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.view.base.BaseBindingActivity

class BusinessUserActivity : BaseBindingActivity<ActivityBusinessUserBinding>(
    ActivityBusinessUserBinding::inflate) {

    /**
     * Assigned only inside the host view observer; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //ToolBar
        settingToolbar(getString(R.string.business_menu))

        // The host is created in code from the nav graph, or reused when restored.
        // setPrimaryNavigationFragment lets it handle back presses before the activity does.
        val host = supportFragmentManager.findFragmentById(R.id.nav_business_host) as? NavHostFragment
            ?: NavHostFragment.create(R.navigation.nav_business_graph).also { created ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_business_host, created)
                    .setPrimaryNavigationFragment(created)
                    .commit()
            }

        host.viewLifecycleOwnerLiveData.observe(this) { lifecycle ->
            lifecycle?.let {
                navController = host.navController
                getCurrentFragment()
            }
        }
    }

    private fun getCurrentFragment() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.businessViewPagerFragment -> {
                    settingToolbar(getString(R.string.business_menu))
                }
                R.id.businessJoinInquiryFragment -> {
                    settingToolbar(getString(R.string.business_menu))
                }
                R.id.businessReservationInquiryFragment -> {
                    settingToolbar(getString(R.string.business_reservation_inquiry))
                }
                else -> {
                }
            }
        }
    }

    private fun settingToolbar(title: String) {
        binding.includeToolbar.let {
            it.textTitle.text = title
            // The toolbar is registered as the action bar again on every call, so the up indicator
            // and the hidden default title are reapplied along with the new title.
            setSupportActionBar(it.toolbar)
            val actionBar: ActionBar? = supportActionBar
            actionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(R.drawable.ic_back)
                it.setDisplayShowTitleEnabled(false)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                KeyboardUtils.hideKeyboard(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isTranslucentStatusBar(): Boolean = true

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }
}
