/*
 * Shows a two-tab pager of outstanding taxi items (direct calls and reservations) whose tab titles
 * carry counts from OutStandingCountViewModel. initUI creates the view model and sets up the
 * pager, tooltip, back button and go-to-main button. It then starts observing state and calls
 * refresh. Each emitted state rebuilds the tab mediator so the titles show the latest counts. The
 * showMainButton navigation argument decides whether the go-to-main button is visible.
 */
package com.lorrilia.im.view.outstanding.taxi

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.type.ServiceType
import com.lorrilia.im.databinding.FragmentTaxiOutstandingHistoryBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.util.attachBackPressClick
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.feature.common.util.TooltipExtension
import com.lorrilia.im.view.outstanding.OutStandingCountViewModel
import com.lorrilia.im.view.outstanding.taxi.adapter.TaxiOutStandingViewPagerAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TaxiOutStandingHistoryFragment : BaseFragment<FragmentTaxiOutstandingHistoryBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel : OutStandingCountViewModel

    private val args: TaxiOutStandingHistoryFragmentArgs by navArgs()

    private var tabMediator: TabLayoutMediator? = null

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentTaxiOutstandingHistoryBinding =
        FragmentTaxiOutstandingHistoryBinding.inflate(inflater, parent, false)

    override fun initUI(view: FragmentTaxiOutstandingHistoryBinding) {
        FirebaseUtil.logScreen(context, "outstadingList")
        // The view model must be assigned here, before the adapter callback or observableViewModel
        // can touch the lateinit field.
        viewModel = ViewModelProvider(
            this@TaxiOutStandingHistoryFragment,
            viewModelFactory,
        )[OutStandingCountViewModel::class.java]

        with(binding) {
            // The adapter gets a callback that re-requests the counts, so pages can refresh the
            // numbers shown in the tab titles.
            callHistoryPager.adapter = TaxiOutStandingViewPagerAdapter(this@TaxiOutStandingHistoryFragment, { viewModel.refresh() })
            // Child 0 of a ViewPager2 is its inner RecyclerView, and turning off its overscroll
            // removes the edge glow.
            callHistoryPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            tvGoMain.visibility = if (args.showMainButton) View.VISIBLE else View.GONE

            with(TooltipExtension) {
                layoutTooltip.attachTo(
                    getString(R.string.outstanding_msg_taxi_notice_tooltip),
                    btnTooltip,
                    false,
                )
            }
            val intent = Intent()
            intent.putExtra("serviceType", ServiceType.TAXI.type)

            this@TaxiOutStandingHistoryFragment.attachBackPressClick(btnBack)

            // Finishes this activity, broadcasts the taxi-tab action, then opens the main call
            // activity.
            tvGoMain.setOnClickListener {
                requireActivity().finish()

                val broadIntent = Intent("action_broadcast_main_tab_taxi")
                sendBroadCast(broadIntent, requireContext())
                IntentHandler.launchCallMainActivity(requireActivity())
            }
        }

        // The observer is attached before refresh so the refreshed counts reach the tab titles.
        observableViewModel()
        viewModel.refresh()
    }

    fun observableViewModel() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewModel.state.onEach { state ->

            val tabTitles = arrayOf(
                "${getString(R.string.call_direct)} (${state.callCount})",
                "${getString(R.string.call_reservation)} (${state.reservationCount})",
            )
            // The previous mediator is detached before a new one is attached, so only one mediator
            // drives the tabs. For example, callCount 2 and reservationCount 0 give the titles
            // "<call_direct> (2)" and "<call_reservation> (0)". Position 0 maps to direct calls
            // and position 1 to reservations.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.callTabs, binding.callHistoryPager) { tab, position ->
                tab.text = tabTitles[position]
            }.also { it.attach() }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
