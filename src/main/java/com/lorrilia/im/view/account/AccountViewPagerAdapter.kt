/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2, one per position; PRIVATE_INDEX and
 * BUSINESS_INDEX name the page order that the hosting activity builds.
 */
package com.lorrilia.im.view.account

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

const val PRIVATE_INDEX = 0

const val BUSINESS_INDEX = 1

class AccountViewPagerAdapter(activity: NewAccountActivity, private val fragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
