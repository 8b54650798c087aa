/*
 * Shows fare information over the dispatch screen. It closes on confirm, when the dispatch status
 * becomes CANCEL or ARRIVAL_START, or when the status is null. A check toggle writes
 * PREF_FARE_INFO_OPEN_TIME to Hawk: a date 30 days ahead when checked, or "0" when unchecked. The
 * section under llMom is shown only for the IMOM service type.
 */
package com.lorrilia.im.view.call.dispatch

import android.view.View
import androidx.lifecycle.lifecycleScope

import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.databinding.DialogfragmentFareInfoBinding
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.dialog.BaseDialogFragment
import com.lorrilia.im.view.dispatch.DispatchViewModel
import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FareInfoDialogFragment : BaseDialogFragment<DialogfragmentFareInfoBinding, DispatchViewModel>(
    DialogfragmentFareInfoBinding::inflate
) {
    companion object {
        const val FRAGMENT_TAG = "FareInfoDialogFragment"

        fun newInstance(): FareInfoDialogFragment {
            return FareInfoDialogFragment()
        }
    }

    override fun initialize() {
        // Visibility changes only for IMOM; for any other service type, the layout's own
        // visibility is kept.
        if (viewModel.getDispatchInfo()?.serviceType == ACCOUNT_TYPE.IMOM) {
            binding.llMom.visibility = View.VISIBLE
        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
        }

        binding.tvShow.setOnCheckedChangeListener { _, isChecked ->
            val addDayFromToday = DateUtil.getAddDayFromToday(30)

            if (isChecked) {
                Hawk.put("PREF_FARE_INFO_OPEN_TIME", addDayFromToday)
            } else {
                Hawk.put("PREF_FARE_INFO_OPEN_TIME", "0")
            }
        }

        // The observer is tied to viewLifecycleOwner, so it stops once the dialog's view is
        // destroyed. LiveData also delivers the current value on subscribe, so an existing CANCEL
        // or null status closes the dialog right away.
        viewModel.dispatchStatus.observe(viewLifecycleOwner) { status ->
            if (status != null) {
                LogUtil.i("status : ${status}")
                when (status) {
                    CallApprovalStatus.CANCEL -> {
                        dismissWithDelay()
                    }
                    CallApprovalStatus.ARRIVAL_START -> {
                        dismiss()
                    }
                    else -> {
                    }
                }
            } else {
                // 불러들일 데이터가 없을경우
                dismiss()
            }
        }
    }

    override fun viewModel(): Class<DispatchViewModel> {
        return DispatchViewModel::class.java
    }

    /**
     * The coroutine runs in the view's lifecycle scope. dismiss runs as soon as it starts, and the
     * one-second delay comes after it.
     */
    private fun dismissWithDelay() {
        viewLifecycleOwner.lifecycleScope.launch {
            dismiss()
            delay(1000)
        }
    }
}
