/*
 * Shows the start address for a call and a button that either confirms a reservation or starts a
 * call request. The view model and navigator come from the CallBaseFragment parent. The address
 * observer sets the labels and whether the button is enabled, and the loading observer re-arms the
 * button.
 */
package com.lorrilia.im.view.main.fragment

import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentNewBoardingLocationBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.main.CallBaseFragment

class BoardingLocationFragment :
    CallBaseFragment<FragmentNewBoardingLocationBinding>(FragmentNewBoardingLocationBinding::inflate) {
    private var isBoarding = false
    override fun initialize() {
        FirebaseUtil.logScreen(context, "departureConfirm")

        observable()

        //예약 대기 요청 상태
        if (viewModel.getIsReservationCall() == "Y") {
            binding.btnBoarding.text = getString(R.string.call_check_boarding_position)
        }

        binding.btnBoarding.setOnClickListener {
            // Without network, or while the camera moves, taps are dropped before the guard flag
            // is set, so the button stays tappable.
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            if (viewModel.navigator?.isCameraMoving == true) return@setOnClickListener

            // Blocks double taps. The flag is cleared only by the reservation path below or when
            // mIsLoading emits false.
            if (isBoarding) return@setOnClickListener
            isBoarding = true

            viewModel.navigator?.onCancelMagicChance()

            if (viewModel.getIsReservationCall() == "Y") {
                viewModel.navigator?.onConfirmReservation()
                isBoarding = false
                return@setOnClickListener
            }

            // Loading is switched on before the address check. If an address search is running, or
            // its value is null, nothing else runs and taps stay blocked until mIsLoading emits
            // false.
            viewModel.setLoading(true)

            if (viewModel.isSearchingAddress.value == false) { //주소로 찾는 중이면 타지 않도록
                FirebaseUtil.logAction(context, "call")
                // Only the first callback acts, moving on to the boarding-location step; the
                // second is empty.
                viewModel.checkOutStanding({
                    viewModel.navigator?.onSelectBoardingLocation()
                }, {}, false)
            }
        }
    }

    private fun observable() {
        viewModel.startLocationModelAddress.observe(viewLifecycleOwner) {
            it?.apply {
                // "None" in a field means no address. The button is disabled only when both fields
                // are "None", and each such field shows the no-address text.
                binding.btnBoarding.isEnabled = !(this.address == "None" && this.addressDetail == "None")
                binding.tvPlaceName.text =
                    if (this.address == "None") resources.getString(R.string.search_no_address) else this.address
                binding.tvAddress.text =
                    if (this.addressDetail == "None") resources.getString(R.string.search_no_address) else this.addressDetail
                // Receiving an address also clears the camera-moving state that otherwise blocks
                // taps.
                viewModel.navigator?.isCameraMoving = false
            }
        }

        viewModel.mIsLoading.observe(viewLifecycleOwner) {
            if (!it) {
                isBoarding = false
            }
        }
    }
}
