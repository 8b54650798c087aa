/*
 * Shows a screen where the rider can phone the driver before cancelling a reservation, then either
 * confirm the cancellation or back out. initialize logs the screen view, fills the driver photo
 * and name from the reservation in the shared ReservationViewModel, and wires three click
 * handlers. Each handler first runs the host activity's network check and stops if it returns
 * false. The call handler enables the confirm button, so a call attempt precedes confirmation in
 * the normal flow. Confirming builds a CancelReservationModel and hands it to
 * viewModel.cancelReservation.
 */
package com.lorrilia.im.view.reservation.fragment

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorrilia.im.R
import com.lorrilia.im.data.model.reservation.CancelReservationModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.support.Permission
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class NoUse_ReservationCancelBeforeCallFragment : BaseFragment<ReservationViewModel>() {

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_reservation_cancel_before_call
    }

    override fun initialize() {
        FirebaseUtil.logScreen(context, "cancelReservationCallDriver")
        //전화연결
        requireView().findViewById<ConstraintLayout>(R.id.layout_call_genie).setOnClickListener {
            // The cast assumes the host is a ReservationActivity. When checkNetworkDialog returns
            // false the tap is dropped, and with no activity attached the check is skipped and the
            // handler goes on.
            if (activity != null && !(activity as ReservationActivity).checkNetworkDialog()) {
                return@setOnClickListener
            }
            val model: ReservationModel? = viewModel.getReservationModelInfo()
            phoneCall(model?.driverPhoneNumber)
            // Enabled after phoneCall returns, whether it opened the dialer, requested the
            // permission or returned early on a null number.
            requireView().findViewById<Button>(R.id.btn_confirm).setEnabled(true)
        }


        val info = viewModel.getReservationModelInfo()
        if (info != null) {
            if (context != null) {
                LogUtil.d("ReservationModel info " + info.driverProfileImgUrl)

                // The photo URL is read from the view model again, and circleCropTransform crops
                // it to a circle before it is placed into driver_image.
                Glide.with(context!!)
                    .load(viewModel.getReservationModelInfo()?.driverProfileImgUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(requireView().findViewById<ImageView>(R.id.driver_image))
            }

            requireView().findViewById<TextView>(R.id.tv_driver_name).text =
                getString(R.string.common_driver_with_name, info.driverName)
        }


        //예약취소 X
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            if (activity != null && !(activity as ReservationActivity).checkNetworkDialog()) {
                return@setOnClickListener
            }
            // Backing out sends nothing to the server and only forwards back navigation to the
            // navigator; nothing happens when navigator is null.
            if (viewModel.navigator != null) {
                viewModel.navigator!!.onBackPressed()
            }
        }

        //예약취소 O
        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            if (activity != null && !(activity as ReservationActivity).checkNetworkDialog()) {
                return@setOnClickListener
            }
            // A missing reservation falls back to index 0, just as a missing selected reason does
            // below, and the request is still sent with those zeros.
            val reservationIdx: Int =
                viewModel.getReservationModelInfo()?.reservationIdx ?: 0
            // Status 2 is used when the loaded cancel-reason data says a cancellation fee applies
            // (cancellationFeeYn == "Y"). Status 1 is used otherwise, including when that data has
            // not loaded yet.
            val cancelStatus: Int =
                if (viewModel.cancelReasonList.value?.cancellationFeeYn == "Y") 2 else 1
            val reasonIdx: Int =
                viewModel.reasonModel?.reasonIdx ?: 0
            val reason = CancelReservationModel(reservationIdx, cancelStatus, reasonIdx)
            LogUtil.i("cancelReservationModel : $reason")
            viewModel.cancelReservation(
                reason,
                "ReservationCancelConfirmDialogFragment"
            )
        }
    }

    /**
     * When Permission.isCheckPermission returns true for the call permission, the permission is
     * requested with request code 9020 and no dialer opens. Otherwise a null number is ignored,
     * and a non-null one opens the dialer prefilled with a fixed prefix followed by the number.
     * ACTION_DIAL only fills in the dialer; the user still has to place the call.
     */
    private fun phoneCall(phoneNumber: String?) {
        if (Permission.isCheckPermission(
                requireContext(),
                Permission.getCallPermission()
            )
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), Permission.getCallPermission(),
                9020
            )
        } else {
            if (phoneNumber == null) return
            val intent = Intent(Intent.ACTION_DIAL)
            val uri = String.format("tel:%s", "*23%23$phoneNumber")
            intent.data = Uri.parse(uri)

            startActivity(intent)
        }
    }

    companion object {
        const val FRAGMENT_TAG: String = "ReservationCancelBeforeCallFragment"

        fun newInstance(): NoUse_ReservationCancelBeforeCallFragment {
            return NoUse_ReservationCancelBeforeCallFragment()
        }
    }
}
