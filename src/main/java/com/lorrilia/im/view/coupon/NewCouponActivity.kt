/*
 * Shows the discount coupon box screen. On creation it logs a "couponList" screen view, puts a
 * toolbar with a back arrow and a custom title in place of the action bar, and closes the screen
 * on either the toolbar's home button or the system back action.
 */
package com.lorrilia.im.view.coupon

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityCouponBinding
import com.lorrilia.im.user.core.ui.comm.BaseActivity
import com.lorrilia.im.user.core.util.FirebaseUtil

class NewCouponActivity:BaseActivity<ActivityCouponBinding>() {
    override fun getViewBinding(): ActivityCouponBinding {
        return ActivityCouponBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "couponList")
        settingToolbar(getString(R.string.discount_coupon_box))

        // The callback is tied to this activity's lifecycle and is enabled from construction, so
        // back always calls finish().
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun settingToolbar(title: String) {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        // The action bar's own title is hidden, so the title shows only in the toolbar's text view
        // set below.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.includeToolbar.textTitle.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
}
