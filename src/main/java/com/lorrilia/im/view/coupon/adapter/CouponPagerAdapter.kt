package com.lorrilia.im.view.coupon.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrilia.im.view.coupon.CouponHaveFragment
import com.lorrilia.im.view.coupon.CouponPastFragment

/**
 * Coupon box pages: 0 is the usable coupons, 1 the used or expired ones.
 */
class CouponPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) CouponHaveFragment() else CouponPastFragment()
}
