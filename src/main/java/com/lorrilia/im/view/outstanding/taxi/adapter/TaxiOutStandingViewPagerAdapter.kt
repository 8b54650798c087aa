package com.lorrilia.im.view.outstanding.taxi.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment
import com.lorrilia.im.view.outstanding.taxi.OutstandingReservationHistoryFragment

/**
 * createFragment builds a new page each time it is asked, by position: 0 is
 * call history, 1 is reservation history. Each forwards its callback to the caller's refresh.
 */
class TaxiOutStandingViewPagerAdapter(fa : Fragment, refresh : () -> Unit) : FragmentStateAdapter(fa) {

    private val mFragments = arrayOf<() -> Fragment>(
        { OutStandingCallHistoryFragment { refresh() } },
        { OutstandingReservationHistoryFragment { refresh() } }
    )

    var listener:OutStandingListener? = null
    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]()
    }

    interface OutStandingListener{
        fun onRefresh()
    }
}
