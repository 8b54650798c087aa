/*
 * Hosts the usage-history pages in a ViewPager2 linked to a TabLayout and shows a marker when
 * there is an outstanding payment. On view creation it gets AccountReceivableViewModel, observes
 * the payment result, sets up the pager and tabs, installs page-change handling, wires the
 * receivable link, and only then requests the outstanding payment with "1". currentTab remembers
 * the last selected page so a swipe can be pushed back while the network check fails.
 * onActivityResult and onRefresh pass calls on to whichever child page is visible, the route by
 * which the activity reaches the current page.
 */
package com.lorrilia.im.view.history.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseHistoryFragment
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.view.history.HistoryActivity
import com.lorrilia.im.view.history.adapter.CallViewPagerAdapter
import com.lorrilia.im.view.receivable.AccountReceivableViewModel
import java.util.Objects
import javax.inject.Inject

/**
 * 이용 내역 메인
 */
class HistoryFragment : BaseHistoryFragment() {

    /**
     * Replaced in onViewCreated with the instance scoped to this fragment through
     * viewModelFactory.
     */
    @Inject lateinit var accountReceivableViewModel: AccountReceivableViewModel

    @LayoutRes
    override fun layoutRes(): Int = R.layout.fragment_history

    /**
     * Updated in onPageSelected and used by onPageScrolled to return to the last selected page.
     */
    var currentTab: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountReceivableViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AccountReceivableViewModel::class.java)

        // Registered before the fetch at the end of onViewCreated, so that request's result
        // reaches the marker.
        observableViewModel()

        view.findViewById<ViewPager2>(R.id.call_history_pager).adapter = CallViewPagerAdapter(this)
        // Child 0 of a ViewPager2 is its internal RecyclerView, so this turns off the overscroll
        // effect at the first and last pages.
        view.findViewById<ViewPager2>(R.id.call_history_pager).getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // Each tab's title is the mFragmentNames entry at the same position; attach must follow
        // setting the adapter, since TabLayoutMediator.attach throws if the pager has no adapter.
        TabLayoutMediator(
            view.findViewById<TabLayout>(R.id.call_tabs),
            view.findViewById<ViewPager2>(R.id.call_history_pager)
        ) { tab, position ->
            tab.text = (view.findViewById<ViewPager2>(R.id.call_history_pager).adapter as CallViewPagerAdapter).mFragmentNames[position]
        }.attach()

        onPageChangeListener()

        view.findViewById<TextView>(R.id.receivable_history_link_text).setOnClickListener {
            val activity = activity
            // The tooltip is hidden before leaving; request code 2010 is the one onActivityResult
            // checks to refresh the marker.
            if (activity == null || (activity as HistoryActivity).checkNetworkDialog()) {
                (requireActivity() as HistoryActivity).hideTooltip()
                IntentHandler.launchAccountReceivableActivity(
                    requireActivity(),
                    "AccountReceivableHistoryFragment",
                    2010,
                    true
                )
            }
        }

        accountReceivableViewModel.getOutStandingPayment("1")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the receivable screen (request 2010) triggers a new fetch, so the
        // marker reflects any payment made there.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2010) {
                accountReceivableViewModel.getOutStandingPayment("1")
            }
        }

        // Every result, whatever its code, is also passed to the first visible child page.
        childFragmentManager.fragments.firstOrNull { it.isVisible }?.onActivityResult(requestCode, resultCode, data)
    }

    private fun observableViewModel() {
        accountReceivableViewModel.outStadingoutStandingPaymentResult().observe(viewLifecycleOwner, {
            // isClear "N" shows the marker and any other value hides it; the result must not be
            // null because of the !! operator.
            if (it!!.isClear == "N") {
                requireView().findViewById<ImageView>(R.id.img_new_outstanding).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.img_new_outstanding).visibility = View.GONE
            }
        })
    }

    /**
     * Only a visible CallHistoryFragment or ReservationCallHistoryFragment is refreshed; with no
     * visible child, or another type, nothing happens.
     */
    fun onRefresh(filterType: HistoryActivity.FilterType) {
        childFragmentManager.fragments.firstOrNull { it.isVisible }?.let {
            when(it) {
                is CallHistoryFragment -> it.onRefresh(filterType)
                is ReservationCallHistoryFragment -> it.onRefresh(filterType)
                else -> {}
            }
        }
    }

    private fun onPageChangeListener() {
        requireView().findViewById<ViewPager2>(R.id.call_history_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Runs on every scroll step of a swipe, so while the check fails each step resets
                // the pager; a null activity throws NullPointerException here.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Stay on the current tab while the network check fails
                    if (!(Objects.requireNonNull(activity,
                            "null cannot be cast to non-null type com.lorrilia.im.view.history.HistoryActivity")
                            as HistoryActivity).checkNetworkDialog()) {
                        requireView().findViewById<ViewPager2>(R.id.call_history_pager).currentItem = currentTab
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reached only when the pager settles on a page, so a swipe pushed back in
                    // onPageScrolled leaves the previous tab recorded.
                    currentTab = position
                }
            })
    }
}
