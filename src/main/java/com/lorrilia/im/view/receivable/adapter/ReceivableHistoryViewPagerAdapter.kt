/*
 * Backs a ViewPager2 hosted by a fragment with two pages: index 0 builds a
 * ReceivableCallHistoryFragment and index 1 a ReceivableReservationHistoryFragment. The page count
 * comes from the number of constructors in mFragments.
 */
package com.lorrilia.im.view.receivable.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrilia.im.view.receivable.fragment.ReceivableCallHistoryFragment
import com.lorrilia.im.view.receivable.fragment.ReceivableReservationHistoryFragment

class ReceivableHistoryViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    /**
     * Two fixed labels, one per page, in the same order as mFragments.
     */
    val mFragmentNames = arrayOf("즉시 호출 (0)", "예약 호출 (0)")
    /**
     * One constructor a page, and createFragment builds a new instance by index.
     */
    private val mFragments = arrayOf<() -> Fragment>(
        ::ReceivableCallHistoryFragment,
        ::ReceivableReservationHistoryFragment
    )

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment; a position outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return mFragments[position]()
    }

    // Always reports the item position as unknown (-2)
    fun getItemPosition(`object`: Any?): Int {
        return -2
    }
}
