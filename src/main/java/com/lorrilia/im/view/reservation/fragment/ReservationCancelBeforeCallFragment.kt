/*
 * Lets the rider phone the assigned driver before cancelling a reservation, then submit the
 * cancellation. initialize logs the screen, wires three buttons and fills the driver photo and
 * name from the model in the shared ReservationViewModel. Calling the driver enables the confirm
 * button. Confirm builds a CancelReservationModel from the reservation index, the fee flag and the
 * selected reason held in the view model. Every button first runs the host activity's network
 * check and stops when it returns false.
 */
package com.lorrilia.im.view.reservation.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorrilia.im.R
import com.lorrilia.im.data.model.reservation.CancelReservationModel
import com.lorrilia.im.databinding.FragmentReservationCancelBeforeCallBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class ReservationCancelBeforeCallFragment :
    ViewModelFragment<FragmentReservationCancelBeforeCallBinding, ReservationViewModel>(
        FragmentReservationCancelBeforeCallBinding::inflate
    ) {

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

    override fun initialize() {
        FirebaseUtil.logScreen(this.getContext() , "cancelReservationCallDriver")
        setOnClickListener()
        observableViewModel()
    }

    private fun setOnClickListener() {
        binding.run {
            layoutCallGenie.setOnClickListener(fun(_: View?) {
                activity?.apply {
                    if (!(this as ReservationActivity).checkNetworkDialog()) return
                }
                phoneCall(viewModel.getReservationModelInfo()?.driverPhoneNumber)
                // Confirm is enabled once phoneCall returns, whether the dialer opened, a
                // permission request was made or the error dialog was shown.
                btnConfirm.isEnabled = true
            })
            btnCancel.setOnClickListener(fun(_: View?) {
                activity?.apply {
                    if (!(this as ReservationActivity).checkNetworkDialog()) return
                }
                // Closing is delegated to the view model's navigator; a null navigator means
                // nothing happens.
                viewModel.navigator?.onFinish()
            })
            btnConfirm.setOnClickListener(fun(_: View?) {
                activity?.apply {
                    if (!(this as ReservationActivity).checkNetworkDialog()) return
                }
                // A missing model falls back to index 0.
                val reservationIndex = viewModel.getReservationModelInfo()?.reservationIdx ?: 0

                // The fee flag is 2 when cancellationFeeYn is "Y" and 1 otherwise, including when
                // the list value is null.
                val isCancellationYorN =
                    if (viewModel.cancelReasonList.value?.cancellationFeeYn == "Y") 2 else 1// 1 : 무료 , 2 : 유료
                // With no selected reason, index 0 is sent.
                val cancelReasonIndex = viewModel.reasonModel?.reasonIdx ?: 0
                val cancelReservationModel = CancelReservationModel(
                    reservationIndex,
                    isCancellationYorN,
                    cancelReasonIndex
                )
                LogUtil.i("cancelReservationModel : $cancelReservationModel")
                viewModel.cancelReservation(cancelReservationModel,
                    "ReservationCancelConfirmDialogFragment")
            })
        }
    }

    private fun observableViewModel() {
        with(viewModel) {
            // Without a model, neither the image nor the name is set. A null context skips only
            // the image.
            getReservationModelInfo()?.let {
                context?.let { cx ->
                    LogUtil.d("ReservationModel info ${it.driverProfileImgUrl}")
                    Glide.with(cx)
                        .load(viewModel.getReservationModelInfo()?.driverProfileImgUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.driverImage)
                }
                binding.tvDriverName.text =
                    getString(R.string.common_driver_with_name, it.driverName)
            }
        }
    }

    /**
     * There are three outcomes. With the permission missing, it requests it and returns. With a
     * number present, it opens the dialer. With a null number, it shows the network/CS error
     * dialog.
     */
    private fun phoneCall(phoneNumber: String?) {
        requireContext().apply {
            if (!Permission.isCheckPermission(this, Permission.getCallPermission())) {
                // It returns without dialing, so the rider must tap again after granting the
                // permission.
                ActivityCompat.requestPermissions(
                    requireActivity(), Permission.getCallPermission(), 9020
                )
                return
            }
            phoneNumber?.apply {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // A fixed prefix is placed before the driver's number inside the tel: URI.
                    val telPrefix = "*23%23"
                    this.data = Uri.parse(String.format("tel:%s", telPrefix + phoneNumber))
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                this@ReservationCancelBeforeCallFragment.startActivity(intent)
                return
            }
        }
        // This is reached only when the permission is granted and the phone number is null.
        requireActivity().apply {
            (this as ReservationActivity).showCommDialog(getString(R.string.error_msg_notice_network_cs))
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ReservationCancelBeforeCallFragment"

        fun newInstance(): ReservationCancelBeforeCallFragment {
            return ReservationCancelBeforeCallFragment()
        }
    }
}
