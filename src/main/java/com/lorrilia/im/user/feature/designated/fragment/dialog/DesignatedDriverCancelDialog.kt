/*
 * Shows a full-screen dialog telling the user that the driver cancelled the dispatch, using the
 * activity's shared DesignatedViewModel. It subscribes to the dispatch state. Only a
 * DispatchCanceledByDriver state fills the views, using the dispatch and cancel times, the
 * addresses, the driver's name and insurance, and the call type from that state's API response.
 * Any other state leaves the views unchanged. The one button just closes the dialog.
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
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDialogDesignatedDriverCancelBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.DispatchState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DesignatedDriverCancelDialog : BaseDialog<FragmentDialogDesignatedDriverCancelBinding>() {
    lateinit var viewModel: DesignatedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context, "RD_cancelDriver")
        setStyle(STYLE_NO_TITLE, R.style.FilterFullScreenDialog)
    }

    override fun inflater(inflater: LayoutInflater, parent: ViewGroup?) = FragmentDialogDesignatedDriverCancelBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lateinit field is assigned before observeViewModel and initView read it. Reading it
        // earlier would throw UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(requireActivity())[DesignatedViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        initView()
    }

    private fun observeViewModel() {
        // This collection runs in the fragment's lifecycleScope, not the view's.
        viewModel.dispatchState.onEach { state ->
            if (state is DispatchState.DispatchCanceledByDriver) {
                state.apiResponseDispatch.let {
                    // The date and time strings are shown exactly as the response gives them, with
                    // no formatting here.
                    binding.tvCompleteDate.text = it.dispatchDateTime
                    binding.tvCancelDate.text = it.dispatchCancelDateTime
                    binding.tvDeparturePlace.text = it.departureAddress
                    binding.tvDestinationPlace.text = it.arrivalAddress
                    binding.tvDriverName.text = it.driverName
                    binding.tvDriverInsurance.text = it.driverInsurance
                    binding.tvCallType.text = it.callTypeName
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) }
    }

    private fun initView() = with(binding) {
        // Closing only dismisses the dialog and makes no call on the view model.
        btnCallCancel.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * This tag identifies the dialog in the fragment manager when it is shown.
         */
        const val FRAGMENT_TAG = "DesignatedDriverCancelDialog"

        fun newInstance() = DesignatedDriverCancelDialog()
    }
}
