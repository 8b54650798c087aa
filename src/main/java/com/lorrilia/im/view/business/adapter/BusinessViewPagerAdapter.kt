package com.lorrilia.im.view.business.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Positions into fragmentList, so the caller must add the introduce and reservation fragments in
 * this order.
 */
const val INTRODUCE_INDEX = 0
const val RESERVATION_INDEX = 1
class BusinessViewPagerAdapter (
    fragment: Fragment,
    private val fragmentList: ArrayList<Fragment>
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the instance held in the list rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
