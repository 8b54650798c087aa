/*
 * Backs a two-page ViewPager2 whose pages live under the host fragment, and createFragment builds
 * a new page each time the pager asks for one.
 */
package com.lorrilia.im.view.history.taxi.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrilia.im.view.history.taxi.view.CallHistoryFragment
import com.lorrilia.im.view.history.taxi.view.ReservationCallHistoryFragment

/**
 * Taxi history pages: 0 is immediate calls, 1 is reservation calls.
 */
class CallViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    /**
     * Any position but 0 gives the reservation page, so adding a third page needs both this and
     * getItemCount changed.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) CallHistoryFragment() else ReservationCallHistoryFragment()
}
