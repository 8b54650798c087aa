/*
 * Shows a ViewPager2 of two business pages, a guide and a reservation intro, under a tab strip
 * titled by position. initialize builds the pager and tabs first, then selects the starting tab
 * only when the view model's isFirst is true. That order matters because tabs exist only after
 * TabLayoutMediator attaches. If a tab is missing, getTabAt returns null and the selection
 * silently does nothing.
 */
package com.lorrilia.im.view.business

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.FragmentBusinessViewPagerBinding
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.business.adapter.BusinessViewPagerAdapter

class BusinessViewPagerFragment : ViewModelFragment<FragmentBusinessViewPagerBinding, BusinessAuthViewModel>(FragmentBusinessViewPagerBinding::inflate) {
    override fun initialize() {
        initTabLayout()

        if (viewModel.isFirst) {
            setCurrentSelectTab()
        }
    }

    private fun initTabLayout() {
        // Using a ViewPager adapter for fragment
        val fragmentList = getFragmentList()
        binding.accountViewpager.adapter = BusinessViewPagerAdapter(this, fragmentList)
        // getChildAt(0) is the pager's inner RecyclerView, and turning off its overscroll removes
        // the edge glow when swiping past the first or last page.
        binding.accountViewpager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        if (fragmentList.size > 1) {
            // Establish association between TabLayout and ViewPager
            TabLayoutMediator(binding.tabLayout, binding.accountViewpager) { tab, position ->
                // Set the text for each tab based on position
                tab.text = getTabTitle(position)
            }.attach()

        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    /**
     * Page factories in tab order, so index 0 and 1 must stay aligned with the titles in
     * getTabTitle.
     */
    private fun getFragmentList(): ArrayList<() -> Fragment> {
        return arrayListOf<() -> Fragment>({ BusinessGuideFragment() },
            { BusinessReservationIntroFragment() }
        )
    }

    private fun setCurrentSelectTab(){
        // True only for the exact string "Y"; a null userModel counts as false.
        val isB2BUser : Boolean = ImPreference.userModel?.isBusinessUser == "Y"

        if (requireActivity().intent.getBooleanExtra("reservationIntro", false) || isB2BUser) {
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    private fun getTabTitle(position: Int): String? {
        return when (position) {
            0 -> getString(R.string.business_intro)
            1 -> getString(R.string.business_reservation_title)
            else -> null
        }
    }

    override fun viewModel(): Class<BusinessAuthViewModel> = BusinessAuthViewModel::class.java
}
