/*
 * Lets the rider report a problem after dispatch. There are two options that exclude each other:
 * no boarding, or SMS, which is sent as Report112. Confirm passes the chosen ReportType to the
 * navigator's onConfirmReport. The driver's name, car and photo are read once from dispatchModel.
 * Every listener attached here, except the back key, first calls checkNetwork and aborts on false.
 */
package com.lorrilia.im.view.call.dispatch

import android.view.KeyEvent
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorrilia.im.R
import com.lorrilia.im.databinding.DialogReportAfterBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment
import com.lorrilia.im.view.dispatch.DispatchViewModel

class ReportDialog : BaseBindingDialogFragment<DialogReportAfterBinding, DispatchViewModel>() {

    companion object {
        const val FRAGMENT_TAG = "ReportDialog"

        fun newInstance(): ReportDialog {
            return ReportDialog()
        }
    }

    /**
     * The views are filled before the listeners are attached, so setting up the UI fires no change
     * handlers.
     */
    override fun initialize() {
        setUpUi()
        setOnCheckedChangeListener()
        setOnClickListener()
    }

    override fun getViewBinding(): DialogReportAfterBinding {
        return DialogReportAfterBinding.inflate(layoutInflater)
    }

    override fun viewModel(): Class<DispatchViewModel> {
        return DispatchViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        // On Dialog 백버튼 클릭시 종료
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun setUpUi() {
        // A missing driver name becomes an empty string inside the formatted text.
        binding.tvDriverName.text =
            getString(R.string.common_driver_with_name, viewModel.dispatchModel.value?.driverName ?: "")

        binding.tvCarNumber.text = viewModel.dispatchModel.value?.carNumber
        // The text always ends with the " · " separator, even when the service name is missing.
        binding.tvCarType.text = "${viewModel.dispatchModel.value?.carServiceName ?: ""} · "
        val carModelName = getString(R.string.etc_car_model_name_trim_keyword)
        // Every occurrence of the trim keyword is removed and the result is trimmed; a null model
        // name shows empty text.
        binding.tvCarModel.text = viewModel.dispatchModel.value?.carModelName?.replace(carModelName, "")?.trim() ?: ""

        // When the URL is null, the default drawable is loaded instead; it is also the placeholder
        // while loading. Nothing loads if the context is gone.
        context?.let { context ->
            Glide.with(context)
                .load(
                    viewModel.dispatchModel.value?.driverProfileImgUrl ?: R.drawable.designated_driver_default
                )
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.designated_driver_default)
                .into(binding.imgDriver)
        }
    }

    private fun setOnCheckedChangeListener() {
        binding.checkNoBoarding.setOnCheckedChangeListener { _, isChecked ->
            if (viewModel.navigator?.checkNetwork() == false) {
                // This reverts the toggle. CompoundButton does not re-notify while it is
                // broadcasting its own change, so this listener is not entered again.
                binding.checkNoBoarding.isChecked = !binding.checkNoBoarding.isChecked
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                binding.layoutNoBoarding.setBackgroundResource(R.drawable.bg_btn_report_blue)
                binding.textNoBoarding.isEnabled = true
                binding.textNoBoarding.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blue_primary)
                )
                // While no-boarding is selected, the SMS text stays gray.
                binding.textSms.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))

                if (binding.checkSms.isChecked) {
                    // Unchecking checkSms fires its own listener, which runs its unchecked branch
                    // and checkBtnEnabled. For example: SMS checked, tap no-boarding, and both the
                    // SMS state and the confirm button update.
                    binding.checkSms.isChecked = false
                    binding.layoutSms.setBackgroundResource(R.drawable.bg_btn_report_gray_ca)
                    binding.textSms.isEnabled = false
                }
            } else {
                binding.layoutNoBoarding.setBackgroundResource(R.drawable.bg_btn_report_gray_ca)
                binding.textNoBoarding.isEnabled = false
                binding.textNoBoarding.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
            }

            // This runs after every accepted change, so the confirm button follows the current
            // selection.
            checkBtnEnabled()
        }

        binding.checkSms.setOnCheckedChangeListener { _, isChecked ->
            if (viewModel.navigator?.checkNetwork() == false) {
                binding.checkSms.isChecked = !binding.checkSms.isChecked
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                binding.layoutSms.setBackgroundResource(R.drawable.bg_btn_report_blue)
                binding.textSms.isEnabled = true
                binding.textNoBoarding.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                binding.textSms.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blue_primary)
                )

                if (binding.checkNoBoarding.isChecked) {
                    binding.checkNoBoarding.isChecked = false
                    binding.layoutNoBoarding.setBackgroundResource(R.drawable.bg_btn_report_gray_ca)
                    binding.textNoBoarding.isEnabled = false
                }
            } else {
                binding.layoutSms.setBackgroundResource(R.drawable.bg_btn_report_gray_ca)
                binding.textSms.isEnabled = false
                binding.textSms.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
            }

            checkBtnEnabled()
        }
    }

    private fun setOnClickListener() {
        binding.layoutSms.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            // Tapping the row toggles the checkbox, which fires the change listener above. That
            // listener checks the network a second time.
            binding.checkSms.isChecked = !binding.checkSms.isChecked
        }

        binding.layoutNoBoarding.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            binding.checkNoBoarding.isChecked = !binding.checkNoBoarding.isChecked
        }

        binding.btnCancel.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            // NoBoarding is checked first. None is sent only when neither box is checked at the
            // moment confirm is tapped.
            val reportType = if (binding.checkNoBoarding.isChecked) {
                ReportType.NoBoarding
            } else if (binding.checkSms.isChecked) {
                ReportType.Report112
            } else {
                ReportType.None
            }

            viewModel.navigator?.onConfirmReport(reportType)
        }

        binding.btnCallDriver.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            // The call to the driver starts before the "reportCallDriver" event is logged.
            viewModel.navigator?.onCallWithDriver()
            // 신고 하기에서 기사님 전화걸기 누르는 경우
            FirebaseUtil.logAction(context, "reportCallDriver")
        }
    }

    private fun checkBtnEnabled() {
        // Either checked box enables confirm; the listeners keep at most one box checked.
        binding.btnConfirm.isEnabled = binding.checkSms.isChecked || binding.checkNoBoarding.isChecked
    }
}
