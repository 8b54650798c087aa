/*
 * Serves ViewPager2 pages from a fixed fragment list, one page per entry, in list order.
 */
package com.lorrilia.im.view.point.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Page positions for the two tabs.
 */
const val PRIVATE_PAGE_INDEX = 0
const val BUSINESS_PAGE_INDEX = 1

class PointViewPagerAdapter (
    fragment: Fragment,
    private val fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
