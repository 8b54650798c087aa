/*
 * Hosts the coupon screen as a fragment. A view pager is filled by CouponPagerAdapter, and
 * TabLayoutMediator links each page to a tab whose title comes from a two-entry array. The view
 * model is fetched scoped to this fragment and kept in couponViewModel.
 */
package com.lorrilia.im.view.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentCouponBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.coupon.adapter.CouponPagerAdapter
import javax.inject.Inject

class CouponFragment : BaseFragment<FragmentCouponBinding>() {
    private var couponViewModel: CouponViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentCouponBinding {
        return FragmentCouponBinding.inflate(inflater, parent, false)
    }

    override fun initUI(view: FragmentCouponBinding) {
        couponViewModel = ViewModelProvider(this, viewModelFactory).get<CouponViewModel>(
            CouponViewModel::class.java
        )

        view.viewPager.setAdapter(CouponPagerAdapter(this))

        // Disable the over-scroll effect of the pager's inner view
        view.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER)

        // Indexed by page position, so the pager can have at most two pages without going out of
        // range. Position 0 is titled available and position 1 unavailable.
        val tabTitles =
            arrayOf<String?>(getString(R.string.discount_coupon_available), getString(R.string.discount_coupon_unavailable))
        TabLayoutMediator(view.tabLayout, view.viewPager) { tab: TabLayout.Tab, position: Int -> tab.setText(tabTitles[position]) }.attach()
    }
}
