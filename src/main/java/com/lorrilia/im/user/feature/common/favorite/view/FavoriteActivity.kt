/*
 * Hosts the favorite-place screens inside a navigation host built from the nav_favorite graph. On
 * a fresh start it adds that host to layout_container as the primary navigation fragment. After
 * recreation it leaves the host the fragment manager restores.
 */
package com.lorrilia.im.user.feature.common.favorite.view

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.lorrilia.im.user.core.ui.comm.BaseActivity
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.databinding.ActivityNewFavoriteBinding

class FavoriteActivity : BaseActivity<ActivityNewFavoriteBinding>(){

    override fun getViewBinding(): ActivityNewFavoriteBinding =
        ActivityNewFavoriteBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adding only on a fresh start keeps a second host from being stacked over the one
        // restored from saved state.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(R.navigation.nav_favorite)
            // As the primary navigation fragment, the host gets back presses first and pops its
            // own back stack.
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_container, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }
}
