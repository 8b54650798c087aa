package com.lorrilia.im.view.call

import android.os.Bundle
import android.view.MenuItem
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityCallPayCancelBinding
import com.lorrilia.im.view.base.BaseActivity

/**
 * Step-by-step guide shown for a ride whose automatic payment failed (from the arrival receipt and
 * the history rows). The toolbar's back arrow and the bottom button close it.
 */
class CallPayCancelActivity :
    BaseActivity<ActivityCallPayCancelBinding>(ActivityCallPayCancelBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.textTitle.setText(R.string.msg_auto_pay_fail_title)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayShowTitleEnabled(false)
        }
        binding.btnNext.setOnClickListener { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun isTranslucentStatusBar(): Boolean = true
}
