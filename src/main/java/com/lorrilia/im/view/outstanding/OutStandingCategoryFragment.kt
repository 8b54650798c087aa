/*
 * Lists two history categories with their counts and opens the matching history screen, passing
 * showMainButton through unchanged. The injected factory must be set before initUI runs, because
 * initUI uses it to get the view model. initUI then sets up back press and the click handlers. It
 * starts collecting state before calling refresh, so the collector is active when the first counts
 * arrive.
 */
package com.lorrilia.im.view.outstanding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.lorrilia.im.databinding.FragmentOutstandingCategoryBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.util.attachBackPressClick
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OutStandingCategoryFragment : BaseFragment<FragmentOutstandingCategoryBinding>() {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOutstandingCategoryBinding {
        return FragmentOutstandingCategoryBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val args by navArgs<OutStandingCategoryFragmentArgs>()
    private lateinit var viewModel: OutStandingCountViewModel
    override fun initUI(view: FragmentOutstandingCategoryBinding) {
        // The view model is scoped to this fragment, so it is kept across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OutStandingCountViewModel::class.java)
        attachBackPressClick(binding.btnBack)

        binding.taxiHistory.root.setOnClickListener {
            findNavController().navigate(
                OutStandingCategoryFragmentDirections.actionOutStandingCategoryFragmentToTaxiOutStandingHistoryFragment(
                    showMainButton = args.showMainButton
                )
            )
        }

        binding.replacementHistory.root.setOnClickListener {
            findNavController().navigate(
                OutStandingCategoryFragmentDirections.actionOutStandingCategoryFragmentToDesignatedOutStandingHistoryFragment(
                    showMainButton = args.showMainButton
                )
            )
        }

        observeViewModel()
        viewModel.refresh()
    }

    private fun observeViewModel() {
        viewModel.state.onEach {
            // The taxi entry sums call and reservation counts; for example, 2 calls and 1
            // reservation show 3.
            binding.taxiHistory.setCount(it.callCount + it.reservationCount)
            binding.replacementHistory.setCount(it.designatedCount)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
