/*
 * Hosts the point history as tabs in a ViewPager2. The private list is always present, and a
 * business list is added only when the stored user model marks the user as business. initTabLayout
 * builds the pages and attaches tab titles; the tab is then chosen from the launching intent's
 * accountType extra and later from isNeedChangeTap emissions. That order matters because tabs
 * exist only once the mediator is attached. With a single page the tab bar is hidden and
 * getTabAt(1) yields null, so a business selection does nothing.
 */
package com.lorrilia.im.view.point

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.FragmentPointViewPagerBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.isY
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.point.adapter.PointViewPagerAdapter
import kotlinx.coroutines.launch

class PointViewPagerFragment :
    ViewModelFragment<FragmentPointViewPagerBinding, PointViewModel>(
        FragmentPointViewPagerBinding::inflate,
    ) {
    override fun viewModel(): Class<PointViewModel> = PointViewModel::class.java

    override fun initialize() {
        FirebaseUtil.logScreen(context, "pointHistory")
        initTabLayout()
        getPushAccountType()
        isNeedChangeTabObserver()
    }

    private fun getPushAccountType() {
        // A missing or unmatched extra leaves the first tab selected.
        when (activity?.intent?.getStringExtra("accountType")) {
            ACCOUNT_TYPE.PRIVATE -> binding.tabLayout.getTabAt(0)?.select()
            ACCOUNT_TYPE.BUSINESS -> binding.tabLayout.getTabAt(1)?.select()
        }
    }

    private fun isNeedChangeTabObserver() {
        lifecycleScope.launch {
            // The flow starts at FIRST, which is ignored, so only later PRIVATE or BUSINESS values
            // move the tab.
            viewModel.isNeedChangeTap.collect {
                LogUtil.i("isState" + it)

                when (it) {
                    TabState.PRIVATE -> {
                        binding.tabLayout.getTabAt(0)?.select()
                    }

                    TabState.BUSINESS -> {
                        binding.tabLayout.getTabAt(1)?.select()
                    }

                    TabState.FIRST -> {}
                }
            }
        }
    }

    private fun initTabLayout() {
        val fragmentList = getFragmentList()

        binding.accountViewpager.adapter = PointViewPagerAdapter(this, fragmentList)
        // The ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow when swiping past either end.
        binding.accountViewpager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        if (fragmentList.size > 1) {
            TabLayoutMediator(binding.tabLayout, binding.accountViewpager) { tab, position ->
                tab.text = getTabTitle(position)
            }.attach()
        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    private fun getFragmentList(): ArrayList<Fragment> {
        val fragmentList = arrayListOf<Fragment>(PointListPrivateFragment())
        if (ImPreference.userModel.isBusinessUser != null &&
            ImPreference.userModel.isBusinessUser.isY()
        ) {
            fragmentList.add(PointListBusinessFragment())
        }
        return fragmentList
    }

    private fun getTabTitle(position: Int): String? {
        // Titles follow the order from getFragmentList: position 0 is the private page and 1 is
        // the business page.
        return when (position) {
            0 -> getString(R.string.common_private)
            1 -> getString(R.string.common_business)
            else -> null
        }
    }
}
