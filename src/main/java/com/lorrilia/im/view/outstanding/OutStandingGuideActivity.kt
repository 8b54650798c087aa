/*
 * Hosts the outstanding guide navigation graph in a NavHostFragment. When the intent's isCall
 * extra is true, it jumps straight to the call-specific guide screen.
 */
package com.lorrilia.im.view.outstanding

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityOutstandingBinding
import com.lorrilia.im.view.base.BaseActivity

class OutStandingGuideActivity : BaseActivity<ActivityOutstandingBinding>(ActivityOutstandingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the host and its back stack, so all setup
        // is skipped.
        if (savedInstanceState != null) return
        val navHostFragment = NavHostFragment.create(R.navigation.nav_outstanding_guide)

        supportFragmentManager.commit {

            add(R.id.layout_container, navHostFragment)
            // As the primary navigation fragment, the host receives system back presses for its
            // own back stack.
            setPrimaryNavigationFragment(navHostFragment)
        }

        // Navigation waits until the host's view exists, signalled by a non-null view lifecycle
        // owner.
        navHostFragment.viewLifecycleOwnerLiveData.observe(this) {
            if (it != null && intent.getBooleanExtra("isCall", false)) {
                val navController = navHostFragment.navController
                navController.navigate(R.id.action_outStandingGuideFragment_to_outStandingGuideIsCallFragment)
            }
        }
    }


    override fun isTranslucentStatusBar() = true
    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }


}
