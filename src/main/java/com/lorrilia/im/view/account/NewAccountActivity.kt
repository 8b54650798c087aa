/*
 * Hosts the account info screen: a toolbar with back navigation and a ViewPager2 showing a private
 * page and, for business users, a business page. onCreate builds the pages before selecting a tab
 * from the "accountType" extra. That order matters because tabs exist only after initTabLayout
 * attaches the TabLayoutMediator. Every back exit and any successful deletion finishes the
 * activity with RESULT_OK.
 */
package com.lorrilia.im.view.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.ActivityAccountBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.isY
import com.lorrilia.im.view.base.BaseCallBindingActivity

class NewAccountActivity : BaseCallBindingActivity<ActivityAccountBinding>(ActivityAccountBinding::inflate) {
    override fun isTranslucentStatusBar() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context, "myInfo")
        settingToolbar()
        initTabLayout()
        setCurrentTab()
    }

    private fun settingToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.textTitle.text = getString(R.string.common_my_info)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow reuses the back path, so it also sets RESULT_OK before finishing.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val supportFragmentManager = supportFragmentManager
        // Any fragment back stack entries are popped before the result is set and the activity
        // closes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
        this.setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
    }

    private fun initTabLayout() {
        val fragmentList = getFragmentList()
        val pageAdapter = AccountViewPagerAdapter(this, fragmentList)
        binding.accountViewpager.adapter = pageAdapter

        // Child 0 of a ViewPager2 is its internal RecyclerView. This removes the overscroll edge
        // effect when swiping past the first or last page.
        binding.accountViewpager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // Tabs are only shown when a business account page exists
        if (fragmentList.size > 1) {
            TabLayoutMediator(binding.tabLayout, binding.accountViewpager) { tab, pos ->
                tab.text = getTabTitle(pos)
            }.attach()
        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    private fun setCurrentTab() {
        val accountType: String? = intent?.getStringExtra("accountType")
        // A missing or unknown type leaves the pager on its first page. With only one page there
        // are no tabs, so getTabAt returns null and nothing is selected.
        if (accountType != null) {
            if (accountType == ACCOUNT_TYPE.PRIVATE) {
                val tabPrivate = binding.tabLayout.getTabAt(PRIVATE_INDEX)
                tabPrivate?.select()
            } else if (accountType == ACCOUNT_TYPE.BUSINESS) {
                val tabBusiness = binding.tabLayout.getTabAt(BUSINESS_INDEX)
                tabBusiness?.select()
            }
        }
    }

    private fun getFragmentList(): ArrayList<Fragment> {
        val fragmentList = arrayListOf<Fragment>(
            PrivateAccountFragment()
        )
        // The business page is added only when isBusinessUser is non-null and isY() on it is true.
        // It therefore always sits at BUSINESS_INDEX (1), after the private page at PRIVATE_INDEX
        // (0).
        if (ImPreference.getUserModel()?.isBusinessUser != null && ImPreference.getUserModel().isBusinessUser.isY()) {
            fragmentList.add(BusinessAccountFragment())
        }
        return fragmentList
    }

    private fun getTabTitle(position: Int): String? {
        // Positions follow the page order from getFragmentList; any other position gets a null
        // title.
        return when (position) {
            PRIVATE_INDEX -> getString(R.string.common_private)
            BUSINESS_INDEX -> getString(R.string.common_business)
            else -> null
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3091 belongs to the business page's delete flow. On RESULT_OK, this
        // activity closes and reports RESULT_OK to its caller.
        if (resultCode == Activity.RESULT_OK && requestCode == ACTIVITY_RESULT_DELETE_ACCOUNT) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    companion object {
        const val ACTIVITY_RESULT_DELETE_ACCOUNT = 3091
        const val LIFETIME_RESULT_ACTIVITY: Int = 201
    }
}
