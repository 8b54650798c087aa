/*
 * Shows the assigned driver while a dispatch waits, filling the driver views from the shared view
 * model's dispatch data. initialize() only starts the observer, and each non-null update redraws
 * the photo, car number, name and model and rebinds the call button.
 */
package com.lorrilia.im.view.dispatch.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorrilia.im.R
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.databinding.FragmentWaitingBinding
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment

/**
 * 배차 대기 화면: 기사 정보 표시 및 기사 전화 연결
 */
class WaitingFragment: DispatchBaseDaggerFragment<FragmentWaitingBinding>({ inflater, parent, attach -> FragmentWaitingBinding.inflate(inflater, parent, attach) }) {
    override fun initialize() {
        observable()
    }

    private fun observable() = with(binding){
        viewModel.dispatchModel.observe(viewLifecycleOwner) { it: BoardingModel? ->
            it ?: return@observe
            Glide.with(requireContext())
                .load(it.driverProfileImgUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(imgDriver)
            tvCarNumber.text = it.carNumber
            // When ImTools judges the name null, the name line keeps whatever text it had before.
            if(!ImTools.isNull(it.driverName))
                tvDriverName.text = getString(R.string.common_driver_with_name, it.driverName)
            tvCarType.text = it.carModelName + " · "
            btnCallDriver.setOnClickListener {
                // A false network check stops the call, and a null navigator skips both steps.
                if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
                viewModel.navigator?.onCallWithDriver()
            }
        }
    }
}
