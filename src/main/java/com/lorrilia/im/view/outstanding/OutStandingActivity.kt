/*
 * Hosts the nav_outstanding navigation graph in layout_container, uses a translucent status bar
 * and does nothing when the network status changes.
 */
package com.lorrilia.im.view.outstanding

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityOutstandingBinding
import com.lorrilia.im.view.base.BaseActivity

class OutStandingActivity : BaseActivity<ActivityOutstandingBinding>(ActivityOutstandingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing NavHostFragment, so adding it
        // again would create a second host.
        if (savedInstanceState != null) return
        val navHostFragment = NavHostFragment.create(R.navigation.nav_outstanding)
        supportFragmentManager.beginTransaction()
            .add(R.id.layout_container, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {}
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

}
