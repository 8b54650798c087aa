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
    private val fragmentList: ArrayList<() -> Fragment>
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Builds a new page each time it is asked, as the adapter restores or destroys its pages itself.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]()
    }
}
