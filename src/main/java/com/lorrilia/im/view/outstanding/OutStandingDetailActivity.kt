/*
 * Shows the detail of one outstanding item. It reads an int index from the launching intent and
 * hosts OutStandingDetailFragment in the layout container, passing that index through the
 * generated fragment args.
 */
package com.lorrilia.im.view.outstanding

import android.os.Bundle
import androidx.fragment.app.commit
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityOutstandingBinding
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragmentArgs

class OutStandingDetailActivity : BaseActivity<ActivityOutstandingBinding>(ActivityOutstandingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing this is -1, and -1 is forwarded to the fragment unchanged.
        val args = intent.getIntExtra(KEY_OUTSTANDING_IDX, -1)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment; adding again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(R.id.layout_container, OutStandingDetailFragment().apply {
                arguments = OutStandingDetailFragmentArgs(args).toBundle()
            })
        }
    }

    companion object {
        const val KEY_OUTSTANDING_IDX = "com.lorrilia.im.feature.outstanding.KEY_OUTSTANDING_IDX"
    }

    override fun isTranslucentStatusBar() = true
    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }


}
