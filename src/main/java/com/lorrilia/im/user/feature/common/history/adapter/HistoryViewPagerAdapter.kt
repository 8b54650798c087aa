/*
 * Gives a ViewPager2 a fixed list of fragments that are already built. The page count and the page
 * order come straight from that list, so each position equals a list index.
 */
package com.lorrilia.im.user.feature.common.history.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HistoryViewPagerAdapter(fragment: Fragment, private val fragmentList: ArrayList<Fragment> ) : FragmentStateAdapter(fragment){
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
