/*
 * Shows a fare item taken from its arguments in a bottom sheet and lets the user confirm or cancel
 * it; confirming hands the edited item to the activity-scoped DesignatedViewModel. A
 * fragment-scoped DesignatedFareViewModel holds the item being edited and the plus/minus and toast
 * flags, and the layout binds to it. The fragment collects those flows while resumed to enable
 * buttons and show toasts. Button labels depend on whether the shared main state is Fare or
 * Dispatch, and the sheet dismisses itself once that state becomes anything else. Both view models
 * are assigned in onCreate and read later by initUI and the click listeners.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.showAni
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedFareBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.MainState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DesignatedFareFragment : BaseBottomSheetDialog<FragmentDesignatedFareBinding>() {

    companion object {
        private const val KEY_FARE_ITEM = "com.lorrilia.im.feature.designated.fare_item"
        /**
         * The fare goes into the arguments as a Serializable so it survives fragment recreation;
         * onCreate reads it back under the same key.
         */
        fun newInstance(fare: ApiResponseDesignatedFareItem): DesignatedFareFragment {
            val arg = Bundle().apply {
                putSerializable(KEY_FARE_ITEM, fare)
            }
            return DesignatedFareFragment().apply {
                arguments = arg
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Obtained from the activity's ViewModelProvider, so this is the instance other fragments of
     * the same activity get with this factory.
     */
    lateinit var viewModel: DesignatedViewModel
    private lateinit var fareViewModel: DesignatedFareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseUtil.logScreen(context, "RD_upSelling")
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[DesignatedViewModel::class.java]
        // The cast is to a non-null type, so missing arguments or a missing key throw here; create
        // the fragment through newInstance.
        val fareItem = arguments?.getSerializable(KEY_FARE_ITEM) as ApiResponseDesignatedFareItem
        fareViewModel = ViewModelProvider(this, viewModelFactory)[DesignatedFareViewModel::class.java]
        fareViewModel.setFareItem(fareItem)
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.e("")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.e("")
    }

    override fun onDetach() {
        super.onDetach()
        LogUtil.e("")
    }

    override fun inflate(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentDesignatedFareBinding {
        return FragmentDesignatedFareBinding.inflate(inflater, viewGroup, false)
    }

    override fun initUI(view: FragmentDesignatedFareBinding) {
        binding.vm = fareViewModel
        observeViewModel()
        setOnClickListener()
        setButtonTextFromState()
    }

    private fun setOnClickListener() {
        with(NetworkUtil) {
            NetworkUtil.setNetworkOnClickListener(binding.btnFareConfirm, requireContext(), parentFragmentManager) {
                // Sends the current edited value, not the original passed in arguments, before
                // dismissing.
                viewModel.updateStandardFare(fareViewModel.fareItem.value)
                FirebaseUtil.logAction(context,"RD_upSelling")
                dismiss()
            }
        }
        binding.btnFareCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is resumed and are relaunched on each resume,
            // so nothing updates the binding while paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                fareViewModel.fareItem.onEach { fareItem ->
                    binding.btnFareConfirm.isEnabled = fareItem.fare != fareItem.originFare
                    binding.setFareInfo(fareItem)
                }.launchIn(this)
                fareViewModel.increaseEnabled.onEach {
                    binding.btnFarePlus.isActivated = it
                }.launchIn(this)
                fareViewModel.decreaseEnabled.onEach {
                    binding.btnFareMinus.isActivated = it
                    // Every decrease-state emission tries to stop the toast, but cancelToast acts
                    // only when both buttons are enabled.
                    cancelToast()
                }.launchIn(this)
                fareViewModel.increaseEnabledToast.onEach {
                    // Only a false value shows the toast; showToast then calls resetToastState on
                    // the view model.
                    if (!it) showToast(getString(R.string.replacement_change_fare_maximum_amount_toast))
                }.launchIn(this)
                fareViewModel.decreaseEnabledToast.onEach {
                    if (!it) showToast(getString(R.string.replacement_change_fare_minimum_amount_toast))
                }.launchIn(this)
                // Close the sheet once the main state is neither fare nor dispatch
                viewModel.mainState.collect { state ->
                    if (state !is MainState.Fare && state !is MainState.Dispatch) {
                        dismiss()
                        cancelToast()
                    }
                }
            }
        }
    }

    private fun setButtonTextFromState() {
        // The state is read once from value, so later changes do not relabel the buttons; the
        // collector above dismisses the sheet instead.
        when (val state = viewModel.mainState.value) {
            is MainState.Fare -> {
                binding.tvCallType.visibility = View.VISIBLE
                // Uses the first fare whose isChangeFare is "Y"; if none matches the text is set
                // to null.
                binding.tvCallType.text = state.fares.firstOrNull { it.isChangeFare == "Y" }?.callTypeName
                binding.btnFareCancel.text = getString(R.string.replacement_common_cancel)
                binding.btnFareConfirm.text = getString(R.string.replacement_change_fare_change_button)
            }
            is MainState.Dispatch -> {
                binding.tvCallType.visibility = View.GONE
                // A null info or null usePoint counts as 0, so the fare info block is shown only
                // for a positive point amount.
                binding.layoutFareInfo.visibility = if ((state.info?.usePoint ?: 0) > 0) View.VISIBLE else View.GONE
                binding.btnFareCancel.text = getString(R.string.replacement_change_fare_maintain_button)
                binding.btnFareConfirm.text = getString(R.string.replacement_change_fare_apply_button)
            }
            else -> {}
        }
    }
    internal fun cancelToast() {
        // Checks isEnabled, not the isActivated flag that the plus/minus collectors set.
        if (binding.btnFarePlus.isEnabled && binding.btnFareMinus.isEnabled) {
            binding.tvToast.animate().cancel()
        }
    }
    /**
     * Sets the message, plays the tvToast animation, then resets the toast flags in the view
     * model.
     */
    internal fun showToast(msg: String) {
        binding.tvToast.text = msg
        binding.tvToast.showAni(4000)
        fareViewModel.resetToastState()
    }
}
