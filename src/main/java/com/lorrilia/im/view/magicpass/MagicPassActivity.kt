package com.lorrilia.im.view.magicpass

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityMagicPassBinding
import com.lorrilia.im.user.core.ui.comm.BaseActivity
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import javax.inject.Inject

/**
 * Magic pass box. Hosts nav_magic_pass (MagicPassFragment with its private and business tabs, and
 * the guide dialog). The extras "type" (tab), "code" and "enteredcode" are read by the fragments.
 */
class MagicPassActivity : BaseActivity<ActivityMagicPassBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getViewBinding(): ActivityMagicPassBinding = ActivityMagicPassBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.includeToolbar.textTitle.text = getString(R.string.magic_pass)
        // the guide dialog (BaseBindingDialogFragment) takes the view model of this activity's scope
        ViewModelProvider(this, viewModelFactory)[MagicPassViewModel::class.java]
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
