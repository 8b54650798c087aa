package com.lorrilia.im.view.history.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorrilia.im.view.history.fragment.CallHistoryFragment
import com.lorrilia.im.view.history.fragment.ReservationCallHistoryFragment

/**
 * Pager adapter for the call history screen. Tab 0 is immediate calls and tab 1 is reservation
 * calls.
 */
class CallViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    /**
     * Tab order of the fragments; createFragment builds a new instance per request. mFragmentNames must keep the same index order.
     */
    private val mFragments = arrayOf(
        CallHistoryFragment(),
        ReservationCallHistoryFragment()
    )

    val mFragmentNames = arrayOf("즉시 호출", "예약 호출")

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CallHistoryFragment()
            else -> ReservationCallHistoryFragment()
        }
    }
}
