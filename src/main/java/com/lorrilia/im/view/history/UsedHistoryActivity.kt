/*
 * Hosts the usage-history screens on an inflated view binding and logs a screen view in each
 * onCreate call, which Android also runs when the activity is recreated.
 */
package com.lorrilia.im.view.history

import android.os.Bundle
import com.lorrilia.im.databinding.ActivityUsedHistoryBinding
import com.lorrilia.im.user.core.ui.comm.BaseActivity
import com.lorrilia.im.user.core.util.FirebaseUtil

class UsedHistoryActivity : BaseActivity<ActivityUsedHistoryBinding>() {
    override fun getViewBinding(): ActivityUsedHistoryBinding {
        return ActivityUsedHistoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(
            this@UsedHistoryActivity, "historyList"
        )
    }
}
