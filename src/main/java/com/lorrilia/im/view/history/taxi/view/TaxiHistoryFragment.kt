/*
 * Shows the taxi call history screen: a two-page pager linked to tabs, a badge for outstanding
 * payments, a link to the outstanding screen, and a tooltip. initUI creates the view model before
 * observableViewModel starts collecting from it. Activity results and refresh requests go to the
 * first visible child fragment.
 */
package com.lorrilia.im.view.history.taxi.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentTaxiHistoryBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.util.attachBackPressClick
import com.lorrilia.im.user.feature.common.common.FilterType
import com.lorrilia.im.user.feature.common.util.TooltipExtension
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.history.OutStandingExistViewModel
import com.lorrilia.im.view.history.taxi.adapter.CallViewPagerAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TaxiHistoryFragment: BaseFragment<FragmentTaxiHistoryBinding>() {

    /**
     * Must be injected before initUI, which builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in initUI; reading it earlier throws because it is lateinit.
     */
    private lateinit var outStandingExistViewModel: OutStandingExistViewModel


    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentTaxiHistoryBinding.inflate(inflater, parent, false)


    override fun initUI(view: FragmentTaxiHistoryBinding) {
        // Scoped to this fragment, so the same instance comes back while the fragment's
        // ViewModelStore lives.
        outStandingExistViewModel = ViewModelProvider(this, viewModelFactory)[OutStandingExistViewModel::class.java]

        observableViewModel()
        view.callHistoryPager.adapter = CallViewPagerAdapter(this)

        // ViewPager2's first child is its internal RecyclerView; disabling its over-scroll removes
        // the edge glow at the first and last pages.
        view.callHistoryPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // Indexed by page position: 0 is call_direct, 1 is call_reservation, so the adapter may
        // supply at most two pages.
        val tab_titles = arrayOf(getString(R.string.call_direct), getString(R.string.call_reservation))

        // Attach the tab titles coming from strings and
        // link the view pager's swipe to AppBar's tab
        TabLayoutMediator(view.callTabs, view.callHistoryPager) { tab, position ->
            tab.text = tab_titles[position]
        }.attach()

        // Opens the outstanding screen with showMainButton set to true.
        view.layoutOutstanding.receivableHistoryLinkText.setOnClickListener {
            findNavController().navigate(
                R.id.action_taxiHistoryFragment_to_nav_outstanding,
                bundleOf("showMainButton" to true))
        }
        // TooltipExtension is the receiver here, so attachTo resolves through it.
        with(TooltipExtension) {
            view.layoutTooltip.attachTo(
                getString(R.string.payment_msg_notice_history_tooltip),
                view.usedTooltip
            )
        }
        setOnClickListener(view)
    }

    private fun setOnClickListener(binding: FragmentTaxiHistoryBinding) {
        attachBackPressClick(binding.btnBack)
    }

    /**
     * Only the first visible child fragment gets the result; if none is visible, it is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments: List<Fragment> = childFragmentManager.fragments
        val fragment = fragments.firstOrNull() {it.isVisible}
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun observableViewModel() {
        // The collector runs only while the view is resumed and is cancelled on pause, then
        // restarted on the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                outStandingExistViewModel.outStandingExist
                    .onEach {
                        // True shows the new-outstanding badge; false hides it with GONE, so it
                        // takes no space.
                        binding.layoutOutstanding.imgNewOutstanding.visibility = if (it) View.VISIBLE else View.GONE
                    }.launchIn(this)
            }
        }
    }

    /**
     * Only a visible CallHistoryFragment or ReservationCallHistoryFragment is refreshed; any other
     * child is ignored.
     */
    fun onRefresh(filterType: FilterType) {
        val fragments: List<Fragment> = childFragmentManager.fragments
        val fragment = fragments.firstOrNull() {it.isVisible}
        fragment?.let {
            if (it is CallHistoryFragment)
                it.onRefresh(filterType)
            else if (it is ReservationCallHistoryFragment)
                it.onRefresh(filterType)
        }
    }
}
