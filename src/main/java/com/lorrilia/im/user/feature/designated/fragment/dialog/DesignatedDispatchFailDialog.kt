/*
 * Shows a full-screen dialog after a dispatch fails, filling in the departure, destination and
 * total fare from the activity's shared DesignatedViewModel, and offers a retry. When the view is
 * created, it takes the view model, stops polling, subscribes to the dispatch state and the
 * loading flag, and then wires the buttons. The retry button turns on loading and runs the
 * outstanding check. In that check's callback it reads the current state again and calls callRetry
 * only if the state is still DispatchFail. A later switch to Calling closes the dialog.
 */
package com.lorrilia.im.user.feature.designated.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDialogDesignatedDispatchFailBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.DispatchState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DesignatedDispatchFailDialog : BaseDialog<FragmentDialogDesignatedDispatchFailBinding>() {
    lateinit var viewModel: DesignatedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen event is logged on each onCreate, so a re-created dialog logs it again.
        FirebaseUtil.logScreen(context, "RD_failDispatch")
        setStyle(STYLE_NO_TITLE, R.style.FilterFullScreenDialog)
    }

    override fun inflater(inflater: LayoutInflater, parent: ViewGroup?) = FragmentDialogDesignatedDispatchFailBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to the activity returns the same instance that other fragments of
        // that activity get, so this dialog sees their dispatch state.
        viewModel = ViewModelProvider(requireActivity())[DesignatedViewModel::class.java]
        viewModel.stopPolling()

        observeViewModel()

        initView()
    }

    private fun observeViewModel() {
        viewModel.dispatchState.onEach { state ->
            when (state) {
                is DispatchState.DispatchFail -> {
                    binding.tvDeparturePlace.text = state.dispatchInfo.departureAddress
                    binding.tvDestinationPlace.text = state.dispatchInfo.arrivalAddress
                    // The shown amount is the fare plus the call fee. For example, a fare of 20000
                    // and a call fee of 3000 give 23000, which StringUtil formats before it goes
                    // into the fare_amount string.
                    binding.tvFare.text = getString(R.string.fare_amount, StringUtil.getPriceString(state.dispatchInfo.fare + state.dispatchInfo.callFee))
                }
                is DispatchState.Calling -> { dismiss() }
                else -> {}
            }
        }.launchIn(lifecycleScope)

        // This collector is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect {
                binding.layoutLoading.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, and forcing MATCH_PARENT makes the dialog fill the screen
        // along with the full-screen style.
        dialog?.let { it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) }
    }

    private fun initView() = with(binding) {
        btnClose.setOnClickListener { dismiss() }
        NetworkUtil.setNetworkOnClickListener(btnCallRecall, requireContext(), parentFragmentManager) {
            viewModel.setIsLoading(true)
            viewModel.checkOutStanding {
                // The state is read when the callback runs, not when the click happens, so the
                // retry uses the latest failure's designatedIdx. If the state has changed in the
                // meantime, no retry is made.
                viewModel.dispatchState.value.let {
                    if (it is DispatchState.DispatchFail) {
                        viewModel.callRetry(it.designatedIdx, it)
                    }
                }
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "DesignatedDispatchFailDialog"

        /**
         * It takes no arguments, because all the data comes from the shared view model.
         */
        fun newInstance() = DesignatedDispatchFailDialog()
    }
}
