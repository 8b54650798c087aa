/*
 * Shows outstanding-payment history in two ViewPager2 tabs, one for immediate calls and one for
 * reserved calls. initialize attaches the pager adapter and an initial tab mediator, registers
 * page callbacks and observers, then requests getOutStandingPayment("1"). Each payment result
 * swaps in a new mediator whose tab labels carry counts and then chooses the page to show. Each
 * card-change result reloads the balance history for the page after currentShowHistory. currentTab
 * holds the last page selected while online, and the pager snaps back to it when the network check
 * fails.
 */
package com.lorrilia.im.view.receivable.fragment

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.support.firebase.FirebaseUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.receivable.AccountReceivableActivity
import com.lorrilia.im.view.receivable.AccountReceivableViewModel
import com.lorrilia.im.view.receivable.adapter.ReceivableHistoryViewPagerAdapter

/**
 * 미수금 history 리스트 fragment 클래스.
 * @property currentTab 현재 탭의 인덱스
 *
 * @see [AccountReceivableViewModel.getOutStandingPayment]
 */

class AccountReceivableHistoryFragment : BaseFragment<AccountReceivableViewModel>() {
    companion object {
        const val FRAGMENT_TAG = "AccountReceivableHistoryFragment"

        fun newInstance(): AccountReceivableHistoryFragment {
            return AccountReceivableHistoryFragment()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_account_receivable_history
    }

    override fun viewModel(): Class<AccountReceivableViewModel> {
        return AccountReceivableViewModel::class.java
    }

    /**
     * Updated only by onPageSelected while connected, and read to snap the pager back while
     * offline.
     */
    var currentTab = 0

    /**
     * Kept so the previous mediator can be detached before a relabelled one replaces it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initialize() {
        FirebaseUtil.logScreen("outstadingList")
        view!!.findViewById<ViewPager2>(R.id.call_history_pager).adapter = ReceivableHistoryViewPagerAdapter(this)
        // The pager's first child is its inner RecyclerView, and turning off its overscroll
        // removes the edge glow.
        view!!.findViewById<ViewPager2>(R.id.call_history_pager).getChildAt(0).overScrollMode =
            View.OVER_SCROLL_NEVER

        // Until a payment result arrives, tab labels come from the adapter's mFragmentNames.
        tabLayoutMediator = TabLayoutMediator(view!!.findViewById<TabLayout>(R.id.call_tabs), view!!.findViewById<ViewPager2>(R.id.call_history_pager)) { tab, position ->
            tab.text = (view!!.findViewById<ViewPager2>(R.id.call_history_pager).adapter as ReceivableHistoryViewPagerAdapter).mFragmentNames[position]
        }.also { it.attach() }

        onPageChangeListener()

        observableViewModel()
        // Requested after the observers are registered, so its result reaches observableViewModel.
        getViewModel().getOutStandingPayment("1")

        // showGoToMainBtn is read once here, so later changes do not show or hide the button.
        if (getViewModel().showGoToMainBtn.value == true) {
            view!!.findViewById<TextView>(R.id.tv_go_main).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_go_main).setOnClickListener {
                if (activity == null || (activity as AccountReceivableActivity).checkNetworkDialog()) {
                    IntentHandler.launchMainActivity(requireContext())
                }
            }
        } else {
            view!!.findViewById<TextView>(R.id.tv_go_main).visibility = View.GONE
        }
    }

    fun observableViewModel() {
        getViewModel().outStadingoutStandingPaymentResult().observe(viewLifecycleOwner) {
            // Index 0 labels the immediate-call page and index 1 the reservation page, matching
            // the pager positions.
            var tabName = arrayOf(
                "즉시 호출 (${it.callCount})",
                "예약 호출 (${it.reservationCount})"
            )

            // On every emission the previous mediator is detached and a new one attached to relabel
            // the tabs with counts. For example, callCount 2 gives "즉시 호출 (2)".
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(view!!.findViewById<TabLayout>(R.id.call_tabs), view!!.findViewById<ViewPager2>(R.id.call_history_pager)) { tab, pos ->
                tab.text = tabName[pos]
            }.also { mediator -> mediator.attach() }

            // When only reservations exist, for example callCount 0 and reservationCount 3, the
            // pager jumps straight to page 1 without animation.
            if (it.reservationCount > 0 && it.callCount == 0) {
                view!!.findViewById<ViewPager2>(R.id.call_history_pager).post { // 페이저 준비 후 페이지 선택
                    view!!.findViewById<ViewPager2>(R.id.call_history_pager).setCurrentItem(1, false)
                }
            } else {
                // Otherwise the page in currentShowHistory is restored, and a null value leaves
                // the current page unchanged.
                getViewModel().currentShowHistory.value.let { currentShowHistory ->
                    view!!.findViewById<ViewPager2>(R.id.call_history_pager).post { // 페이저 준비 후 페이지 선택
                        if (currentShowHistory != null)
                            view!!.findViewById<ViewPager2>(R.id.call_history_pager).setCurrentItem(currentShowHistory, false)
                    }
                }
            }
        }

        getViewModel().outStandingCardChangeInfoResult().observe(viewLifecycleOwner) {
            // The reload asks for the page after currentShowHistory as a string, so 0 gives "1"
            // and 1 gives "2".
            val current = getViewModel().currentShowHistory.value
            getViewModel().getOutStandingBalanceHistory(
                (((if (current != null) current + 1 else null) ?: getViewModel().currentShowHistory.value) as Int).toString()
            )
        }
    }

    private fun onPageChangeListener() {
        view!!.findViewById<ViewPager2>(R.id.call_history_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages selected while offline are not recorded, so currentTab keeps the last page
                // chosen while online.
                if (AndroidUtil.isNetworkConnected(requireContext())) currentTab = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // While the network check fails, any scroll snaps back to currentTab, which tracks
                // the page selected while online.
                if (!(activity as AccountReceivableActivity).checkNetworkDialog()) {
                    view!!.findViewById<ViewPager2>(R.id.call_history_pager).setCurrentItem(currentTab)
                }
            }
        })
    }
}
